/*
 * Handles the home toolbar's two icons by type. Type 0 navigates by ARouter path, and any other
 * value opens the family screen for the fragment's current baby.
 */
package com.evnevio.baby.photoalbummodule.ui.photohome

import android.content.Intent
import android.view.View
import app.common.util.PreferenceHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The home toolbar's icons: 0 opens the notifications list, 1 the family members of the selected
 * baby (and the family icon's red point goes away for good).
 */
class ToolbarItemClickListener(private val type: Int, private val fragment: BabyPhotoHomeFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (type == 0) {
            // Notifications need no baby. The return keeps the family branch from running as well.
            ARouter.getInstance().build("/photomodule/notification_activity").navigation(fragment.activity)
            return
        }
        // With no baby selected the tap does nothing, and the red point stays.
        val babyInfo = fragment.babyInfo ?: return
        // This flag is an int, where 1 means seen. The header entries' flags are booleans.
        PreferenceHelper.getInstance().preferences.edit().putInt("family_manage_red_point", 1).apply()
        fragment.familyManagerActionProvider.badgeView.visibility = View.GONE
        // The extra "type" is fixed at 2 for this entry, and the baby travels as "baby_info".
        fragment.startActivity(Intent().setClassName(fragment.requireContext(), "com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity")
            .putExtra("baby_info", babyInfo).putExtra("type", 2))
    }
}
