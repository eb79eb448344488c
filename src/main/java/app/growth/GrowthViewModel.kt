package app.growth

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import com.evnevio.baseui.basemvvm.BaseViewModel
import kotlinx.coroutines.launch

class GrowthViewModel(application: Application) : BaseViewModel(application) {
    var growthItems = MutableLiveData<List<GrowthItem>>()

    /**
     * Every call starts a separate request. If several overlap, whichever finishes last sets
     * growthItems.
     */
    fun growthList(babyId: Int) {
        viewModelScope.launch {
            val list: List<GrowthItem> = BabyRepository.get().growthList2(babyId)
            growthItems.value = list
        }
    }

}
