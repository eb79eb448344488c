/*
 * Lifecycle events that an upload task reports about its AwsTask: waiting, start, progress, status
 * change, success, failure or pause.
 */
package com.evnevio.baby.photoupload.aws;

import com.evnevio.baby.photoupload.dao.AwsTask;

public interface TaskCallback {
    void failed(AwsTask task);

    void pause(AwsTask task);

    void progressChanged(AwsTask task);

    void start(AwsTask task);

    void statusChanged(AwsTask task);

    void succeed(AwsTask task);

    void waiting(AwsTask task);
}
