/*
 * Schedules and cancels local alarm notifications through an INativePushProvider found via
 * ARouter. schedulePush sets a daily alarm at the next 21:00 using nextTriggerTime, and the cancel
 * methods remove alarms by ID. The single instance lives in Holder.
 */
package app.login;

import com.evnevio.bady.user.R;
import com.evnevio.module.mservice.nativepush.INativePushProvider;

import java.util.Calendar;

import app.common.AppContextHolder;
import com.alibaba.android.arouter.launcher.ARouter;
import app.user.util.AppUtils;

public class NativePushScheduler {
    /**
     * Null when the router finds no provider; every public method checks this first and does
     * nothing in that case.
     */
    public INativePushProvider pushProvider;

    /**
     * Private, so the only instance is the one Holder builds.
     */
    private NativePushScheduler() {
        pushProvider = (INativePushProvider) ARouter.getInstance().
                build("/NativePushProvider/NativePush_module_provider_path").navigation();
    }

    /**
     * 每天21:00 推送每日通知
     */
    public void schedulePush() {
        // Without a provider there is nothing to schedule, so the method returns before any
        // AppUtils check.
        if (pushProvider == null) {
            return;
        }

        // Both AppUtils gates must pass. Either one returning the blocking value leaves any alarm
        // that is already scheduled untouched.
        if (!AppUtils.canSchedulePush()) {
            return;
        }

        // True means today's push is skipped entirely, not deferred.
        boolean isNoun = AppUtils.shouldSkipPush();
        if (isNoun) {
            return;
        }
        //每天21:00
        long announceTime1000Time = nextTriggerTime(21, 0);
        // Title and body are resolved from the app context at scheduling time, so they follow the
        // locale current at that moment.
        String title = AppContextHolder.appContext.getString(R.string.push_version1_title1);
        String des = AppContextHolder.appContext.getString(R.string.push_version1_content2);
        //每日提醒通知ID 3002，每24小时重复
        pushProvider.scheduleAlarm(3002
                , announceTime1000Time
                , 24 * 60 * 60 * 1000L
                , title
                , des);
    }

    public void cancelDailyPush() {
        if (pushProvider == null) {
            return;
        }
        // Uses the same ID as schedulePush, so it removes that repeating alarm.
        pushProvider.cancelAlarm(3002);

    }

    public void cancelReminderPush() {
        if (pushProvider == null) {
            return;
        }
        // Uses a different ID from schedulePush, so the daily alarm stays scheduled.
        pushProvider.cancelAlarm(3001);

    }

    /**
     * Returns the epoch millis of the next occurrence of hour:minute in the default time zone,
     * always strictly in the future.
     */
    public final long nextTriggerTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example with hour 21: at 20:00 this is today's 21:00 and is returned. At 22:30, or at
        // exactly 21:00:00.000 because of the <=, the branch below moves it to tomorrow's 21:00.
        long triggerMillis = calendar.getTimeInMillis();

        // 如果当前时间已过推送时间，则设置为明天
        if (triggerMillis <= System.currentTimeMillis()) {
            Calendar nextDay = Calendar.getInstance();
            nextDay.add(Calendar.DAY_OF_MONTH, 1); // 加一天
            nextDay.set(Calendar.HOUR_OF_DAY, hour);
            nextDay.set(Calendar.MINUTE, minute);
            nextDay.set(Calendar.SECOND, 0);
            nextDay.set(Calendar.MILLISECOND, 0);
            triggerMillis = nextDay.getTimeInMillis();
        }
        // The result feeds schedulePush, which repeats every 24*60*60*1000 = 86,400,000 ms from
        // this time.
        return triggerMillis;
    }


    /**
     * INSTANCE (also read as instance) is built on first access to this holder, which runs the
     * router lookup then.
     */
    public static class Holder {
        public static final NativePushScheduler INSTANCE = new NativePushScheduler();
        public static final NativePushScheduler instance = INSTANCE;
    }


}
