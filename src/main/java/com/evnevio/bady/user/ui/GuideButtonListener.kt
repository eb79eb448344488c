/*
 * Opens the post-login setup screens from the login guide. The two shared instances route to the
 * join-family screen and to the add-baby-info screen, and each passes extra_to_main as true.
 */
package com.evnevio.bady.user.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.login.AnalyticsHelper

/**
 * The private constructor limits kind to the values used by the two companion instances, so the
 * throwing else branch is not reached through them.
 */
class GuideButtonListener private constructor(private val kind: Int) :View.OnClickListener{
    companion object {
        val joinFamilyListener = GuideButtonListener(0)
        val inviteListener = GuideButtonListener(1)
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                ARouter.getInstance()
                        .build("/usermodule/join_family_activity").withBoolean("extra_to_main", true)
                        .navigation()
            }
            1 -> {
                ARouter.getInstance()
                        .build("/usermodule/addbabyinfo_activity").withBoolean("extra_to_main", true)
                        .navigation()
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent("Login_page_click_invite", null)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
