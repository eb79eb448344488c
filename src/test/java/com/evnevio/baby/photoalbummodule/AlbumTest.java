package com.evnevio.baby.photoalbummodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.ShellHost;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$PhotoAlbumProvider;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.photoalbum.databinding.PhotoPostBaseBinding;

/** The album home tab of the main screen against the stand-in server, as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private ShellHost host;

    @Before
    public void setUp() throws Exception {
        host = new ShellHost();
        // The album module itself; its route group joins the root table once the feature screens it names compile.
        host.routes(new ARouter$$Group$$PhotoAlbumProvider());
        // A signed-in customer (login token tok-1) with one baby, Mia (5).
        host.answers.put("IUserProvider.getNickname", "tok-1");
        host.answers.put("IUserProvider.getToken", "{\"_id\":1}");
        host.answers.put("IUserProvider.getPhone", "{\"status\":200,\"data\":[{\"_id\":5,\"name\":\"Mia\",\"birthDay\":\"2026-01-01\",\"entityType\":1}]}");
        host.server.data.customerIds.put("tok-1", 1L);
        host.server.data.relationNames.put(1L, "Mom");
        for (int i = 1; i <= 10; i++) {
            post(i, "tok-1", "2026-11-" + (10 + i), "post " + i);
        }
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void post(long id, String token, String day, String explain) {
        host.server.data.uploadedPosts.put(id, JsonParser.parseString("{\"_id\":" + id + ",\"babyId\":5,\"cusId\":\"" + token
                + "\",\"postTime\":\"" + day + "\",\"explain\":\"" + explain + "\",\"resources\":[{\"_id\":" + (id * 100)
                + ",\"type\":1,\"bucket\":\"b\",\"s3Key\":\"k" + id + "\"}]}").getAsJsonObject());
    }

    private BabyPhotoHomeFragment openHome() throws InterruptedException {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        ShellHost.await(() -> home.photoAdapter.getData().size() > 0);
        return home;
    }

    private PhotoPostBaseBinding row(BabyPhotoHomeFragment home, int position) {
        home.getViewBinding().recyclerView.measure(1080, 100000);
        home.getViewBinding().recyclerView.layout(0, 0, 1080, 100000);
        View view = home.getViewBinding().recyclerView.getLayoutManager().findViewByPosition(position);
        return androidx.databinding.DataBindingUtil.getBinding(view);
    }

    @Test
    public void homeTabShowsTheBabysPostsPageByPage() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        assertEquals("Mia", home.getViewBinding().collapsingToolbarLayout.getTitle());
        assertEquals(8, home.photoAdapter.getData().size());
        assertEquals("post 10", row(home, 0).photoContentText.getText().toString());
        assertTrue(host.server.log.contains("GET /api/babies/5/main"));

        home.onLoadNextPage(null);
        ShellHost.await(() -> home.photoAdapter.getData().size() == 10);
        assertEquals("post 1", home.photoAdapter.getData().get(9).getExplain());
    }
}
