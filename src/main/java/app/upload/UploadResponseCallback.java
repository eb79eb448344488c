package app.upload;

import android.app.Activity;

import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

import okhttp3.ResponseBody;

import q.a0;

public class UploadResponseCallback implements q.f<ResponseBody> {

    public final UploadActivity activity;

    public UploadResponseCallback(UploadActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity finishes with RESULT_OK only when a() returns 200.
     */
    @Override
    public void onResponse(q.d_2<ResponseBody> call, a0<ResponseBody> response) {
        CommLoaddingDialog.dismissProgressDialog();
        // Any other value, like onFailure, just hides the progress dialog and leaves the activity
        // open.
        if (response.a() == 200) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onFailure(q.d_2<ResponseBody> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
