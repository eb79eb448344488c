/*
 * Drives Facebook login for one activity. The constructor registers a FacebookLoginCallback with
 * the shared LoginManager. That callback passes a successful token to fetchProfile, whose Graph
 * request is answered by FacebookProfileCallback, and both callbacks report through the optional
 * listener.
 */
package app.login;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.evnevio.bady.user.entry.ThirdLoginBean;

public class FacebookLoginHelper {

    public CallbackManager callbackManager;
    public Activity activity;
    public FacebookCallback<LoginResult> facebookCallback;

    public FacebookLoginHelper(Activity activity) {
        super();
        this.activity = activity;
        // The LoginManager delivers login results through this manager, so the host must route its
        // activity results into it.
        callbackManager = CallbackManager.Factory.create();
        facebookCallback = new FacebookLoginCallback(this);
        // Registering on the LoginManager singleton means the most recently built helper receives
        // the results.
        LoginManager.getInstance().registerCallback(callbackManager,
                facebookCallback);
    }

    /**
     * May stay null; both callbacks check it before every call, so an unset listener drops results
     * silently.
     */
    public LoginListener listener;

    public interface LoginListener {
        void onLoginSuccess(ThirdLoginBean bean);

        void onLoginCancel();

        void onLoginError();
    }

    public final void fetchProfile(AccessToken accessToken) {
        Bundle parameters = new Bundle();
        // Limits the Graph "me" response to these fields; only id and email are later passed on.
        parameters.putString("fields", "id,name,email,picture");
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookProfileCallback(this));
        request.setParameters(parameters);
        // Runs off the calling thread; the result arrives later in
        // FacebookProfileCallback.onCompleted.
        request.executeAsync();
    }
}
