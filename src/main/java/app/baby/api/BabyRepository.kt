/*
 * Wraps each call on BabyHttpClient's babyService for baby profiles, posts, comments, likes,
 * family relations, invites, growth records, milestones, notifications and feedback into a suspend
 * function that catches any Exception itself. Each method builds a request entity where one is
 * needed, awaits the service call and reduces the response to one of three results: the data
 * payload, a Boolean success check, or an empty default. On failure it returns null, false, zero,
 * an empty list or a newly built default object, so callers cannot tell a failed request from an
 * empty answer. One shared instance comes from getInstance or get, and userProvider is resolved
 * through ARouter when that instance is built.
 */
package app.baby.api

import android.content.Context
import app.analytics.helper.AnalyticsHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.R
import com.evnevio.baby.photoalbummodule.api.requestEntity.ChangeRelation
import com.evnevio.baby.photoalbummodule.api.requestEntity.DeleteRelation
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
import com.evnevio.module.mservice.usermodule.IUserProvider

class BabyRepository {

    companion object {
        /**
         * Lazily created shared instance, read and written only inside the synchronized
         * getInstance, so callers racing on the first call still get a single object.
         */
        private var instance: BabyRepository? = null

        @Synchronized
        fun getInstance() =
            instance ?: BabyRepository().also { instance = it }

        /**
         * Shorter alias that returns the same instance as getInstance.
         */
        fun get() = getInstance()
    }

    /**
     * Looked up by route path when the repository is constructed. If navigation returns null or an
     * object of another type, the cast throws, and getInstance fails with it.
     */
    var userProvider: IUserProvider =
        ARouter.getInstance()
            .build("/UserProvider/user_module_provider_path")
            .navigation() as IUserProvider

