/*
 * Handles the two buttons of the upload tip bar. The primary button opens the invite screen for
 * the current baby, and the secondary retries pending uploads. Each action is logged as a
 * home-page click.
 */
package app.photo.adapter

import android.content.Intent
import app.analytics.helper.AnalyticsHelper
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment
import com.evnevio.baby.photoalbummodule.widget.PhotoUploadTipLayout

internal class UploadTipListener(private val fragment: BabyPhotoHomeFragment) : PhotoUploadTipLayout.UploadTipListener {

    override fun onPrimaryAction() {
        // With no baby loaded the primary action does nothing, because the baby is passed to the
        // next screen as an extra.
        fragment.babyInfo ?: return
        val intent = Intent().setClassName(fragment.requireContext(), "com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity")
        intent.putExtra("baby_info", fragment.babyInfo)
        // Type 1 is the mode DradaZoActivity receives from this entry point.
        intent.putExtra("type", 1)
        fragment.startActivity(intent)
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_invite", null)
    }

    override fun onSecondaryAction() {
        // Only the retry is triggered here; the upload provider decides which uploads are retried.
        fragment.photoUploadProvider.retryUploads()
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_retry", null)
    }

}
