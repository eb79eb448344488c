/*
 * Holds the milestone list as LiveData, which MilestoneRequestCoroutine fills with the
 * repository's result.
 */
package milestone

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnevio.baby.photoalbummodule.entity.MilestoneItem
import com.evnevio.baseui.basemvvm.BaseViewModel

class MilestoneViewModel(application: Application) : BaseViewModel(application) {

    var milestones = MutableLiveData<List<MilestoneItem>>()

}
