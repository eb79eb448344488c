/*
 * Maps the IUserProvider interface name to the UserProviderImp provider route, which lets the
 * router find that provider by interface class name as well as by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.bady.user.provider.UserProviderImp;

import java.util.Map;

public class ARouter$$Providers$$UserModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group UserProvider is the same key that the root uses.
    providers.put("com.evnevio.module.mservice.usermodule.IUserProvider", RouteMeta.build(RouteType.PROVIDER, UserProviderImp.class, "/UserProvider/user_module_provider_path", "UserProvider", null, -1, -2147483648));
  }
}
