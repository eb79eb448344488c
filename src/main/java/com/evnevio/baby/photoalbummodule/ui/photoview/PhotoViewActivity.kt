/*
 * Shows the photos of a list of posts as one swipeable ViewPager2 sequence, with a header for the
 * date, age, text, likes and comments of the post that owns the current page. start passes the
 * posts in as intent extras. onCreate joins every post's resourceList into the adapter's items, so
 * a post's first page is the sum of the list sizes of the posts before it. pageChangeCallback uses
 * that sum to set mPostIndex and calls bindPost to redraw the header. Likes, comments and
 * deletions change the PostItem objects in mPostItems in place, and finishWithResult hands that
 * list back to the caller.
 */
package com.evnevio.baby.photoalbummodule.ui.photoview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.entity.LikerItem
import com.evnevio.baby.photoalbummodule.entity.PostItem
import com.evnevio.baby.photoalbummodule.entity.ResourceItem
import com.evnevio.baseui.basetitle.BaseToolBarActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider
import com.evnevio.module.mservice.sharemodule.ShareModuleProvider
import app.photo.adapter.BabyPhotoHomeViewModel
import app.photo.listener.LoadDataCoroutine
import app.photoalbum.databinding.PhotoPreviewBaseBinding
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.SelectedBabyStore
import app.common.util.CoroutineUtils
import app.photo.base.utils.common.PermissionRequest
import app.common.util.ToastUtils
import app.router.warehouse.DateUtils2

class PhotoViewActivity : BaseToolBarActivity() {

    /**
     * When positive, onCreate launches LoadDataCoroutine and does not call bindPost itself.
     */
    var postId: Int = 0
    /**
     * Index into mPostItems of the post owning the current page; it starts from the extra and is
     * then reset by onPageSelected, and bindPost and deleteCurrentPhoto both read it.
     */
    private var mPostIndex: Int = 0
    /**
     * Photo offset inside the starting post, added to that post's first pager position in
     * onCreate.
     */
    private var startIndex: Int = 0
    private var animEntered: Boolean = false
    lateinit var viewBinding: PhotoPreviewBaseBinding
    lateinit var mPhotoViewPagerAdapter: PhotoPagerAdapter
    /**
     * Holds the same PostItem objects that likes, comments and deletions change, and is returned
     * as the result extra on finish.
     */
    var mPostItems: ArrayList<PostItem> = arrayListOf()
    private lateinit var mHomeViewModel: BabyPhotoHomeViewModel
    private lateinit var mIPhotoUploadProvider: IPhotoUploadProvider
    /**
     * Passed to the share provider on every share click.
     */
    private lateinit var mCallbackManager: CallbackManager

