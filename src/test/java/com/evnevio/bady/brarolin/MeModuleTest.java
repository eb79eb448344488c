package com.evnevio.bady.brarolin;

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
import com.evnevio.bady.brarolin.ui.AboutActivity;
import com.evnevio.bady.brarolin.ui.FeedbackActivity;
import com.evnevio.bady.brarolin.ui.SetActivity;
import com.evnevio.bady.brarolin.ui.help.HelpActivity;
import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.baseui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.photoalbum.http.PhotoAlbumHttpClient;
import d.a.g.core.ApiCreator;
import java.time.Duration;
import java.time.Instant;

import stubs.server.MeRecords;

@RunWith(RobolectricTestRunner.class)
public class MeModuleTest {
    private ShellHost host;

    @Before
    public void setUp() throws Exception {
        host = new ShellHost();
        // The me module's client is a process-wide singleton: point it at this test's server.
        PhotoAlbumHttpClient client = PhotoAlbumHttpClient.HttpClientHolder.instance;
        client.httpClient = new ApiCreator(host.server.url(), null, client, client, null);
        host.answers.put("IUserProvider.getNickname", "tok-7");
        host.answers.put("IUserProvider.isLoggedIn", true);
        host.answers.put("IUserProvider.getToken", "{\"_id\":7,\"name\":\"Ann\",\"email\":\"ann@example.org\",\"provider\":\"email\","
                + "\"usedSpace\":\"1572864\",\"totalSpace\":\"5242880\"}");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The me tab as the main screen shows it. */
    private MeFragment openMe() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        MeFragment me = new MeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        return me;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void meTabShowsNameAndStorage() {
        MeFragment me = openMe();
        assertEquals("Ann", me.binding.logoutText.getText().toString());
        assertEquals("Storage: 1.50G/5G", me.binding.versionText.getText().toString());
    }

    @Test
    public void helpCenterListsCategoriesAndOpensOne() throws Exception {
        MeFragment me = openMe();
        me.binding.feedbackLayout.performClick();
        assertEquals(View.GONE, me.binding.feedbackImage.getVisibility());
        HelpActivity help = open(HelpActivity.class, host.nextStarted());
        ShellHost.await(() -> help.getViewBinding().gridPanel.getChildCount() == 3);
        assertEquals(3, help.getViewBinding().gridPanel.getChildCount());
        assertEquals(2, help.getViewBinding().rightPanel.getChildCount());

        ((android.view.ViewGroup) help.getViewBinding().gridPanel.getChildAt(2)).getChildAt(0).performClick();
        HelpActivity upload = open(HelpActivity.class, host.nextStarted());
        ShellHost.await(() -> upload.getViewBinding().rightPanel.getChildCount() == 1);
        assertEquals("Upload", upload.getViewBinding().actionLabel.getText().toString());
        assertEquals(View.GONE, upload.getViewBinding().titleLabel.getVisibility());
    }

    @Test
    public void finishedCampaignRewardIsClaimed() throws Exception {
        MeRecords.Participation campaign = host.server.data.me.join("tok-7", "toInvite");
        campaign.tasks.forEach(t -> t.cusTimes = t.times);
        // The app-opening task counts the days the shell reported.
        host.server.data.openedDays.put("tok-7", java.util.List.of("2026-12-15"));
        MeFragment me = openMe();
        ShellHost.await(() -> !me.getChildFragmentManager().getFragments().isEmpty());
        StorageRewardDialog dialog = (StorageRewardDialog) me.getChildFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, me.binding.headerLayout.getVisibility());
        assertEquals(4, me.binding.taskLayout.getChildCount());

        dialog.getView().findViewById(R.id.reward_btn).performClick();
        ShellHost.await(() -> campaign.isClaimed && !dialog.isAdded());
        assertTrue(campaign.isClaimed);
        assertEquals(MeRecords.REWARD_SPACE, (long) host.server.data.me.rewardSpace.get("tok-7"));
        assertFalse(dialog.isAdded());
        // The campaign is reloaded: a claimed reward hides its header.
        ShellHost.await(() -> me.binding.headerLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, me.binding.headerLayout.getVisibility());
    }

    @Test
    public void campaignHeaderCountsStartedDaysAndHidesAnEndedCampaign() throws Exception {
        MeRecords.Participation campaign = host.server.data.me.join("tok-7", "toInvite");
        campaign.endTime = MeRecords.TIME.format(Instant.now().plus(Duration.ofHours(36)));
        host.answers.put("IPhotoAlbumProvider.getCount", 5);
        MeFragment me = openMe();
        ShellHost.await(() -> me.binding.taskLayout.getChildCount() == 4);
        assertEquals("2 days left", me.binding.titleText.getText().toString());
        ViewGroup photoRow = (ViewGroup) me.binding.taskLayout.getChildAt(1);
        TextView photoLabel = (TextView) photoRow.getChildAt(1);
        assertEquals("Upload", photoLabel.getText().toString());
        photoLabel.performClick();
        assertTrue(host.called("IPhotoUploadProvider.openGallery:_,5"));

        // Ended five hours ago: the part of a day over is no day left.
        campaign.endTime = MeRecords.TIME.format(Instant.now().minus(Duration.ofHours(5)));
        me.loadActivityInfo();
        ShellHost.await(() -> me.binding.headerLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, me.binding.headerLayout.getVisibility());
    }

    @Test
    public void settingsShowAboutAndLogOut() throws Exception {
        MeFragment me = openMe();
        me.binding.setLayout.performClick();
        Intent settings = host.nextStarted();
        SetActivity set = open(SetActivity.class, settings);
        assertEquals("ann@example.org", set.binding.accountLabel.getText().toString());
        set.binding.accountRow.performClick();
        AboutActivity about = open(AboutActivity.class, host.nextStarted());
        assertEquals("Version 1.0", about.binding.cardValue.getText().toString());

        assertEquals(View.VISIBLE, set.binding.aboutLabel.getVisibility());
        set.binding.aboutLabel.performClick();
        assertTrue(set.isFinishing());
        shadowOf(me.getActivity()).receiveResult(settings, shadowOf(set).getResultCode(), null);
        assertTrue(host.called("IUserProvider.clear"));
        assertTrue(host.called("IPhotoUploadProvider.cancelAll"));
        assertTrue(me.getActivity().isFinishing());
    }

    @Test
    public void feedbackIsSentOnlyWithAValidEmailAndText() throws Exception {
        openMe().binding.feedbackLayout.performClick();
        HelpActivity help = open(HelpActivity.class, host.nextStarted());
        help.getViewBinding().titleLabel.performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, host.nextStarted());
        feedback.binding.nicknameInput.setText("ann@");
        feedback.binding.birthdayInput.setText("The album is great");
        feedback.binding.subtitleLabel.performClick();
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        feedback.binding.nicknameInput.setText("ann@example.org");
        feedback.binding.subtitleLabel.performClick();
        ShellHost.await(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("The album is great", host.server.data.me.feedbacks.get(0).content);
        assertEquals("ann@example.org", host.server.data.me.feedbacks.get(0).email);
    }
}
