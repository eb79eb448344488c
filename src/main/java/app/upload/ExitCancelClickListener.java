/*
 * Handles the cancel choice of the exit dialog. It logs an analytics event only while the activity
 * has no modifications, then dismisses the dialog and leaves the activity open.
 */
package app.upload;

import android.view.View;

import app.tracking.AppAnalyticsHelper;

import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.common.module.dialog.CommonTitleMessageDialog;

public final class ExitCancelClickListener implements View.OnClickListener {
    public final UploadActivity activity;
    public final CommonTitleMessageDialog dialog;

    public ExitCancelClickListener(UploadActivity uploadActivity, CommonTitleMessageDialog dialog) {
        this.activity = uploadActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        if (!activity.isModified) {
            AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_return_pouup_no", null);
        }

        dialog.dismiss();
    }
}
