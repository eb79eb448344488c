/*
 * Retrofit interface for the baby album backend, where each method is a suspend call that returns
 * the server's BasicResponse wrapper around a typed payload. Instances come from
 * BabyHttpClient.babyService, so requests carry the bearer header and entityType parameter that
 * client adds. Ids for babies, posts, comments and records travel as path segments, and paged
 * lists take page and size query parameters. Paths start with a slash, so Retrofit resolves them
 * against the host of the base URL and drops any path the base URL has. Removing a relation uses
 * @HTTP with hasBody because Retrofit's @DELETE does not accept a body.
 */
package app.baby.api

import com.evnevio.baby.photoalbummodule.api.requestEntity.ChangeRelation
import com.evnevio.baby.photoalbummodule.api.requestEntity.DeleteRelation
import com.evnevio.baby.photoalbummodule.api.requestEntity.FirebaseToken
import com.evnevio.baby.photoalbummodule.api.requestEntity.GetInviteCode
import com.evnevio.baby.photoalbummodule.api.requestEntity.GrowthAdd
import com.evnevio.baby.photoalbummodule.api.requestEntity.GrowthEdit
import com.evnevio.baby.photoalbummodule.api.requestEntity.LikeApp
import com.evnevio.baby.photoalbummodule.api.requestEntity.PostComment
import com.evnevio.baby.photoalbummodule.api.requestEntity.PostLike
import com.evnevio.baby.photoalbummodule.api.requestEntity.PostWhyNotPosts
import com.evnevio.baby.photoalbummodule.entity.BabyInfo
import com.evnevio.baby.photoalbummodule.entity.CommentItem
import com.evnevio.baby.photoalbummodule.entity.FamilyMemberRelation
import com.evnevio.baby.photoalbummodule.entity.FeedbackData
import com.evnevio.baby.photoalbummodule.entity.GrowthItem
import com.evnevio.baby.photoalbummodule.entity.HomeData
import com.evnevio.baby.photoalbummodule.entity.InviteCode
import com.evnevio.baby.photoalbummodule.entity.LikerItem
import com.evnevio.baby.photoalbummodule.entity.MilestoneItem
import com.evnevio.baby.photoalbummodule.entity.NotificationMessageItem
import com.evnevio.baby.photoalbummodule.entity.PostDetail
import com.evnevio.baby.photoalbummodule.entity.Rows
import com.evnevio.common.module.api.BasicResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BabyService {

    /**
     * Takes no arguments, and both the wrapper payload and the list inside it may be null.
     */
    @GET("/api/familyMembers/customer")
    suspend fun getCustomerBabies(): BasicResponse<List<BabyInfo>?>

    /**
     * The FirebaseToken object is sent as the request body, and the payload is untyped.
     */
    @POST("/api/utils/firebaseToken")
    suspend fun uploadFirebaseToken(@Body token:FirebaseToken):BasicResponse<Any>

    // 关注关系
    @GET("/api/familyMembers/invited/{babyId}")
    suspend fun getInvitedMembers(@Path("babyId") babyId: Int): BasicResponse<List<FamilyMemberRelation>>

    // 可邀请关系
    @GET("/api/familyMembers/invitable/{babyId}")
    suspend fun getInvitableMembers(@Path("babyId") babyId: Int): BasicResponse<List<FamilyMemberRelation>>

    // 主页
    @GET("/api/babies/{babyId}/main")
    suspend fun getHomeData(@Path("babyId") babyId: Int,
                       @Query("page") page: Int,
                       @Query("size") size: Int): BasicResponse<HomeData>

    /**
     * The payload is nullable, so callers must handle a response that carries no post.
     */
    @GET("/api/albumPosts/{postId}")
    suspend fun getPostDetail(@Path("postId") postId: Int): BasicResponse<PostDetail?>

    // 相册帖子点赞
    @POST("/api/albumPostLikes")
    suspend fun likePost(@Body like: PostLike): BasicResponse<LikerItem?>

    // 增加评论
    @POST("/api/albumPostComments")
    suspend fun addPostComment(@Body comment: PostComment): BasicResponse<CommentItem?>

    /**
     * The response payload is typed as Any, so callers can only inspect the wrapper.
     */
    @POST("/api/experiences")
    suspend fun likeApp(@Body like: LikeApp): BasicResponse<Any>

    // 通知列表
    @GET("/api/notifications")
    suspend fun getNotifications(@Query("page") page: Int,
                            @Query("size") size: Int): BasicResponse<Rows<NotificationMessageItem>?>

    // 删除评论
    @DELETE("/api/albumPostComments/{commentId}")
    suspend fun deletePostComment(@Path("commentId") commentId: Int): BasicResponse<Int>

    /**
     * The GetInviteCode body describes the request, and the returned InviteCode may be null.
     */
    @POST("/api/inviteCodes")
    suspend fun createInviteCode(@Body code:GetInviteCode): BasicResponse<InviteCode?>

    /**
     * The payload is a nullable plain string rather than an entity.
     */
    @GET("/api/babies/{babyId}/invitationCopy")
    suspend fun getInvitationCopy(@Path("babyId") babyId: Int): BasicResponse<String?>

    /**
     * The unread count comes back as a bare Int payload.
     */
    @GET("/api/notifications/unread")
    suspend fun getUnreadCount(): BasicResponse<Int>

    // 删除
    @HTTP(method = "DELETE", path = "/api/familyMembers/remove", hasBody = true)
    suspend fun removeRelation(@Body relation: DeleteRelation): BasicResponse<Int>

    // 修改关系
    @PUT("/api/familyMembers/modify")
    suspend fun modifyRelation(@Body relation: ChangeRelation): BasicResponse<FamilyMemberRelation?>


    /**
     * The path ends with a slash, and Retrofit keeps that trailing slash in the request URL.
     */
    @POST("/api/whyNotPosts/")
    suspend fun postWhyNotPosts(@Body post:PostWhyNotPosts): BasicResponse<Any>

    /**
     * Fixed versioned path with no parameters, returning nullable FeedbackData.
     */
    @GET("/api/whyNotPosts/v1")
    suspend fun getWhyNotPosts(): BasicResponse<FeedbackData?>

    // milestone
    @GET("/api/utils/milestone/{babyId}")
    suspend fun getMilestones(@Path("babyId") babyId: Int):BasicResponse<List<MilestoneItem>?>

    /**
     * Lists growth records for a baby, and the same hw base path serves the add, edit and delete
     * calls below.
     */
    @GET("/api/utils/hw/{babyId}")
    suspend fun getGrowthItems(@Path("babyId") babyId: Int):BasicResponse<List<GrowthItem>?>

    //Growth
    @POST("/api/utils/hw")
    suspend fun addGrowthRecord(@Body growth:GrowthAdd):BasicResponse<Any>

    /**
     * The record id goes in the path, and the changed fields go in the GrowthEdit body.
     */
    @PUT("/api/utils/hw/{recordId}")
    suspend fun editGrowthRecord(@Path("recordId") recordId: Int, @Body growth:GrowthEdit):BasicResponse<Any>

    /**
     * Deletes by record id alone and sends no body.
     */
    @DELETE("/api/utils/hw/{recordId}")
    suspend fun deleteGrowthRecord(@Path("recordId") recordId: Int):BasicResponse<Any>
}
