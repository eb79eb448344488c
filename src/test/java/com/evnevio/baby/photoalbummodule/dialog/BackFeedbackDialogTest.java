package com.evnevio.baby.photoalbummodule.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.core.ShellHost;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$PhotoAlbumProvider;
import com.alibaba.android.arouter.routes.ARouter$$Group$$UserProvider;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.FeatureReset;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.common.util.PreferenceHelper;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/** What the album asks on a back press: the exit questionnaire (never uploaded) or to bind a login (uploaded without one). */
@RunWith(RobolectricTestRunner.class)
public class BackFeedbackDialogTest {
    private ShellHost host;

    @Before
    public void setUp() throws Exception {
        FeatureReset.clear();
        host = new ShellHost();
        host.routes(new ARouter$$Group$$PhotoAlbumProvider());
        host.routes(new ARouter$$Group$$UserProvider());
        // Mom (customer 1, login token tok-1) is signed in, in the family of Mia (5), who has no posts.
        UserRecords users = host.server.data.users;
        UserRecords.Baby mia = new UserRecords.Baby();
        mia._id = 5;
        mia.name = "Mia";
        mia.birthDay = "2026-01-01";
        mia.entityType = 1;
        users.babies.add(mia);
        UserRecords.Customer mom = new UserRecords.Customer();
        mom._id = 1;
        users.customers.add(mom);
        users.sessions.put("tok-1", 1);
        UserRecords.Member member = new UserRecords.Member();
        member.babyId = 5;
        member.cusId = 1;
        users.members.add(member);
        PreferenceHelper.getInstance().preferences.edit()
                .putString("user_login_info", "{\"token\":\"tok-1\",\"customer\":{\"_id\":1}}")
                .putString("cache_baby_list", StubServer.GSON.toJson(Map.of("status", 200, "data", List.of(mia)))).commit();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void answersAreSentAndTheAppCloses() throws Exception {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The questionnaire is fetched when the home tab starts.
        ShellHost.await(() -> home.getFeedbackData() != null);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        BackFeedbackDialog dialog = (BackFeedbackDialog) home.getChildFragmentManager().findFragmentByTag("BackFeedbackDialog");
        assertEquals(3, dialog.layoutBinding.contentLayout.getChildCount());

        // The first option, and "other" in the user's own words: its text box shows once it is checked.
        dialog.layoutBinding.contentLayout.getChildAt(0).performClick();
        assertEquals(View.INVISIBLE, dialog.layoutBinding.otherEditText.getVisibility());
        dialog.layoutBinding.contentLayout.getChildAt(2).performClick();
        ShellHost.tap(dialog.layoutBinding.otherEditText);
        dialog.layoutBinding.otherEditText.setText("No time yet");
        ShellHost.tap(dialog.getView(), "OK");
        ShellHost.await(main::isFinishing);
        assertEquals(2, host.server.data.whyNotPosts.size());
        assertEquals("No time yet", host.server.data.whyNotPosts.get(1).get("content"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void userWhoUploadedWithoutAnAccountIsAskedToBindOne() throws Exception {
        PreferenceHelper.getInstance().preferences.edit().remove("user_login_info").putInt("is_have_uploaded", 1).commit();
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        BindLoginDialog dialog = (BindLoginDialog) home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BindLoginDialog).findFirst().get();
        dialog.getView().findViewById(R.id.bind_btn).performClick();
        boolean[] login = {false};
        ShellHost.await(() -> {
            android.content.Intent started = shadowOf(host.app).getNextStartedActivity();
            return login[0] = started != null && started.getComponent().getClassName().endsWith("user.ui.LoginDialog");
        });
        assertTrue(login[0]);
        // Once a day: a second back press closes the app.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
