/*
 * Schedules a one-shot wake-up alarm that broadcasts a timing push to TimingPushBroadcastReceiver,
 * then records that alarm in preferences. scheduleAlarm first computes a trigger time and lazily
 * fetches the AlarmManager from the app context. It then builds a PendingIntent keyed by the
 * request code and hands it to the alarm. Last, it stores the alarm's parameters as JSON under a
 * per-code key and adds the code to a JSON list of known codes. Callers reach the shared instance
 * through getInstance, and the cached alarmManager field is reused across calls.
 */
package app.push.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.evnevio.module.nativepush.TimingPushBroadcastReceiver;

import app.common.util.CoroutineUtils;
import app.common.util.JsonUtils;
import app.common.util.LogUtils;
import app.common.util.PreferenceHelper;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AlarmScheduler {

    public static AlarmScheduler instance;

    public AlarmManager alarmManager;

    /**
     * Lazily creates the single instance, taking the class lock only while the field is still
     * null.
     */
    public static AlarmScheduler getInstance() {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler();
                }
            }
        }
        return instance;
    }


    /**
     * The NewApi lint check is suppressed because setExactAndAllowWhileIdle is only reached behind
     * the SDK check below.
     */
    @SuppressLint("NewApi")
    public void scheduleAlarm(int requestCode, long startTime, long intervalTimes, String title, String content) {

        // A zero or negative start time schedules nothing and saves nothing.
        if (startTime <= 0) return;

        // A start time already in the past fires at the same hour and minute tomorrow
        long triggerTime = startTime;
        // Example: with a startTime of 08:30 two days ago and a current time of 14:00, the trigger
        // becomes tomorrow at 08:30:00.000. The date of startTime is dropped, and hour and minute
        // are read in the default time zone, so a time earlier today also moves to tomorrow.
        if (startTime < System.currentTimeMillis()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startTime);
            int minute = calendar.get(Calendar.MINUTE);
            calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            triggerTime = calendar.getTimeInMillis();
        }

        // The AlarmManager is fetched on the first call and reused by later calls.
        if (alarmManager == null) {
            alarmManager = (AlarmManager) CoroutineUtils.getAppContext().getSystemService(Context.ALARM_SERVICE);
        }

        Intent intent = new Intent(CoroutineUtils.getAppContext(), TimingPushBroadcastReceiver.class);
        intent.setAction("action_timing_push_receive");
        intent.putExtra("requestcode", requestCode);
        intent.putExtra("intervalTimes", intervalTimes);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // The request code serves as both the PendingIntent request code and an extra.
        // FLAG_UPDATE_CURRENT makes a repeat call with the same code replace the extras, and
        // AlarmManager cancels any earlier alarm for a matching PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(CoroutineUtils.getAppContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Below API 23 a plain set is used, whose delivery may be inexact; from API 23 the exact
        // variant is used, which also fires during Doze idle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }

        AlarmPushBean pushBean = new AlarmPushBean();
        pushBean.requestCode = requestCode;
        // The caller's startTime is stored, not the adjusted triggerTime.
        pushBean.startTime = startTime;
        pushBean.intervalTimes = intervalTimes;
        pushBean.title = title;
        pushBean.content = content;

        // Each alarm gets its own key, for example request code 7 gives alarm_push_bean_7, so
        // scheduling the same code again overwrites its entry.
        String str = String.format("alarm_push_bean_%s", requestCode + "");
        PreferenceHelper.getInstance().putString(str, JsonUtils.toJson(pushBean));
        // A null parse result starts a new list, and a code that is already listed is not added
        // twice, so the list stays free of duplicates.
        List<Integer> requestcodes = JsonUtils.fromJson(PreferenceHelper.getInstance().preferences.getString("alarm_push_requestcodes", ""), JsonUtils.listTypeOf(Integer.class));
        if (requestcodes == null)
            requestcodes = new ArrayList<>();
        if (!requestcodes.contains(requestCode))
            requestcodes.add(requestCode);
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        String json = JsonUtils.toJson(requestcodes);
        // The updated list is written back under the same key it was read from.
        StringUtils.saveString(preferenceHelper.preferences, "alarm_push_requestcodes", json);
        LogUtils.debug("startAlarmService title = " + title + " content = " + content + " startTime = " + startTime);
    }
}
