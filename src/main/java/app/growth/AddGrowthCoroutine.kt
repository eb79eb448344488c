package app.growth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import kotlinx.coroutines.launch

/**
 * Each call returns a new LiveData that receives a single value once the request finishes. Callers
 * must observe the returned object.
 */
internal fun GrowthViewModel.addGrowth(babyId: Int, date: String, description: String,
                                       height: String, unitHeight: String, weight:Int, unitWeight: String): MutableLiveData<Any?> {
    val result = MutableLiveData<Any?>()
    viewModelScope.launch {
        result.value = BabyRepository.get().addGrowth(
            babyId, date, description, height, unitHeight, weight, unitWeight
        )
    }
    return result
}
