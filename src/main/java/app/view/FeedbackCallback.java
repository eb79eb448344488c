/*
 * Retrofit callback for a feedback submission that clears the progress dialog and closes the
 * feedback screen once the server accepts the report.
 */
package app.view;

import com.evnevio.bady.brarolin.ui.FeedbackActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCallback implements Callback<ResponseBody> {

    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        CommLoaddingDialog.dismissProgressDialog();

        // Only HTTP 201 counts as accepted; a 200 or any error code keeps the screen open with the
        // user's input.
        if(response.code() == 201){
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
