/*
 * Adds the UserProvider group's only route, a provider implemented by UserProviderImp, to the
 * route map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.bady.user.provider.UserProviderImp;

import java.util.Map;

public class ARouter$$Group$$UserProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group stored in the RouteMeta are the lower-cased forms of the map key.
    atlas.put("/UserProvider/user_module_provider_path", RouteMeta.build(RouteType.PROVIDER, UserProviderImp.class, "/userprovider/user_module_provider_path", "userprovider", null, -1, -2147483648));
  }
}
