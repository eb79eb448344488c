/*
 * Shows a loading dialog while fetching the post for the activity's postId. It then puts that post
 * and its resources into the activity's lists and binds the first post.
 */
package app.photo.listener

import app.baby.api.BabyRepository
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog

class LoadDataCoroutine(private val activity:PhotoViewActivity) {

    suspend fun invokeSuspend() {
        CommLoaddingDialog.showProgressDialog(activity)
        val result = BabyRepository.getInstance().getPostDetail(activity.postId)
        CommLoaddingDialog.dismissProgressDialog()
        // A null result or a null post leaves the screen unchanged once the dialog closes.
        result?.post?.let {
            activity.mPostItems.clear()
            activity.mPostItems.add(it)
            activity.mPhotoViewPagerAdapter.items.addAll(it.resourceList)
            activity.mPhotoViewPagerAdapter.notifyDataSetChanged()
            activity.bindPost(0)
        }
    }
}
