/*
 * Shows the selected baby's growth records (height, weight and date) in a list, and lets the user
 * add, edit or delete them. onCreate resolves the photo album provider, wires the entry form and
 * the list, subscribes to viewModel.growthList, and then asks for the first load. Every path that
 * changes data ends back at that observer: adding reloads the list, and a confirmed edit reloads
 * it through onActivityResult. Deleting is the exception, since it removes the row locally. A
 * progress dialog is shown before each request and dismissed in the observer that handles its
 * result. The provider's selected baby id is the shared key for every request.
 */
package com.evnevio.baby.photoalbummodule.ui.growth

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.GrowthUnitSelectDialog
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import com.evnevio.baseui.basemvvm.BaseTitleBarMVVMActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import com.evnevio.basicwidget.loadmore.LoadMoreFooterView
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import app.photoalbum.databinding.GrowthRecyclerBaseBinding
import app.growth.GrowthAdapter
import app.growth.GrowthBackListener
import app.growth.GrowthDateListener
import app.growth.GrowthViewModel
import app.growth.addGrowth
import app.growth.deleteGrowth
import core.app.widget.dialog.ActionMenuDialog
import app.basicwidget.loadmore.LoadMoreListener
import app.basicwidget.loadmore.ScrollLoadMoreListener
import app.common.util.CoroutineUtils
import app.common.util.DateHelper
import app.common.util.KeyboardUtils
import app.common.util.ValueParser
import app.common.util.ToastUtils
import java.io.Serializable
import java.util.Calendar

/**
 * Acts as the load-more callback for ScrollLoadMoreListener and as the one click listener for the
 * four form views registered in onCreate.
 */
