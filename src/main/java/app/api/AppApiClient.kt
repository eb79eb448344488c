package app.api

import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.common.module.api.CommonHttpClient
import com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider
import com.evnevio.module.mservice.usermodule.IUserProvider
import app.common.util.LogUtils

/**
 * 全局访问api，在这里封装所有基本参数
 */
class AppApiClient : CommonHttpClient() {
    val service: ApiService = httpClient.createService(ApiService::class.java)
    private var userProvider: IUserProvider? = null
    /**
     * 获取非公共的body
     */
    override fun getCommonParams(): HashMap<String, String> {
        val bodyMap = super.getCommonParams()
        // Looked up on every call, unlike the user provider.
        val photoAlbum = (ARouter.getInstance()
            .build("/PhotoAlbumProvider/PhotoAlbum_module_provider_path")
            .navigation() as IPhotoAlbumProvider)
        val entityType: Int = photoAlbum.getSelectedBabyEntityType()
        // Only a positive entity type is sent, e.g. 3 gives entityType "3".
        if (entityType > 0) {
            bodyMap["entityType"] = "$entityType"
        }
        return bodyMap
    }

    /**
     * 获取私有的headers
     */
    override fun getCommonHeaders(): HashMap<String, String> {
        val commonHeaders = super.getCommonHeaders()
        if (null == userProvider) {
            // Resolved once and cached; the cast throws if the route yields nothing.
            userProvider =
                ARouter.getInstance().build("/UserProvider/user_module_provider_path").navigation() as IUserProvider
        }
        // A missing provider or login token gives an empty token, so no Authorization header is added.
        val token: String = userProvider?.getLoginToken() ?: ""
        if (token.isNotEmpty()) {
            val authorizationValue = String.format("Bearer %s", token)
            commonHeaders["Authorization"] = authorizationValue
            // The token itself is kept out of the log
            LogUtils.log("authorizationValue = Bearer ***")
        }
        return commonHeaders
    }

    companion object {
        var instance: AppApiClient? = null
        val lock = Any()
    }
}
