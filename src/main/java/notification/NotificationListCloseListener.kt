/*
 * Finishes the notification list activity whenever the attached view is clicked, closing that
 * screen.
 */
package notification

import android.view.View
import com.evnevio.baby.photoalbummodule.ui.notification.NotificationListActivity

class NotificationListCloseListener(val activity: NotificationListActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
