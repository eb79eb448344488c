/*
 * Opens PreviewActivity when a thumbnail inside an upload row is selected. It records the row as
 * the activity's current position and serialises the row's files to JSON for the intent. It also
 * passes the tapped index and the edit flag, then starts the activity with request code 1001. Edit
 * and non-edit sessions log different analytics events.
 */
package app.preview.adapter;

import android.content.Intent;

import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baby.photoupload.ui.preview.PreviewActivity;

import java.util.List;

import app.tracking.AppAnalyticsHelper;
import app.common.util.JsonUtils;

public final class PreviewEnlargeListener implements PreviewImageAdapter.OnImageClickListener {
	public final UploadAdapter adapter;
	public final int position;
	
	@Override
	public void onImageSelected(List<FileInfo> images, int index) {
		UploadAdapter.UploadListener listener = adapter.listener;
		if (listener != null) {
			UploadActivity activity = (UploadActivity) listener;
			activity.currentPosition = position;
			boolean isEdit = activity.isEdit;
			Intent intent = new Intent(activity, PreviewActivity.class);
			// The file list travels in the intent as a JSON string, not as objects.
			intent.putExtra("extra_file_info", JsonUtils.toJson(images));
			intent.putExtra("extra_file_index", index);
			intent.putExtra("extra_is_edit", isEdit);
			activity.startActivityForResult(intent, 1001);
			if (!activity.isEdit) {
				AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_enlarge", null);
			} else {
				AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_enlarge_edit", null);
			}
		}
	}
	
	public PreviewEnlargeListener(UploadAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
}
