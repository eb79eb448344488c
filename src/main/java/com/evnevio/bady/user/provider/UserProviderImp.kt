/*
 * Implements the user-module service that ARouter hands out, keeping the signed-in user and the
 * cached baby list as JSON strings in shared preferences under "user_login_info" and
 * "cache_baby_list". Most methods read one of those keys, parse it with JsonUtils into a User or a
 * BasicResponse<ArrayList<BabyInfo>>, then either return a field or edit the object and write it
 * back. clear() empties both keys, after which every reader falls back to its empty value. It also
 * opens the profile-photo screen, sets or cancels daily local alarms, and chooses the first screen
 * from the cached list and the login state.
 */
package com.evnevio.bady.user.provider

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.bady.user.R
import com.evnevio.bady.user.dialog.AddBabyOrJoinFamilyDialog
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.entry.Info
import com.evnevio.bady.user.entry.User
import com.evnevio.bady.user.ui.ProfilePhotoActivity
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.usermodule.IUserProvider
import app.util.StringUtils
import core.module.business.common.account.LoginState
import app.login.NativePushScheduler
import app.module.account.user.data.api.UserApiClient
import core.module.business.common.route.RouteCallback
import app.common.AppContextHolder
import app.common.util.JsonUtils
import app.common.util.PreferenceHelper

/**
 * ARouter builds this class when navigation() is called with this path; removeCachedBaby reaches
 * the photo album provider the same way.
 */
@Route(path = "/UserProvider/user_module_provider_path")
class UserProviderImp : IUserProvider {

    companion object {
        // Picks the start route from the cached baby list and the login state
        @JvmStatic
        fun routeByUserState(imp: UserProviderImp, callback: IUserProvider.LaunchRouteCallback) {
            // A missing or unparsable cache leaves response null, so the choice falls to the login
            // check.
            val response = JsonUtils.fromJson<BasicResponse<ArrayList<BabyInfo>>>(
                imp.getCachedBabyListJson(), BabyListTypeToken().type
            )
            
            // A non-empty cached list wins over login state: with one baby cached the main screen
            // opens even when logged out.
            if (response?.data != null && response.data?.isNotEmpty() == true) {
                callback.onRoute("/mainmodule/main_activity")
            } else if (imp.isLoggedIn()) {
                callback.onRoute("/usermodule/addbabyinfo_activity")
            } else {
                callback.onRoute("/usermodule/login_guide_activity")
            }
        }
    }

    /**
     * Empty, so no setup has to happen before the other methods are called.
     */
    override fun init(context: Context?) {
    }

    /**
     * Opens the photo screen for the user, with extra_is_baby false and no baby id or name.
     */
    override fun openUserPhoto(activity: AppCompatActivity, url: String?) {
        val intent = Intent(activity, ProfilePhotoActivity::class.java)
        intent.putExtra("extra_is_baby", false)
        intent.putExtra("extra_remove_back", false)
        intent.putExtra("extra_profile_photo_url", url)
        // Both photo openers use request code 1012, so only the extras sent, not the result code,
        // tell a user photo from a baby photo.
        activity.startActivityForResult(intent, 1012)
    }

    override fun openBabyPhoto(
        activity: AppCompatActivity,
        babyId: Int,
        babyName: String,
        url: String?
    ) {
        val intent = Intent(activity, ProfilePhotoActivity::class.java)
        intent.putExtra("extra_is_baby", true)
        intent.putExtra("extra_baby_id", babyId)
        intent.putExtra("extra_baby_name", babyName)
        intent.putExtra("extra_remove_back", false)
        intent.putExtra("extra_profile_photo_url", url)
        activity.startActivityForResult(intent, 1012)
    }

    /**
     * An empty string or JSON that does not parse to Info changes nothing.
     */
    override fun saveUserInfo(info: String) {
        if (info.isNotEmpty()) {
            val userInfo = JsonUtils.fromJson(info, Info::class.java) ?: return
            val prefs = PreferenceHelper.getInstance().preferences
            val saved = prefs.getString("user_login_info", "")
            // Keeps the stored User so that only its customer is replaced and its other fields
            // survive.
            var user = if (!saved.isNullOrEmpty()) JsonUtils.fromJson(saved, User::class.java) else null
            if (user == null) {
                // With no stored user, a new User is built with an empty first argument.
                user = User("", userInfo)
            }
            user.customer = userInfo
            StringUtils.saveString(
                PreferenceHelper.getInstance().preferences,
                "user_login_info",
                JsonUtils.toJson(user)
            )
        }
    }

