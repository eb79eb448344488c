/*
 * Runs a seven-image walkthrough: each tap on the top image logs the current step, advances
 * guideStep and loads the drawable named guide_content_guide_ plus the new step. A runnable posted
 * after each image change scrolls to the top, or at the last step pins the image to the bottom of
 * the container and scrolls down. A tap on the last image, or a back press at any step, ends the
 * guide through openMainActivity. That method marks guide_showed and routes to MainActivity with
 * IsEnterToPhotoSelector set to true for the tap and false for back.
 */
package com.beldelor.photo.baby.babyalbummain.ui.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.beldelor.photo.baby.babyalbummain.R
import com.evnevio.baseui.basetitle.BaseToolBarActivity
import app.analytics2.AnalyticsHelper
import app.databinding3.GuideBinding
import app.common.AppContextHolder
import app.common.util.PreferenceHelper

@Route(path = "/mainmodule/main_guide_activity")
class MainGuideActivity : BaseToolBarActivity() {
    /**
     * Ranges from 1 to 7 and is advanced only by taps; it starts at 1 because no image is set for
     * step 1, so the first image comes from the layout.
     */
    private var guideStep: Int = 1

    lateinit var guideBinding: GuideBinding

    /**
     * guideBinding is set only here, and onCreate reads it right after super.onCreate, so this
     * must have run by then.
     */
    override fun getContentLayout(): View {
        guideBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.activity_main_guide_layout, null, false)
        return guideBinding.root
    }

    override  fun hasTitleBar(): Boolean {
        return false
    }

    override  fun isLayoutInScreen(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touch on the scroll view is turned off with setEnableTouch(false); its position is set
        // by the fullScroll calls below.
        guideBinding.guideTopScrollview.setEnableTouch(false)
        AnalyticsHelper.getInstance().analytics
            .logEvent("Home_guide2_page_step1", null)
        guideBinding.guideTopImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each event is named for the step being entered: at guideStep 1 the tap logs
                // step2 and then loads guide_content_guide_2, and at 6 it logs step7 and loads
                // image 7. Step 7 has no branch here and is handled just below.
                when (guideStep) {
                    1 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step2", null)
                    2 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step3", null)
                    3 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step4", null)
                    4 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step5", null)
                    5 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step6", null)
                    6 -> AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_step7", null)
                }
                if (guideStep == 7) {
                    openMainActivity(true)
                    AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_guide2_page_upload", null)
                    return
                }
                guideStep += 1
                guideBinding.guideTopImage.setImageResource(
                    AppContextHolder.appContext.getResources().getIdentifier(
                        "guide_content_guide_$guideStep",
                        "drawable",
                        AppContextHolder.appContext.getPackageName()
                    )
                )
                guideBinding.guideTopImage.post(object : Runnable {
                    override fun run() {
                        if (guideStep == 7) {
                            // If the last image is shorter than the container, top padding equal
                            // to the gap pushes it to the bottom: a 1800 px container and a 1200
                            // px image give 600 px of padding.
                            if (guideBinding.guideTopImage.height < guideBinding.guideContainer.height) {
                                guideBinding.guideTopImage.setPadding(
                                    0,
                                    guideBinding.guideContainer.height - guideBinding.guideTopImage.height,
                                    0,
                                    0
                                )
                            }
                            guideBinding.guideTopScrollview.fullScroll(View.FOCUS_DOWN)
                        } else {
                            guideBinding.guideTopScrollview.fullScroll(View.FOCUS_UP)
                        }
                    }
                })
            }
        })

    }

    private fun openMainActivity(enterToPhotoSelector: Boolean) {
        // guide_showed is stored before MainActivity starts, so the guide checks in MainActivity's
        // onCreate and onActivityResult, and its launch-time gallery opening, see the guide as
        // done.
        PreferenceHelper.getInstance().preferences.edit()
            .putInt("guide_showed", 1)
            .apply()
        ARouter.getInstance().build("/mainmodule/main_activity")
            .withBoolean(
                "IsEnterToPhotoSelector",
                enterToPhotoSelector
            ).navigation()
        finish()
    }

    /**
     * super.onBackPressed is not called; the screen closes through finish inside openMainActivity,
     * and false keeps MainActivity from opening the gallery.
     */
    override fun onBackPressed() {
        openMainActivity(false)
        AnalyticsHelper.getInstance().analytics
            .logEvent("Home_guide2_page_back", null)
    }


}
