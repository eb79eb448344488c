/*
 * Shows a scheduled local push notification when its alarm broadcast arrives, and restores saved
 * alarms after the device boots. On action_timing_push_receive it builds a notification from the
 * title, content and requestcode extras. It also logs an arrival event for codes 3001 to 3003 and,
 * when intervalTimes is positive, asks AlarmScheduler for the next occurrence. On BOOT_COMPLETED,
 * rescheduleAlarms reads the code list and the per-code JSON beans from preferences. It then
 * schedules each one again at its saved time of day on the current date.
 */
package com.evnevio.module.nativepush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.common.util.JsonUtils;
import app.common.util.LogUtils;
import app.common.util.PreferenceHelper;
import app.push.alarm.AlarmPushBean;
import app.push.alarm.AlarmScheduler;
import app.push.alarm.PushAnalyticsHolder;

import java.util.Calendar;
import java.util.List;

public class TimingPushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Cached across calls on this instance, filled lazily in onReceive and used for notify.
     */
    public NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }

        String action = intent.getAction();
        if ("action_timing_push_receive".equals(action)) {
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");
            // A missing requestcode reads as 0, which matches no analytics case.
            int requestCode = intent.getIntExtra("requestcode", 0);

            {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
                }

                Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // Tapping the notification launches the app's launcher activity and clears the
                // activities above it. The request code is attached as an extra.
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                notificationIntent.putExtra("requestcode", requestCode);

                // Every notification uses request code 0 for its content intent. FLAG_ONE_SHOT
                // lets that intent be sent only once; an unsent one takes this push's extras.
                PendingIntent intentpd = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
                Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "baby_photo_push")
                        .setSmallIcon(context.getApplicationInfo().icon)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setAutoCancel(true)
                        .setDefaults(Notification.DEFAULT_LIGHTS)
                        .setSound(soundUri)
                        .setContentIntent(intentpd);

                // Channel creation uses this fresh local lookup, while notify below goes through
                // the cached field.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later the sound comes from the channel, while the builder's
                    // setSound serves older versions. The channel name falls back to
                    // ApplicationInfo.name when the title is empty.
                    NotificationChannel notificationChannel = new NotificationChannel("baby_photo_push",
                            TextUtils.isEmpty(title) ? context.getApplicationInfo().name : title, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setSound(soundUri, null);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }
                // The id is fixed at 0, so each new push replaces any earlier notification still
                // showing.
                this.notificationManager.notify(0, builder.build());

                PushAnalyticsHolder analyticsHolder;
                // Lazily creates the shared PushAnalyticsHolder under its class lock, so
                // concurrent receivers get one instance.
                synchronized (PushAnalyticsHolder.class) {
                    if (PushAnalyticsHolder.instance == null) {
                        PushAnalyticsHolder.instance = new PushAnalyticsHolder();
                    }
                    analyticsHolder = PushAnalyticsHolder.instance;
                }
                switch (requestCode) {
                    case 3001:
                        analyticsHolder.analytics.logEvent("Push_version1_content1_arrive", null);
                        break;
                    case 3002:
                        analyticsHolder.analytics.logEvent("Push_version1_content2_arrive", null);
                        break;
                    case 3003:
                        analyticsHolder.analytics.logEvent("Push_version1_content3_arrive", null);
                        break;
                    default:
                        break;
                }
            }

            {

                String titile = intent.getStringExtra("title");
                String content1 = intent.getStringExtra("content");
                int requestCode1 = intent.getIntExtra("requestcode", 0);
                // Defaults to -1 when absent, which skips rescheduling and leaves the alarm as a
                // one-shot.
                long intervalTime = intent.getLongExtra("intervalTimes", -1);

                // 有间隔时间则继续下一次定时
                if (intervalTime > 0) {
                    // The next time is measured from now, not from the planned time. Example: a
                    // one-day interval (86400000 ms) delivered at 09:00:05 is next due at 09:00:05
                    // the following day.
                    AlarmScheduler.getInstance().scheduleAlarm(requestCode1, System.currentTimeMillis() + intervalTime, intervalTime, titile, content1);
                }
            }
        } else if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            rescheduleAlarms();
        }
        LogUtils.debug("TimingPushBroadcastReceiver onReceive action = " + intent.getAction());
    }

    /**
     * Rebuilds alarms from preferences. An empty code list means nothing to restore. Codes with no
     * saved bean, or with a non-positive startTime, are skipped.
     */
    public final void rescheduleAlarms() {
        String requestCodes = PreferenceHelper.getInstance().preferences.getString("alarm_push_requestcodes", "");
        if (TextUtils.isEmpty(requestCodes)) {
            return;
        }
        List<Integer> requestCodeList = JsonUtils.fromJson(requestCodes, JsonUtils.listTypeOf(Integer.class));
        for (Integer requestCode : requestCodeList) {
            String json = PreferenceHelper.getInstance().getString(String.format("alarm_push_bean_%s", requestCode));
            if (TextUtils.isEmpty(json)) {
                continue;
            }

            AlarmPushBean bean = JsonUtils.fromJson(json, AlarmPushBean.class);
            if (bean != null) {
                long startTime = bean.startTime;
                if (startTime <= 0) {
                    continue;
                }
                // Keeps the saved time of day but moves the date to today. Example: a bean
                // starting at 08:30 on an earlier day is rescheduled for 08:30 today. The updated
                // startTime is used only for this call and is not written back.
                Calendar calendarNew = Calendar.getInstance();
                calendarNew.setTimeInMillis(startTime);
                Calendar calendarNow = Calendar.getInstance();
                calendarNew.set(Calendar.YEAR, calendarNow.get(Calendar.YEAR));
                calendarNew.set(Calendar.MONTH, calendarNow.get(Calendar.MONTH));
                calendarNew.set(Calendar.DAY_OF_MONTH, calendarNow.get(Calendar.DAY_OF_MONTH));

                bean.startTime = calendarNew.getTimeInMillis();
                AlarmScheduler.getInstance().scheduleAlarm(bean.requestCode, bean.startTime, bean.intervalTimes, bean.title, bean.content);

            }
        }
    }
}
