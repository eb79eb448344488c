/*
 * Turns the Facebook Graph "me" response into a ThirdLoginBean for the helper's listener, or
 * relaunches login when the response carries no profile.
 */
package app.login;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.evnevio.bady.user.entry.ThirdLoginBean;

import java.util.Arrays;

import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    public final FacebookLoginHelper owner;

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        if (object != null) {
            // optString does not throw when a key is missing, so a partial profile still produces
            // a bean.
            String id = object.optString("id");
            // The name is read but discarded.
            object.optString("name");
            String email = object.optString("email");
            FacebookLoginHelper.LoginListener listener = owner.listener;
            if (listener != null) {
                // The bean is tagged "facebook" and carries only the profile id and the email.
                listener.onLoginSuccess(new ThirdLoginBean("facebook", id, email));
            }
        } else {
            // 未取到用户资料时重新发起登录
            LoginManager.getInstance().logInWithReadPermissions(owner.activity, Arrays.asList("public_profile", "email"));
            FacebookLoginHelper.LoginListener listener = owner.listener;
            if (listener != null) {
                // This runs after the login relaunch above, so the listener sees an error while a
                // new login dialog may already be opening.
                listener.onLoginError();
            }
        }

    }

    public FacebookProfileCallback(FacebookLoginHelper owner) {
        this.owner = owner;
    }
}
