/*
 * init must run first: members that read application throw UninitializedPropertyAccessException
 * until then, while dp2px reads system metrics and works at any time.
 */
package app.common.util

import android.app.Application
import android.content.Context
import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Holds the application, its display metrics and an app-wide main-thread coroutine scope.
 */
object CoroutineUtils {
    private lateinit var application: Application

    @JvmStatic
    val scope: CoroutineScope = MainScope()

    @JvmStatic
    fun init(app: Application) {
        application = app
    }

    @JvmStatic
    fun getAppContext(): Context = application

    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenHeight(): Int = application.resources.displayMetrics.heightPixels

    @JvmStatic
    fun screenWidth(): Int = application.resources.displayMetrics.widthPixels

    /** A string resource of the app looked up by its name; the name itself when there is none. */
    @JvmStatic
    fun getStringByName(name: String): String {
        val id = application.resources.getIdentifier(name, "string", application.packageName)
        // getIdentifier returns 0 for an unknown name, so "no_such_key" comes back as is.
        return if (id == 0) name else application.getString(id)
    }
}
