/*
 * Runs as a single Robolectric test. It starts StubServer, points CommonHttpClient at it, starts
 * the Firebase provider by hand, builds the welcome activity, and waits for the first activity
 * that screen starts. If one comes, it builds that activity from the same intent. It then draws
 * the reached screen's decor view to a PNG and prints the screen's class, the server's request log
 * and the file path.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evnevio.bady.launchmodule.ui.WelcomeActivity;
import com.evnevio.common.module.api.CommonHttpClient;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/**
 * The start command (README): boots the app in Robolectric as the host does (MyApplication from the
 * manifest, then the launcher), with the stand-in server on a free loopback port, follows the
 * launcher's routing, names the screen reached and writes what a user sees to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before any activity is built, since each client reads baseUrl once, when it first
        // builds its ApiCreator.
        CommonHttpClient.baseUrl = server.url();
        // The host starts the manifest's content providers before any activity; Robolectric does not.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.beldelor.photo.baby.tracker.firebaseinitprovider");
        try {
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent next = null;
            // Polls up to 1000 times, sleeping 10 ms of real time and advancing the main looper by
            // 10 ms so that delays the launcher posts come due. The loop stops at the first
            // started activity.
            for (int i = 0; i < 1000 && next == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                // Only one hop is followed; an activity that this second screen starts is not
                // built.
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                ShadowLooper.idleMainLooper();
            }
            View root = screen.getWindow().getDecorView();
            // Math.max keeps both sizes at least 1, because Bitmap.createBitmap rejects a zero
            // width or height, as from a window never laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen reached: " + screen.getClass().getName());
            System.out.println("Requests served: " + server.log);
            System.out.println("Picture: " + png);
        } finally {
            server.stop();
        }
    }
}