    companion object {

        /**
         * The extra keys written here are the ones onCreate reads back, so both sides must change
         * together. With a fragment, the result goes to that fragment; with an Activity context,
         * it goes to the activity. Any other context needs FLAG_ACTIVITY_NEW_TASK and gets no
         * result back.
         */
        fun start(context: Context, fragment: Fragment?=null, postItems: ArrayList<PostItem> = arrayListOf(), postId: Int = 0, postIndex: Int = 0, startIndex: Int = 0, requestCode: Int = 0, animEntered: Boolean = false) {
            val intent = Intent(context, PhotoViewActivity::class.java)
            intent.putExtra("post_items", postItems)
            intent.putExtra("post_index", postIndex)
            intent.putExtra("index", startIndex)
            intent.putExtra("post_id", postId)
            intent.putExtra("anim_entered", animEntered)

            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode)
            } else if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            // The transition is overridden only when there is a fragment or an Activity context; a
            // plain context gets the default animation.
            if (animEntered) {
                if (fragment != null) {
                    (fragment.activity as Activity).overridePendingTransition(R.anim.photo_view_anim_enter, R.anim.photo_view_anim_fade_in)
                } else if (context is Activity) {
                    context.overridePendingTransition(R.anim.photo_view_anim_enter, R.anim.photo_view_anim_fade_in)
                }
            }
        }
    }

    /**
     * viewBinding is lateinit, and onCreate uses it right after super.onCreate, so this inflation
     * must have run by then.
     */
    override fun getContentLayout(): View {
        viewBinding = DataBindingUtil.inflate<PhotoPreviewBaseBinding>(layoutInflater,
            R.layout.photo_activity_photo_viewpager_layout, null, false)
        return viewBinding.root
    }

    override fun hasTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The `?:` fallbacks cover a missing extras bundle. The `as?` cast gives an empty list
        // when post_items is missing or has another type.
        postId = intent.extras?.getInt("post_id") ?: 0
        mPostItems = intent.extras?.get("post_items") as? ArrayList<PostItem> ?: arrayListOf()
        mPostIndex = intent.extras?.getInt("post_index", 0) ?: 0
        startIndex = intent.extras?.getInt("index", 0) ?: 0
        animEntered = intent.extras?.getBoolean("anim_entered", false) ?: false

        mHomeViewModel = ViewModelProvider(this).get(BabyPhotoHomeViewModel::class.java)
        mIPhotoUploadProvider = ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path").navigation() as IPhotoUploadProvider

        viewBinding.backImage.setOnClickListener {
            finishWithResult()
        }

        mCallbackManager = CallbackManager.Factory.create()

        // pageChangeCallback is registered before setCurrentItem, so selecting the start page can
        // go through the same header binding as a swipe.
        mPhotoViewPagerAdapter = PhotoPagerAdapter(this)
        viewBinding.viewPager.adapter = mPhotoViewPagerAdapter
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Example: posts with 3, 2 and 4 photos, mPostIndex 2 and startIndex 1. startPosition is 3
        // + 2 = 5, and the pager opens at item 6, the second photo of the third post.
        if (mPostItems.size > 0) {
            var postIndex = 0
            var startPosition = 0
            for (postItem in mPostItems) {
                if (postIndex < this.mPostIndex) {
                    startPosition += postItem.resourceList.size
                }
                mPhotoViewPagerAdapter.items.addAll(postItem.resourceList)
                postIndex++
            }
            mPhotoViewPagerAdapter.notifyDataSetChanged()
            viewBinding.viewPager.setCurrentItem(startPosition + startIndex, false)
        }

        // The branches exclude each other: with a positive postId, this method binds nothing, and
        // with no posts and no postId, the header is left unbound.
        if (postId > 0) {
            CoroutineUtils.launch(CoroutineUtils.scope) { LoadDataCoroutine(this@PhotoViewActivity).invokeSuspend() }
        } else if (mPostItems.size > 0) {
            bindPost(this.mPostIndex)
        }
    }

    /**
     * Logs the event every time the activity is destroyed, not only after back or the back image.
     */
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge_back", null)
    }

    /**
     * Puts every post's photos into one flat list; items must be kept in step with the
     * resourceLists in mPostItems.
     */
    inner class PhotoPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        var items = arrayListOf<ResourceItem>()

        override fun getItemCount(): Int = items.size

        /**
         * Each page gets a new PhotoViewFragment with its ResourceItem serialized into the
         * arguments under resource_item.
         */
        override fun createFragment(position: Int): Fragment  {
            val fragment = PhotoViewFragment()
            var bundle = Bundle()
            bundle.putSerializable("resource_item", items[position])
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Item ids come from the resource _id, so after a removal FragmentStateAdapter can tell
         * which fragments to keep. Two resources sharing an _id would get the same id.
         */
        override fun getItemId(index: Int): Long {
            return items[index]._id.toLong()
        }

        /**
         * Linear scan over items; an id still counts as present while any resource has that _id.
         */
        override fun containsItem(itemId: Long): Boolean {
            for (resourceItem in items) {
                if (resourceItem._id.toLong() == itemId) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Deletes the photo on the current page, first on the server through the upload provider and
     * then from both local lists. It returns early when mPostIndex is out of range or the post has
     * no positive _id. From API 23 up to below Q, a missing storage permission starts a request
     * and returns, so the user has to tap delete again.
     */
    fun deleteCurrentPhoto() {
        if (mPostIndex >= mPostItems.size) {
            return
        }

        val postItem = mPostItems.get(mPostIndex)
        if (postItem._id <= 0) {
            return
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionRequest.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val permissionRequest = PermissionRequest(arrayOf("STORAGE"))
                    permissionRequest.request()
                    return
                }
            }
        }

        CommLoaddingDialog.showProgressDialog(this)
        // The position is taken before the async delete, and the callback uses it to remove the
        // matching entries.
        val position = viewBinding.viewPager.currentItem
        var s3Key: String? = mPhotoViewPagerAdapter.items[position].s3Key
        mIPhotoUploadProvider.deleteResource(postItem._id.toLong(), s3Key, mPhotoViewPagerAdapter.items[position]._id.toLong(), object : IPhotoUploadProvider.ResourceDeleteCallback {
            // If the activity is already finishing, nothing local is changed.
            override fun onDeleted() {
                if (this@PhotoViewActivity.isFinishing) {
                    return
                }
                ToastUtils.show(R.string.success_text)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_enlarge_picture_delete_suc", null)
                CommLoaddingDialog.dismissProgressDialog()
                // Pager position of the current post's first photo
                var firstPosition = 0
                var index = 0
                for (postItem in mPostItems) {
                    if (index < mPostIndex) {
                        firstPosition += postItem.resourceList.size
                    }
                    index++
                }
                // Example: posts with 3, 2 and 4 photos, mPostIndex 1 and position 4.
                // firstPosition is 3, so photoIndex is 1, the second photo of that post. A post
                // left with no photos is removed from mPostItems, which shifts the later posts
                // down by one until onPageSelected recalculates mPostIndex.
                var photoIndex = position - firstPosition
                postItem.resourceList.removeAt(photoIndex)
                if (postItem.resourceList.size == 0) {
                    mPostItems.removeAt(mPostIndex)
                }
                mPhotoViewPagerAdapter.items.removeAt(position)
                mPhotoViewPagerAdapter.notifyDataSetChanged()
                // The page shown now may belong to another post; its caption and counts follow it.
                pageChangeCallback.onPageSelected(viewBinding.viewPager.currentItem)
            }

            // On failure, mPostItems and the adapter items stay as they were.
            override fun onDeleteFailed() {
                ToastUtils.show(R.string.failed)
                CommLoaddingDialog.dismissProgressDialog()
            }
        })
    }

    /**
     * Fills the header from mPostItems[postIndex] and sets the like, comment and share listeners
     * again on each call. Each listener captures this postItem, so after a page change the buttons
     * act on the newly shown post.
     */
    fun bindPost(postIndex: Int) {
        var postItem = mPostItems.get(postIndex)
        viewBinding.photoTitleView.setText(DateUtils2.formatDate(DateUtils2.parseDate(postItem.postTime)))

        // The subtitle is hidden when there is no selected baby or its birthday is empty;
        // otherwise it shows the age at the post time.
        var ageString = SelectedBabyStore.getInstance().selectedBaby?.birthDay ?: ""
        if (ageString.isEmpty()) {
            viewBinding.photoSubtitleView.visibility = View.GONE
        } else {
            viewBinding.photoSubtitleView.visibility = View.VISIBLE
            viewBinding.photoSubtitleView.setText(DateUtils2.getAgeText(this,DateUtils2.parseDate(SelectedBabyStore.getInstance().selectedBaby?.birthDay), DateUtils2.parseDate(postItem.postTime)))
        }

        viewBinding.photoContentText.setText(postItem.explain)
        val relationName = postItem.customer?.relationName ?: ""
        // trim drops the leading space when relationName is empty.
        viewBinding.photoPostTime.setText(("$relationName ${DateUtils2.formatRelativeTime(this, DateUtils2.parseDateTime(postItem.createdAt))}").trim())
        viewBinding.likeBtn.setText(postItem.likes.toString())
        viewBinding.likeBtn.setLeftImage(if (postItem.didILike) R.drawable.photo_icon_like_selected else R.drawable.photo_icon_like_white_normal)
        viewBinding.commentBtn.setText(postItem.comments.toString())
        // Posts without a positive _id cannot be liked. The analytics event is logged on every
        // accepted tap, whatever the server answers.
        viewBinding.likeBtn.setOnClickListener {
            if (postItem._id <= 0) {
                return@setOnClickListener
            }
            CommLoaddingDialog.showProgressDialog(this)
            mHomeViewModel.addLike(postItem.albumId, postItem._id, postItem.babyId, postItem.familyId, object : BabyPhotoHomeViewModel.LikeCallback {

                override fun onLikeAdded(likerItem: LikerItem?) {
                    CommLoaddingDialog.dismissProgressDialog()
                    // An already-liked post is not counted again, so a second tap cannot push
                    // likes past one per user. A null liker shows a failure toast instead.
                    if (postItem.didILike) {
                        return
                    }
                    if (likerItem == null) {
                        ToastUtils.show(R.string.failed)
                        return
                    }
                    postItem.didILike = true
                    postItem.likes++
                    postItem.likeList?.add(0, likerItem)
                    viewBinding.likeBtn.setText(postItem.likes.toString())
                    viewBinding.likeBtn.setLeftImage(if (postItem.didILike) R.drawable.photo_icon_like_selected else R.drawable.photo_icon_like_white_normal)
                }
            })
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge_like", null)
        }
        // The dialog gets postItem.commentList itself, so adding to that list and calling
        // renderComments makes the new comment appear without passing it in again.
        viewBinding.commentBtn.setOnClickListener {
            if (postItem._id <= 0) {
                return@setOnClickListener
            }
            val dialog = CommentDialog()
            dialog.showComments = true
            dialog.comments = postItem.commentList
            dialog.listener = object : CommentDialog.CommentListener {

                override fun onCommentSend(content: String) {
                    CommLoaddingDialog.showProgressDialog(this@PhotoViewActivity)
                    mHomeViewModel.addComment(content, postItem.albumId, postItem._id, postItem.babyId, 0, postItem.familyId, 0, object : BabyPhotoHomeViewModel.CommentCallback {

                        override fun onCommentAdded(commentItem: CommentItem?) {
                            CommLoaddingDialog.dismissProgressDialog()
                            if (commentItem == null) {
                                return
                            }
                            postItem.commentList.add(0, commentItem)
                            postItem.comments++
                            viewBinding.commentBtn.setText(postItem.comments.toString())
                            dialog.renderComments()
                        }
                    })
                }

                // Sets the reply target. With both indices at 0 or above, it replies to a nested
                // reply: cmtId is the parent comment and cusId is that reply's author. With only
                // commentIndex at 0 or above, it replies to the comment's author. With both
                // negative, cmtId and cusId stay 0, the same as a new top-level comment.
                override fun onReplySend(content: String, commentIndex: Int, replyIndex: Int) {
                    CommLoaddingDialog.showProgressDialog(this@PhotoViewActivity)
                    var cmtId = 0
                    var cusId = 0
                    if (commentIndex >= 0 && replyIndex >= 0) {
                        cmtId = postItem.commentList[commentIndex]._id
                        cusId = postItem.commentList[commentIndex].children!![replyIndex].cusId
                    } else if (commentIndex >= 0) {
                        cmtId = postItem.commentList[commentIndex]._id
                        cusId = postItem.commentList[commentIndex].cusId
                    }
                    mHomeViewModel.addComment(content, postItem.albumId, postItem._id, postItem.babyId, cmtId, postItem.familyId, cusId, object : BabyPhotoHomeViewModel.CommentCallback {

                        override fun onCommentAdded(commentItem: CommentItem?) {
                            CommLoaddingDialog.dismissProgressDialog()
                            if (commentItem == null) {
                                return
                            }
                            // A negative commentIndex puts the new comment at the head of the
                            // list. Otherwise it is added to the end of that comment's children,
                            // which are created when null. Either way the post's comment count
                            // goes up by one, so replies are counted too.
                            if (commentIndex < 0) {
                                postItem.commentList.add(0, commentItem)
                            } else {
                                if (postItem.commentList[commentIndex].children == null) {
                                    postItem.commentList[commentIndex].children = arrayListOf()
                                }
                                postItem.commentList[commentIndex].children!!.add(commentItem)
                            }
                            postItem.comments++
                            viewBinding.commentBtn.setText(postItem.comments.toString())
                            dialog.renderComments()
                        }
                    })
                }
            }
            dialog.show(supportFragmentManager)
            AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge_comment", null)
        }
        // Looks up the share provider on each click and loads the current page's URL through
        // Glide. The loaded drawable is turned into a bitmap before sharing, and an
        // OutOfMemoryError during that step ends in a failure toast.
        viewBinding.shareImage.setOnClickListener {
            val shareModuleProvider = ARouter.getInstance().build("/sharemodule/share_module_provider_path").navigation() as ShareModuleProvider
            val resourceItem = mPhotoViewPagerAdapter.items[viewBinding.viewPager.currentItem]
            CommLoaddingDialog.showProgressDialog(this)
            Glide.with(this).load(resourceItem.url).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    CommLoaddingDialog.dismissProgressDialog()
                    var bitmap: Bitmap = try {
                        DateUtils2.drawableToBitmap(resource)
                    } catch (e:OutOfMemoryError) {
                        ToastUtils.show(R.string.failed)
                        return
                    }
                    shareModuleProvider.shareImage(bitmap,
                        this@PhotoViewActivity.mCallbackManager, null, this@PhotoViewActivity)
                }

                // Nothing keeps the drawable after sharing, so there is nothing to release.
                override fun onLoadCleared(placeholder: Drawable?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    CommLoaddingDialog.dismissProgressDialog()
                    ToastUtils.show(R.string.failed)
                }
            })
        }
    }

    /**
     * Returns the changed mPostItems as RESULT_OK. The callback is unregistered first, so no page
     * change after this point can rebind the header.
     */
    private fun finishWithResult() {
        var intent = Intent()
        intent.putExtra("post_items", mPostItems)
        setResult(Activity.RESULT_OK, intent)
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        finish()
    }

    /**
     * super.onBackPressed is not called, because finishWithResult already finishes. The exit
     * animation applies only when the viewer was opened with the enter animation.
     */
    override fun onBackPressed() {

        finishWithResult()

        if (animEntered) {
            this.overridePendingTransition(0, R.anim.photo_view_anim_exit)
        }
    }

    /**
     * As a property initializer, this object is created during construction, before onCreate
     * registers it, even though it is declared below onCreate.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (mPostItems.size == 0) {
                return
            }
            // Find the post whose photos contain the selected page
            var firstPosition = 0;
            var postIndex = 0
            for (postItem in mPostItems) {
                val lastPosition = firstPosition + postItem.resourceList.size
                // Each post covers the half-open range from firstPosition up to lastPosition.
                // Example with sizes 3, 2 and 4 and position 5: [0,3) and [3,5) miss, and [5,9)
                // matches, so mPostIndex becomes 2. A position past every range changes nothing.
                if (firstPosition <= position && lastPosition > position) {
                    this@PhotoViewActivity.mPostIndex = postIndex
                    bindPost(postIndex)
                    return
                }
                firstPosition = lastPosition
                postIndex++
            }
        }
    }
}
