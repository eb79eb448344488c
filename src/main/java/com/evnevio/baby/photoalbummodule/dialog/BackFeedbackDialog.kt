/*
 * Shows a bottom dialog that builds a checkbox-style row for each option in feedbackData, wires a
 * confirm button, and moves a text input clear of the soft keyboard. getContentLayout inflates the
 * layout and stores its binding, which onViewCreated then fills. The title, description and option
 * rows come from feedbackData, and each row and the confirm button get listeners that are handed
 * this dialog. A KeyboardVisibilityWatcher changes the bottom padding of the input's parent as the
 * keyboard opens and closes.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.common.util.CoroutineUtils
import app.photoalbum.databinding.EditDialogBinding
import app.keyboard.KeyboardVisibilityWatcher
import app.login.listener.FeedbackConfirmClickListener
import app.login.listener.FeedbackOptionClickListener
import app.router.warehouse.DateUtils2
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.FeedbackData
import com.evnevio.basicwidget.ImageTextView
import com.evnevio.common.module.dialog.BaseBottomDialog

class BackFeedbackDialog : BaseBottomDialog() {

    /**
     * Set only in getContentLayout, and read by onViewCreated and the keyboard callback, so
     * reading it before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBinding: EditDialogBinding
    /**
     * Must be assigned before onViewCreated runs; when it is null, the title, description, option
     * rows and confirm listener are all skipped, and only the keyboard watcher is set up.
     */
    var feedbackData: FeedbackData? = null
    var clickListener: View.OnClickListener? = null

    init {
        // Default title resource; onViewCreated assigns title directly when feedbackData is
        // present.
        titleRes = R.string.pupop_ask_feedback_title
    }

    override fun getContentLayout(): View {
        val layoutInflater =
            DataBindingUtil.inflate<EditDialogBinding>(
                layoutInflater, R.layout.dialog_back_feedback_layout, null, false
            )
        layoutBinding = layoutInflater
        return layoutInflater.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackData?.apply {
            this@BackFeedbackDialog.title = this.title
            layoutBinding.descr.text = this.describe
            // Cleared first, so rows from the layout or from an earlier pass are not kept
            // alongside the new ones.
            layoutBinding.contentLayout.removeAllViews()
            options.forEach {
                val optionTv = ImageTextView(context)
                optionTv.setDrawableSizeW(CoroutineUtils.dp2px(20f).toFloat())
                optionTv.setDrawableSizeH(CoroutineUtils.dp2px(20f).toFloat())
                optionTv.compoundDrawablePadding = CoroutineUtils.dp2px(10f)
                optionTv.setLeftImage(R.drawable.photo_icon_small_checkbox_normal)
                optionTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                optionTv.setTextColor(DateUtils2.getColor(R.color.color_black_a_80))
                optionTv.typeface = DateUtils2.regularTypeface()
                optionTv.text = it.value
                // Every row starts with tag false; the row's listener receives this view together
                // with its option item.
                optionTv.tag = false
                layoutBinding.contentLayout.addView(optionTv, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = CoroutineUtils.dp2px(8f)
                })
                optionTv.setOnClickListener(FeedbackOptionClickListener(this@BackFeedbackDialog,optionTv, it))
            }
            layoutBinding.confirmButton.setOnClickListener(FeedbackConfirmClickListener(this@BackFeedbackDialog))
        }
        KeyboardVisibilityWatcher(activity, object : KeyboardVisibilityWatcher.KeyboardVisibilityListener{
            override fun onKeyboardVisibilityChanged(keyboardHeight: Int, isOpened: Boolean) {
                val inputEt = layoutBinding.otherEditText
                val container = inputEt.parent as ViewGroup
                if (isOpened) {
                    // 键盘弹出时加大底部留白，让输入框露出
                    val needPadding = inputEt.bottom - keyboardHeight
                    if (needPadding > 0) {

                        container.setPadding(
                            container.paddingLeft,
                            container.paddingTop,
                            container.paddingRight,
                            container.paddingBottom + needPadding + CoroutineUtils.dp2px(25f)
                        )
                    }
                } else {
                    // On close, the bottom padding is set to the container's top padding value
                    // rather than to its earlier bottom value.
                    container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        container.paddingTop
                    )
                }
            }
        })
    }
}
