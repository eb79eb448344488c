/*
 * Registers two group names, PhotoAlbumProvider and photomodule, each pointing at the group class
 * that later fills in that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PhotoAlbumModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("PhotoAlbumProvider", ARouter$$Group$$PhotoAlbumProvider.class);
    // Group names are case-sensitive map keys.
    routes.put("photomodule", ARouter$$Group$$photomodule.class);
  }
}
