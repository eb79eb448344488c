/*
 * Runs a two-step flow in which the user enters a six-character family invitation code, looks it
 * up, sees the matching baby, and then sends a join request. Whether the search result layout is
 * visible is the state switch: it decides whether the main button searches or joins, and whether
 * back returns to the edit view or leaves the screen. searchFamily stores the code in familyCode,
 * and submitJoin reuses that value, so a join only makes sense after a successful search. A
 * network failure or an unexpected status opens CommonErrorDialog tagged "search" or "join", and
 * onErrorDialogAction repeats the matching call. After a successful join, the selected baby is
 * stored, and the screen either opens the main route or returns RESULT_OK.
 */
package com.evnevio.bady.user.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.evnevio.bady.user.R
import com.evnevio.bady.user.entry.BabyJoinFamilyBean
import com.evnevio.bady.user.entry.CodeBean
import com.evnevio.bady.user.entry.JoinFamilyBean
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.common.module.dialog.CommonErrorDialog
import app.common.util.JsonUtils
import app.common.util.ToastUtils
import app.login.AnalyticsHelper
import core.app.baby.common.storage.UserInfoSp
import app.databinding2.AbstractJoinBinding
import app.user.dialog.LoadingDialog
import app.module.account.user.data.api.UserApiClient
import core.app.baby.common.span.PolicySpan
import core.app.baby.common.span.TermsSpan
import app.core.user.module.photo.AvatarLoadListener
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Route(path = "/usermodule/join_family_activity")
class JoinFamilyActivity : BaseActivity(), TextWatcher, CommonErrorDialog.Listener {

    /**
     * Public and lateinit because ClickListener reads it through its owner. It is only valid after
     * setContentView runs in onCreate.
     */
    lateinit var layoutBinding: AbstractJoinBinding

    /**
     * Comes from the "extra_to_main" extra. When true, a successful join opens the main route;
     * when false, the screen sets a result for the caller.
     */
    private var openedFromMain = false

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var errorDialog: CommonErrorDialog

