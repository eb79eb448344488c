package com.evnevio.module.mservice.photoupload;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Upload service contract. Queued uploads are addressed by baby id and upload task id.
 */
public interface IPhotoUploadProvider extends IProvider {
    /**
     * 删除动态中的一个资源
     */
    void deleteResource(long postId, String s3Key, long resourceId, ResourceDeleteCallback callback);

    /**
     * 编辑动态
     */
    void editPost(Activity activity, String postJson);

    String getAllFileInfo();

    /**
     * 重试所有待上传任务
     */
    void retryUploads();

    /**
     * 获取宝宝待发布动态 JSON
     * @param babyId
     */
    String getPendingPostsJson(long babyId);

    String getUploadStatus(long babyId);


    /**
     * 重试id对应上传任务
     * @param taskId
     */
    void retryUpload(long taskId);

    /**
     * 取消所有
     */
    void cancelAll();

    void setProgressListener(ProgressListener progressListener);

    void openGallery(Activity activity, int babyId);

    void pickPhoto(Activity activity, int babyId, String milestone, boolean milestoneFirstTime);

    void uploadFile(Context context, String file, ResultCallback resultCallback);

    /**
     * Result callbacks for a single uploadFile call. Progress is reported as current out of max.
     */
    interface ResultCallback {
        void onProgress(long current, long max);

        void onError(String error);

        void onComplete();
    }

    /**
     * Upload queue events, keyed by baby id (-1 for the whole queue) and, per post, upload task id.
     */
    interface ProgressListener {
        void onWaiting(long babyId, long totalBytes, long fileCount);

        void onProgressChanged(long babyId, long sentBytes, long totalBytes, long processedFiles, long totalFiles);

        void onSucceed(long babyId, long totalBytes, long fileCount);

        void onFailed(long babyId, long totalBytes, long fileCount);

        void onPostStateChange(long babyId, long postId, int state);
    }

    /**
     * Success and failure notifications for one deleteResource request.
     */
    interface ResourceDeleteCallback {
        void onDeleted();

        void onDeleteFailed();
    }
}
