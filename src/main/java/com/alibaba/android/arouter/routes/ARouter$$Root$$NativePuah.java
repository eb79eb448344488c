/*
 * Maps the NativePushProvider group name to its group class. Only the class is stored here, and
 * its routes are filled in later.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$NativePuah implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("NativePushProvider", ARouter$$Group$$NativePushProvider.class);
  }
}
