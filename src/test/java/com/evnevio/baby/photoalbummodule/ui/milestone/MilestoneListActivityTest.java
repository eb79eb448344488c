/*
 * Tests the milestone list for selected baby 5 against a stub server holding one post that names a
 * first-time milestone. The list shows a header, that milestone and two suggestions. Tapping the
 * milestone opens its post in the photo viewer. A suggestion, or a milestone chosen on the add
 * screen, leads to the upload screen for baby 5 with the milestone's name, which assertPicks
 * checks.
 */
package com.evnevio.baby.photoalbummodule.ui.milestone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.entity.BabyInfo;
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppHost;
import app.analytics.helper.SelectedBabyStore;
import app.photoalbum.databinding.MilestoneEditBaseBinding;
import app.photoalbum.databinding.PhotoListBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class MilestoneListActivityTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
        // The album's selected baby is 5.
        BabyInfo baby = new BabyInfo();
        baby.set_id(5);
        // Post 1's babyId matches this selected baby, so the list includes it; its isFirstTime
        // flag goes with the "First time" label the row is checked for.
        SelectedBabyStore.Companion.getInstance().setSelectedBaby(baby);
        // Baby 5's post 1 names the milestone "First smile".
        host.server.data.uploadedPosts.put(1L, JsonParser.parseString("{\"_id\":1,\"babyId\":5,\"milestone\":\"First smile\",\"isFirstTime\":true,"
                + "\"postTime\":\"2025-06-01\",\"resources\":[{\"bucket\":\"b\",\"s3Key\":\"k.jpg\",\"url\":\"\"}]}").getAsJsonObject());
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    @Test
    public void milestonesOpenTheirPostOrPickPhotosForASuggestion() throws Exception {
        MilestoneListActivity list = Robolectric.buildActivity(MilestoneListActivity.class).setup().get();
        RecyclerView rows = ((PhotoListBaseBinding) list.getViewBinding()).recyclerView;
        // The header, the milestone and two suggestions.
        AppHost.await(() -> rows.getChildCount() == 4);
        // Row 1 is the milestone row, and its first child groups its three texts: label, name and
        // date.
        ViewGroup texts = (ViewGroup) ((ViewGroup) rows.getChildAt(1)).getChildAt(0);
        // Only the first ten characters of the date text are compared, the length of a yyyy-MM-dd
        // day, so anything the row shows after the day is ignored.
        assertEquals("First time First smile 2025-06-01", ((TextView) texts.getChildAt(0)).getText() + " " + ((TextView) texts.getChildAt(1)).getText()
                + " " + ((TextView) texts.getChildAt(2)).getText().toString().substring(0, 10));

        rows.getChildAt(1).performClick();
        // The post is opened for a result and carries the post's id 1 as post_id.
        Intent post = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(PhotoViewActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(1, post.getIntExtra("post_id", 0));

        // A suggestion opens the upload screen for the baby with the milestone named.
        rows.getChildAt(3).performClick();
        // Row 3 is the second suggestion, the one that names Walked.
        assertPicks(shadowOf(list).getNextStartedActivityForResult().intent, "Walked");

        // The header (in the adapter's header layout) adds a milestone.
        ((ViewGroup) rows.getChildAt(0)).getChildAt(0).performClick();
        // The add screen is built from the intent the header tap started.
        MilestoneAddActivity add = Robolectric.buildActivity(MilestoneAddActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        MilestoneEditBaseBinding form = (MilestoneEditBaseBinding) add.getViewBinding();
        // Child 1 of the tag flow is the Called mom choice; ticking first time and pressing next
        // starts the upload screen.
        form.flowLayout.getChildAt(1).performClick();
        form.firstTimeCheckbox.performClick();
        form.nextButton.performClick();
        assertPicks(shadowOf(add).getNextStartedActivityForResult().intent, "Called mom");
    }

    /**
     * Checks an upload-screen intent: the target class, baby id 5 as the selected baby, and the
     * milestone name passed as an extra.
     */
    private static void assertPicks(Intent upload, String milestone) {
        assertEquals(UploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(5, upload.getIntExtra("extra_baby_id", 0));
        assertEquals(milestone, upload.getStringExtra("milestone"));
    }
}
