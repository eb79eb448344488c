/*
 * Drives the photo album home screen. It shows a collapsing header with the family's baby avatars,
 * a paged list of posts with likes and comments, and a banner that mirrors background photo
 * uploads for the selected baby. onViewCreated wires the toolbar providers, the adapter and the
 * scroll pager once. onResume then asks for the baby list, which comes back through
 * babyListLiveData to showBabyList, and showBabyList requests home data for the chosen baby.
 * babyInfo and pageIndex are the shared state: each home-data request, the upload callbacks and
 * insertPostDates read babyInfo to know which baby is on screen. Like, comment and upload actions
 * change PostItem objects in the adapter's data list in place and then redraw the affected row,
 * while back presses may open a bind-login or feedback dialog instead of leaving.
 */
package com.evnevio.baby.photoalbummodule.ui.photohome

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.MenuItemCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.api.requestEntity.AnswerItem
import com.evnevio.baby.photoalbummodule.api.requestEntity.PostWhyNotPosts
import com.evnevio.baby.photoalbummodule.dialog.BackFeedbackDialog
import com.evnevio.baby.photoalbummodule.dialog.BindLoginDialog
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.entity.FeedbackData
import com.evnevio.baby.photoalbummodule.entity.LikerItem
import com.evnevio.baby.photoalbummodule.entity.PostDateItem
import com.evnevio.baby.photoalbummodule.entity.PostItem
import com.evnevio.baby.photoalbummodule.entity.UploadStatus
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity
import com.evnevio.baby.photoalbummodule.widget.BadgeActionProvider
import com.evnevio.baby.photoalbummodule.widget.RedPointActionProvider
import com.evnevio.baseui.basemvvm.BaseCommonMVVMFragment
import com.evnevio.baseui.dialog.BaseDialog
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView
import com.evnevio.basicwidget.rclayout.RCImageView
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider
import com.evnevio.module.mservice.usermodule.IUserProvider

import app.photo.adapter.BabyListObserver
import app.photo.adapter.BadgeCountObserver
import app.photo.adapter.AddBabyClickListener
import app.photo.adapter.AppBarOffsetListener
import app.photo.adapter.PictureClickListener
import app.photo.adapter.BabyPhotoHomeViewModel
import app.photo.adapter.FeedbackDataLambda
import app.photo.adapter.HomeDataObserver
import app.photo.adapter.PhotoListAdapter
import app.photo.adapter.PostFeedbackLambda
import app.photo.adapter.RequestBabyListLambda
import app.photo.adapter.InviteTextLambda
import app.photo.adapter.TipTextObserver
import app.photo.adapter.UploadTipListener
import app.photoalbum.databinding.AlbumMainBinding
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.SelectedBabyStore
import app.common.AppContextHolder
import app.lifecycle.ActivityTracker
import photo.popup.CommentEditPopup
import app.basicwidget.loadmore.LoadMoreListener
import app.basicwidget.loadmore.ScrollLoadMoreListener
import app.common.util.CoroutineUtils
import app.common.util.JsonUtils
import app.common.util.LogUtils
import app.common.util.PreferenceHelper
import app.common.util.ToastUtils
import app.router.warehouse.DateUtils2

import java.util.ArrayList

/**
 * The fragment itself is the adapter's action listener, the footer's load-more listener and the
 * pull-to-refresh listener, so the list widgets call onPostClick, onLoadNextPage and onRefresh
 * directly.
 */
