/*
 * Tests the notification list opened through its ARouter path, as a push would open it. setUp
 * gives the stub server 25 notifications for the signed-in user and one for another token. The
 * test checks that the list shows newest first, loads more on scrolling, has the server mark the
 * user's notifications read, and opens the post a notification points at.
 */
package com.evnevio.baby.photoalbummodule.ui.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Instant;

import app.AppHost;
import app.photoalbum.databinding.CommentListBaseBinding;
import stubs.server.StubData;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
        // 25 notifications for tok-7, the newest (a like of post 24) last; one for somebody else.
        for (int i = 0; i < 26; i++) {
            // Notification i is created 3600 − i seconds before now, so a higher i is newer. For
            // example i = 24 is this user's newest, with msgType 24 % 3 + 1 = 1 and entity 24,
            // while i = 25 belongs to the other token.
            StubData.Notification n = new StubData.Notification(i < 25 ? "tok-7" : "tok-8");
            n.msgType = i % 3 + 1;
            n.msgEntityId = i;
            n.msgLauncherName = "Grandma";
            n.createdAt = Instant.now().minusSeconds(3600 - i).toString();
            host.server.data.notifications.add(n);
        }
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void notificationsArePagedNewestFirstAndOpenTheirPost() throws Exception {
        // As MainActivity opens it for a push with action_notification.
        ARouter.getInstance().build("/photomodule/notification_activity").navigation();
        // navigation only starts the activity, so the screen is built from the intent AppHost
        // captured.
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class, host.nextStarted()).setup().get();
        RecyclerView rows = ((CommentListBaseBinding) list.getViewBinding()).recyclerView;
        // 21 items is what the list holds before any scroll asks for more.
        AppHost.await(() -> rows.getAdapter().getItemCount() == 21);
        // The newest first: a like (type 1) of post 24 by Grandma.
        ViewGroup texts = (ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1);
        // Child 1 of the newest row holds its texts: the sender's name, then the phrase for
        // msgType 1.
        assertEquals("Grandma liked your photo", ((TextView) texts.getChildAt(0)).getText() + " " + ((TextView) texts.getChildAt(1)).getText());

        // A large scroll reaches the end of the list, which makes it load further until the count
        // settles at 26.
        rows.scrollBy(0, 100000);
        AppHost.await(() -> rows.getAdapter().getItemCount() == 26);
        // Exactly 25 are read: all of this user's notifications and not the other token's.
        assertEquals(25, host.server.data.notifications.stream().filter(n -> n.read).count());

        rows.scrollToPosition(0);
        // Waits for the scroll back to settle so that child 0 is really the newest notification.
        AppHost.await(() -> rows.getChildAdapterPosition(rows.getChildAt(0)) == 0);
        // Tapping the image opens post 24, the entity of the newest notification.
        rows.getChildAt(0).findViewById(R.id.image).performClick();
        Intent post = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(24, post.getIntExtra("post_id", 0));
    }
}
