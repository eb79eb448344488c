/*
 * Requests one page of notification messages with the given page and pageSize, then assigns the
 * result to the view model's notifications LiveData.
 */
package notification

import app.baby.api.BabyRepository

class NotificationListCoroutine(
    val viewModel: NotificationListViewModel,
    val page: Int,
    val pageSize: Int
) {

    suspend fun requestNotificationList() {
        viewModel.notifications.value =
            BabyRepository.getInstance().getNotificationMessageList(page, pageSize)
    }
}
