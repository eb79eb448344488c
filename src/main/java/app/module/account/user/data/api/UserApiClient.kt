/*
 * Builds one shared HTTP client. Its LoginService comes from the inherited httpClient when the
 * instance is made, and its common headers add the current login token as a bearer credential.
 */
package app.module.account.user.data.api

import com.alibaba.android.arouter.launcher.ARouter
import com.evnevio.common.module.api.CommonHttpClient
import com.evnevio.module.mservice.usermodule.IUserProvider
import lib.core.common.base.api.LoginService

/**
 * The user module's HTTP client: every request carries the signed-in user's token.
 */
class UserApiClient private constructor() : CommonHttpClient() {
    val service: LoginService = httpClient.createService(LoginService::class.java)

    override fun getCommonHeaders(): HashMap<String, String> {
        val headers = super.getCommonHeaders()
        // The user provider is looked up through the router every time headers are built, so the
        // token is read fresh and never kept in the client.
        val token = (ARouter.getInstance().build("/UserProvider/user_module_provider_path")
            .navigation() as IUserProvider).getLoginToken()
        // An empty token adds no Authorization header; a token abc gives Bearer abc.
        if (token.isNotEmpty()) {
            headers["Authorization"] = String.format("Bearer %s", token)
        }
        return headers
    }

    companion object {
        /** Reset to null to build a client for a changed CommonHttpClient.baseUrl. */
        @JvmField
        var instance: UserApiClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): UserApiClient {
            if (instance == null) {
                instance = UserApiClient()
            }
            return instance!!
        }
    }
}
