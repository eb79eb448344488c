/*
 * Retrofit callback for deleting a baby: on success it closes both dialogs, drops the baby from
 * the provider's cache, opens the main screen and finishes BabyInfoActivity.
 */
package app.view;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.brarolin.R;
import com.evnevio.bady.brarolin.ui.BabyInfoActivity;
import com.evnevio.bady.brarolin.ui.dialog.RemoveBabyDialog;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.common.module.api.BasicResponse;

import app.common.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoveBabyCallback implements Callback<BasicResponse<Object>> {

    public final BabyInfoActivity activity;
    public final RemoveBabyDialog dialog;

    public RemoveBabyCallback(BabyInfoActivity activity, RemoveBabyDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<BasicResponse<Object>> call, Response<BasicResponse<Object>> response) {

        // Success is judged by the status field inside the body, not the HTTP code; for example
        // status 204 passes, while 199 or 300 ends here with the failure toast.
        if(response.body() == null || response.body().getStatus() < 200 || response.body().getStatus() >= 300 ){
            CommLoaddingDialog.dismissProgressDialog();
            ToastUtils.show(R.string.failed);
            return;
        }

        // On failure the confirmation dialog is left open; it is dismissed only on this path.
        dialog.dismiss();
        CommLoaddingDialog.dismissProgressDialog();

        // The cache is updated, using the id of the baby held by the activity, before the main
        // screen is opened.
        activity.userProvider.removeCachedBaby(activity.babyInfo.get_id());

        ARouter.getInstance().build("/mainmodule/main_activity").navigation();

        activity.finish();
    }

    @Override
    public void onFailure(Call<BasicResponse<Object>> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
        ToastUtils.show(R.string.failed);
    }
}
