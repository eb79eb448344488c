package com.evnevio.module.mservice.photoupload;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Upload service contract. Files are addressed by the long id passed to scheduleUpload.
 */
public interface IPhotoUploadProvider extends IProvider {
    /**
     * 调度上传
     */
    void scheduleUpload(long id, String path, long type, UploadCallback uploadCallback);

    /**
     * 手动上传
     */
    void startUpload(Activity activity, String type);

    String getAllFileInfo();

    /**
     * 停止手动上传
     */
    void stopUpload();

    /**
     * 获取id对应文件路径
     * @param id
     */
    String getFilePath(long id);

    String getFileName(long id);


    /**
     * 删除id对应文件
     * @param id
     */
    void deleteFile(long id);

    /**
     * 取消所有
     */
    void cancelAll();

    void setProgressListener(ProgressListener progressListener);

    void openGallery(Activity activity, int requestCode);

    void pickPhoto(Activity activity, int requestCode, String type, boolean isOpenLockMode);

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
     * Chunk events for scheduled uploads, keyed by file id and chunk index.
     */
    interface ProgressListener {
        void onChunkStart(long id, long chunkIndex, long size);

        void onChunkProgress(long id, long chunkIndex, long offset, long size, long speedBps);

        void onChunkDone(long id, long chunkIndex, long elapsedMs);

        void onChunkEnd(long id, long chunkIndex, long uploadedOffset);

        void onChunkFailed(long id, long chunkIndex, int chunkState);
    }

    /**
     * Start and finish notifications for one scheduleUpload request.
     */
    interface UploadCallback {
        void onStart();

        void onFinish();
    }
}
