package notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnevio.baby.photoalbummodule.entity.NotificationMessageItem
import com.evnevio.baseui.basemvvm.BaseViewModel

class NotificationListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each page request replaces the value rather than appending to it.
     */
    var notifications = MutableLiveData<List<NotificationMessageItem>>()

    /** Sets notifications to the page (from 0) of pageSize rows once it has come. */
    suspend fun fetchNotifications(page: Int, pageSize: Int) = NotificationListCoroutine(this, page, pageSize).requestNotificationList()

}
