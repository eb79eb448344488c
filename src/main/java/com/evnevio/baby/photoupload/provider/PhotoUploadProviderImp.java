/*
 * Gives other modules a router-registered entry point into photo uploading: it starts uploads
 * through UploadManager and ProfilePhotoUpload, reads the stored AwsTask and FileInfo rows through
 * AwsTaskDatabaseManager, and opens UploadActivity to pick or edit posts. The read methods turn
 * the stored rows into JSON strings: getUploadStatus builds an aggregate progress summary, and
 * getPendingPostsJson builds not-yet-posted tasks grouped by day. deleteResource calls the album
 * HTTP API and drops the matching local file row only after the server answers 200. The
 * uploadManager field is shared state: it is set only in setProgressListener, and retryUploads
 * reads it.
 */
package com.evnevio.baby.photoupload.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.evnevio.baby.photoupload.aws.ProfilePhotoUpload;
import com.evnevio.baby.photoupload.aws.UploadManager;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.entry.DeleteResourcesBean;
import com.evnevio.baby.photoupload.entry.EditDynamic;
import com.evnevio.baby.photoupload.entry.LocalDynamicJson;
import com.evnevio.baby.photoupload.entry.PostBean;
import com.evnevio.baby.photoupload.entry.UploadStatus;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import app.router.warehouse.DateUtils2;
import app.common.util.JsonUtils;
import app.comparator.DynamicJsonComparator;
import app.comparator.PostIdComparator;
import app.comparator.PostTimeComparator;
import app.network.api.PhotoAlbumHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered with ARouter under this path so callers can look it up as IPhotoUploadProvider
 * without a compile-time dependency on this class.
 */
@Route(path = "/PhotoProvider/photo_upload_provider_path")
public class PhotoUploadProviderImp implements IPhotoUploadProvider {

        /**
         * Left empty; all upload-manager setup in this class happens in setProgressListener.
         */
        @Override
        public void init(Context context) {
        }

        /**
         * The callback is added before init() runs. This also assigns the uploadManager field that
         * retryUploads uses, so this method must be called first.
         */
        @Override
        public void setProgressListener(ProgressListener progressListener) {
                uploadManager = UploadManager.getInstance();
                uploadManager.addUploadCallback(progressListener);
                uploadManager.init();
        }

        @Override
        public void uploadFile(Context context, String localFile, ResultCallback callback) {
                // Each call builds its own ProfilePhotoUpload for the single local file, and the
                // outcome is reported through the given callback.
                ProfilePhotoUpload photoUpload = new ProfilePhotoUpload(context, localFile, callback);
                photoUpload.upload();
        }

        @Override
        public String getUploadStatus(long babyId) {
                // Only tasks for this baby that have not been posted yet count, so tasks that were
                // already posted drop out of the totals.
                List<AwsTask> taskList = AwsTaskDatabaseManager.getInstance().getAllNotPostedAwsTaskWithBabyId(babyId);
                if (taskList != null && taskList.size() != 0) {
                        long totalSize = 0L;
                        long totalFiles = 0L;
                        long bytesTransferred = 0;
                        int currentFiles = 0;
                        int uploading = 0;
                        int success = 0;
                        int failed = 0;
                        int waiting = 0;
                        int paused = 0;

                        for (AwsTask task : taskList) {
                                List<FileInfo> infoList = AwsTaskDatabaseManager
                                    .getInstance().getFileInfoWithTaskId(task.id);

                                // Sizes, transferred bytes and file counts are summed over every
                                // file of every task, so the summary reports progress across the
                                // whole batch rather than per task.
                                for (FileInfo info : infoList) {
                                        totalSize += info.awsBytesTotal;
                                        bytesTransferred += info.awsBytesCurrent;
                                        ++totalFiles;
                                        // currentFiles counts only files whose stored awsStatus
                                        // maps to COMPLETED, so with 3 of 5 files completed the
                                        // summary shows currentFiles 3 and totalFiles 5.
                                        TransferState state = TransferState.getState(info.awsStatus);
                                        if (state == TransferState.COMPLETED) {
                                                ++currentFiles;
                                        }
                                }

                                // Each task status feeds one counter; a status outside these five
                                // values increments none of them and can only end in the final
                                // default branch below.
                                switch (task.status) {
                                        case 5:
                                                ++success;
                                                break;
                                        case 1:
                                                ++uploading;
                                                break;
                                        case 3:
                                                ++failed;
                                                break;
                                        case 2:
                                                ++paused;
                                                break;
                                        case 0:
                                                ++waiting;
                                                break;
                                }
                        }

                        int status;
                        // The checks run in order of precedence. For example, task statuses 5, 3,
                        // 5 give uploading 0 and success 2 of 3, but failed plus success is 3, so
                        // the result is 3. Statuses 5, 2, 0 fail the first four checks, and since
                        // paused is 1 the result is 2.
                        if (uploading > 0) {
                                status = 1;
                        } else if (success == taskList.size()) {
                                status = 5;
                        } else if (failed + success == taskList.size()) {
                                status = 3;
                        } else if (waiting == taskList.size()) {
                                status = 0;
                        } else if (paused > 0 && uploading == 0) {
                                status = 2;
                        } else {
                                status = 0;
                        }

                        UploadStatus uploadStatus = new UploadStatus();
                        uploadStatus.status = status;
                        uploadStatus.currentFiles = currentFiles;
                        uploadStatus.currentSize = bytesTransferred;
                        uploadStatus.totalFiles = totalFiles;
                        uploadStatus.totalSize = totalSize;
                        return JsonUtils.toJson(uploadStatus);
                } else {
                        // With no pending tasks, status 5 is reported and only the status field is
                        // set, so callers can't tell this case from one where every task finished.
                        UploadStatus uploadStatus = new UploadStatus();
                        uploadStatus.status = 5;
                        return JsonUtils.toJson(uploadStatus);
                }
        }

