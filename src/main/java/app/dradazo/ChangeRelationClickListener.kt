/*
 * Handles a tap on a family-member row by opening a ChangeRelationDialog preloaded with the baby,
 * the full member list and the tapped index. When that dialog is dismissed, the activity shows its
 * loading dialog and asks its view model for all family members again, so the list can be rebuilt.
 */
package app.dradazo

import android.view.View
import app.analytics.helper.AnalyticsHelper
import com.evnevio.baby.photoalbummodule.dialog.ChangeRelationDialog
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity
import com.evnevio.baseui.dialog.BaseDialog
import com.evnevio.baseui.dialog.CommLoaddingDialog

class ChangeRelationClickListener(
    private val activity: DradaZoActivity,
    private val relation: FamilyMemberRelation,
    private val members: MutableList<FamilyMemberRelation>,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dialog = ChangeRelationDialog()
        // The activity keeps a reference to the open dialog until the dismiss callback sets it
        // back to null.
        activity.relationDialog = dialog
        dialog.title = relation.relationName
        // babyInfo must be non-null when the row is tapped, or the !! throws here.
        dialog.babyId = activity.babyInfo!!._id
        dialog.babyName = activity.babyInfo!!.name
        dialog.relations = members
        dialog.selectedIndex = position
        dialog.setOnDismissCallback(object : BaseDialog.OnDismissCallback {
            override fun onDismiss() {
                CommLoaddingDialog.showProgressDialog(activity.mBaseActivity)
                activity.viewModel.requestAllFamilyMembers(activity.babyInfo!!._id)
                activity.relationDialog = null
            }
        })

        dialog.show(activity.supportFragmentManager)
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_manage_baby_members", null)
    }
}
