package app.growth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import kotlinx.coroutines.launch

/**
 * Works like addGrowth but is keyed by growthId. The returned LiveData stays empty until the
 * request completes.
 */
internal fun GrowthViewModel.editGrowth(growthId: Int, date: String, description: String,
                               height: String, unitHeight: String, weight:Int, unitWeight: String): MutableLiveData<Any?> {
    val result = MutableLiveData<Any?>()
    viewModelScope.launch {
        result.value = BabyRepository.get().editGrowth(
            growthId, date, description, height, unitHeight, weight, unitWeight
        )
    }
    return result
}
