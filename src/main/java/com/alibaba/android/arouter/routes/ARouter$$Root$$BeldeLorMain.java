/*
 * Root index that maps the group name mainmodule to its group class. The router loads that group's
 * routes later, when they are needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$BeldeLorMain implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mainmodule", ARouter$$Group$$mainmodule.class);
  }
}
