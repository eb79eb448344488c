/*
 * Keys the PhotoAlbumProviderImp route by the IPhotoAlbumProvider interface name, so a lookup by
 * that interface's class name reaches the provider without going through its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.baby.photoalbummodule.provider.PhotoAlbumProviderImp;

import java.util.Map;

public class ARouter$$Providers$$PhotoAlbumModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path and group here match the mixed-case PhotoAlbumProvider group name that the root
    // registers.
    providers.put("com.evnevio.module.mservice.photomodule.IPhotoAlbumProvider", RouteMeta.build(RouteType.PROVIDER, PhotoAlbumProviderImp.class, "/PhotoAlbumProvider/PhotoAlbum_module_provider_path", "PhotoAlbumProvider", null, -1, -2147483648));
  }
}
