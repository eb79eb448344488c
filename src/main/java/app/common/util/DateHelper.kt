/*
 * Makes a new formatter per call, in the default time zone; Locale.US keeps the digits ASCII.
 */
package app.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date as "yyyy-MM-dd".
 */
object DateHelper {
    @JvmStatic
    fun getToday(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
