/*
 * Keeps one Room database for the upload queue and forwards each operation to its DAO. init must
 * run once with any Context before other calls; until then dao() throws NullPointerException. Only
 * init is synchronized; the other methods read the field without a lock.
 */
package com.evnevio.baby.photoupload.dao;

import android.content.Context;

import androidx.room.Room;

import java.util.List;

/**
 * The one upload-queue database of the process. Its callers run on the main thread, so main-thread
 * queries are allowed.
 */
public final class AwsTaskDatabaseManager {
    /** The status of a task whose post is done. */
    private static final int STATUS_POSTED = 5;

    /**
     * Created eagerly when the class loads, so getInstance needs no lock.
     */
    private static final AwsTaskDatabaseManager INSTANCE = new AwsTaskDatabaseManager();

    private AwsTaskDatabase database;

    private AwsTaskDatabaseManager() {
    }

    public static AwsTaskDatabaseManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // Later calls are ignored, so the database built on the first call is the one kept.
        if (database == null) {
            // The application context is used so that the database holds no activity alive.
            database = Room.databaseBuilder(context.getApplicationContext(), AwsTaskDatabase.class, "aws_task.db")
                    .allowMainThreadQueries()
                    .build();
        }
    }

    private AwsTaskDao dao() {
        return database.awsTaskDao();
    }

    /** Stores the task, then its files; the task and each file get their new ids in place. */
    public void insertAwsTask(AwsTask task) {
        // The task goes in first because each file row needs its generated id as task_id. There is
        // no transaction here, so a failing file insert leaves the task stored with only the
        // earlier files.
        task.id = dao().insertAwsTask(task);
        // A task with a null list is stored on its own.
        if (task.files != null) {
            for (FileInfo file : task.files) {
                file.taskId = task.id;
                file.id = dao().insertFileInfo(file);
            }
        }
    }

    public AwsTask getAwsTaskWithId(long taskId) {
        return dao().getAwsTaskWithId(taskId);
    }

    public int updateAwsTaskStatus(long taskId, int status) {
        return dao().updateAwsTaskStatus(taskId, status);
    }

    public List<AwsTask> getAllNotPostedAwsTask() {
        // Every task not at status 5 is returned. For example, a task at status 3 comes back and
        // one at 5 does not.
        return dao().getAllNotPostedAwsTask(STATUS_POSTED);
    }

    public List<AwsTask> getAllNotPostedAwsTaskWithBabyId(long babyId) {
        return dao().getAllNotPostedAwsTask(STATUS_POSTED, babyId);
    }

    public List<FileInfo> getFileInfoWithTaskId(long taskId) {
        // Files are read separately; getAwsTaskWithId leaves AwsTask.files null.
        return dao().getFileInfoWithTaskId(taskId);
    }

    public int updateFileInfo(FileInfo file) {
        return dao().updateFileInfo(file);
    }

    public List<FileInfo> getAllFileInfo() {
        return dao().getAllFileInfo();
    }

    public void cleanUploadDatabase() {
        // Two separate deletes, tasks first, with no transaction between them.
        dao().deleteAwsTaskTable();
        dao().deleteFileInfoTable();
    }

    public void deleteFileInfoWithAws3Key(String key) {
        // Removes every file row with this key, whatever task it belongs to. The task rows stay.
        dao().deleteFileInfoWithAws3Key(key);
    }
}
