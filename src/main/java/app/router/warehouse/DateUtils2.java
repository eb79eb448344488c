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
 * Members are added as their callers join the build.
 */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Milliseconds of a "yyyy-MM-dd" date at local midnight; 0 when empty or not a date. */
    public static long parseDate(String date) {
        if (isEmpty(date)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** A colour resource of the app. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(CoroutineUtils.getContext(), colorRes);
    }

    /** The same as getColor. */
    public static int resolveColor(int colorRes) {
        return getColor(colorRes);
    }

    /** Sets the font at the asset path fontName. */
    public static void applyFont(TextView view, String fontName) {
        DataBindingAdapter.setTypeface(view, fontName);
    }

    /** A view's bounds in its window, less the given offset of the window's content. */
    public static Rect getViewAbsRect(View view, int offsetX, int offsetY) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        rect.offset(-offsetX, -offsetY);
        return rect;
    }

    // ---- album feed and viewer (add album members below this line) ----

    /** The same as applyFont (the upload tip binding's name). */
    public static void setText(TextView view, String fontName) {
        applyFont(view, fontName);
    }

    /** The regular app font. */
    public static android.graphics.Typeface regularTypeface() {
        return app.util.StringUtils.getTypeface(new TextView(CoroutineUtils.getContext()), "fonts/montserrat_regular.ttf");
    }

    /** The same as regularTypeface (the feedback dialog's name). */
    public static android.graphics.Typeface getTypeface() {
        return regularTypeface();
    }

    /** The navigation bar's height in pixels; 0 where the system names none. */
    public static int getNavigationBarHeight() {
        android.content.res.Resources resources = CoroutineUtils.getContext().getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    /** The semi-bold app font. */
    public static android.graphics.Typeface mediumTypeface() {
        return app.util.StringUtils.getTypeface(new TextView(CoroutineUtils.getContext()), "fonts/montserrat_semi_bold.ttf");
    }

    /** The same as parseDate: millis of a "yyyy-MM-dd" date (a birthday, a post day). */
    public static long getTimeMillis(String date) {
        return parseDate(date);
    }

    /** Millis of a server time ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", UTC); 0 when empty or not a time. */
    public static long parseDateTime(String time) {
        if (isEmpty(time)) {
            return 0L;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /** A day (millis) as "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date(millis));
    }

    /** How long ago a moment (millis) was, such as "5 minutes ago". */
    public static String formatRelativeTime(android.content.Context context, long millis) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** A baby's age on day "at" (millis) when born on "birth" (millis): years, months and days; "" if birth is unknown or later. */
    public static String getAgeText(android.content.Context context, long birth, long at) {
        if (birth <= 0 || at < birth) {
            return "";
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.setTimeInMillis(birth);
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.setTimeInMillis(at);
        int months = (to.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR)) * 12
                + to.get(java.util.Calendar.MONTH) - from.get(java.util.Calendar.MONTH);
        if (to.get(java.util.Calendar.DAY_OF_MONTH) < from.get(java.util.Calendar.DAY_OF_MONTH)) {
            months--;
        }
        from.add(java.util.Calendar.MONTH, months);
        int days = (int) ((at - from.getTimeInMillis()) / 86400000L);
        return context.getString(com.evnevio.baby.photoalbummodule.R.string.photo_age_format, months / 12, months % 12, days);
    }

    /** The same as getAgeText (the feed's name). */
    public static String formatBabyAge(android.content.Context context, long birth, long at) {
        return getAgeText(context, birth, at);
    }

    /** A drawable drawn into a new bitmap of its size (1x1 when it has none). */
    public static android.graphics.Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable) {
        if (drawable instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap() != null) {
            return ((android.graphics.drawable.BitmapDrawable) drawable).getBitmap();
        }
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    // ---- feature screens: growth, milestones, notifications, family (add below) ----


    // ---- upload, picker, share (add below) ----


    // ---- me and settings (add below) ----

    /** The Authorization header of the signed-in user ("Bearer <login token>"), "" when signed out. */
    public static String getAuthorization() {
        String token = ((com.evnevio.module.mservice.usermodule.IUserProvider) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/UserProvider/user_module_provider_path").navigation()).getNickname();
        return isEmpty(token) ? "" : "Bearer " + token;
    }


    // ---- user module (add below) ----

    /** The same as applyFont (the name most bindings call). */
    public static void setFont(TextView view, String fontName) {
        applyFont(view, fontName);
    }

    /** The typeface of buttons (montserrat semi bold). */
    public static Typeface getButtonTypeface() {
        return Typeface.createFromAsset(CoroutineUtils.getContext().getAssets(), "fonts/montserrat_semi_bold.ttf");
    }

    /** The typeface of titles (montserrat regular). */
    public static Typeface getTitleTypeface() {
        return Typeface.createFromAsset(CoroutineUtils.getContext().getAssets(), "fonts/montserrat_regular.ttf");
    }

    /** The device language is Portuguese. */
    public static boolean isPortuguese() {
        return "pt".equals(Locale.getDefault().getLanguage());
    }

    /** The status bar's height in pixels; 0 where the system names none. */
    public static int getStatusBarHeight() {
        Resources resources = CoroutineUtils.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
