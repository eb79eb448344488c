/*
 * A Retrofit callback for the baby-list request. It refreshes the cached list on a good answer and
 * always ends in UserProviderImp.routeByUserState. The launcher therefore gets a route whether the
 * request succeeds, fails or returns an error code.
 */
package core.module.business.common.route

import app.common.util.JsonUtils
import app.common.util.PreferenceHelper
import app.util.StringUtils
import com.evnevio.bady.user.entry.BabyInfo
import com.evnevio.bady.user.provider.UserProviderImp
import com.evnevio.common.module.api.BasicResponse
import com.evnevio.module.mservice.usermodule.IUserProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launch's baby-list answer: a list from the server replaces the cached one, then (also when
 * the request fails) the start route is picked from the cache and the login state.
 */
class RouteCallback(
    private val imp: UserProviderImp,
    private val callback: IUserProvider.LaunchRouteCallback
) : Callback<BasicResponse<ArrayList<BabyInfo>>> {

    override fun onResponse(
        call: Call<BasicResponse<ArrayList<BabyInfo>>>,
        response: Response<BasicResponse<ArrayList<BabyInfo>>>
    ) {
        val body = response.body()
        // Only a 200 with a non-null data list replaces the cache. Any other code, or a null list,
        // leaves the previous cache for the routing to read.
        if (response.code() == 200 && body?.data != null) {
            StringUtils.saveString(
                PreferenceHelper.getInstance().preferences, "cache_baby_list", JsonUtils.toJson(body)
            )
        }
        UserProviderImp.routeByUserState(imp, callback)
    }

    override fun onFailure(call: Call<BasicResponse<ArrayList<BabyInfo>>>, t: Throwable) {
        UserProviderImp.routeByUserState(imp, callback)
    }
}