        @Override
        public String getAllFileInfo() {
                // Returns every stored file row, whatever its task or baby.
                List<FileInfo> fileInfoList = AwsTaskDatabaseManager.getInstance().getAllFileInfo();
                return JsonUtils.toJson(fileInfoList);
        }

        @Override
        public void openGallery(Activity activity, int babyId) {
                // The gallery path is pickPhoto with no milestone and milestoneFirstTime false.
                pickPhoto(activity, babyId, "", false);
        }

        @Override
        public void pickPhoto(Activity activity, int babyId, String milestone, boolean milestoneFirstTime) {
                Intent intent = new Intent(activity, UploadActivity.class);
                intent.putExtra("extra_baby_id", babyId);
                intent.putExtra("milestone", milestone);
                intent.putExtra("milestone_first_time", milestoneFirstTime);
                // Request code 1010 is also used by editPost, so the caller cannot tell new-post
                // and edit results apart by request code.
                activity.startActivityForResult(intent, 1010);
        }

        @Override
        public String getPendingPostsJson(long babyId) {

                // Reads every not-posted task and filters by babyId in the loop below, unlike
                // getUploadStatus, which asks the database manager for one baby's tasks.
                List<AwsTask> taskList = AwsTaskDatabaseManager.getInstance().getAllNotPostedAwsTask();

                if (taskList == null || taskList.size() == 0) {
                        // An empty string, not an empty JSON array, means there are no pending
                        // tasks, both here and when no task matches the baby.
                        return "";
                }

                Map<String, ArrayList<AwsTask>> tasksGroupByDate = new HashMap<>();
                ArrayList<AwsTask> tasks = new ArrayList<>();

                for (AwsTask task : taskList) {
                        if (task.babyId != babyId) {
                                continue;
                        }
                        List<FileInfo> infoList = AwsTaskDatabaseManager.getInstance().getFileInfoWithTaskId(task.id);
                        // files is replaced only when rows exist, so a task with no stored files
                        // keeps whatever files value it already had.
                        if (infoList != null && infoList.size() > 0) {
                                task.files = infoList;
                        }
                        tasks.add(task);
                }

                if (tasks.size() == 0) {
                        return "";
                }

                // Tasks are bucketed by the formatted postTime string, so tasks whose times format
                // to the same string end up in one LocalDynamicJson entry.
                for (AwsTask task : tasks) {
                        String format = DateUtils2.formatDate(task.postTime);

                        if (!tasksGroupByDate.containsKey(format)) {
                                tasksGroupByDate.put(format, new ArrayList<>());
                        }
                        ArrayList<AwsTask> tempList = tasksGroupByDate.get(format);

                        tempList.add(task);
                }

                ArrayList<LocalDynamicJson> localDynamicJsons = new ArrayList<>();
                // HashMap key order is arbitrary, so the sort at the end sets the order of the
                // groups, and PostTimeComparator sets the order within each group.
                for (String key : tasksGroupByDate.keySet()) {

                        LocalDynamicJson localDynamicJson = new LocalDynamicJson();
                        ArrayList<AwsTask> temp = tasksGroupByDate.get(key);
                        Collections.sort(temp, PostTimeComparator.INSTANCE);

                        ArrayList<PostBean> postBeans = new ArrayList<>();

                        for (AwsTask task : temp) {
                                PostBean postBean = new PostBean();
                                // tasks without files are still listed, with an empty post
                                if (task != null && task.files != null) {
                                        List<FileInfo> files = task.files;

                                        postBean.setExplain(task.message);
                                        postBean.setPostTime(DateUtils2.formatDate(task.postTime));
                                        postBean.setBabyId(babyId);
                                        postBean.setAppPostId(task.id);
                                        postBean.setMilestone(task.milestone);

                                        ArrayList<PostBean.ResourceListBean> resourceList = new ArrayList<>();
                                        int videos = 0;
                                        int photos = 0;
                                        for (FileInfo info : files) {
                                                PostBean.ResourceListBean bean = new PostBean.ResourceListBean();
                                                // The resource _id is the file's index within its
                                                // task, not the FileInfo database id.
                                                bean.set_id(info.index);
                                                bean.setType(info.type);
                                                bean.setDuration(info.duration);
                                                bean.setWidth(info.width);
                                                bean.setHeight(info.height);
                                                // The URL comes from DateUtils2.getFileUrl for each
                                                // FileInfo, the same helper for photos and videos.
                                                String url = DateUtils2.getFileUrl(info);
                                                bean.setUrl(url);

                                                // Only type 1 counts as a photo and every other type
                                                // counts as a video, so types 1, 1, 2 give photos 2
                                                // and videos 1.
                                                if (info.type == 1) {
                                                        ++photos;
                                                } else {
                                                        ++videos;
                                                }

                                                resourceList.add(bean);
                                        }
                                        // Resources are sorted after the loop, so the photo and
                                        // video counts do not depend on the order.
                                        Collections.sort(resourceList, PostIdComparator.INSTANCE);

                                        postBean.setResourceList(resourceList);
                                        postBean.setVideos(videos);
                                        postBean.setPhotos(photos);
                                }
                                postBeans.add(postBean);
                        }

                        localDynamicJson.setBabyId(babyId);
                        localDynamicJson.setPostTime(key);
                        localDynamicJson.setPostList(postBeans);
                        localDynamicJsons.add(localDynamicJson);
                }
                // Sorts the day groups, whose order is otherwise the arbitrary HashMap key order.
                Collections.sort(localDynamicJsons, DynamicJsonComparator.INSTANCE);

                return JsonUtils.toJson(localDynamicJsons);
        }

