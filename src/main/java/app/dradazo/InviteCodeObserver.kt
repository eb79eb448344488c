/*
 * Turns a fetched InviteCode into a share dialog. When the code is non-empty, it inflates a card
 * that shows the code and a subtitle. It formats the share text with the baby's name and the code,
 * then opens the activity's shareProvider dialog with that card. It attaches a
 * DismissRefreshListener, so closing the dialog reloads the member data.
 */
package app.dradazo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.analytics.helper.AnalyticsHelper
import app.photoalbum.databinding.TwoLabelBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.InviteCode
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog

class InviteCodeObserver<T>(
    activity: DradaZoActivity
) : Observer<T> {

    /**
     * Public so that DismissRefreshListener can reach the activity through observer.activity.
     */
    val activity = activity

    @Suppress("SetTextI18n")
    override fun onChanged(t: T) {
        // A null value or an empty code only closes the loading dialog; no share dialog appears.
        val info = t as InviteCode?
        CommLoaddingDialog.dismissProgressDialog()
        info?.let {
            val code = info.code
            if (!code.isNullOrEmpty()) {
                val binding: TwoLabelBinding = DataBindingUtil.inflate(
                    activity.layoutInflater,
                    R.layout.photo_view_share_invite_code_expand_layout,
                    null,
                    false
                )

                val inviteTitle = "$code"
                binding.inviteCodeView.text = inviteTitle
                // The subtitle uses babyCall, or falls back to relationName when babyCall is null
                // or empty.
                val subTitle = String.format(
                    activity.getString(R.string.home_invite_code_subtitle),
                    if (info.babyCall.isNullOrEmpty()) info.relationName else info.babyCall)
                binding.inviteCodeDescr.text = subTitle

                val content = String.format(
                    activity.getString(R.string.global_invite_content),
                    activity.babyInfo?.name ?: "",
                    code,
                    "https://play.google.com/store/apps/details?id=YOUR_APP_ID"//邀请链接
                )

                val dialog = activity.shareProvider.shareText(
                    binding.root,
                    content,
                    activity.callbackManager,
                    null,
                    activity
                )
                dialog.setOnDismissListener(DismissRefreshListener(this))
                AnalyticsHelper.getInstance().analytics.logEvent(
                    "Home_page_invite_click_share_suc",
                    null
                )
            }
        }
    }

}
