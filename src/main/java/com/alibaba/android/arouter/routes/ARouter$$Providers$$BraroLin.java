/*
 * Maps the IMeProvider interface name to its MeProviderImp route, so the router can find the
 * provider by interface type as well as by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.bady.brarolin.provider.MeProviderImp;

import java.util.Map;

public class ARouter$$Providers$$BraroLin implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group here keep their mixed case.
    providers.put("com.evnevio.module.mservice.brarolin.IMeProvider", RouteMeta.build(RouteType.PROVIDER, MeProviderImp.class, "/MeProvider/me_module_provider_path", "MeProvider", null, -1, -2147483648));
  }
}
