/*
 * Expands group names into permission strings and asks for them all at once from the top activity;
 * isGranted checks one permission against the app context.
 */
package app.photo.base.utils.common

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.common.util.CoroutineUtils
import app.lifecycle.ActivityStack

/**
 * Asks the user for runtime permissions by group name ("STORAGE": reading and writing shared
 * storage) from the activity on top.
 */
class PermissionRequest(private val groups: Array<String>) {
    fun request() {
        // The last activity in the stack is used; with none, no request is made.
        val activity = ActivityStack.getInstance().activities?.lastOrNull() ?: return
        // STORAGE becomes two permissions and any other string passes as is, so STORAGE plus
        // CAMERA asks for three.
        val permissions = groups.flatMap { if (it == "STORAGE") STORAGE else listOf(it) }
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), 0)
    }

    companion object {
        private val STORAGE = listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Takes a real permission string; group names such as STORAGE are not expanded here.
         */
        @JvmStatic
        fun isGranted(permission: String): Boolean =
            ContextCompat.checkSelfPermission(CoroutineUtils.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED
    }
}
