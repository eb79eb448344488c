/*
 * Every call reads the shared config object, so changing its tag or debug switch affects all later
 * logs.
 */
package app.common.util

import android.util.Log

/**
 * Logging through android.util.Log under the configured tag; debug() only while debugEnabled.
 */
object LogUtils {
    class Config {
        @JvmField
        var debugEnabled = false

        @JvmField
        var tag = ""

        @JvmField
        var tagEnabled = true

        /**
         * An empty tag falls back to "LogUtils".
         */
        fun getTag(): String = tag.ifEmpty { "LogUtils" }
    }

    @JvmField
    val config = Config()

    @JvmStatic
    fun log(message: String?) {
        // A null message is logged as the text null.
        Log.i(config.getTag(), message.toString())
    }

    @JvmStatic
    fun log(level: Int, tag: String, args: Array<out Any?>?) {
        // Arguments are joined with spaces, so ["a", 1, null] logs a 1 null; a null array logs
        // null.
        Log.println(level, tag, args?.joinToString(" ") ?: "null")
    }

    @JvmStatic
    fun debug(message: String?) {
        if (config.debugEnabled) Log.d(config.getTag(), message.toString())
    }
}
