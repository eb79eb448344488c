/*
 * Handles the invite button on a member row. It shows the loading dialog and calls fetchInviteCode
 * with the baby id and this row's relation. It then logs an analytics event that depends on
 * entryType.
 */
package app.dradazo

import android.view.View
import app.analytics.helper.AnalyticsHelper
import com.evnevio.baby.photoalbummodule.dialog.RelationAddDialog
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog

class InviteMemberClickListener(
    private val activity: DradaZoActivity,
    private val position: Int,
    private val members: MutableList<FamilyMemberRelation>,
    private val relation: FamilyMemberRelation
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Only the last row asks for a nickname through RelationAddDialog before fetching. Other
        // rows fetch at once with an empty nickname. With three members, position 2 opens the
        // dialog, while positions 0 and 1 fetch directly.
        if (position == members.size - 1) {
            val dialog = RelationAddDialog().apply {
                listener = object : RelationAddDialog.OnConfirmListener {

                    override fun onConfirm(nickname: String) {
                        val activity = this@InviteMemberClickListener.activity
                        CommLoaddingDialog.showProgressDialog(activity.mBaseActivity)// 加载动画
                        // The nickname typed in the dialog is passed as the fourth argument.
                        activity.viewModel.fetchInviteCode(
                            activity.babyInfo!!._id, relation.relation, relation.relationName, nickname
                        )
                    }
                }
            }

            dialog.show(activity.supportFragmentManager)
        } else {
            CommLoaddingDialog.showProgressDialog(activity.mBaseActivity)// 加载动画
            activity.viewModel.fetchInviteCode(
                activity.babyInfo!!._id, relation.relation, relation.relationName, "",
            )
        }

        // The event is logged on every tap, before any dialog is confirmed or any request returns.
        if (activity.entryType == 1) {
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_invite_click_share", null)
        } else {
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_manage_baby_invite", null)
        }
    }

}
