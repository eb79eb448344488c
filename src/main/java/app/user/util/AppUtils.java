/*
 * Answers two device checks before a local push is scheduled, using the application context that
 * AppContextHolder holds. Neither check caches its result, so each call sees the current settings.
 */
package app.user.util;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import app.common.AppContextHolder;

/**
 * What the device allows for local pushes (NativePushScheduler asks before it schedules one).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Exact alarms, which the push alarms are, may be set (from API 31 the user may deny them). */
    public static boolean canSchedulePush() {
        // Before API 31, exact alarms need no user grant, so the answer is true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) AppContextHolder.appContext.getSystemService(Context.ALARM_SERVICE);
        // A missing alarm service counts as not allowed.
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    /** The user has turned the app's notifications off, so a push would not show. */
    public static boolean shouldSkipPush() {
        return !NotificationManagerCompat.from(AppContextHolder.appContext).areNotificationsEnabled();
    }
}
