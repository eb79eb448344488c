/*
 * Receives the Facebook login outcome and forwards it to its FacebookLoginHelper.
 */
package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class FacebookLoginCallback implements FacebookCallback {
    public final FacebookLoginHelper owner;

    @Override
    public void onSuccess(Object loginResult) {
        // A successful login is not yet reported to the listener: the token first goes to
        // fetchProfile, and the listener is only notified after the profile request answers.
        owner.fetchProfile(((LoginResult) loginResult).getAccessToken());
    }

    @Override
    public void onCancel() {
        if (owner.listener != null) {
            owner.listener.onLoginCancel();
        }
    }

    @Override
    public void onError(FacebookException exception) {
        if (exception != null) {
            // The stack trace is printed first, and the listener is then notified whether or not
            // the exception is null.
            exception.printStackTrace();
        }
        if (owner.listener != null) {
            owner.listener.onLoginError();
        }
    }

    public FacebookLoginCallback(FacebookLoginHelper owner) {
        this.owner = owner;
    }
}
