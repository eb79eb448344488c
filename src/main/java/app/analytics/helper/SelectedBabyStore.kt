/*
 * Keeps the selected baby in shared preferences as JSON behind one lazily created, synchronized
 * instance; nothing is cached in memory, so every read parses the stored string again.
 */
package app.analytics.helper

import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import com.evnevio.baby.photoalbummodule.entity.BabyInfo

class SelectedBabyStore {
    val selectedBaby: BabyInfo? get() =
        JsonUtils.fromJson(PreferenceHelper.getInstance().preferences.getString(
            SELECTED_BABY, ""),BabyInfo::class.java)

    fun setSelectedBaby(baby: BabyInfo?){
        // Null is stored as an empty string rather than removing the key, so the key stays
        // present.
        PreferenceHelper.getInstance().preferences.edit().putString(SELECTED_BABY,
            if (baby == null) "" else JsonUtils.toJson(baby)).apply()
    }

    companion object {
        private var INSTANCE: SelectedBabyStore? = null
        
        const val SELECTED_BABY = "selected_baby"
        
        @Synchronized
        fun getInstance(): SelectedBabyStore {
            if (INSTANCE == null) {
                INSTANCE = SelectedBabyStore()
            }
            return INSTANCE!!
        }
    }
}
