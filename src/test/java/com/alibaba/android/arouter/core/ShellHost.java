package com.alibaba.android.arouter.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.common.module.api.CommonHttpClient;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;
import com.evnevio.module.mservice.usermodule.IUserProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.AppApiClient;
import app.common.AppContextHolder;
import app.common.util.CoroutineUtils;
import app.common.util.PreferenceHelper;
import app.push.alarm.AlarmScheduler;
import d.a.g.core.NetworkCore;
import stubs.server.StubServer;

/**
 * The app as MyApplication starts it, its utilities pointed at this test's application, plus the
 * Firebase app that FirebaseInitProvider starts on a device, against the stand-in server. The
 * album, upload and user providers are recorders at their router paths, answering what
 * {@link #answers} holds ("IUserProvider.getRole" -> 7); the me module's provider is its own.
 */
public final class ShellHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server;
    /** Calls on the recorded providers, "Interface.method:arg,arg". */
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object> answers = new HashMap<>();

    public ShellHost() throws Exception {
        CoroutineUtils.init(app);
        AppContextHolder.appContext = app;
        PreferenceHelper.getInstance().preferences.edit().clear().commit();
        AlarmScheduler.instance = null;
        AppApiClient.Companion.setInstance(null);
        server = StubServer.start();
        CommonHttpClient.baseUrl = server.url();
        NetworkCore.application = app;
        // Robolectric creates no content provider of the manifest; a device creates this one at start.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.beldelor.photo.baby.tracker.firebaseinitprovider");
        record("/PhotoAlbumProvider/PhotoAlbum_module_provider_path", IPhotoAlbumProvider.class);
        record("/PhotoProvider/photo_upload_provider_path", IPhotoUploadProvider.class);
        record("/UserProvider/user_module_provider_path", IUserProvider.class);
        // Routes whose modules are not in the build are lost; the router hands them to this service.
        record("/test/degrade", DegradeService.class);
    }

    private void record(String path, Class<?> type) {
        String name = type.getSimpleName();
        IProvider recorder = (IProvider) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : name;
            }
            StringBuilder call = new StringBuilder(name).append('.').append(method.getName()).append(':');
            for (int i = 0; args != null && i < args.length; i++) {
                Object arg = args[i] instanceof Postcard ? ((Postcard) args[i]).getPath() : args[i];
                call.append(i > 0 ? "," : "").append(arg instanceof String || arg instanceof Number ? arg : "_");
            }
            synchronized (calls) {
                calls.add(call.toString());
            }
            Class<?> r = method.getReturnType();
            Object answer = answers.get(name + "." + method.getName());
            return answer != null ? answer : r == int.class ? 0 : r == boolean.class ? false : r == String.class ? "" : null;
        });
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, recorder.getClass(), path, path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE);
        Warehouse.routes.put(path, meta);
        Warehouse.providers.put(recorder.getClass(), recorder);
        Warehouse.providersIndex.put(type.getName(), meta);
    }

    /** Serves a module's route group in place of its recorder (a group whose root table is not in the build yet). */
    public void routes(com.alibaba.android.arouter.facade.template.IRouteGroup group) {
        group.loadInto(Warehouse.routes);
    }

    /** Hands the path back to its module's own provider. */
    public void unrecord(String path, Class<?> type) {
        Warehouse.routes.remove(path);
        Warehouse.providersIndex.remove(type.getName());
    }

    /** Whether a recorded call starts with the text, e.g. "IUserProvider.showDialog". */
    public boolean called(String call) {
        synchronized (calls) {
            return calls.stream().anyMatch(c -> c.startsWith(call));
        }
    }

    /** Runs the main looper until the condition holds (router executor and HTTP replies post to it). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Taps the view as a finger does, at its centre on its window, which must show it there. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        assertTrue("not shown: " + view, view.isShown() && view.getHeight() > 0 && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps the shown text under the root, as a user taps a button by its label. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !view.isShown() || !text.contentEquals(((TextView) view).getText()));
        assertTrue("no button " + text, !found.isEmpty());
        tap(found.get(0));
    }

    /** The next activity the app starts, once the router has started it. */
    public Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    public void stop() throws InterruptedException {
        // The app's requests still under way finish first: their answers need the router.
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
        FirebaseApp.clearInstancesForTest();
    }
}
