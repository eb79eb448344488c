/*
 * Public total and current file counts and sizes, plus an int status.
 */
package com.evnevio.baby.photoupload.entry;

public class UploadStatus {
    public long totalFiles;
    public long totalSize;

    public long currentFiles;
    public long currentSize;

    public int status;
}
