/*
 * Registers the UserProvider and usermodule group names, each mapped to the class whose loadInto
 * fills in that group's routes later.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$UserModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("UserProvider", ARouter$$Group$$UserProvider.class);
    routes.put("usermodule", ARouter$$Group$$usermodule.class);
  }
}
