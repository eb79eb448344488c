/*
 * Completes a profile photo request. The loading dialog is dismissed in every path, only status
 * exactly 200 finishes ProfilePhotoActivity with a result, and any other status or a network
 * failure shows the error dialog tagged "post".
 */
package app.profile.photo

import com.evnevio.bady.user.ui.ProfilePhotoActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadPhotoCallback(private val activity: ProfilePhotoActivity) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.loadingDialog.dismiss()
        activity.errorDialog.show(activity.supportFragmentManager, "post")
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        activity.loadingDialog.dismiss()
        if (response.code() == 200) {
            ProfilePhotoActivity.finishWithResult(activity)
        } else {
            activity.errorDialog.show(activity.supportFragmentManager, "post")
        }
    }

}
