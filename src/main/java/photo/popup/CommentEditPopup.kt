/*
 * Shows a small focusable popup with comment and edit buttons, and forwards each tap to the
 * optional listener.
 */
package photo.popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.evnevio.baby.photoalbummodule.R
import app.common.util.CoroutineUtils

class CommentEditPopup(
    context: Context
) : PopupWindow(context) {

    /**
     * Callbacks for the two buttons; each runs once per tap on its matching button.
     */
    interface CommentEditListener {

        fun onComment()

        fun onEdit()
    }

    /**
     * The view is inflated without a parent, so the popup's fixed width and height set its size.
     */
    private val mContentView =
        LayoutInflater.from(context)
            .inflate(R.layout.photo_pop_commnent_and_edit_layout, null, false)!!

    private val commentBtn = mContentView.findViewById<View>(R.id.comment_btn)!!

    private val editBtn = mContentView.findViewById<View>(R.id.edit_btn)!!

    var listener: CommentEditListener? = null

    init {
        this.contentView = mContentView
        // The size is fixed at 200 by 50 dp, converted to pixels by dp2px.
        width = CoroutineUtils.dp2px(200f)
        height = CoroutineUtils.dp2px(50f)
        // 设置背景图片
        this.setBackgroundDrawable(BitmapDrawable())
        this.isFocusable = true
        this.isOutsideTouchable = false

        // While listener is null, taps on either button do nothing.
        commentBtn.setOnClickListener {
            listener?.onComment()
        }

        editBtn.setOnClickListener {
            listener?.onEdit()
        }
    }

}
