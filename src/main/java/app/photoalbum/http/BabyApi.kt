/*
 * Declares the Retrofit endpoints the app calls for feedback, help-center questions and
 * categories, the current customer, one baby's record with its edits and deletion, and activity
 * participation. Paths begin with a slash, so Retrofit resolves them against the host of the base
 * URL it is built with. Feedback and the customer name change return the raw ResponseBody, and
 * every other endpoint wraps its payload in BasicResponse.
 */
package app.photoalbum.http

import com.evnevio.bady.brarolin.entey.BabyBirthday
import com.evnevio.bady.brarolin.entey.BabyBornTime
import com.evnevio.bady.brarolin.entey.BabyGender
import com.evnevio.bady.brarolin.entey.BabyInfo
import com.evnevio.bady.brarolin.entey.CategoryItem
import com.evnevio.bady.brarolin.entey.Feedback
import com.evnevio.bady.brarolin.entey.HelpData
import com.evnevio.bady.brarolin.entey.NameChange
import com.evnevio.bady.brarolin.entey.StorageActivityData
import com.evnevio.bady.brarolin.entey.UserInfo
import com.evnevio.common.module.api.BasicResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints return either a Retrofit Call or an Observable, so callers handle two shapes. The four PUT calls
 * share one babies endpoint and differ only in request body.
 */
interface BabyApi {


    // 意见反馈。
    @POST("/api/feedbacks")
    fun submitFeedback(@Body feedback: Feedback): Call<ResponseBody>

    // 帮助中心。
    @GET("/api/qas/")
    fun getQuestionsByType(@Query("type") type: Int): Observable<BasicResponse<HelpData>>

    // 热门问题。
    @GET("/api/qas/hots")
    fun getHotQuestions(): Observable<BasicResponse<HelpData>>

    // 问题种类。
    @GET("/api/qas/types")
    fun getQuestionCategories(): Observable<BasicResponse<List<CategoryItem>>>

    // 获取当前用户
    @GET("/api/customers/me")
    fun getCurrentUser(): Call<BasicResponse<UserInfo>>

    // 获取宝贝
    @GET("/api/babies/{babyId}")
    fun getBaby(@Path("babyId") babyId: Int) : Call<BasicResponse<BabyInfo>>

    // 改变用户名
    @PUT("/api/customers/")
    fun updateCustomerName(@Body nameChange: NameChange) : Call<ResponseBody>

    // 更新预产期
    @PUT("/api/babies/{babyId}")
    fun updateBabyBornTime(@Path("babyId") babyId: Int, @Body babyBornTime: BabyBornTime) : Call<BasicResponse<BabyInfo>>

    // 更新性别
    @PUT("/api/babies/{babyId}")
    fun updateBabyGender(@Path("babyId") babyId: Int, @Body babyGender: BabyGender) : Call<BasicResponse<BabyInfo>>

    // 更新名字
    @PUT("/api/babies/{babyId}")
    fun updateBabyName(@Path("babyId") babyId: Int, @Body nameChange: NameChange) : Call<BasicResponse<BabyInfo>>

    // 更新生日
    @PUT("/api/babies/{babyId}")
    fun updateBabyBirthday(@Path("babyId") babyId: Int, @Body babyBirthday: BabyBirthday) : Call<BasicResponse<BabyInfo>>

    // 删除宝贝
    @DELETE("/api/babies/{babyId}")
    fun deleteBaby(@Path("babyId") babyId: Int) : Call<BasicResponse<Any>>

    @GET("/api/activities/joined/{activityKey}")
    fun getJoinedActivity(@Path("activityKey") activityKey: String): Observable<BasicResponse<StorageActivityData>>

    /**
     * Sends a GET to the claim path for the given activity key. The payload is typed Any, so any
     * use of its data needs a cast.
     */
    @GET("/api/activities/claim/{activityKey}")
    fun claimActivity(@Path("activityKey") activityKey: String): Observable<BasicResponse<Any>>
}
