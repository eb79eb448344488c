/*
 * Robolectric tests drive the user module's screens by clicks and faked activity results, then
 * check what reached the local HTTP server that AppHost runs, what landed in shared preferences
 * and which route the app opens next. A new AppHost is built before each test and stopped after
 * it, so indexes such as customers.get(0) point at records made by the current test. signUp and
 * post call the server directly over OkHttp to prepare accounts, babies and invite codes, and
 * signIn writes a session into preferences as the sign-in screens would. Screens are chained
 * through host.nextStarted: each started intent is passed to open, which checks its target before
 * building that activity. waitUntil covers steps that finish only after a server reply.
 */
package com.evnevio.bady.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.user.ui.AddBabyInfoActivity;
import com.evnevio.bady.user.ui.AddBabySelectActivity;
import com.evnevio.bady.user.ui.EmailLoginActivity;
import com.evnevio.bady.user.ui.JoinFamilyActivity;
import com.evnevio.bady.user.ui.LoginDialog;
import com.evnevio.bady.user.ui.LoginGuideActivity;
import com.evnevio.bady.user.ui.ProfilePhotoActivity;
import com.evnevio.module.mservice.usermodule.IUserProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.AppHost;
import app.common.util.PreferenceHelper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/** The user module's jobs, each from the screen the app opens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * Set in setUp from a new AppHost; server and app are that host's own instances.
     */
    private AppHost host;
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        server = host.server;
        app = host.app;
    }

    @After
    public void tearDown() throws Exception {
        // Stops the host so the next test's server starts with no users, sessions or babies.
        host.stop();
    }

    @Test
    public void googleSignInFromTheHostsResultSignsIn() throws Exception {
        // The host creates the manifest's providers at start; Facebook's sets up its SDK.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.beldelor.photo.baby.tracker.FacebookInitProvider");
        // setup() takes the activity to the resumed state so its binding's views exist before they
        // are clicked.
        LoginGuideActivity guide = Robolectric.buildActivity(LoginGuideActivity.class).setup().get();
        guide.layoutBinding.loginButton.performClick();
        LoginDialog dialog = open(host.nextStarted(), LoginDialog.class);
        dialog.layoutBinding.googleButton.performClick();
        // Kept so receiveResult below can answer this exact request.
        Intent signIn = host.nextStarted();

        // Builds a three-part dot-separated token whose first and last parts are fixed text; the
        // middle is URL-safe, unpadded, unwrapped Base64 of the JSON claims.
        String token = "e30." + Base64.encodeToString("{\"sub\":\"10769150350006150715113082367\",\"email\":\"ann@example.com\"}"
                .getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".sig";
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"10769150350006150715113082367\",\"tokenId\":\"" + token
                + "\",\"email\":\"ann@example.com\",\"expirationTime\":\"99999999999\",\"obfuscatedIdentifier\":\"a\",\"grantedScopes\":[]}");
        // The account and status go in under the extra keys the dialog reads when handling the
        // sign-in result; RESULT_OK with a success status takes the signed-in path.
        shadowOf(dialog).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        Intent addBaby = host.nextStarted();
        assertEquals(AddBabyInfoActivity.class.getName(), addBaby.getComponent().getClassName());
        assertTrue(addBaby.getBooleanExtra("extra_to_main", false));
        UserRecords.Customer customer = server.data.users.customers.get(0);
        assertEquals("google", customer.provider);
        assertEquals(28, customer.authId.length());
        // The session the server created must be the token the user provider now reports.
        assertEquals(server.data.users.sessions.keySet().iterator().next(), provider().getLoginToken());
    }

    @Test
    public void newUserRegistersByEmailAndLandsOnAddBaby() throws Exception {
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "com.beldelor.photo.baby.tracker.FacebookInitProvider");
        LoginDialog dialog = Robolectric.buildActivity(LoginDialog.class).setup().get();
        dialog.layoutBinding.emailButton.performClick();
        EmailLoginActivity email = open(host.nextStarted(), EmailLoginActivity.class);

        email.layoutBinding.etInput.setText("not an email");
        email.layoutBinding.btnLoginNext.performClick();
        // Asserted right after the click without waiting, so the malformed email is rejected
        // before any server call.
        assertEquals(app.getString(R.string.login_email_input_wrong), email.layoutBinding.tvLoginError.getText().toString());
        email.layoutBinding.etInput.setText("new.parent@example.com");
        email.layoutBinding.btnLoginNext.performClick();
        // The email check waits on the server; the email label becomes visible only once the
        // password step is shown.
        waitUntil(() -> email.layoutBinding.tvEmailLoginEmail.getVisibility() == View.VISIBLE);
        // Back from the password step gives the whole email to edit, and Next goes on with it.
        email.onBackPressed();
        assertEquals("new.parent@example.com", email.layoutBinding.etInput.getText().toString());
        email.layoutBinding.btnLoginNext.performClick();
        waitUntil(() -> email.layoutBinding.tvEmailLoginEmail.getVisibility() == View.VISIBLE);
        // A title of signin_email_title means the server did not know the address, so the password
        // now being typed creates the account.
        assertEquals(app.getString(R.string.signin_email_title), email.layoutBinding.titleText.getText().toString());
        email.layoutBinding.etInput.setText("short");
        email.layoutBinding.btnLoginNext.performClick();
        // The five-character "short" is rejected at once with signin_email_secret_set_wrong; "long
        // enough" passes.
        assertEquals(app.getString(R.string.signin_email_secret_set_wrong), email.layoutBinding.tvLoginError.getText().toString());
        email.layoutBinding.etInput.setText("long enough");
        email.layoutBinding.btnLoginNext.performClick();

        Intent addBaby = host.nextStarted();
        assertEquals(AddBabyInfoActivity.class.getName(), addBaby.getComponent().getClassName());
        // Registering both opens AddBabyInfoActivity and finishes the email screen.
        assertTrue(email.isFinishing());
        assertEquals("new.parent@example.com", server.data.users.customers.get(0).email);
        assertTrue(provider().isLoggedIn());
    }

    @Test
    public void existingUserSignsInByEmailToHerBabiesAfterAWrongPassword() throws Exception {
        String token = signUp("mom@example.com", "password1");
        // The baby is created through the API before the app signs in, so after login the app gets
        // it from the server, not from local state.
        post("/api/babies", token, "{\"name\":\"Mia\",\"birthDay\":\"2024-3-5\",\"gender\":0,\"relation\":2,\"entityTypeCreation\":1}");
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class).setup().get();
        email.layoutBinding.etInput.setText("mom@example.com");
        email.layoutBinding.btnLoginNext.performClick();
        waitUntil(() -> email.layoutBinding.tvEmailLoginEmail.getVisibility() == View.VISIBLE);
        // login_email_title, unlike signin_email_title in the previous test, shows the server
        // knows this account.
        assertEquals(app.getString(R.string.login_email_title), email.layoutBinding.titleText.getText().toString());
        email.layoutBinding.etInput.setText("password2");
        email.layoutBinding.btnLoginNext.performClick();
        // A wrong password shows its error only after the server replies, so this waits on the
        // error view.
        waitUntil(() -> email.layoutBinding.tvLoginError.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.login_email_input_secret_wrong), email.layoutBinding.tvLoginError.getText().toString());
        email.layoutBinding.etInput.setText("password1");
        email.layoutBinding.btnLoginNext.performClick();

        waitUntil(email::isFinishing);
        // The baby posted at the start is the only one on this test's server, so its id is 1, and
        // the provider must return it once sign-in completes.
        assertEquals(1, provider().getFirstBabyId());
        assertEquals("/mainmodule/main_activity", AppHost.launchRoute());
    }

    @Test
    public void addsABabyWithItsPhotoAndReachesTheMainRoute() throws Exception {
        signIn(signUp("dad@example.com", "password1"));
        // extra_to_main true asks the add-baby flow to continue to the main route when done.
        ARouter.getInstance().build("/usermodule/addbabyinfo_activity").withBoolean("extra_to_main", true).navigation();
        AddBabyInfoActivity add = open(host.nextStarted(), AddBabyInfoActivity.class);
        // btn_next is clicked once before any baby field is filled in.
        add.findViewById(R.id.btn_next).performClick();
        // Typed in lower case; the photo intent below is expected to carry "Mia", capitalised.
        add.layoutBinding.etBabyName.setText("mia");
        add.layoutBinding.tvBabyBirthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March and the server stores "2024-3-5".
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        add.layoutBinding.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No gender is chosen yet, so submitting only shows the wrong-gender toast; the next
        // submit, after choosing boy and dad, succeeds.
        assertEquals(app.getString(R.string.family_button_wrong_gender), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        add.layoutBinding.rbGenderBoy.performClick();
        add.layoutBinding.rbRelationshipDad.performClick();
        add.layoutBinding.btnSubmit.performClick();

        Intent photo = host.nextStarted();
        assertEquals(ProfilePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("Mia", photo.getStringExtra("extra_baby_name"));
        UserRecords.Baby baby = server.data.users.babies.get(0);
        assertEquals(baby._id, photo.getIntExtra("extra_baby_id", 0));
        assertEquals("2024-3-5", baby.birthDay);
        // The boy button maps to gender 1 and the dad button to relation 1.
        assertEquals(1, baby.gender);
        assertEquals(1, server.data.users.members.get(0).relation);
        // The new baby is also saved as the selected baby, as JSON, in preferences.
        assertTrue(prefs().getString("selected_baby", "").contains("\"name\":\"Mia\""));

        // The profile photo: picked from the gallery, uploaded through the upload provider, saved as the avatar.
        ProfilePhotoActivity profile = open(photo, ProfilePhotoActivity.class);
        // After this the server's baby record holds an avatar URL on this server, and the cached
        // baby list is updated with it.
        submitPhoto(profile);
        assertTrue(baby.avatar.startsWith(server.url()));
        assertTrue(prefs().getString("cache_baby_list", "").contains(baby.avatar));
        assertEquals("/mainmodule/main_activity", AppHost.launchRoute());
    }

    @Test
    public void babyPhotoIsSavedWithNoBabyListCached() throws Exception {
        // The session is set up through the host instead of the screens, with baby id 5 matching
        // the extra_baby_id passed below.
        host.signIn(1);
        UserRecords.Baby baby = host.baby(5, "Mia", 1);
        // Removing the cached list makes the photo save run with nothing to update locally; the
        // avatar must still reach the server.
        prefs().edit().remove("cache_baby_list").commit();
        submitPhoto(open(new Intent(app, ProfilePhotoActivity.class).putExtra("extra_is_baby", true)
                .putExtra("extra_baby_id", 5).putExtra("extra_baby_name", "Mia"), ProfilePhotoActivity.class));
        assertTrue(baby.avatar.startsWith(server.url()));
    }

    /** Picks a photo from the gallery, submits it and waits until the screen has saved it. */
    private void submitPhoto(ProfilePhotoActivity profile) throws Exception {
        profile.findViewById(R.id.card_add_photo).performClick();
        // The gallery request is taken from the started-for-result queue so the faked result can
        // answer it.
        Intent gallery = shadowOf(profile).getNextStartedActivityForResult().intent;
        // A 4x4 ARGB bitmap written as PNG at quality 100 gives the upload a real image file.
        File picked = new File(app.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Only the cut path is set, so the screen has to read the image from it.
        media.setCutPath(picked.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(media);
        // The selection list is returned under extra_result_media, the extra the profile screen
        // reads for picked media.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", selection));
        profile.findViewById(R.id.btn_submit).performClick();
        // The screen finishes only after the upload and the avatar save are done, so this wait
        // also covers both server calls.
        waitUntil(profile::isFinishing);
    }

    @Test
    public void secondUserJoinsWithTheFirstUsersCode() throws Exception {
        String first = signUp("grandma@example.com", "password1");
        // The first user creates the baby through the API and the id is read from the reply's data
        // object.
        int babyId = JsonParser.parseString(post("/api/babies", first,
                "{\"name\":\"Leo\",\"birthDay\":\"2023-1-2\",\"gender\":1,\"relation\":2,\"entityTypeCreation\":1}"))
                .getAsJsonObject().getAsJsonObject("data").get("_id").getAsInt();
        // The invite code carries relation 3 and a babyCall; the joining user's membership must
        // end with relation 3.
        String code = JsonParser.parseString(post("/api/inviteCodes", first, "{\"babyId\":" + babyId + ",\"relation\":3,\"babyCall\":\"Granny\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("code").getAsString();
        signIn(signUp("granny@example.com", "password1"));
        ARouter.getInstance().build("/usermodule/join_family_activity").withBoolean("extra_to_main", true).navigation();
        JoinFamilyActivity join = open(host.nextStarted(), JoinFamilyActivity.class);

        // "ZZZZZZ" was never issued as a code, so the search fails and family_button_srerch_wrong
        // is shown.
        join.layoutBinding.etInput.setText("ZZZZZZ");
        join.layoutBinding.btnJoinSearch.performClick();
        waitUntil(() -> join.layoutBinding.tvJoinError.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.family_button_srerch_wrong), join.layoutBinding.tvJoinError.getText().toString());
        join.layoutBinding.etInput.setText(code);
        join.layoutBinding.btnJoinSearch.performClick();
        waitUntil(() -> join.layoutBinding.llSearchResultLayout.getVisibility() == View.VISIBLE);
        assertEquals("Leo", join.layoutBinding.tvBabyName.getText().toString());
        // The same button that searched now joins, since the result layout for the found baby is
        // showing.
        join.layoutBinding.btnJoinSearch.performClick();

        waitUntil(join::isFinishing);
        // Index 1 is the joiner's membership; index 0 belongs to the user who created the baby.
        assertEquals(3, server.data.users.members.get(1).relation);
        assertEquals(babyId, provider().getFirstBabyId());
        assertEquals("/mainmodule/main_activity", AppHost.launchRoute());
    }

    @Test
    public void emptyHomeDialogAndChooserLeadToJoiningOrAddingABaby() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is shown on a bare FragmentActivity; idling the looper commits the fragment
        // so getLatestDialog finds it.
        provider().showDialog(home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.home_empty_page_popup1), ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        dialog.findViewById(R.id.confirmBtn).performClick();
        // Confirming the empty-home dialog opens AddBabyInfoActivity and closes the dialog.
        assertEquals(AddBabyInfoActivity.class.getName(), host.nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        ARouter.getInstance().build("/usermodule/addbaby_select_activity").navigation();
        AddBabySelectActivity chooser = open(host.nextStarted(), AddBabySelectActivity.class);
        // Choosing join opens JoinFamilyActivity with extra_to_main true and finishes the chooser.
        chooser.findViewById(R.id.rl_join_family).performClick();
        Intent join = host.nextStarted();
        assertEquals(JoinFamilyActivity.class.getName(), join.getComponent().getClassName());
        assertTrue(join.getBooleanExtra("extra_to_main", false));
        assertTrue(chooser.isFinishing());
    }

    private IUserProvider provider() {
        // Looked up through ARouter on each call instead of being held in a field.
        return (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();
    }

    private SharedPreferences prefs() {
        // The same preferences the app code reads and writes, so values set here are visible to
        // the screens.
        return PreferenceHelper.getInstance().preferences;
    }

    /** Stores a session as the sign-in screens do. */
    private void signIn(String token) {
        // The token is stored with a customer whose _id is 0; apply() writes asynchronously, but
        // the in-memory preferences already hold the value for the next read.
        prefs().edit().putString("user_login_info", "{\"token\":\"" + token + "\",\"customer\":{\"_id\":0}}").apply();
    }

    /** Registers an account on the server; its session token. */
    private String signUp(String email, String password) throws Exception {
        // The reply's data object holds the new session token; a second call with the same email
        // depends on how the server handles duplicates.
        JsonObject body = JsonParser.parseString(post("/api/customers/register", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")).getAsJsonObject();
        return body.getAsJsonObject("data").get("token").getAsString();
    }

    private String post(String path, String token, String json) throws Exception {
        // server.url() is joined to the path after its leading slash is dropped, so that URL is
        // expected to end with a slash.
        Request.Builder request = new Request.Builder().url(server.url() + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // A null token sends no Authorization header, as for registration.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // Runs synchronously on the calling thread and returns the raw JSON body for callers to
        // parse.
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails the test if the flow opened a different screen than expected, before anything is
        // built from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The started intent is passed on so the new activity sees the extras the previous screen
        // put in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitUntil(BooleanSupplier condition) throws Exception {
        AppHost.await(condition);
        // Checked again after await returns, so a condition still false at that point fails the
        // test here.
        assertTrue(condition.getAsBoolean());
    }
}
