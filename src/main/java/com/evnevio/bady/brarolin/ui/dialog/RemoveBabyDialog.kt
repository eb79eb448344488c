/*
 * Bottom dialog that asks whether to remove the selected baby. When its view is created it gets
 * the photo-album provider through ARouter, parses the selected baby's JSON, and closes itself if
 * nothing parses. Otherwise it loads the avatar and the description text. Taps on the base layout
 * dismiss it, taps on the content are absorbed, and the remove button forwards to confirmListener,
 * which the caller sets.
 */
package com.evnevio.bady.brarolin.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evnevio.bady.brarolin.R
import com.evnevio.bady.brarolin.entey.BabyInfo
import com.evnevio.baseui.dialog.BaseDialog
import com.evnevio.common.module.dialog.BaseBottomDialog
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import app.databinding.CoverBaseBinding
import app.common.util.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import java.util.Locale

class RemoveBabyDialog: BaseBottomDialog() {

    lateinit var layoutBinding : CoverBaseBinding

    init {
        // Turns off the base dialog's bottom bar for every instance.
        showBottomBar = false
    }

    override fun getContentLayout(): View {
        layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_remove_baby_layout, null, false)

        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val photoAlbumProvider = ARouter.getInstance().build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path").navigation()

        val json = (photoAlbumProvider as IPhotoAlbumProvider).getSelectedBabyJson()
        val babyInfo = JsonUtils.fromJson(json, BabyInfo::class.java)

        // With no parsed baby the dialog closes at once, before any view is filled or any listener
        // is set.
        if(babyInfo == null) {
            dismiss()
            return
        }

        // A tap on the base layout's root goes through ButtonClickListener with CANCEL and
        // dismisses the dialog.
        mBaseLayoutBinding.root.setOnClickListener(ButtonClickListener(ButtonClickListener.CANCEL, this))
        // The no-op listener keeps taps on the content here instead of passing them to an
        // enclosing clickable view.
        layoutBinding.root.setOnClickListener(EmptyClickListener)

        Glide.with(context!!).load(babyInfo.avatar).placeholder(R.drawable.img_baby_profile_photo).into(layoutBinding.babyCover)
        // The string resource is a format pattern that takes the baby's name as its one argument,
        // using the device locale.
        layoutBinding.descrText.text = String.format(Locale.getDefault(), getString(R.string.home_baby_manage_remove), babyInfo.name)
        layoutBinding.removeButton.setOnClickListener(ButtonClickListener(ButtonClickListener.CONFIRM, this))
        setOnDismissCallback(object : BaseDialog.OnDismissCallback {
            override fun onDismiss() {
            }
        })
    }

    /**
     * Read by ButtonClickListener on CONFIRM; if it is still null, the remove button does nothing.
     */
    @JvmField
    var confirmListener : View.OnClickListener? = null
}
