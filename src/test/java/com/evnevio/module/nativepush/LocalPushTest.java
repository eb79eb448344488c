/*
 * Tests the native push module's local alarms through Robolectric's shadow AlarmManager. It covers
 * start-time rules, firing into a notification, re-arming, the request-code list kept in
 * preferences, re-arming after boot, cancellation and the daily push scheduler. setUp builds an
 * AppHost and gets the push provider by its ARouter path; tearDown stops the host. Each firing is
 * followed by idling the main looper, so the receiver has finished before anything is asserted.
 */
package com.evnevio.module.nativepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.module.mservice.nativepush.INativePushProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

import app.AppHost;
import app.common.util.PreferenceHelper;
import app.login.NativePushScheduler;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest {
    /**
     * 86,400,000 ms, used as the repeat interval for every alarm scheduled here.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private AppHost host;
    private AlarmManager alarmManager;
    private ShadowAlarmManager alarms;
    private INativePushProvider push;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        alarmManager = (AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE);
        alarms = shadowOf(alarmManager);
        push = (INativePushProvider) ARouter.getInstance().build("/NativePushProvider/NativePush_module_provider_path").navigation();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * The stored list of armed request codes, e.g. "[3001,3002]", or "" once all are cancelled.
     */
    private String codes() {
        return PreferenceHelper.getInstance().getString("alarm_push_requestcodes");
    }

    /**
     * The main looper is idled after firing, so the notification and the re-arm exist before the
     * caller asserts.
     */
    private void fire(ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void alarmFiresNotificationAndReArms() {
        // One minute ahead, so the start is in the future and used unchanged as the trigger time.
        long start = System.currentTimeMillis() + 60_000;
        push.scheduleAlarm(3002, start, DAY, "Album", "Add a photo");
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(start, alarm.getTriggerAtMs());

        fire(alarm);
        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both pushes post under id 0, so the second one replaces the first; the later check reads
        // id 0 again.
        Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals("Album", shadowOf(shown).getContentTitle());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(3002, open.getIntExtra("requestcode", 0));
        // Re-armed one interval later; the alarm stays listed once.
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() >= start - 60_000 + DAY);
        // Re-arming after the firing does not add 3002 a second time.
        assertEquals("[3002]", codes());

        // A second push's notification carries its own code.
        push.scheduleAlarm(3001, start, DAY, "Album", "Come back");
        // The new 3001 alarm is picked by its trigger time, because 3002's re-armed alarm now sits
        // a day later.
        fire(alarms.getScheduledAlarms().stream().filter(a -> a.getTriggerAtMs() == start).findFirst().get());
        assertEquals(3001, shadowOf(shadowOf(notifications).getNotification(0).contentIntent).getSavedIntent()
                .getIntExtra("requestcode", 0));
    }

    @Test
    public void alarmRules() {
        // A start of 0 schedules nothing.
        push.scheduleAlarm(3001, 0, DAY, "t", "c");
        assertNull(alarms.peekNextScheduledAlarm());

        // A start in the past fires tomorrow at the same time of day.
        Calendar past = Calendar.getInstance();
        // E.g. three days ago at 09:30; the next firing is expected tomorrow at 09:30, not at the
        // next interval step from the past start.
        past.add(Calendar.DAY_OF_MONTH, -3);
        past.set(Calendar.HOUR_OF_DAY, 9);
        past.set(Calendar.MINUTE, 30);
        push.scheduleAlarm(3001, past.getTimeInMillis(), DAY, "t", "c");
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), fires.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, fires.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, fires.get(Calendar.MINUTE));

        // A reboot arms every stored alarm again, and the list does not grow.
        push.scheduleAlarm(3002, System.currentTimeMillis() + 60_000, DAY, "t", "c");
        // Cancelling every alarm in the shadow imitates the system dropping them at reboot, so
        // only the boot receiver can bring them back.
        alarms.getScheduledAlarms().forEach(a -> alarmManager.cancel(a.operation));
        host.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Both stored codes are armed again, and the list keeps its order without duplicates.
        assertEquals(2, alarms.getScheduledAlarms().size());
        assertEquals("[3001,3002]", codes());

        push.cancelAlarm(3001);
        push.cancelAlarm(3002);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // Cancelling removes the code from the list and also blanks the stored data under
        // "alarm_push_bean_3002".
        assertEquals("", codes());
        assertEquals("", PreferenceHelper.getInstance().getString("alarm_push_bean_3002"));
    }

    @Test
    public void dailyPushPolicy() {
        NativePushScheduler scheduler = NativePushScheduler.Holder.INSTANCE;
        // The next 21:00 must fall later than now and at most one day ahead.
        long next = scheduler.nextTriggerTime(21, 0);
        assertTrue(next > System.currentTimeMillis() && next <= System.currentTimeMillis() + DAY);

        // Without leave to set exact alarms nothing is scheduled.
        scheduler.schedulePush();
        // By default the shadow reports that exact alarms may not be scheduled, so schedulePush
        // arms nothing.
        assertNull(alarms.peekNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        scheduler.schedulePush();
        // Once allowed, the push is armed at exactly the time nextTriggerTime computed.
        assertEquals(next, alarms.peekNextScheduledAlarm().getTriggerAtMs());
        scheduler.cancelDailyPush();
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
