/*
 * Handles taps on the photo home header's two entries. Type 0 selects growth, and any other value
 * selects milestones.
 */
package com.evnevio.baby.photoalbummodule.ui.photohome

import android.content.Intent
import android.view.View
import app.common.util.PreferenceHelper
import com.evnevio.baby.photoalbummodule.widget.RedPointTextView

/**
 * The header's entries: 0 opens the growth records, 1 the milestones; the entry's red point goes
 * away for good once it is opened.
 */
class GrowthEntryClickListener(private val type: Int, private val fragment: BabyPhotoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val key = if (type == 0) "isShowGrowthRedPoint" else "isShowMilestoneRedPoint"
        // The flag is written as false before the screen opens, so the point stays hidden later.
        // apply writes it in the background.
        PreferenceHelper.getInstance().preferences.edit().putBoolean(key, false).apply()
        (v as RedPointTextView).setRedPointVisible(false)
        val screen = if (type == 0) "growth.GrowthActivity" else "milestone.MilestoneListActivity"
        // The activity is named by a string, so a renamed class is found missing only at run time.
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "com.evnevio.baby.photoalbummodule.ui.$screen"))
    }
}
