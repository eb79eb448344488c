/*
 * Shows the selected baby's milestones in a list under a full-width header image, and clicks on
 * that header go to MilestoneListAddListener. onCreate resolves the album and upload providers
 * through ARouter and sets up the adapter and the spacing decoration. It then shows a loading
 * dialog and starts a coroutine request for the milestones, whose results reach the screen through
 * an observer on viewModel.milestones. Tapping an item either opens a photo post or starts photo
 * picking for that milestone. A RESULT_OK with request code 256 or 1010 closes the list and asks
 * the album provider to refresh.
 */
package com.evnevio.baby.photoalbummodule.ui.milestone

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.R
import app.photoalbum.databinding.PhotoListBaseBinding
import com.evnevio.baby.photoalbummodule.entity.MilestoneItem
import com.evnevio.baby.photoalbummodule.ui.photoview.PhotoViewActivity
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.common.util.ext.dp2px
import com.evnevio.common.util.ext.localized
import com.evnevio.common.util.ext.screenWidth
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider

import kotlinx.coroutines.launch
import milestone.MilestoneListAdapter
import milestone.MilestoneListAddListener
import milestone.MilestoneListCloseListener
import milestone.MilestoneListObserver
import milestone.MilestoneRequestCoroutine
import milestone.MilestoneViewModel

class MilestoneListActivity :
    BaseTitleBarMVVMActivity<PhotoListBaseBinding, MilestoneViewModel>() {
    lateinit var mAdapter: MilestoneListAdapter
    private lateinit var mIPhotoAlbumProvider: IPhotoAlbumProvider
    private lateinit var mIPhotoUploadProvider: IPhotoUploadProvider
    override fun getContentLayoutId(): Int =
        R.layout.photo_activity_milestone_list_layout

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Other request codes, and any result that is not OK, leave the list open.
            if (requestCode == 256 || requestCode == 1010) {
                // finish only schedules the close, so the refresh below still runs.
                finish()
                mIPhotoAlbumProvider.refresh()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIPhotoAlbumProvider = ARouter.getInstance()
            .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
            .navigation() as IPhotoAlbumProvider
        mIPhotoUploadProvider = ARouter.getInstance()
            .build("/PhotoProvider/photo_upload_provider_path")
            .navigation() as IPhotoUploadProvider
        title = "global_milestone".localized()
        toolbar.setNavigationIcon(R.drawable.common_icon_back_black_btn)
        toolbar.setNavigationOnClickListener(MilestoneListCloseListener(this))
        mAdapter = MilestoneListAdapter()
        viewBinding.recyclerView.adapter = mAdapter
        val header = ImageView(this)
        header.scaleType = ImageView.ScaleType.FIT_XY
        header.setImageResource(R.drawable.photo_img_milestone_add)
        val layoutParams: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(screenWidth(), (screenWidth() / 1062f * 255f).toInt())
        header.layoutParams = layoutParams
        header.setOnClickListener(MilestoneListAddListener(this))

        mAdapter.addHeaderView(header)
        viewBinding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val milestone = adapter.data[position] as MilestoneItem
            // A positive _id opens the photo view for the item's albumPostId. Zero or a negative
            // _id sends the item's name and first-time flag to photo picking for the selected
            // baby.
            if (milestone._id > 0) {
                PhotoViewActivity.start(
                    this@MilestoneListActivity,
                    postId = milestone.albumPostId
                )
            } else {
                mIPhotoUploadProvider.pickPhoto(
                    this,
                    mIPhotoAlbumProvider.getSelectedBabyId(),
                    milestone.name,
                    milestone.isFirstTime
                )
            }
        }
        // The loading dialog is shown before the request starts. The selected baby id is passed
        // to the request.
        CommLoaddingDialog.showProgressDialog(this)
        // The baby id is read once here, so a later change of selection does not affect this
        // request.
        val babyId = mIPhotoAlbumProvider.getSelectedBabyId()
        // The request is launched in viewModelScope, so it is tied to the ViewModel rather than to
        // this Activity's views.
        viewModel.viewModelScope.launch { MilestoneRequestCoroutine(viewModel, babyId).requestMilestoneListData() }
        viewModel.milestones.observe(this, MilestoneListObserver(this))
    }

    override fun hasTitleBar(): Boolean = true
    override fun isLayoutInScreen(): Boolean = false
    /**
     * Adds 15dp at the top, left and right of every item except the one at the last adapter
     * position.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // 设置 Item 之间的间隔
            outRect.set(0, 0, 0, 0)
            // total is the last adapter position. With 4 items it is 3, so positions 0 to 2 get
            // spacing and position 3 gets none. With no adapter or no items it is -1, and nothing
            // is spaced.
            val total = (parent.adapter?.itemCount ?: 0) - 1
            // 最后一项不设置间隔
            if (position < total) {
                outRect.top = 15f.dp2px() // 顶部间隔
                outRect.left = 15f.dp2px() // 左侧间隔
                outRect.right = 15f.dp2px() // 右侧间隔
            }
        }
    }

}
