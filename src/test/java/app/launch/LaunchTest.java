/*
 * Runs WelcomeActivity under Robolectric and checks which screen it starts, given the login state
 * the app has stored and the server knows. With no session it goes to the login guide. A session
 * whose customer has no baby goes to adding one, and a customer joined to a baby by a member row
 * goes to MainActivity. The helpers seed the server's records and the app's preferences together,
 * so both sides agree. The last test then builds MainActivity and switches between its two tabs.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.beldelor.photo.baby.babyalbummain.R;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.bady.launchmodule.ui.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.AppHost;
import app.common.util.PreferenceHelper;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/** The start as the host runs it: MyApplication, then the launcher, which routes by the login state. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppHost host;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own AppHost, and tearDown stops it after the test.
        host = new AppHost();
        server = host.server;
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void freshInstallReachesTheLoginGuide() throws Exception {
        assertEquals("com.evnevio.bady.user.ui.LoginGuideActivity", launch());
    }

    @Test
    public void signedInWithoutABabyReachesAddBaby() throws Exception {
        signIn("token-a");
        assertEquals("com.evnevio.bady.user.ui.AddBabyInfoActivity", launch());
    }

    @Test
    public void signedInWithABabyReachesTheMainScreen() throws Exception {
        UserRecords.Customer customer = signIn("token-b");
        UserRecords.Baby baby = new UserRecords.Baby();
        baby._id = 5;
        baby.name = "Mia";
        // Baby 5 is tied to this customer only by the member row joining babyId 5 to the
        // customer's _id, which is the state this test expects to lead to MainActivity.
        server.data.users.babies.add(baby);
        UserRecords.Member member = new UserRecords.Member();
        member.babyId = 5;
        member.cusId = customer._id;
        server.data.users.members.add(member);
        assertEquals(MainActivity.class.getName(), launch());

        // The main screen from that route: the album tab first, then the me tab, each its module's fragment;
        // the me tab's red point shows until it is first opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main) instanceof BabyPhotoHomeFragment);
        // The red point is read as child 1 of meBar; the preference flag checked below is what
        // records that it has been seen.
        assertEquals(View.VISIBLE, main.meBar.getChildAt(1).getVisibility());
        main.findViewById(R.id.me_btn).performClick();
        // The click only schedules the fragment switch; idling the main looper runs it before the
        // shown fragment is read.
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MeFragment);
        assertEquals(View.INVISIBLE, main.meBar.getChildAt(1).getVisibility());
        assertTrue(PreferenceHelper.getInstance().preferences.getBoolean("me_red_point_showed", false));
        main.findViewById(R.id.home_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof BabyPhotoHomeFragment);
    }

    /**
     * Tab switches place their fragment in fragment_container, so the one found there is the tab
     * on screen.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** An account on the server whose session the app has stored, as a sign-in leaves it. */
    private UserRecords.Customer signIn(String token) {
        UserRecords.Customer customer = new UserRecords.Customer();
        customer._id = 1;
        customer.email = "parent@example.com";
        server.data.users.customers.add(customer);
        server.data.users.sessions.put(token, customer._id);
        // The stored JSON carries the same token and customer _id 1 that the server holds, so the
        // app's session and the server's agree.
        PreferenceHelper.getInstance().putString("user_login_info",
                "{\"token\":\"" + token + "\",\"customer\":{\"_id\":1,\"email\":\"parent@example.com\"}}");
        return customer;
    }

    /** Starts the launcher and returns the class of the screen it routes to. */
    private String launch() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Each of up to 1000 rounds sleeps 5 ms of real time and idles 10 ms of main looper,
        // giving the launcher's background requests time to return. The first activity the
        // application started ends the wait, and null means none was started in that time.
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }
}
