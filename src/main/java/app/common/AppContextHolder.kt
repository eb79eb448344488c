/*
 * Holds a process-wide context and debug flag; reading context before appContext is assigned
 * throws UninitializedPropertyAccessException.
 */
package app.common

import android.content.Context

/**
 * The application context, set once in MyApplication.onCreate and read everywhere else.
 */
object AppContextHolder {
    lateinit var appContext: Context

    @JvmField
    var isDebug = false

    @JvmStatic
    val context: Context
        get() = appContext
}
