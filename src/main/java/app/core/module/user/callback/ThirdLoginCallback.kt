/*
 * Retrofit calls onResponse for any HTTP answer and onFailure when none arrived, and both dismiss
 * the loading dialog first. On success the user goes to preferences as JSON, reminder pushes are
 * cancelled, the dialog loads the baby list and an analytics event is logged.
 */
package app.core.module.user.callback

import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import app.login.AnalyticsHelper
import app.login.NativePushScheduler
import app.util.StringUtils
import com.evnevio.bady.user.entry.User
import com.evnevio.bady.user.ui.LoginDialog
import com.evnevio.common.module.api.BasicResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The server's answer to a Google sign-in, handled as LoginDialog handles a Facebook one: the user
 * is stored and the baby list decides the next screen; a failure offers a retry of the sign-in.
 */
class ThirdLoginCallback(private val dialog: LoginDialog) : Callback<BasicResponse<User>> {
    override fun onResponse(call: Call<BasicResponse<User>>, response: Response<BasicResponse<User>>) {
        dialog.loadingDialog.dismiss()
        val user = response.body()?.data
        // Any code but 200 takes the else branch, even a 201 with data, and so does a body without
        // data.
        if (response.code() == 200 && user != null) {
            StringUtils.saveString(
                PreferenceHelper.getInstance().preferences, "user_login_info", JsonUtils.toJson(user)
            )
            NativePushScheduler.Holder.instance.cancelReminderPush()
            dialog.fetchBabyList()
            AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_pupop_click_google_suc", null)
        } else {
            dialog.errorDialog.show(dialog.supportFragmentManager, LoginDialog.FACEBOOK_ERROR)
        }
    }

    override fun onFailure(call: Call<BasicResponse<User>>, t: Throwable) {
        dialog.loadingDialog.dismiss()
        // No answer at all shows the same error dialog, under the same tag, as a rejected one.
        dialog.errorDialog.show(dialog.supportFragmentManager, LoginDialog.FACEBOOK_ERROR)
    }
}
