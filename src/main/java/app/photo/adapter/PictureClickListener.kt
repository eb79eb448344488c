/*
 * Avatar click handler. The clicked view's position among the avatar row's children picks which
 * baby in the list to show.
 */
package app.photo.adapter

import android.view.View
import app.analytics.helper.AnalyticsHelper
import app.photoalbum.databinding.AlbumMainBinding
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment

internal class PictureClickListener(
        private val fragment: BabyPhotoHomeFragment, private val pictures: List<BabyInfo>) : View.OnClickListener {
    override fun onClick(v: View) {
        // This relies on the avatar children lining up one-to-one with pictures. A view that is
        // not a child of the layout gives -1.
        val index = (fragment.viewBinding as AlbumMainBinding).babyAvatarLayout.indexOfChild(v)
        fragment.showBabyList(index, pictures)
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_picture", null)
    }

}
