/*
 * decimalFormat is kept per thread because DecimalFormat isn't thread-safe; parseFloat(" 3.5 ")
 * gives 3.5 and parseFloat("abc") gives 0.
 */
package app.common.util

import java.text.DecimalFormat

/**
 * Number parsing of user input and server strings; text that is no number reads as 0.
 */
object ValueParser {
    @JvmField
    val decimalFormat: ThreadLocal<DecimalFormat> = ThreadLocal.withInitial { DecimalFormat() }

    @JvmStatic
    fun parseFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f
}
