/*
 * Reacts to fetched app update info by starting a Play in-app update flow on the activity, then
 * logs the offered version code. The flexible flow is chosen when it is allowed, and the immediate
 * flow otherwise.
 */
package app.main.home

import app.common.util.LogUtils
import app.util.StringUtils
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

class FlexibleUpdateListener(private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo>{
    override fun onSuccess(appUpdateInfo: AppUpdateInfo?) {
        // A null info is ignored entirely, so no flow starts and nothing is logged.
        appUpdateInfo?.let {
            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Request the update.
                try {
                    // Request code 1 is shared with UpdateSuccessListener. A null appUpdateManager
                    // makes the !! throw a NullPointerException, which the catch below swallows
                    // like any other start failure.
                    activity.appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            activity,
                            1
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                LogUtils.log("appUpdateInfo UPDATE_AVAILABLE FLEXIBLE")
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    activity.appUpdateManager!!.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            1
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                LogUtils.log("appUpdateInfo UPDATE_AVAILABLE IMMEDIATE")
            }
            // This is logged whenever the info is non-null, whether or not an update flow was
            // started.
            LogUtils.log(StringUtils.builderOf("onSuccess appUpdateInfo availableVersionCode  = ")
                    .append(appUpdateInfo.availableVersionCode())
                    .toString()
            )
        }

    }

}
