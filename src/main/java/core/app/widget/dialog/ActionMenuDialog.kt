/*
 * Builds the whole menu in the constructor: a white vertical list of 50 dp text rows inside a
 * full-screen tinted frame, wrapped in a focusable PopupWindow. The class never shows the popup
 * itself; callers show popupWindow and set itemClickListener.
 */
package core.app.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.common.util.CoroutineUtils

/**
 * A full-screen popup menu: one row per item, placed at gravity over a dimmed background. A tapped
 * row reports its index and id to itemClickListener and closes the menu; a tap outside closes it.
 */
class ActionMenuDialog(activity: Activity, items: List<Item>, gravity: Int) {
    class Item(val id: Int, val text: String)

    interface ItemClickListener {
        fun onItemClick(view: View?, index: Int, id: Int)
    }

    var itemClickListener: ItemClickListener? = null
    val popupWindow: PopupWindow

    init {
        val menu = LinearLayout(activity)
        menu.orientation = LinearLayout.VERTICAL
        menu.setBackgroundColor(Color.WHITE)
        items.forEachIndexed { index, item ->
            val row = TextView(activity)
            row.text = item.text
            row.textSize = 16f
            row.setTextColor(Color.BLACK)
            row.gravity = Gravity.CENTER
            row.setOnClickListener {
                // The listener may be null, in which case the tap only closes the menu.
                // popupWindow is read here although init assigns it later; a click can only come
                // after construction, when it is set.
                itemClickListener?.onItemClick(it, index, item.id)
                popupWindow.dismiss()
            }
            menu.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CoroutineUtils.dp2px(50f)))
        }
        val root = FrameLayout(activity)
        root.setBackgroundColor(0x66000000)
        // The gravity argument places the list in the frame; for example, Gravity.BOTTOM puts it
        // at the foot of the screen.
        root.addView(menu, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Taps on the frame outside the rows close the popup; the rows have their own click
        // listeners, so their taps do not reach this one.
        root.setOnClickListener { popupWindow.dismiss() }
    }
}
