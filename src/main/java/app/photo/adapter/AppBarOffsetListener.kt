/*
 * Keeps pull-to-refresh in step with the app bar, so refresh is allowed only while the bar is
 * fully expanded and a baby is loaded.
 */
package app.photo.adapter

import com.google.android.material.appbar.AppBarLayout
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment
import app.photoalbum.databinding.AlbumMainBinding

/**
 * appbarlayout滑动时更新下拉刷新开关
 */
internal class AppBarOffsetListener(private val fragment: BabyPhotoHomeFragment)
    : AppBarLayout.OnOffsetChangedListener {

    /**
     * An offset of 0 means the bar is fully expanded. Collapsing gives negative values such as
     * -120, which turns refresh off.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (fragment.viewBinding as AlbumMainBinding).swipeRefreshLayout.isEnabled = verticalOffset >= 0 && fragment.babyInfo != null
    }

}
