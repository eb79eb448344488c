/*
 * Click listener that closes the given CommonTitleMessageDialog, used as its cancel-button
 * handler.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.view.View
import com.evnevio.common.module.dialog.CommonTitleMessageDialog

class DismissClickListener(private val dialog: CommonTitleMessageDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
