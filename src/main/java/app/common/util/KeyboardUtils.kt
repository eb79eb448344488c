/*
 * Wraps InputMethodManager calls for a view or an activity, and infers visibility from how much of
 * the window's bottom the visible frame leaves uncovered.
 */
package app.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard: show, hide and its height measured from the window's visible frame.
 */
object KeyboardUtils {
    /** Receives keyboard changes; callers override what they need. */
    interface Callback

    private fun manager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun showKeyboard(view: View) {
        // showSoftInput works on the focused view, so focus is taken first.
        view.requestFocus()
        manager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        manager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        val view = activity.currentFocus ?: activity.window.decorView
        hideKeyboard(view)
    }

    @JvmStatic
    fun isShowing(activity: Activity): Boolean = getKeyboardHeight(activity.window) > 0

    /** The part of the window's height that the keyboard covers, when more than a bar's height. */
    @JvmStatic
    fun getKeyboardHeight(window: Window): Int {
        val decor = window.decorView
        val frame = Rect()
        decor.getWindowVisibleDisplayFrame(frame)
        val covered = decor.bottom - frame.bottom
        // A fifth of the height tells a keyboard from the bars: a height and bottom of 2400 with a
        // frame bottom of 1500 give 900 > 480, which is returned, while a 130 px bar gives 0.
        return if (covered > decor.height / 5) covered else 0
    }
}
