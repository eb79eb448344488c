/*
 * Suspending call that fetches the invite text for the given type and posts it to the view model's
 * message LiveData.
 */
package app.photo.adapter

import android.app.Application
import app.baby.api.BabyRepository

internal class InviteTextLambda(private val viewModel: BabyPhotoHomeViewModel,
                             private val type: Int) {
    suspend operator fun invoke() {
        val liveData = viewModel.messageLiveData
        liveData.value = BabyRepository.getInstance().getInviteText(viewModel.getApplication<Application>(), type)
    }

}
