/*
 * Edits an existing growth record passed to the screen in the intent extra "data", and closes at
 * once if that extra is not a GrowthItem. onCreate fills the height, weight, unit and date views
 * from the record and routes taps on the unit and date views to onClick. onClick opens either a
 * unit picker, whose choice UnitSelectClickListener writes back, or a date picker. The action
 * button reads the views back, checks each value against a range that depends on its unit label,
 * then launches editGrowth in the GrowthViewModel scope. It observes a fresh LiveData, finishing
 * with RESULT_OK on true and showing a failure toast otherwise.
 */
package com.evnevio.baby.photoalbummodule.ui.growth

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.util.CoroutineUtils
import app.common.util.ToastUtils
import app.common.util.ValueParser
import app.photoalbum.databinding.ButtonBarBinding
import app.growth.editGrowth
import app.growth.GrowthEditBackListener
import app.growth.GrowthEditDateListener
import app.growth.GrowthViewModel
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.GrowthUnitSelectDialog
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import com.evnevio.baseui.basetitle.BaseToolBarActivity
import com.evnevio.baseui.dialog.CommLoaddingDialog
import java.util.Calendar

class GrowthEditActivity : BaseToolBarActivity(), View.OnClickListener {
    /**
     * Public so UnitSelectClickListener can rewrite the unit labels; it is lateinit and assigned
     * in getContentLayout, so reading it before then throws.
     */
    lateinit var layoutBinding: ButtonBarBinding
    /**
     * Null when the intent carried no GrowthItem, which makes onCreate finish the activity.
     */
    private var growthItem: GrowthItem? = null
    override fun getContentLayout(): View? {
        layoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.photo_activity_growth_edit_layout, null, false)
        return layoutBinding.root
    }

    override fun hasTitleBar(): Boolean {
        return true
    }

    override fun isLayoutInScreen(): Boolean {
        return false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.height_unit) {
            val growthUnitSelectDialog = GrowthUnitSelectDialog()
            growthUnitSelectDialog.unitType = 1
            growthUnitSelectDialog.showSecondButton = true
            // Kind 0 tells the listener to set the height label and switch the weight label to the
            // matching system.
            growthUnitSelectDialog.firstClickListener = UnitSelectClickListener(0, this, growthUnitSelectDialog)
            growthUnitSelectDialog.show(supportFragmentManager)
        } else if (v.id == R.id.weight_unit) {
            val growthUnitSelectDialog2 = GrowthUnitSelectDialog()
            growthUnitSelectDialog2.unitType = 2
            growthUnitSelectDialog2.showSecondButton = true
            // Kind 1 sets the weight label and switches the height label to match.
            growthUnitSelectDialog2.firstClickListener = UnitSelectClickListener(1, this, growthUnitSelectDialog2)
            growthUnitSelectDialog2.show(supportFragmentManager)
        } else if (v.id == R.id.date_edit_view) {
            val growthEditDateListener = GrowthEditDateListener(this)
            // From API 24 the constructor without a date opens on the current date, while older
            // versions need today's year, month and day passed explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT).apply {
                    setOnDateSetListener(growthEditDateListener)
                }.show()
            } else {
                DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, growthEditDateListener, Calendar.getInstance()[Calendar.YEAR], Calendar.getInstance()[Calendar.MONTH], Calendar.getInstance()[Calendar.DAY_OF_MONTH]).show()
            }
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // as? yields null both when the extra is absent and when it holds another type, and either
        // case reaches the finish() at the end.
        growthItem = intent.getSerializableExtra("data") as? GrowthItem
        // The label lets code inside the nested apply, whose receiver is the binding, still reach
        // the record's fields through this@run2.
        growthItem?.run run2@ {
            setTitle(CoroutineUtils.getStringByName("global_growth_records"))
            toolbar.setNavigationIcon(R.drawable.common_icon_back_black_btn)
            toolbar.setNavigationOnClickListener(GrowthEditBackListener(this@GrowthEditActivity))
            layoutBinding.growthEditLayout.apply {
                // The add button is hidden because this screen only edits an existing record.
                addBtn.visibility = View.GONE
                heightEditView.setText(this@run2.height)
                weightEditView.setText(this@run2.weight)
                heightUnit.text = this@run2.unitHeight
                weightUnit.text = this@run2.unitWeight
                dateEditView.text = this@run2.date
                heightUnit.setOnClickListener(this@GrowthEditActivity)
                weightUnit.setOnClickListener(this@GrowthEditActivity)
                dateEditView.setOnClickListener(this@GrowthEditActivity)
            }
            layoutBinding.actionButton.setOnClickListener {
                val height = layoutBinding.growthEditLayout.heightEditView.text.toString()
                val weight = layoutBinding.growthEditLayout.weightEditView.text.toString()
                val parseFloat = ValueParser.parseFloat(height)
                val parseFloat2 = ValueParser.parseFloat(weight)
                val string = layoutBinding.growthEditLayout.heightUnit.text.toString()
                val string2 = layoutBinding.growthEditLayout.weightUnit.text.toString()
                val text = layoutBinding.growthEditLayout.dateEditView.text.toString()
                // 1 for centimetres, 2 for inches
                val unitHeight: Int
                // The unit is chosen by comparing the label with the localized cm string, and any
                // other label is treated as inches. For example, 180 with cm passes the (0, 200]
                // check, while 90 in inches fails (0, 80].
                if (string == getString(R.string.global_cm)) {
                    if (parseFloat <= 0 || parseFloat > 200) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return@setOnClickListener
                    }
                    unitHeight = 1
                } else if (parseFloat <= 0 || parseFloat > 80) {
                    ToastUtils.show(R.string.growth_records_wrong_toast)
                    return@setOnClickListener
                } else {
                    unitHeight = 2
                }
                // Weight in kg must lie in (0, 80], and any other label is checked against (0,
                // 450]. So 100 passes as pounds but fails as kg.
                if (string2 == getString(R.string.global_kg)) {
                    if (parseFloat2 <= 0 || parseFloat2 > 80) {
                        ToastUtils.show(R.string.growth_records_wrong_toast)
                        return@setOnClickListener
                    }
                } else if (parseFloat2 <= 0 || parseFloat2 > 450) {
                    ToastUtils.show(R.string.growth_records_wrong_toast)
                    return@setOnClickListener
                }
                // The loading dialog is dismissed only in the observer below, once editGrowth
                // posts a result.
                CommLoaddingDialog.showProgressDialog(this@GrowthEditActivity)
                val growthViewModel = ViewModelProvider(this@GrowthEditActivity).get(GrowthViewModel::class.java)
                // A new LiveData is made on each tap, so every attempt has its own observer, and a
                // value posted before observe() runs is still delivered.
                val liveData = MutableLiveData<Boolean?>()
                CoroutineUtils.launch(growthViewModel.viewModelScope) {
                    // Height and weight go over as the raw text typed, not the parsed floats,
                    // together with both unit labels, the numeric height unit and the date text.
                    growthViewModel.editGrowth(liveData, this@run2._id, height, weight, string, string2, unitHeight, text)
                }
                liveData.observe(this@GrowthEditActivity, Observer { result ->
                    CommLoaddingDialog.dismissProgressDialog()
                    // Both null and false count as failure.
                    if (result == true) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.show(R.string.failed)
                    }
                })
            }
        } ?: finish()
    }
}
