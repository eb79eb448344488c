/*
 * Holds a baby's growth records as LiveData. loadGrowthList fetches them from BabyRepository in
 * viewModelScope and replaces the whole list.
 */
package app.growth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import com.evnevio.baseui.basemvvm.BaseViewModel
import kotlinx.coroutines.launch

class GrowthViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds no value until the first load finishes.
     */
    var growthList = MutableLiveData<List<GrowthItem>>()

    /**
     * Every call starts a separate request. If several overlap, whichever finishes last sets
     * growthList.
     */
    fun loadGrowthList(babyId: Int) {
        viewModelScope.launch {
            val list: List<GrowthItem> = BabyRepository.get().growthList(babyId)
            growthList.value = list
        }
    }

}
