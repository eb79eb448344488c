/*
 * Opens the invite-family dialog at most once per formatted day. It does so only when the baby has
 * exactly one member, the album has real items and the app is in the foreground. The last shown
 * date is kept in preferences, so the daily limit survives restarts.
 */
package app.photo.adapter

import android.content.Intent
import app.analytics.helper.AnalyticsHelper
import app.baby.api.BabyRepository
import app.common.AppContextHolder
import app.common.util.PreferenceHelper
import app.lifecycle.ActivityTracker
import app.router.warehouse.DateUtils2
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment

internal class InviteDialogLambda(private val fragment: BabyPhotoHomeFragment) {
    suspend operator fun invoke() {
        val members = BabyRepository.getInstance().getInvitedMembers(fragment.babyInfo!!._id)
        // The footer, if present, is subtracted so only post items count. For example, itemCount 1
        // with a footer gives 0, and no dialog is shown.
        if (members.size == 1 && (fragment.photoAdapter.itemCount - if (fragment.photoAdapter.hasFooterLayout()) 1 else 0) > 0) {
            val preferences = PreferenceHelper.getInstance().preferences
            val lastShow = preferences.getString("showInviteDialog", "")
            if (lastShow != DateUtils2.formatDate(System.currentTimeMillis()) && ActivityTracker.getInstance().foreground) {
                // The date is saved before the dialog starts, so today counts as shown even if the
                // launch itself fails.
                preferences.edit().putString("showInviteDialog", DateUtils2.formatDate(System.currentTimeMillis())).apply()
                // The dialog is started from the application context, which has no task to join,
                // so FLAG_ACTIVITY_NEW_TASK is required.
                AppContextHolder.appContext.startActivity(Intent().setClassName(AppContextHolder.appContext, "com.evnevio.baby.photoalbummodule.ui.inviteDialog.InviteFamilyDialog").apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                AnalyticsHelper.getInstance().analytics.logEvent("Popup_invite_show", null)
            }
        }
    }
}
