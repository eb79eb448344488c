package com.evnevio.baby.photoalbummodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.app.Activity;
import android.widget.PopupWindow;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.core.ShellHost;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$PhotoAlbumProvider;
import com.alibaba.android.arouter.routes.ARouter$$Group$$UserProvider;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog;
import com.evnevio.baby.photoalbummodule.entity.PostItem;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity;
import com.evnevio.baby.photoalbummodule.widget.CommentItemView;
import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.baby.api.BabyHttpClient;
import app.common.util.PreferenceHelper;
import app.photoalbum.databinding.PhotoPostBaseBinding;
import app.photoalbum.databinding.SudokuItemBaseBinding;
import stubs.server.StubData;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/** The album home tab of the main screen against the stand-in server, as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private ShellHost host;

    @Before
    public void setUp() throws Exception {
        host = new ShellHost();
        BabyHttpClient.instance = null;
        // The album module itself; its route group joins the root table once the feature screens it names compile.
        host.routes(new ARouter$$Group$$PhotoAlbumProvider());
        host.routes(new ARouter$$Group$$UserProvider());
        // Mom (customer 1, login token tok-1) and Dad (2, tok-2) in the family of Mia (5), Mom signed in.
        UserRecords users = host.server.data.users;
        UserRecords.Baby mia = new UserRecords.Baby();
        mia._id = 5;
        mia.name = "Mia";
        mia.birthDay = "2026-01-01";
        mia.entityType = 1;
        users.babies.add(mia);
        for (int id = 1; id <= 2; id++) {
            UserRecords.Customer customer = new UserRecords.Customer();
            customer._id = id;
            users.customers.add(customer);
            users.sessions.put("tok-" + id, id);
            UserRecords.Member member = new UserRecords.Member();
            member.babyId = 5;
            member.cusId = id;
            member.babyCall = id == 1 ? "Mom" : "Dad";
            users.members.add(member);
        }
        PreferenceHelper.getInstance().preferences.edit()
                .putString("user_login_info", "{\"token\":\"tok-1\",\"customer\":{\"_id\":1}}")
                .putString("cache_baby_list", StubServer.GSON.toJson(Map.of("status", 200, "data", List.of(mia)))).commit();
        for (int i = 1; i <= 10; i++) {
            post(i, i % 2 == 0 ? "tok-2" : "tok-1", "2026-11-" + (10 + i), "post " + i);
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

    private CommentDialog commentDialog(BabyPhotoHomeFragment home) {
        shadowOf(Looper.getMainLooper()).idle();
        return (CommentDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentDialog && f.isAdded()).reduce((a, b) -> b).get();
    }

    private void send(CommentDialog dialog, String text) {
        dialog.mLayoutBinding.commentEditText.setText(text);
        dialog.mLayoutBinding.sendButton.performClick();
    }

    @Test
    public void likeCommentReplyCopyAndDeleteReachTheServer() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        PostItem dads = home.photoAdapter.getData().get(0);
        row(home, 0).likeBtn.performClick();
        ShellHost.await(() -> dads.getDidILike());
        assertEquals(List.of(1L), host.server.data.likes.get(10L));
        assertEquals("1", row(home, 0).likeBtn.getText().toString());

        row(home, 0).commentBtn.performClick();
        send(commentDialog(home), "So cute");
        ShellHost.await(() -> dads.getComments() == 1);
        StubData.Comment comment = host.server.data.comments.get(0);
        assertEquals("So cute", comment.content);
        assertEquals(10L, comment.postId);

        // A tap on the comment replies to it.
        ((CommentItemView) row(home, 0).photoCommentLayout.getChildAt(0)).binding.titleText.performClick();
        CommentDialog reply = commentDialog(home);
        assertEquals("@Mom", reply.mLayoutBinding.commentEditText.getHint().toString());
        send(reply, "Thanks");
        ShellHost.await(() -> dads.getComments() == 2);
        assertEquals(comment.id, host.server.data.comments.get(1).parentId);
        assertEquals("Thanks", dads.getCommentList().get(0).getChildren().get(0).getContent());

        home.onCommentReply(row(home, 0).photoCommentLayout, 0, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        home.onCommentDelete(row(home, 0).photoCommentLayout, 0, 0, -1);
        ShellHost.await(() -> dads.getCommentList().isEmpty());
        assertTrue(host.server.data.comments.isEmpty());
        assertEquals(0, dads.getComments() - 1);
    }

    @Test
    public void ownPostOffersEditingThroughTheUploadScreen() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        row(home, 1).commentBtn.performClick();
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.edit_btn).performClick();
        assertTrue(host.calls.stream().anyMatch(c -> c.startsWith("IPhotoUploadProvider.startUpload:_,{") && c.contains("\"_id\":9,")));
    }

    @Test
    public void unreadNotificationsShowOnTheBadgeAndRefreshOnAPush() throws Exception {
        host.server.data.notifications.add(new StubData.Notification("tok-1"));
        host.server.data.notifications.add(new StubData.Notification("tok-2"));
        BabyPhotoHomeFragment home = openHome();
        ShellHost.await(() -> "1".contentEquals(home.badgeActionProvider.badgeView.getText()));
        assertEquals(View.VISIBLE, home.badgeActionProvider.badgeView.getVisibility());

        host.server.data.notifications.add(new StubData.Notification("tok-1"));
        Bundle push = new Bundle();
        push.putString("action", "action_notification");
        host.app.sendBroadcast(new Intent("firebase_message_action").putExtra("firebase_message_extra_bundle", push));
        ShellHost.await(() -> "2".contentEquals(home.badgeActionProvider.badgeView.getText()));
        assertEquals("2", home.badgeActionProvider.badgeView.getText().toString());
    }

    @Test
    public void uploadTipShowsTheQueueStateAndRetries() throws Exception {
        host.answers.put("IPhotoUploadProvider.getFileName", "{\"status\":1,\"totalFiles\":3,\"currentSize\":25,\"totalSize\":100}");
        BabyPhotoHomeFragment home = openHome();
        PhotoUploadTipLayout tip = home.getViewBinding().photoUploadTipLayout;
        assertEquals(View.VISIBLE, tip.binding.uploadingLayout.getVisibility());
        assertEquals("25%", tip.binding.retryButtonText.getText().toString());

        home.getUploadListener().onChunkDone(5, 0, 4);
        assertEquals(View.VISIBLE, tip.binding.uploadSuccessLayout.getVisibility());
        assertEquals("4 photos uploaded", tip.binding.successText.getText().toString());
        home.getUploadListener().onChunkEnd(5, 0, 0);
        assertEquals(View.GONE, tip.binding.uploadSuccessLayout.getVisibility());
        tip.binding.uploadFailedRetryBtn.performClick();
        assertTrue(host.called("IPhotoUploadProvider.stopUpload"));
    }

    @Test
    public void uploadTipInvitesTheFamilyWhenNothingIsQueued() throws Exception {
        host.answers.put("IPhotoUploadProvider.getFileName", "{\"status\":5}");
        BabyPhotoHomeFragment home = openHome();
        PhotoUploadTipLayout tip = home.getViewBinding().photoUploadTipLayout;
        ShellHost.await(() -> tip.binding.statusText.getText().toString().contains("10 posts"));
        assertEquals(View.VISIBLE, tip.binding.inviteLayout.getVisibility());
        assertEquals(View.GONE, tip.binding.uploadingLayout.getVisibility());
    }

    /** The intent as another activity receives it on a device: its extras copied through a parcel. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void viewerSwipesLikesDeletesAndHandsTheEditsBack() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        ((SudokuItemBaseBinding) row(home, 0).photoImagesLayout.binding).cardView.performClick();
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, parceled(host.nextStarted())).setup().get();
        assertEquals("post 10", viewer.viewBinding.firstText.getText().toString());
        assertEquals("Dad", viewer.viewBinding.secondText.getText().toString().split(" ")[0]);

        viewer.viewBinding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("post 9", viewer.viewBinding.firstText.getText().toString());
        viewer.viewBinding.rightImageText.performClick();
        ShellHost.await(() -> viewer.getMPostItems().get(1).getDidILike());
        assertEquals(List.of(1L), host.server.data.likes.get(9L));

        viewer.deleteCurrentPhoto();
        assertTrue(host.called("IPhotoUploadProvider.scheduleUpload:9,k9,900"));

        viewer.onBackPressed();
        home.onActivityResult(17, Activity.RESULT_OK, parceled(shadowOf(viewer).getResultIntent()));
        assertTrue(home.photoAdapter.getData().get(1).getDidILike());
    }
}
