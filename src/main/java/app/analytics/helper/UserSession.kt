package app.analytics.helper

import app.common.util.JsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.baby.photoalbummodule.entity.UserInfo
import com.evnevio.module.mservice.usermodule.IUserProvider

class UserSession private constructor() {
    /**
     * Resolved once per instance by route path; a different provider type fails the cast.
     */
    private val userProvider = ARouter.getInstance().
    build("/UserProvider/user_module_provider_path").
    navigation() as IUserProvider

    /**
     * Parsed from the stored user info on each read; yields 0 when parsing gives null or the id is null.
     */
    val userId get() =
        JsonUtils.fromJson(userProvider.getUserInfoJson(), UserInfo::class.java)?._id ?: 0

    companion object {
        private var INSTANCE: UserSession? = null

        @Synchronized
        fun getInstance(): UserSession {
            if (INSTANCE == null) {
                INSTANCE = UserSession()
            }
            return INSTANCE!!
        }
    }
}
