/*
 * Turns each home data update into adapter items and footer state for the photo fragment. Posts
 * from every group are flattened into one list, and the first post of each non-empty group is
 * flagged to show its date. Page 0 replaces the adapter contents and also drives date headers, the
 * empty-album view and the empty-album push. Later pages only append. Whenever a baby is loaded,
 * an invite-dialog check then runs in a coroutine.
 */
package app.photo.adapter

import androidx.lifecycle.Observer
import app.analytics.helper.AnalyticsHelper
import app.common.util.CoroutineUtils
import app.photoalbum.databinding.AlbumMainBinding
import com.evnevio.baby.photoalbummodule.entity.HomeData
import com.evnevio.baby.photoalbummodule.entity.PostItem
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment
import kotlinx.coroutines.launch

internal class HomeDataObserver(private val fragment: BabyPhotoHomeFragment) : Observer<HomeData> {

    override fun onChanged(homeData: HomeData) {
        val items: MutableList<PostItem> = mutableListOf()
        for (homePostItem in homeData.posts) {
            // Empty groups are skipped entirely, so they add no date header and no items.
            if (homePostItem.postList.isNotEmpty()) {
                // 设置首个item显示日期
                homePostItem.postList[0].displayDate = true
                items.addAll(homePostItem.postList)
            }
        }
        // A pageIndex of 0 is a fresh load, so old items are dropped before the new ones are
        // appended.
        if (fragment.pageIndex == 0) {
            fragment.photoAdapter.data.clear()
            fragment.photoAdapter.notifyDataSetChanged()
        }
        fragment.photoAdapter.addData(items)
        // The footer reflects only this page, so an empty later page also shows the empty footer.
        if (items.size == 0) {
            fragment.loadMoreFooter.showEmpty("")
        } else {
            fragment.loadMoreFooter.hide()
        }
        (fragment.viewBinding as AlbumMainBinding).swipeRefreshLayout.isRefreshing = false
        if (fragment.pageIndex == 0) {
            fragment.insertPostDates(false)
            // This is checked after appending, so an empty result on page 0 means the album has no
            // posts at all.
            if (fragment.photoAdapter.data.size == 0) {
                fragment.loadMoreFooter.emptyView = fragment.createEmptyView()
                AnalyticsHelper.getInstance().analytics.logEvent("Home_empty_page", null)
                if (fragment.babyInfo != null) {
                    // The empty-album push needs the baby's name, so it is scheduled only when a
                    // baby is loaded.
                    fragment.userProvider.scheduleEmptyAlbumPush(fragment.babyInfo!!.name)
                }
            } else {
                fragment.userProvider.cancelEmptyAlbumPush()
            }
        }
        if (fragment.babyInfo != null) {
            CoroutineUtils.scope.launch {
                InviteDialogLambda(fragment).invoke()
            }
        }
    }

}
