/*
 * Returns a new LiveData at once and fills it with the repository's Boolean result once the delete
 * request for growthId finishes.
 */
package app.growth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import kotlinx.coroutines.launch

internal fun GrowthViewModel.deleteGrowth(growthId: Int): MutableLiveData<Boolean> {
    val result = MutableLiveData<Boolean>()
    viewModelScope.launch {
        result.value = BabyRepository.get().delGrowth(growthId)
    }
    return result
}
