/*
 * Puts the PhotoAlbumProvider group's single route, a provider backed by PhotoAlbumProviderImp,
 * into the route map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.baby.photoalbummodule.provider.PhotoAlbumProviderImp;

import java.util.Map;

public class ARouter$$Group$$PhotoAlbumProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry under this exact key; the RouteMeta's copy of the path is
    // lower-case.
    atlas.put("/PhotoAlbumProvider/PhotoAlbum_module_provider_path", RouteMeta.build(RouteType.PROVIDER, PhotoAlbumProviderImp.class, "/photoalbumprovider/photoalbum_module_provider_path", "photoalbumprovider", null, -1, -2147483648));
  }
}
