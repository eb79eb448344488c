/*
 * Handles both invite-dialog buttons, and the constructor's action code picks the behavior. Action
 * 0 finishes the dialog. Action 1 opens DradaZoActivity with type 1 and the currently selected
 * baby, closes the dialog through back handling and logs the invite click. Any other code does
 * nothing.
 */
package com.evnevio.baby.photoalbummodule.ui.inviteDialog

import android.content.Intent
import android.view.View
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.SelectedBabyStore
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity

class InviteFamilyDialogClickListener(private val action: Int, private val dialog: InviteFamilyDialog) :
    View.OnClickListener {


    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                dialog.finish()
            }

            1 -> {
                Intent(dialog, DradaZoActivity::class.java).also {
                    it.putExtra("type", 1)
                    // The baby is read from the shared store at click time, so it follows whatever
                    // selection is current then.
                    it.putExtra("baby_info", SelectedBabyStore.getInstance().selectedBaby)
                    dialog.startActivity(it)
                }
                dialog.onBackPressed()
                AnalyticsHelper.getInstance().analytics.logEvent("Popup_invite_click_invite",null)
            }

        }
    }


}