    override fun scheduleEmptyAlbumPush(babyName: String) {
        val scheduler = NativePushScheduler.Holder.INSTANCE
        // Schedules alarm 3003 only with a provider, a logged-in user and reminders allowed. It
        // fires next at 19:00 and repeats every 86400000 ms (24 h). cancelEmptyAlbumPush() cancels this id.
        if (scheduler.pushProvider != null && LoginState.isLoggedIn() && LoginState.isReminderAllowed()) {
            val fireTime = scheduler.nextTriggerTime(19, 0)
            val title = AppContextHolder.appContext.getString(R.string.push_version1_title1)
            // The baby name is put into the content string's format placeholder.
            val content = String.format(
                AppContextHolder.appContext.getString(R.string.push_version1_content3),
                babyName
            )
            scheduler.pushProvider?.scheduleAlarm(3003, fireTime, 86400000L, title, content)
        }
    }

    /**
     * Replaces the cached entry with the same _id; it never adds one. Example: cached ids [5, 7],
     * update with id 7 replaces the second entry; with id 9 the list stays [5, 7] but is still
     * rewritten.
     */
    override fun updateCachedBaby(babyInfo: String) {
        val babyListJson = PreferenceHelper.getInstance().preferences
            .getString("cache_baby_list", "") ?: ""
        val baby = JsonUtils.fromJson(babyInfo, BabyInfo::class.java)
        if (baby != null) {
            // Nothing is cached before the first baby is added: nothing to replace then.
            val response: BasicResponse<ArrayList<BabyInfo>> = JsonUtils.fromJson(
                babyListJson,
                BabyListTypeToken().type
            ) ?: return
            val list: ArrayList<BabyInfo> = response.data
            val idx = list.indexOfFirst { it._id == baby._id }
            if (idx >= 0) {
                list[idx] = baby
            }
            response.data = list
            StringUtils.saveString(
                PreferenceHelper.getInstance().preferences,
                "cache_baby_list",
                JsonUtils.toJson(response)
            )
        }
    }

    /**
     * Removes a baby from the cache only while more than one is cached. Example: [3, 8], remove 8,
     * saves [3] and returns true; [3] returns false and saves nothing. True is returned whenever
     * the list had more than one entry, whether or not babyId matched.
     */
    override fun removeCachedBaby(babyId: Int): Boolean {
        val babyListJson = PreferenceHelper.getInstance().preferences
            .getString("cache_baby_list", "") ?: ""
        var response: BasicResponse<ArrayList<BabyInfo>>? = null
        if (babyListJson.isNotEmpty()) {
            response = JsonUtils.fromJson(
                babyListJson,
                BabyListTypeToken().type
            )
        }
        // A missing or unparsable cache becomes an empty response with status 200; with no entries
        // it is never saved.
        if (response == null) {
            response = BasicResponse()
            response.status = 200
            response.data = ArrayList()
        }
        if (response.data == null) {
            response.data = ArrayList()
        }
        var removed = false
        if (response.data!!.size > 1) {
            val iter = response.data!!.iterator()
            while (iter.hasNext()) {
                if (iter.next()._id == babyId) {
                    iter.remove()
                    // Stops at the first match, so only one entry with that id is removed.
                    break
                }
            }
            StringUtils.saveString(
                PreferenceHelper.getInstance().preferences,
                "cache_baby_list",
                JsonUtils.toJson(response)
            )
            removed = true
        }
        // This is read after the save above, so it reflects the removal. With no parsable data or
        // an empty list the selected baby becomes the JSON of an empty string.
        val cachedBabies = JsonUtils.fromJson<BasicResponse<ArrayList<BabyInfo>>>(
            getCachedBabyListJson(), BabyListCacheTypeToken().type
        )
        val firstBaby: Any = cachedBabies?.data?.firstOrNull() ?: ""
        // Runs whether or not anything was removed, so the album's selected baby is always reset
        // to the first cached baby.
        ;(ARouter.getInstance()
            .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
            .navigation() as IPhotoAlbumProvider)
            .setSelectedBaby(JsonUtils.toJson(firstBaby))
        return removed
    }

