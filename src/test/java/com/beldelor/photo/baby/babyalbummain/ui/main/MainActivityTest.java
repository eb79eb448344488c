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

import com.alibaba.android.arouter.core.ShellHost;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldelor.photo.baby.babyalbummain.R;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.baseui.base.BaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.common.util.DateHelper;
import app.common.util.PreferenceHelper;
import app.main.home.PublishDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ShellHost host;
    private final BaseFragment album = new BaseFragment();

    @Before
    public void setUp() throws Exception {
        host = new ShellHost();
        // A signed-in user (customer 7, login token tok-7) whose selected baby is 5.
        host.answers.put("IUserProvider.getRole", 7);
        host.answers.put("IUserProvider.getNickname", "tok-7");
        host.answers.put("IPhotoAlbumProvider.getCount", 5);
        host.answers.put("IPhotoAlbumProvider.getFragment", album);
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** Opens the main screen by its route, as the launcher does. */
    private MainActivity openMain() throws InterruptedException {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        return Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
    }

    @Test
    public void signedInUserReachesMainAndSwitchesTabs() throws Exception {
        MainActivity main = openMain();
        assertTrue(album.isAdded());
        assertEquals(View.VISIBLE, main.meBar.getChildAt(1).getVisibility());

        main.meBar.performClick();
        shadowOf(main.getMainLooper()).idle();
        // The me module's own tab.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment && f.isAdded()));
        assertFalse(album.isAdded());
        assertEquals(1, main.getCurrentTab());
        assertEquals(View.INVISIBLE, main.meBar.getChildAt(1).getVisibility());
        assertTrue(PreferenceHelper.getInstance().preferences.getBoolean("me_red_point_showed", false));

        main.homeBar.performClick();
        shadowOf(main.getMainLooper()).idle();
        assertTrue(album.isAdded());
        assertEquals(0, main.getCurrentTab());
    }

    @Test
    public void addTabFollowsTheAlbumState() throws Exception {
        MainActivity main = openMain();
        host.answers.put("IPhotoAlbumProvider.getCount", 0);
        main.addBar.performClick();
        assertTrue(host.called("IUserProvider.showDialog"));

        // A baby album (entity type 1) offers the publish dialog; other albums open the gallery.
        host.answers.put("IPhotoAlbumProvider.getCount", 5);
        host.answers.put("IPhotoAlbumProvider.getSelectedCount", 2);
        main.addBar.performClick();
        assertTrue(host.called("IPhotoUploadProvider.openGallery:_,5"));

        host.answers.put("IPhotoAlbumProvider.getSelectedCount", 1);
        main.addBar.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PublishDialog);
    }

    @Test
    public void publishDialogOpensEachChoice() throws Exception {
        host.answers.put("IPhotoAlbumProvider.getSelectedCount", 1);
        host.answers.put("IPhotoAlbumProvider.getAlbumName", "3 months");
        MainActivity main = openMain();
        String today = DateHelper.getToday();
        String[] opened = {"IPhotoUploadProvider.openGallery:_,5", "IPhotoAlbumProvider.openAlbum:_,_,-1",
                "IPhotoAlbumProvider.openGrowth"};
        for (int choice = 0; choice < 3; choice++) {
            main.addBar.performClick();
            PublishDialog dialog = (PublishDialog) ShadowDialog.getLatestDialog();
            TextView age = dialog.findViewById(R.id.age);
            assertEquals("3 months", age.getText().toString());
            assertEquals(today.substring(5, 7) + "/" + today.substring(0, 4),
                    ((TextView) dialog.findViewById(R.id.mm_yyyy)).getText().toString());
            // Photo or video, milestone, growth.
            ((ViewGroup) ((ViewGroup) age.getParent()).getChildAt(2)).getChildAt(choice).performClick();
            assertTrue(host.called(opened[choice]));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void dailyReportIsSentOncePerDay() throws Exception {
        List<String> days = host.server.data.openedDays.computeIfAbsent("tok-7", k -> new java.util.ArrayList<>());
        openMain();
        ShellHost.await(() -> !PreferenceHelper.getInstance().getString("todayIOpenedApp_7").isEmpty());
        assertEquals(List.of(DateHelper.getToday()), days);

        openMain();
        PreferenceHelper.getInstance().putString("todayIOpenedApp_7", "2000-01-01");
        openMain();
        ShellHost.await(() -> days.size() > 1
                && DateHelper.getToday().equals(PreferenceHelper.getInstance().getString("todayIOpenedApp_7")));
        assertEquals(2, days.size());
        assertEquals(DateHelper.getToday(), PreferenceHelper.getInstance().getString("todayIOpenedApp_7"));
    }

    @Test
    public void inviteActionOpensTheInvitePage() throws Exception {
        MainActivity main = openMain();
        main.onNewIntent(new Intent().putExtra("action", "action_need_invite"));
        assertTrue(host.called("IPhotoAlbumProvider.clearSelection"));
    }

    @Test
    public void uploadGuideOverTheAddTabLeadsToTheGallery() throws Exception {
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_way", 1).commit();
        MainActivity main = openMain();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View mask = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(mask instanceof d.e.a.g);
        assertEquals(1, PreferenceHelper.getInstance().preferences.getInt("guide_showed", 0));

        main.onBackPressed();
        assertEquals(null, mask.getParent());
        assertTrue(host.called("IPhotoUploadProvider.openGallery:_,5"));
        assertFalse(main.isFinishing());
    }

    @Test
    public void stepGuideShowsSevenImagesThenReturnsToTheGallery() throws Exception {
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_way", 2).commit();
        MainActivity main = openMain();
        // The first upload was left: the step guide opens.
        main.onActivityResult(1010, Activity.RESULT_CANCELED, null);
        MainGuideActivity guide = Robolectric.buildActivity(MainGuideActivity.class, host.nextStarted()).setup().get();
        for (int step = 2; step <= 7; step++) {
            guide.guideBinding.guideTopImage.performClick();
            int expected = guide.getResources().getIdentifier("guide_content_guide_" + step, "drawable", guide.getPackageName());
            assertEquals(expected, shadowOf(guide.guideBinding.guideTopImage.getDrawable()).getCreatedFromResId());
        }
        guide.guideBinding.guideTopImage.performClick();
        assertTrue(guide.isFinishing());
        assertEquals(1, PreferenceHelper.getInstance().preferences.getInt("guide_showed", 0));

        // MainActivity is singleTask: the route back reaches it as a new intent.
        main.onNewIntent(host.nextStarted());
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(host.called("IPhotoUploadProvider.openGallery:_,5"));
    }
}
