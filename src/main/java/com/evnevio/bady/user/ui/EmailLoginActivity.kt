/*
 * Runs an email sign-in screen that reuses one text field across three stages, kept in `stage`:
 * entering an email, entering the password for a known address, and setting a password for a new
 * one. checkEmail stores the typed address in `email` and moves to stage 2 or 3 depending on the
 * server's status code. setStage rebuilds the field, labels and icons for each stage. A successful
 * login or registration goes through saveLoginUser and then checkBabyInfo, which sends the user to
 * the main screen or to baby setup. Each failed request shows CommonErrorDialog with a tag, and
 * onRetry uses that tag to repeat the same call.
 */
package com.evnevio.bady.user.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.bady.user.R
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.entry.LoginBean
import com.evnevio.bady.user.entry.User
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.common.module.dialog.CommonErrorDialog
import lib.core.common.base.api.LoginService
import app.module.account.user.data.api.UserApiClient
import app.databinding2.AbstractEmailLoginBinding
import app.user.dialog.LoadingDialog
import app.login.AnalyticsHelper
import app.login.NativePushScheduler
import lib.core.helper.base.util.EmailValidator
import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own text watcher, click listener and retry listener, so the input field,
 * every tappable view and the error dialog all report back into the methods below.
 */
class EmailLoginActivity : BaseActivity(), TextWatcher, View.OnClickListener, CommonErrorDialog.OnRetryListener {
    lateinit var layoutBinding: AbstractEmailLoginBinding
    /**
     * True while the field shows plain text; the eye button flips it and setStage sets it for
     * stages 2 and 3.
     */
    var passwordVisible = false

    /**
     * Assigned in onCreate like the other lateinit fields here, so none of them may be read before
     * onCreate runs.
     */
    lateinit var loginService: LoginService
    lateinit var loadingDialog: LoadingDialog
    lateinit var errorDialog: CommonErrorDialog

