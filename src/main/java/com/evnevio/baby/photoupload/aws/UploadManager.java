/*
 * Singleton queue that uploads AwsTask batches one at a time and reports progress per baby to a
 * ProgressListener. Tasks arrive through addTask, through addTasks (which also persists them),
 * through tryAwsTaskWithId, or by a reload from the database in init and startTask. Each task is
 * handed to an UploadTask, which reports back through TaskCallback; succeed and failed then pull
 * the next task. mAwsTasks and index form a cursor, and when it runs past the end, checkStatus
 * decides whether the baby's batch succeeded or failed and clears the queue.
 */
package com.evnevio.baby.photoupload.aws;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.dao.AwsTaskDatabaseManager;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider;

import app.common.AppContextHolder;
import app.common.util.PreferenceHelper;

import app.router.warehouse.DateUtils2;

import java.util.ArrayList;
import java.util.List;

public class UploadManager implements TaskCallback {

    /**
     * Tasks in start order. index is the position of the next task to start, not of the running
     * one.
     */
    private List<AwsTask> mAwsTasks = new ArrayList<>();
    private UploadTask mUploadTask;

    private int index = 0;
    private IPhotoUploadProvider.ProgressListener mUploadCallback;

    private void addToDatabase(AwsTask task) {
        AwsTaskDatabaseManager.getInstance().insertAwsTask(task);
    }

    /**
     * Rereads each of this baby's tasks from the database. One task at status 1 leaves everything
     * as it is. If all are 5, onSucceed fires; if all are 3, onFailed fires. A mix such as {5, 3}
     * fires neither and keeps the queue. With no matching tasks, both flags stay true, so onFailed
     * is reported with zero totals.
     */
    private void checkStatus(long babyId) {
        // The bulk starts pass -1, so reaching the end of those runs reports nothing and keeps the
        // queue.
        if (babyId == -1) {
            return;
        }
        boolean isSkip = true;
        boolean isFailed = true;
        List<AwsTask> awsTasks = new ArrayList<>();
        for (AwsTask item : mAwsTasks) {
            AwsTask task = AwsTaskDatabaseManager.getInstance().getAwsTaskWithId(item.id);
            int uploadStatus = task.status;
            if (task.babyId != babyId) {
                continue;
            } else {
                awsTasks.add(task);
            }
            if (uploadStatus == 1) {
                return;
            }
            if (uploadStatus != 5) {
                isSkip = false;
            }
            if (uploadStatus != 3) {
                isFailed = false;
            }
        }
        if (isSkip && !isFailed) {
            if (mUploadCallback != null) {
                mUploadCallback.onSucceed(babyId, DateUtils2.totalBytes(awsTasks),
                        DateUtils2.fileCount(awsTasks));
            }
            cleanAllData();
        }

        if (isFailed) {
            if (mUploadCallback != null) {
                for (AwsTask item : mAwsTasks) {
                    // This loop covers every queued task, including other babies' tasks, and uses
                    // the in-memory status rather than the reread one.
                    mUploadCallback.onPostStateChange(item.babyId, item.id, item.status);
                }
                mUploadCallback.onFailed(babyId, DateUtils2.totalBytes(awsTasks),
                        DateUtils2.fileCount(awsTasks));
            }
            cleanAllData();
        }
    }

    private void cleanAllData() {
        if (mAwsTasks == null || mAwsTasks.size() == 0) {
            return;
        }

        mAwsTasks.clear();
        index = 0;
    }

    /**
     * The instance lives in the nested holder class and is created when that class is first used.
     */
    public static synchronized UploadManager getInstance() {
        return UploadManagerFactory.manager;
    }

    private AwsTask getNextAwsTask() {
        // Equivalent to index >= size, meaning the cursor is exhausted.
        if (mAwsTasks.size() == 0 || index + 1 > mAwsTasks.size()) {
            return null;
        }
        AwsTask task = mAwsTasks.get(index);
        index++;
        // Tasks at status 5 are skipped recursively. For statuses [5, 5, 0] with index 0, this
        // returns the third task and leaves index at 3.
        if (task.status == 5) {
            return getNextAwsTask();
        }
        return task;
    }

