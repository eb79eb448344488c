/*
 * Drives the day-grouped photo picker opened by the photo upload provider. Opening the gallery
 * starts UploadActivity, and that activity starts PictureDateSelectorActivity; each is built from
 * the previous intent. Three files are bound as media, then the test checks day headers,
 * position-to-media mapping and uploaded marks from an AWS task in the database. It also checks
 * per-day select-all and the preview position. DoubleUtils' static lastClickTime is reset by
 * reflection before each opening, because the picker drops openings that come too close together.
 */
package com.luck.picture.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;
import com.luck.picture.lib.adapter.PictureDateImageGridAdapter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import app.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private AppHost host;
    private IPhotoUploadProvider provider;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        provider = (IPhotoUploadProvider) ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation();
        allowNextOpening();
    }

    /** The picker ignores an opening within 800 ms of the last (process-wide). */
    public static void allowNextOpening() throws Exception {
        Field lastOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpened.setAccessible(true);
        // The field is static, hence the null target; 0 makes the last opening appear long past.
        lastOpened.setLong(null, 0);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /**
     * Creates an empty cache file with the given modification time and wraps it as JPEG media
     * whose path and real path are that file.
     */
    private LocalMedia media(String name, long modified) throws Exception {
        File file = new File(host.app.getCacheDir(), name);
        file.createNewFile();
        file.setLastModified(modified);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    @Test
    public void mediaAreGroupedByDayAndUploadedOnesMarked() throws Exception {
        long now = System.currentTimeMillis();
        // a and b are a minute apart and expected under one header; c, three days older, gets its
        // own.
        LocalMedia a = media("a.jpg", now), b = media("b.jpg", now - 60_000), c = media("c.jpg", now - 3 * 86_400_000L);
        AwsTask sent = new AwsTask();
        FileInfo file = new FileInfo();
        // c is marked as uploaded only because a stored task lists a file with c's real path.
        file.originalPath = c.getRealPath();
        sent.files = List.of(file);
        AwsTaskDatabaseManager.getInstance().insertAwsTask(sent);

        // The upload screen opens the picker; the manifest gives its name to the picker by days.
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        provider.openGallery(album, 5);
        // host.nextStarted() gives the intent openGallery started, so UploadActivity is built with
        // it.
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, host.nextStarted()).setup().get();
        // Storage permissions are granted before the picker is built from UploadActivity's started
        // intent.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureDateSelectorActivity picker = Robolectric.buildActivity(PictureDateSelectorActivity.class,
                shadowOf(upload).getNextStartedActivity()).setup().get();
        PictureDateImageGridAdapter adapter = (PictureDateImageGridAdapter) picker.mAdapter;
        // Binding is followed by an idle, so the RecyclerView lays out and its view holders can be
        // looked up.
        adapter.bindData(List.of(a, b, c));
        shadowOf(Looper.getMainLooper()).idle();

        // Header, a, b, header, c.
        assertEquals(5, adapter.getItemCount());
        // 5 items = 2 headers + 3 media; view type 3 marks the headers at positions 0 and 3.
        assertEquals(3, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(3));
        // Adapter position 4 skips both headers and maps to media index 2, which is c.
        assertEquals(2, adapter.getDataLocalMediaIndex(4));
        assertTrue(adapter.isUploaded(c));
        assertFalse(adapter.isUploaded(a));

        PictureDateImageGridAdapter.DateViewHolder today =
                (PictureDateImageGridAdapter.DateViewHolder) picker.mRecyclerView.findViewHolderForAdapterPosition(0);
        // Select-all under the first header selects only that day's a and b.
        today.itemView.findViewById(R.id.tv_select_all).performClick();
        assertEquals(List.of(a, b), adapter.getSelectedData());
        assertTrue(adapter.isDateAllSelected(now));

        // The older day's photo, under the second header, previews as the third of the media.
        shadowOf(Looper.getMainLooper()).idle();
        // Reset again, or this second opening within the throttle window would be ignored.
        allowNextOpening();
        picker.mRecyclerView.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The preview receives the media index 2, not the adapter position 4.
        assertEquals(2, shadowOf(picker).getNextStartedActivity().getIntExtra(PictureConfig.EXTRA_POSITION, -1));
    }
}
