package app.common.util

/**
 * Today under the name MainActivity reads it; the same string as DateHelper.getToday().
 */
object TimeUtils {
    @JvmStatic
    fun getNowDay(): String = DateHelper.getToday()
}
