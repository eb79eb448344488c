/*
 * Builds each toast on the application context, so no activity is needed; duration takes
 * Toast.LENGTH_SHORT or LENGTH_LONG.
 */
package app.common.util

import android.widget.Toast
import app.common.AppContextHolder

/**
 * Short toasts on the application context.
 */
object ToastUtils {
    @JvmStatic
    fun show(resId: Int) {
        Toast.makeText(AppContextHolder.appContext, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(text: CharSequence?, duration: Int) {
        Toast.makeText(AppContextHolder.appContext, text, duration).show()
    }
}
