package app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import app.common.AppStateHolder;

/**
 * Robolectric makes a new Application for each test while the app's statics stay. The app starts
 * its process-wide state once (MyApplication's run-once flag, ARouter), so a test starts it afresh
 * for the current Application, as a new process would.
 */
public final class AppHost {
    private AppHost() {
    }

    /** Runs MyApplication.onCreate again with the run-once state cleared, for this test's Application. */
    public static Application restart() {
        AppStateHolder.initialized = false;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Application app = RuntimeEnvironment.getApplication();
        app.onCreate();
        return app;
    }
}
