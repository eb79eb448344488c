/*
 * Handles the taps on the login dialog: kind picks the action, and owner is the screen it runs on,
 * cast in each branch to LoginDialog or Activity. Kind 0 closes the dialog, 1 opens email login, 2
 * starts Facebook login and 3 starts Google sign-in. The two social branches also post
 * LoginDialog's timeoutRunnable on its handler with a 10-second delay. That dialog's success,
 * error and cancel callbacks remove it again.
 */
package com.evnevio.bady.user.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import app.login.AnalyticsHelper
import java.util.Arrays

class ButtonClickListener(val kind: Int, val owner: Any): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as LoginDialog).onBackPressed()
            }
            1 -> {
                // This bare cast smart-casts owner to Activity for the rest of the branch, and an
                // owner that is not an Activity throws ClassCastException here.
                owner as Activity
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_main_click_email", null)
                owner.startActivity(Intent(owner, EmailLoginActivity::class.java))
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_pupop_click_email", null)
            }
            2 -> {
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("login_main_click_facebook", null)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_pupop_click_facebook", null)
                val facebookLoginManager = (owner as LoginDialog).facebookLoginManager
                // Reuse a still valid token, otherwise start the Facebook login flow
                val currentAccessToken = AccessToken.getCurrentAccessToken()
                if (currentAccessToken != null && !currentAccessToken.isExpired) {
                    facebookLoginManager.fetchProfile(currentAccessToken)
                } else {
                    LoginManager.getInstance()
                            .logInWithReadPermissions(facebookLoginManager.activity, Arrays.asList("public_profile", "email"))
                }

                (owner as LoginDialog).handler.postDelayed((owner as LoginDialog).timeoutRunnable, 10000)
            }
            3 -> {
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_main_click_google", null)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_pupop_click_google", null)
                val googleLoginManager = (owner as LoginDialog).googleLoginManager
                val signInIntent = googleLoginManager.signInClient.signInIntent
                // Request code 4096 is the value LoginDialog.onActivityResult checks to pick out
                // the Google sign-in result.
                googleLoginManager.activity.startActivityForResult(signInIntent, 4096)

                (owner as LoginDialog).loadingDialog.show()
                (owner as LoginDialog).handler.postDelayed((owner as LoginDialog).timeoutRunnable, 10000)
            }
            else ->{
                // Any kind outside 0 to 3 throws here.
                throw NullPointerException()
            }
        }
    }
}
