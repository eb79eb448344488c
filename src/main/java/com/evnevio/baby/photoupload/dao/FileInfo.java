/*
 * A Room row for one file of an upload task, joined to its AwsTask by task_id. It holds the local
 * file's facts and the progress of its S3 transfer.
 */
package com.evnevio.baby.photoupload.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One file of an upload task and its S3 transfer state.
 */
@Entity(tableName = "FileInfo")
public class FileInfo {
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * insertAwsTask sets this from the newly inserted task. A file stored any other way keeps
     * whatever was set, 0 by default.
     */
    @ColumnInfo(name = "task_id")
    public long taskId;

    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "update_time")
    public long updateTime;

    @ColumnInfo(name = "file_time")
    public long fileTime;

    public String message;

    public int status;

    @ColumnInfo(name = "file_name")
    public String fileName;

    @ColumnInfo(name = "local_path")
    public String localPath;

    @ColumnInfo(name = "original_path")
    public String originalPath;

    public int width;

    public int height;

    public long size;

    /** 1 photo, 2 video. */
    public int type;

    /** Milliseconds. */
    public long duration;

    public int index;

    /**
     * deleteFileInfoWithAws3Key matches on this column.
     */
    @ColumnInfo(name = "aws_key")
    public String awsKey;

    @ColumnInfo(name = "aws_region")
    public String awsRegion;

    @ColumnInfo(name = "aws_bucket")
    public String awsBucket;

    @ColumnInfo(name = "aws_id")
    public int awsId;

    /**
     * Bytes sent so far out of the total. For example, 512000 of 2048000 is a quarter done.
     */
    @ColumnInfo(name = "aws_bytes_current")
    public long awsBytesCurrent;

    @ColumnInfo(name = "aws_bytes_total")
    public long awsBytesTotal;

    /** The TransferState name. */
    @ColumnInfo(name = "aws_status")
    public String awsStatus;

    @ColumnInfo(name = "aws_url")
    public String awsUrl;

    /**
     * Room needs this empty constructor to fill the rows it reads.
     */
    public FileInfo() {
    }
}
