/*
 * Suspending call that loads the why-not-posts feedback data and publishes it through the view
 * model's feedback LiveData.
 */
package app.photo.adapter

import app.baby.api.BabyRepository

internal class FeedbackDataLambda(private val viewModel: BabyPhotoHomeViewModel) {
     suspend operator fun invoke() {
        viewModel.feedbackLiveData.value = BabyRepository.getInstance().getWhyNotPosts()
    }
}
