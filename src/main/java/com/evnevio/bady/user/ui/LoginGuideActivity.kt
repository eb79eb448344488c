/*
 * Shows the login landing page and wires its three actions. The caption opens join-family and the
 * subtitle opens add-baby-info, both through the shared GuideButtonListener instances. The login
 * button opens the bottom login dialog routed at /usermodule/login_activity.
 */
package com.evnevio.bady.user.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.bady.user.R
import com.evnevio.baseui.base.BaseActivity
import app.databinding2.LoginLayoutBinding
import app.login.AnalyticsHelper

@Route(path = "/usermodule/login_guide_activity")
class LoginGuideActivity : BaseActivity() {


    lateinit var layoutBinding: LoginLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        layoutBinding.captionText.setOnClickListener(GuideButtonListener.joinFamilyListener)
        layoutBinding.subtitleText.setOnClickListener(GuideButtonListener.inviteListener)
        layoutBinding.loginButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ARouter.getInstance()
                        .build("/usermodule/login_activity")
                        .navigation(this@LoginGuideActivity)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_pupop_show", null)
            }
        })

        // Both page events are logged once each time the activity is created, before any tap.
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_page", null)
        AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_page_click_login", null)

    }
}
