/*
 * Checks the upload queue's database manager under Robolectric: one stored task with two files,
 * lookups by task id and by baby id, removal of a file by its key, and a status change that takes
 * the task off the not-posted list.
 */
package com.evnevio.baby.photoupload.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AwsTaskDatabaseManagerTest {

    @Test
    public void storedTaskLinksItsFilesAndLeavesTheQueueOncePosted() {
        AwsTaskDatabaseManager manager = AwsTaskDatabaseManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // The manager comes from getInstance, so rows left by other tests are cleared first; every
        // count below assumes an empty database.
        manager.cleanUploadDatabase();
        AwsTask task = new AwsTask();
        task.babyId = 7;
        FileInfo photo = new FileInfo();
        photo.awsKey = "key-1";
        FileInfo video = new FileInfo();
        video.awsKey = "key-2";
        task.files = new ArrayList<>(Arrays.asList(photo, video));

        manager.insertAwsTask(task);

        // task.id is read only after the insert, so insertAwsTask has to assign it and stamp it on
        // each of the task's files.
        assertEquals(task.id, manager.getFileInfoWithTaskId(task.id).get(0).taskId);
        assertEquals(2, manager.getFileInfoWithTaskId(task.id).size());
        assertEquals(1, manager.getAllNotPostedAwsTaskWithBabyId(7).size());
        assertEquals(0, manager.getAllNotPostedAwsTaskWithBabyId(8).size());
        manager.deleteFileInfoWithAws3Key("key-1");
        assertEquals("key-2", manager.getAllFileInfo().get(0).awsKey);

        manager.updateAwsTaskStatus(task.id, 5);
        assertEquals(0, manager.getAllNotPostedAwsTask().size());
    }
}
