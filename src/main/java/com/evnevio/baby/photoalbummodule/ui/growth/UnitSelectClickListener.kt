/*
 * Handles a choice in the unit dialog: writes the picked label into the height or weight view and
 * switches the other field to the matching unit system.
 */
package com.evnevio.baby.photoalbummodule.ui.growth

import android.view.View
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.GrowthUnitSelectDialog

/**
 * Applies the unit picked in the dialog and switches the other field to the matching unit system.
 * [unitKind] is 0 when the height unit was picked and 1 when the weight unit was picked.
 */
class UnitSelectClickListener(
    private val unitKind: Int,
    private val activity: GrowthEditActivity,
    private val dialog: GrowthUnitSelectDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any unitKind other than 0 or 1 does nothing and leaves the dialog open.
        when (unitKind) {
            0 -> {
                val selectedItem = dialog.getSelectedItem()
                activity.layoutBinding.growthEditLayout.heightUnit.text = selectedItem
                // Only the cm and inch labels trigger the pairing, so any other selection leaves
                // the weight label as it was.
                if (selectedItem == activity.getString(R.string.global_cm)) {
                    activity.layoutBinding.growthEditLayout.weightUnit.text = activity.getString(R.string.global_kg)
                } else if (selectedItem == activity.getString(R.string.global_inch)) {
                    activity.layoutBinding.growthEditLayout.weightUnit.text = activity.getString(R.string.global_lb)
                }
                dialog.dismiss()
            }
            1 -> {
                val selectedItem = dialog.getSelectedItem()
                activity.layoutBinding.growthEditLayout.weightUnit.text = selectedItem
                // Only kg and lb change the height label; picking kg, for example, sets height to
                // cm, so the pair stays in one system.
                if (selectedItem == activity.getString(R.string.global_kg)) {
                    activity.layoutBinding.growthEditLayout.heightUnit.text = activity.getString(R.string.global_cm)
                } else if (selectedItem == activity.getString(R.string.global_lb)) {
                    activity.layoutBinding.growthEditLayout.heightUnit.text = activity.getString(R.string.global_inch)
                }
                dialog.dismiss()
            }
        }
    }
}
