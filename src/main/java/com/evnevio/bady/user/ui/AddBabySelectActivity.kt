/*
 * Lets the user choose between joining a family and adding a baby, then leaves for the matching
 * screen. onCreate inflates the layout, makes the activity the single click listener for five
 * views and logs a page event. onClick dispatches on the tapped view's id: each handled branch
 * starts the next activity with "extra_to_main" set to true, logs its own Firebase event and
 * finishes this activity.
 */
package com.evnevio.bady.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.evnevio.bady.user.R
import com.evnevio.baseui.base.BaseActivity
import app.databinding2.AbstractAddBabyBinding
import app.login.AnalyticsHelper

/**
 * The ARouter path lets other modules open this screen by path string instead of by class
 * reference.
 */
@Route(path = "/usermodule/addbaby_select_activity")
class AddBabySelectActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mLayoutBinding: AbstractAddBabyBinding
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_join_family -> {
                val intent = Intent(this, JoinFamilyActivity::class.java)
                intent.putExtra("extra_to_main", true)
                startActivity(intent)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Login_choose_page_family",
                    null
                )
                // Finishing removes this screen from the back stack, so backing out of the next
                // screen does not return here.
                finish()
            }
            R.id.rl_add_baby -> {
                val intent = Intent(this, AddBabyInfoActivity::class.java)
                intent.putExtra("extra_to_main", true)
                startActivity(intent)
                AnalyticsHelper.getInstance().firebaseAnalytics.logEvent(
                    "Login_choose_page_baby",
                    null
                )
                finish()
            }
            R.id.rl_pregnant -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLayoutBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_baby_select)

        // All five views share this one listener, so onClick must tell them apart by view id.
        mLayoutBinding.babyLayout.setOnClickListener(this)
        mLayoutBinding.joinFamilyLayout.setOnClickListener(this)
        mLayoutBinding.pregnantLayout.setOnClickListener(this)
        mLayoutBinding.skipText.setOnClickListener(this)
        mLayoutBinding.backButton.setOnClickListener(this)

        // Logged on every onCreate, so a recreated activity (for example after rotation) logs it
        // again.
        AnalyticsHelper.getInstance().firebaseAnalytics
            .logEvent("Login_choose_page", null)

    }


}
