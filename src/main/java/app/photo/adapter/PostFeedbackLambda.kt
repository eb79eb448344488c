/*
 * Suspending call that submits the why-not-posts feedback and writes the repository's Boolean
 * result into the given LiveData for observers.
 */
package app.photo.adapter

import androidx.lifecycle.MutableLiveData
import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.api.requestEntity.PostWhyNotPosts

internal class PostFeedbackLambda(private val liveData: MutableLiveData<Boolean>,
                         private val postWhyNotPosts: PostWhyNotPosts) {
    suspend operator fun invoke() {
        liveData.value = BabyRepository.getInstance().postWhyNotPosts(postWhyNotPosts)
    }
}
