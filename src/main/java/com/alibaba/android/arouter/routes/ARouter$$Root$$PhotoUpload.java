/*
 * Maps the PhotoProvider group name to ARouter$$Group$$PhotoProvider. The group's routes are
 * loaded from that class when they are first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PhotoUpload implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("PhotoProvider", ARouter$$Group$$PhotoProvider.class);
  }
}
