/*
 * Confirms a date edit for one upload task. It copies the dialog's selected time into the task and
 * marks the activity modified when an existing post's date changes. It then puts the task back at
 * its position and re-sorts the adapter list newest first before refreshing it.
 */
package app.upload;

import android.text.TextUtils;
import android.view.View;

import app.tracking.AppAnalyticsHelper;
import app.comparator.PostTimeComparator;
import app.router.warehouse.DateUtils2;
import app.preview.adapter.UploadAdapter;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

import java.util.Collections;

public final class DateConfirmClickListener implements View.OnClickListener {

    public final UploadActivity activity;
    public final EditDateDialog dialog;
    public final AwsTask task;
    public final int position;

    public DateConfirmClickListener(UploadActivity uploadActivity, EditDateDialog editDateDialog, AwsTask task, int position) {
        this.activity = uploadActivity;
        this.dialog = editDateDialog;
        this.task = task;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        task.postTime = dialog.selectedTime;
        // Compares formatted dates, so a new time that formats to the post's current date string
        // does not count as a change.
        if (activity.isEdit && !TextUtils.equals(activity.editPost.getPostTime(), DateUtils2.formatDate(task.postTime))) {
            activity.isModified =
                    true;
        }
        // The event is logged only while the activity is unmodified. A date change just flagged
        // above therefore suppresses it.
        if (!activity.isModified) {
            AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_time_edit_confirm", null);
        }

        UploadAdapter adapter = activity.adapter;
        // The position is only valid before sorting. After the sort, the task may sit at a
        // different index.
        adapter.tasks.set(position, task);
        Collections.sort(adapter.tasks, PostTimeComparator.INSTANCE);
        adapter.notifyDataSetChanged();
    }
}
