/*
 * Opens the photo viewer when a notification row is clicked. It uses the adapter's context and
 * passes the item's msgEntityId as the postId.
 */
package notification

import android.view.View
import com.evnevio.baby.photoalbummodule.entity.NotificationMessageItem
import com.evnevio.baby.photoalbummodule.ui.notification.NotificationListActivity
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity

class NotificationItemClickListener(
    val parent: NotificationListActivity.NotificationAdapter, val item: NotificationMessageItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        PhotoViewActivity.start(parent.context, postId = item.msgEntityId)
    }
}