    // 1: email input, 2: password login, 3: password registration
    private var stage = 1
    /**
     * Filled by checkEmail from the field; setStage(1) writes it back into the field, and stages 2
     * and 3 show it as a label and send it with the password.
     */
    var email = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Next is enabled only when the field holds text, and the clear icon is shown or hidden only
     * in stage 1; each edit also clears any error, so an error stays visible until the user types
     * or the field is reset.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s == null || s.isEmpty()) {
            if (stage == 1) {
                layoutBinding.ivLoginInputDel.visibility = View.GONE
            }
            layoutBinding.btnLoginNext.isEnabled = false
        } else {
            if (stage == 1) {
                layoutBinding.ivLoginInputDel.visibility = View.VISIBLE
            }
            layoutBinding.btnLoginNext.isEnabled = true
        }
        showError(false, "")
    }

    /**
     * setStage(1) runs after the watcher is attached, so its setText already passes through
     * afterTextChanged; the explicit disable below keeps Next off on a fresh screen whatever the
     * watcher decided.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_email_login)
        loginService = UserApiClient.getInstance().service
        layoutBinding.etInput.addTextChangedListener(this)
        layoutBinding.btnLoginNext.setOnClickListener(this)
        layoutBinding.ivLoginInputDel.setOnClickListener(this)
        layoutBinding.ivEmailBack.setOnClickListener(this)
        layoutBinding.ivLoginInputEye.setOnClickListener(this)

        setStage(1)
        layoutBinding.btnLoginNext.isEnabled = false
        loadingDialog = LoadingDialog(this)
        errorDialog = CommonErrorDialog()
        errorDialog.retryListener = this
        // Logs a focus event named after whichever stage is current when the field gains focus.
        layoutBinding.etInput.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    if (stage == 1) {
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_input_onfocus", null)
                    } else if (stage == 3) {
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_register_onfocus", null)
                    } else if (stage == 2) {
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_pwd_page_onfocus", null)
                    }
                }
            }
        }
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_input_page", null)

    }

    /**
     * The tag is the one given to errorDialog.show by the failed request, so a retry repeats that
     * request and re-reads the field; a null or unknown tag does nothing.
     */
    override fun onRetry(tag: String?) {
        when (tag) {
            "check_email" -> checkEmail()
            "login" -> loginWithPassword()
            "register" -> registerWithPassword()
            "check_baby" -> checkBabyInfo()
        }
    }

    /**
     * Stages 2 and 3 go back to stage 1 instead of closing, which puts the saved email back in the
     * field; only stage 1 finishes the activity.
     */
    override fun onBackPressed() {
        when (stage) {
            1 -> {
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_main_click_back", null)
                finish()
            }
            2 -> {
                setStage(1)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_pwd_page_back", null)
            }
            3 -> {
                setStage(1)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_register_back", null)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_login_next -> {
                when (stage) {
                    1 -> {
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_main_click_next", null)
                        checkEmail()
                    }

                    // enqueue returns at once, so logging the event after starting the request
                    // does not delay it.
                    2 -> {
                        loginWithPassword()
                        AnalyticsHelper.getInstance()
                            .firebaseAnalytics
                            .logEvent("Login_email_pwd_page_login", null)
                    }

                    3 -> {
                        registerWithPassword()
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_register_next", null)
                    }
                }
            }
            R.id.iv_email_back -> {
                onBackPressed()
            }
            // The flag before the tap picks the branch: with passwordVisible false the text
            // becomes readable, the open-eye icon is shown, and the flag ends as true.
            R.id.iv_login_input_eye -> {
                if (passwordVisible) {
                    layoutBinding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    layoutBinding.ivLoginInputEye.setImageResource(R.drawable.img_eye_close_icon)
                } else {
                    layoutBinding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    layoutBinding.ivLoginInputEye.setImageResource(R.drawable.img_eye_icon)
                }
                // Swapping the transformation method can move the caret, so it is put back after
                // the last character.
                layoutBinding.etInput.setSelection(layoutBinding.etInput.text.length)
                passwordVisible = !passwordVisible
            }
            // Clearing the text runs afterTextChanged, which hides this icon again and disables
            // Next.
            R.id.iv_login_input_del -> {
                layoutBinding.etInput.setText("")
            }
        }
    }

    /**
     * stage is set first because the setText calls below run afterTextChanged, which reads stage
     * to decide whether to touch the clear icon.
     */
    private fun setStage(newStage: Int) {
        stage = newStage
        when (newStage) {
            1 -> {
                layoutBinding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Emails may be up to 50 characters; the filter goes first so that the password's
                // 16 does not cut the refilled email.
                layoutBinding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
                layoutBinding.etInput.setText(email)
                layoutBinding.etInput.setSelection(layoutBinding.etInput.text.length)
                layoutBinding.etInput.setHint(R.string.login_email_input)
                layoutBinding.titleText.setText(R.string.login_email_input_title)
                layoutBinding.tvEmailLoginHint.setText(R.string.login_email_input_subtitle)
                layoutBinding.inputIcon.setImageResource(R.drawable.ic_email_icon)
                layoutBinding.btnLoginNext.setText(R.string.login_email_button_next)
                layoutBinding.titleText.setText(R.string.login_email_input_title)
                layoutBinding.tvEmailLoginEmail.visibility = View.GONE
                layoutBinding.tvEmailLoginHint.visibility = View.VISIBLE
                layoutBinding.ivLoginInputEye.visibility = View.GONE
                // Only stage 1 sets inputType; stages 2 and 3 hide or show the password through
                // transformationMethod alone.
                layoutBinding.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
            }
            2 -> {
                layoutBinding.inputIcon.setImageResource(R.drawable.ic_email_password_icon)
                layoutBinding.btnLoginNext.setText(R.string.login_page_button_email)
                layoutBinding.titleText.setText(R.string.login_email_title)
                // Emptying the field runs afterTextChanged with stage already 2, so Next stays
                // disabled until a password is typed.
                layoutBinding.etInput.setText("")
                layoutBinding.etInput.setHint(R.string.login_email_input_secret)
                // Together with the 8-character minimum in isPasswordValid, this limits login
                // passwords to 8 to 16 characters.
                layoutBinding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                layoutBinding.tvEmailLoginEmail.setText(email)
                layoutBinding.tvEmailLoginEmail.visibility = View.VISIBLE
                layoutBinding.tvEmailLoginHint.visibility = View.GONE
                layoutBinding.ivLoginInputEye.visibility = View.VISIBLE
                layoutBinding.ivLoginInputDel.visibility = View.GONE
                layoutBinding.ivLoginInputEye.setImageResource(R.drawable.img_eye_close_icon)
                layoutBinding.etInput.transformationMethod = PasswordTransformationMethod.getInstance()
                passwordVisible = false
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_pwd_page", null)
            }
            3 -> {
                layoutBinding.titleText.setText(R.string.signin_email_title)
                layoutBinding.inputIcon.setImageResource(R.drawable.ic_email_password_icon)
                layoutBinding.etInput.setText("")
                layoutBinding.etInput.setHint(R.string.signin_email_secret_set)
                // The same 16-character cap applies to a new password, so registration also
                // accepts 8 to 16 characters.
                layoutBinding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(16))
                layoutBinding.btnLoginNext.setText(R.string.signin_button_email)
                layoutBinding.tvEmailLoginEmail.setText(email)
                layoutBinding.tvEmailLoginEmail.visibility = View.VISIBLE
                layoutBinding.ivLoginInputDel.visibility = View.VISIBLE
                layoutBinding.tvEmailLoginHint.visibility = View.GONE
                layoutBinding.ivLoginInputEye.visibility = View.VISIBLE
                layoutBinding.ivLoginInputDel.visibility = View.GONE
                layoutBinding.ivLoginInputEye.setImageResource(R.drawable.img_eye_close_icon)
                // Registration starts with the password readable rather than masked.
                layoutBinding.etInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
                passwordVisible = true
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_register_page", null)
            }
        }
    }

    /**
     * Switches the field's background between the error and normal shapes; the message text is set
     * only when showing an error.
     */
    private fun showError(isError: Boolean, errorText: String) {
        if (isError) {
            layoutBinding.editLayout.setBackgroundResource(R.drawable.shape_login_edit_error_bg)
            layoutBinding.tvLoginError.text = errorText
            layoutBinding.tvLoginError.visibility = View.VISIBLE
        } else {
            layoutBinding.editLayout.setBackgroundResource(R.drawable.shape_login_edit_bg)
            layoutBinding.tvLoginError.visibility = View.GONE
        }
    }

    /**
     * Validates locally first, so a malformed address shows an inline error and makes no request.
     */
    private fun checkEmail() {
        email = layoutBinding.etInput.text.toString()
        if (!EmailValidator.isValid(email)) {
            showError(true, getString(R.string.login_email_input_wrong))
            AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_email_input_fail", null)
            return
        }
        loadingDialog.show()
        loginService.checkEmail(email).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                errorDialog.show(supportFragmentManager, "check_email")
                loadingDialog.dismiss()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                loadingDialog.dismiss()
                // The status code alone picks the next stage: a 200 means the address can log in
                // (stage 2), a 500 leads to password setup (stage 3), and any other code shows the
                // retry dialog.
                if (response.code() == 200) {
                    setStage(2)
                } else if (response.code() == 500) {
                    setStage(3)
                } else {
                    errorDialog.show(supportFragmentManager, "check_email")
                }
            }
        })

    }

    /**
     * Checks length only: "abc12345" has 8 characters and passes, while "abc1234" has 7 and fails.
     */
    private fun isPasswordValid(password: String?): Boolean {
        return if (password == null || password.isEmpty()) {
            false
        } else password.length >= 8
    }

    private fun loginWithPassword() {
        val password = layoutBinding.etInput.text.toString()
        if (!isPasswordValid(password)) {
            showError(true, getString(R.string.signin_email_secret_set_wrong))
            AnalyticsHelper.getInstance()
                .firebaseAnalytics.logEvent("login_emai_register_password_fail", null)
            return
        }
        loadingDialog.show()
        // Sends the email saved in stage 1 with the password currently in the field.
        loginService.login(LoginBean(email, password)).enqueue(object : Callback<BasicResponse<User>> {
            override fun onFailure(call: Call<BasicResponse<User>>, t: Throwable) {
                errorDialog.show(supportFragmentManager, "login")
                loadingDialog.dismiss()
            }

            override fun onResponse(call: Call<BasicResponse<User>>, response: Response<BasicResponse<User>>) {
                loadingDialog.dismiss()
                // Both a non-200 code and a 200 with no body show the wrong-password message
                // inline, not the retry dialog.
                if (response.code() == 200) {
                    val body = response.body()
                    if (body == null) {
                        AnalyticsHelper.getInstance()
                            .firebaseAnalytics.logEvent("Login_email_pwd_page_fail", null)
                        showError(true, getString(R.string.login_email_input_secret_wrong))
                    } else {
                        saveLoginUser(body)
                    }
                } else {
                    AnalyticsHelper.getInstance()
                        .firebaseAnalytics.logEvent("Login_email_pwd_page_fail", null)
                    showError(true, getString(R.string.login_email_input_secret_wrong))
                }
            }
        })
    }

    private fun registerWithPassword() {
        val password = layoutBinding.etInput.text.toString()
        if (!isPasswordValid(password)) {
            showError(true, getString(R.string.signin_email_secret_set_wrong))
            AnalyticsHelper.getInstance()
                .firebaseAnalytics.logEvent("login_emai_register_password_fail", null)
            return
        }
        loadingDialog.show()
        loginService.register(LoginBean(email, password)).enqueue(object : Callback<BasicResponse<User>> {
            override fun onFailure(call: Call<BasicResponse<User>>, t: Throwable) {
                errorDialog.show(supportFragmentManager, "register")
                loadingDialog.dismiss()
            }

            override fun onResponse(call: Call<BasicResponse<User>>, response: Response<BasicResponse<User>>) {
                // If the activity is already closing when the response arrives, the response is
                // ignored and the loading dialog is not dismissed.
                if (isFinishing) {
                    return
                }
                loadingDialog.dismiss()
                if (response.code() == 200) {
                    val body = response.body()
                    // A 200 with no body counts as a failure and offers a retry, unlike login,
                    // which shows an inline message.
                    if (body == null) {
                        errorDialog.show(supportFragmentManager, "register")
                    } else {
                        saveLoginUser(body)
                        AnalyticsHelper.getInstance()
                            .firebaseAnalytics.logEvent("Login_email_register_suc", null)
                    }
                } else {
                    errorDialog.show(supportFragmentManager, "register")
                }
            }
        })
    }

    /**
     * Saves the user as JSON under "user_login_info" and then checks for baby records; when data
     * is null nothing is saved and the user stays on this screen.
     */
    private fun saveLoginUser(basic: BasicResponse<User>) {
        basic.data?.let {
            val gson = JsonUtils.toJson(it)
            PreferenceHelper.getInstance().preferences.edit().putString("user_login_info", gson).apply()
            NativePushScheduler.Holder.INSTANCE.cancelReminderPush()
            checkBabyInfo()
        }
    }

    /**
     * Called after every successful login or registration, and again from onRetry with the
     * "check_baby" tag; the size of the returned list decides the next screen.
     */
    private fun checkBabyInfo() {
        loadingDialog.show()
        loginService.getBabyInfoList().enqueue(object : Callback<BasicResponse<ArrayList<BabyInfo>>> {
            override fun onFailure(call: Call<BasicResponse<ArrayList<BabyInfo>>>, t: Throwable) {
                errorDialog.show(supportFragmentManager, "check_baby")
                loadingDialog.dismiss()
            }

            override fun onResponse(
                call: Call<BasicResponse<ArrayList<BabyInfo>>>,
                response: Response<BasicResponse<ArrayList<BabyInfo>>>
            ) {
                loadingDialog.dismiss()
                if (response.code() == 200) {
                    val body = response.body()
                    // A missing body or a missing list both lead to the retry dialog; past this
                    // check the compiler treats body as non-null.
                    if (body?.data == null) {
                        errorDialog.show(supportFragmentManager, "check_baby")
                    } else {
                        if (body.data.size > 0) {
                            //有宝宝信息走缓存并跳首页
                            val gson = JsonUtils.toJson(body)
                            PreferenceHelper.getInstance().preferences.edit().putString("cache_baby_list", gson).apply()
                            NativePushScheduler.Holder.INSTANCE.cancelDailyPush()
                            ARouter.getInstance().build("/mainmodule/main_activity").navigation()
                            // Finishing after navigating keeps the back button from returning to
                            // the login screen.
                            finish()
                        } else {
                            //无宝宝信息跳设置
                            NativePushScheduler.Holder.INSTANCE.schedulePush()
                            // With an empty list, the baby setup screen opens with both extras set
                            // to true, and this activity then finishes.
                            ARouter.getInstance().build("/usermodule/addbabyinfo_activity")
                                .withBoolean("extra_to_main", true)
                                .withBoolean("extra_display_skip", true)
                                .navigation()
                            finish()
                        }
                    }
                } else {
                    errorDialog.show(supportFragmentManager, "check_baby")
                }
            }
        })
    }
}
