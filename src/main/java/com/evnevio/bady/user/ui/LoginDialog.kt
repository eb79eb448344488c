/*
 * Bottom-sheet login screen that drives third-party sign-in from the button tap to the next
 * screen. The Facebook and Google helpers report back through the listener methods. A Facebook
 * success goes to loginWithThirdParty, which posts the profile to the server, stores the returned
 * user and then calls fetchBabyList. A Google success posts to the Google endpoint through
 * ThirdLoginCallback. fetchBabyList opens the main screen when babies exist and add-baby-info
 * otherwise. Shared state is the loading and error dialogs, the last ThirdLoginBean kept for
 * retries, and the main-thread handler that holds the timeout toast.
 */
package com.evnevio.bady.user.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import com.evnevio.bady.user.R
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.entry.ThirdLoginBean
import com.evnevio.bady.user.entry.User
import com.evnevio.baseui.dialog.BaseTransparentActivity
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.common.module.dialog.CommonErrorDialog
import app.databinding2.SocialLoginBaseBinding
import app.user.dialog.LoadingDialog
import app.login.AnalyticsHelper
import app.login.FacebookLoginHelper
import app.login.GoogleLoginHelper
import app.login.GoogleSignInCallback
import app.login.NativePushScheduler
import app.core.module.user.callback.ThirdLoginCallback
import app.module.account.user.data.api.UserApiClient
import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import app.common.util.ToastUtils
import app.util.StringUtils
import app.router.warehouse.DateUtils2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

@Route(path = "/usermodule/login_activity")
class LoginDialog : BaseTransparentActivity(), GoogleLoginHelper.GoogleLoginListener, FacebookLoginHelper.LoginListener , CommonErrorDialog.OnRetryListener {
    companion object {
        /**
         * These tags select the retry: onRetryLogin reruns loginWithThirdParty for FACEBOOK_ERROR
         * and fetchBabyList for GOOGLE_ERROR. Failures in fetchBabyList use GOOGLE_ERROR even
         * after a Facebook login.
         */
        const val FACEBOOK_ERROR = "facebook"
        const val GOOGLE_ERROR = "google"
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundColor(): Int {
        return R.color.color_translucent
    }

    /**
     * Inflates the dialog layout into layoutBinding and lets the window draw under a transparent
     * status bar. It then paints a separate view of status-bar height in the translucent color, so
     * the top strip stays tinted.
     */
    override fun getContentLayout(): View {

        layoutBinding = DataBindingUtil.inflate<SocialLoginBaseBinding>(this.layoutInflater, R.layout.dialog_login, null, false)

        val color: Int = DateUtils2.getColor(R.color.color_translucent)
        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val option = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = (option or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        val viewGroup = window
                .findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)!!
        // Looking the bar up by its tag first means a repeat call reuses and re-shows the existing
        // view instead of adding a second one.
        val oldFakeStatusBarView = viewGroup.findViewWithTag<View>("TAG_STATUS_BAR")
        if (oldFakeStatusBarView != null) {
            if (oldFakeStatusBarView.visibility == View.GONE) {
                oldFakeStatusBarView.visibility = View.VISIBLE
            }
            oldFakeStatusBarView.setBackgroundColor(color)
        } else {
            val statusBarView = View(window.context)
            val lp = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DateUtils2.getStatusBarHeight())
            statusBarView.layoutParams = lp
            statusBarView.setBackgroundColor(color)
            statusBarView.tag = "TAG_STATUS_BAR"
            viewGroup.addView(statusBarView)
        }


        return layoutBinding.root
    }

    /**
     * Assigned in getContentLayout, and onCreate reads it right after super.onCreate, so the
     * content must already be built by then.
     */
    lateinit var layoutBinding: SocialLoginBaseBinding

    lateinit var googleLoginManager: GoogleLoginHelper
    lateinit var facebookLoginManager: FacebookLoginHelper
    lateinit var loadingDialog: LoadingDialog
    lateinit var errorDialog: CommonErrorDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root covers the area around the sheet, so a tap outside the sheet runs kind 0, which
        // calls onBackPressed and closes the screen.
        mRootLayout.setOnClickListener(ButtonClickListener(0,this))
        // Giving the sheet its own no-op listener makes it clickable, so taps inside it are
        // consumed there and don't reach the root's close handler.
        mContentLayout.setOnClickListener(EmptyClickListener)

