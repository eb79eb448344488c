/*
 * Singleton client that adds an Authorization bearer header and an entityType parameter on top of
 * the common headers and params of its base client. It also exposes a BabyService created from the
 * inherited httpClient. The user provider is looked up through ARouter on the first header request
 * and then kept in the field for later calls.
 */
package app.baby.api

import app.analytics.helper.SelectedBabyStore
import app.common.util.LogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.common.module.api.CommonHttpClient
import com.evnevio.module.mservice.usermodule.IUserProvider

class BabyHttpClient private constructor() : CommonHttpClient() {
    var babyService: BabyService = httpClient.createService(BabyService::class.java)
    private var userProvider: IUserProvider? = null

    /**
     * 获取自定义的请求头
     *
     * @return 请求头
     */
    override fun getCommonHeaders(): HashMap<String, String> {
        val headers = super.getCommonHeaders()

        // Resolved only on first use; every later header build reuses the cached provider.
        if(userProvider == null){
            userProvider = ARouter.getInstance()
                .build("/UserProvider/user_module_provider_path")
                .navigation() as IUserProvider
        }

        val accessToken: String = userProvider?.getLoginToken() ?: ""
        // A missing or empty token adds no header, so the request never sends a bare "Bearer ".
        if(accessToken.isNotEmpty()){
            val authorizationValue = String.format("Bearer %s", accessToken)
            headers["Authorization"] = authorizationValue
        }

        return headers
    }

    /**
     * 获取自定义的请求参数
     *
     * @return 请求参数
     */
    override fun getCommonParams(): HashMap<String, String> {
        val params = super.getCommonParams()

        val entityType = SelectedBabyStore.getInstance().selectedBaby?.entityType ?: 0
        // No selected baby, or an entityType of zero or below, adds no parameter; an entityType of
        // 2 becomes entityType=2.
        if(entityType > 0){
            params["entityType"] = entityType.toString()
            LogUtils.log("entityType = $entityType")
        }

        return params
    }

    companion object {
        @JvmField
        var instance: BabyHttpClient? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): BabyHttpClient {
            if (instance == null) {
                instance =
                    BabyHttpClient()
            }
            return instance!!
        }

        fun get(): BabyHttpClient = getInstance()
    }
}
