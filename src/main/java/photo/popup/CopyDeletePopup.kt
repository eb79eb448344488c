/*
 * Shows a focusable popup, 140 by 55 dp, with copy and delete buttons, and forwards each tap to
 * the optional listener.
 */
package photo.popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evnevio.baby.photoalbummodule.R
import app.common.util.CoroutineUtils

class CopyDeletePopup(
    context: Context
) : PopupWindow(context) {

    interface CopyDeleteListener {

        fun onCopy()

        fun onDelete()
    }

    /**
     * The view is inflated without a parent; the size set in init governs the popup.
     */
    private val mContentView =
        LayoutInflater.from(context).inflate(R.layout.photo_pop_copy_and_del_layout, null, false)!!

    private val copyBtn = mContentView.findViewById<View>(R.id.copy_btn)!!

    /**
     * Unlike copyBtn, midLineView and delBtn are public, so callers can reach them after
     * construction.
     */
    val midLineView = mContentView.findViewById<View>(R.id.mid_line_view)!!

    val delBtn = mContentView.findViewById<View>(R.id.del_btn)!!

    var listener: CopyDeleteListener? = null

    init {
        contentView = mContentView
        width = CoroutineUtils.dp2px(140f)
        height = CoroutineUtils.dp2px(55f)
        // 设置背景图片
        setBackgroundDrawable(BitmapDrawable())
        setFocusable(true)
        setOutsideTouchable(false)

        copyBtn.setOnClickListener {
            listener?.onCopy()
        }

        // Taps do nothing until listener is set, because the safe call skips a null listener.
        delBtn.setOnClickListener {
            listener?.onDelete()
        }
    }

}
