/*
 * Handles the confirm choice of the exit dialog. It dismisses the dialog, sets the cancelled
 * result, logs an analytics event only when nothing was modified, and finishes the activity.
 */
package app.upload;

import android.app.Activity;
import android.view.View;

import app.tracking.AppAnalyticsHelper;

import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.common.module.dialog.CommonTitleMessageDialog;

/**
 * @description：返回弹窗 退出
 */
public final class ExitConfirmClickListener implements View.OnClickListener {
    public final UploadActivity activity;
    public final CommonTitleMessageDialog dialog;

    public ExitConfirmClickListener(UploadActivity uploadActivity, CommonTitleMessageDialog dialog) {
        this.activity = uploadActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
        // The result is set before finish() so that the caller receives RESULT_CANCELED.
        activity.setResult(Activity.RESULT_CANCELED);
        if (!activity.isModified) {
            AppAnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Upload_return_pouup_yes", null);
        }

        activity.finish();
    }
}
