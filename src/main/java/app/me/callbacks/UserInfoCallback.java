/*
 * Retrofit callback for the current-user request issued by InviteRewardCallback. When the fragment
 * is still attached and the response has a body, it serializes the user info to JSON and hands it
 * to the user module provider obtained through ARouter. It then asks the fragment to refresh its
 * user display.
 */
package app.me.callbacks;

import app.common.util.JsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.bady.brarolin.ui.me.MeFragment;
import com.evnevio.common.module.api.BasicResponse;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class UserInfoCallback implements Callback<BasicResponse<UserInfo>> {
    public final MeFragment fragment;

    public UserInfoCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<BasicResponse<UserInfo>> call, Response<BasicResponse<UserInfo>> data) {
        // Leaves without touching the fragment once it is detached, since getActivity() then
        // returns null.
        if (this.fragment.getActivity() == null) {
            return;
        }
        // Retrofit leaves body() null for unsuccessful responses, so those end here without
        // refreshing the fragment.
        if (data == null || data.body() == null) {
            return;
        }
        UserInfo userInfo = data.body().getData();
        // saveUserInfo receives the whole UserInfo as JSON. A null payload skips storing but still
        // refreshes the fragment.
        if (userInfo != null) {
            ((IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation()).saveUserInfo(JsonUtils.toJson(userInfo));
        }

        this.fragment.refreshUserInfo();
    }

    @Override
    public void onFailure(Call<BasicResponse<UserInfo>> call, Throwable t) {

    }
}
