/*
 * Adds the single provider route of the MeProvider group to the route map that the router hands to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.bady.brarolin.provider.MeProviderImp;

import java.util.Map;

public class ARouter$$Group$$MeProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the mixed-case path, while the RouteMeta stores the path and group
    // lower-cased.
    atlas.put("/MeProvider/me_module_provider_path", RouteMeta.build(RouteType.PROVIDER, MeProviderImp.class, "/meprovider/me_module_provider_path", "meprovider", null, -1, -2147483648));
  }
}