        loadingDialog = LoadingDialog(this)
        errorDialog = CommonErrorDialog()
        errorDialog.retryListener = this

        layoutBinding.emailButton.setOnClickListener(ButtonClickListener(1, this))
        layoutBinding.facebookButton.setOnClickListener(ButtonClickListener(2, this))
        layoutBinding.googleButton.setOnClickListener(ButtonClickListener(3, this))

        facebookLoginManager = FacebookLoginHelper(this)
        googleLoginManager = GoogleLoginHelper(this)

        facebookLoginManager.listener = this
        googleLoginManager.listener = this
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_page", null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Last profile sent to the server, kept so onRetryLogin can resend it after a FACEBOOK_ERROR;
     * it stays null until the first attempt.
     */
    var thirdLoginBean: ThirdLoginBean? = null
    /**
     * Cancels the pending timeout toast before the server login starts.
     */
    override fun onLoginSuccess(userBean: ThirdLoginBean) {
        handler.removeCallbacks(timeoutRunnable)
        loginWithThirdParty(userBean)
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_main_click_facebook_suc", null)
    }

    /**
     * Stores the profile for retry, shows the spinner and posts the profile to the facebookLogin
     * endpoint. Only an HTTP 200 with a non-null body and non-null data counts as success, so a
     * 201, or a 200 with null data, shows the FACEBOOK_ERROR dialog.
     */
    fun loginWithThirdParty(user: ThirdLoginBean) {
        thirdLoginBean = user
        loadingDialog.show()
        UserApiClient.getInstance().service
                .facebookLogin(user)
                .enqueue(object : retrofit2.Callback<BasicResponse<User>> {
                    override fun onFailure(call: Call<BasicResponse<User>>, t: Throwable) {
                        loadingDialog.dismiss()
                        errorDialog.show(supportFragmentManager, FACEBOOK_ERROR)
                    }

                    override fun onResponse(call: Call<BasicResponse<User>>, response: Response<BasicResponse<User>>) {
                        loadingDialog.dismiss()

                        if (response.code() == 200) {
                            val endPoint: BasicResponse<User>? = response.body()

                            if (endPoint == null || endPoint.data == null) {
                                errorDialog.show(supportFragmentManager, FACEBOOK_ERROR)
                            } else {
                                val user: User = endPoint.data!!

                                // The user is saved as JSON under user_login_info before the baby
                                // list is fetched, so a GOOGLE_ERROR retry only needs to repeat
                                // that fetch.
                                StringUtils.saveString(
                                        PreferenceHelper.getInstance().preferences, "user_login_info", JsonUtils.toJson(user))
                                NativePushScheduler.Holder.instance.cancelReminderPush()
                                fetchBabyList()
                                AnalyticsHelper.getInstance().firebaseAnalytics
                                        .logEvent("Login_pupop_click_facebook_suc", null)
                            }
                        } else {
                            errorDialog.show(supportFragmentManager, FACEBOOK_ERROR)
                        }
                    }
                })
    }

