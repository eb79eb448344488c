/*
 * One instance is attached to each bottom bar of MainActivity, with a fixed tab value. Tabs 0 and
 * 2 switch between the home and me fragments through MainActivity.switchFragment, while tab 1
 * starts an upload action and leaves the current fragment in place. The switching tabs read and
 * update the activity's currentTab, which holds fragment positions, so a tap on the tab already
 * shown does nothing.
 */
package com.beldelor.photo.baby.babyalbummain.ui.main

import android.view.View
import app.analytics2.AnalyticsHelper
import app.main.home.PublishDialog
import app.common.util.PreferenceHelper

class TabClickListener(
    private val tab: Int,
    private val activity: MainActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (tab) {
            0 -> {
                // A repeat tap on home is ignored, so neither the Home_page event nor a fragment
                // replace happens.
                if (activity.currentTab != 0) {
                    AnalyticsHelper.getInstance().analytics
                        .logEvent("Home_page", null)
                    MainActivity.switchFragment(
                        activity,
                        0,
                        null
                    )
                    activity.currentTab = 0
                    activity.homeBar.setBarSelected(true)
                    activity.meBar.setBarSelected(false)
                }
            }
            1 -> {
                // With no selected baby, the user dialog is shown. With entity type 1, the publish
                // dialog opens. Otherwise the gallery opens for the selected baby.
                val babyId: Int = MainActivity.getPhotoAlbumProvider(activity).getSelectedBabyId()
                if (babyId <= 0) {
                    activity.userProvider.showDialog(activity.supportFragmentManager)
                } else if (1 == MainActivity.getPhotoAlbumProvider(activity).getSelectedBabyEntityType()) {
                    PublishDialog(activity).run {
                        setOwnerActivity(activity)
                        show()
                        AnalyticsHelper.getInstance().analytics
                            .logEvent(
                                "Upload_main_click",
                                null
                            )
                    }
                } else {
                    MainActivity.getUploadProvider(activity).openGallery(activity, babyId)
                }
            }
            2 -> {
                // Tab 2 compares with fragment position 1, because currentTab holds fragment
                // positions: tapping the me bar while home is shown changes currentTab from 0 to
                // 1.
                if (activity.currentTab != 1) {
                    AnalyticsHelper.getInstance().analytics
                        .logEvent("Person_page", null)
                    MainActivity.switchFragment(
                        activity,
                        1,
                        null
                    )
                    activity.currentTab = 1
                    activity.homeBar.setBarSelected(false)
                    activity.meBar.setBarSelected(true)
                    activity.meBar.setRedPintVisible(false)
                    // Stored so that onCreate keeps the red point hidden on later launches.
                    PreferenceHelper.getInstance().preferences.edit().putBoolean(
                        "me_red_point_showed",
                        true
                    ).apply()
                }
            }
            else -> throw java.lang.NullPointerException()
        }
    }
}
