/*
 * Opens a date dialog for one task when its date area is tapped, but only if the adapter has a
 * listener, which is cast to UploadActivity. The first button is wired to DateConfirmClickListener
 * with the activity, dialog, task and row, and the second button dismisses the dialog.
 */
package app.preview.adapter;

import android.view.View;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baby.photoupload.ui.dialog.EditDateDialog;

import app.tracking.AppAnalyticsHelper;
import app.upload.DateConfirmClickListener;
import app.upload.DismissDialogClickListener;

public final class EditDateClickListener implements View.OnClickListener {
	public final UploadAdapter adapter;
	public final AwsTask task;
	public final int position;
	
	@Override
	public void onClick(View view) {
		UploadAdapter.UploadListener listener = adapter.listener;
		// A null listener makes the tap do nothing, and a listener that is not an UploadActivity
		// throws ClassCastException on the cast.
		if (listener != null) {
			UploadActivity activity = (UploadActivity) listener;
			EditDateDialog dialog = new EditDateDialog();
			dialog.setCancelable(true);
			dialog.showFirstButton = dialog.showSecondButton = true;
			dialog.titleRes = R.string.post_edit_choose_time_title;
			dialog.awsTask = task;
			dialog.secondClickListener = new DismissDialogClickListener(dialog);
			dialog.firstClickListener = new DateConfirmClickListener(activity, dialog, task, position);
			dialog.show(activity.getSupportFragmentManager());
			// Edit sessions are not counted in this analytics event.
			if (!activity.isEdit) {
				AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_time_edit", null);
			}
		}
	}
	
	public EditDateClickListener(UploadAdapter adapter, AwsTask task, int position) {
		this.adapter = adapter;
		this.task = task;
		this.position = position;
	}
}