class GrowthActivity : BaseTitleBarMVVMActivity<GrowthRecyclerBaseBinding, GrowthViewModel>(),
    LoadMoreListener, View.OnClickListener {

    /**
     * Footer row of the adapter. After each list update the observer uses it to show either a
     * custom empty view or an empty state with no text.
     */
    private lateinit var loadMoreFooter: LoadMoreFooterView
    /**
     * Its data list is what the RecyclerView shows. The growthList observer replaces it wholesale,
     * and delete removes single entries by position.
     */
    private lateinit var growthListAdapter: GrowthAdapter
    /**
     * Assigned first thing in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoAlbumProvider: IPhotoAlbumProvider

    override fun getContentLayoutId(): Int {
        return R.layout.photo_activity_growth_layout
    }

    override fun isLayoutInScreen(): Boolean {
        return false
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    /**
     * A reload happens only when RESULT_OK arrives for request code 257, which is the code used to
     * launch GrowthEditActivity. A cancelled edit leaves the list untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 257) {
                viewModel.loadGrowthList(photoAlbumProvider.getSelectedBabyId())
            }
        }
    }

    override fun onLoadNextPage(v: View?) {
    }

    /**
     * Dispatches on view id. The four ids handled here are the views that onCreate gives this
     * listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.height_unit -> {
                // The height unit dialog (unitType 1) keeps the pair consistent. Choosing cm
                // forces the weight unit to kg, and choosing inch forces lb. Any other selection
                // changes only the height label.
                val dialog = GrowthUnitSelectDialog()
                dialog.unitType = 1
                dialog.showSecondButton = true
                dialog.firstClickListener = View.OnClickListener {
                    val selectedItem = dialog.getSelectedItem()
                    val heightUnit = viewBinding.growthEditLayout.heightUnit
                    heightUnit.text = selectedItem
                    if (selectedItem == getString(R.string.global_cm)) {
                        viewBinding.growthEditLayout.weightUnit.text = getString(R.string.global_kg)
                    } else if (selectedItem == getString(R.string.global_inch)) {
                        viewBinding.growthEditLayout.weightUnit.text = getString(R.string.global_lb)
                    }
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }
            R.id.weight_unit -> {
                // Mirror of the height case for unitType 2. kg forces cm, lb forces inch, and
                // other selections change only the weight label.
                val dialog = GrowthUnitSelectDialog()
                dialog.unitType = 2
                dialog.showSecondButton = true
                dialog.firstClickListener = View.OnClickListener {
                    val selectedItem = dialog.getSelectedItem()
                    val weightUnit = viewBinding.growthEditLayout.weightUnit
                    weightUnit.text = selectedItem
                    if (selectedItem == getString(R.string.global_kg)) {
                        viewBinding.growthEditLayout.heightUnit.text = getString(R.string.global_cm)
                    } else if (selectedItem == getString(R.string.global_lb)) {
                        viewBinding.growthEditLayout.heightUnit.text = getString(R.string.global_inch)
                    }
                    dialog.dismiss()
                }
                dialog.show(supportFragmentManager)
            }
            R.id.date_edit_view -> {
                val dateSetListener = GrowthDateListener(this)
                val datePickerDialog: DatePickerDialog
                // On API 24 and above, the constructor without date arguments is used, which
                // starts at today's date, and the listener is attached afterwards. Older APIs need
                // an explicit year, month and day, taken here from Calendar with its zero-based
                // month, as DatePickerDialog expects.
                datePickerDialog = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val datePickerDialog = DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT)
                    datePickerDialog.setOnDateSetListener(dateSetListener)
                    datePickerDialog
                } else {
                    DatePickerDialog(
                        this,
                        AlertDialog.THEME_HOLO_LIGHT,
                        dateSetListener,
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    )
                }
                datePickerDialog.show()
            }
            R.id.add_btn -> {
                // The raw text is what gets sent to the view model. The parsed floats below are
                // used only for range checks.
                val height = viewBinding.growthEditLayout.heightEditView.text.toString()
                val weight = viewBinding.growthEditLayout.weightEditView.text.toString()
                val h = ValueParser.parseFloat(height)
                val w = ValueParser.parseFloat(weight)
                val heightUnit = viewBinding.growthEditLayout.heightUnit.text.toString()
                val weightUnit = viewBinding.growthEditLayout.weightUnit.text.toString()
                val type: Int
                val date = viewBinding.growthEditLayout.dateEditView.text.toString()
                // The height limit depends on the unit label. With cm the rule is 0 < h ≤ 200 and
                // type is 1. With any other label the rule is 0 < h ≤ 80 and type is 2. For
                // example, 75 with inch passes, while 81 with inch fails. Only the height unit
                // decides type.
                if (heightUnit == getString(R.string.global_cm)) {
                    if (h <= 0 || h > 200) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return
                    }
                    type = 1
                } else {
                    if (h <= 0 || h > 80) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return
                    }
                    type = 2
                }
                // The weight limit follows its own label: 0 < w ≤ 80 for kg, otherwise 0 < w ≤
                // 450. For example, 20 kg passes and 500 lb fails. Every failed check shows the
                // same toast and returns before any progress dialog appears.
                if (weightUnit == getString(R.string.global_kg)) {
                    if (w <= 0 || w > 80) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return
                    }
                } else {
                    if (w <= 0 || w > 450) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return
                    }
                }
                // The progress dialog shown here is dismissed as the first step of the addGrowth
                // observer below.
                KeyboardUtils.hideKeyboard(this)
                CommLoaddingDialog.showProgressDialog(this)
                // The same getSelectedBabyId() value is passed for adds and for every list reload, so new
                // records and the shown list share one key.
                val babyId = photoAlbumProvider.getSelectedBabyId()
                // The unit labels are sent exactly as displayed, and the date is sent as the text
                // of the date field. Each tap registers a new observer on the LiveData returned
                // for that call.
                viewModel.addGrowth(
                    babyId,
                    height.toString(),
                    weight.toString(),
                    heightUnit,
                    weightUnit,
                    type,
                    date
                ).observe(this, Observer {
                    CommLoaddingDialog.dismissProgressDialog()
                    if (it) {
                        // The reload's result reaches the growthList observer. Clearing both
                        // fields fires their text watchers, which turns the add button back to its
                        // disabled look. The date is reset to today, matching its initial value.
                        viewModel.loadGrowthList(photoAlbumProvider.getSelectedBabyId())
                        viewBinding.growthEditLayout.heightEditView.setText("")
                        viewBinding.growthEditLayout.weightEditView.setText("")
                        viewBinding.growthEditLayout.dateEditView.text = DateHelper.getToday()
                    } else {
                        ToastUtils.show(R.string.failed)
                    }
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider must be resolved before anything below calls getSelectedBabyId(). The initial load
        // and every add, edit and delete path depend on it.
        photoAlbumProvider = ARouter.getInstance()
            .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
            .navigation() as IPhotoAlbumProvider
        setTitle(CoroutineUtils.getStringByName("global_growth_records"))
        toolbar.setNavigationIcon(R.drawable.common_icon_back_black_btn)
        // The back navigation behaviour is delegated to GrowthBackListener, which receives this
        // activity.
        toolbar.setNavigationOnClickListener(GrowthBackListener(this))

        // The date field starts at today. The add path resets it to the same value after a
        // successful save.
        viewBinding.growthEditLayout.dateEditView.text = DateHelper.getToday()
        viewBinding.growthEditLayout.heightUnit.setOnClickListener(this)
        viewBinding.growthEditLayout.weightUnit.setOnClickListener(this)
        viewBinding.growthEditLayout.dateEditView.setOnClickListener(this)
        viewBinding.growthEditLayout.addBtn.setOnClickListener(this)
        // This must come after setOnClickListener, because View.setOnClickListener makes a view
        // clickable. Since the background is not touched here, updateAddButton repaints only once
        // both fields become non-empty.
        viewBinding.growthEditLayout.addBtn.isClickable = false
        viewBinding.growthEditLayout.heightEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Both watchers apply the same rule: the button is enabled only when neither field is
            // empty. Whether the numbers are valid is checked only when the button is tapped.
            override fun afterTextChanged(s: Editable?) {
                val height = viewBinding.growthEditLayout.heightEditView.text.toString()
                val weight = viewBinding.growthEditLayout.weightEditView.text.toString()
                updateAddButton(this@GrowthActivity, height.isNotEmpty() && weight.isNotEmpty())
            }
        })
        viewBinding.growthEditLayout.weightEditView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val height = viewBinding.growthEditLayout.heightEditView.text.toString()
                val weight = viewBinding.growthEditLayout.weightEditView.text.toString()
                updateAddButton(this@GrowthActivity, height.isNotEmpty() && weight.isNotEmpty())
            }
        })

        loadMoreFooter = LoadMoreFooterView(this)
        loadMoreFooter.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,  // Width
            ViewGroup.LayoutParams.WRAP_CONTENT // Height
        )

        growthListAdapter = GrowthAdapter()
        growthListAdapter.addFooterView(loadMoreFooter)
        viewBinding.growthRecyclerView.adapter = growthListAdapter
        // The scroll listener is given this activity as its next-page callback, together with the
        // footer it controls.
        val loadMoreListener = ScrollLoadMoreListener()
        loadMoreListener.loadMoreListener = this
        loadMoreListener.loadMoreFooter = loadMoreFooter
        viewBinding.growthRecyclerView.addOnScrollListener(loadMoreListener)
        viewBinding.growthRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every adapter position except the last gets a 6dp bottom gap. For example, with
                // itemCount 4, positions 0 to 2 get the gap and position 3 gets none. A view with
                // no adapter position (-1) is also below the limit, so it gets the gap too.
                val pos = parent.getChildAdapterPosition(view)
                outRect.set(0, 0, 0, 0)
                // Space below every item except the last one
                if (pos < (parent.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = CoroutineUtils.dp2px(6.0f)
                }
            }
        })

        growthListAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The menu item ids are 1 for edit and 2 for delete. The handler below dispatches
                // on id, not on index.
                val gravity = Gravity.BOTTOM
                val list = arrayListOf(
                    ActionMenuDialog.Item(1, getString(R.string.global_edit)),
                    ActionMenuDialog.Item(2, getString(R.string.global_delete))
                )
                val menuDialog = ActionMenuDialog(this@GrowthActivity, list, gravity)
                menuDialog.itemClickListener = object : ActionMenuDialog.ItemClickListener {
                    override fun onItemClick(view: View?, index: Int, id: Int) {
                        if (id == 1) {
                            // The tapped item is passed under "data". Request code 257 is what
                            // onActivityResult checks before reloading.
                            val intent =
                                Intent(this@GrowthActivity, GrowthEditActivity::class.java)
                            intent.putExtra(
                                "data",
                                growthListAdapter.getItem(position) as Serializable
                            )
                            startActivityForResult(intent, 257)
                        } else if (id == 2) {
                            CommLoaddingDialog.showProgressDialog(this@GrowthActivity)
                            // position is the one captured when the row was tapped. On success the
                            // row is removed from the adapter's data by that position and the
                            // whole list is redrawn, with no reload from the view model.
                            viewModel.deleteGrowth(growthListAdapter.getItem(position)._id)
                                .observe(this@GrowthActivity, Observer {
                                    CommLoaddingDialog.dismissProgressDialog()
                                    if (it) {
                                        growthListAdapter.data.removeAt(position)
                                        growthListAdapter.notifyDataSetChanged()
                                    } else {
                                        ToastUtils.show(R.string.failed)
                                    }
                                })
                        }
                    }
                }
                // The action menu's popup is shown centred over the activity's decor view.
                menuDialog.popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            }

        })

        // Each emission replaces the whole list: clear, notify, then add the new items. An empty
        // list puts a custom empty view, with its upload button hidden, into the footer. A
        // non-empty list calls showEmpty with no text. The progress dialog is dismissed on every
        // emission, which covers both the first load and later reloads.
        val growthListObserver = Observer<List<GrowthItem>> {
            val growthList = it
            growthListAdapter.data.clear()
            growthListAdapter.notifyDataSetChanged()
            growthListAdapter.addData(growthList)
            if (growthList.isEmpty()) {
                val emptyView =
                    layoutInflater.inflate(R.layout.photo_view_home_list_empty_layout, null, false)
                val emptyContentLayout = emptyView.findViewById<View>(R.id.empty_content_layout)!!
                val emptyImage = emptyView.findViewById<ImageView>(R.id.empty_image)!!
                val emptyText = emptyView.findViewById<TextView>(R.id.empty_text)!!
                val uploadButtom = emptyView.findViewById<TextView>(R.id.upload_btn)!!
                emptyContentLayout.background = null
                uploadButtom.visibility = View.GONE
                emptyImage.setImageResource(R.drawable.photo_icon_home_no_content_image_2)
                emptyText.text = getString(R.string.growth_records_dir)

                loadMoreFooter.setEmptyView(emptyView)
            } else {
                loadMoreFooter.showEmpty("")
            }
            CommLoaddingDialog.dismissProgressDialog()
        }
        // The observer is registered before the first loadGrowthList call, so that first result is
        // delivered to it.
        viewModel.growthList.observe(this, growthListObserver)

        viewModel.loadGrowthList(photoAlbumProvider.getSelectedBabyId())
        CommLoaddingDialog.showProgressDialog(this)
    }

    /**
     * The button changes only when the requested state differs from isClickable. Enabled means
     * clickable with the red background, and disabled means not clickable with the gray
     * background.
     */
    private fun updateAddButton(growthActivity: GrowthActivity, enabled: Boolean) {
        val addBtn = viewBinding.growthEditLayout.addBtn
        if (enabled != addBtn.isClickable) {
            addBtn.isClickable = enabled
            addBtn.setBackgroundResource(if (enabled) R.drawable.btn_red_bg_8 else R.drawable.bg_gray_r_8)
        }
    }
}
