/*
 * A bottom dialog for one family member of a baby, the entry relations[selectedIndex], that lets
 * the viewer change that member's relation, edit what the baby calls them, or delete them. Callers
 * set babyId, relations, selectedIndex and babyName before it is shown. onViewCreated hides
 * buttons based on whether the current user is an admin, then wires the clicks. Relation changes
 * go through a RelationSelectDialog and BabyRepository.changeRelation. The call-me name editor
 * opens through IMeProvider, and its result returns in onActivityResult, which calls
 * changeRelation again with the new name.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.common.module.dialog.BaseBottomDialog
import com.evnevio.common.module.dialog.CommonTitleMessageDialog
import com.evnevio.module.mservice.brarolin.IMeProvider
import app.baby.api.BabyRepository
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.UserSession
import app.login.listener.DeleteRelationCoroutine
import app.photoalbum.databinding.RelationSettingBaseBinding
import app.common.util.ToastUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.Locale

class ChangeRelationDialog : BaseBottomDialog() {
    var babyId = 0
    /**
     * Index into relations of the member being edited; every handler reads
     * relations!![selectedIndex], so relations must be set before the view is created.
     */
    var selectedIndex = 0
    /**
     * Assigned only after a successful relation change, and then used instead of the list entry's
     * relation when a new call-me name is saved.
     */
    var selectedRelation: FamilyMemberRelation? = null
    var relations: List<FamilyMemberRelation>? = null
    /**
     * Substituted into the call-me title and passed to the name editor.
     */
    var babyName = ""
    lateinit var mViewBinding: RelationSettingBaseBinding
    private lateinit var mIMeProvider: IMeProvider
    override fun getContentLayout(): View {
            // mViewBinding is lateinit and first assigned here, so onViewCreated, onResume and the
            // result handler depend on this having run.
            mViewBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.photo_dialog_change_relation_layout,
                null,
                false
            )
            return mViewBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3000 is the request code used when opening the call-me name editor
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            data?.let { intent ->
                val s = intent.getStringExtra("result")
                // A missing or empty name ends here without sending any request.
                if (s.isNullOrEmpty()) {
                    return
                }
                MainScope().launch {
                    CommLoaddingDialog.showProgressDialog(context)
                    // If a relation change already succeeded, selectedRelation holds it, so saving
                    // a name keeps the new relation rather than the list entry's original one.
                    val relation =
                        selectedRelation?.relation ?: relations!![selectedIndex].relation
                    val result = BabyRepository.getInstance().changeRelation(
                        babyId,
                        relations!![selectedIndex].cusId, relation, s
                    )
                    // A null result counts as failure and only shows a toast; the loading dialog
                    // is dismissed in both cases.
                    result?.let {
                        mViewBinding.callmeName.text = s
                        AnalyticsHelper.getInstance().analytics
                            .logEvent("Home_manage_adult_name_suc", null)
                    } ?: ToastUtils.show(R.string.failed)
                    CommLoaddingDialog.dismissProgressDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.selectedRelation.text = relations!![selectedIndex].relationName
        // Filled only when blank, so a name already shown after a successful save is not replaced
        // by the list entry's older babyCall.
        if (mViewBinding.callmeName.text.toString().isEmpty()) {
            mViewBinding.callmeName.text =
                if (relations!![selectedIndex].babyCall.isNullOrEmpty()) relations!![selectedIndex].relationName else relations!![selectedIndex].babyCall
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIMeProvider =
            ARouter.getInstance().build("/MeProvider/me_module_provider_path")
                .navigation() as IMeProvider
        // The current user's own membership entry, if any
        var mineRelation: FamilyMemberRelation? = null
        // Scans every entry; if several match the user id, the last one wins.
        relations?.forEach { member ->
            if (member.cusId == UserSession.getInstance().userId) {
                mineRelation = member
            }
        }
        // Example: a non-admin viewer looking at another member loses delete, change-relation and
        // change-call-me. Looking at themselves, they keep only change-call-me. A viewer with no
        // entry in the list loses only delete, and only for their own entry.
        if (relations!![selectedIndex].cusId == UserSession.getInstance().userId || mineRelation != null && !mineRelation!!.admin) {
            mViewBinding.deleteBtn.visibility = View.GONE
        }
        if (mineRelation != null && !mineRelation!!.admin) {
            mViewBinding.changeRelationBtn.visibility = View.GONE
        }
        if (relations!![selectedIndex].cusId != UserSession.getInstance().userId && mineRelation != null && !mineRelation!!.admin) {
            mViewBinding.changeCallmeBtn.visibility = View.GONE
        }
        // The title's format argument is babyName.
        mViewBinding.callMeTitle.text = String.format(
            Locale.getDefault(),
            getString(R.string.home_manage_member_nickname),
            babyName
        )
        mViewBinding.changeRelationBtn.setOnClickListener {
            val selectDialog = RelationSelectDialog()
            selectDialog.relations = relations
            selectDialog.selectedIndex = selectedIndex
            selectDialog.showSecondButton = true
            // The first button saves the wheel's current pick and sends an empty name string with
            // the new relation.
            selectDialog.firstClickListener = View.OnClickListener {
                val picked = selectDialog.relations!![selectDialog.wheelView.seletedIndex]
                MainScope().launch {
                    CommLoaddingDialog.showProgressDialog(context)
                    val result = BabyRepository.getInstance().changeRelation(
                        babyId, relations!![selectedIndex].cusId,
                        picked.relation, ""
                    )
                    // A null result is treated as failure; the picked value is kept and shown only
                    // on success.
                    result?.let {
                        selectedRelation = picked
                        mViewBinding.selectedRelation.text = picked.relationName
                        // The call-me name is reset to the new relation's name, matching the
                        // fallback used in onResume.
                        mViewBinding.callmeName.text = picked.relationName
                    } ?: ToastUtils.show(R.string.failed)
                    CommLoaddingDialog.dismissProgressDialog()
                    // The picker closes after the request finishes, whether it succeeded or not.
                    selectDialog.dismiss()
                }
            }
            selectDialog.show(childFragmentManager)
        }
        mViewBinding.changeCallmeBtn.setOnClickListener {
            // openCallMeNameChange needs the host activity, so a tap while detached is ignored.
            if (activity == null) {
                return@setOnClickListener
            }
            val name =
                if (relations!![selectedIndex].babyCall.isNullOrEmpty()) relations!![selectedIndex].relationName else relations!![selectedIndex].babyCall
            // Passes 3000 as the request code, which is the code onActivityResult checks for.
            mIMeProvider.openCallMeNameChange(
                activity!!,
                babyName,
                name,
                3000
            )
        }
        mViewBinding.deleteBtn.setOnClickListener {
            val deleteDialog = CommonTitleMessageDialog()
            deleteDialog.title = getString(R.string.global_delete_popup_title)
            deleteDialog.firstTextRes = R.string.global_delete_popup_yes
            deleteDialog.firstClickListener = View.OnClickListener {
                deleteDialog.dismiss()
                // The confirmation closes first, then the delete coroutine runs with this dialog
                // passed in.
                MainScope().launch { DeleteRelationCoroutine(this@ChangeRelationDialog).invokeSuspend() }
            }
            deleteDialog.secondTextRes = R.string.global_delete_popup_no
            deleteDialog.secondClickListener =
                DismissClickListener(deleteDialog)
            deleteDialog.show(childFragmentManager)
        }
    }

    init {
        // Enables the base dialog's first button and makes its second button close this dialog.
        showFirstButton = true
        secondClickListener = View.OnClickListener { dismiss() }
    }
}
