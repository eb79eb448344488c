/*
 * Drives one AwsTask from start to a created post. start() fetches temporary S3 credentials from
 * the backend, builds an AwsClient and starts one transfer per FileInfo. Transfer callbacks then
 * write each file's state and byte counts to AwsTaskDatabaseManager and recompute the task status
 * (1 uploading, 2 uploaded, 3 failed, 5 posted). When every file is COMPLETED, the task is sent to
 * the backend as a post. Status changes are stored and reported through TaskCallback, and
 * isComplete marks when the task has stopped running: failed, paused or finished.
 */
package com.evnevio.baby.photoupload.aws;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.entry.AwsConfig;
import com.evnevio.baby.photoupload.entry.DynamicResultBean;
import com.evnevio.baby.photoupload.entry.PostDynamicBean;
import com.evnevio.common.module.api.BasicResponse;

import app.network.api.PhotoAlbumApi;
import app.network.api.PhotoAlbumHttpClient;
import app.router.warehouse.DateUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the TransferListener of every observer it creates, so all files of the task
 * report into the same onStateChanged and onProgressChanged.
 */
public class UploadTask implements TransferListener {
    private Context mContext;
    private AwsTask mAwsTask;
    /**
     * Set true whenever the task stops running: on failure, pause, or after the post call returns.
     * startUpload returns early while it is true, and a valid config clears it again before
     * uploading.
     */
    private boolean isComplete;

    /**
     * Maps the transfer id from TransferObserver.getId() to the FileInfo being uploaded. Listener
     * callbacks carry only that id, and ids missing from the map skip the per-file update.
     */
    private Map<Integer, FileInfo> mTransferObserverMap;
    /**
     * Stays null until a complete config arrives, which is why pause() checks it.
     */
    private AwsClient mAwsClient;
    private TaskCallback mCallback;

    public UploadTask(Context context,
                      AwsTask awsTask,
                      TaskCallback callback) {
        mContext = context;
        mAwsTask = awsTask;
        mCallback = callback;
        mTransferObserverMap = new HashMap<>();
        isComplete = false;
    }

    /**
     * Reloads the task's files from the database first, so the decision uses every file's stored
     * awsStatus, not only the file that just changed. Only COMPLETED, IN_PROGRESS and FAILED
     * change anything; any other state leaves the task status as it is.
     */
    private void handlerStatus(int id, TransferState state) {
        mAwsTask.files = AwsTaskDatabaseManager.getInstance().
                getFileInfoWithTaskId(mAwsTask.id);

        if (state == TransferState.COMPLETED) {
            // Every file must be COMPLETED. With three files, two COMPLETED and one IN_PROGRESS,
            // isDone stays false and nothing is posted until the last file finishes. An empty file
            // list counts as done.
            boolean isDone = true;
            for (FileInfo fileInfo : mAwsTask.files) {
                TransferState s = TransferState.getState(fileInfo.awsStatus);
                if (s != TransferState.COMPLETED) {
                    isDone = false;
                    break;
                }
            }
            if (isDone) {
                // 2: all files uploaded
                mAwsTask.status = 2;
                AwsTaskDatabaseManager.getInstance().updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                if (mCallback != null) {
                    mCallback.statusChanged(mAwsTask);
                }
                postDynamic();
            }
            return;
        }

        if (state == TransferState.IN_PROGRESS) {
            boolean isAnyOneInProgress = false;
            for (FileInfo fileInfo : mAwsTask.files) {
                TransferState s = TransferState.getState(fileInfo.awsStatus);
                if (s == TransferState.IN_PROGRESS) {
                    isAnyOneInProgress = true;
                    break;
                }
            }
            if (isAnyOneInProgress) {
                // 1: uploading
                boolean switchToUploading = mAwsTask.status != 1;
                mAwsTask.status = 1;
                AwsTaskDatabaseManager.getInstance()
                        .updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                if (mCallback != null && switchToUploading) {
                    mCallback.statusChanged(mAwsTask);
                }
            }
            return;
        }

        if (state == TransferState.FAILED) {
            // A COMPLETED file counts together with the failed ones, so the task becomes 3 only
            // when nothing is still pending or running. For example, COMPLETED, FAILED, FAILED
            // gives 3, while COMPLETED, FAILED, IN_PROGRESS keeps waiting.
            boolean isAllFailed = true;
            for (FileInfo fileInfo : mAwsTask.files) {
                TransferState s = TransferState.getState(fileInfo.awsStatus);
                if (s != TransferState.FAILED
                        && s != TransferState.COMPLETED) {
                    isAllFailed = false;
                }
            }
            if (isAllFailed) {
                // 3: upload failed
                mAwsTask.status = 3;
                AwsTaskDatabaseManager.getInstance()
                        .updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                if (mCallback != null) {
                    isComplete = true;
                    // Here failed is reported before statusChanged, the reverse of the order used
                    // on the config failure paths.
                    mCallback.failed(mAwsTask);
                    mCallback.statusChanged(mAwsTask);
                }
            }
        }
    }