        @Override
        public void retryUpload(long taskId) {
                // Goes to the UploadManager singleton directly, so it does not need
                // setProgressListener to have run.
                UploadManager.getInstance().tryAwsTaskWithId(taskId);
        }

        @Override
        public void cancelAll() {
                // Clears the manager's in-memory tasks and then the stored upload tables.
                UploadManager.getInstance().cleanTasks();
                AwsTaskDatabaseManager.getInstance().cleanUploadDatabase();
        }

        @Override
        public void retryUploads() {
                // Uses the field rather than UploadManager.getInstance(), so it throws a
                // NullPointerException while the field is still null.
                uploadManager.startTask();
        }

        @Override
        public void deleteResource(long postId, String aws3Key, long resourceId, ResourceDeleteCallback callback) {
                // The delete request always carries exactly one resource id, wrapped first in
                // ResourcesBean and then in DeleteResourcesBean, because the API takes the list
                // form.
                List<Long> idList = new ArrayList<>();
                idList.add(resourceId);

                EditDynamic.ResourcesBean resourcesBean= new EditDynamic.ResourcesBean();
                resourcesBean.setId(idList);

                DeleteResourcesBean deleteBean = new DeleteResourcesBean(resourcesBean);
                Call<ResponseBody> call = PhotoAlbumHttpClient.HttpClientHolder.instance.getApi().deletePost(postId, deleteBean);
                // The request runs asynchronously, so this method returns before the outcome is
                // known, and callback may be null in any of the paths below.
                call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // Only an exact 200 counts as success; any other status, including
                                // other 2xx codes, is reported as onDeleteFailed.
                                if (response.code() == 200) {
                                        // The local FileInfo row for this S3 key is removed only
                                        // after the server confirms, so a failed request leaves
                                        // local data unchanged.
                                        AwsTaskDatabaseManager.getInstance().deleteFileInfoWithAws3Key(aws3Key);
                                        if (callback != null) {
                                                callback.onDeleted();
                                        }
                                } else {
                                        if (callback != null) {
                                                callback.onDeleteFailed();
                                        }
                                }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                if (callback != null) {
                                        callback.onDeleteFailed();
                                }
                        }
                });
        }


        @Override
        public void editPost(Activity activity, String postJson) {
                               // Opens the same screen as pickPhoto, but in edit mode:
                               // UploadActivity parses the post JSON instead of opening the
                               // gallery.
                               Intent intent = new Intent(activity, UploadActivity.class);
                intent.putExtra("extra_post_json", postJson);
                intent.putExtra("extra_is_edit", true);
                activity.startActivityForResult(intent, 1010);
        }

        /**
         * Assigned only by setProgressListener; retryUploads depends on it.
         */
        public UploadManager uploadManager;
}
