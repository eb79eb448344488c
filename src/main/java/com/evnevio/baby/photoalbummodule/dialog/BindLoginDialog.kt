/*
 * Shows the bind-login prompt and wires its two buttons to handler objects that are given this
 * dialog. The bind and later properties hold no state of their own. They alias the primary and
 * secondary fields, so setting either name sets the same listener.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.login.listener.BindLoginPrimaryClickListener
import app.login.listener.BindLoginSecondaryClickListener
import app.photoalbum.databinding.ConfirmDialogBinding
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baseui.dialog.BaseDialog

/**
 * Asks a user who uploaded without an account to bind a login: "bind" runs [bindClickListener],
 * "later" runs [laterClickListener] (the same listeners as primary/secondary).
 */
class BindLoginDialog : BaseDialog() {
    @JvmField
    var primaryClickListener: View.OnClickListener? = null
    @JvmField
    var secondaryClickListener: View.OnClickListener? = null

    /**
     * Has no backing field: reads and writes go straight through to primaryClickListener.
     */
    var bindClickListener: View.OnClickListener?
        get() = primaryClickListener
        set(value) { primaryClickListener = value }
    var laterClickListener: View.OnClickListener?
        get() = secondaryClickListener
        set(value) { secondaryClickListener = value }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root itself.
        val binding: ConfirmDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_bind_login_tip_layout, container, false)
        // Each button gets a handler object holding this dialog, not the listener that happens to
        // be set at this moment.
        binding.bindButton.setOnClickListener(BindLoginPrimaryClickListener(this))
        binding.laterButton.setOnClickListener(BindLoginSecondaryClickListener(this))
        return binding.root
    }
}
