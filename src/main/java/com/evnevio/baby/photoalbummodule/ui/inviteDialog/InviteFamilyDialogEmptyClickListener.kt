package com.evnevio.baby.photoalbummodule.ui.inviteDialog

import android.view.View

/**
 * Holds no state, so one shared instance can serve every dialog.
 */
object InviteFamilyDialogEmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // Intentionally empty: consumes clicks on the content area
    }
}
