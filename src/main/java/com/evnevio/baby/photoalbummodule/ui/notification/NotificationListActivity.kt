/*
 * Shows a paged list of notification messages and loads more pages as the user scrolls. onCreate
 * starts the fetch for page 0 through the view model and observes its notifications LiveData. Each
 * emission either replaces the list (page 0) or is appended (later pages), and it drives the
 * load-more footer. When the scroll listener reports the end of the list, onLoadNextPage raises
 * the shared page counter and starts the next fetch. NotificationAdapter binds each message's
 * name, type text, relative time and image.
 */
package com.evnevio.baby.photoalbummodule.ui.notification

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.analytics.helper.AnalyticsHelper
import app.photoalbum.databinding.CommentListBaseBinding
import app.photoalbum.databinding.PhotoItemBaseBinding
import notification.NotificationItemClickListener
import notification.NotificationListCloseListener
import notification.NotificationListViewModel
import app.core.widget.decoration.ListDividerDecoration
import app.basicwidget.loadmore.LoadMoreListener
import app.basicwidget.loadmore.ScrollLoadMoreListener
import app.router.warehouse.DateUtils2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.NotificationMessageItem
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView
import kotlinx.coroutines.launch

@Route(path = "/photomodule/notification_activity")
class NotificationListActivity : BaseTitleBarMVVMActivity<CommentListBaseBinding, NotificationListViewModel>(), LoadMoreListener {
    private lateinit var mNotificationAdapter: NotificationAdapter
    private lateinit var mLoadMoreFooterView: LoadMoreFooterView
    /**
     * Zero-based page sent to fetchNotifications; the observer also reads it to decide whether an
     * emission replaces the list or is appended to it.
     */
    private var page = 0
    private val pageSize: Int = 20

    override fun getContentLayoutId(): Int {
        return R.layout.photo_activity_notification_list_layout
    }

    override fun hasTitleBar() = true

    override fun isLayoutInScreen() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.home_notifactions_title)
        toolbar.setNavigationIcon(R.drawable.common_icon_back_black_btn)
        toolbar.setNavigationOnClickListener(NotificationListCloseListener(this))

        mNotificationAdapter = NotificationAdapter()
        viewBinding.recyclerView.adapter = mNotificationAdapter

        viewBinding.recyclerView.addItemDecoration(ListDividerDecoration(this, 1))

        // The footer fills the parent's width so it spans the whole row below the last item.
        mLoadMoreFooterView = LoadMoreFooterView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        mNotificationAdapter.addFooterView(mLoadMoreFooterView)

        // The listener calls back onLoadNextPage and is handed the same footer the adapter shows.
        viewBinding.recyclerView.addOnScrollListener(ScrollLoadMoreListener().apply {
            loadMoreListener = this@NotificationListActivity
            loadMoreFooter = mLoadMoreFooterView
        })

        // The progress dialog stays up until the observer's first emission dismisses it.
        CommLoaddingDialog.showProgressDialog(this)
        viewModel.viewModelScope.launch { viewModel.fetchNotifications(page, pageSize) }
        viewModel.notifications.observe(this, Observer {
            CommLoaddingDialog.dismissProgressDialog()
            // The first page resets the adapter, so a page-0 result always replaces what is shown
            // instead of being added to it.
            if (page == 0) {
                mNotificationAdapter.data.clear()
                mNotificationAdapter.notifyDataSetChanged()
                if (it.isEmpty()) {
                    // An empty first page drops the load-more footer
                    mNotificationAdapter.removeAllFooterView()
                }
            }
            mNotificationAdapter.addData(it)
            // An empty batch marks the end with showEmpty, and a non-empty one hides the footer;
            // for example, a third page of 0 items leaves the earlier 40 rows and shows the empty
            // footer.
            if (it.isEmpty()) {
                mLoadMoreFooterView.showEmpty("")
            } else {
                mLoadMoreFooterView.hide()
            }
        })
        AnalyticsHelper.getInstance().analytics.logEvent("Home_information_page", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsHelper.getInstance().analytics.logEvent("Home_information_page_back", null)
    }

    override fun onLoadNextPage(view: View?) {
        // The page is raised before the fetch, so its result arrives with page at least 1 and the
        // observer appends it; for example, the first scroll to the end requests page 1 with 20
        // items.
        page++
        viewModel.viewModelScope.launch { viewModel.fetchNotifications(page, pageSize) }
        mLoadMoreFooterView.showLoading()
    }

    inner class NotificationAdapter : BaseQuickAdapter<NotificationMessageItem, BaseDataBindingHolder<PhotoItemBaseBinding>>(R.layout.photo_item_notification_list_layout) {
        /**
         * Called by the adapter per row; the dataBinding!! needs the item layout to be a
         * data-binding layout, otherwise it throws.
         */
        override fun convert(holder: BaseDataBindingHolder<PhotoItemBaseBinding>, item: NotificationMessageItem) {
            val binding = holder.dataBinding!!
            binding.nickname.text = item.msgLauncherName
            // msgType 1, 2 and 3 pick the like, comment and upload strings; any other type shows
            // an empty text.
            binding.content.text = when (item.msgType) {
                1 -> {
                    context.getString(R.string.home_notifactions_text_like)
                }
                2 -> {
                    context.getString(R.string.home_notifactions_text_comment)
                }
                3 -> {
                    context.getString(R.string.home_notifactions_text_upload)
                }
                else -> {
                    ""
                }
            }
            // createdAt is parsed to a time and then shown relative to now.
            binding.time.text = DateUtils2.formatRelativeTime(context, DateUtils2.parseTime(item.createdAt))
            // The same gray drawable is used while loading and when loading fails.
            Glide.with(context).load(item.msgImageUrl).placeholder(R.drawable.image_placehoder_gray).error(R.drawable.image_placehoder_gray).into(binding.imageView)
            // Only the image reacts to taps, and the listener receives this row's item.
            binding.imageView.setOnClickListener(NotificationItemClickListener(this, item))
        }
    }
}
