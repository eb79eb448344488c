/*
 * Drives the me module's screens end to end under Robolectric against an in-process server reached
 * through AppHost. Each test opens a screen the way the app does, taps its views, waits for
 * asynchronous work with AppHost.await, and then checks both the UI and the server's records.
 * setUp signs a customer in and fills the fields the me tab shows. Helpers open the me tab, build
 * activities from the intents the app started, and send authenticated HTTP calls straight to the
 * server to set up babies, families and accounts. tearDown stops the host, and setUp builds a new
 * one for the next test.
 */
package com.evnevio.bady.brarolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.bady.brarolin.ui.AboutActivity;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.bady.brarolin.ui.FeedbackActivity;
import com.evnevio.bady.brarolin.ui.InformationActivity;
import com.evnevio.bady.brarolin.ui.NameChangeActivity;
import com.evnevio.bady.brarolin.ui.SetActivity;
import com.evnevio.bady.brarolin.ui.dialog.RemoveBabyDialog;
import com.evnevio.bady.brarolin.ui.dialog.StorageRewardDialog;
import com.evnevio.bady.brarolin.ui.help.HelpActivity;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.bady.user.ui.LoginGuideActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.module.mservice.brarolin.IMeProvider;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import app.AppHost;
import app.common.util.PreferenceHelper;
import app.photoalbum.databinding.FamilyMemberBinding;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.MeRecords;
import stubs.server.UserRecords;

/** The me module's jobs from the main screen's me tab (and the album's entry to the baby profile). */
@RunWith(RobolectricTestRunner.class)
public class MeModuleTest {
    /**
     * Built anew for every test and stopped in tearDown; it supplies the application, the server
     * and the started intents read through nextStarted.
     */
    private AppHost host;
    /**
     * The bearer token that call sends; a test may swap it to act as another account, and must
     * restore it afterwards.
     */
    private String token;
    /**
     * The server's record for the signed-in customer; fields set on it show up in the server's
     * later responses, which is how setUp and the storage test choose what the me tab displays.
     */
    private UserRecords.Customer ann;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Ann has an account and is signed in as the sign-in screens leave it.
        ann = host.signIn(1);
        // call sends this as the Authorization bearer for requests made on the signed-in
        // customer's behalf.
        token = "tok-1";
        ann.name = "Ann";
        ann.email = "ann@example.org";
        // The campaign test reads this back as 1.50G, since 1572864 / 1024 / 1024 = 1.5.
        ann.usedSpace = "1572864";
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** The main screen's me tab, once the user's info has come from the server. */
    private MeFragment openMe() throws Exception {
        // Routing to the main screen only records an intent; open then builds MainActivity from it
        // and checks that the intent names that class.
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = open(MainActivity.class, host.nextStarted());
        // With a baby cached, the first start opens the gallery (the main screen's test checks it); later starts are the me tab's.
        shadowOf(host.app).clearNextStartedActivities();
        main.meBar.performClick();
        // Runs the pending fragment transaction from the tab click, so the MeFragment is attached
        // before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // get() on the Optional throws if no MeFragment was attached, so the test fails here.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().get();
        // Returns only once the customer's info from the server is bound, so callers can read the
        // storage line and the other fields without racing the request.
        AppHost.await(() -> me.binding.userNameText.getText().toString().equals(ann.name));
        return me;
    }

    /**
     * Every screen in these tests is built with this. The assertion catches navigation to the
     * wrong screen before any view is touched, and setup() takes the activity through create,
     * start and resume so its views exist.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Sends a request straight to the server, bypassing the app. The path's leading slash is
     * dropped before it is appended to the server URL, so "/api/babies" becomes the server URL
     * followed by "api/babies".
     */
    private String call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(host.server.url() + path.substring(1))
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // When token is null, no Authorization header is sent; the field's current value decides
        // which account the server sees.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // Blocks until the response arrives and returns its whole body as text, whatever the
        // status code.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** Ann's new baby, and the baby list the launch routing caches. */
    private String addBaby(String name) throws Exception {
        // The returned string is the JSON of the created baby, taken from the response's data
        // field. Later tests pass it to openBabyInfo and store it as the selected baby.
        String baby = JsonParser.parseString(call("POST", "/api/babies", "{\"name\":\"" + name
                + "\",\"birthDay\":\"2024-1-2\",\"gender\":0,\"relation\":2,\"entityTypeCreation\":1}")).getAsJsonObject().get("data").toString();
        // Runs after the POST, so the baby list it caches already holds the new baby.
        AppHost.launchRoute();
        return baby;
    }

