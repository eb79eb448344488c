/*
 * A bottom dialog with a text field and a confirm button for entering a custom relation name. On
 * confirm, non-empty text goes to the OnConfirmListener and the dialog closes.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.photoalbum.databinding.EditTextButtonBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.common.module.dialog.BaseBottomDialog

class RelationAddDialog : BaseBottomDialog() {
    var listener: OnConfirmListener? = null

    init {
        titleRes = R.string.home_invite_family_other
    }

    private lateinit var layoutBinding: EditTextButtonBinding

    override fun getContentLayout(): View {
        layoutBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.dialog_custom_relationship_layout,
                    null,
                    false
                )
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutBinding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val input = layoutBinding.editText.text.toString()

                // Only zero-length input is rejected, and the dialog stays open; text made only of
                // spaces still passes through unchanged.
                if (input.isEmpty()) {
                    return
                }

                // The listener runs before dismiss. With no listener set, the text is dropped and
                // the dialog simply closes.
                listener?.onConfirm(input)
                dismiss()
            }
        })
    }

    interface OnConfirmListener {
        fun onConfirm(text: String)
    }

}