    private void initAwsTaskFromDatabase() {
       // The running upload is paused before the queue is replaced by the not-yet-posted tasks
       // read from the database.
       if (mUploadTask != null) {
           mUploadTask.pause();
       }
       mAwsTasks.clear();
       index = 0;
       List<AwsTask> awsTasks = AwsTaskDatabaseManager.getInstance().getAllNotPostedAwsTask();
       for (AwsTask task: awsTasks) {
           List<FileInfo> files = AwsTaskDatabaseManager.getInstance().getFileInfoWithTaskId(task.id);
           if (files != null && files.size() > 0) {
               task.files = files;
           }
       }

       if (awsTasks.size() > 0) {
          mAwsTasks.addAll(awsTasks);
       }

       if (mAwsTasks.size() == 0) {
           return;
       }

       if (mUploadCallback != null) {
           // babyId -1 marks the waiting notice as covering the whole queue, not one baby.
           mUploadCallback.onWaiting(-1, DateUtils2.totalBytes(mAwsTasks),
                   DateUtils2.fileCount(mAwsTasks));

           for (AwsTask item : mAwsTasks) {
               mUploadCallback.onPostStateChange(item.babyId, item.id, 0);
           }
       }

       uploadTask(-1);
    }

    /**
     * Sums the byte and file counts of every queued task with the same babyId, rereading file rows
     * each time and replacing item.files. For example, files at 100/40 and 50/50 (COMPLETED) give
     * totalSend 90, totalCount 150, processed 1 of 2.
     */
    private void sendProgressChanged(AwsTask task) {
        long totalCount = 0;
        long totalSend = 0;
        long totalFiles = 0;
        long processedFiles = 0;
        for (AwsTask item: mAwsTasks) {
            if (item.babyId != task.babyId) {
                continue;
            }
            List<FileInfo> files = AwsTaskDatabaseManager.getInstance().getFileInfoWithTaskId(item.id);
            item.files = files;
            for (FileInfo info: files) {
                totalCount += info.awsBytesTotal;
                totalSend = totalSend + info.awsBytesCurrent;
                totalFiles++;
                if (TransferState.getState(info.awsStatus) == TransferState.COMPLETED) {
                    processedFiles++;
                }
            }
        }

        if (mUploadCallback != null) {
            mUploadCallback.onProgressChanged(task.babyId, totalSend, totalCount, processedFiles, totalFiles);
        }
    }

    /**
     * Replaces mUploadTask with a new UploadTask for the next task. If none is left, the batch
     * outcome is checked instead.
     */
    private void uploadTask(long babyId) {
        AwsTask task = getNextAwsTask();
        if (task == null) {
            checkStatus(babyId);
            return;
        }

        mUploadTask = new UploadTask(AppContextHolder.appContext, task, this);
        mUploadTask.start();
    }

    public void addTask(AwsTask awsTask) {
        if (awsTask == null) {
            return;
        }

        // A task without files is dropped here, and unlike addTasks it is not written to the
        // database.
        if (awsTask.files == null || awsTask.files.size() == 0) {
            return;
        }

        mAwsTasks.add(awsTask);

        // Starts at once only when idle; otherwise the task waits until the cursor reaches it.
        if (mUploadTask == null || mUploadTask.isComplete()) {
            uploadTask(awsTask.babyId);
        }
    }

