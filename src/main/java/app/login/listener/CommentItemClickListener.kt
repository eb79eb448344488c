/*
 * Shows a copy/delete popup for a tapped comment or reply in a comment dialog, and sets that
 * comment as the reply target on long click. A negative child index selects the top-level comment
 * at the listener's position, and any other index selects a reply among its children. The delete
 * path shows a progress dialog, asks the dialog's view model to delete, removes the entry locally
 * on success and re-renders the dialog's comments.
 */
package app.login.listener

import android.view.View
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog
import com.evnevio.baby.photoalbummodule.widget.CommentItemView.CommentActionListener
import com.evnevio.baseui.dialog.CommLoaddingDialog
import photo.popup.CopyDeletePopup
import app.photo.adapter.BabyPhotoHomeViewModel
import app.analytics.helper.AnalyticsHelper
import app.analytics.helper.UserSession
import app.common.util.ToastUtils
import app.common.util.CoroutineUtils

class CommentItemClickListener(
  private val dialog: CommentDialog,
  private val position: Int
) : CommentActionListener {

  /**
   * Builds a popup for the tapped entry and does nothing if that entry cannot be found. For
   * example, position 3 with i = -1 picks comments[3], and i = 0 picks comments[3].children[0].
   */
  override fun onItemClick(v: View, i: Int) {
    var context = dialog.context!!
    var popup = CopyDeletePopup(context)
    var comment =
      if (i < 0) {
        dialog.comments?.get(position)
      } else {
        dialog.comments?.get(position)?.children?.get(i)
      }
    if (comment != null) {
      //非本人评论不可删除
      val isMine = comment.cusId == UserSession.getInstance().userId
      // Other users' comments get only the copy action, so the popup is narrowed to 70dp to fit
      // the single button.
      if (!isMine) {
        popup.delBtn.visibility = View.GONE
        popup.midLineView.visibility = View.GONE
        popup.width = CoroutineUtils.dp2px(70f)
      }

      popup.listener = object : CopyDeletePopup.CopyDeleteListener {
        override fun onCopy() {
          val msg = if (i < 0) {
            dialog.comments!![position].content
          } else {
            dialog.comments!![position].children!![i].content
          }
          // Copy reads the dialog's list again instead of using the captured comment, so the
          // indices must still be valid when the button is pressed.
          if (!dialog.viewModel.copyToClipboard(dialog.context!!, msg)) {
            ToastUtils.show(R.string.failed)
          }
          popup.dismiss()
        }

        override fun onDelete() {
          val commentId =
            if (i < 0) {
              dialog.comments!![position]._id
            } else {
              dialog.comments!![position].children!![i]._id
            }

          // An id of zero or less skips the request, but the analytics event below is still
          // logged.
          if (commentId > 0) {
            CommLoaddingDialog.showProgressDialog(dialog.context)

            dialog.viewModel.deleteComment(commentId, object : BabyPhotoHomeViewModel.DeleteCommentCallback {
              override fun onCommentDeleted(success: Boolean) {
                if (!success) {
                  ToastUtils.show(R.string.failed)
                  CommLoaddingDialog.dismissProgressDialog()
                  popup.dismiss()

                  return
                }

                // The local removal uses the indices captured at click time, so the list must keep
                // the same order until the callback arrives. Otherwise a different entry would be
                // removed.
                if (i < 0) {
                  dialog.comments?.removeAt(position)
                } else {
                  dialog.comments!![position].children?.removeAt(i)
                }

                dialog.renderComments()
                CommLoaddingDialog.dismissProgressDialog()

                popup.dismiss()
              }
            })
          }

          //照片放大界面的评论删除
          AnalyticsHelper.getInstance().analytics.logEvent("Home_page_picture_enlarge_comment_delete", null)
        }
      }

      // Centers the popup horizontally under the item, 2px below it. For example, a 300px view and
      // a 140px popup give an x offset of 150 - 70 = 80.
      popup.showAsDropDown(v, v.width / 2 - popup.width / 2, 2)
    }
  }

  /**
   * Stores which comment the next reply targets, with r < 0 meaning the top-level comment. It then
   * shows the addressee's relation name as the input hint.
   */
  override fun onItemLongClick(v: View, r: Int) {
    val relationName =
      if (r < 0) {
        dialog.comments!![position].customer.relationName
      } else {
        dialog.comments!![position].children!![r].customer.relationName
      }
    dialog.parentIndex = position
    dialog.replyIndex = r
    dialog.mLayoutBinding.commentEditText.hint = "@$relationName"
  }
}
