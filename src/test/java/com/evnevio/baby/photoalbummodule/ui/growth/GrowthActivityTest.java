/*
 * Drives the growth-record screen end to end against the stub server that AppHost runs. setUp
 * signs in user 7, gives the server a baby 5 with a birthday and makes that baby the selected one.
 * open() reaches GrowthActivity the way the album provider does, then waits for the screen's first
 * fetch of baby 5's records. The tests add a record through the inline form, edit and delete one
 * through a row's popup menu, and check that out-of-range values are refused with a toast, reading
 * results from both the views and the stub server's data and request log.
 */
package com.evnevio.baby.photoalbummodule.ui.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoalbummodule.R;
import com.evnevio.baby.photoalbummodule.entity.BabyInfo;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppHost;
import app.analytics.helper.SelectedBabyStore;
import app.photoalbum.databinding.GrowthAddBaseBinding;
import app.photoalbum.databinding.GrowthRecyclerBaseBinding;
import stubs.server.StubData;
import stubs.server.UserRecords;

@RunWith(RobolectricTestRunner.class)
public class GrowthActivityTest {
    private AppHost host;

    /**
     * Each test gets a fresh AppHost, so server data and the signed-in user never carry over
     * between tests. The stored baby's id must match the selected baby's id, because the age
     * checked later is counted from this baby's birthday.
     */
    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // A signed-in user (login token tok-7) whose selected baby is 5, born on 2025-01-10.
        host.signIn(7);
        UserRecords.Baby baby = new UserRecords.Baby();
        baby._id = 5;
        baby.birthDay = "2025-01-10";
        host.server.data.users.babies.add(baby);
        BabyInfo selected = new BabyInfo();
        selected.set_id(5);
        SelectedBabyStore.Companion.getInstance().setSelectedBaby(selected);
    }

    /**
     * Stops the stub server so the next test's AppHost starts from nothing.
     */
    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** The growth screen as the publish dialog opens it through the album's provider, once its first list has come. */
    private GrowthActivity open() throws InterruptedException {
        // A plain activity acts as the caller the provider needs to start the screen from.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        ((IPhotoAlbumProvider) ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation()).openGrowth(main);
        // The provider only starts an activity and Robolectric does not run it, so the started
        // intent is taken from the caller's shadow and the screen is built from it with the
        // provider's extras intact.
        GrowthActivity activity = Robolectric.buildActivity(GrowthActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Once this request appears, the first list load has reached the server, so later checks
        // of rows or the empty view do not race it.
        AppHost.await(() -> host.server.log.contains("GET /api/utils/hw/5"));
        return activity;
    }

    /**
     * Units are plain text in views, and the tests feed either "cm" with "kg" or "inch" with "lb".
     */
    private static void fill(GrowthAddBaseBinding form, String height, String heightUnit, String weight, String weightUnit) {
        form.heightEditView.setText(height);
        form.heightUnit.setText(heightUnit);
        form.weightEditView.setText(weight);
        form.weightUnit.setText(weightUnit);
    }

    @Test
    public void addedRecordIsSavedAndListed() throws Exception {
        GrowthActivity activity = open();
        GrowthRecyclerBaseBinding binding = (GrowthRecyclerBaseBinding) activity.getViewBinding();
        // The empty-state view must appear first, which proves the list started with no records
        // before one is added.
        AppHost.await(() -> binding.growthRecyclerView.findViewById(R.id.empty_content_layout) != null);
        fill(binding.growthEditLayout, "75.5", "cm", "9.2", "kg");
        binding.growthEditLayout.dateEditView.setText("2025-12-01");
        binding.growthEditLayout.addBtn.performClick();
        // More than one child means the list has left its empty state.
        AppHost.await(() -> binding.growthRecyclerView.getChildCount() > 1);
        assertNull(binding.growthRecyclerView.findViewById(R.id.empty_content_layout));

        StubData.Growth saved = host.server.data.growth.get(0);
        // The cm and kg pair is stored with unitType 1, and values go up exactly as typed, e.g.
        // 75.5.
        assertEquals("75.5 cm 9.2 kg 1 2025-12-01", saved.height + " " + saved.unitHeight + " " + saved.weight + " " + saved.unitWeight + " " + saved.unitType + " " + saved.date);
        TextView age = binding.growthRecyclerView.getChildAt(0).findViewById(R.id.age);
        // Counted from the birthday in setUp to the record's date: ten whole months, then 21 more
        // days to reach the record's day.
        assertEquals("0y 10m 21d", age.getText().toString());
        // After a successful add the form is cleared, and with its fields empty the add button
        // stops taking clicks.
        assertEquals("", binding.growthEditLayout.heightEditView.getText().toString());
        assertFalse(binding.growthEditLayout.addBtn.isClickable());
    }

    @Test
    public void rowMenuEditsAndDeletesTheRecord() throws Exception {
        // The record goes on the stub server before the screen opens, so it arrives in the first
        // list. The test keeps this same object and later reads the edit and the deletion mark
        // straight from it.
        StubData.Growth record = new StubData.Growth();
        record._id = 1;
        record.babyId = 5;
        record.height = "70";
        record.weight = "8";
        record.unitHeight = "cm";
        record.unitWeight = "kg";
        record.unitType = 1;
        record.date = "2025-11-01";
        host.server.data.growth.add(record);
        GrowthActivity list = open();
        RecyclerView rows = ((GrowthRecyclerBaseBinding) list.getViewBinding()).growthRecyclerView;
        AppHost.await(() -> rows.getChildCount() > 1);

        // Menu entry 0 edits, and the editor is started for a result.
        menuItem(rows, 0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        // The editor is built from the captured intent, and its height field comes prefilled with
        // 70, showing that the record travels in that intent.
        GrowthEditActivity editor = Robolectric.buildActivity(GrowthEditActivity.class, edit).setup().get();
        assertEquals("70", editor.layoutBinding.growthEditLayout.heightEditView.getText().toString());
        editor.layoutBinding.growthEditLayout.heightEditView.setText("72");
        editor.layoutBinding.actionButton.performClick();
        // The editor finishes only after the save completes, so waiting on isFinishing orders the
        // assertions after the server update.
        AppHost.await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("72", record.height);

        // menuItem taps row 0 again, which opens a fresh popup; entry 1 deletes.
        menuItem(rows, 1).performClick();
        AppHost.await(() -> rows.getAdapter().getItemCount() == 1);
        // Deletion sets deletedAt on the record the server holds.
        assertNotNull(record.deletedAt);
    }

    /** Taps the row, then the menu item at index (0 edit, 1 delete) of the menu it opens. */
    private View menuItem(RecyclerView rows, int index) {
        // Tapping the row opens its popup. The popup is read back as the latest one shown in the
        // application, and its first child is taken as the group holding the entries in menu
        // order.
        rows.getChildAt(0).performClick();
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return ((ViewGroup) root.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void valuesOutsideTheUnitsLimitsAreRefused() throws Exception {
        GrowthActivity activity = open();
        GrowthAddBaseBinding form = ((GrowthRecyclerBaseBinding) activity.getViewBinding()).growthEditLayout;
        // Each row holds one value just past what is accepted (201 cm, 81 inch, 81 kg, 451 lb) or
        // a zero height.
        String[][] refused = {{"201", "cm", "9", "kg"}, {"81", "inch", "20", "lb"}, {"70", "cm", "81", "kg"}, {"30", "inch", "451", "lb"}, {"0", "cm", "9", "kg"}};
        for (String[] values : refused) {
            fill(form, values[0], values[1], values[2], values[3]);
            form.addBtn.performClick();
            // Every refused add shows the same wrong-values toast. The toast record is reset so
            // the next row's check sees only its own toast.
            assertEquals(activity.getString(R.string.growth_records_wrong_toast), ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        // 80 inch and 450 lb sit one unit below the refused 81 inch and 451 lb, and they are
        // accepted.
        fill(form, "80", "inch", "450", "lb");
        form.addBtn.performClick();
        AppHost.await(() -> !host.server.data.growth.isEmpty());
        // Index 0 is this record, so none of the refused rows reached the server; inch and lb are
        // stored with unitType 2.
        assertEquals(2, host.server.data.growth.get(0).unitType);
        assertTrue(host.server.log.contains("POST /api/utils/hw"));
    }
}
