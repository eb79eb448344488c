/*
 * Record of one uploaded file with public fields, filled from the upload provider's JSON. The date
 * grid adapter reads only originalPath, comparing it with each media's real path.
 */
package com.luck.picture.lib.entity;

public class UploadFileInfo {
    public String localPath;
    public String originalPath;
    public int awsId;
    public String awsBucket;
    public String awsKey;
    public String awsRegion;
    public String awsUrl;
    public String awsStatus;
    public long awsBytesTotal;
    public long awsBytesCurrent;
    public String fileName;
    public int width;
    public int height;
    public int type;
    public long size;
    public String message;
    public long fileTime;
    public long createTime;
    public long duration;
    public long id;
    public long updateTime;
    public int index;
    public long taskId;
    public int status;
}
