/*
 * Handles the upload request's response. The progress dialog is dismissed on every outcome. Only
 * HTTP 200 sets RESULT_OK and finishes the activity. Other codes, such as 201 or 500, and network
 * failures leave it open.
 */
package app.upload;

import android.app.Activity;

import com.evnevio.baby.photoupload.ui.UploadActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadResponseCallback implements Callback<ResponseBody> {

    public final UploadActivity activity;

    public UploadResponseCallback(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        CommLoaddingDialog.dismissProgressDialog();
        if (response.code() == 200) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
