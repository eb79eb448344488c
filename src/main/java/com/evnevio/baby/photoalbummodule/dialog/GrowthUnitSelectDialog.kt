/*
 * A bottom-sheet picker that shows two units in a WheelView, chosen by unitType. The caller sets
 * unitType before the dialog's view is created, then reads the choice through getSelectedItem
 * while the dialog is alive.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.View
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.basicwidget.WheelView
import com.evnevio.common.module.dialog.BaseBottomDialog

class GrowthUnitSelectDialog : BaseBottomDialog() {
    private lateinit var wheelView: WheelView
    /**
     * A value of 1 lists centimetres and inches, and 2 lists kilograms and pounds; any other value
     * leaves the wheel empty. It is read only in onViewCreated, so changing it later has no
     * effect.
     */
    var unitType: Int = 1

    init {
        showFirstButton = true
        secondClickListener = View.OnClickListener {
            dismiss()
        }
    }

    override fun getContentLayout(): View {
        val view = layoutInflater.inflate(R.layout.photo_dialog_wheel_select_relation_layout, null, false)
        wheelView = view.findViewById(R.id.wheel_view)!!
        return view
    }

    /**
     * 获取选中项的返回值
     */
    fun getSelectedItem(): String {
        // This needs getContentLayout to have run first, or the lateinit wheelView throws.
        return wheelView.getSeletedItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = arrayListOf<String>()

        when (unitType) {
            1 -> {
                items.add(getString(R.string.global_cm))
                items.add(getString(R.string.global_inch))
            }
            2 -> {
                items.add(getString(R.string.global_kg))
                items.add(getString(R.string.global_lb))
            }
        }

        wheelView.setItems(items)
        wheelView.setOffset(2)
        wheelView.setSeletion(0)
        wheelView.setTextSize(16)
        wheelView.setText2Size(17)
    }

}
