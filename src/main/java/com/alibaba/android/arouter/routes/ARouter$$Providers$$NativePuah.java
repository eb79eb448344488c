/*
 * Indexes NativePushProviderImp under the fully qualified name of INativePushProvider, which lets
 * the router resolve the provider from that interface's class name instead of a path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.module.nativepush.NativePushProviderImp;

import java.util.Map;

public class ARouter$$Providers$$NativePuah implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group keep mixed case here, unlike the lower-cased copies in the
    // NativePushProvider group's RouteMeta.
    providers.put("com.evnevio.module.mservice.nativepush.INativePushProvider", RouteMeta.build(RouteType.PROVIDER, NativePushProviderImp.class, "/NativePushProvider/NativePush_module_provider_path", "NativePushProvider", null, -1, -2147483648));
  }
}
