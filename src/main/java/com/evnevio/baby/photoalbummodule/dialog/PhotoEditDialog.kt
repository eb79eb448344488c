/*
 * A bottom dialog with no bottom bar that offers edit and delete actions. Callers assign the two
 * listeners and showDelete before showing it, because onViewCreated reads them once while wiring
 * up the inflated binding.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.photoalbum.databinding.ItemActionBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.common.module.dialog.BaseBottomDialog

/**
 * 相册编辑弹窗
 */
class PhotoEditDialog : BaseBottomDialog() {
    var editListener: View.OnClickListener? = null
    var deleteListener: View.OnClickListener? = null
    /**
     * When false, both the delete button and its separator line are hidden, since the same flag
     * drives both visibility checks below.
     */
    var showDelete = true

    init {
        showBottomBar = false
    }

    private lateinit var viewBinding: ItemActionBinding

    /**
     * 底部弹窗的内容布局
     */
    override fun getContentLayout(): View {
        viewBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.photo_dialog_edit_layout, null, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 空白区域点击取消弹窗
        mBaseLayoutBinding.root.setOnClickListener { dismiss() }
        // 内容区域的点击在此消费，不会关闭弹窗
        mBaseLayoutBinding.dialogBackground.setOnClickListener { }

        // Each listener is looked up at click time, so one assigned after the view exists still
        // works. Neither action dismisses the dialog by itself.
        viewBinding.rightContainer.setOnClickListener { editListener?.onClick(it) }
        viewBinding.deleteBtn.setOnClickListener { deleteListener?.onClick(it) }

        viewBinding.deleteBtn.visibility = when {
            showDelete -> View.VISIBLE
            else -> View.GONE
        }

        viewBinding.lineView.visibility = when {
            showDelete -> View.VISIBLE
            else -> View.GONE
        }
    }
}
