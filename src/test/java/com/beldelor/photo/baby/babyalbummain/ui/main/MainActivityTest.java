/*
 * Opens MainActivity by its ARouter route and checks what it starts and shows. The tests cover the
 * first-start guides chosen by guide_way, the add tab's choices by the selected album's entity
 * type, the once-a-day open report, and the invite action. setUp signs in customer 7 with baby 5
 * and marks the guide as seen; first-start tests clear guide_showed again. The album module is
 * reached through IPhotoAlbumProvider, whose selected baby is waited on before acting, and
 * relaunch reruns the launcher's fetch so that server changes reach the album.
 */
package com.beldelor.photo.baby.babyalbummain.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldelor.photo.baby.babyalbummain.R;
import com.evnevio.bady.user.dialog.AddBabyOrJoinFamilyDialog;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;

import app.AppHost;
import app.common.util.DateHelper;
import app.common.util.PreferenceHelper;
import app.main.home.PublishDialog;
import stubs.server.UserRecords;

/** The main screen as the launcher opens it for customer 7 (login token tok-7), in the family of the baby album Mia (5). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private AppHost host;
    private UserRecords.Baby mia;
    /**
     * Kept so that relaunch can pause and resume the same MainActivity instance that openMain
     * built.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
        mia = host.baby(5, "Mia", 7);
        // The guide was seen on an earlier start.
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_showed", 1).commit();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** Opens the main screen by its route, as the launcher does, once the album has selected the server's baby. */
    private MainActivity openMain() throws InterruptedException {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        controller = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup();
        // The add tab and the guides act on the album's selected baby, so nothing proceeds until
        // it is 5, the server's baby.
        AppHost.await(() -> album().getSelectedBabyId() == 5);
        return controller.get();
    }

    private IPhotoAlbumProvider album() {
        return (IPhotoAlbumProvider) ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation();
    }

    /** The launcher's start again: it caches the server's baby list, which the album reads when the main screen is back in front. */
    private void relaunch() throws InterruptedException {
        AppHost.launchRoute();
        controller.pause().resume();
    }

    /** The next screen started: its class, and the baby it is for when it is the upload screen. */
    private String started() throws InterruptedException {
        Intent next = host.nextStarted();
        String name = next.getComponent().getShortClassName();
        // For UploadActivity started with extra_baby_id 5 this gives "UploadActivity:5"; without
        // the extra it gives only the simple name, such as "GrowthActivity". Cutting after the
        // last dot works whether the short name is relative or the full class name.
        return name.substring(name.lastIndexOf('.') + 1) + (next.hasExtra("extra_baby_id") ? ":" + next.getIntExtra("extra_baby_id", 0) : "");
    }

    @Test
    public void firstStartOpensTheGalleryThenTheStepGuide() throws Exception {
        // The launcher chose the step guide; this is the first start.
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_way", 2).remove("guide_showed").commit();
        // With guide_way 2 and no guide_showed, the main screen starts the gallery for baby 5
        // before any guide.
        MainActivity main = openMain();
        Intent gallery = host.nextStarted();
        assertEquals(5, gallery.getIntExtra("extra_baby_id", 0));
        // Left without uploading: the step guide opens.
        shadowOf(main).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        MainGuideActivity guide = Robolectric.buildActivity(MainGuideActivity.class, host.nextStarted()).setup().get();
        // The guide opens on step 1 and each tap advances one step, so these six taps show
        // guide_content_guide_2 to _7, matched by the drawable's resource id.
        for (int step = 2; step <= 7; step++) {
            guide.guideBinding.guideTopImage.performClick();
            int expected = guide.getResources().getIdentifier("guide_content_guide_" + step, "drawable", guide.getPackageName());
            assertEquals(expected, shadowOf(guide.guideBinding.guideTopImage.getDrawable()).getCreatedFromResId());
        }
        // The tap after the last step finishes the guide and stores guide_showed as 1.
        guide.guideBinding.guideTopImage.performClick();
        assertTrue(guide.isFinishing());
        assertEquals(1, PreferenceHelper.getInstance().preferences.getInt("guide_showed", 0));

        // MainActivity is singleTask: the route back reaches it as a new intent, and the gallery opens again.
        main.onNewIntent(host.nextStarted());
        // Idling 100 ms of main-looper time lets any delayed start after onNewIntent run before
        // the next started screen is read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("UploadActivity:5", started());
    }

    @Test
    public void uploadGuideOverTheAddTabLeadsToTheGallery() throws Exception {
        // The upload guide, chosen by an earlier version; this is the first start.
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_way", 1).remove("guide_showed").commit();
        MainActivity main = openMain();
        assertEquals("UploadActivity:5", started());
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The overlay is expected as the decor view's last child, added above the activity's
        // content.
        View mask = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(mask instanceof d.e.a.g);
        assertEquals(1, PreferenceHelper.getInstance().preferences.getInt("guide_showed", 0));

        // Back removes the overlay and opens the gallery for baby 5 again, while the activity
        // stays open.
        main.onBackPressed();
        assertEquals(null, mask.getParent());
        assertEquals("UploadActivity:5", started());
        assertFalse(main.isFinishing());
    }

    @Test
    public void addTabFollowsTheSelectedAlbum() throws Exception {
        MainActivity main = openMain();
        // A baby album offers the publish dialog, showing the baby's age and this month.
        main.addBar.performClick();
        PublishDialog dialog = (PublishDialog) ShadowDialog.getLatestDialog();
        // For example, a birth 1 year, 2 months and 3 days ago gives "1y 2m 3d".
        // DateHelper.getToday is read as year-month-day, so characters 5 to 6 are the month and 0
        // to 3 the year, joined as month/year.
        Period age = Period.between(LocalDate.parse(mia.birthDay), LocalDate.now());
        TextView ageText = dialog.findViewById(R.id.age);
        assertEquals(age.getYears() + "y " + age.getMonths() + "m " + age.getDays() + "d", ageText.getText().toString());
        String today = DateHelper.getToday();
        assertEquals(today.substring(5, 7) + "/" + today.substring(0, 4), ((TextView) dialog.findViewById(R.id.mm_yyyy)).getText().toString());
        // Photo or video, milestone, growth.
        String[] opened = {"UploadActivity:5", "MilestoneAddActivity", "GrowthActivity"};
        for (int choice = 0; choice < 3; choice++) {
            // Each choice closes the dialog, so after the first round the add tab is tapped again
            // to open a new one.
            if (choice > 0) {
                main.addBar.performClick();
                dialog = (PublishDialog) ShadowDialog.getLatestDialog();
            }
            ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.age).getParent()).getChildAt(2)).getChildAt(choice).performClick();
            assertEquals(opened[choice], started());
            assertFalse(dialog.isShowing());
        }

        // Another kind of album opens the gallery at once; with no album left, the add-or-join chooser shows.
        mia.entityType = 2;
        relaunch();
        AppHost.await(() -> album().getSelectedBabyEntityType() == 2);
        main.addBar.performClick();
        assertEquals("UploadActivity:5", started());
        // With no member rows, customer 7 has no baby, and after relaunch the album's selected id
        // falls to 0.
        host.server.data.users.members.clear();
        relaunch();
        AppHost.await(() -> album().getSelectedBabyId() == 0);
        main.addBar.performClick();
        // The chooser is a fragment added by a transaction, so the looper is idled before the
        // fragment list is searched.
        shadowOf(main.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddBabyOrJoinFamilyDialog));
    }

    @Test
    public void dailyReportIsSentOncePerDay() throws Exception {
        // computeIfAbsent hands back the list the server keeps for tok-7, so the test sees the
        // days as the server appends them.
        List<String> days = host.server.data.openedDays.computeIfAbsent("tok-7", k -> new java.util.ArrayList<>());
        openMain();
        // The day is stored under todayIOpenedApp_7, a key that includes the customer id; a
        // non-empty value means the open has been handled.
        AppHost.await(() -> !PreferenceHelper.getInstance().getString("todayIOpenedApp_7").isEmpty());
        assertEquals(List.of(DateHelper.getToday()), days);

        // A second open on the same day sends nothing. Setting the stored day back to an older one
        // makes the next open report today again, so the server ends with two entries.
        openMain();
        PreferenceHelper.getInstance().putString("todayIOpenedApp_7", "2000-01-01");
        openMain();
        AppHost.await(() -> days.size() > 1
                && DateHelper.getToday().equals(PreferenceHelper.getInstance().getString("todayIOpenedApp_7")));
        assertEquals(2, days.size());
    }

    @Test
    public void inviteActionOpensTheFamilyScreen() throws Exception {
        MainActivity main = openMain();
        // The action extra alone, given as a new intent, starts DradaZoActivity with type 1; the
        // family icon in AlbumTest starts it with type 2.
        main.onNewIntent(new Intent().putExtra("action", "action_need_invite"));
        Intent family = host.nextStarted();
        assertEquals("com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity", family.getComponent().getClassName());
        assertEquals(1, family.getIntExtra("type", 0));
    }
}
