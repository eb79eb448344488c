/*
 * Checks ARouter as AppHost brings it up: paths that build refuses, the lost callback for a path
 * no route table holds, and a provider found both by its path and by its interface.
 */
package app.router;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.AppHost;

/** Routing as MyApplication starts it: the route tables loaded, then ARouter.init. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void pathsWithoutGroupAreInvalid() {
        // None of these paths has a group segment that build can take, so each must throw
        // HandlerException; fail(path) names any path that did not throw.
        for (String path : new String[]{"", "nogroup", "/nogroup", "//x"}) {
            try {
                ARouter.getInstance().build(path);
                fail(path);
            } catch (HandlerException expected) {
            }
        }
    }

    @Test
    public void unknownPathIsLost() {
        AtomicReference<Postcard> lost = new AtomicReference<>();
        // With a callback given, an unknown path is reported to onLost and navigation returns null
        // instead of throwing; the AtomicReference carries the postcard out of the anonymous
        // callback.
        Object result = ARouter.getInstance().build("/usermodule/no_such_activity").navigation(null, new NavCallback() {
            @Override
            public void onLost(Postcard postcard) {
                lost.set(postcard);
            }

            @Override
            public void onArrival(Postcard postcard) {
            }
        });
        assertNull(result);
        assertNotNull(lost.get());
    }

    @Test
    public void providerByPathAndByInterface() {
        Object byPath = ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        assertTrue(byPath instanceof InterceptorService);
        // assertSame requires the very instance returned by path, so one interceptor service is
        // handed out both ways.
        assertSame(byPath, ARouter.getInstance().navigation(InterceptorService.class));
    }
}
