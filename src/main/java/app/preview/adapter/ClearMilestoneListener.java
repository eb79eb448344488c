/*
 * Clears a task's milestone on tap. It marks the task and row as the activity's current ones,
 * blanks the milestone, then rebinds all rows.
 */
package app.preview.adapter;

import android.view.View;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;

public final class ClearMilestoneListener implements View.OnClickListener {
	public final UploadAdapter adapter;
	public final AwsTask task;
	public final int position;
	
	@Override
	public void onClick(View view) {
		UploadAdapter.UploadListener listener = adapter.listener;
		if (listener != null) {
			UploadActivity activity = (UploadActivity) listener;
			activity.currentTask = task;
			activity.currentPosition = position;
			// With an empty milestone, the next bind shows the pick prompt and attaches
			// PickMilestoneListener instead.
			task.milestone = "";
			activity.adapter.notifyDataSetChanged();
		}
	}
	
	public ClearMilestoneListener(UploadAdapter adapter, AwsTask task, int position) {
		this.adapter = adapter;
		this.task = task;
		this.position = position;
	}
}
