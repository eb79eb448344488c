/*
 * Implements the photo-album provider interface and registers it under an ARouter path, so other
 * modules can look it up by that path. The selected baby lives in the shared SelectedBabyStore. It
 * is written from JSON and read back as JSON, id, entity type or age text, with 0 or an empty
 * string when no baby is selected. Activities are started by class-name strings rather than class
 * references. getFragment remembers the fragment it built so refresh can reload its post dates,
 * and init stores the context that openFamilyMembers starts its activity from.
 */
package com.evnevio.baby.photoalbummodule.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.ui.photohome.BabyPhotoHomeFragment
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import app.baby.api.BabyRepository
import app.analytics.helper.SelectedBabyStore
import app.baby.api.UploadFirebaseTokenCoroutine
import app.common.AppContextHolder
import app.common.util.JsonUtils
import app.album.provider.FirebaseAlbumProvider
import app.router.warehouse.DateUtils2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger

@Route(path = "/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
class PhotoAlbumProviderImp : IPhotoAlbumProvider {
    /**
     * Set only by init; while it is null, openFamilyMembers builds its intent but starts nothing.
     */
    var context: Context? = null
    /**
     * Holds only the most recent fragment from getFragment, so earlier fragments no longer receive
     * refresh.
     */
    var homeFragment: BabyPhotoHomeFragment? = null

    override fun setSelectedBaby(babyInfo: String) {
        SelectedBabyStore.getInstance().setSelectedBaby(JsonUtils.fromJson(babyInfo, BabyInfo::class.java))
    }

    override fun getFragment(): Fragment {
        val fragment = BabyPhotoHomeFragment()
        homeFragment = fragment
        return fragment
    }

    override fun openGrowth(context: Context) {
        // Naming the activity by string avoids a compile-time reference; if that class is renamed,
        // startActivity fails at runtime instead.
        val intent = Intent().setClassName(context, "com.evnevio.baby.photoalbummodule.ui.growth.GrowthActivity")
        context.startActivity(intent)
    }

    override fun init(context: Context?) {
        this.context = context
    }

    override fun getSelectedBabyEntityType(): Int {
        // Returns 0 when no baby is selected, the same fallback getSelectedBabyId uses.
        return SelectedBabyStore.getInstance().selectedBaby?.entityType ?: 0
    }

    override fun openFamilyMembers() {
        val intent = Intent().setClassName(AppContextHolder.appContext, "com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity")
        // NEW_TASK lets the start succeed when the stored context is not an Activity, such as an
        // application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("baby_info", SelectedBabyStore.getInstance().selectedBaby)
        // Type 1 opens DradaZoActivity in invite mode; any other value selects member management
        // there.
        intent.putExtra("type", 1)
        context?.startActivity(intent)
    }

    override fun getSelectedBabyJson(): String {
        val albumInfo = SelectedBabyStore.getInstance().selectedBaby

        // An empty string, not null, signals that no baby is selected.
        return albumInfo?.let { JsonUtils.toJson(it) } ?: ""
    }

    override fun getSelectedBabyId(): Int {
        return SelectedBabyStore.getInstance().selectedBaby?._id ?: 0
    }

    override fun getSelectedBabyAge(): String {
            val context = AppContextHolder.appContext
            val birthDay = SelectedBabyStore.getInstance().selectedBaby?.birthDay ?: ""
            return DateUtils2.getAgeText(context, DateUtils2.parseDate(birthDay), System.currentTimeMillis())
        }

    override fun updateBadgeCount(callback: IPhotoAlbumProvider.BadgeCountCallback) {
        // The callback is reached only after the unread count is fetched. A non-null callback must
        // be a FirebaseAlbumProvider, or the cast throws.
        MainScope().launch {
            val count = BabyRepository.getInstance().getMessageUnReadCount()
            if (callback != null) {
                // Hands the unread count to the message service that registered the callback
                val service = (callback as FirebaseAlbumProvider).service
                ShortcutBadger.applyCount(service, count)
            }
        }
    }

    override fun setFirebaseToken(fireBaseToken: String) {
        // GlobalScope keeps the token upload running after any caller's screen is gone, because no
        // lifecycle cancels it.
        GlobalScope.launch {
            UploadFirebaseTokenCoroutine(fireBaseToken).invokeSuspend()
        }
    }

    override fun openMilestoneAdd(activity: Activity, isFromPublish: Boolean, requestCode: Int) {
        val intent = Intent().setClassName(activity, "com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneAddActivity")
        intent.putExtra("IS_FROM_PUBLISH", isFromPublish)
        // The result comes back to the given activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }

    override fun refresh() {
        // Does nothing until getFragment() has created a fragment.
        homeFragment?.insertPostDates(true)
    }
}
