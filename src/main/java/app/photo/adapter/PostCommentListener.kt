/*
 * Handles taps on one rendered comment or reply. A tap finds the target by commentIndex and, when
 * replyIndex is zero or more, in that comment's children. It then opens a copy/delete popup
 * centred under the view and removes delete when the author is another user. Popup choices and
 * long presses go out through the adapter's listener with the post position and both indices.
 */
package app.photo.adapter

import android.view.View
import app.analytics.helper.UserSession
import photo.popup.CopyDeletePopup
import app.common.util.CoroutineUtils
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.widget.CommentItemView

class PostCommentListener(
    val adapter: PhotoListAdapter,
    val position: Int,
    val commentIndex: Int,
    val comments: List<CommentItem>
) : CommentItemView.CommentActionListener {

    override fun onItemClick(view: View, replyIndex: Int) {
        val popup = CopyDeletePopup(adapter.context)
        val comment = if (replyIndex >= 0) comments[commentIndex].children?.get(replyIndex)
        else comments[commentIndex]
        // A missing children list gives null, and then no popup is shown.
        if (comment != null) {
            // Comments by other users get a copy-only popup narrowed to 70dp.
            if (comment.cusId != UserSession.getInstance().userId) {   //不能删除别人的评论
                popup.delBtn.visibility = View.GONE
                popup.midLineView.visibility = View.GONE
                popup.setWidth(CoroutineUtils.dp2px(70f))
            }
            popup.listener = object : CopyDeletePopup.CopyDeleteListener {
                override fun onCopy() {
                    // The copy choice is reported through onCommentReply.
                    adapter.listener?.onCommentReply(view, position, commentIndex, replyIndex)
                    popup.dismiss()
                }

                override fun onDelete() {
                    adapter.listener?.onCommentDelete(view, position, commentIndex, replyIndex)
                    popup.dismiss()
                }
            }
            // The x offset centres the popup: a 300px view with a 100px popup gives 100.
            popup.showAsDropDown(view, view.width / 2 - popup.width / 2, 2)
        }
    }

    override fun onItemLongClick(view: View, replyIndex: Int) {
        adapter.listener?.onCommentLongClick(view, position, commentIndex, replyIndex)
    }

}
