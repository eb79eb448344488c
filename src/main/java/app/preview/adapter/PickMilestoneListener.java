/*
 * Starts milestone picking for one task. It stores the task and row as the activity's current
 * ones, then asks the activity's album provider to open the milestone screen.
 */
package app.preview.adapter;

import android.view.View;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;

public final class PickMilestoneListener implements View.OnClickListener {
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
			// Request code 1002 differs from the 1001 used when PreviewActivity is started.
			activity.albumProvider.openMilestoneAdd(activity, false, 1002);
		}
	}
	
	public PickMilestoneListener(UploadAdapter adapter, AwsTask task, int position) {
		this.adapter = adapter;
		this.task = task;
		this.position = position;
	}
}
