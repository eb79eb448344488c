/*
 * Retrofit callback for a baby name change that, on HTTP 200, returns the updated baby to the
 * caller as JSON and closes NameChangeActivity; any other outcome only clears the progress dialog.
 */
package app.view;

import android.app.Activity;
import android.content.Intent;

import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.ui.NameChangeActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;

import app.common.util.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NameChangeCallback implements Callback<BasicResponse<BabyInfo>> {

    public final NameChangeActivity activity;

    public NameChangeCallback(NameChangeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BasicResponse<BabyInfo>> call, Response<BasicResponse<BabyInfo>> response) {
        CommLoaddingDialog.dismissProgressDialog();
        // Only exactly 200 succeeds, and the body is then read without a null check, so a 200
        // reply is expected to carry one.
        if(response.code() == 200){
            Intent data = new Intent();
            // The baby goes back as a JSON string under the extra_baby_info key rather than as a
            // parcelable object.
            data.putExtra("extra_baby_info",
                    JsonUtils.toJson(response.body().getData()));
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<BasicResponse<BabyInfo>> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
