/*
 * Adds the one provider route of the NativePushProvider group, which points at
 * NativePushProviderImp, to the route map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.module.nativepush.NativePushProviderImp;

import java.util.Map;

public class ARouter$$Group$$NativePushProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the map key keeps mixed case; the path and group stored inside the RouteMeta are
    // lower-case.
    atlas.put("/NativePushProvider/NativePush_module_provider_path", RouteMeta.build(RouteType.PROVIDER, NativePushProviderImp.class, "/nativepushprovider/nativepush_module_provider_path", "nativepushprovider", null, -1, -2147483648));
  }
}
