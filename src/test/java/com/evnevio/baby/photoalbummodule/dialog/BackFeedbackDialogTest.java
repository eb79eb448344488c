/*
 * Checks what the album shows on a back press by running the real main activity under Robolectric
 * against the AppHost stub. setUp signs in customer 1 and gives the server baby 5, and tearDown
 * stops the host. Each test routes to the main activity with ARouter, builds it from the intent
 * the host captured, and takes the home fragment. It then presses back and idles the main looper
 * before looking up the dialog. The first test drives the questionnaire to the server; the second
 * follows the bind button to a login start.
 */
package com.evnevio.baby.photoalbummodule.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppHost;
import app.common.util.PreferenceHelper;

/** What the album asks on a back press: the exit questionnaire (never uploaded) or to bind a login (uploaded without one). */
@RunWith(RobolectricTestRunner.class)
public class BackFeedbackDialogTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Mom (customer 1) is signed in, in the family of Mia (5), who has no posts.
        host.signIn(1);
        host.baby(5, "Mia", 1);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void answersAreSentAndTheAppCloses() throws Exception {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        // The activity is built from the intent that routing produced, taken from
        // host.nextStarted(), so it gets the same extras a real navigation would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        // get(0) relies on the home fragment being the first one the activity adds; otherwise the
        // cast fails.
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The questionnaire is fetched when the home tab starts.
        AppHost.await(() -> home.getFeedbackData() != null);
        main.onBackPressed();
        // Idling runs the posted fragment transaction, without which findFragmentByTag would
        // return null here.
        shadowOf(Looper.getMainLooper()).idle();
        BackFeedbackDialog dialog = (BackFeedbackDialog) home.getChildFragmentManager().findFragmentByTag("BackFeedbackDialog");
        // Three option rows are expected, and the clicks below treat index 2 as "other".
        assertEquals(3, dialog.layoutBinding.contentLayout.getChildCount());

        // The first option, and "other" in the user's own words: its text box shows once it is checked.
        dialog.layoutBinding.contentLayout.getChildAt(0).performClick();
        // With only the first option checked the box is INVISIBLE rather than GONE, so this
        // asserts that exact value.
        assertEquals(View.INVISIBLE, dialog.layoutBinding.otherEditText.getVisibility());
        dialog.layoutBinding.contentLayout.getChildAt(2).performClick();
        AppHost.tap(dialog.layoutBinding.otherEditText);
        dialog.layoutBinding.otherEditText.setText("No time yet");
        AppHost.tap(dialog.getView(), "OK");
        // Finishing is awaited, not asserted at once, because the answers go to the server first
        // and the activity closes afterwards.
        AppHost.await(main::isFinishing);
        // Two checked options give two records, and index 1 holds the "other" answer with the
        // typed text.
        assertEquals(2, host.server.data.whyNotPosts.size());
        assertEquals("No time yet", host.server.data.whyNotPosts.get(1).get("content"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void userWhoUploadedWithoutAnAccountIsAskedToBindOne() throws Exception {
        // Dropping the saved login and setting the upload flag to 1 is what selects
        // BindLoginDialog instead of the questionnaire, so no wait for feedback data is needed.
        PreferenceHelper.getInstance().preferences.edit().remove("user_login_info").putInt("is_have_uploaded", 1).commit();
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by type among the home fragment's children; get() throws if it is absent, which
        // fails the test.
        BindLoginDialog dialog = (BindLoginDialog) home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BindLoginDialog).findFirst().get();
        dialog.getView().findViewById(R.id.bind_btn).performClick();
        // A one-element array lets the lambda store a result, since it cannot assign a local.
        boolean[] login = {false};
        AppHost.await(() -> {
            // getNextStartedActivity hands out each started intent once, so each poll checks the
            // next one until the login dialog shows up.
            android.content.Intent started = shadowOf(host.app).getNextStartedActivity();
            return login[0] = started != null && started.getComponent().getClassName().endsWith("user.ui.LoginDialog");
        });
        assertTrue(login[0]);
        // Once a day: a second back press closes the app.
        main.onBackPressed();
        // Asserted without idling the looper, so the second press must finish the activity
        // synchronously.
        assertTrue(main.isFinishing());
    }
}