    @Test
    public void storageLineRoundsSmallUseUpAndShowsUnlimited() throws Exception {
        // One unit of used space is far below 0.01G, yet the line shows 0.01G, so small use is
        // rounded up rather than down to zero.
        ann.usedSpace = "1";
        // A total of 0 is shown as Unlimited instead of as a size.
        ann.totalSpace = "0";
        assertEquals("Storage: 0.01G/Unlimited", openMe().binding.storageText.getText().toString());
    }

    @Test
    public void campaignTasksDoneInTheAppEarnTheReward() throws Exception {
        addBaby("Mia");
        MeFragment me = openMe();
        assertEquals("Storage: 1.50G/5G", me.binding.storageText.getText().toString());
        // The campaign's four task rows arrive asynchronously; each tap below picks a row by its
        // index.
        AppHost.await(() -> me.binding.taskLayout.getChildCount() == 4);

        // Invite: the family screen hands out a code, with which Bob joins Mia's family.
        AppHost.tap(me.binding.taskLayout.getChildAt(0), "Invite");
        DradaZoActivity family = open(DradaZoActivity.class, host.nextStarted());
        LinearLayout relations = ((FamilyMemberBinding) family.getViewBinding()).familyMembersLayout;
        // The first family member row has to exist before its second right-side button is clicked
        // to create an invite code.
        AppHost.await(() -> relations.getChildCount() > 0);
        ((ViewGroup) relations.getChildAt(0).findViewById(com.evnevio.baby.photoalbummodule.R.id.right_layout)).getChildAt(1).performClick();
        // The invite is created on the server, so the server's list is polled rather than the UI.
        AppHost.await(() -> !host.server.data.users.invites.isEmpty());
        // The saved token is restored after the second account joins, so later calls act for the
        // first customer again.
        String annToken = token;
        // Registering a new account through the API and joining with the invite code completes the
        // first customer's invite task.
        token = JsonParser.parseString(call("POST", "/api/customers/register", "{\"email\":\"bob@example.org\",\"password\":\"password2\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        call("POST", "/api/familyMembers", "{\"inviteCode\":\"" + host.server.data.users.invites.get(0).code + "\"}");
        token = annToken;

        // Upload: the gallery opens for the baby the album tab selected; three photos and a video picked there go up.
        AppHost.tap(me.binding.taskLayout.getChildAt(1), "Upload");
        // The upload task opens the gallery for the baby the album tab selected; the first baby
        // added here has id 1.
        Intent gallery = host.nextStarted();
        assertEquals(1, gallery.getIntExtra("extra_baby_id", 0));
        UploadActivity upload = open(UploadActivity.class, gallery);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Three images and one video are written as small files in the cache directory, so the
        // upload has real paths to read.
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.mp4"}) {
            File file = new File(host.app.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setMimeType(name.endsWith("mp4") ? "video/mp4" : "image/jpeg");
            picked.add(media);
        }
        // Delivers the picker's result as if the picker had returned, with request code 1000 and
        // the media list under the picker's selection key.
        upload.onActivityResult(1000, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The adapter builds its task list after the result is handled, so the upload button is
        // clicked only once that list exists.
        AppHost.await(() -> upload.adapter.tasks != null);
        upload.binding.uploadButton.tvLabel.performClick();
        // The upload counts as done once the server records a posted upload.
        AppHost.await(() -> !host.server.data.uploadedPosts.isEmpty());

        // The app-opening task counts the day the main screen reported; all four done, the reward is offered.
        me.loadActivityInfo();
        // Once all four tasks count as done, reloading the campaign shows the reward dialog as a
        // child fragment of the me tab.
        AppHost.await(() -> !me.getChildFragmentManager().getFragments().isEmpty());
        StorageRewardDialog dialog = (StorageRewardDialog) me.getChildFragmentManager().getFragments().get(0);
        MeRecords.Participation campaign = host.server.data.me.participations.get(ann._id).get("toInvite");
        // Every task on the server has reached its required count before the reward is claimed.
        assertTrue(campaign.tasks.stream().allMatch(t -> t.cusTimes == t.times));
        dialog.getView().findViewById(R.id.reward_btn).performClick();
        // Claiming raises the storage total from 5G to 6G while the used part stays at 1.50G; the
        // line is polled because the refresh is asynchronous.
        AppHost.await(() -> me.binding.storageText.getText().toString().endsWith("/6G"));
        assertTrue(campaign.isClaimed);
        assertEquals("Storage: 1.50G/6G", me.binding.storageText.getText().toString());
        // The dialog is removed after the claim.
        assertFalse(dialog.isAdded());
        // A claimed reward hides the campaign.
        AppHost.await(() -> me.binding.activityLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, me.binding.activityLayout.getVisibility());
    }

    @Test
    public void campaignHeaderCountsStartedDaysAndHidesAnEndedCampaign() throws Exception {
        // The customer is enrolled in the campaign directly on the server, so the header has an
        // end time to count down to.
        MeRecords.Participation campaign = host.server.data.me.join(ann._id, "toInvite");
        // 36 hours ahead is 1.5 days and shows as "2 days left", so a started day counts as a
        // whole one.
        campaign.endTime = MeRecords.TIME.format(Instant.now().plus(Duration.ofHours(36)));
        MeFragment me = openMe();
        AppHost.await(() -> me.binding.taskLayout.getChildCount() == 4);
        assertEquals("2 days left", me.binding.deadlineText.getText().toString());

        // Ended five hours ago: the part of a day over is no day left.
        campaign.endTime = MeRecords.TIME.format(Instant.now().minus(Duration.ofHours(5)));
        // Reloads the campaign info from the server so that the changed end time is read again.
        me.loadActivityInfo();
        AppHost.await(() -> me.binding.activityLayout.getVisibility() == View.GONE);
        assertEquals(View.GONE, me.binding.activityLayout.getVisibility());
    }

    @Test
    public void profileNameChangeReachesTheServer() throws Exception {
        // The user info row opens the profile screen, and its nickname row opens the name screen.
        openMe().binding.userInfoLayout.performClick();
        InformationActivity profile = open(InformationActivity.class, host.nextStarted());
        profile.findViewById(R.id.ll_set_nickname).performClick();
        Intent edit = host.nextStarted();
        // The edit intent is kept so that the name screen's result can be delivered back to the
        // profile screen for that same request.
        NameChangeActivity name = open(NameChangeActivity.class, edit);
        name.binding.inputField.setText("anna");
        // The input field capitalises the first letter as the text is set.
        assertEquals("Anna", name.binding.inputField.getText().toString());
        name.binding.tvConfirm.performClick();
        // Finishing follows the server's reply, so the test waits for it before checking the
        // customer record.
        AppHost.await(name::isFinishing);
        assertEquals("Anna", ann.name);

        // The name screen's result code is passed back to the profile screen by hand, which makes
        // the profile screen refresh its nickname.
        shadowOf(profile).receiveResult(edit, shadowOf(name).getResultCode(), null);
        assertEquals("Anna", profile.binding.nicknameText.getText().toString());
    }

    @Test
    public void nameScreenIgnoresEmptyOrUnchangedNamesAndReturnsACallName() throws Exception {
        // The provider is looked up by its route path, as the album module would reach it.
        IMeProvider meProvider = (IMeProvider) ARouter.getInstance().build("/MeProvider/me_module_provider_path").navigation();
        // A bare activity serves as the caller, so the intent it starts can be read from its
        // shadow.
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the name screen for a call name with request code 3000.
        meProvider.openCallMeNameChange(album, "Mia", "Mom", 3000);
        NameChangeActivity name = open(NameChangeActivity.class, shadowOf(album).getNextStartedActivity());
        // Confirming before any edit, and then again with an empty field, has to leave the screen
        // open.
        name.binding.tvConfirm.performClick();
        name.binding.inputField.setText("");
        name.binding.tvConfirm.performClick();
        assertFalse(name.isFinishing());

        name.binding.inputField.setText("Mama");
        name.binding.tvConfirm.performClick();
        // A changed call name goes back to the caller as the "result" extra rather than to the
        // server, so no PUT request appears in the server log.
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        assertEquals("Mama", shadowOf(name).getResultIntent().getStringExtra("result"));
        assertFalse(host.server.log.stream().anyMatch(r -> r.startsWith("PUT")));
    }

    @Test
    public void babyProfileEditReachesTheServerAndTheCache() throws Exception {
        // addBaby returns the baby's JSON, which is the argument openBabyInfo expects.
        String baby = addBaby("Mia");
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeProvider) ARouter.getInstance().build("/MeProvider/me_module_provider_path").navigation()).openBabyInfo(album, baby);
        BabyInfoActivity info = open(BabyInfoActivity.class, shadowOf(album).getNextStartedActivity());
        // The screen fetches the baby from the server again when it opens; this log entry marks
        // that fetch.
        AppHost.await(() -> host.server.log.contains("GET /api/babies/1"));
        assertEquals("Mia", info.binding.nicknameText.getText().toString());

        info.findViewById(R.id.ll_set_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 here is March, and the date is stored as
        // 2024-3-5 without zero padding.
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.await(() -> "2024-3-5".equals(info.binding.birthdayText.getText().toString()));
        // The new birthday reaches both the server record and the cached baby list in preferences.
        assertEquals("2024-3-5", host.server.data.users.baby(1).birthDay);
        assertTrue(PreferenceHelper.getInstance().preferences.getString("cache_baby_list", "").contains("2024-3-5"));
        // Leaving after an edit reports RESULT_OK to the caller.
        info.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void refusedBabyEditOffersARetry() throws Exception {
        // Baby 9 exists only in this JSON, so the server refuses any edit for it.
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        ((IMeProvider) ARouter.getInstance().build("/MeProvider/me_module_provider_path").navigation())
                .openBabyInfo(album, "{\"_id\":9,\"name\":\"Nobody\",\"entityType\":1}");
        BabyInfoActivity info = open(BabyInfoActivity.class, shadowOf(album).getNextStartedActivity());
        // Calls the update directly, skipping the date picker.
        info.updateBirthday("2024-3-5");
        // The refusal shows an error dialog under the tag "change_birthday", which offers the
        // retry.
        AppHost.await(() -> info.getSupportFragmentManager().findFragmentByTag("change_birthday") != null);
        assertTrue(info.errorDialog.isAdded());
        // The loading dialog is held in a static field; after the failure it has to be absent or
        // hidden.
        assertFalse(CommLoaddingDialog.mProgressDialog != null && CommLoaddingDialog.mProgressDialog.isShowing());
        // The nickname shown still comes from the JSON the screen was opened with.
        assertEquals("Nobody", info.binding.nicknameText.getText().toString());
    }

    @Test
    public void removeBabyRefusesTheLastBabyThenRemovesOne() throws Exception {
        String mia = addBaby("Mia");
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        IMeProvider meProvider = (IMeProvider) ARouter.getInstance().build("/MeProvider/me_module_provider_path").navigation();
        // The album tab has Mia selected.
        PreferenceHelper.getInstance().putString("selected_baby", mia);
        meProvider.openBabyInfo(album, mia);
        BabyInfoActivity info = open(BabyInfoActivity.class, shadowOf(album).getNextStartedActivity());
        // Removal is offered only once the loaded baby info allows it.
        AppHost.await(() -> info.babyInfo.isAllowedRemove());
        info.findViewById(R.id.ll_remove_baby).performClick();
        // Lets the remove dialog's fragment transaction run, so the dialog can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        RemoveBabyDialog dialog = (RemoveBabyDialog) info.getSupportFragmentManager().findFragmentByTag("RemoveBabyDialog");
        assertEquals("Remove Mia and all of the album?", dialog.layoutBinding.descrText.getText().toString());
        // With a single baby the removal is refused with a toast and the dialog stays, so the same
        // dialog can be tapped again later.
        AppHost.tap(dialog.getView(), "Remove");
        assertEquals("The last baby can't be removed", ShadowToast.getTextOfLatestToast());

        // Adding a second baby on the server makes the dialog's next tap succeed.
        addBaby("Leo");
        AppHost.tap(dialog.getView(), "Remove");
        AppHost.await(info::isFinishing);
        assertEquals(1, host.server.data.users.babies.size());
        assertEquals("Leo", host.server.data.users.babies.get(0).name);
        // The removed baby leaves the cached list, and because it was the selected baby, the
        // remaining baby becomes selected.
        assertFalse(PreferenceHelper.getInstance().preferences.getString("cache_baby_list", "").contains("Mia"));
        assertTrue(PreferenceHelper.getInstance().preferences.getString("selected_baby", "").contains("Leo"));
        // Afterwards the main screen is started again.
        assertEquals(MainActivity.class.getName(), host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsShowAboutAndLogOut() throws Exception {
        MeFragment me = openMe();
        // An upload still queued.
        AwsTask queued = new AwsTask();
        // One queued file is inserted before logout, so the test can check that logout empties the
        // upload queue.
        queued.files = List.of(new FileInfo());
        AwsTaskDatabaseManager.getInstance().insertAwsTask(queued);
        me.binding.setLayout.performClick();
        Intent settings = host.nextStarted();
        SetActivity set = open(SetActivity.class, settings);
        assertEquals("ann@example.org", set.binding.accountText.getText().toString());
        set.binding.aboutUsRow.performClick();
        AboutActivity about = open(AboutActivity.class, host.nextStarted());
        assertEquals("Version 1.0", about.binding.versionText.getText().toString());

        // Logging out finishes the settings screen. Its result code is then delivered to the main
        // screen by hand, after which the session is cleared, the upload database is emptied, the
        // login guide is started and the main screen is finishing.
        set.binding.logoutText.performClick();
        assertTrue(set.isFinishing());
        shadowOf(me.getActivity()).receiveResult(settings, shadowOf(set).getResultCode(), null);
        assertEquals("", PreferenceHelper.getInstance().preferences.getString("user_login_info", ""));
        assertTrue(AwsTaskDatabaseManager.getInstance().getAllFileInfo().isEmpty());
        assertEquals(LoginGuideActivity.class.getName(), host.nextStarted().getComponent().getClassName());
        assertTrue(me.getActivity().isFinishing());
    }

    @Test
    public void helpCenterListsCategoriesAndOpensOne() throws Exception {
        MeFragment me = openMe();
        // Opening the help center hides the feedback dot on the me tab.
        me.binding.feedbackLayout.performClick();
        assertEquals(View.GONE, me.binding.feedbackPointImage.getVisibility());
        HelpActivity help = open(HelpActivity.class, host.nextStarted());
        // Categories and questions load asynchronously, so the three categories and two questions
        // are waited for together.
        AppHost.await(() -> help.getViewBinding().questionCategoryContentList.getChildCount() == 3
                && help.getViewBinding().llQuestionContentList.getChildCount() == 2);
        assertEquals(3, help.getViewBinding().questionCategoryContentList.getChildCount());
        assertEquals(2, help.getViewBinding().llQuestionContentList.getChildCount());
        // One answer is open at a time.
        View first = help.getViewBinding().llQuestionContentList.getChildAt(0), second = help.getViewBinding().llQuestionContentList.getChildAt(1);
        // Opening the second answer closes the first, so at most one answer is visible at a time.
        first.performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_question_content).getVisibility());
        second.performClick();
        assertEquals(View.GONE, first.findViewById(R.id.item_question_content).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.item_question_content).getVisibility());

        ((ViewGroup) help.getViewBinding().questionCategoryContentList.getChildAt(2)).getChildAt(0).performClick();
        // Each category opens a HelpActivity of its own from the category list; this one shows
        // only its own questions and no feedback button.
        HelpActivity upload = open(HelpActivity.class, host.nextStarted());
        AppHost.await(() -> upload.getViewBinding().llQuestionContentList.getChildCount() == 1);
        assertEquals("Upload", upload.getViewBinding().tvQuestionTitle.getText().toString());
        assertEquals(View.GONE, upload.getViewBinding().tvFeedbackBtn.getVisibility());
    }

    @Test
    public void feedbackIsSentOnlyWithAValidEmailAndText() throws Exception {
        openMe().binding.feedbackLayout.performClick();
        HelpActivity help = open(HelpActivity.class, host.nextStarted());
        help.getViewBinding().tvFeedbackBtn.performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, host.nextStarted());
        // "ann@" has no domain, so the submit is refused with a toast and the screen stays open.
        feedback.binding.emailInput.setText("ann@");
        feedback.binding.suggestionInput.setText("The album is great");
        feedback.binding.submitButton.performClick();
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        // The suggestion text is kept, so only the email is corrected before the second submit.
        feedback.binding.emailInput.setText("ann@example.org");
        feedback.binding.submitButton.performClick();
        // The screen finishes after the server has stored the feedback with its content and email.
        AppHost.await(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals("The album is great", host.server.data.me.feedbacks.get(0).content);
        assertEquals("ann@example.org", host.server.data.me.feedbacks.get(0).email);
    }
}
