/*
 * Declares Room's inserts, updates and queries over the AwsTask and FileInfo tables.
 */
package com.evnevio.baby.photoupload.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Upload tasks and their files; AwsTaskDao_Impl holds the SQL.
 */
@Dao
public interface AwsTaskDao {
    /**
     * Returns the new row id from the autoincrement key.
     */
    @Insert
    long insertAwsTask(AwsTask task);

    @Insert
    long insertFileInfo(FileInfo file);

    @Update
    int updateAwsTask(AwsTask task);

    @Update
    int updateFileInfo(FileInfo file);

    @Query("UPDATE AwsTask SET status=:status WHERE id=:taskId")
    int updateAwsTaskStatus(long taskId, int status);

    /**
     * Deletes the rows but keeps the table. Because the key is AUTOINCREMENT, new ids keep
     * counting from the highest ever used.
     */
    @Query("DELETE FROM AwsTask")
    void deleteAwsTaskTable();

    @Query("DELETE FROM FileInfo")
    void deleteFileInfoTable();

    /**
     * SQLite table names ignore case, so fileinfo names the FileInfo table.
     */
    @Query("DELETE FROM fileinfo WHERE aws_key=:key")
    void deleteFileInfoWithAws3Key(String key);

    @Query("SELECT * FROM AwsTask WHERE id =:taskId")
    AwsTask getAwsTaskWithId(long taskId);

    /**
     * The status passed in is the one to exclude, and rows with every other status come back.
     */
    @Query("SELECT * FROM AwsTask WHERE status <>:status")
    List<AwsTask> getAllNotPostedAwsTask(int status);

    /**
     * The same query, limited to one baby.
     */
    @Query("SELECT * FROM AwsTask WHERE status <>:status AND baby_id=:babyId")
    List<AwsTask> getAllNotPostedAwsTask(int status, long babyId);

    @Query("SELECT * FROM AwsTask WHERE baby_id=:babyId")
    List<AwsTask> getAwsTaskWithBabyId(long babyId);

    @Query("SELECT * FROM FileInfo WHERE task_id=:taskId")
    List<FileInfo> getFileInfoWithTaskId(long taskId);

    @Query("SELECT * FROM FileInfo")
    List<FileInfo> getAllFileInfo();
}
