/*
 * Opens the inline comment editor for one task's message. It records the task and row as the
 * activity's current ones, pre-fills the activity's comment field, shows the edit layout and the
 * cancel view, and raises the keyboard on that field.
 */
package app.preview.adapter;

import android.text.TextUtils;
import android.view.View;

import com.evnevio.baby.photoupload.dao.AwsTask;
import com.evnevio.baby.photoupload.ui.UploadActivity;

import app.tracking.AppAnalyticsHelper;
import app.common.util.KeyboardUtils;

public final class MessageClickListener implements View.OnClickListener {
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
			// An empty or null message leaves whatever text the comment field already holds.
			if (!TextUtils.isEmpty(task.message)) {
				activity.binding.etComment.setText(task.message);
			}
			activity.binding.layoutEditMessage.setVisibility(View.VISIBLE);
			activity.binding.viewCancel.setVisibility(View.VISIBLE);
			KeyboardUtils.showKeyboard(activity.binding.etComment);
			// Only non-edit sessions log the focus event.
			if (!activity.isEdit) {
				AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_story_onfocus", null);
			}
		}
	}
	
	public MessageClickListener(UploadAdapter adapter, AwsTask task, int position) {
		this.adapter = adapter;
		this.task = task;
		this.position = position;
	}
}
