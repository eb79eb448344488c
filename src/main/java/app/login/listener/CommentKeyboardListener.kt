/*
 * Moves the comment input out from under the soft keyboard by changing the bottom padding of the
 * input layout's parent. The padding is raised when the keyboard shows and reset when it hides.
 */
package app.login.listener

import android.view.ViewGroup
import com.evnevio.baby.photoalbummodule.dialog.CommentDialog
import app.keyboard.KeyboardVisibilityWatcher.KeyboardVisibilityListener
import app.common.util.CoroutineUtils

class CommentKeyboardListener(
  private val dialog: CommentDialog
) : KeyboardVisibilityListener {
  override fun onKeyboardVisibilityChanged(keyboardHeight: Int, visible: Boolean) {
    val board = dialog.mLayoutBinding.bottomCommentEditLayout
    val parent = board.parent as ViewGroup
    // This is the bottom edge of the input layout within its parent. For example, with a bottom of
    // 1800 and a keyboard of 800, the gap is 1000, plus 25dp.
    val screenHeight = board.bottom
    if (visible) {
      //键盘遮挡输入框时抬高底部内边距
      var heightGap = screenHeight - keyboardHeight
      if (heightGap > 0) {
        parent.setPadding(
          parent.paddingLeft,
          parent.paddingTop,
          parent.paddingRight,
          parent.paddingBottom + heightGap + CoroutineUtils.dp2px(25f)
        )
      }
    } else {
      // On hide, the bottom padding is set to the top padding's value rather than reduced by the
      // amount added earlier.
      var paddingGap = parent.paddingTop
      parent.setPadding(
        parent.paddingLeft,
        parent.paddingTop,
        parent.paddingRight,
        paddingGap
      )
    }
  }

}
