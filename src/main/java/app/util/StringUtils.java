/*
 * Provides small string helpers and a process-wide typeface cache. getTypeface is the single
 * loader: DataBindingAdapter, setFontRes and DateUtils2 pass a font's asset path, and each path is
 * read from assets once and kept for the life of the process.
 */
package app.util;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * String building, preference writes and the app's fonts. A font is named by a string resource
 * whose value is its path under assets; each font is loaded once.
 */
public final class StringUtils {
    /**
     * Keyed by asset path. Entries are never removed, and access is guarded by the class lock that
     * getTypeface holds.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    private StringUtils() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    /** Appends the throwable with its stack trace and returns the whole text. */
    public static String appendThrowable(Throwable throwable, StringBuilder builder) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        // The builder itself is changed, so its earlier text stays in front of the trace.
        return builder.append(writer).toString();
    }

    public static String concat(String start, Object value) {
        return start + value;
    }

    public static void saveString(SharedPreferences preferences, String key, String value) {
        // apply writes to disk in the background and reports no failure.
        preferences.edit().putString(key, value).apply();
    }

    public static synchronized Typeface getTypeface(TextView view, String fontPath) {
        Typeface typeface = FONTS.get(fontPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), fontPath);
            FONTS.put(fontPath, typeface);
        }
        return typeface;
    }

    /** Sets the font whose path the string resource fontRes holds on target. */
    public static void setFontRes(TextView view, int fontRes, TextView target) {
        // view supplies the resources and assets, target receives the typeface, and both may be
        // the same view.
        target.setTypeface(getTypeface(view, view.getResources().getString(fontRes)));
    }
}
