/*
 * Collects a milestone name and a first-time flag, and offers preset example phrases as tappable
 * chips. onCreate reads the IS_FROM_PUBLISH extra, looks up the upload and album providers through
 * ARouter, and builds the chips. The checkbox state lives only in the checkbox view's tag, and
 * onClick flips it. When the next button is handled, a non-empty name either goes to the upload
 * provider's pickPhoto together with the selected baby id, or is returned to the caller as result
 * extras. Any later activity result closes this screen.
 */
package com.evnevio.baby.photoalbummodule.ui.milestone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.R
import app.photoalbum.databinding.MilestoneEditBaseBinding
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import com.evnevio.common.util.ext.dp2px
import com.evnevio.common.util.ext.localized
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.photoupload.IPhotoUploadProvider

import app.router.warehouse.DateUtils2
import milestone.MilestoneAddCloseListener
import milestone.MilestoneHintClickListener
import milestone.MilestoneViewModel

class MilestoneAddActivity :
    BaseTitleBarMVVMActivity<MilestoneEditBaseBinding, MilestoneViewModel>(),
    View.OnClickListener {
    private lateinit var exampleList: List<String>
    /**
     * Set once in onCreate, this decides in onClick whether the milestone starts photo picking
     * here or is handed back to the caller.
     */
    private var fromPublish = false
    private lateinit var mIPhotoUploadProvider: IPhotoUploadProvider
    private lateinit var mIPhotoAlbumProvider: IPhotoAlbumProvider
    override fun getContentLayoutId(): Int {
        return R.layout.photo_activity_milestone_add_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1010 with RESULT_OK is passed on as RESULT_OK. Every other result,
        // including a cancel, still finishes this screen without setting a result here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            finish()
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.first_time_checkbox -> {
                // The cast assumes onCreate already set the tag, since a null tag would throw
                // here.
                if (viewBinding.firstTimeCheckbox.tag as Boolean) {
                    viewBinding.firstTimeCheckbox.tag = false
                    viewBinding.firstTimeCheckbox.setImageResource(R.drawable.photo_icon_small_checkbox_normal)
                } else {
                    viewBinding.firstTimeCheckbox.tag = true
                    viewBinding.firstTimeCheckbox.setImageResource(R.drawable.photo_icon_small_checkbox_checked)
                }
            }
            R.id.next_btn -> {
                val milestone = viewBinding.editText.text.toString()
                val firstTime = viewBinding.firstTimeCheckbox.tag as Boolean
                // An empty name is ignored without feedback. Whitespace-only text is not empty and
                // passes.
                if (milestone.isEmpty()) {
                    return
                }
                if (fromPublish) {
                    mIPhotoUploadProvider.pickPhoto(
                        this,
                        mIPhotoAlbumProvider.getSelectedBabyId(),
                        milestone,
                        firstTime
                    )
                } else {
                    // The typed name and the flag go back under the keys milestone and
                    // milestone_first_time.
                    val intent = Intent()
                    intent.putExtra("milestone", milestone)
                    intent.putExtra("milestone_first_time", firstTime)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromPublish = intent.getBooleanExtra("IS_FROM_PUBLISH", false)
        mIPhotoUploadProvider = ARouter.getInstance()
            .build("/PhotoProvider/photo_upload_provider_path")
            .navigation() as IPhotoUploadProvider
        mIPhotoAlbumProvider = ARouter.getInstance()
            .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
            .navigation() as IPhotoAlbumProvider
        val exampleArray = arrayOf(
            getString(R.string.first_time_call_mom),
            getString(R.string.first_time_laugh),
            getString(R.string.first_time_crawl),
            getString(R.string.first_time_teeth),
            getString(R.string.first_time_sing)
        )
        // asList wraps the array rather than copying it, and keeps the five phrases in the order
        // given.
        exampleList = exampleArray.asList()
        title = "global_milestone".localized()
        toolbar.setNavigationIcon(R.drawable.common_icon_back_black_btn)
        toolbar.setNavigationOnClickListener(MilestoneAddCloseListener(this))
        // The checkbox starts checked. This must run before any click can reach onClick, because
        // onClick casts the tag to Boolean.
        viewBinding.firstTimeCheckbox.tag = true
        viewBinding.firstTimeCheckbox.setOnClickListener(this@MilestoneAddActivity)
        viewBinding.nextButton.setOnClickListener(this)
        exampleList.forEach {
            val textView = TextView(this)
            textView.textSize = 12f
            textView.setTextColor(DateUtils2.getColor(R.color.color_black_a_60))
            textView.text = it
            textView.setBackgroundResource(R.drawable.bg_trans_board_r_15)
            textView.id = View.generateViewId()
            textView.gravity = Gravity.CENTER
            // Each chip is padded 15dp left and right and none at top and bottom. It is added at
            // wrap-content width and a fixed 30dp height.
            textView.setPadding(15f.dp2px(), 0, 15f.dp2px(), 0)
            viewBinding.flowLayout.addView(
                textView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                30f.dp2px()
            )
            // Every chip gets its own listener that holds that chip's phrase.
            textView.setOnClickListener(MilestoneHintClickListener(it, this))
        }
    }

    override fun hasTitleBar(): Boolean = true
    override fun isLayoutInScreen(): Boolean = false

}
