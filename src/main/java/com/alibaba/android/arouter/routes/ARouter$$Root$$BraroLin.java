/*
 * Links the MeProvider group name to ARouter$$Group$$MeProvider, storing only the class so that
 * its routes load when the group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$BraroLin implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("MeProvider", ARouter$$Group$$MeProvider.class);
  }
}
