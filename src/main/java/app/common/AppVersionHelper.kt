/*
 * Returns versionCode only: toInt keeps the low 32 bits of getLongVersionCode, dropping any
 * versionCodeMajor held above them.
 */
package app.common

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed version of this app.
 */
object AppVersionHelper {
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
}
