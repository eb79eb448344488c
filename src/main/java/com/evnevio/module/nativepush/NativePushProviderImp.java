/*
 * Routes push alarm requests to AlarmScheduler and undoes them. Scheduling is delegated whole.
 * Cancelling rebuilds the broadcast PendingIntent aimed at TimingPushBroadcastReceiver and cancels
 * it with AlarmManager. It then drops the alarm's saved preferences: its alarm_push_bean entry,
 * and its code in the JSON list under alarm_push_requestcodes, which the receiver reads after a
 * reboot.
 */
package com.evnevio.module.nativepush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnevio.module.mservice.nativepush.INativePushProvider;

import app.common.AppContextHolder;
import app.common.util.JsonUtils;
import app.common.util.LogUtils;
import app.common.util.PreferenceHelper;
import app.push.alarm.AlarmScheduler;

import java.util.List;

/**
 * Native push微服务实现类
 */
@Route(path = "/NativePushProvider/NativePush_module_provider_path")
public class NativePushProviderImp implements INativePushProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void scheduleAlarm(int pushId, long startTime, long intervalTime, String title, String content) {
        AlarmScheduler.getInstance().scheduleAlarm(pushId, startTime, intervalTime, title, content);
    }

    @Override
    public void cancelAlarm(int requestCode) {
        AlarmScheduler scheduler = AlarmScheduler.getInstance();
        // AlarmManager.cancel matches on the receiver class, action and request code, not on
        // extras, so this bare intent finds an alarm carrying those values.
        Intent intent = new Intent(AppContextHolder.getContext(), TimingPushBroadcastReceiver.class);
        intent.setAction("action_timing_push_receive");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getContext(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Fills the scheduler's shared alarmManager field on first use, so later calls reuse it.
        if (scheduler.alarmManager == null) {
            scheduler.alarmManager = (AlarmManager) AppContextHolder.getContext().getSystemService(Context.ALARM_SERVICE);
        }
        AlarmManager alarmManager = scheduler.alarmManager;
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        LogUtils.debug("cancelAlarmService");
        PreferenceHelper.getInstance().preferences.edit()
                .remove(String.format("alarm_push_bean_%s", "" + requestCode)).apply();

        // 从已保存的请求码列表中移除当前请求码
        List<Integer> requestCodes = JsonUtils.fromJson(
                PreferenceHelper.getInstance().preferences.getString("alarm_push_requestcodes", ""),
                JsonUtils.listTypeOf(Integer.class));
        if (requestCodes != null && requestCodes.size() > 0) {
            // Removes only the first matching code, by index. Example: with [3001,3002] stored,
            // cancelling 3002 leaves [3001].
            for (int i = 0; i < requestCodes.size(); i++) {
                if (requestCodes.get(i) == requestCode) {
                    requestCodes.remove(i);
                    break;
                }
            }
        }
        // An emptied or unreadable list is stored as an empty string, which rescheduleAlarms
        // treats as nothing to restore.
        if (requestCodes != null && requestCodes.size() > 0) {
            PreferenceHelper.getInstance().preferences.edit()
                    .putString("alarm_push_requestcodes", JsonUtils.toJson(requestCodes)).apply();
        } else {
            PreferenceHelper.getInstance().preferences.edit()
                    .putString("alarm_push_requestcodes", "").apply();
        }
    }
}