    /**
     * Returns 0 when the cache is missing, unparsable or empty.
     */
    override fun getFirstBabyId(): Int {
        val response = JsonUtils.fromJson<BasicResponse<ArrayList<BabyInfo>>>(
            getCachedBabyListJson(), BabyListTypeToken().type
        )
        val list = response?.data
        return if (!list.isNullOrEmpty()) list[0]._id else 0
    }

    /**
     * Blanks both keys; afterwards the token and user JSON read as "" and the customer id and
     * first baby id as 0.
     */
    override fun clear() {
        PreferenceHelper.getInstance().preferences
            .edit()
            .putString("user_login_info", "")
            .apply()
        StringUtils.saveString(
            PreferenceHelper.getInstance().preferences,
            "cache_baby_list",
            ""
        )
    }

    /**
     * Shared reader for routeByUserState, removeCachedBaby and getFirstBabyId; gives "" when the
     * key is unset.
     */
    override fun getCachedBabyListJson(): String {
        return PreferenceHelper.getInstance().preferences
            .getString("cache_baby_list", "") ?: ""
    }

    /**
     * Logged in: the reminder push is always cancelled, then the daily push is cancelled if babies
     * are cached, or scheduled if none are. Logged out: alarm 3001 is set for 20:00 and repeats
     * every 24 h.
     */
    override fun refreshPushAlarms() {
        if (isLoggedIn()) {
            val scheduler = NativePushScheduler.Holder.INSTANCE
            scheduler.cancelReminderPush()
            val babyListJson = PreferenceHelper.getInstance().preferences
                .getString("cache_baby_list", "") ?: ""
            var list: List<*>? = null
            if (babyListJson.isNotEmpty()) {
                val response: BasicResponse<ArrayList<BabyInfo>>? = JsonUtils.fromJson(
                    babyListJson, BabyListTypeToken().type
                )
                list = response?.data
            }
            if (list != null && list.isNotEmpty()) {
                scheduler.cancelDailyPush()
            } else {
                scheduler.schedulePush()
            }
        } else {
            val scheduler = NativePushScheduler.Holder.INSTANCE
            if (scheduler.pushProvider != null && !LoginState.isLoggedIn()) {
                val fireTime = scheduler.nextTriggerTime(20, 0)
                val title = AppContextHolder.appContext.getString(R.string.push_version1_title1)
                val content = AppContextHolder.appContext.getString(R.string.push_version1_content1)
                scheduler.pushProvider?.scheduleAlarm(3001, fireTime, 86400000L, title, content)
            }
        }
    }

    /**
     * Asynchronous: the route is chosen later by RouteCallback, which gets this provider and the
     * caller's callback.
     */
    override fun requestLaunchRoute(callback: IUserProvider.LaunchRouteCallback) {
        UserApiClient.getInstance().service.getBabyInfoList()
            .enqueue(RouteCallback(this, callback))
    }

    /**
     * Cancels the alarm id that scheduleEmptyAlbumPush sets; does nothing without a push provider.
     */
    override fun cancelEmptyAlbumPush() {
        NativePushScheduler.Holder.INSTANCE.pushProvider?.cancelAlarm(3003)
    }

    /**
     * Returns "" when no user is stored or its token is null.
     */
    override fun getLoginToken(): String {
        val cacheLogin = PreferenceHelper.getInstance().preferences
            .getString("user_login_info", "")
        val user = if (!cacheLogin.isNullOrEmpty()) JsonUtils.fromJson(cacheLogin, User::class.java) else null
        return user?.token ?: ""
    }

    /**
     * Returns 0 when no user or customer is stored.
     */
    override fun getCustomerId(): Int {
        val cacheLogin = PreferenceHelper.getInstance().preferences
            .getString("user_login_info", "")
        val user = if (!cacheLogin.isNullOrEmpty()) JsonUtils.fromJson(cacheLogin, User::class.java) else null
        return user?.customer?._id ?: 0
    }

    /**
     * Returns only the customer part of the stored user as JSON, or "" when none is stored.
     */
    override fun getUserInfoJson(): String {
        val cacheLogin = PreferenceHelper.getInstance().preferences
            .getString("user_login_info", "")
        val user = if (!cacheLogin.isNullOrEmpty()) JsonUtils.fromJson(cacheLogin, User::class.java) else null
        return if (user != null) JsonUtils.toJson(user.customer) else ""
    }

    override fun isLoggedIn(): Boolean {
        return LoginState.isLoggedIn()
    }

    override fun showDialog(manager: FragmentManager) {
        AddBabyOrJoinFamilyDialog().show(manager)
    }
}
