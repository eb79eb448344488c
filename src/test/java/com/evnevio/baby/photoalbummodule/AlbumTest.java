/*
 * Drives the photo album's home feed, its photo viewer and its upload queue inside Robolectric,
 * with every request answered by the server model on host.server. Each test seeds that model's
 * data, starts the screen, and checks both the views and what the server stored or logged. setUp
 * builds one family of two customers around baby 5 with ten single-photo posts, and tearDown stops
 * the host after each test. Because network results arrive asynchronously, tests wait on
 * AppHost.await and idle the main looper so posted callbacks run before they assert. Helpers lay
 * out the whole list so any row's binding can be read, and pass intents through a parcel as a
 * device would.
 */
package com.evnevio.baby.photoalbummodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog;
import com.evnevio.baby.photoalbummodule.dialog.PhotoEditDialog;
import com.evnevio.baby.photoalbummodule.entity.HomeData;
import com.evnevio.baby.photoalbummodule.entity.PostItem;
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment;
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity;
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewFragment;
import com.evnevio.baby.photoalbummodule.widget.CommentItemView;
import com.evnevio.baby.photoalbummodule.widget.PhotoImagesView;
import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout;
import com.evnevio.baby.photoalbummodule.widget.SudokuImageLayout;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView;
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider;
import com.evnevio.video.lib.widget.ExoVideoView;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.AppHost;
import app.analytics.helper.SelectedBabyStore;
import app.base.video.cache.proxy.VideoCacheProxy;
import app.common.util.PreferenceHelper;
import app.network.api.PhotoAlbumHttpClient;
import app.photoalbum.databinding.PhotoPostBaseBinding;
import app.photoalbum.databinding.SudokuItemBaseBinding;
import app.router.warehouse.DateUtils2;
import app.share.dialog.ShareOptionsDialog;

import okhttp3.Dispatcher;

import photo.popup.CopyDeletePopup;

import stubs.server.StubData;
import stubs.server.StubServer;
import stubs.server.UserRecords;

