/*
 * Gathers static helpers that other modules call directly: date parsing and formatting, relative
 * and age texts, typefaces, colours, view and system bar sizes, upload file paths and object keys,
 * and the request Authorization header. Helpers that need a Context but take none read the
 * application context from CoroutineUtils, so they work without an activity. Each date method
 * makes its own SimpleDateFormat, which is not thread-safe, so threads never share one. Empty or
 * unparsable input gives 0, "" or null instead of an exception.
 */
package app.router.warehouse;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.common.util.CoroutineUtils;
import binding.adapter.DataBindingAdapter;

/**
 * Static helpers shared by every module: dates, text, fonts, colours, sizes and paths.
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    /**
     * Only null and zero length count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Milliseconds of a "yyyy-MM-dd" date at local midnight; 0 when empty or not a date. */
    public static long parseDate(String date) {
        if (isEmpty(date)) {
            return 0L;
        }
        try {
            // Parsed in the device's time zone. The format is lenient, so "2024-02-30" rolls over
            // to March 1 instead of giving 0.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** A colour resource of the app. */
    public static int getColor(int colorRes) {
        // Resolved through the application context, so callers need no activity.
        return ContextCompat.getColor(CoroutineUtils.getAppContext(), colorRes);
    }

    /** A view's bounds in its window, less the given offset of the window's content. */
    public static Rect getViewAbsRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        // Shifting by the negated offsets moves the rect into content coordinates. Example: a
        // 50x40 view at window point (100, 300) with offsets (0, 80) gives Rect(100, 220, 150,
        // 260).
        rect.offset(-offsetX, -offsetY);
        return rect;
    }

    /** The semi-bold app font. */
    public static android.graphics.Typeface mediumTypeface() {
        // The throwaway TextView only supplies a context for the asset lookup. StringUtils caches
        // by path, so every call after the first returns the same Typeface.
        return app.util.StringUtils.getTypeface(new TextView(CoroutineUtils.getAppContext()), "fonts/montserrat_semi_bold.ttf");
    }

    /** Millis of a server time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC); 0 when empty or not a time. */
    public static long parseDateTime(String time) {
        if (isEmpty(time)) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // The trailing 'Z' is a quoted literal, not a zone, so without this the time would be read
        // in the device's zone. Example: "2024-01-01T00:00:00.000Z" gives 1704067200000. A time
        // without the .SSS part fails and gives 0, unlike parseTime.
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** How long ago a moment (millis) was, such as "5 minutes ago". */
    public static String formatRelativeTime(android.content.Context context, long millis) {
        // With a minute as the smallest unit, seconds are never shown, and moments after now read
        // as a time to come.
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** A baby's age on day "at" (millis) when born on "birth" (millis): years, months and days; "" if birth is unknown or later. */
    public static String getAgeText(android.content.Context context, long birth, long at) {
        // A birth of 0 or less, or a day before birth, gives ""; the birth day itself gives 0
        // years, 0 months and 0 days.
        if (birth <= 0 || at < birth) {
            return "";
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.setTimeInMillis(birth);
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.setTimeInMillis(at);
        // Counts whole calendar months between the two days, less one when the day of the month
        // has not yet been reached. Example: born 2023-01-20, at 2024-03-10: 14 months, less one
        // because 10 < 20, gives 13.
        int months = (to.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR)) * 12
                + to.get(java.util.Calendar.MONTH) - from.get(java.util.Calendar.MONTH);
        if (to.get(java.util.Calendar.DAY_OF_MONTH) < from.get(java.util.Calendar.DAY_OF_MONTH)) {
            months--;
        }
        // Moving birth forward by those months leaves the remainder in days. 2023-01-20 plus 13
        // months is 2024-02-20, and 19 days remain to 2024-03-10, so the arguments are 1 year, 1
        // month and 19 days.
        from.add(java.util.Calendar.MONTH, months);
        int days = (int) ((at - from.getTimeInMillis()) / 86400000L);
        return context.getString(com.evnevio.baby.photoalbummodule.R.string.photo_age_format, months / 12, months % 12, days);
    }

    /** A drawable drawn into a new bitmap of its size (1x1 when it has none). */
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned, not a copy, so drawing on the result changes
        // the drawable's image.
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a plain colour, report -1, which Math.max
        // turns into 1 pixel.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        // This changes the bounds of the passed drawable itself.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /** Milliseconds of a server timestamp (ISO-8601, as "2025-01-10T08:00:00.000Z"); 0 when empty or not a time. */
    public static long parseTime(String time) {
        try {
            // Instant.parse needs a zone designator. Null input throws NullPointerException, which
            // is caught with the parse errors and gives 0. Example: "2024-01-01T00:00:00Z" gives
            // 1704067200000.
            return java.time.Instant.parse(time).toEpochMilli();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** "yyyy-MM-dd" of a time in millis (the day key of uploads and posts). */
    public static String formatDate(long time) {
        // Uses the device's time zone, so one moment can fall on different day keys: 1704067200000
        // is "2024-01-01" in UTC but "2023-12-31" in zones west of it.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date(time));
    }

    /** "yyyy-MM-dd HH:mm:ss" of a time in millis. */
    public static String formatTime(long time) {
        // HH is the 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date(time));
    }

    /** Whether the device language is Chinese. */
    public static boolean isChineseLocale() {
        // Any Chinese variant counts, such as zh_CN or zh_TW, because only the language part is
        // compared.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** The file to upload or show of an upload file: its local copy, else the original, else the S3 URL. */
    public static String getFilePath(com.evnevio.baby.photoupload.dao.FileInfo info) {
        // A local path starting with "http" is taken as it is, with no file check. originalPath is
        // also returned unchecked, and awsUrl is used only when originalPath is empty.
        if (!isEmpty(info.localPath) && (info.localPath.startsWith("http") || new java.io.File(info.localPath).exists())) {
            return info.localPath;
        }
        return !isEmpty(info.originalPath) ? info.originalPath : info.awsUrl;
    }

    /** The address to show or play an upload file from: a local file that exists, else its S3 URL. */
    public static String getFileUrl(com.evnevio.baby.photoupload.dao.FileInfo info) {
        // Unlike getFilePath, both local paths must exist on disk; otherwise awsUrl is returned as
        // it is.
        for (String path : new String[]{info.localPath, info.originalPath}) {
            if (!isEmpty(path) && new java.io.File(path).exists()) {
                return path;
            }
        }
        return info.awsUrl;
    }

    /** A new S3 object key for a file: image/ or video/ (type 2), a random name and the file's extension. */
    public static String getObjectKey(String path, int type) {
        // The extension counts only if its dot comes after the last slash. Example:
        // "/sdcard/DCIM/a.jpg" with any type but 2 gives "image/<random>.jpg". "/data/v.d/clip"
        // with type 2 gives "video/<random>" with no extension, as a null path does.
        int dot = path == null ? -1 : path.lastIndexOf('.');
        String ext = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        return (type == 2 ? "video/" : "image/") + java.util.UUID.randomUUID() + ext;
    }

    /** Bytes of all files of the tasks (files read from the database when a task has none loaded). */
    public static long totalBytes(java.util.List<com.evnevio.baby.photoupload.dao.AwsTask> tasks) {
        // An empty task list gives 0.
        long total = 0;
        for (com.evnevio.baby.photoupload.dao.FileInfo info : filesOf(tasks)) {
            total += info.awsBytesTotal;
        }
        return total;
    }

    /** Number of files of the tasks: the album shows it as the count of photos sent. */
    public static long fileCount(java.util.List<com.evnevio.baby.photoupload.dao.AwsTask> tasks) {
        // Counts every file of every task and reads the database for tasks whose files are not
        // loaded.
        return filesOf(tasks).size();
    }

    private static java.util.List<com.evnevio.baby.photoupload.dao.FileInfo> filesOf(java.util.List<com.evnevio.baby.photoupload.dao.AwsTask> tasks) {
        java.util.List<com.evnevio.baby.photoupload.dao.FileInfo> files = new java.util.ArrayList<>();
        for (com.evnevio.baby.photoupload.dao.AwsTask task : tasks) {
            // A non-null files list is used as it is, even when empty; only null triggers a
            // database read. Duplicates across tasks are kept.
            files.addAll(task.files != null ? task.files
                    : com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager.getInstance().getFileInfoWithTaskId(task.id));
        }
        return files;
    }

    /** A readable file path for a media uri: its path for file uris, else a copy in the cache. */
    public static String getPathFromUri(android.content.Context context, android.net.Uri uri) {
        // A uri without a scheme is treated as a plain path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The copy is named after the uri's last path segment, so two uris ending alike overwrite
        // the same cache file. A uri with no segment gets the name "null".
        java.io.File copy = new java.io.File(context.getCacheDir(), "picked/" + new java.io.File(String.valueOf(uri.getLastPathSegment())).getName());
        copy.getParentFile().mkdirs();
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /** The typeface of titles (montserrat regular). */
    public static Typeface regularTypeface() {
        // Creates a new Typeface on every call instead of going through StringUtils' cache.
        return Typeface.createFromAsset(CoroutineUtils.getAppContext().getAssets(), "fonts/montserrat_regular.ttf");
    }

    /** The time in millis a picked media file was last modified (its file on disk). */
    public static long getDateModified(com.luck.picture.lib.entity.LocalMedia media) {
        // The real path is preferred; File.lastModified gives 0 when the file is missing.
        return new java.io.File(isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath()).lastModified();
    }

    /** A day as "MMM.dd.yyyy" (picker headers), month names in Portuguese or English. */
    public static String getDateForMMMddyyyy(long time) {
        // In English, 5 March 2024 gives "Mar.05.2024"; the day is read in the device's time zone.
        return new SimpleDateFormat("MMM.dd.yyyy", isPortuguese() ? new Locale("pt") : Locale.ENGLISH).format(new java.util.Date(time));
    }

    /** The navigation bar's height in pixels; 0 where the system names none. */
    public static int getNavigationBarHeight() {
        Resources resources = CoroutineUtils.getAppContext().getResources();
        // getIdentifier returns 0 when the platform defines no such dimension.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    /** The Authorization header of the signed-in user ("Bearer <login token>"), "" when signed out. */
    public static String getAuthorization() {
        // The user provider is looked up through ARouter on every call, so a changed token is
        // picked up at once. Example: token "abc" gives "Bearer abc".
        String token = ((com.evnevio.module.mservice.usermodule.IUserProvider) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/UserProvider/user_module_provider_path").navigation()).getLoginToken();
        return isEmpty(token) ? "" : "Bearer " + token;
    }

    /** Sets the font at the asset path fontName. */
    public static void setFont(TextView view, String fontName) {
        // Loads through StringUtils' font cache, so repeated calls reuse one Typeface per path.
        DataBindingAdapter.setTypeface(view, fontName);
    }

    /** The typeface of buttons (montserrat semi bold). */
    public static Typeface getButtonTypeface() {
        // Reads the same asset as mediumTypeface, but makes a fresh Typeface on each call.
        return Typeface.createFromAsset(CoroutineUtils.getAppContext().getAssets(), "fonts/montserrat_semi_bold.ttf");
    }

    /** The device language is Portuguese. */
    public static boolean isPortuguese() {
        // Both Brazilian and European Portuguese match, because only the language is compared.
        return "pt".equals(Locale.getDefault().getLanguage());
    }

    /** The status bar's height in pixels; 0 where the system names none. */
    public static int getStatusBarHeight() {
        Resources resources = CoroutineUtils.getAppContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
