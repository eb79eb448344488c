package app.growth

import androidx.lifecycle.MutableLiveData
import app.baby.api.BabyRepository

/**
 * Sends the edited record keyed by growthId and sets the repository's result on liveData once the
 * request completes.
 */
internal suspend fun GrowthViewModel.editGrowth(liveData: MutableLiveData<Boolean?>, growthId: Int, height: String, weight: String,
                               unitHeight: String, unitWeight: String, unitType: Int, date: String) {
    liveData.value = BabyRepository.get().editGrowth(
        growthId, height, weight, unitHeight, unitWeight, unitType, date
    )
}
