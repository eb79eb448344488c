/*
 * Handles taps on the like-app dialog's root and content by action code. Action 0 closes through
 * back handling. Action 1 hides the keyboard only if it is showing. Other codes are ignored.
 */
package com.evnevio.baby.photoalbummodule.ui.likeapp

import android.view.View
import app.common.util.KeyboardUtils

class LikeAppDialogClickListener(private val action: Int, private val dialog: LikeAppDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                dialog.onBackPressed()
            }

            1 -> {
                if (KeyboardUtils.isShowing(dialog)) {
                    KeyboardUtils.hideKeyboard(dialog)
                }
            }
        }
    }
}
