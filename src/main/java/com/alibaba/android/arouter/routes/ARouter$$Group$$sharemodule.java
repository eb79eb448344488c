/*
 * Adds the sharemodule group's single provider route, backed by ShareModuleProviderImp, to the
 * route map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.module.share.ShareModuleProviderImp;

import java.util.Map;

public class ARouter$$Group$$sharemodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Unlike the other provider groups, this group's key, path and group name are all lower-case.
    atlas.put("/sharemodule/share_module_provider_path", RouteMeta.build(RouteType.PROVIDER, ShareModuleProviderImp.class, "/sharemodule/share_module_provider_path", "sharemodule", null, -1, -2147483648));
  }
}
