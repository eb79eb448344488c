/*
 * Declares one Retrofit POST that sends a TodayIOpenApp as the request body and returns the
 * unparsed response.
 */
package app.api

import app.api.today.TodayIOpenApp
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("/api/utils/todayIOpenedApp")
    fun postTodayIOpenedApp(@Body todayIOpenApp: TodayIOpenApp): Call<ResponseBody>
}
