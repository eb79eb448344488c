/*
 * Starts the add request in viewModelScope and returns a new LiveData at once. It stays empty
 * until the repository's Boolean result arrives, so callers must observe it.
 */
package app.growth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import kotlinx.coroutines.launch

internal fun GrowthViewModel.addGrowth(babyId: Int, height: String, weight: String,
                                       unitHeight: String, unitWeight: String, unitType: Int, date: String): MutableLiveData<Boolean> {
    val result = MutableLiveData<Boolean>()
    viewModelScope.launch {
        result.value = BabyRepository.get().addGrowth(
            babyId, height, weight, unitHeight, unitWeight, unitType, date
        )
    }
    return result
}
