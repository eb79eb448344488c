/*
 * Sends each new count to the fragment's menu badge and, when the fragment is attached to an
 * activity, to the launcher icon badge.
 */
package app.photo.adapter

import androidx.lifecycle.Observer
import me.leolin.shortcutbadger.ShortcutBadger
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment

/**
 * 角标
 */
internal class BadgeCountObserver(private val fragment: BabyPhotoHomeFragment) : Observer<Int> {
    override fun onChanged(count: Int) {
        fragment.badgeActionProvider.setBadgeCount(count)
        fragment.activity?.let { ShortcutBadger.applyCount(it, count) }
    }
}
