/*
 * Shows a confirmation screen that names the baby and offers terms and policy links. Every exit
 * path sends the user to the main route and finishes. onCreate requires the "extra_baby_name"
 * extra and highlights that name inside the formatted subtitle. It builds the agreement line with
 * a span on the terms text and another on the policy text. Last, it reads the cached baby list
 * from preferences and either cancels or schedules the native daily push, depending on whether
 * that list has any entries.
 */
package com.evnevio.bady.user.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.evnevio.bady.user.R
import com.evnevio.baseui.base.BaseActivity
import com.evnevio.common.module.api.BasicResponse
import app.databinding2.AbstractBackContinueBinding
import app.login.AnalyticsHelper
import app.login.NativePushScheduler
import core.app.baby.common.span.PolicySpan
import core.app.baby.common.span.TermsSpan
import app.common.util.JsonUtils
import app.common.util.PreferenceHelper

class AddJoinSucceedActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled from the intent in onCreate and then used to format the subtitle and to find its
     * highlight range.
     */
    private var babyName = ""
    private lateinit var mLayoutBinding: AbstractBackContinueBinding

    /**
     * Both buttons also end up here, so every exit opens the main route, logs the continue event
     * and closes this screen.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/mainmodule/main_activity").navigation()
        AnalyticsHelper.getInstance().firebaseAnalytics
            .logEvent("Authorization_main_click_continue", null)
        finish()
    }

    /**
     * The back key-down is consumed without calling super, so it never reaches Activity's default
     * back-key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_continue -> onBackPressed()
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_join_succeed)

        val intent = intent
        intent.getBooleanExtra("extra_to_main", false)
        // The !! throws a NullPointerException if the starting intent did not supply a baby name.
        babyName = intent.getStringExtra("extra_baby_name")!!

        mLayoutBinding.button.setText(R.string.authorization_button_continue)
        mLayoutBinding.button.setOnClickListener(this)
        mLayoutBinding.backIcon.setOnClickListener(this)
        val hint = getString(R.string.authorization_description_subtitle)
        // For example, with a hint of "%s is ready" and the name "Mia", the result is "Mia is
        // ready", and the highlight then covers indices 0 to 3.
        val formatStr = String.format(hint, babyName)
        val builder = SpannableString(formatStr)
        // indexOf returns the first match, or -1 when the formatted text lacks the name; setSpan
        // rejects that negative start.
        val s = builder.indexOf(babyName)
        builder.setSpan(
            ForegroundColorSpan(getResources().getColor(R.color.black)),
            s,
            s + babyName.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mLayoutBinding.tvHint.setText(builder)


        val str = getString(R.string.authorization_agreement)
        val formatStr2 = String.format(
            str,
            getString(R.string.authorization_agreement_terms),
            getString(R.string.authorization_agreement_policy)
        )
        val builder2 = SpannableString(formatStr2)

        // The terms and policy texts are each located by their first occurrence in the formatted
        // agreement string.
        val s2 = builder2.indexOf(getString(R.string.authorization_agreement_terms))
        builder2.setSpan(
            TermsSpan(this@AddJoinSucceedActivity),
            s2, s2 + getString(R.string.authorization_agreement_terms).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val s3 = builder2.indexOf(getString(R.string.authorization_agreement_policy))
        builder2.setSpan(
            PolicySpan(this@AddJoinSucceedActivity),
            s3, s3 + getString(R.string.authorization_agreement_policy).length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mLayoutBinding.tvAgreement.setText(builder2)
        // Without LinkMovementMethod, spans that react to clicks would not receive taps in this
        // TextView.
        mLayoutBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())

        AnalyticsHelper.getInstance().firebaseAnalytics
            .logEvent("Authorization_page", null)


        //Schedule Notification Job
        val listJson = PreferenceHelper.getInstance().preferences.getString("cache_baby_list", "")!!
        // Set only when the cached JSON parses to a response whose data list is non-null and
        // non-empty; element types are never inspected.
        var hasBaby = false
        if (listJson.isNotEmpty()) {
            val json: BasicResponse<ArrayList<*>>? =
                JsonUtils.fromJson(
                    listJson,
                    object : TypeToken<BasicResponse<ArrayList<*>>>() {}.type
                )
            if (json?.data != null && json.data.size != 0) {
                hasBaby = true
            }
        }
        // With at least one cached baby, the daily push is cancelled; otherwise it is scheduled.
        if (hasBaby) {
            NativePushScheduler.Holder.instance.cancelDailyPush()
        } else {
            NativePushScheduler.Holder.instance.schedulePush()
        }
    }
}
