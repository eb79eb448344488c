/*
 * Declares the user module's Retrofit endpoints; each method returns a Call that the caller
 * enqueues or executes. Replies are decoded into BasicResponse of the named type, except
 * checkEmail and the two avatar updates, which return the raw body. Every path starts with "/", so
 * Retrofit resolves it from the server's root and drops any path part of baseUrl.
 */
package lib.core.common.base.api

import com.evnevio.bady.user.entry.AddBabyBean
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.entry.BabyJoinFamilyBean
import com.evnevio.bady.user.entry.CodeBean
import com.evnevio.bady.user.entry.JoinFamilyBean
import com.evnevio.bady.user.entry.LoginBean
import com.evnevio.bady.user.entry.PhotoBean
import com.evnevio.bady.user.entry.ThirdLoginBean
import com.evnevio.bady.user.entry.User
import com.evnevio.common.module.api.BasicResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The user module's server calls: accounts and sign-in, the customer's babies, adding a baby,
 * invite codes and joining a family, avatars. UserApiClient creates it.
 */
interface LoginService {
    /** 200 when an account has this email, 500 when none has. */
    @GET("/api/customers/email/{email}")
    fun checkEmail(@Path("email") email: String): Call<ResponseBody>

    @POST("/api/customers/login")
    fun login(@Body bean: LoginBean): Call<BasicResponse<User>>

    /**
     * Takes the same LoginBean as login and answers with a User.
     */
    @POST("/api/customers/register")
    fun register(@Body bean: LoginBean): Call<BasicResponse<User>>

    /** Signs in with a third-party account id; the account is created on its first sign-in. */
    @POST("/api/customers/thirdLogin")
    fun facebookLogin(@Body bean: ThirdLoginBean): Call<BasicResponse<User>>

    /**
     * Posts to the same path with the same body type as facebookLogin; only the method name
     * differs.
     */
    @POST("/api/customers/thirdLogin")
    fun googleLogin(@Body bean: ThirdLoginBean): Call<BasicResponse<User>>

    /** The babies of the signed-in customer (the album module's BabyService reads the same path). */
    @GET("/api/familyMembers/customer")
    fun getBabyInfoList(): Call<BasicResponse<ArrayList<BabyInfo>>>

    /** 201 with the new baby. */
    @POST("/api/babies")
    fun addBaby(@Body bean: AddBabyBean): Call<BasicResponse<BabyInfo>>

    /** The baby an invite code is for; 500 when the code is unknown or used. */
    @GET("/api/inviteCodes/{code}")
    fun searchCode(@Path("code") code: String): Call<BasicResponse<CodeBean>>

    /** 201 with the baby of the family joined. */
    @POST("/api/familyMembers")
    fun joinFamily(@Body bean: JoinFamilyBean): Call<BasicResponse<BabyJoinFamilyBean>>

    /**
     * Sends a PhotoBean to the baby's path and returns the raw body, so callers read the status
     * code themselves.
     */
    @PUT("/api/babies/{babyId}")
    fun updateBabyAvatar(@Path("babyId") babyId: Int, @Body bean: PhotoBean): Call<ResponseBody>

    @PUT("/api/customers/")
    fun updateUserAvatar(@Body bean: PhotoBean): Call<ResponseBody>
}
