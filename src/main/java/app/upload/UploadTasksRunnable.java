/*
 * Runs on the main handler after the tasks are built. It hides the progress dialog, stamps the
 * activity's milestone onto every task when one is set, and hands the task list to the adapter.
 */
package app.upload;

import android.text.TextUtils;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

public final class UploadTasksRunnable implements Runnable {

    public final UploadActivity activity;

    public UploadTasksRunnable(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        CommLoaddingDialog.dismissProgressDialog();
        String milestone = activity.milestone;
        // A null or empty milestone leaves the tasks' milestone fields untouched.
        if (!TextUtils.isEmpty(milestone)) {
            for (AwsTask task : activity.tasks) {
                task.milestone = activity.milestone;
                // The boolean is stored as 1 for first time and 0 otherwise.
                task.isFirstTime = activity.milestoneFirstTime ? 1 : 0;
            }
        }
        activity.adapter.setTasks(activity.tasks);
    }
}
