/*
 * When the fetched info reports the update as downloaded, starts an immediate Play update flow on
 * the activity with request code 1. Any other install status, or null info, does nothing.
 */
package app.main.home

import app.common.util.LogUtils
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.tasks.OnSuccessListener

class UpdateSuccessListener(private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo != null && appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            try {
                // Failures to start, including a null appUpdateManager, are only printed; the log
                // below runs either way.
                activity.appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 1
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            LogUtils.log("appUpdateInfo INSTALL")
        }
    }
}
