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
