/*
 * Handles the response to saving a baby's profile photo. On HTTP 200 it writes
 * activity.uploadedUrl as the avatar of the matching baby in the cached "cache_baby_list" JSON,
 * then finishes the activity with a result. Any other status, or a network failure, keeps the
 * screen open and shows the error dialog. The loading dialog is dismissed first in every path.
 */
package app.profile.photo

import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import com.evnevio.bady.user.provider.BabyListTypeToken
import app.util.StringUtils
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.ui.ProfilePhotoActivity
import com.evnevio.common.module.api.BasicResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SavePhotoCallback(private val activity: ProfilePhotoActivity) : Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        activity.loadingDialog.dismiss()
        activity.errorDialog.show(activity.supportFragmentManager, "post")
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        activity.loadingDialog.dismiss()
        if (response.code() == 200) {

            val babyId = activity.babyId
            val photoUrl = activity.uploadedUrl
            val babyListStr = PreferenceHelper.getInstance().preferences
                    .getString("cache_baby_list", "")
            // When parsing yields null, the activity still finishes with a result and the cache is
            // left as it is.
            var user: BasicResponse<ArrayList<BabyInfo>>? = JsonUtils.fromJson(babyListStr, BabyListTypeToken().type)
            if (user == null) {
                ProfilePhotoActivity.finishWithResult(activity)
                return
            }
            // A parsed response with null data makes the !! throw.
            val babyList = user.data!!
            // Falls back to the first entry when no baby matches the id
            var targetIndex = 0
            for (index in 0 until babyList.size) {
                if (babyList[index]._id == babyId) {
                    targetIndex = index
                    break
                }
            }
            // With an empty cached list there is no entry to update.
            if (babyList.isNotEmpty()) {
                babyList[targetIndex].avatar = photoUrl
            }

            user.data = babyList
            StringUtils.saveString(PreferenceHelper.getInstance().preferences,
                    "cache_baby_list", JsonUtils.toJson(user))
            ProfilePhotoActivity.finishWithResult(activity)

        } else {
            activity.errorDialog.show(activity.supportFragmentManager, "post")
        }
    }

}
