/*
 * A Room row for one upload task. Its files are not stored in this row; they live in FileInfo rows
 * keyed by task_id.
 */
package com.evnevio.baby.photoupload.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * One upload: the files of one day for one baby, posted together as one post.
 */
@Entity(tableName = "AwsTask")
public class AwsTask {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "task_time")
    public long taskTime;

    @ColumnInfo(name = "post_time")
    public long postTime;

    public String message;

    public int status;

    @ColumnInfo(name = "baby_id")
    public long babyId;

    public String milestone;

    /**
     * Stored as an int column, not a boolean.
     */
    @ColumnInfo(name = "milestone_is_first_time")
    public int isFirstTime;

    @Ignore
    public List<FileInfo> files;

    /**
     * Room needs this no-argument constructor to build the rows it reads.
     */
    public AwsTask() {
    }
}