    public void addTasks(List<AwsTask> awsTasks) {
        if (awsTasks == null || awsTasks.size() == 0) {
            return;
        }

        // Each task is persisted before it is queued.
        for (AwsTask task: awsTasks) {
            addToDatabase(task);
        }

        mAwsTasks.addAll(awsTasks);
        // While an upload is running, the new tasks are only announced as state 0 and progress is
        // refreshed for the running task's baby.
        if (mUploadTask != null && !mUploadTask.isComplete()) {
            if (mUploadCallback != null) {
                for (AwsTask item: awsTasks) {
                    mUploadCallback.onPostStateChange(item.babyId, item.id, 0);
                }
            }
            if (mUploadTask.getAwsTask() != null) {
                sendProgressChanged(mUploadTask.getAwsTask());
            }
        } else {
            // When idle, index resets to 0, so the scan restarts from the head and runs again
            // every queued task not at status 5.
            index = 0;
            if (mUploadCallback != null) {
                mUploadCallback.onWaiting(-1, DateUtils2.totalBytes(mAwsTasks),
                        DateUtils2.fileCount(mAwsTasks));
                for (AwsTask item: mAwsTasks) {
                    mUploadCallback.onPostStateChange(item.babyId, item.id, 0);
                }
            }
            uploadTask(-1);
        }
    }

    public void addUploadCallback(IPhotoUploadProvider.ProgressListener callback) {
        this.mUploadCallback = callback;
    }

    /**
     * The listener is detached first, so nothing is reported for the cleared queue.
     */
    public void cleanTasks() {
        mUploadCallback = null;
        mAwsTasks.clear();
        index = 0;
        if (mUploadTask != null) {
            mUploadTask.pause();
        }
    }

    @Override
    public void failed(AwsTask task) {
        // A failure does not stop the queue; the next task is started.
        sendProgressChanged(task);
        uploadTask(task.babyId);
    }

    public void init() {
        initAwsTaskFromDatabase();
    }

    @Override
    public void pause(AwsTask task) {

    }

    @Override
    public void progressChanged(AwsTask task) {
        sendProgressChanged(task);
    }

    @Override
    public void start(AwsTask task) {
        sendProgressChanged(task);
    }

    public void startTask() {
        initAwsTaskFromDatabase();
    }

    @Override
    public void statusChanged(AwsTask task) {
        if (mUploadCallback != null) {
            mUploadCallback.onPostStateChange(task.babyId, task.id, task.status);
        }
    }

    @Override
    public void succeed(AwsTask task) {
        sendProgressChanged(task);

        uploadTask(task.babyId);

        // Records in preferences that at least one upload has succeeded.
        PreferenceHelper.getInstance().preferences.edit().putInt("is_have_uploaded", 1).apply();
    }

    /**
     * Reloads the task from the database and moves it to the end of the queue. With [A, B, C],
     * index 2 and B running, retrying A gives [B, C] with index 1, then [B, C, A], so C runs
     * before A.
     */
    public void tryAwsTaskWithId(long id) {
        AwsTask task = AwsTaskDatabaseManager.getInstance().getAwsTaskWithId(id);
        List<FileInfo> files = AwsTaskDatabaseManager.getInstance().getFileInfoWithTaskId(task.id);
        task.files = files;
        // task.files is assigned before this check, and a task without files is not queued.
        if (files == null || files.size() == 0) {
            return;
        }
        if (mAwsTasks.size() > 0) {
            for (AwsTask item: mAwsTasks) {
                if (item.id == task.id) {
                    mAwsTasks.remove(item);
                    break;
                }
            }
            if (mUploadTask != null) {
                if (mAwsTasks.contains(mUploadTask.getAwsTask())) {
                    index = mAwsTasks.indexOf(mUploadTask.getAwsTask()) + 1;
                } else {
                    // If the running task is no longer queued, for example because it was the one
                    // removed, index steps back by one so that removing an entry does not skip the
                    // next task.
                    if (index > 0) {
                        index--;
                    }
                }
            }
        }
        mAwsTasks.add(task);
        if (mUploadCallback != null) {
            mUploadCallback.onPostStateChange(task.babyId, task.id, 0);
        }

        // Starts at once only when no upload is running.
        if (mUploadTask == null || mUploadTask.isComplete()) {
            uploadTask(task.babyId);
        }
    }

    @Override
    public void waiting(AwsTask task) {
        sendProgressChanged(task);
    }

    /**
     * Private, so the instance is obtained only through getInstance.
     */
    private UploadManager() {}

    public static class UploadManagerFactory {
        private static final UploadManager manager = new UploadManager();

        private UploadManagerFactory() {}
    }
}
