package app.session;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnevio.bady.brarolin.entey.UserInfo;
import com.evnevio.module.mservice.usermodule.IUserProvider;

import app.common.util.JsonUtils;

public class UserInfoSync {

    public UserInfoSync(UserInfoCallback callback){

    }

    /**
     * Stores the info as JSON through the user provider's saveUserInfo; null info does nothing.
     */
    public void syncUserInfo(UserInfo info){

        if(info != null){
            // Hand the user info to the user module as JSON
            IUserProvider userProvider = (IUserProvider) ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation();

            userProvider.saveUserInfo(JsonUtils.toJson(info));
        }
    }

    public static class Holder{
        /**
         * Shared instance, created when Holder is first used.
         */
        public static final UserInfoSync instance = new UserInfoSync(null);
        public static final UserInfoSync INSTANCE = instance;
    }
}
