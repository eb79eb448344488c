/*
 * Runs a bottom-anchored rating dialog. Which of the three rating buttons is selected is stored
 * only in their alpha values. Picking a rating shows the suggestion box with a matching hint and
 * logs the choice. Confirm turns the alphas into a level and, if both a rating and text are
 * present, sends them through BabyRepository.likeApp. The dialog finishes on success and shows a
 * toast on failure. Taps on the root and the content go to LikeAppDialogClickListener with actions
 * 0 and 1.
 */
package com.evnevio.baby.photoalbummodule.ui.likeapp

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.analytics.helper.AnalyticsHelper
import app.baby.api.BabyRepository
import app.photoalbum.databinding.CodeInputBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baseui.dialog.BaseTransparentActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import app.common.util.CoroutineUtils
import app.common.util.KeyboardUtils
import app.common.util.ToastUtils

class LikeAppDialog : BaseTransparentActivity(), View.OnClickListener {

    lateinit var mLayoutBinding: CodeInputBinding

    override fun getBackgroundColor() = R.color.color_translucent

    override fun getContentLayout(): View {
        mLayoutBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_like_app_layout, null, false)
        return mLayoutBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onClick(v: View) {
        if (v.id == R.id.like_btn || v.id == R.id.normal_btn || v.id == R.id.unlike_btn) {
            val selectId = v.id
            // Dim all three and then restore the chosen one, so exactly one button ends at 1F;
            // confirm later reads these alphas as the selection.
            mLayoutBinding.likeBtn.alpha = 0.6F
            mLayoutBinding.normalBtn.alpha = 0.6F
            mLayoutBinding.unlikeBtn.alpha = 0.6F
            when (selectId) {
                R.id.like_btn -> mLayoutBinding.likeBtn.alpha = 1F
                R.id.normal_btn -> mLayoutBinding.normalBtn.alpha = 1F
                R.id.unlike_btn -> mLayoutBinding.unlikeBtn.alpha = 1F
            }
            mLayoutBinding.editText.visibility = View.VISIBLE
            // The else branch cannot be reached, because the outer check admits only the three
            // rating ids.
            mLayoutBinding.editText.hint = when (v.id) {
                R.id.like_btn -> getString(R.string.popup_like_app_answer1_dir)
                R.id.normal_btn -> getString(R.string.popup_like_app_answer2_dir)
                R.id.unlike_btn -> getString(R.string.popup_like_app_answer3_dir)
                else -> ""
            }

            when (v.id) {
                R.id.like_btn -> AnalyticsHelper.getInstance().analytics.logEvent(
                    "Popup_invite_click_wonderful",
                    null
                )
                R.id.normal_btn -> AnalyticsHelper.getInstance().analytics.logEvent(
                    "Popup_invite_click_common",
                    null
                )
                R.id.unlike_btn -> AnalyticsHelper.getInstance().analytics.logEvent(
                    "Popup_invite_click_terrible",
                    null
                )
            }

            // Hides the keyboard after a rating tap so the newly shown box and its hint stay
            // visible.
            if (KeyboardUtils.isShowing(this)) {
                KeyboardUtils.hideKeyboard(this)
            }
        } else if (v.id == R.id.confirm_btn) {
            CoroutineUtils.launch(CoroutineUtils.scope) {
                // If all three are still at 1F, no rating was picked yet, which gives level 0. For
                // example, after tapping normal the alphas are 0.6, 1 and 0.6, which gives level
                // 2.
                val level =
                    if (mLayoutBinding.likeBtn.alpha == 1F && mLayoutBinding.normalBtn.alpha == 1F && mLayoutBinding.unlikeBtn.alpha == 1F) {
                        0
                    } else if (mLayoutBinding.likeBtn.alpha == 1F) {
                        1
                    } else if (mLayoutBinding.normalBtn.alpha == 1F) {
                        2
                    } else if (mLayoutBinding.unlikeBtn.alpha == 1F) {
                        3
                    } else {
                        0
                    }
                // Level 0 sends nothing, and the dialog stays open without any message.
                if (level > 0) {
                    val suggest: String = mLayoutBinding.editText.text.toString()
                    // An empty suggestion also returns silently, so a rating alone is never sent.
                    if (suggest.isEmpty()) {
                        return@launch
                    }
                    // The loading dialog covers the repository call and is dismissed before the
                    // result is checked.
                    CommLoaddingDialog.showProgressDialog(this@LikeAppDialog)
                    val like = BabyRepository.getInstance().likeApp(level, suggest)
                    CommLoaddingDialog.dismissProgressDialog()
                    if (like) {
                        finish()
                    } else {
                        ToastUtils.show(R.string.failed)
                    }
                }
            }
            // These steps run right after the launch and do not wait for it, so the confirm event
            // is logged even when nothing is sent or the request fails.
            if (KeyboardUtils.isShowing(this)) {
                KeyboardUtils.hideKeyboard(this)
            }
            AnalyticsHelper.getInstance().analytics.logEvent(
                "Popup_invite_click_confirm",
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Action 0 closes the dialog on an outside tap. Action 1 only hides the keyboard, and
        // because the content view becomes clickable, inner taps do not reach the root.
        mRootLayout.setOnClickListener(LikeAppDialogClickListener(0, this))
        mContentLayout.setOnClickListener(LikeAppDialogClickListener(1, this))
        mLayoutBinding.likeBtn.setOnClickListener(this)
        mLayoutBinding.normalBtn.setOnClickListener(this)
        mLayoutBinding.unlikeBtn.setOnClickListener(this)
        mLayoutBinding.confirmButton.setOnClickListener(this)
    }
}
