/*
 * Reserves height pixels under each child in getItemOffsets and paints that strip in onDraw, which
 * runs before the children are drawn.
 */
package app.core.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A line of [height] pixels in a light grey under every row of a list. */
class ListDividerDecoration(context: Context, private val height: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000 }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every row gets the gap, the last one included.
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // For example, a child with bottom 300 and height 2 gets a strip from y 300 to 302
            // across the child's width.
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }
}
