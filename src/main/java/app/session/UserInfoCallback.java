/*
 * Retrofit callback that passes the user returned by a user-info request to UserInfoSync, which
 * stores it through the user provider; failed requests are dropped silently.
 */
package app.session;

import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.common.module.api.BasicResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoCallback implements Callback<BasicResponse<UserInfo>> {

    public final UserInfoSync sync;

    public UserInfoCallback(UserInfoSync sync){
        this.sync = sync;
    }

    @Override
    public void onResponse(Call<BasicResponse<UserInfo>> call, Response<BasicResponse<UserInfo>> response) {

        // Only a response with a body is forwarded; null data inside the body is then ignored by
        // syncUserInfo.
        if(response != null && response.body() != null){

            sync.syncUserInfo(response.body().getData());
        }
    }

    @Override
    public void onFailure(Call<BasicResponse<UserInfo>> call, Throwable t) {

    }
}
