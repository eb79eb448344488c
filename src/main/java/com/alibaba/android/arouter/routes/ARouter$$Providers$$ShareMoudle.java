/*
 * Indexes ShareModuleProviderImp under the ShareModuleProvider interface name so the router can
 * resolve it by type. The entry reuses the sharemodule path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.module.share.ShareModuleProviderImp;

import java.util.Map;

public class ARouter$$Providers$$ShareMoudle implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The lower-case path and group match the values in the sharemodule group's own entry.
    providers.put("com.evnevio.module.mservice.sharemodule.ShareModuleProvider", RouteMeta.build(RouteType.PROVIDER, ShareModuleProviderImp.class, "/sharemodule/share_module_provider_path", "sharemodule", null, -1, -2147483648));
  }
}
