/*
 * Ties the sharemodule group name to its group class, which supplies the group's single provider
 * route when the router loads it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ShareMoudle implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("sharemodule", ARouter$$Group$$sharemodule.class);
  }
}
