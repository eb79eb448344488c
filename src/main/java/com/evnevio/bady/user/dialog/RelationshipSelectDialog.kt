/*
 * Shows a bottom dialog whose wheel offers four relationship labels, picked by relationType. The
 * content view is inflated in getContentLayout, and onViewCreated then finds the wheel and fills
 * it once. So relationType must be set before the dialog's view is created. Changing it afterwards
 * does not rebuild the wheel's items.
 */
package com.evnevio.bady.user.dialog

import android.os.Bundle
import android.view.View
import com.evnevio.bady.user.R
import com.evnevio.basicwidget.WheelView
import com.evnevio.common.module.dialog.BaseBottomDialog

class RelationshipSelectDialog : BaseBottomDialog() {

    lateinit var wheelView: WheelView

    /**
     * A value of 2 gives grandma, grandpa, son and daughter. Any other value, including the
     * default 1, gives grandma, grandpa, uncle and aunt.
     */
    var relationType = 1


    override fun getContentLayout(): View {
        return layoutInflater.inflate(R.layout.dialog_relationship_select, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without wheel_view fail here with an exception instead of at first
        // use.
        wheelView = view.findViewById<WheelView>(R.id.wheel_view)!!

        var list : ArrayList<String>
        if (relationType == 2){
            list = arrayListOf(resources.getString(R.string.add_relationship_button_grandma),
                resources.getString(R.string.add_relationship_button_grandpa),
                resources.getString(R.string.add_relationship_button_son),
                resources.getString(R.string.add_relationship_button_daughter))
        } else {
            list = arrayListOf(resources.getString(R.string.add_relationship_button_grandma),
                resources.getString(R.string.add_relationship_button_grandpa),
                resources.getString(R.string.add_relationship_button_uncle),
                resources.getString(R.string.add_relationship_button_aunt))
        }
        wheelView.setItems(list)

    }

}
