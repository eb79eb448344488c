/*
 * Calls FireBaseMessageService's onNewToken and onMessageReceived directly and follows what each
 * leads to. A new token is stored under firebase_token and posted to the server, and MainActivity
 * posts it again when it starts. A data message with action action_notification turns into four
 * things: an in-app broadcast, a request for the unread count, and a shown notification whose tap
 * intent, routed through MainActivity, opens NotificationListActivity. setUp signs in customer 7
 * before the service is created.
 */
package com.beldelor.photo.baby.babyalbummain.firebaseService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.AppHost;
import com.evnevio.baby.photoalbummodule.ui.notification.NotificationListActivity;
import app.common.util.PreferenceHelper;

/** Push delivery is the host's: the token and the messages reach the service as its callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FireBaseMessageServiceTest {
    private AppHost host;
    private FireBaseMessageService service;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
        service = Robolectric.setupService(FireBaseMessageService.class);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Counts token uploads only once the server holds this token for session tok-7, and returns 0
     * before that, so a wait for a count cannot pass on requests that carried another token. Both
     * reads happen inside one synchronized block on host.server.
     */
    private long uploads(String token) {
        synchronized (host.server) {
            return token.equals(host.server.data.pushTokens.get("tok-7"))
                    ? host.server.log.stream().filter("POST /api/utils/firebaseToken"::equals).count() : 0;
        }
    }

    @Test
    public void newTokenIsStoredAndUploaded() throws Exception {
        service.onNewToken("fcm-1");
        assertEquals("fcm-1", PreferenceHelper.getInstance().getString("firebase_token"));
        AppHost.await(() -> uploads("fcm-1") == 1);
        assertEquals(1, uploads("fcm-1"));

        // The host serves no token to the main screen, which uploads the stored one again.
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        // MainActivity is built from the intent the route just started, so it receives the same
        // extras it would on a device.
        Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup();
        AppHost.await(() -> uploads("fcm-1") == 2);
        assertEquals(2, uploads("fcm-1"));
    }

    @Test
    public void pushWithActionNotificationOpensTheList() throws Exception {
        // Only data entries are set: action chooses the notification-list handling, and title
        // becomes the notification's content title.
        service.onMessageReceived(new RemoteMessage.Builder("app")
                .addData("action", "action_notification").addData("title", "New comment").build());
        // The last broadcast is read, so any sent before this message do not matter; the message's
        // data travels as the firebase_message_extra_bundle extra.
        List<Intent> broadcasts = shadowOf(host.app).getBroadcastIntents();
        assertEquals("action_notification", broadcasts.get(broadcasts.size() - 1)
                .getBundleExtra("firebase_message_extra_bundle").getString("action"));
        // The unread count is asked for, for the launcher badge.
        AppHost.await(() -> host.server.log.contains("GET /api/notifications/unread"));
        assertTrue(host.server.log.contains("GET /api/notifications/unread"));

        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New comment", shadowOf(shown).getContentTitle());
        // The saved intent is what a tap on the notification sends, and its action extra is what
        // carries the push on to the main screen.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("action_notification", open.getStringExtra("action"));

        // The launcher passes the extras on to the main screen, which opens the notifications list.
        ARouter.getInstance().build("/mainmodule/main_activity").with(open.getExtras()).navigation();
        Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup();
        // The one-element array lets the lambda keep its result. getNextStartedActivity removes
        // each intent it returns, so polling passes over screens started earlier until the list
        // activity comes.
        boolean[] opened = {false};
        AppHost.await(() -> {
            Intent started = shadowOf(host.app).getNextStartedActivity();
            return opened[0] = started != null && NotificationListActivity.class.getName().equals(started.getComponent().getClassName());
        });
        assertTrue(opened[0]);
    }
}