    // 邀請碼號碼
    private var familyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_join_family)

        // init ui
        openedFromMain = intent.getBooleanExtra("extra_to_main", false)

        loadingDialog = LoadingDialog(this)

        // 初始介面
        layoutBinding.btnJoinSearch.setText(R.string.family_button_srerch)
        layoutBinding.llJoinEditLayout.visibility = View.VISIBLE
        layoutBinding.llSearchResultLayout.visibility = View.GONE

        // init listener
        layoutBinding.etInput.addTextChangedListener(this)
        layoutBinding.btnJoinSearch.setOnClickListener(ClickListener(0, this))
        // The button starts disabled and afterTextChanged enables it only when the input is
        // exactly six characters long.
        layoutBinding.btnJoinSearch.isEnabled = false
        layoutBinding.ivBack.setOnClickListener(ClickListener(1, this))

        // 錯誤訊息
        errorDialog = CommonErrorDialog()
        // The retry repeats what failed: the dialog's tag is "search" or "join".
        errorDialog.listener = this
        layoutBinding.etInput.onFocusChangeListener = FocusChangeListener

        // 邀請碼-清除
        layoutBinding.ivClear.setOnClickListener(ClickListener(2, this))

        // 同意授權書
        val wholeText = String.format(
            getString(R.string.authorization_agreement),
            getString(R.string.authorization_agreement_terms),
            getString(R.string.authorization_agreement_policy)
        )
        val spannableString = SpannableString(wholeText)

        // 使用者授權書SPAN
        val agreementTerms = getString(R.string.authorization_agreement_terms)
        // The formatted agreement text must contain the terms string verbatim, or indexOf returns
        // -1 and setSpan receives a negative start.
        val agreementTermsStartIdx = wholeText.indexOf(
            agreementTerms,
            startIndex = 0,
            ignoreCase = false
        )
        spannableString.setSpan(
            TermsSpan(this),
            agreementTermsStartIdx,
            agreementTermsStartIdx + getString(R.string.authorization_agreement_terms).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隱私權政策SPAN
        val agreementPolicy = getString(R.string.authorization_agreement_policy)
        // The policy span follows the same rule and uses the first occurrence of the policy string
        // in the formatted text.
        val agreementPolicyStartIdx = wholeText.indexOf(
            agreementPolicy,
            startIndex = 0,
            ignoreCase = false
        )
        spannableString.setSpan(
            PolicySpan(this),
            agreementPolicyStartIdx,
            agreementPolicyStartIdx + getString(R.string.authorization_agreement_policy).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        layoutBinding.tvAgreement.text = spannableString
        // Without LinkMovementMethod, the TextView does not pass taps to the TermsSpan and
        // PolicySpan click targets.
        layoutBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()


        // Analytics
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
            "Join_family_page",
            null
        )
    }

    /**
     * From the result view, back only swaps the edit view in again and restores the search label,
     * then returns early, so the back analytics event is logged only when the screen is actually
     * leaving.
     */
    override fun onBackPressed() {
        if (layoutBinding.llSearchResultLayout.visibility == View.VISIBLE) {
            layoutBinding.llJoinEditLayout.visibility = View.VISIBLE
            layoutBinding.llSearchResultLayout.visibility = View.GONE
            layoutBinding.btnJoinSearch.setText(R.string.family_button_srerch)
            return
        } else {
            // When opened from main, the screen finishes without setting a result; otherwise the
            // caller receives RESULT_CANCELED.
            if(openedFromMain){
              finish()
            } else {
                setResult(Activity.RESULT_CANCELED)
                super.onBackPressed()
            }

        }

        // Analytics
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
            "Join_family_main_click_back",
            null
        )
    }

    /**
     * 切換畫面
     */
    fun searchFamily() {

        // The code is read fresh from the input on every call, including retries. For example,
        // "12345" returns without a request or any message.
        familyCode = layoutBinding.etInput.text.toString()
        if (familyCode.length < 6) {
            return
        }
        // Every callback path dismisses the loading dialog, including the path where the body is
        // null.
        loadingDialog.show()

        UserApiClient.getInstance().service.searchCode(familyCode).enqueue(object :
            Callback<BasicResponse<CodeBean>> {
            override fun onFailure(call: Call<BasicResponse<CodeBean>>, t: Throwable) {
                errorDialog.show(supportFragmentManager, "search")
                loadingDialog.dismiss()
            }

            override fun onResponse(
                call: Call<BasicResponse<CodeBean>>,
                response: Response<BasicResponse<CodeBean>>
            ) {
                loadingDialog.dismiss()
                // Only 200 with a non-null body shows the result. A 200 with a null body changes
                // nothing, 500 is shown inline as a wrong code, and any other status opens the
                // retry dialog.
                if (response.code() == 200) {
                    val bodyBean = response.body();

                    bodyBean?.let {
                        val babyBean = bodyBean.data

                        // INVISIBLE rather than GONE keeps the edit layout's space. onBackPressed
                        // sets it back to VISIBLE.
                        layoutBinding.llJoinEditLayout.visibility = View.INVISIBLE
                        layoutBinding.llSearchResultLayout.visibility = View.VISIBLE
                        // 查詢成功顯示小孩資訊
                        layoutBinding.tvBabyName.text = babyBean.name
                        layoutBinding.tvBabyBirthday.text = babyBean.birthDay
                        // The default photo is set first so that an earlier baby's avatar does not
                        // remain when the new avatar is empty or still loading.
                        layoutBinding.imgBabyPhoto.setImageResource(R.drawable.img_baby_photo_def)

                        if (babyBean.avatar.isNullOrEmpty().not()) {
                            Glide.with(this@JoinFamilyActivity).load(babyBean.avatar)
                                .into(AvatarLoadListener(this@JoinFamilyActivity))
                        }

                        // Only the label changes here; ClickListener decides between search and
                        // join by the result layout's visibility, not by this text.
                        layoutBinding.btnJoinSearch.setText(R.string.family_button_join)
                        AnalyticsHelper.getInstance().firebaseAnalytics
                            .logEvent("Join_family_result_page", null)
                    }
                } else if (response.code() == 500) {
                    AnalyticsHelper.getInstance().firebaseAnalytics
                        .logEvent("Join_family_code_fail", null)
                    showJoinError(true, getString(R.string.family_button_srerch_wrong))
                } else {
                    errorDialog.show(supportFragmentManager, "search")
                }
            }
        })
    }

    /**
     * 發送加入請求
     */
    fun submitJoin() {

        // Sends the code kept by the last searchFamily call, even if the input has changed since
        // then.
        loadingDialog.show()

        UserApiClient.getInstance().service.joinFamily(JoinFamilyBean(familyCode)).enqueue(object :
            Callback<BasicResponse<BabyJoinFamilyBean>> {
            override fun onFailure(call: Call<BasicResponse<BabyJoinFamilyBean>>, t: Throwable) {
                loadingDialog.dismiss()
                errorDialog.show(supportFragmentManager, "join")
            }

            override fun onResponse(
                call: Call<BasicResponse<BabyJoinFamilyBean>>,
                response: Response<BasicResponse<BabyJoinFamilyBean>>
            ) {
                loadingDialog.dismiss()
                // Only 201 with a non-null body counts as success; every other case falls through
                // to the error-body handling below.
                if (response.code() == 201) {
                    val body = response.body()
                    body?.let {
                        // The joined baby is saved as the selected one before navigating or
                        // finishing, so the next screen can read it.
                        UserInfoSp.insertSelectedBaby(body.data.baby)

                        if (openedFromMain) {
                            ARouter.getInstance()
                                .build("/mainmodule/main_activity")
                                .navigation()
                        } else {
                            setResult(Activity.RESULT_OK)
                        }
                        finish()
                        return
                    }
                }

                // The error body is parsed as BasicResponse<Any> through JoinResponseType. If it
                // carries error.msg, that text is shown as a toast; if the body is empty or has no
                // message, the retry dialog tagged "join" opens instead.
                val errorBody = response.errorBody()
                var errorStr = ""
                val json = errorBody?.string() ?: ""
                val bean: BasicResponse<Any>? = JsonUtils.fromJson(json, JoinResponseType().type)
                bean?.let {
                    it.error?.msg?.let { param ->
                        errorStr = param
                    }
                }
               if (errorStr.isNotEmpty()) {
                   ToastUtils.show(errorStr, Toast.LENGTH_SHORT)
               } else {
                   errorDialog.show(supportFragmentManager, "join")
               }
            }
        })
        // Analytics
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
            "Join_family_main_click_join",
            null
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Non-empty text enables the button only at length six: "12345" disables it and "123456"
     * enables it. With empty text, the enabled state is left unchanged.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty().not()) {
            layoutBinding.btnJoinSearch.isEnabled = s?.length == 6
        }

        // Any edit hides the inline wrong-code message shown after a 500 search response.
        showJoinError(false, "")
    }

    /**
     * Swaps the input background between the error and normal drawables, and shows the message
     * only when isShown is true.
     */
    fun showJoinError(isShown: Boolean, msg: String) {
        if (isShown) {
            layoutBinding.llJoinEditLayout
                .setBackgroundResource(R.drawable.shape_login_edit_error_bg)
            layoutBinding.tvJoinError.text = msg
            layoutBinding.tvJoinError.visibility = View.VISIBLE
        } else {
            layoutBinding.llJoinEditLayout
                .setBackgroundResource(R.drawable.shape_login_edit_bg)
            layoutBinding.tvJoinError.visibility = View.GONE
        }
    }

    /**
     * Retries the request named by the dialog tag; any other tag, or null, does nothing.
     */
    override fun onErrorDialogAction(tag: String?) {
        when (tag) {
            "search" -> {
                searchFamily()
            }
            "join" -> {
                submitJoin()
            }
        }
    }

    /**
     * Type 0 is the search/join button, 1 is the back icon and 2 is the clear icon. Each branch
     * casts owner to JoinFamilyActivity, so any other owner type throws ClassCastException.
     */
    class ClickListener(private val type: Int, private val owner: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    owner as JoinFamilyActivity
                    // When the result is visible, this click joins; otherwise it searches, and
                    // only the search click logs an analytics event.
                    if (owner.layoutBinding.llSearchResultLayout.visibility == View.VISIBLE) {
                        owner.submitJoin()
                    } else {
                        owner.searchFamily()

                        // Analytics
                        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                            "Join_family_main_click_search",
                            null
                        )
                    }
                }
                1 -> {
                    owner as JoinFamilyActivity
                    owner.onBackPressed()
                }
                2 -> {
                    owner as JoinFamilyActivity
                    // Setting empty text triggers afterTextChanged, which hides any inline error.
                    owner.layoutBinding.etInput.setText("")
                }
            }
        }
    }

    /**
     * A single shared instance that only logs an analytics event when the input gains focus.
     */
    object FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                AnalyticsHelper.getInstance().firebaseAnalytics
                    .logEvent("Join_family_code_onfocus", null)
            }
        }
    }

    /**
     * A TypeToken subclass that keeps the generic BasicResponse<Any> type available at runtime so
     * JsonUtils can parse the join error body.
     */
    class JoinResponseType : TypeToken<BasicResponse<Any>>()
}
