/*
 * Takes each new baby list, finds where the stored selected baby sits in it, and passes the list
 * and that position to the fragment.
 */
package app.photo.adapter

import androidx.lifecycle.Observer
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment
import app.analytics.helper.SelectedBabyStore

/**
 * 宝宝列表变化
 */
internal class BabyListObserver(private val fragment: BabyPhotoHomeFragment) : Observer<List<BabyInfo>> {
    override fun onChanged(list: List<BabyInfo>) {
        var initialPosition = 0
        for (i in list.indices) {
            // The elvis operator binds before ==, so with no selected baby the id compared is 0.
            // If no entry matches, position 0 is kept and the first baby is shown.
            if (list[i]._id == SelectedBabyStore.getInstance().selectedBaby?._id ?: 0) {
                initialPosition = i
                break
            }
        }
        fragment.showBabyList(initialPosition, list)
    }
}