    /**
     * Loads the account's baby list and picks the next screen. A list with one or more entries is
     * cached under cache_baby_list, the daily push is cancelled and the main screen opens. An
     * empty list schedules the push and opens add-baby-info with the skip option shown. Both paths
     * finish this activity, while missing data or a failed call keeps it open with the error
     * dialog.
     */
    fun fetchBabyList() {
        loadingDialog.show()
        UserApiClient.getInstance().service
                .getBabyInfoList()
                .enqueue(object : Callback<BasicResponse<ArrayList<BabyInfo>>> {
                    override fun onFailure(call: Call<BasicResponse<ArrayList<BabyInfo>>>, t: Throwable) {
                        loadingDialog.dismiss()
                        errorDialog.show(supportFragmentManager, GOOGLE_ERROR)
                    }

                    override fun onResponse(call: Call<BasicResponse<ArrayList<BabyInfo>>>, response: Response<BasicResponse<ArrayList<BabyInfo>>>) {
                        loadingDialog.dismiss()
                        if (response.code() == 200) {
                            val bbyList: BasicResponse<ArrayList<BabyInfo>>? = response.body()
                            if (bbyList != null && bbyList.data != null) {
                                if (bbyList.data.size > 0) {
                                    // The whole response wrapper is stored, not only the data
                                    // list.
                                    StringUtils.saveString(PreferenceHelper.getInstance().preferences, "cache_baby_list", JsonUtils.toJson(bbyList))
                                    NativePushScheduler.Holder.instance.cancelDailyPush()
                                    ARouter.getInstance().build("/mainmodule/main_activity").navigation()
                                    finish()
                                } else {
                                    NativePushScheduler.Holder.instance.schedulePush()
                                    ARouter.getInstance().build("/usermodule/addbabyinfo_activity").withBoolean("extra_to_main", true).withBoolean("extra_display_skip", true).navigation()
                                    finish()
                                }
                            } else {
                                errorDialog.show(supportFragmentManager, GOOGLE_ERROR)
                            }
                        } else {
                            errorDialog.show(supportFragmentManager, GOOGLE_ERROR)
                        }
                    }

                })
    }

    /**
     * Main-looper handler, so the timeout toast runs on the UI thread. Because timeoutRunnable is
     * one shared object, removeCallbacks here cancels it whichever button posted it.
     */
    val handler = Handler(Looper.getMainLooper())
    val timeoutRunnable = TimeoutRunnable

    /**
     * On the Google path, the spinner shown when the button was tapped is dismissed together with
     * the timeout. It is then shown again for the googleLogin request, whose response goes to
     * ThirdLoginCallback.
     */
    override fun onLoginSuccess2(userBean: ThirdLoginBean) {
        loadingDialog.dismiss()
        handler.removeCallbacks(timeoutRunnable)

        thirdLoginBean = userBean
        loadingDialog.show()
        UserApiClient.getInstance().service
                .googleLogin(userBean)
                .enqueue(ThirdLoginCallback(this))
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_main_click_google_suc", null)
    }

    /**
     * A null or unknown tag does nothing, and a FACEBOOK_ERROR retry is skipped if no profile was
     * ever stored.
     */
    override fun onRetryLogin(from: String?) {
        when (from) {
            FACEBOOK_ERROR -> {
                val user: ThirdLoginBean? = thirdLoginBean
                if (user != null) {
                    loginWithThirdParty(user)
                }
            }
            GOOGLE_ERROR -> {
                fetchBabyList()
            }
        }
    }

    override fun onLoginError() {
        handler.removeCallbacks(timeoutRunnable)

        ToastUtils.show(R.string.login_auth_failed)
    }

    override fun onLoginError2() {
        loadingDialog.dismiss()
        handler.removeCallbacks(timeoutRunnable)

        ToastUtils.show(R.string.login_auth_failed)
    }

    /**
     * A cancel only stops the timeout; no message is shown.
     */
    override fun onLoginCancel() {
        handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * Every result goes to Facebook's callback manager when one exists. Request code 4096 also
     * marks the Google sign-in started by ButtonClickListener kind 3.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //////////////////////////facebook
        val manager: CallbackManager? = facebookLoginManager.callbackManager
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data)
        }
        // Google sign-in result
        if (requestCode == 4096) {
            try {
                // The Google account's ID token becomes a Firebase credential. getResult throws
                // ApiException when sign-in failed or was cancelled, which lands in the catch
                // below.
                val authCredential =
                        GoogleAuthProvider.getCredential(
                                GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java).idToken, null)

                googleLoginManager.firebaseAuth.signInWithCredential(authCredential)
                        .addOnCompleteListener(GoogleSignInCallback(googleLoginManager))
            } catch (exception: Exception) {
                exception.printStackTrace()
                // Any failure here goes to onLoginError2, so the spinner and the timeout are
                // cleared and the auth-failed toast is shown.
                if (googleLoginManager.listener != null) {
                    googleLoginManager.listener!!.onLoginError2()
                }
            }
        }

    }

}
