/*
 * Retrofit callback for saving the user's own name from NameChangeActivity; the name sent is kept
 * in a field because nothing is read from the response body.
 */
package app.view;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.brarolin.ui.NameChangeActivity;
import com.evnevio.baseui.dialog.CommLoaddingDialog;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import okhttp3.ResponseBody;

import app.common.util.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * After the server accepts a new name, updates the cached user and stores it as JSON via saveUserInfo.
 */
public class NameSaveCallback implements Callback<ResponseBody> {

    public final NameChangeActivity activity;
    public final String name;

    public NameSaveCallback(NameChangeActivity activity, String userName) {
        this.activity = activity;
        name = userName;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        CommLoaddingDialog.dismissProgressDialog();

        // Only exactly HTTP 200 counts as success; other codes leave the screen open after the
        // dialog is cleared.
        if(response.code() == 200){
            // With no cached user the local copy is skipped, but the screen still closes with
            // RESULT_OK.
            if(activity.userInfo != null){
                activity.userInfo.setName(name);
                // The provider is looked up by its ARouter path on each success rather than held
                // in a field.
                IUserProvider userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();

                userProvider.saveUserInfo(JsonUtils.toJson(activity.userInfo));
            }

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        CommLoaddingDialog.dismissProgressDialog();
    }
}
