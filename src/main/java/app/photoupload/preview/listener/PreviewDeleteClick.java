/*
 * Click listener that deletes the page shown in the preview pager: unless one page is left, it
 * removes the current page from the adapter's list, refreshes the adapter and records the page's
 * FileInfo in deletedFiles. Outside edit mode it also logs an analytics event.
 */
package app.photoupload.preview.listener;

import android.view.View;

import com.evnevio.baby.photoupload.R;
import com.evnevio.baby.photoupload.dao.FileInfo;
import com.evnevio.baby.photoupload.ui.preview.PreviewActivity;

import app.tracking.AppAnalyticsHelper;
import app.preview.adapter.PreviewPagerAdapter;
import app.common.util.ToastUtils;

public final class PreviewDeleteClick implements View.OnClickListener {
    public final PreviewActivity activity;

    public PreviewDeleteClick(PreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Logged before the count check, so a refused delete is logged too.
        if (!activity.isEdit) {
            AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_post_enlarge_delete", null);
        }

        if (activity.adapter.getCount() == 1) {
            // the last remaining item cannot be deleted
            ToastUtils.show(R.string.post_edit_post_delete_wrong);
        } else {
            PreviewPagerAdapter adapter = activity.adapter;
            int currentItem = activity.binding.viewPager.getCurrentItem();
            // The FileInfo is read before remove, which shifts later pages down; e.g. deleting
            // index 1 of 3 moves the old index 2 to 1.
            FileInfo fileInfo = adapter.pages.get(currentItem).getFileInfo();
            adapter.pages.remove(currentItem);
            adapter.notifyDataSetChanged();
            activity.deletedFiles.add(fileInfo);
            if (activity.adapter.getCount() == 0) {
                activity.finishWithResult();
            }
        }
    }
}