/** The album home tab of the main screen against the stand-in server, as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * Created anew before each test; it holds the server model, the application context, and the
     * intents the app starts, which nextStarted hands out in turn.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        // Mom (customer 1, login token tok-1) and Dad (2, tok-2) in the family of Mia (5), Mom signed in and past the first start's guide.
        host.signIn(2);
        host.signIn(1);
        host.baby(5, "Mia", 1, 2);
        // babyCall is the name shown for a member in comment lines, reply hints and the viewer's
        // poster line; later assertions expect these two strings.
        host.server.data.users.members.get(0).babyCall = "Mom";
        host.server.data.users.members.get(1).babyCall = "Dad";
        PreferenceHelper.getInstance().preferences.edit().putInt("guide_showed", 1).commit();
        // Odd ids belong to tok-1 and even ids to tok-2, so post 10 (first in the feed) is the
        // other member's and post 9 is the signed-in user's own. The day of month is 10 + i, so
        // later ids fall on later days: post 1 gets day 11 and post 10 gets day 20.
        for (int i = 1; i <= 10; i++) {
            post(i, i % 2 == 0 ? "tok-2" : "tok-1", "2026-11-" + (10 + i), "post " + i);
        }
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    private void post(long id, String token, String day, String explain) {
        // The JSON is built by plain concatenation, so explain and token must not hold quotes or
        // backslashes. Each post gets one type-1 resource whose id is the post id times 100 and
        // whose key is "k" plus the id: post(3, ...) gives resource 300 with key k3.
        host.server.data.uploadedPosts.put(id, JsonParser.parseString("{\"_id\":" + id + ",\"babyId\":5,\"cusId\":\"" + token
                + "\",\"postTime\":\"" + day + "\",\"explain\":\"" + explain + "\",\"resources\":[{\"_id\":" + (id * 100)
                + ",\"type\":1,\"bucket\":\"b\",\"s3Key\":\"k" + id + "\"}]}").getAsJsonObject());
    }

    private BabyPhotoHomeFragment start() throws InterruptedException {
        // Under Robolectric the router's start only records the intent; nextStarted takes it, and
        // setup() then runs the activity through create, start and resume.
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup().get();
        // Assumes the album home is the first fragment the main activity adds.
        return (BabyPhotoHomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private BabyPhotoHomeFragment openHome() throws InterruptedException {
        BabyPhotoHomeFragment home = start();
        // Returns only once the first page is in the adapter; a test that expects an empty album
        // must use start(), since this wait would never end.
        AppHost.await(() -> home.photoAdapter.getData().size() > 0);
        return home;
    }

    private PhotoPostBaseBinding row(BabyPhotoHomeFragment home, int position) {
        // Laying the list out 100000 pixels tall makes every row a real child, so
        // findViewByPosition returns a view for any loaded position rather than null for rows off
        // screen.
        home.getViewBinding().recyclerView.measure(1080, 100000);
        home.getViewBinding().recyclerView.layout(0, 0, 1080, 100000);
        View view = home.getViewBinding().recyclerView.getLayoutManager().findViewByPosition(position);
        return androidx.databinding.DataBindingUtil.getBinding(view);
    }

    /** Scrolls the feed down half a screen at a time, as a user does, well past its end. */
    private static void scrollToEnd(BabyPhotoHomeFragment home) {
        androidx.recyclerview.widget.RecyclerView list = home.getViewBinding().recyclerView;
        for (int i = 0; i < 40; i++) {
            // The step is half the list's current height, so the list must have been laid out
            // first; at height 0 each scroll moves nothing and load-more is never triggered.
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void homeTabShowsTheBabysPostsPageByPage() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        assertEquals("Mia", home.getViewBinding().collapsingToolbarLayout.getTitle());
        // The first page holds 8 of the 10 posts, newest day first, so row 0 is post 10.
        assertEquals(8, home.photoAdapter.getData().size());
        assertEquals("post 10", row(home, 0).photoContentText.getText().toString());
        assertTrue(host.server.log.contains("GET /api/babies/5/main"));

        // Scrolled to its last row, the feed asks for page 1 once, then for page 2, which is empty: the end.
        scrollToEnd(home);
        // Both conditions are needed: the count shows page 1 has arrived, and the footer state
        // shows that its loading round has finished before the next scroll.
        AppHost.await(() -> home.photoAdapter.getData().size() == 10 && home.loadMoreFooter.getState() != LoadMoreFooterView.STATE_LOADING);
        assertEquals("post 1", home.photoAdapter.getData().get(9).getExplain());
        scrollToEnd(home);
        AppHost.await(() -> home.loadMoreFooter.getState() == LoadMoreFooterView.STATE_END);
        // Scrolling again after the end must not request more, so the log holds exactly 3 feed
        // requests: the first page, the page with the last two posts, and the empty page.
        scrollToEnd(home);
        assertEquals(3, host.server.log.stream().filter(line -> line.equals("GET /api/babies/5/main")).count());

        // The shell reads the selected baby through the album's provider.
        IPhotoAlbumProvider album = (IPhotoAlbumProvider) ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation();
        assertEquals(5, album.getSelectedBabyId());
        assertEquals(1, album.getSelectedBabyEntityType());
        assertTrue(album.getSelectedBabyJson().contains("\"name\":\"Mia\""));
    }

    private CommentDialog commentDialog(BabyPhotoHomeFragment home) {
        shadowOf(Looper.getMainLooper()).idle();
        // A reply opens a new dialog while an earlier one may still be in the manager, so the last
        // added instance is taken; get() throws if none has been added.
        return (CommentDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentDialog && f.isAdded()).reduce((a, b) -> b).get();
    }

    private void send(CommentDialog dialog, String text) {
        // The text is set before the click because the send button reads the field's current
        // content.
        dialog.mLayoutBinding.commentEditText.setText(text);
        dialog.mLayoutBinding.sendButton.performClick();
    }

    @Test
    public void likeCommentReplyCopyAndDeleteReachTheServer() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        PostItem dads = home.photoAdapter.getData().get(0);
        // Row 0 is post 10; the like by customer 1 should leave that post's entry in the server's
        // likes map as [1] and the button's count text as 1.
        row(home, 0).likeBtn.performClick();
        AppHost.await(() -> dads.getDidILike());
        assertEquals(List.of(1L), host.server.data.likes.get(10L));
        assertEquals("1", row(home, 0).likeBtn.getText().toString());

        row(home, 0).commentBtn.performClick();
        send(commentDialog(home), "So cute");
        AppHost.await(() -> dads.getComments() == 1);
        StubData.Comment comment = host.server.data.comments.get(0);
        assertEquals("So cute", comment.content);
        assertEquals(10L, comment.postId);

        // A tap on the comment replies to it.
        ((CommentItemView) row(home, 0).photoCommentLayout.getChildAt(0)).binding.contentText.performClick();
        // The reply dialog is a fresh instance whose hint names the author of the tapped comment.
        CommentDialog reply = commentDialog(home);
        assertEquals("@Mom", reply.mLayoutBinding.commentEditText.getHint().toString());
        send(reply, "Thanks");
        AppHost.await(() -> dads.getComments() == 2);
        // The reply is stored as a child of the first comment, linked through parentId, and shows
        // as child 0 of comment 0 in the post item.
        assertEquals(comment.id, host.server.data.comments.get(1).parentId);
        assertEquals("Thanks", dads.getCommentList().get(0).getChildren().get(0).getContent());

        // With these indices the first reply's text, not the comment's, ends up on the clipboard.
        home.onCommentReply(row(home, 0).photoCommentLayout, 0, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Thanks", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With -1 as the last index, comment 0 itself is deleted; its reply goes with it, so both
        // the post's list and the server's comments end up empty.
        home.onCommentDelete(row(home, 0).photoCommentLayout, 0, 0, -1);
        AppHost.await(() -> dads.getCommentList().isEmpty());
        assertTrue(host.server.data.comments.isEmpty());
        assertEquals(0, dads.getComments() - 1);
    }

    @Test
    public void ownPostOffersEditingThroughTheUploadScreen() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        // Row 1 is post 9, the signed-in user's own post; this button shows a popup that offers
        // editing.
        row(home, 1).commentBtn.performClick();
        PopupWindow popup = shadowOf(host.app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.edit_btn).performClick();
        Intent edit = host.nextStarted();
        assertEquals(UploadActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("extra_is_edit", false));
        // The trailing comma keeps the match to id 9 exactly, so a post such as 90 could not
        // satisfy it.
        assertTrue(edit.getStringExtra("extra_post_json").contains("\"_id\":9,"));
    }

    @Test
    public void unreadNotificationsShowOnTheBadgeAndRefreshOnAPush() throws Exception {
        // Only notifications addressed to the signed-in token count, so two seeded notifications
        // yield a badge of 1.
        host.server.data.notifications.add(new StubData.Notification("tok-1"));
        host.server.data.notifications.add(new StubData.Notification("tok-2"));
        BabyPhotoHomeFragment home = openHome();
        AppHost.await(() -> "1".contentEquals(home.badgeActionProvider.badgeView.getText()));
        assertEquals(View.VISIBLE, home.badgeActionProvider.badgeView.getVisibility());

        host.server.data.notifications.add(new StubData.Notification("tok-1"));
        Bundle push = new Bundle();
        push.putString("action", "action_notification");
        // A push arrives as this broadcast with the bundle under the extra key; the action value
        // makes the album fetch its unread count again, now 2.
        host.app.sendBroadcast(new Intent("firebase_message_action").putExtra("firebase_message_extra_bundle", push));
        AppHost.await(() -> "2".contentEquals(home.badgeActionProvider.badgeView.getText()));
        assertEquals("2", home.badgeActionProvider.badgeView.getText().toString());

        // The family icon opens the family members of the baby, and its red point goes for good.
        home.familyManagerActionProvider.actionView.performClick();
        Intent family = host.nextStarted();
        assertEquals("com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity", family.getComponent().getClassName());
        // Type 2 opens the family screen in its manage mode.
        assertEquals(2, family.getIntExtra("type", 0));
        assertEquals(View.GONE, home.familyManagerActionProvider.badgeView.getVisibility());
        // The preference records that the red point was dismissed, so it stays hidden on later
        // starts.
        assertEquals(1, PreferenceHelper.getInstance().preferences.getInt("family_manage_red_point", 0));
    }

    @Test
    public void anUploadLeftInTheQueueShowsInTheTipAndFeedAndIsRetried() throws Exception {
        // Three photos of 2026-11-16 sent before the app last stopped, their post not made: the server has not got them.
        AwsTask left = new AwsTask();
        left.babyId = 5;
        // All three files are marked complete with 100 of 100 bytes sent, so the tip's progress
        // reads 100%.
        left.status = 2;
        left.postTime = DateUtils2.parseDate("2026-11-16");
        left.files = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            FileInfo photo = new FileInfo();
            photo.type = 1;
            photo.awsKey = "image/p" + i + ".jpg";
            photo.awsStatus = "COMPLETED";
            photo.awsBytesTotal = photo.awsBytesCurrent = 100;
            left.files.add(photo);
        }
        // The task is stored before the album starts, so the queue run at start finds it.
        AwsTaskDatabaseManager.getInstance().insertAwsTask(left);
        // The album's start runs the queue; the post is refused and the task stays.
        BabyPhotoHomeFragment home = openHome();
        // Exactly one post request is made, and it is refused because the server has no objects
        // for the keys.
        awaitPosts(1);
        PhotoUploadTipLayout tip = home.getViewBinding().photoUploadTipLayout;
        assertEquals(View.VISIBLE, tip.binding.uploadingLayout.getVisibility());
        assertEquals("100%", tip.binding.progressPercentText.getText().toString());
        // It joins the feed by its day, once however often the album refreshes.
        assertEquals(9, home.photoAdapter.getData().size());
        assertEquals(left.id, home.photoAdapter.getData().get(5).getAppPostId());
        ((IPhotoAlbumProvider) ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation()).refresh();
        // A refresh through the provider must not add the queued task a second time.
        assertEquals(9, home.photoAdapter.getData().size());

        // Reported failed, its row offers a retry, which runs it again.
        home.getUploadListener().onPostStateChange(5, left.id, 3);
        assertTrue(row(home, 5).photoPostTime.getText().toString().endsWith("Retry"));
        home.onRetryClick(5);
        // A retry resets the row's state to 0, and the queue sends a second post request.
        assertEquals(0, home.photoAdapter.getData().get(5).getUploadState());
        awaitPosts(2);

        // So does the tip's retry after a failed run: with the photos on the server now, the post is made.
        home.getUploadListener().onFailed(5, 0, 0);
        for (FileInfo photo : left.files) {
            // The server finds an upload under the bucket prefix plus the file's awsKey, so
            // filling these keys lets the next post succeed.
            host.server.data.s3Objects.put("baby-album-uploads/" + photo.awsKey, new byte[100]);
        }
        tip.binding.uploadFailedRetryBtn.performClick();
        AppHost.await(() -> tip.binding.uploadSuccessLayout.getVisibility() == View.VISIBLE);
        assertEquals("3 photos uploaded", tip.binding.successText.getText().toString());
        // The created post gets id 11, the next after the seeded ten, and keeps the task's id as
        // appPostId.
        assertEquals(left.id, host.server.data.uploadedPosts.get(11L).get("appPostId").getAsLong());
        // 20 s after a finished upload, the app in use asks once whether the user likes it.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        assertEquals("com.evnevio.baby.photoalbummodule.ui.likeapp.LikeAppDialog", host.nextStarted().getComponent().getClassName());
        assertTrue(PreferenceHelper.getInstance().preferences.getBoolean("showLikeAppDialog", false));
    }

    /** Waits until the server has had that many post requests and the upload queue their answers. */
    private void awaitPosts(long count) throws InterruptedException {
        // Reaches the album client's OkHttp dispatcher so the wait can also check that no call is
        // still running.
        Dispatcher calls = PhotoAlbumHttpClient.HttpClientHolder.instance.httpClient.okHttpClient.dispatcher();
        Supplier<Long> posts = () -> host.server.log.stream().filter("POST /api/albumPosts"::equals).count();
        // The count alone is not enough: the response of the last post could still be in flight,
        // so the wait also needs the dispatcher to be idle.
        AppHost.await(() -> posts.get() == count && calls.runningCallsCount() == 0);
        // Runs the callbacks the responses posted to the main thread, and the final assertion
        // catches any extra post sent meanwhile.
        ShadowLooper.idleMainLooper();
        assertEquals(count, (long) posts.get());
    }

    @Test
    public void uploadTipInvitesTheFamilyWhenNothingIsQueued() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        PhotoUploadTipLayout tip = home.getViewBinding().photoUploadTipLayout;
        // The count comes from the server's total of 10, not from the 8 posts loaded so far.
        AppHost.await(() -> tip.binding.statusText.getText().toString().contains("10 posts"));
        assertEquals(View.VISIBLE, tip.binding.inviteLayout.getVisibility());
        assertEquals(View.GONE, tip.binding.uploadingLayout.getVisibility());
    }

    /** The intent as another activity receives it on a device: its extras copied through a parcel. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end; reading from there
        // would find nothing.
        parcel.setDataPosition(0);
        // The receiver gets a new Intent built from the parcel, so its extras are copies and must
        // survive being written and read back.
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void viewerSwipesLikesDeletesAndHandsTheEditsBack() throws Exception {
        // Gives post 9's photo an inline image URL, so the viewer page for that post can load a
        // picture with no network request.
        host.server.data.uploadedPosts.get(9L).getAsJsonArray("resources").get(0).getAsJsonObject().addProperty("url",
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR42mN4ERX1H4QZYAwAXVQKbfVu5TIAAAAASUVORK5CYII=");
        BabyPhotoHomeFragment home = openHome();
        ((SudokuItemBaseBinding) row(home, 0).photoImagesLayout.binding).singleImageLayout.performClick();
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, parceled(host.nextStarted())).setup().get();
        assertEquals("post 10", viewer.viewBinding.photoContentText.getText().toString());
        // The first word of the poster line is the poster's babyCall.
        assertEquals("Dad", viewer.viewBinding.photoPostTime.getText().toString().split(" ")[0]);

        // Page 1 of the viewer is post 9, the next in feed order; idling lets the page change
        // update the post text.
        viewer.viewBinding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("post 9", viewer.viewBinding.photoContentText.getText().toString());
        viewer.viewBinding.likeBtn.performClick();
        AppHost.await(() -> viewer.getMPostItems().get(1).getDidILike());
        // The like goes to post 9, the page now shown, and not to post 10 where the viewer opened.
        assertEquals(List.of(1L), host.server.data.likes.get(9L));

        viewer.viewBinding.commentBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommentDialog comments = (CommentDialog) viewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommentDialog).findFirst().get();
        send(comments, "Lovely");
        AppHost.await(() -> viewer.getMPostItems().get(1).getComments() == 1);
        assertEquals("1", viewer.viewBinding.commentBtn.getText().toString());
        assertEquals(1, comments.mLayoutBinding.commentContentLayout.getChildCount());

        // Share hands the photo to the share module's dialog.
        viewer.viewBinding.shareImage.performClick();
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof ShareOptionsDialog);
        // The bitmap comes from the page's loaded image, which post 9 has through its inline URL.
        assertTrue(((ShareOptionsDialog) ShadowDialog.getLatestDialog()).shareBitmap != null);
        ShadowDialog.getLatestDialog().dismiss();

        // A long press on one's own photo offers saving it to the gallery and deleting it.
        PhotoViewFragment page = (PhotoViewFragment) viewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotoViewFragment && f.isResumed()).findFirst().get();
        // performLongClick returns true only if a listener took the press, which is offered for
        // one's own photo.
        assertTrue(page.getView().findViewById(R.id.photo_image_view).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        PhotoEditDialog actions = (PhotoEditDialog) page.getChildFragmentManager().getFragments().get(0);
        // This container is the save action; saving succeeds once the toast appears.
        actions.getView().findViewById(R.id.right_container).performClick();
        AppHost.await(() -> "Saved to the gallery".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
        page.getView().findViewById(R.id.photo_image_view).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((PhotoEditDialog) page.getChildFragmentManager().getFragments().get(0)).getView().findViewById(R.id.delete_btn).performClick();
        // Deleting the only photo of post 9 removes the whole post from the server, leaving 9
        // items in the viewer.
        AppHost.await(() -> viewer.mPhotoViewPagerAdapter.getItems().size() == 9);
        assertFalse(host.server.data.uploadedPosts.containsKey(9L));
        assertEquals("post 8", viewer.viewBinding.photoContentText.getText().toString());

        viewer.onBackPressed();
        // The viewer's result goes back to the album under request code 17, parceled as a real
        // delivery would be.
        home.onActivityResult(17, Activity.RESULT_OK, parceled(shadowOf(viewer).getResultIntent()));
        // The post left without photos is gone from the feed too.
        assertEquals(7, home.photoAdapter.getData().size());
        // With post 9 gone, post 8 moves up to index 1, right after post 10.
        assertEquals("post 8", home.photoAdapter.getData().get(1).getExplain());
        // A refresh does not bring it back: the server dropped the emptied post.
        home.onRefresh();
        // A refresh loads a full page of 8 again from the 9 posts left, and post 8 stays at index
        // 1.
        AppHost.await(() -> home.photoAdapter.getData().size() == 8);
        assertEquals("post 8", home.photoAdapter.getData().get(1).getExplain());
    }

    @Test
    public void switchingBabiesShowsTheOtherFeedAndRefreshReloadsIt() throws Exception {
        // Baby 6 has only customer 1 as a member.
        UserRecords.Baby leo = host.baby(6, "Leo", 1);
        // The cached baby list feeds the avatar row, so it shows baby 5 first and baby 6 at child
        // 1.
        PreferenceHelper.getInstance().preferences.edit().putString("cache_baby_list", StubServer.GSON.toJson(
                Map.of("status", 200, "data", List.of(host.server.data.users.baby(5), leo)))).commit();
        host.server.data.uploadedPosts.put(11L, JsonParser.parseString("{\"_id\":11,\"babyId\":6,\"cusId\":1,"
                + "\"postTime\":\"2026-12-01\",\"explain\":\"leo 1\",\"resources\":[]}").getAsJsonObject());
        BabyPhotoHomeFragment home = openHome();

        home.getViewBinding().babyAvatarLayout.getChildAt(1).performClick();
        AppHost.await(() -> home.photoAdapter.getData().size() == 1);
        assertEquals("leo 1", home.photoAdapter.getData().get(0).getExplain());
        assertEquals("Leo", home.getViewBinding().collapsingToolbarLayout.getTitle());
        // Switching also changes the baby stored in SelectedBabyStore, which other modules read.
        assertEquals(6, SelectedBabyStore.Companion.getInstance().getSelectedBaby().get_id());

        host.server.data.uploadedPosts.put(12L, JsonParser.parseString("{\"_id\":12,\"babyId\":6,\"cusId\":1,"
                + "\"postTime\":\"2026-12-02\",\"explain\":\"leo 2\",\"resources\":[]}").getAsJsonObject());
        home.onRefresh();
        // The newer post, on the later day, comes first after the refresh.
        AppHost.await(() -> home.photoAdapter.getData().size() == 2);
        assertEquals("leo 2", home.photoAdapter.getData().get(0).getExplain());
    }

    @Test
    public void anAlbumWhoseLastBabyIsRemovedClearsItsBabyAndCanBePulled() throws Exception {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation();
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, host.nextStarted()).setup();
        BabyPhotoHomeFragment home = (BabyPhotoHomeFragment) main.get().getSupportFragmentManager().getFragments().get(0);
        AppHost.await(() -> home.photoAdapter.getData().size() > 0);
        // Emptying the cached list and then pausing and resuming makes the album read it again and
        // find no baby.
        PreferenceHelper.getInstance().putString("cache_baby_list", "{\"status\":200,\"data\":[]}");
        main.pause().resume();
        AppHost.await(() -> SelectedBabyStore.Companion.getInstance().getSelectedBaby() == null);
        assertEquals(View.GONE, home.getViewBinding().growthMilestoneLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.getViewBinding().photoUploadTipLayout.getVisibility());

        home.onRefresh();
        // With no baby selected, a refresh ends at once instead of leaving the spinner running.
        assertFalse(home.getViewBinding().swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void aFailedRefreshKeepsTheCachedFirstPage() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        List<HomeData> seen = new ArrayList<>();
        // observeForever delivers the value already held first, so seen[0] is the first page and
        // later loads append to it.
        home.getViewModel().getHomeDataLiveData().observeForever(seen::add);
        // Without any members, the server answers the refresh with no posts, so the second value
        // holds an empty post list.
        host.server.data.users.members.clear();
        home.onRefresh();
        AppHost.await(() -> seen.size() == 2);
        assertTrue(seen.get(1).getPosts().isEmpty());

        // This request emits two values; the first of them holds the cached first page, whose
        // groups' post lists add up to 8.
        home.getViewModel().requestHomeData(5, 0, true);
        AppHost.await(() -> seen.size() == 4);
        assertEquals(8, seen.get(2).getPosts().stream().mapToInt(g -> g.getPostList().size()).sum());
    }

    @Test
    public void repliesNameTheirAuthorAndTarget() throws Exception {
        // The loop adds comment 1 by customer 2 with content So cute, then comment 2 by customer
        // 1, which replies to comment 1 and targets customer 2.
        for (long cus = 2; cus >= 1; cus--) {
            StubData.Comment comment = new StubData.Comment();
            comment.id = 3 - cus;
            comment.postId = 10;
            comment.cusId = cus;
            comment.parentId = cus == 1 ? 1 : 0;
            comment.targetCusId = cus == 1 ? 2 : 0;
            comment.content = cus == 1 ? "Thanks" : "So cute";
            host.server.data.comments.add(comment);
        }
        BabyPhotoHomeFragment home = openHome();
        CommentItemView comment = (CommentItemView) row(home, 0).photoCommentLayout.getChildAt(0);
        // A reply line reads author's babyCall, @, target's babyCall, a colon and the content.
        assertEquals("Mom@Dad:Thanks", ((TextView) comment.binding.commentReplyLayout.getChildAt(0)).getText().toString());

        // Another's comment can be copied only, and the server keeps it from being deleted.
        comment.binding.contentText.performLongClick();
        CopyDeletePopup popup = (CopyDeletePopup) shadowOf(host.app).getLatestPopupWindow();
        assertEquals(View.GONE, popup.getDelBtn().getVisibility());
        // Calling the delete directly still sends the request for comment 1; the server refuses
        // it, so both comments remain and the post keeps its one top-level comment.
        home.onCommentDelete(comment, 0, 0, -1);
        AppHost.await(() -> host.server.log.contains("DELETE /api/albumPostComments/1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, host.server.data.comments.size());
        assertEquals(1, home.photoAdapter.getData().get(0).getCommentList().size());
    }

    @Test
    public void aLikedPostIsNotLikedAgain() throws Exception {
        BabyPhotoHomeFragment home = openHome();
        home.onPostClick(0);
        AppHost.await(() -> home.photoAdapter.getData().get(0).getDidILike());
        home.onPostClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A second click on a post already liked sends no new like request, so the log holds only
        // one.
        assertEquals(1, host.server.log.stream().filter("POST /api/albumPostLikes"::equals).count());
    }

    @Test
    public void aPostOfManyShowsNineCellsAndVideoLengths() throws Exception {
        StringBuilder resources = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            // Twelve resources, ids 2000 to 2011; the first is a video (type 2) and the others
            // photos, each with a duration of 65000 ms.
            resources.append(i == 0 ? "" : ",").append("{\"_id\":").append(2000 + i).append(",\"type\":").append(i == 0 ? 2 : 1)
                    .append(",\"duration\":65000,\"url\":\"http://127.0.0.1:1/x\"}");
        }
        host.server.data.uploadedPosts.put(20L, JsonParser.parseString("{\"_id\":20,\"babyId\":5,\"cusId\":1,"
                + "\"postTime\":\"2026-12-24\",\"resources\":[" + resources + "]}").getAsJsonObject());
        BabyPhotoHomeFragment home = openHome();
        SudokuImageLayout grid = ((SudokuItemBaseBinding) row(home, 0).photoImagesLayout.binding).sudokuImageLayout;
        // The grid stops at 9 cells; the last shows the 3 resources left over, 12 minus 9.
        assertEquals(9, grid.getChildCount());
        assertEquals("+3", ((PhotoImagesView.PhotoImageView) grid.getChildAt(8)).morePhotoNumText.getText().toString());
        // 65000 ms is 65 seconds, shown as 1:05 on the video cell.
        assertEquals("1:05", ((PhotoImagesView.PhotoImageView) grid.getChildAt(0)).videoIcon.getText().toString());
    }

    @Test
    public void anEmptyAlbumOffersTheGallery() throws Exception {
        host.server.data.uploadedPosts.clear();
        // start() is used because openHome would wait for a first page that never comes.
        BabyPhotoHomeFragment home = start();
        AppHost.await(() -> home.loadMoreFooter.getEmptyView() != null);
        home.loadMoreFooter.getEmptyView().findViewById(R.id.upload_btn).performClick();
        Intent gallery = host.nextStarted();
        assertEquals(UploadActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(5, gallery.getIntExtra("extra_baby_id", 0));
    }

    @Test
    public void viewerPlaysAVideoAndSavesItOnceCached() throws Exception {
        // The video is served by a route on the test server, so the player and the cache proxy
        // fetch it over HTTP.
        host.server.route("GET", "/clips/v10.mp4", request -> StubServer.Response.json(200, "video bytes"));
        host.server.data.uploadedPosts.get(10L).getAsJsonArray("resources").get(0).getAsJsonObject()
                .addProperty("type", 2);
        host.server.data.uploadedPosts.get(10L).getAsJsonArray("resources").get(0).getAsJsonObject()
                .addProperty("url", host.server.url() + "clips/v10.mp4");
        BabyPhotoHomeFragment home = openHome();
        ((SudokuItemBaseBinding) row(home, 0).photoImagesLayout.binding).singleImageLayout.performClick();
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, parceled(host.nextStarted())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoViewFragment page = (PhotoViewFragment) viewer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PhotoViewFragment).findFirst().get();
        ExoVideoView video = page.getView().findViewById(R.id.photo_video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        // Saving needs the cached copy, so the test waits until the proxy has a cache URL for the
        // clip.
        AppHost.await(() -> VideoCacheProxy.getInstance().cacheServer.getCacheUrl(host.server.url() + "clips/v10.mp4") != null);

        // A long press reaches the listener through the player's gesture detector.
        assertTrue(video.longClickListener.onLongClick(null));
        shadowOf(Looper.getMainLooper()).idle();
        PhotoEditDialog actions = (PhotoEditDialog) page.getChildFragmentManager().getFragments().get(0);
        actions.getView().findViewById(R.id.right_container).performClick();
        AppHost.await(() -> "Saved to the gallery".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerOpenedByPostIdLoadsThePostFromTheServer() throws Exception {
        // No post list is passed, only post id 9, so the viewer must fetch the post from the
        // server.
        PhotoViewActivity.Companion.start(host.app, null, new ArrayList<>(), 9, 0, 0, 0, false);
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class, host.nextStarted()).setup().get();
        AppHost.await(() -> "post 9".contentEquals(viewer.viewBinding.photoContentText.getText()));
        assertEquals("post 9", viewer.viewBinding.photoContentText.getText().toString());
        assertEquals(1, viewer.mPhotoViewPagerAdapter.getItems().size());
    }
}
