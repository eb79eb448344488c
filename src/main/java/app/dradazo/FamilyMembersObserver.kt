/*
 * Rebuilds the family-member rows in the activity's layout each time the observed data changes.
 * For every FamilyMemberRelation it inflates a row and loads the avatar. It shows either an invite
 * button or an arrow, based on entryType and the invited flag. It attaches
 * InviteMemberClickListener to the button and, for invited members under entryType 2,
 * ChangeRelationClickListener to the row. Afterwards it reschedules the activity's refreshTask.
 */
package app.dradazo

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.helper.UserSession
import com.bumptech.glide.Glide
import app.photoalbum.databinding.FamilyMemberBinding
import app.photoalbum.databinding.ItemAlbumBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog

class FamilyMembersObserver<T>(private val activity: DradaZoActivity) : Observer<T> {

    override fun onChanged(t: T) {

        @Suppress("UNCHECKED_CAST")
        val list = t as MutableList<FamilyMemberRelation>

        // Any new value closes the loading dialog that the listeners open before they make their
        // requests.
        CommLoaddingDialog.dismissProgressDialog()//加载动画

        @Suppress("SetTextI18n")
        if (activity.entryType == 1) {
            (activity.viewBinding as FamilyMemberBinding).familyMemberTitle.visibility = View.GONE
        }

        (activity.viewBinding as FamilyMemberBinding).familyMembersLayout.removeAllViews()

        list.forEachIndexed { index, relation ->
            val view: ItemAlbumBinding = DataBindingUtil.inflate(
                activity.layoutInflater,
                R.layout.photo_item_family_members_item_layout,
                (activity.viewBinding as FamilyMemberBinding).familyMembersLayout,
                false
            )

            // 头像
            Glide.with(activity)
                .load(relation.avatar)
                .placeholder(R.drawable.photo_image_default_avatar)
                .error(R.drawable.photo_image_default_avatar).into(view.avatarImage)

            view.run {
                // entryType 1 always offers the invite button. entryType 2 shows the arrow for
                // invited members and the invite button otherwise. Other values leave the inflated
                // defaults.
                if (activity.entryType == 1) {
                    imageArrowRight.isGone = true
                    rightBtn.text = activity.getString(R.string.home_banner_button_invite)
                    rightBtn.isVisible = true
                } else if (activity.entryType == 2) {
                    if (relation.invited) {
                        imageArrowRight.isVisible = true
                        rightBtn.isGone = true
                    } else {
                        imageArrowRight.isGone = true
                        rightBtn.text = activity.getString(R.string.home_banner_button_invite)
                        rightBtn.isVisible = true
                    }
                }
                activity.bindRelationStatus(root, relation)
                relationshipName.text = relation.relationName// 关系

                // The nickname is shown only when babyCall is non-null and non-empty; for example
                // "Nana" is displayed as "(Nana)".
                relation.babyCall?.let {
                    if (it.isNotEmpty()) {
                        val name = "(${relation.babyCall})"
                        babyCall.text = name
                    }
                }

                // Marks the row whose cusId matches the signed-in user's id.
                if (relation.cusId == UserSession.getInstance().userId) {
                    relationshipIsme.isVisible = true
                } else {
                    relationshipIsme.isGone = true
                }
            }

            view.rightBtn.setOnClickListener(
                InviteMemberClickListener(activity, index, list, relation)
            )

            // Only invited members under entryType 2 get a row click that opens the
            // relation-change dialog.
            if (relation.invited && activity.entryType == 2) {
                view.root.setOnClickListener(
                    ChangeRelationClickListener(activity, relation, list, index)
                )
            }

            view.root.tag = relation

            // 添加到List中
            (activity.viewBinding as FamilyMemberBinding).familyMembersLayout.addView(view.root)
        }

        // Removing before posting leaves at most one pending refreshTask on the handler.
        activity.handler.removeCallbacks(activity.refreshTask)
        activity.handler.post(activity.refreshTask)
    }

}
