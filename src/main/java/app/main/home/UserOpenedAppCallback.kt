/*
 * Records today's date under a key suffixed with the current customer id once the open-app request
 * gets any HTTP response. On a network failure the stored date stays unchanged.
 */
package app.main.home

import app.common.util.DateHelper
import app.common.util.PreferenceHelper
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserOpenedAppCallback(private val activity: MainActivity) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Stores today's date under a per-user key
        PreferenceHelper.getInstance().putString("todayIOpenedApp_" + activity.userProvider.getCustomerId(), DateHelper.getToday())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
