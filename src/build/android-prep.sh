#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs, puts their classes into target/classes,
# makes the aapt v1 inputs readable, runs aapt once (R for every package, resources.ap_ for Robolectric)
# and compiles the R classes into target/classes.
set -euo pipefail
base="$1"; t="$base/target"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r"
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d="$t/aar/$name"
  [ -f "$d/.stamp" ] && [ "$d/.stamp" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -n "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -n "$j" -d "$t/classes"; done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
  fi
  touch "$d/.stamp"
done
rm -f "$t/classes/module-info.class"

ap="$t/resources.ap_"
inputs=("$base/src/main/AndroidManifest.xml" "$base/src/main/res" "$base/src/main/r-packages.txt" "$0" "$t/aar-files")
[ -d "$base/src/main/assets" ] && inputs+=("$base/src/main/assets")
if [ -f "$ap" ] && [ -z "$(find "${inputs[@]}" -newer "$ap" -print -quit)" ]; then
  echo "android-prep: resources up to date"; exit 0
fi
args=(-S "$base/src/main/res"); pkgs=()
for d in "$t"/aar/*/; do
  # test-only AARs, and the support library (classes only: arouter-api calls it; AndroidX core holds its res)
  case "$(basename "$d")" in androidx.test*|com.android.support.*) continue;; esac
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -z "$p" ] && p=$(perl -0ne 'print $1 if /package="([^"]*)"/' "$d/AndroidManifest.xml")
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' "$base/src/main/r-packages.txt")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$ap.tmp" 2>&1 | grep -v -e 'iCCP' -e 'nothing matches overlay' -e '^\s*$' || true
[ -f "$ap.tmp" ] || { echo "android-prep: aapt failed"; exit 1; }
javac --release 17 -nowarn -d "$t/classes" $(find "$t/generated-sources/r" -name R.java)
mv "$ap.tmp" "$ap"
echo "android-prep: R for $(find "$t/generated-sources/r" -name R.java | wc -l) packages"
