/*
 * Retrofit callback that loads one baby's details into BabyInfoActivity; a reply without data
 * leaves the activity's current baby and its views unchanged.
 */
package app.view;

import com.evnevio.bady.brarolin.entey.BabyInfo;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the loaded baby on the activity, draws it, and always closes the progress dialog.
 */
public class BabyInfoCallback implements Callback<BasicResponse<BabyInfo>> {

    public final BabyInfoActivity activity;

    public BabyInfoCallback(BabyInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<BasicResponse<BabyInfo>> call, Response<BasicResponse<BabyInfo>> response) {
        if(response.body() != null && response.body().getData() != null){
            // The field is assigned before refreshViews is called, so the refresh runs with the
            // new value already in place.
            activity.babyInfo = response.body().getData();
            activity.refreshViews();
        }

        // Runs whether or not data arrived, so an empty reply still clears the spinner.
        CommLoaddingDialog.dismissProgressDialog();
    }

    @Override
    public void onFailure(Call<BasicResponse<BabyInfo>> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