    suspend fun addComment(
        comment: String,
        postId: Int,
        userId: Int,
        toCustomerId: Int,
        parentId: Int,
        atUserId: Int,
        atWhichFloor: Int
    ): CommentItem? {
        // Returns the comment object the server sends back. Null means either the call threw or
        // the response carried no data.
        return try {
            BabyHttpClient.get().babyService.addPostComment(
                PostComment(
                    comment,
                    postId,
                    userId,
                    toCustomerId,
                    parentId,
                    atUserId,
                    atWhichFloor
                )
            ).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }


    suspend fun addLike(
        originPostId: Int,
        babyId: Int,
        userId: Int,
        likeType: Int
    ): LikerItem? {
        // Gives the created liker entry, or null on any Exception or when the payload is missing.
        return try {
            val res =
                BabyHttpClient.get().babyService.likePost(
                    PostLike(originPostId, babyId, userId, likeType)
                ).data
            res
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The page size is fixed at 8 per request. The !! turns a missing payload into an exception,
     * so the catch below returns an empty HomeData in that case too.
     */
    suspend fun babyHome(babyId: Int, pageIndex: Int): HomeData = try {
        val res: HomeData =
            BabyHttpClient.get().babyService.getHomeData(babyId, pageIndex, 8).data!!

        res
    } catch (e: Exception) {
        e.printStackTrace()
        HomeData()
    }

    suspend fun babyList(): MutableList<BabyInfo> {
        return try {
            BabyHttpClient.get().babyService.getCustomerBabies().data!!.toMutableList()
        } catch (e: Exception) {
            // Unlike the other methods, this one does not print the stack trace, so a failure
            // shows up only as an empty list.
            mutableListOf()
        }
    }

    // 修改角色
    suspend fun changeRelation(
        babyId: Int,
        destinationCustomerId: Int,
        newRelationType: Int,
        newRelationTypeText: String
    ): FamilyMemberRelation? {
        return try {
            // The named arguments map destinationCustomerId to cusId, the numeric relation to
            // relation and its display text to babyCall.
            BabyHttpClient.get().babyService.modifyRelation(
                relation = ChangeRelation(
                    babyId = babyId,
                    cusId = destinationCustomerId,
                    relation = newRelationType,
                    babyCall = newRelationTypeText
                )
            ).data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 删除成长
    suspend fun delGrowth(id: Int): Boolean {
        return try {
            val res = BabyHttpClient.get()
                .babyService.deleteGrowthRecord(id)
            // Success needs both a payload and a 2xx status. For example, status 200 with null
            // data gives false, and so does status 500 with data.
            res.data != null
                    && res.status in 200..299
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    suspend fun deleteComment(id: Int): Boolean {

        return try {

            val res = BabyHttpClient.get().babyService.deletePostComment(id)

            // Only a payload of exactly 1 counts as deleted. A payload of 0 or null returns false.
            return res.data == 1

        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    suspend fun deleteRelation(
        babyId: Int,
        destinationCustomerId: Int
    ): Boolean {
        return try {
            val res = BabyHttpClient.get()
                .babyService.removeRelation(
                    DeleteRelation(
                        babyId = babyId,
                        cusId = destinationCustomerId
                    )
                )
            // Uses the same rule as deleteComment: the removal counts only when the payload equals
            // 1.
            res.data == 1
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // 修改成长
    suspend fun editGrowth(
        id: Int,
        height: String,
        weight: String,
        unitHeight: String,
        unitWeight: String,
        unitType: Int,
        date: String
    ): Boolean {

        return try {

            // The record id is passed on its own, and the edited values and units go in the
            // GrowthEdit body.
            val res = BabyHttpClient.get().babyService.editGrowthRecord(
                recordId = id, growth = GrowthEdit(height, weight, unitHeight, unitWeight, unitType, date)
            )

            // Uses the same two-part success check as delGrowth, a non-null payload and a 200..299
            // status.
            return res.data != null
                    && res.status in 200..299

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    // 获取邀请码
    suspend fun getInviteCode(
        babyId: Int,
        relation: Int,
        babyCall: String
    ): InviteCode {

        return try {
            // The !! makes a missing code fall through to the catch, which returns a default
            // InviteCode instead of null.
            BabyHttpClient.get()
                .babyService.createInviteCode(
                    GetInviteCode(babyId, relation, babyCall)
                ).data!!
        } catch (e: Exception) {
            e.printStackTrace()
            InviteCode()
        }

    }

    // 可邀请列表
    suspend fun getInviteMembers(babyId: Int): MutableList<FamilyMemberRelation> {
        return try {
            // A missing payload becomes an empty list through the !! and the catch.
            val members =
                BabyHttpClient.get().babyService.getInvitableMembers(babyId).data!!.toMutableList()
            members
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    // 获取邀请文案
    suspend fun getInviteText(context: Context, babyId: Int): String {
        return try {
            // When the request fails or the payload is missing, the text falls back to the
            // localized home_banner_invite string, so the caller always gets some text to show.
            val res = BabyHttpClient.get().babyService.getInvitationCopy(babyId)
            res.data!!
        } catch (e: Exception) {
            e.printStackTrace()
            context.getString(R.string.home_banner_invite)
        }
    }

    // 已邀请列表
    suspend fun getInvitedMembers(babyId: Int): MutableList<FamilyMemberRelation> {

        return try {
            // Same shape as getInviteMembers, but it fetches members who have already been
            // invited.
            val members =
                BabyHttpClient.get().babyService.getInvitedMembers(babyId).data!!.toMutableList()
            members
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    suspend fun getMessageUnReadCount(): Int {
        return try {
            // Returns 0 on failure, which looks the same as having no unread messages.
            val res = BabyHttpClient.get().babyService
                .getUnreadCount()
            res.data!!
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    suspend fun getNotificationMessageList(
        babyId: Int,
        pageIndex: Int
    ): MutableList<NotificationMessageItem> {

        try {
            val res = BabyHttpClient.get().babyService
                .getNotifications(babyId, pageIndex)

            // The payload is paged, but only its rows are returned. Any other fields of the page
            // object are dropped.
            return res.data!!.rows.toMutableList()

        } catch (e: Exception) {
            e.printStackTrace()
            return mutableListOf()
        }
    }


    suspend fun getPostDetail(postId: Int): PostDetail? {

        return try {
            // Returns null both on an exception and when the server sends no detail.
            val res = BabyHttpClient.get().babyService.getPostDetail(
                postId = postId
            )
            res.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getWhyNotPosts(
    ): FeedbackData {
        return try {
            val res =
                BabyHttpClient.get().babyService.getWhyNotPosts()

            // The !! sends a missing payload into the catch, which then returns an empty
            // FeedbackData.
            return res.data!!

        } catch (e: Exception) {
            e.printStackTrace()
            FeedbackData()
        }
    }

    // 获取成长
    suspend fun growthList(babyId: Int): MutableList<GrowthItem> {
        return try {
            // Returns the growth records for the given baby, or an empty list when the call fails
            // or carries no data.
            val res = BabyHttpClient.get().babyService.getGrowthItems(babyId)
            res.data!!.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    // 添加成长
    suspend fun addGrowth(
        babyId: Int,
        height: String,
        weight: String,
        unitHeight: String,
        unitWeight: String,
        unitType: Int,
        date: String
    ): Boolean {

        return try {
            val res = BabyHttpClient.get()
                .babyService.addGrowthRecord(
                    GrowthAdd(babyId, height, weight, unitHeight, unitWeight, unitType, date)
                )
            // The analytics event is logged only under the same condition as the returned result,
            // so only successful uploads are counted. Its parameters bundle is null.
            if (res.status in 200..299 && res.data != null) {
                AnalyticsHelper.getInstance().analytics.logEvent(
                    "Upload_choose_growth_suc", null
                )
            }

            // Still computed after logging, with the same rule: true only for non-null data and a
            // 2xx status.
            res.data != null
                    && res.status in 200..299
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }


    suspend fun likeApp(
        likeness: Int,
        content: String
    ): Boolean {

        return try {

            // Sends the rating and the free-text content together in one LikeApp body.
            val res =
                BabyHttpClient.get().babyService.likeApp(
                    LikeApp(likeness, content)
                )

            res.data != null
                    && res.status in 200..299

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }


    // 里程碑列表
    suspend fun milestoneList(babyId: Int): MutableList<MilestoneItem> {
        return try {
            // Returns the milestones for the given baby, or an empty list on failure.
            val res = BabyHttpClient.get().babyService.getMilestones(babyId)
            res.data!!.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    suspend fun postWhyNotPosts(
        postWhyNotPosts: PostWhyNotPosts
    ): Boolean {

        return try {
            // The caller builds the request entity itself. Success uses the same data-and-2xx
            // check as the other Boolean methods.
            val res =
                BabyHttpClient.get().babyService.postWhyNotPosts(
                    postWhyNotPosts
                )
            res.data != null
                    && res.status in 200..299

        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
