/*
 * Logs update-info failures with their stack trace through LogUtils. A single shared instance
 * serves all callers, and a null exception is ignored.
 */
package app.main.home

import app.common.util.LogUtils
import app.util.StringUtils
import com.google.android.play.core.tasks.OnFailureListener

object UpdateFailureListener : OnFailureListener {
    override fun onFailure(e: Exception?) {
        if(e == null){
            return
        }
        e.printStackTrace()
        LogUtils.log(StringUtils.appendThrowable(e, StringUtils.builderOf("onFailed appUpdateInfo e  = ")))
    }


}
