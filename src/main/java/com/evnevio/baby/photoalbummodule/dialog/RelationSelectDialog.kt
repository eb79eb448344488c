/*
 * A bottom-sheet wheel that lists each FamilyMemberRelation's name in list order and opens at
 * selectedIndex. Both relations and selectedIndex must be set before the view is created.
 */
package com.evnevio.baby.photoalbummodule.dialog

import android.os.Bundle
import android.view.View
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.basicwidget.WheelView
import com.evnevio.common.module.dialog.BaseBottomDialog

class RelationSelectDialog : BaseBottomDialog() {
    lateinit var wheelView: WheelView
    var relations: List<FamilyMemberRelation>? = null
    var selectedIndex: Int = 0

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val items = arrayListOf<String>()

        // This throws NullPointerException if relations was never assigned, and an empty list
        // gives an empty wheel. Wheel positions match list positions, so a wheel index maps
        // straight back into relations.
        for (entity in relations!!) {
            items.add(entity.relationName)
        }

        wheelView.setItems(items)
        wheelView.setOffset(2)
        wheelView.setSeletion(selectedIndex)
        wheelView.setTextSize(16)
        wheelView.setText2Size(17)
    }
}
