/*
 * Routes a click on RemoveBabyDialog by kind: CANCEL dismisses the dialog and CONFIRM passes the
 * clicked view to the dialog's confirmListener when one is set.
 */
package com.evnevio.bady.brarolin.ui.dialog

import android.view.View

class ButtonClickListener(val kind : Int, private val dialog : RemoveBabyDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            (kind == CANCEL) -> {
                dialog.dismiss()
            }
            (kind == CONFIRM) -> {
                dialog.confirmListener?.onClick(v)
            }
            else -> {
                // Any kind other than CANCEL or CONFIRM throws on click.
                throw NullPointerException()
            }
        }
    }

    companion object {
        const val CANCEL = 0
        const val CONFIRM = 1
    }
}
