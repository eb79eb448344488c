/*
 * Merges one baby into the cached launch response and marks it selected. Both preference keys are
 * written through one editor, so they are stored together.
 */
package core.app.baby.common.storage

import app.analytics.helper.SelectedBabyStore
import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.provider.BabyListTypeToken
import com.evnevio.common.module.api.BasicResponse

/**
 * Stores a baby the user has just added or joined where the launch routing ("cache_baby_list")
 * and the album ("selected_baby") read it.
 */
object UserInfoSp {
    /** Adds the baby to the cached list (replacing one with its _id) and selects it. */
    @JvmStatic
    fun insertSelectedBaby(baby: BabyInfo) {
        val prefs = PreferenceHelper.getInstance().preferences
        val cached: BasicResponse<ArrayList<BabyInfo>> =
            JsonUtils.fromJson(prefs.getString("cache_baby_list", ""), BabyListTypeToken().type)
                ?: BasicResponse<ArrayList<BabyInfo>>().apply { status = 200 }
        val list = cached.data ?: ArrayList()
        // Drops any entry with the same _id before appending, so each id appears once and the
        // added baby goes last: [1, 2] plus a new 1 gives [2, 1].
        list.removeAll { it._id == baby._id }
        list.add(baby)
        cached.data = list
        prefs.edit()
            .putString("cache_baby_list", JsonUtils.toJson(cached))
            .putString(SelectedBabyStore.SELECTED_BABY, JsonUtils.toJson(baby))
            .apply()
    }
}
