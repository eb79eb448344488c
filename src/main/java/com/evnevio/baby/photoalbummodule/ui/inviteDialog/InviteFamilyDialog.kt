/*
 * Shows the family-invite prompt as a translucent activity that sits in the center with a 35 dp
 * side margin. Taps on the outer root close it. The content area takes an empty listener, which
 * makes it clickable, so taps inside the content area do not reach the root. The invite button
 * starts the invite flow.
 */
package com.evnevio.baby.photoalbummodule.ui.inviteDialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import app.photoalbum.databinding.ThreeLabelBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baseui.dialog.BaseTransparentActivity
import app.common.util.CoroutineUtils

class InviteFamilyDialog : BaseTransparentActivity() {

    lateinit var mLayoutBinding: ThreeLabelBinding

    override fun getBackgroundColor() = R.color.color_translucent

    override fun getContentLayout(): View {
        mLayoutBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_invite_family_layout, null, false)
        return mLayoutBinding.root
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getMarginLeftRight(): Int {
        return CoroutineUtils.dp2px(35F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mRootLayout.setOnClickListener(InviteFamilyDialogClickListener(0, this))
        mContentLayout.setOnClickListener(InviteFamilyDialogEmptyClickListener)
        // mLayoutBinding is lateinit, so this line throws unless getContentLayout already ran
        // during super.onCreate.
        mLayoutBinding.inviteBtn.setOnClickListener(InviteFamilyDialogClickListener(1, this))
    }
}