@SuppressLint("NotifyDataSetChanged")
class BabyPhotoHomeFragment : BaseCommonMVVMFragment<AlbumMainBinding, BabyPhotoHomeViewModel>(),
    PhotoListAdapter.OnPhotoActionListener, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Guards the one-time setup in onViewCreated and stays true for the life of this fragment
     * instance, while the live-data observers below the guarded block are added on every call.
     */
    var initialized: Boolean = false
    /**
     * Footer appended after the posts; it shows loading, end text and the empty view, and is also
     * handed to the scroll listener in onViewCreated.
     */
    lateinit var loadMoreFooter: LoadMoreFooterView

    /**
     * Filled by the feedbackLiveData observer and null until that request answers; onBackPressed
     * only offers the feedback dialog when it is non-null.
     */
    var feedbackData: FeedbackData? = null
    /**
     * Zero-based page last requested for the current baby; reset to 0 on refresh or baby change
     * and incremented before each next-page request, so the first load-more asks for page 1.
     */
    var pageIndex: Int = 0
    /**
     * Selected baby, or null when the family has no babies; the upload callbacks drop any event
     * whose baby id differs from this one's _id.
     */
    var babyInfo: BabyInfo? = null

    lateinit var photoAdapter: PhotoListAdapter
    /**
     * Provider behind the notification menu item; its action view forwards clicks to
     * ToolbarItemClickListener with index 0, and the family item below uses index 1.
     */
    lateinit var badgeActionProvider: BadgeActionProvider
    lateinit var familyManagerActionProvider: RedPointActionProvider

    /**
     * Resolved by router path in onViewCreated; as a lateinit field, any read before the first
     * onViewCreated throws.
     */
    lateinit var userProvider: IUserProvider
    /**
     * Upload module resolved by router path; onViewCreated registers uploadListener on it so
     * upload events reach this fragment.
     */
    lateinit var photoUploadProvider: IPhotoUploadProvider

    override fun getContentLayoutId(): Int {
        return R.layout.photo_fragment_home_layout
    }

    /**
     * Work inside the initialized check runs once per fragment instance; the three observers at
     * the end are registered on each call so they bind to the current viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!initialized) {
            this.initialized = true
            // The cast throws if navigation returns null or an object of another type.
            userProvider =
                ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation() as IUserProvider
            photoUploadProvider =
                ARouter.getInstance().build("/PhotoProvider/photo_upload_provider_path")
                    .navigation() as IPhotoUploadProvider
            // uploadListener is a property built at construction, so it already exists here; each
            // of its callbacks checks activity and babyInfo before touching views.
            photoUploadProvider.setProgressListener(uploadListener)
            val menuItem = viewBinding.toolbar.menu
                .findItem(R.id.notification_id)
            badgeActionProvider = MenuItemCompat.getActionProvider(menuItem) as BadgeActionProvider
            badgeActionProvider.actionView.setOnClickListener(
                ToolbarItemClickListener(0, this)
            )
            val menuItem2 = viewBinding.toolbar.menu
                .findItem(R.id.family)
            familyManagerActionProvider =
                MenuItemCompat.getActionProvider(menuItem2) as RedPointActionProvider
            familyManagerActionProvider.actionView.setOnClickListener(
                ToolbarItemClickListener(1, this)
            )
            // The red point shows while the stored int is still its default 0; any other stored
            // value hides it.
            val showFamilyRedPoint = PreferenceHelper.getInstance().preferences.getInt(
                "family_manage_red_point", 0
            ) == 0
            // Clearing the text makes the badge a bare dot rather than a count.
            familyManagerActionProvider.badgeView.text = ""
            familyManagerActionProvider.badgeView.visibility =
                if (showFamilyRedPoint) View.VISIBLE else View.GONE

            viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
            viewBinding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
            viewBinding.photoUploadTipLayout.setLayoutChildClickListener(UploadTipListener(this))

            photoAdapter = PhotoListAdapter()
            photoAdapter.listener = this
            (viewBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            viewBinding.recyclerView.setAdapter(photoAdapter)
            loadMoreFooter = LoadMoreFooterView(context)
            loadMoreFooter.setLayoutParams(
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            // Because the footer counts as an adapter item, showBabyList subtracts it when testing
            // whether any posts are loaded.
            photoAdapter.addFooterView(loadMoreFooter)
            // The scroll listener gets this fragment as its load-more target and the footer before
            // it is attached to the list.
            val scrollLoadMoreListener = ScrollLoadMoreListener()
            scrollLoadMoreListener.loadMoreListener = this
            scrollLoadMoreListener.loadMoreFooter = loadMoreFooter
            viewBinding.recyclerView.addOnScrollListener(scrollLoadMoreListener)

            // Feedback options are fetched once in the view model scope; the result comes back
            // through feedbackLiveData and is cached in feedbackData for onBackPressed.
            CoroutineUtils.launch(viewModel.viewModelScope) { FeedbackDataLambda(viewModel).invoke() }
            viewModel.feedbackLiveData.observe(viewLifecycleOwner, Observer {
                feedbackData = it
            })
        }
        // Each observer is given this fragment; the baby list, unread count and home data each
        // arrive through their own live data.
        viewModel.babyListLiveData.observe(viewLifecycleOwner, BabyListObserver(this))
        viewModel.unreadCountLiveData.observe(viewLifecycleOwner, BadgeCountObserver(this))
        viewModel.homeDataLiveData.observe(viewLifecycleOwner, HomeDataObserver(this))
    }

    /**
     * Rebuilds the avatar row, selects the baby at [selectedIndex] and refreshes the header,
     * the growth entries and the upload tip for it.
     */
    fun showBabyList(selectedIndex: Int, babyList: List<BabyInfo>?) {
        // Avatars are rebuilt from scratch on each call, so the ringed avatar always matches
        // selectedIndex.
        viewBinding.babyAvatarLayout.removeAllViews()
        if (!babyList.isNullOrEmpty()) {
            var index = 0
            for (info in babyList) {
                val avatarView = RCImageView(context)
                avatarView.setRoundAsCircle(true)
                // Only the avatar at selectedIndex gets the 2 dp red stroke; the rest stay plain
                // circles.
                if (index == selectedIndex) {
                    avatarView.setStrokeWidth(CoroutineUtils.dp2px(2f))
                    avatarView.setStrokeColor(DateUtils2.getColor(R.color.color_red_light))
                }
                // context!! throws if the fragment is detached when the baby list arrives.
                Glide.with(context!!).load(info.avatar)
                    .placeholder(R.drawable.photo_image_default_baby_avatar)
                    .error(R.drawable.photo_image_default_baby_avatar)
                    .into(avatarView)
                val params = LinearLayout.LayoutParams(
                    CoroutineUtils.dp2px(50f),
                    CoroutineUtils.dp2px(50f)
                )
                // Example: three babies place avatars at 0, 60 and 120 dp from the start, since
                // each is 50 dp wide and every avatar after the first has a 10 dp left margin.
                if (index > 0) {
                    params.leftMargin = CoroutineUtils.dp2px(10f)
                }
                viewBinding.babyAvatarLayout.addView(avatarView, params)
                // Each avatar's listener is given the whole baby list, not the avatar's own index.
                avatarView.setOnClickListener(PictureClickListener(this, babyList))
                index++
            }
            // selectedIndex must lie within babyList; an index past the end throws here after the
            // avatars were already added.
            babyInfo = babyList[selectedIndex]
            // The id is compared before the store is updated, so babyChanged is true when the
            // selection moves to another id and also when the store held no baby yet, because a
            // null id never equals the new one.
            val babyChanged = SelectedBabyStore.getInstance().selectedBaby?._id != babyInfo!!._id
            SelectedBabyStore.getInstance().setSelectedBaby(babyInfo!!)
            viewBinding.collapsingToolbarLayout.title = babyInfo!!.name
            // A missing birthday hides the age with INVISIBLE rather than GONE, so the header
            // keeps its layout.
            if (babyInfo!!.birthDay.isNullOrEmpty()) {
                viewBinding.babyAgeText.visibility = View.INVISIBLE
            } else {
                viewBinding.babyAgeText.visibility = View.VISIBLE
                viewBinding.babyAgeText.text = DateUtils2.getAgeText(
                    context,
                    DateUtils2.parseDate(babyInfo!!.birthDay),
                    System.currentTimeMillis()
                )
            }
            // Reload from page 0 only when no posts are loaded or another baby was picked.
            // Example: an adapter holding just the footer has itemCount 1, which minus 1 is 0, so
            // a reload starts; re-selecting the same baby with posts loaded keeps the current list
            // and page.
            val footerCount = if (photoAdapter.hasFooterLayout()) 1 else 0
            if (photoAdapter.itemCount - footerCount <= 0 || babyChanged) {
                pageIndex = 0
                // The refresh spinner is switched on from code here, and this first load passes
                // true as the last argument where onRefresh passes false.
                viewBinding.swipeRefreshLayout.isRefreshing = true
                viewModel.requestHomeData(babyInfo!!._id, pageIndex, true)
            }
        } else {
            // With no baby the store is cleared and the footer shows createEmptyView, whose click
            // goes to the user provider's dialog instead of the gallery.
            babyInfo = null
            SelectedBabyStore.getInstance().setSelectedBaby(null)
            loadMoreFooter.setEmptyView(createEmptyView())
        }
        // Everything from here runs for both branches, so the entry views and the upload banner
        // follow babyInfo even when it is null.
        viewBinding.addBabyView.setOnClickListener(AddBabyClickListener)
        // Growth and milestone entries show only for a baby whose entityType is 1.
        viewBinding.growthMilestoneLayout.visibility =
            if (babyInfo != null && babyInfo!!.entityType == 1) View.VISIBLE else View.GONE
        // Both entry red points default to shown while their keys have never been stored.
        val showGrowthRedPoint = PreferenceHelper.getInstance().preferences.getBoolean("isShowGrowthRedPoint", true)
        val showMilestoneRedPoint = PreferenceHelper.getInstance().preferences.getBoolean("isShowMilestoneRedPoint", true)
        viewBinding.growthEntryView.setRedPointVisible(showGrowthRedPoint)
        viewBinding.milestoneEntryView.setRedPointVisible(showMilestoneRedPoint)
        viewBinding.growthEntryView.setOnClickListener(GrowthEntryClickListener(0, this))
        viewBinding.milestoneEntryView.setOnClickListener(GrowthEntryClickListener(1, this))
        if (babyInfo == null) {
            viewBinding.photoUploadTipLayout.visibility = View.INVISIBLE
        } else {
            viewBinding.photoUploadTipLayout.visibility = View.VISIBLE
            // The upload module reports this baby's status as JSON; a null parse result leaves the
            // banner as it is.
            val uploadStatus = JsonUtils.fromJson(
                photoUploadProvider.getUploadStatus(babyInfo!!._id.toLong()),
                UploadStatus::class.java
            )
            if (uploadStatus != null) {
                LogUtils.debug("uploadStatus = $uploadStatus")
                // Status 0, 1 and 2 fall through to the progress branch, 3 shows the retry tip,
                // and any other value fetches an invite text in the view model scope and shows it
                // through TipTextObserver.
                if (uploadStatus.status != 0 && uploadStatus.status != 1 && uploadStatus.status != 2) {
                    if (uploadStatus.status == 3) {
                        viewBinding.photoUploadTipLayout.showRetryTip()
                    } else {
                        val babyId = babyInfo!!._id
                        CoroutineUtils.launch(viewModel.viewModelScope) { InviteTextLambda(viewModel, babyId).invoke() }
                        viewModel.messageLiveData.observe(viewLifecycleOwner, TipTextObserver(this))
                    }
                } else if (uploadStatus.totalSize > 0L) {
                    // Percent is computed from bytes, so 3 MB done of 12 MB gives 25; the
                    // totalSize > 0 check keeps the division off zero.
                    viewBinding.photoUploadTipLayout.showUploadingProgress(
                        uploadStatus.totalFiles.toInt(),
                        (uploadStatus.currentSize.toFloat() / uploadStatus.totalSize * 100f).toInt()
                    )
                }
            }
        }
    }

    /**
     * Starts the milestone list activity by its class-name string, whatever row was clicked.
     */
    override fun onItemClick(position: Int) {
        startActivity(Intent().setClassName(mBaseActivity, "com.evnevio.baby.photoalbummodule.ui.milestone.MilestoneListActivity"))
    }

    override fun onPostClick(position: Int) {
        val item = photoAdapter.getItem(position)
        // Rows without a server id (0 or below), such as the pending uploads merged by
        // insertPostDates, ignore like taps.
        if (item._id <= 0) {
            return
        }
        val post = photoAdapter.getItem(position)
        // A post the user already liked is left alone, so a second tap sends nothing.
        if (post.didILike) {
            return
        }

        CommLoaddingDialog.showProgressDialog(context)
        viewModel.addLike(
            post.albumId,
            post._id,
            post.babyId,
            post.familyId,
            object : BabyPhotoHomeViewModel.LikeCallback {
                // A null liker means the request failed and only a toast is shown. On success the
                // post is changed in place: the liked flag is set, the count goes up by one, the
                // new liker goes first, and only that row is redrawn. A null likeList stays null
                // while the count still grows.
                override fun onLikeAdded(likerItem: LikerItem?) {
                    CommLoaddingDialog.dismissProgressDialog()
                    if (likerItem == null) {
                        ToastUtils.show(R.string.failed)
                        return
                    }
                    post.didILike = true
                    post.likes = post.likes + 1
                    val likeList = post.likeList
                    likeList?.add(0, likerItem)
                    photoAdapter.notifyItemChanged(position)
                }
            })
        // The event is logged when the like is sent, before the result is known.
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_like", null)
    }

    /**
     * Copies the addressed comment's text to the clipboard through the view model; rows without a
     * server id are ignored.
     */
    override fun onCommentReply(v: View, pos: Int, pos1: Int, pos2: Int) {
        if (photoAdapter.getItem(pos)._id <= 0) {
            return
        }
        var commentItem: CommentItem? = null
        // pos1 and pos2 address the comment: both non-negative picks reply pos2 under top-level
        // comment pos1, pos1 alone picks that top-level comment, and a negative pos1 picks none.
        // Example: (2, 0) is the first reply under the third comment.
        if (pos1 >= 0 && pos2 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1].children!![pos2]
        } else if (pos1 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1]
        }
        if (commentItem != null) {
            viewModel.copyToClipboard(mBaseActivity, commentItem.content)
        }
    }

    /**
     * Deletes the addressed comment on the server and changes the local post only after success;
     * with no comment addressed no request is made, though the event below is still logged.
     */
    override fun onCommentDelete(v: View, pos: Int, pos1: Int, pos2: Int) {
        if (photoAdapter.getItem(pos)._id <= 0) {
            return
        }
        var commentItem: CommentItem? = null
        if (pos1 >= 0 && pos2 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1].children!![pos2]
        } else if (pos1 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1]
        }
        if (commentItem != null) {
            CommLoaddingDialog.showProgressDialog(mBaseActivity)
            viewModel.deleteComment(
                commentItem._id,
                object : BabyPhotoHomeViewModel.DeleteCommentCallback {
                    // The captured pos, pos1 and pos2 are applied to the lists as they stand when
                    // the callback runs. On failure the loading dialog closes and the list stays
                    // as it was.
                    override fun onCommentDeleted(succeeded: Boolean) {
                        if (!succeeded) {
                            ToastUtils.show(R.string.failed)
                            CommLoaddingDialog.dismissProgressDialog()
                            return
                        }
                        val post = photoAdapter.getItem(pos)
                        if (pos1 >= 0 && pos2 >= 0) {
                            post.commentList[pos1].children?.removeAt(pos2)
                        } else if (pos1 >= 0) {
                            post.commentList.removeAt(pos1)
                        }
                        // The comment count drops by one for a reply as well, just as
                        // showCommentDialog raises it for replies.
                        post.comments--
                        photoAdapter.notifyItemChanged(pos)
                        CommLoaddingDialog.dismissProgressDialog()
                    }
                })
        }
        // Logged on every call that gets past the id check, whether or not a comment was deleted.
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_comment_delete", null)
    }

    /**
     * Opens the photo viewer on post pos at image clickImagePos with request code 17;
     * onActivityResult then replaces the list with the viewer's returned post_items.
     */
    override fun onImageClick(pos: Int, clickImagePos: Int) {
        if (context == null) {
            return
        }
        PhotoViewActivity.start(
            context!!,
            this,
            photoAdapter.data as ArrayList<PostItem>,
            postIndex = pos,
            startIndex = clickImagePos,
            requestCode = 17,
            animEntered = true
        )
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge", null)
    }

    /**
     * Only the post's author pressing the post body itself, with pos1 and pos2 both -1, gets the
     * edit/comment popup; every other long press opens the comment dialog at once, replying to the
     * pressed comment if there is one.
     */
    override fun onCommentLongClick(v: View, pos: Int, pos1: Int, pos2: Int) {
        if (photoAdapter.getItem(pos)._id <= 0) {
            return
        }
        val post = photoAdapter.getItem(pos)
        if (!post.didIPost || pos1 != -1 || pos2 != -1) {
            showCommentDialog(pos, pos1, pos2)
            return
        }
        val commentEditPopup = CommentEditPopup(context!!)
        // The offsets put the popup 148 dp to the left and above the view, lifting it by the
        // view's height, the popup's height and a 2 dp gap from its default spot below the anchor.
        commentEditPopup.showAsDropDown(
            v,
            -CoroutineUtils.dp2px(148f),
            -v.height - commentEditPopup.height - CoroutineUtils.dp2px(2f)
        )
        commentEditPopup.listener = object : CommentEditPopup.CommentEditListener {
            override fun onEdit() {
                commentEditPopup.dismiss()
                // The whole post is passed to the upload module as JSON for editing.
                photoUploadProvider.editPost(activity, JsonUtils.toJson(post))
                AnalyticsHelper.getInstance().analytics.logEvent("Home_page_content_edit", null)
            }

            override fun onComment() {
                commentEditPopup.dismiss()
                showCommentDialog(pos, -1, -1)
            }
        }
    }

    /**
     * Only pending local posts with no server id and a positive appPostId are retried; uploadState
     * is set to 0 locally and the row is redrawn at once.
     */
    override fun onRetryClick(pos: Int) {
        val post = photoAdapter.getItem(pos)
        if (post._id == 0 && post.appPostId > 0) {
            photoUploadProvider.retryUpload(post.appPostId.toLong())
            post.uploadState = 0
            photoAdapter.notifyItemChanged(pos)
        }
    }

    /**
     * Builds the footer's empty view, choosing art and text by the baby's age and wiring one click
     * action onto both the view and its button.
     */
    fun createEmptyView(): View {
        val inflate = layoutInflater.inflate(
            R.layout.photo_view_home_list_empty_layout,
            null, false
        )
        val imageView = inflate.findViewById<ImageView>(R.id.empty_image)!!
        val textView = inflate.findViewById<TextView>(R.id.empty_text)!!
        val textView2 = inflate.findViewById<TextView>(R.id.upload_btn)!!
        val birthMillis = DateUtils2.parseDate(babyInfo?.birthDay ?: "")
        // 86400000 ms is one day, so a birthday 200 days back gives 200 and the first art, 400
        // days gives the second, and day 365 still counts as the first.
        val ageInDays = ((System.currentTimeMillis() - birthMillis) / 86400000L).toInt()
        if (ageInDays <= 365) {
            imageView.setImageResource(R.drawable.photo_icon_home_no_content_image_1)
            textView.text = getString(R.string.home_no_content_subtitle1)
            AnalyticsHelper.getInstance().analytics.logEvent("Home_empty_page1", null)
        } else {
            imageView.setImageResource(R.drawable.photo_icon_home_no_content_image_2)
            textView.text = getString(R.string.home_no_content_subtitle2)
            AnalyticsHelper.getInstance().analytics.logEvent("Home_empty_page2", null)
        }
        // The listener reads babyInfo when clicked, not when built, so it follows later baby
        // changes.
        val listener = View.OnClickListener {
            if (babyInfo == null) {
                userProvider.showDialog(childFragmentManager)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_empty_pouup", null)
            } else {
                photoUploadProvider.openGallery(mBaseActivity, babyInfo!!._id)
                AnalyticsHelper.getInstance().analytics.logEvent("Home_empty_page_upload", null)
            }
        }
        inflate.setOnClickListener(listener)
        textView2.setOnClickListener(listener)
        return inflate
    }

    /**
     * Opens the comment input, as a reply when pos1 addresses a comment. On send it posts the
     * comment and inserts the result at the top of the matching list.
     */
    fun showCommentDialog(pos: Int, pos1: Int, pos2: Int) {
        val commentDialog = CommentDialog()
        commentDialog.showComments = false
        commentDialog.show(this.childFragmentManager)

        var commentItem: CommentItem? = null
        if (pos1 >= 0 && pos2 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1].children!![pos2]
        } else if (pos1 >= 0) {
            commentItem = photoAdapter.getItem(pos).commentList[pos1]
        }
        commentDialog.replyTo = commentItem
        commentDialog.listener = (object : CommentDialog.CommentListener {
            override fun onCommentSend(content: String) {
                CommLoaddingDialog.showProgressDialog(context)
                val post = photoAdapter.getItem(pos)
                // For a reply to a reply, the parent id is the top-level comment's _id but the cus
                // id is the reply's own. A reply to a top-level comment takes both from it, and a
                // new comment on the post sends 0 for both.
                var parentCommentCusId: Int
                var parentCommentId: Int
                if (pos1 >= 0 && pos2 >= 0) {
                    parentCommentId = photoAdapter.getItem(pos).commentList[pos1]._id
                    parentCommentCusId =
                        photoAdapter.getItem(pos).commentList[pos1].children!![pos2].cusId
                } else if (pos1 >= 0) {
                    parentCommentId = photoAdapter.getItem(pos).commentList[pos1]._id
                    parentCommentCusId = photoAdapter.getItem(pos).commentList[pos1].cusId
                } else {
                    parentCommentId = 0
                    parentCommentCusId = 0
                }
                viewModel.addComment(
                    content,
                    post.albumId,
                    post._id,
                    post.babyId,
                    parentCommentId,
                    post.familyId,
                    parentCommentCusId,
                    object : BabyPhotoHomeViewModel.CommentCallback {
                        override fun onCommentAdded(newComment: CommentItem?) {
                            CommLoaddingDialog.dismissProgressDialog()
                            if (newComment == null) {
                                ToastUtils.show(R.string.failed)
                                return
                            }
                            // A missing commentList or children list is created before inserting.
                            // New replies go first under the comment at pos1, and new comments go
                            // first in the post's list.
                            if (post.commentList == null) {
                                post.commentList = ArrayList()
                            }
                            if (pos1 >= 0) {
                                if (post.commentList[pos1].children == null) {
                                    post.commentList[pos1].children = ArrayList()
                                }
                                post.commentList[pos1].children!!.add(0, newComment)
                            } else {
                                post.commentList.add(0, newComment)
                            }
                            post.comments++
                            photoAdapter.notifyItemChanged(pos)
                            // The dialog closes only on success; after a failure toast it stays
                            // open.
                            commentDialog.dismiss()
                        }
                    })
            }

            override fun onReplySend(content: String, type: Int, pos: Int) {
            }
        })
        AnalyticsHelper.getInstance().analytics.logEvent("Home_page_main_click_button_comment", null)
    }

    /**
     * Receives upload events from the upload module. Each callback first drops the event when the
     * fragment has no activity or the baby id differs from babyInfo's, so after a baby switch the
     * banner ignores the previous baby's uploads.
     */
    val uploadListener: IPhotoUploadProvider.ProgressListener =
        object : IPhotoUploadProvider.ProgressListener {
            // Time of the last banner redraw in epoch ms; it starts at 0 so the first progress
            // event always draws.
            private var lastProgressTime: Long = 0

            override fun onWaiting(babyId: Long, totalBytes: Long, fileCount: Long) {
                if (activity == null) {
                    return
                }
                // babyId arrives as a Long and is narrowed with toInt to compare against the Int
                // _id.
                if (babyInfo == null || babyId.toInt() != babyInfo!!._id) {
                    return
                }
                viewBinding.photoUploadTipLayout.showUploadingProgress(fileCount.toInt(), 0)
                LogUtils.debug("onWaiting")
            }

            override fun onProgressChanged(
                babyId: Long,
                sentBytes: Long,
                totalBytes: Long,
                fileIndex: Long,
                totalFiles: Long
            ) {
                if (activity == null) {
                    return
                }
                if (babyInfo == null || babyId.toInt() != babyInfo!!._id) {
                    return
                }
                LogUtils.debug(
                    "onProgressChanged babyId = $babyId bytesCurrent = $sentBytes bytesTotal = " +
                            "$totalBytes fileCurrent = $fileIndex" + " fileTotal = $totalFiles"
                )
                // Throttle progress updates to one every 50 ms
                if (System.currentTimeMillis() - lastProgressTime > 50) {
                    // Example: 6 MB sent of 8 MB shows 75; events within 50 ms of the last redraw
                    // are dropped and only a later event updates the banner.
                    viewBinding.photoUploadTipLayout.showUploadingProgress(
                        totalFiles.toInt(),
                        (sentBytes
                            .toFloat() / totalBytes * 100f).toInt()
                    )
                    lastProgressTime = System.currentTimeMillis()
                }
            }

            override fun onSucceed(babyId: Long, totalBytes: Long, fileCount: Long) {
                if (activity == null) {
                    return
                }
                if (babyInfo == null || babyId.toInt() != babyInfo!!._id) {
                    return
                }
                val tipLayout = viewBinding.photoUploadTipLayout
                // Every other tip is hidden before the success layout shows, and the message is
                // filled with the file count.
                tipLayout.hideAllTips()
                tipLayout.binding.uploadSuccessLayout.visibility = View.VISIBLE
                tipLayout.binding.successText.text = String.format(
                    tipLayout.context.getString(R.string.home_banner_success),
                    "" + fileCount.toInt()
                )
                LogUtils.debug("onSucceed")
                // The like-app prompt is scheduled only while its flag is unset; the runnable sets
                // the flag only when it actually starts the screen.
                if (!PreferenceHelper.getInstance().preferences
                        .getBoolean("showLikeAppDialog", false)
                ) {
                    // Handler() uses the looper of the thread delivering this callback and throws
                    // if that thread has none.
                    Handler().postDelayed(showLikeAppRunnable, 20000L)
                }
            }

            override fun onPostStateChange(babyId: Long, postId: Long, state: Int) {
                if (activity == null) {
                    return
                }
                if (babyInfo == null || babyId.toInt() != babyInfo!!._id) {
                    return
                }
                LogUtils.debug("onPostStateChange babyId = $babyId postId = $postId state = $state")
                // pos follows the index of i. Only the first pending post with a matching
                // appPostId and a different state is changed, so a repeated identical state causes
                // no redraw.
                var pos = -1
                for (i in photoAdapter.data) {
                    pos++
                    if (i._id == 0 && i.appPostId.toLong() == postId && i.uploadState != state) {
                        i.uploadState = state
                        photoAdapter.notifyItemChanged(pos)
                        break
                    }
                }
            }

            override fun onFailed(babyId: Long, totalBytes: Long, fileCount: Long) {
                if (activity == null) {
                    return
                }
                if (babyInfo == null || babyId.toInt() != babyInfo!!._id) {
                    return
                }
                viewBinding.photoUploadTipLayout.showRetryTip()
                LogUtils.debug("onFailed")
            }
        }

    /**
     * Merges the locally pending uploads of the current baby into the loaded list,
     * placing each date group between the loaded posts by post time.
     */
    fun insertPostDates(scrollTo: Boolean) {
        // Nothing is merged while no baby is selected.
        if (babyInfo == null) {
            return
        }
        // Only the current baby's pending posts are read; a null or empty JSON leaves the list
        // untouched.
        val uploadJson = photoUploadProvider.getPendingPostsJson(babyInfo!!._id.toLong())
        LogUtils.debug("uploadJson = $uploadJson")
        if (uploadJson.isNullOrEmpty()) {
            return
        }
        // The JSON holds date groups, each with a postTime string and its postList; a group's
        // first post gets displayDate when it starts a new date in the list.
        val postDateItems =
            JsonUtils
                .fromJson<Any>(
                    uploadJson,
                    JsonUtils
                        .listTypeOf(PostDateItem::class.java)
                ) as ArrayList<PostDateItem>
        if (postDateItems.isEmpty()) {
            return
        }
        // Pending posts merged before (a refresh after an upload) are merged again from the new list.
        photoAdapter.data.removeAll { it._id == 0 }
        // postPositions maps an insertion index in the loaded list to the group placed there.
        // deletePostDateItemPositions records which groups were placed, so they are not appended
        // again.
        val postPositions = SparseArray<List<PostItem>>()
        val deletePostDateItemPositions = ArrayList<Int>()
        val items = photoAdapter.data
        var position = 0
        // The loop treats each loaded post as the newer edge of a gap whose older edge is the
        // following post at index position.
        for (postDateItem in items) {
            position++
            if (position >= photoAdapter.data.size) {
                break
            }
            val nextPostItem = photoAdapter.data[position]
            // Posts sharing a postTime string form no gap, so nothing is placed between them.
            if (nextPostItem.postTime == postDateItem.postTime) {
                continue
            }
            var index = 0
            for (localPostDateItem in postDateItems) {
                val localPostDateItemTimeMil =
                    DateUtils2.parseDate(localPostDateItem.postTime)
                val outerPostDateItemTimeMil =
                    DateUtils2.parseDate(postDateItem.postTime)
                val outerNextPostDateItemTimeMil =
                    DateUtils2.parseDate(nextPostItem.postTime)
                LogUtils.debug(
                    "localPostDateItemPostTimeMil = $localPostDateItemTimeMil outerPostDateItemTimeMil " +
                            "= $outerPostDateItemTimeMil outerNextPostDateItemTimeMil = $outerNextPostDateItemTimeMil" +
                            ""
                )
                // A group fits the gap when next < local <= current by parsed time, so the list is
                // taken to run newest first. Example: with current 300 and next 200, groups at 250
                // or 300 fit while 200 or 310 do not; groups newer than the first post or older
                // than the last match nothing and are appended later.
                if (outerNextPostDateItemTimeMil + 1L > localPostDateItemTimeMil || outerPostDateItemTimeMil < localPostDateItemTimeMil) {
                    index++
                    continue
                }
                LogUtils.debug(
                    "postDateItem.postTime = " + postDateItem.postTime +
                            " localPostDateItem.postTime = " + localPostDateItem.postTime
                )
                // When the group's postTime string equals the newer post's, it shares that date
                // header; otherwise its first post starts a new one.
                if (postDateItem.postTime != localPostDateItem.postTime) {
                    localPostDateItem.postList!![0].displayDate = true
                }
                // The insert index is that of the older post, so the group lands right before it.
                // The break takes only the first fitting group for each gap.
                postPositions.put(position, localPostDateItem.postList)
                deletePostDateItemPositions.add(index)
                break
            }
        }
        // SparseArray keys are kept ascending, so inserting from the highest index down keeps the
        // lower stored indexes valid.
        for (i in (postPositions.size() - 1) downTo 0) {
            val key = postPositions.keyAt(i)
            photoAdapter.data.addAll(key, postPositions[key])
        }
        // Placed groups are removed from postDateItems from the highest index down, so earlier
        // removals do not shift later ones.
        if (deletePostDateItemPositions.size <= postDateItems.size) {
            if (deletePostDateItemPositions.size > 1) {
                deletePostDateItemPositions.sort()
            }
            deletePostDateItemPositions.reverse()
            for (j in deletePostDateItemPositions) {
                postDateItems.removeAt(j)
            }
        }
        var lastPlayPosition = -1
        if (postPositions.size() > 0) {
            // The scroll target is one past the first insertion index; with no placed groups but
            // leftovers, it becomes the old list end where the first leftover post lands.
            lastPlayPosition = postPositions.keyAt(0) + 1
        }
        // Groups that fit no gap are appended at the end of the list, each beginning with a date
        // header.
        if (postDateItems.isNotEmpty()) {
            if (lastPlayPosition == -1) {
                lastPlayPosition = photoAdapter.data.size
            }
            for (postDateItem in postDateItems) {
                postDateItem.postList!![0].displayDate = true
                photoAdapter.data.addAll(
                    photoAdapter.data.size,
                    postDateItem.postList!!
                )
            }
        }
        // A full refresh is used because inserts may land at several positions at once.
        photoAdapter.notifyDataSetChanged()
        if (lastPlayPosition >= 0 && scrollTo) {
            viewBinding.appBarLayout.setExpanded(false)
            viewBinding.recyclerView.scrollToPosition(lastPlayPosition)
        }
        // An end-state footer has its text cleared once pending posts were merged in.
        if (loadMoreFooter.state == LoadMoreFooterView.STATE_END) {
            loadMoreFooter.setText("")
        }
    }

    /**
     * Only RESULT_OK for request 17, the photo viewer started in onImageClick, replaces the list.
     * A missing or differently typed post_items extra leaves the list as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 17 && data != null) {
            val extras = data.extras
            val postItems = extras?.getSerializable("post_items") as? ArrayList<PostItem>
            if (postItems != null) {
                photoAdapter.data.clear()
                photoAdapter.data.addAll(postItems)
                photoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns false to stay on screen while a dialog is shown; otherwise the base class decides.
     * The login prompt is checked first and takes priority over the feedback prompt.
     */
    override fun onBackPressed(): Boolean {
        // The login prompt needs the upload flag at 1 and no login, and shows at most once per
        // formatted day because the day is stored right after showing.
        if (PreferenceHelper.getInstance().preferences.getInt("is_have_uploaded", 0) == 1
            && !userProvider.isLoggedIn()
        ) {
            val showDate = PreferenceHelper.getInstance().preferences
                .getString("BindLoginDialog_show_date", "")
            if (showDate != DateUtils2.formatDate(System.currentTimeMillis())) {
                val dialog = BindLoginDialog()
                dialog.bindClickListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        dialog.dismiss()
                        ARouter.getInstance().build("/usermodule/login_activity").navigation(activity)
                        AnalyticsHelper.getInstance().analytics.logEvent("Pupop_login_click_bind", null)
                    }
                }
                dialog.laterClickListener = object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AnalyticsHelper.getInstance().analytics.logEvent("Pupop_login_click_later", null)
                        dialog.dismiss()
                        activity?.finish()
                    }
                }
                dialog.show(childFragmentManager)
                PreferenceHelper.getInstance().preferences.edit()
                    .putString(
                        "BindLoginDialog_show_date",
                        DateUtils2.formatDate(System.currentTimeMillis())
                    ).apply()
                AnalyticsHelper.getInstance().analytics.logEvent("Pupop_login_show", null)
                return false
            }
        }

        // The feedback prompt needs no upload flag, must not have been shown before, and needs
        // loaded options. Its flag is stored as soon as it shows, so it appears at most once.
        if (PreferenceHelper.getInstance().preferences.getInt("is_have_uploaded", 0) == 0
            && PreferenceHelper.getInstance().preferences
                .getInt("is_showed_feedback_dialog", 0) == 0
            && feedbackData != null
        ) {
            val backFeedbackDialog = BackFeedbackDialog()
            backFeedbackDialog.feedbackData = feedbackData
            backFeedbackDialog.clickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (activity == null) {
                        return
                    }
                    val answers = ArrayList<AnswerItem>()
                    // Each child row of contentLayout pairs with the option at the same index and
                    // keeps its selection as a Boolean tag. A row without a Boolean tag makes the
                    // cast throw, and options must have at least childCount entries.
                    val childCount = backFeedbackDialog.layoutBinding.contentLayout.childCount
                    for (idx in 0 until childCount) {
                        val feedbackOption =
                            backFeedbackDialog.feedbackData!!.options[idx]
                        val childView =
                            backFeedbackDialog.layoutBinding.contentLayout.getChildAt(idx)
                        val isSelected = childView.tag as Boolean
                        if (isSelected) {
                            // The last option carries the free text from the edit box
                            if (idx == childCount - 1) {
                                val otherContent: String =
                                    backFeedbackDialog.layoutBinding.otherEditText.text.toString()
                                answers.add(
                                    AnswerItem(
                                        key = feedbackOption.key,
                                        content = otherContent
                                    )
                                )
                            } else {
                                answers.add(
                                    AnswerItem(
                                        key = feedbackOption.key,
                                        content = feedbackOption.value
                                    )
                                )
                            }
                        }
                    }
                    // With nothing selected the dialog closes and the activity finishes without
                    // any request.
                    if (answers.isEmpty()) {
                        backFeedbackDialog.dismiss()
                        activity?.finish()
                        return
                    }
                    CommLoaddingDialog.showProgressDialog(activity)
                    val feedback = PostWhyNotPosts(answers)
                    // A fresh LiveData for each submit carries the request's completion. Its
                    // observer closes the loading indicator and the dialog whatever Boolean
                    // arrives.
                    val liveData = MutableLiveData<Boolean>()
                    CoroutineUtils.launch(viewModel.viewModelScope) { PostFeedbackLambda(liveData, feedback).invoke() }
                    liveData.observe(viewLifecycleOwner, Observer {
                        CommLoaddingDialog.dismissProgressDialog()
                        backFeedbackDialog.dismiss()
                    })
                }
            }
            // The callback set here finishes the host activity when invoked, provided the fragment
            // still has one.
            backFeedbackDialog.setOnDismissCallback(object : BaseDialog.OnDismissCallback {
                override fun onDismiss() {
                    if (activity == null) {
                        return
                    }
                    activity?.finish()
                }
            })
            backFeedbackDialog.show(childFragmentManager)
            PreferenceHelper.getInstance().preferences.edit()
                .putInt("is_showed_feedback_dialog", 1).apply()
            AnalyticsHelper.getInstance().analytics.logEvent("Pupop_feedback_show", null)
            return false
        }
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the receiver is live only while the
        // fragment is resumed.
        activity?.unregisterReceiver(messageReceiver)
    }

    /**
     * Handles broadcasts for the action registered in onResume. Intents without the extra bundle,
     * or with another action value, are ignored; action_notification refreshes the unread count.
     */
    val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val bundleExtra = intent?.getBundleExtra("firebase_message_extra_bundle")
                ?: return
            if ("action_notification" == bundleExtra.getString("action")) {
                if (activity == null) return
                if (viewModel == null) return
                viewModel.requestMessageUnReadCount()
            }
        }
    }

    /**
     * Without a baby the footer text is cleared and no page is requested. Otherwise pageIndex
     * advances before the request, so after page 0 the next call asks for page 1.
     */
    override fun onLoadNextPage(view: View?) {
        if (babyInfo == null) {
            loadMoreFooter.setText("")
            return
        }
        ++pageIndex
        viewModel.requestHomeData(babyInfo!!._id, pageIndex, false)
        loadMoreFooter.showLoading()
    }

    /**
     * Each resume reloads the baby list, which reaches showBabyList through babyListLiveData, then
     * refreshes the unread count and registers the notification receiver.
     */
    override fun onResume() {
        super.onResume()
        CoroutineUtils.launch(viewModel.viewModelScope) { RequestBabyListLambda(viewModel, false).invoke() }
        viewModel.requestMessageUnReadCount()
        activity?.registerReceiver(
            messageReceiver,
            IntentFilter("firebase_message_action")
        )
    }

    /**
     * Pull-to-refresh restarts at page 0 and passes false as the last argument, unlike
     * showBabyList's first load; the unread count is refreshed either way.
     */
    override fun onRefresh() {
        pageIndex = 0
        // With no baby there is nothing to reload, so the pull ends at once.
        val baby = babyInfo
        if (baby != null) viewModel.requestHomeData(baby._id, pageIndex, false) else viewBinding.swipeRefreshLayout.isRefreshing = false
        viewModel.requestMessageUnReadCount()
    }

    /**
     * Runs 20 s after a successful upload. If the app is not in the foreground nothing happens and
     * the flag stays unset, so the next successful upload schedules it again.
     */
    private val showLikeAppRunnable = Runnable {
        if (ActivityTracker.getInstance().foreground) {
            val intent = Intent().setClassName(
                AppContextHolder.appContext,
                "com.evnevio.baby.photoalbummodule.ui.likeapp.LikeAppDialog"
            )
            // The activity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK to launch outside an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContextHolder.appContext.startActivity(intent)
            AnalyticsHelper.getInstance().analytics.logEvent("Popup_like_show", null)
            PreferenceHelper.getInstance().preferences.edit()
                .putBoolean("showLikeAppDialog", true).apply()
        }
    }
}