    /**
     * 请求后台 获取 上传图片所需信息
     */
    private void initAws() {
        // Enqueued asynchronously, so start() reports waiting as soon as this returns. The outcome
        // arrives later in onResponse or onFailure.
        Call<BasicResponse<AwsConfig>> call = PhotoAlbumHttpClient.HttpClientHolder.instance.getApi().getAwsConfig();
        call.enqueue(new Callback<BasicResponse<AwsConfig>>() {
            @Override
            public void onResponse(Call<BasicResponse<AwsConfig>> call, Response<BasicResponse<AwsConfig>> response) {
                // A missing body or data is handled the same as a network failure: status 3 unless
                // already 2 or 5, then failed.
                if (response == null || response.body() == null || response.body().getData() == null) {
                    if (mAwsTask.status != 2 && mAwsTask.status != 5) {
                        mAwsTask.status = 3;
                    }
                    isComplete = true;
                    AwsTaskDatabaseManager.getInstance()
                            .updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                    if (mCallback != null) {
                        mCallback.statusChanged(mAwsTask);
                        mCallback.failed(mAwsTask);
                    }
                    return;
                }
                AwsConfig config = response.body().getData();
                // A config with any empty field is rejected. On success, isComplete is cleared so
                // startUpload does not return at its first check.
                if (initAwsClient(config)) {
                    isComplete = false;
                    startUpload();
                } else {
                    // Unlike the other failure paths, this one sets 3 even when the task was
                    // already at 2 or 5.
                    mAwsTask.status = 3;
                    AwsTaskDatabaseManager.getInstance()
                            .updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                    isComplete = true;
                    if (mCallback != null) {
                        mCallback.statusChanged(mAwsTask);
                        mCallback.failed(mAwsTask);
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicResponse<AwsConfig>> call, Throwable t) {
                if (mAwsTask.status != 2 && mAwsTask.status != 5) {
                    mAwsTask.status = 3;
                }
                AwsTaskDatabaseManager.getInstance()
                        .updateAwsTaskStatus(mAwsTask.id, mAwsTask.status);
                isComplete = true;
                if (mCallback != null) {
                    mCallback.statusChanged(mAwsTask);
                    mCallback.failed(mAwsTask);
                }
            }
        });
    }

    /**
     * 使用获取到的aws信息 构造 AwsClient 对象
     */
    private boolean initAwsClient(AwsConfig config) {
        // All five fields are required. A null or empty string in any of them, since
        // TextUtils.isEmpty treats both alike, rejects the config and leaves mAwsClient unchanged.
        if (config == null
                || TextUtils.isEmpty(config.getAccessKeyId())
                || TextUtils.isEmpty(config.getRegion())
                || TextUtils.isEmpty(config.getBucket())
                || TextUtils.isEmpty(config.getSecretKey())
                || TextUtils.isEmpty(config.getSessionToken())) {
            return false;
        }

        mAwsClient = new AwsClient(mContext, config);
        return true;
    }

    /**
     * Builds the request from mAwsTask.files, which handlerStatus reloads from the database just
     * before calling here. Each file's bucket, key, region and URL written by upload() are sent.
     */
    private void postDynamic() {
        PhotoAlbumApi api = PhotoAlbumHttpClient.HttpClientHolder.instance.getApi();
        AwsTask task = mAwsTask;
        PostDynamicBean postDynamicBean = new PostDynamicBean();
        postDynamicBean.setAppPostId(task.id);
        postDynamicBean.setBabyId(task.babyId);
        postDynamicBean.setExplain(task.message);
        postDynamicBean.setLocal(true);
        postDynamicBean.setPostTime(DateUtils2.formatTime(task.postTime));
        postDynamicBean.setResources(new ArrayList<PostDynamicBean.PostFileInfo>());
        for (FileInfo fileInfo : task.files) {
            PostDynamicBean.PostFileInfo p = new PostDynamicBean.PostFileInfo();
            p.setBucket(fileInfo.awsBucket);
            p.setUrl(fileInfo.awsUrl);
            p.setType(fileInfo.type);
            p.setDuration(fileInfo.duration);
            p.setWidth(fileInfo.width);
            p.setHeight(fileInfo.height);
            p.setS3Key(fileInfo.awsKey);
            p.setRegion(fileInfo.awsRegion);
            p.setFilePath(fileInfo.originalPath);
            // size in KB, at least 1
            long size = fileInfo.awsBytesTotal / 1024;
            if (size <= 0) {
                size = 1;
            }
            p.setSize(size);
            postDynamicBean.getResources().add(p);
        }
        postDynamicBean.setMilestone(task.milestone);
        // isFirstTime is stored as an int; only the value 1 maps to true.
        postDynamicBean.setFirstTime(task.isFirstTime == 1);
        Call<BasicResponse<DynamicResultBean>> call = api.createPost(postDynamicBean);
        call.enqueue(new Callback<BasicResponse<DynamicResultBean>>() {
            @Override
            public void onResponse(Call<BasicResponse<DynamicResultBean>> call,
                                   Response<BasicResponse<DynamicResultBean>> response) {
                if (response == null || response.body() == null || response.body().getData() == null) {
                    if (mCallback!=null){
                        isComplete = true;
                        mCallback.failed(mAwsTask);
                    }
                    return;
                }
                DynamicResultBean bean = response.body().getData();
                // The status becomes 5 only if the server echoes this task's id. The row written
                // is the one for the returned id, and succeed is reported either way.
                if (bean.getAppPostId() == mAwsTask.id) {
                    // 5: post created
                    mAwsTask.status = 5;
                }
                AwsTaskDatabaseManager.getInstance()
                        .updateAwsTaskStatus(bean.getAppPostId(), mAwsTask.status);
                isComplete = true;
                if (mCallback != null) {
                    mCallback.statusChanged(mAwsTask);
                    mCallback.succeed(mAwsTask);
                }
            }

            @Override
            public void onFailure(Call<BasicResponse<DynamicResultBean>> call,
                                  Throwable t) {
                // The status is left at 2, so a later start() reaches startUpload with status 2
                // and repeats only the post, not the file transfers.
                if (mCallback!=null){
                    isComplete = true;
                    mCallback.failed(mAwsTask);
                }
            }
        });
    }

    /**
     * Status 2 skips the transfers and only posts, status 5 reports success at once, and any other
     * status starts a transfer for every file.
     */
    private void startUpload() {
        if (isComplete()) {
            return;
        }

        isComplete = false;
        int status = mAwsTask.status;
        if (status == 2) {
            postDynamic();
            return;
        }
        if (status == 5) {
            isComplete = true;
            if (mCallback != null) {
                mCallback.succeed(mAwsTask);
            }
            return;
        }

        if (mCallback != null) {
            mCallback.start(mAwsTask);
        }
        for (FileInfo fileInfo : mAwsTask.files) {
            upload(fileInfo);
        }
    }

    private void upload(FileInfo fileInfo) {
        // A null observer is handled as a finished file and goes straight to the COMPLETED check,
        // which then looks at every file's stored state.
        TransferObserver observer = mAwsClient.upload(fileInfo);
        if (observer != null) {
            observer.setTransferListener(this);
            // These values are stored before the map entry is added. They are the transfer id, key
            // and resource URL that postDynamic later sends, and the current byte count restarts
            // at 0.
            fileInfo.awsId = observer.getId();
            fileInfo.awsStatus = observer.getState().toString();
            fileInfo.awsBucket = observer.getBucket();
            fileInfo.awsBytesCurrent = 0;
            fileInfo.awsBytesTotal = observer.getBytesTotal();
            fileInfo.awsKey = observer.getKey();
            fileInfo.awsRegion = mAwsClient.getRegion();
            fileInfo.awsUrl = mAwsClient.getResourceUrl(observer.getBucket(), observer.getKey());

            AwsTaskDatabaseManager.getInstance().updateFileInfo(fileInfo);

            mTransferObserverMap.put(observer.getId(), fileInfo);
        } else {
            handlerStatus(0,TransferState.COMPLETED);
        }
    }

    public AwsTask getAwsTask() {
        return mAwsTask;
    }

    public boolean isComplete() {
        return isComplete;
    }

    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        // Progress for an unknown id is not stored, but progressChanged is still reported for the
        // task.
        if (mTransferObserverMap.containsKey(id)) {
            FileInfo fileInfo = mTransferObserverMap.get(id);
            fileInfo.awsBytesTotal = bytesTotal;
            fileInfo.awsBytesCurrent = bytesCurrent;
            AwsTaskDatabaseManager.getInstance().updateFileInfo(fileInfo);
        }
        mCallback.progressChanged(mAwsTask);
    }

    @Override
    public void onStateChanged(int id, TransferState newState) {
        // The new state is written to the database before handlerStatus runs, because
        // handlerStatus reloads the files from there and would otherwise see the previous state.
        if (mTransferObserverMap.containsKey(id)) {
            FileInfo fileInfo = mTransferObserverMap.get(id);
            fileInfo.awsStatus = newState.toString();
            AwsTaskDatabaseManager.getInstance().updateFileInfo(fileInfo);
        }
        handlerStatus(id, newState);
    }

    /**
     * Marks the task as not running and tells the callback. The stored task status is not changed
     * here.
     */
    public void pause() {
        if (mAwsClient != null) {
            mAwsClient.pause();
        }
        isComplete = true;
        if (mCallback != null) {
            mCallback.pause(mAwsTask);
        }
    }

    @Override
    public void onError(int id, Exception ex) {

    }

    /**
     * Starts the flow. The callback gets waiting right away, and start, progress and result
     * callbacks follow once the config request returns.
     */
    public void start() {
        initAws();
        if (mCallback != null) {
            mCallback.waiting(mAwsTask);
        }
    }

}
