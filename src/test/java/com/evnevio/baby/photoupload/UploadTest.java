/*
 * Tests the photo-upload module through the IPhotoUploadProvider it exposes over ARouter, with a
 * signed-in stub server that also plays the part of S3. pick() opens the upload screen as the
 * album does and hands it picked media, which the screen groups into one AwsTask per day. Pressing
 * upload queues the tasks: their files go to S3 and their posts are created on the server.
 * listen() turns the provider's callbacks into strings in events, which the tests wait on. Other
 * tests cover retrying a refused task, tasks left in the database, editing and deleting posts,
 * multipart video upload and single-file upload.
 */
package com.evnevio.baby.photoupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.baby.photoupload.aws.UploadManager;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;
import com.evnevio.baby.photoupload.ui.preview.PreviewActivity;
import com.evnevio.baby.photoupload.widget.PreView;
import com.evnevio.common.module.dialog.CommonTitleMessageDialog;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PickerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.AppHost;
import app.common.util.PreferenceHelper;
import app.preview.adapter.UploadAdapter;
import app.router.warehouse.DateUtils2;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * The 1000L factor makes the product long, so daysAgo * DAY is computed in long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private AppHost host;
    /**
     * Fetched fresh in setUp; every test drives the module through this instance.
     */
    private IPhotoUploadProvider provider;
    /**
     * Callback outcomes in arrival order, as "done:<baby>:<files>", "failed:<baby>" and
     * "task:<status>".
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
        host.signIn(7);
        provider = (IPhotoUploadProvider) ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation();
        PickerTest.allowNextOpening();
    }

    @After
    public void tearDown() throws Exception {
        host.stop();
    }

    /** A picked photo whose file was last modified daysAgo days ago. */
    private LocalMedia photo(String name, int daysAgo) throws Exception {
        // Each file gets distinct content, so S3 objects can later be matched back to their photo.
        File file = new File(host.app.getCacheDir(), name);
        Files.write(file.toPath(), ("pixels of " + name).getBytes());
        // Modification time is the only age difference between picked photos, and it is what
        // splits them into separate days.
        file.setLastModified(System.currentTimeMillis() - daysAgo * DAY);
        LocalMedia media = new LocalMedia();
        // Path, real path and compressed path all name the same file, so whichever one the module
        // reads finds the bytes.
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setMimeType("image/jpeg");
        return media;
    }

    /** Opens the upload screen as the album does and returns it with the picker's choice applied. */
    private UploadActivity pick(LocalMedia... media) throws Exception {
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        // Baby 5 is the baby for every upload in these tests.
        provider.openGallery(album, 5);
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, host.nextStarted()).setup().get();
        // The upload screen opens the picker at once; the picker hands back the chosen media.
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
        // The picker is started but never run; its result is passed to onActivityResult directly,
        // as if the user had chosen these media.
        ArrayList<LocalMedia> chosen = new ArrayList<>(List.of(media));
        // 1000 is the request code this hand-back uses; 1001 plays the same part for the preview
        // below.
        upload.onActivityResult(1000, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Tasks appear only after the picked media are processed, so a non-null task list marks
        // the grouping as done.
        await(() -> upload.adapter.tasks != null);
        return upload;
    }

    /**
     * Repeats AppHost.await up to five times while the condition is false, which gives slower work
     * more rounds. It asserts nothing itself, so a condition that never holds is caught by the
     * assertions after it.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 5 && !condition.getAsBoolean(); i++) {
            AppHost.await(condition);
        }
    }

    private void listen() {
        // Only success, failure and post-state changes are recorded; waiting and progress reports
        // are ignored.
        provider.setProgressListener(new IPhotoUploadProvider.ProgressListener() {
            public void onWaiting(long babyId, long total, long files) {
            }

            public void onProgressChanged(long babyId, long sent, long total, long done, long files) {
            }

            public void onSucceed(long babyId, long total, long files) {
                events.add("done:" + babyId + ":" + files);
            }

            public void onFailed(long babyId, long total, long files) {
                events.add("failed:" + babyId);
            }

            public void onPostStateChange(long babyId, long taskId, int status) {
                events.add("task:" + status);
            }
        });
    }

    @Test
    public void pickedMediaMakeOneTaskPerDayNewestFirst() throws Exception {
        // Two photos from three days ago and one from today make two days: today's day with b
        // alone comes first, then a and c together for baby 5.
        UploadActivity upload = pick(photo("a.jpg", 3), photo("b.jpg", 0), photo("c.jpg", 3));
        List<AwsTask> tasks = upload.adapter.tasks;
        assertEquals(2, tasks.size());
        assertEquals(1, tasks.get(0).files.size());
        assertEquals(2, tasks.get(1).files.size());
        assertTrue(tasks.get(0).postTime > tasks.get(1).postTime);
        assertEquals(5, tasks.get(1).babyId);
        assertEquals(2, upload.binding.rvList.getAdapter().getItemCount());

        // Enlarging the day of two photos and deleting one there removes that one only.
        shadowOf(Looper.getMainLooper()).idle();
        // Idling lays out the list so that row view holders can be looked up.
        UploadAdapter.UploadViewHolder row = (UploadAdapter.UploadViewHolder) upload.binding.rvList.findViewHolderForAdapterPosition(1);
        // Tapping the first thumbnail of row 1, the two-photo day, opens the preview.
        row.imageList.findViewHolderForAdapterPosition(0).itemView.performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
        preview.binding.ivDelete.performClick();
        preview.binding.ivBack.performClick();
        // The preview's result goes back under request code 1001. Only the deleted photo leaves
        // that day, and the other day keeps its one photo.
        upload.onActivityResult(1001, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(1, tasks.get(1).files.size());
        assertEquals(1, tasks.get(0).files.size());

        // The older day's date set to today in the date dialog: the list stays newest first.
        row.editDateLayout.performClick();
        // The date tap on row 1, the older day, opened the date dialog as the screen's only
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        EditDateDialog dialog = (EditDateDialog) upload.getSupportFragmentManager().getFragments().get(0);
        // Tapping the title and then confirming sets the day to today, as the comparison below
        // shows.
        dialog.binding5.tvTitle.performClick();
        dialog.getView().findViewById(com.evnevio.common.module.R.id.confirm_button).performClick();
        // Days are compared as formatted dates so the time of day does not matter.
        assertEquals(DateUtils2.formatDate(System.currentTimeMillis()), DateUtils2.formatDate(tasks.get(0).postTime));
        assertTrue(tasks.get(0).postTime >= tasks.get(1).postTime);

        // Leaving with picked media asks first; "yes" leaves without uploading.
        upload.onBackPressed();
        // Idling lets the confirmation dialog appear; the screen is still open until it is
        // answered.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upload.isFinishing());
        CommonTitleMessageDialog quit = (CommonTitleMessageDialog) upload.getSupportFragmentManager().findFragmentByTag("CommonTitleMessageDialog");
        quit.getView().findViewById(com.evnevio.common.module.R.id.confirmBtn).performClick();
        assertTrue(upload.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upload).getResultCode());
        // An empty JSON array means nothing was queued, so leaving dropped the picked media.
        assertEquals("[]", provider.getAllFileInfo());
    }

    @Test
    public void queueUploadsToS3PostsAndReportsToTheAlbum() throws Exception {
        listen();
        UploadActivity upload = pick(photo("a.jpg", 3), photo("b.jpg", 0), photo("c.jpg", 3));
        // The screen sets RESULT_OK as soon as upload is pressed and hands the tasks to the queue,
        // which carries on afterwards.
        upload.binding.uploadButton.tvLabel.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // "done:5:3" is onSucceed for baby 5 with three files.
        await(() -> events.contains("done:5:3"));

        // Two days make two posts and three photos make three S3 objects, and b's bytes arrive
        // among them unchanged.
        assertEquals(2, host.server.data.uploadedPosts.size());
        assertEquals(3, host.server.data.s3Objects.size());
        assertTrue(host.server.data.s3Objects.values().stream().anyMatch(o -> new String(o).equals("pixels of b.jpg")));
        assertEquals(5, host.server.data.uploadedPosts.get(1L).get("babyId").getAsInt());
        // Status 5 accompanies the finished upload, and the file info keeps the uploaded file
        // names.
        assertTrue(provider.getUploadStatus(5).contains("\"status\":5"));
        assertTrue(provider.getAllFileInfo().contains("b.jpg"));
    }

    @Test
    public void failedTaskIsRetriedAndCancelWipesTheQueue() throws Exception {
        listen();
        // Signed out, the queue's requests are refused; signed in again, the retry goes up.
        PreferenceHelper.getInstance().putString("user_login_info", "");
        UploadActivity upload = pick(photo("a.jpg", 1));
        upload.binding.uploadButton.tvLabel.performClick();
        await(() -> events.contains("failed:5"));
        // The failed task reports status 3 and stays pending, with its own id as appPostId.
        assertTrue(events.contains("task:3"));
        assertTrue(provider.getUploadStatus(5).contains("\"status\":3"));
        long taskId = upload.adapter.tasks.get(0).id;
        assertTrue(provider.getPendingPostsJson(5).contains("\"appPostId\":" + taskId));

        // Signing in again before the retry lets the same task go up; afterwards it reaches status
        // 5 and nothing is pending, shown as an empty string.
        host.signIn(7);
        provider.retryUpload(taskId);
        await(() -> host.server.data.uploadedPosts.size() == 1);
        await(() -> provider.getUploadStatus(5).contains("\"status\":5"));
        assertEquals("", provider.getPendingPostsJson(5));

        // cancelAll leaves the file info as an empty array.
        provider.cancelAll();
        assertEquals("[]", provider.getAllFileInfo());
    }

    @Test
    public void editedPostIsSentToTheServer() throws Exception {
        // The post as the album passes it, with its resources under resourceList; the server's
        // copy stores them under resources, which is why the key is replaced.
        String json = "{\"_id\":7,\"babyId\":5,\"explain\":\"old\",\"postTime\":\"2026-01-02\",\"resourceList\":"
                + "[{\"_id\":701,\"type\":1,\"url\":\"http://127.0.0.1:1/a.jpg\"},{\"_id\":702,\"type\":1,\"url\":\"http://127.0.0.1:1/b.jpg\"}]}";
        host.server.data.uploadedPosts.put(7L, com.google.gson.JsonParser.parseString(json.replace("resourceList", "resources")).getAsJsonObject());
        Activity album = Robolectric.buildActivity(Activity.class).setup().get();
        provider.editPost(album, json);
        // editPost starts the upload screen, built here from the intent AppHost captured, with the
        // post preloaded into a single row that shows the old text.
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, host.nextStarted()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        UploadAdapter.UploadViewHolder row = (UploadAdapter.UploadViewHolder) upload.binding.rvList.findViewHolderForAdapterPosition(0);
        assertEquals("old", row.messageText.getText().toString());

        // Tapping the text opens the comment editor, and tvConfirm applies the new text to the
        // post.
        row.messageText.performClick();
        upload.binding.etComment.setText("first steps");
        upload.binding.tvConfirm.performClick();
        // Adding resource 702 to the deleted ids removes it from the post when the post is saved.
        upload.deletedIds.add(702L);
        upload.binding.uploadButton.tvLabel.performClick();
        await(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        com.google.gson.JsonObject post = host.server.data.uploadedPosts.get(7L);
        assertEquals("first steps", post.get("explain").getAsString());
        // The post time is kept, the text is replaced and one resource remains.
        assertEquals("2026-01-02", post.get("postTime").getAsString());
        assertEquals(1, post.getAsJsonArray("resources").size());

        // The photo viewer's delete: the server's answer decides success or failure.
        String[] outcome = new String[2];
        // Post 7 exists on the server, with 701 as its last remaining resource. Post 8 was never
        // stored, so its deletion fails.
        provider.deleteResource(7, "image/a.jpg", 701, callback(outcome, 0));
        provider.deleteResource(8, "image/c.jpg", 801, callback(outcome, 1));
        await(() -> outcome[0] != null && outcome[1] != null);
        assertEquals("deleted", outcome[0]);
        assertEquals("failed", outcome[1]);
        // Deleting a post's last resource removes the post from the server as well.
        assertFalse(host.server.data.uploadedPosts.containsKey(7L));
    }

    /**
     * Each callback writes into its own slot, so the two deletions can be awaited together and
     * told apart.
     */
    private static IPhotoUploadProvider.ResourceDeleteCallback callback(String[] outcome, int slot) {
        return new IPhotoUploadProvider.ResourceDeleteCallback() {
            public void onDeleted() {
                outcome[slot] = "deleted";
            }

            public void onDeleteFailed() {
                outcome[slot] = "failed";
            }
        };
    }

    @Test
    public void taskLeftInTheDatabaseResumesWhenTheAlbumListens() throws Exception {
        // A task queued before the app last stopped.
        AwsTask left = new AwsTask();
        // The task is written straight to the database before any listener is set.
        left.babyId = 5;
        left.postTime = System.currentTimeMillis();
        FileInfo file = new FileInfo();
        file.localPath = photo("left.jpg", 0).getPath();
        file.type = 1;
        left.files = new ArrayList<>(List.of(file));
        AwsTaskDatabaseManager.getInstance().insertAwsTask(left);

        // Setting the progress listener is what makes the module pick up the stored task and
        // upload it.
        listen();
        await(() -> events.contains("done:5:1"));
        assertEquals(1, host.server.data.uploadedPosts.size());
        // The post carries the stored task's id as appPostId, which ties the server post back to
        // its database row.
        assertEquals(left.id, host.server.data.uploadedPosts.get(1L).get("appPostId").getAsLong());
    }

    @Test
    public void taskWithItsFilesUpStaysReadyToPostWhenTheKeyIsRefused() throws Exception {
        // Status 2, with the only file already COMPLETED and no local path set.
        AwsTask left = new AwsTask();
        left.babyId = 5;
        left.status = 2;
        left.postTime = System.currentTimeMillis();
        FileInfo file = new FileInfo();
        file.type = 1;
        file.awsStatus = "COMPLETED";
        left.files = new ArrayList<>(List.of(file));
        AwsTaskDatabaseManager.getInstance().insertAwsTask(left);
        // With the user signed out, the server refuses the task's request.
        PreferenceHelper.getInstance().putString("user_login_info", "");

        listen();
        await(() -> events.contains("failed:5"));
        // After the failure the stored task is still at status 2.
        assertEquals(2, AwsTaskDatabaseManager.getInstance().getAwsTaskWithId(left.id).status);
    }

    @Test
    public void longVideoGoesUpInParts() throws Exception {
        listen();
        LocalMedia video = photo("v.mp4", 0);
        // Just over six mebibytes of seeded random bytes, the same on every run, compared byte for
        // byte after the upload.
        byte[] bytes = new byte[6 * 1024 * 1024 + 5];
        new java.util.Random(1).nextBytes(bytes);
        Files.write(new File(video.getPath()).toPath(), bytes);
        video.setMimeType("video/mp4");
        // This duration must reach the post's resource unchanged.
        video.setDuration(90_000);
        UploadActivity upload = pick(video);
        // Enlarged, the video plays in the preview.
        shadowOf(Looper.getMainLooper()).idle();
        UploadAdapter.UploadViewHolder row = (UploadAdapter.UploadViewHolder) upload.binding.rvList.findViewHolderForAdapterPosition(0);
        row.imageList.findViewHolderForAdapterPosition(0).itemView.performClick();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, shadowOf(upload).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first preview page must show its video view, with one media item loaded in its
        // player.
        PreView page = (PreView) preview.adapter.pages.get(0);
        assertEquals(android.view.View.VISIBLE, page.videoView.getVisibility());
        assertEquals(1, page.videoView.player.getMediaItemCount());
        upload.binding.uploadButton.tvLabel.performClick();
        await(() -> events.contains("done:5:1"));
        // The request log shows the video taking the multipart path, and the object assembled on
        // the stub S3 equals the original bytes.
        assertTrue(host.server.log.stream().anyMatch(r -> r.startsWith("POST /baby-album-uploads/video/")));
        assertArrayEquals(bytes, host.server.data.s3Objects.values().iterator().next());
        com.google.gson.JsonObject resource = host.server.data.uploadedPosts.get(1L).getAsJsonArray("resources").get(0).getAsJsonObject();
        // Type 2 marks the resource as a video, where the stored photo task above used file type
        // 1.
        assertEquals(2, resource.get("type").getAsInt());
        assertEquals(90_000, resource.get("duration").getAsLong());
    }

    @Test
    public void profilePhotoIsStoredAndItsUrlReturned() throws Exception {
        File file = new File(host.app.getCacheDir(), "face.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        String[] url = new String[1];
        // The stored file's URL arrives through onError's argument, while onComplete records
        // "failed", so the prefix check below fails if onComplete is called.
        provider.uploadFile(host.app, file.getPath(), new IPhotoUploadProvider.ResultCallback() {
            public void onProgress(long current, long max) {
            }

            public void onError(String resourceUrl) {
                url[0] = resourceUrl;
            }

            public void onComplete() {
                url[0] = "failed";
            }
        });
        await(() -> url[0] != null);
        // The URL is the stub server's base URL followed by the object's key, so stripping the
        // base gives the key under which the four bytes were stored.
        assertTrue(url[0], url[0].startsWith(host.server.url()));
        String key = url[0].substring(host.server.url().length());
        assertArrayEquals(new byte[]{1, 2, 3, 4}, host.server.data.s3Objects.get(key));
    }
}
