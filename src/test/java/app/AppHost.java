/*
 * Gives each test a freshly started app against its own StubServer. The constructor resets static
 * state in a fixed order and reruns the application's onCreate. Helpers seed server records
 * together with matching preferences, and the static helpers drive the main looper and simulate
 * taps. A test creates an AppHost first and calls stop at its end, which waits for late requests
 * before the server and router are torn down.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoupload.aws.UploadManager;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.common.module.api.CommonHttpClient;
import com.evnevio.module.mservice.usermodule.IUserProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.analytics.helper.UserSession;
import app.api.AppApiClient;
import app.baby.api.BabyHttpClient;
import app.baby.api.BabyRepository;
import app.common.AppStateHolder;
import app.common.util.PreferenceHelper;
import app.module.account.user.data.api.UserApiClient;
import app.push.alarm.AlarmScheduler;
import d.a.g.core.NetworkCore;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/**
 * One test's app as a new process starts it. Robolectric makes a new Application for each test
 * but keeps the app's statics, so what an earlier test left (run-once flags, the router and its
 * providers, clients with their sessions, preferences) is cleared and MyApplication.onCreate runs
 * again, registering the modules' own providers; the upload queue is emptied as on a new install,
 * the Firebase app starts as the host's
 * FirebaseInitProvider starts it, and the stand-in server runs at the app's base URL.
 */
public final class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server;

    public AppHost() throws Exception {
        server = StubServer.start();
        // Assigned before app.onCreate and before the client singletons are cleared, so every
        // client rebuilt afterwards reads this server's URL.
        CommonHttpClient.baseUrl = server.url();
        AppStateHolder.initialized = false;
        NetworkCore.debugMode = false;
        AlarmScheduler.instance = null;
        AppApiClient.Companion.setInstance(null);
        UserApiClient.instance = null;
        BabyHttpClient.instance = null;
        for (Class<?> type : new Class<?>[]{BabyRepository.class, UserSession.class}) {
            // setAccessible lets reflection write the field whatever its access modifier;
            // UserSession's field is named INSTANCE and BabyRepository's is named instance.
            Field instance = type.getDeclaredField(type == UserSession.class ? "INSTANCE" : "instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        app.onCreate();
        // Cleared after onCreate, so whatever onCreate wrote is gone too and each test starts from
        // empty preferences.
        PreferenceHelper.getInstance().preferences.edit().clear().commit();
        UploadManager.getInstance().cleanTasks();
        AwsTaskDatabaseManager.getInstance().cleanUploadDatabase();
        // Firebase instances are cleared before the init provider runs again, so it can initialize
        // a new default app.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.beldelor.photo.baby.tracker.firebaseinitprovider");
    }

    /** Customer id on the server, signed in in the app with login token "tok-id", as a sign-in leaves them. */
    public UserRecords.Customer signIn(int id) {
        UserRecords.Customer customer = new UserRecords.Customer();
        customer._id = id;
        server.data.users.customers.add(customer);
        // The token is "tok-" plus the id, so 7 gives "tok-7". The server maps it back to customer
        // 7, and the saved login JSON carries the same token, which LoginState.isLoggedIn reads.
        server.data.users.sessions.put("tok-" + id, id);
        PreferenceHelper.getInstance().putString("user_login_info", "{\"token\":\"tok-" + id + "\",\"customer\":{\"_id\":" + id + "}}");
        return customer;
    }

    /** A baby album (entity type 1) in the family of the customers given, the first its admin, and the baby list the launch caches. */
    public UserRecords.Baby baby(int id, String name, int... family) {
        UserRecords.Baby baby = new UserRecords.Baby();
        baby._id = id;
        baby.name = name;
        baby.birthDay = "2026-01-01";
        baby.entityType = 1;
        server.data.users.babies.add(baby);
        for (int customer : family) {
            UserRecords.Member member = new UserRecords.Member();
            member.babyId = id;
            member.cusId = customer;
            // The first id in family is the admin: with family 7, 8, customer 7 is admin and 8 is
            // not. With no ids the loop never runs, so family[0] is never read.
            member.admin = customer == family[0];
            server.data.users.members.add(member);
        }
        // Each call overwrites the cached list with just this baby, so after two calls only the
        // second baby is cached.
        PreferenceHelper.getInstance().putString("cache_baby_list", StubServer.GSON.toJson(Map.of("status", 200, "data", List.of(baby))));
        return baby;
    }

    /** The start route the launcher gets from the user provider, which caches the server's baby list on the way. */
    public static String launchRoute() throws InterruptedException {
        AtomicReference<String> route = new AtomicReference<>();
        ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).requestLaunchRoute(route::set);
        // Returns null if the callback has not set a route within await's limit.
        await(() -> route.get() != null);
        return route.get();
    }

    /** Runs the main looper until the condition holds (router executor and HTTP replies post to it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of a 10 ms sleep and a looper idle, about ten seconds. On timeout it
        // returns without failing, so callers must check the condition themselves.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The next activity the app starts, once it has started it. */
    public Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call yields the next one,
        // or null after the timeout.
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the view as a finger does, at its centre on its window, which must show it there. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (0, 100) of size 200 by 40 gives x 100 and y
        // 120.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        // Fails for hidden or zero-height views and for a centre below the window's bottom edge.
        assertTrue("not shown: " + view, view.isShown() && view.getHeight() > 0 && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, and the looper is idled afterwards, so the
        // click the view posts on release runs before tap returns.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown text under the root, as a user taps a button by its label. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText with FIND_VIEWS_WITH_TEXT finds TextViews containing the text
        // regardless of case. This filter keeps only shown views whose text is exactly the label,
        // and the first one left is tapped.
        found.removeIf(view -> !view.isShown() || !text.contentEquals(((TextView) view).getText()));
        assertTrue("no button " + text, !found.isEmpty());
        tap(found.get(0));
    }

    /** Lets the app's requests under way finish (their answers need the router), stops the server and leaves the router as a new process finds it. */
    public void stop() throws InterruptedException {
        // Waits until the request log has kept the same size for 5 rounds of 20 ms in a row. seen
        // starts at -1, so the first round never counts; sizes 3, 4, 4, 4, 4, 4, 4 end the loop at
        // the last round.
        for (int quiet = 0, seen = -1; quiet < 5; ) {
            int requests = server.log.size();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            quiet = requests == seen ? quiet + 1 : 0;
            seen = requests;
        }
        server.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
