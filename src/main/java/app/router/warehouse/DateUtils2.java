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


    // ---- feature screens: growth, milestones, notifications, family (add below) ----
    /** Sets the font at the asset path fontName (the growth bindings' name for applyFont). */
    public static void setText(TextView view, String fontName) {
        applyFont(view, fontName);
    }

    /** The app's text font (montserrat_regular), as option rows that are made in code use it. */
    public static android.graphics.Typeface getTypeface() {
        android.content.Context context = CoroutineUtils.getContext();
        return android.graphics.Typeface.createFromAsset(context.getAssets(), context.getString(com.evnevio.baby.photoalbummodule.R.string.montserrat_regular));
    }

    /** The height of the system navigation bar in pixels; 0 when the system names none. */
    public static int getNavigationBarHeight() {
        android.content.res.Resources resources = CoroutineUtils.getContext().getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The age on day "at" of a baby born on "birth" (millis), as years, months and days; "" if either is unknown or at is before birth. */
    public static String calculateAge(android.content.Context context, long birth, long at) {
        if (birth <= 0 || at < birth) {
            return "";
        }
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.setTimeInMillis(birth);
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.setTimeInMillis(at);
        int months = (to.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR)) * 12 + to.get(java.util.Calendar.MONTH) - from.get(java.util.Calendar.MONTH);
        int days = to.get(java.util.Calendar.DAY_OF_MONTH) - from.get(java.util.Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            from.add(java.util.Calendar.MONTH, months);
            days = (int) Math.round((at - from.getTimeInMillis()) / 86400000.0);
        }
        return context.getString(com.evnevio.baby.photoalbummodule.R.string.growth_age_format, months / 12, months % 12, days);
    }

    /** The same as calculateAge (the milestone list's name). */
    public static String formatAge(android.content.Context context, long birth, long at) {
        return calculateAge(context, birth, at);
    }

    /** Milliseconds of a server timestamp (ISO-8601, as "2025-01-10T08:00:00.000Z"); 0 when empty or not a time. */
    public static long parseTime(String time) {
        try {
            return java.time.Instant.parse(time).toEpochMilli();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** A date (millis) as "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date(millis));
    }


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
