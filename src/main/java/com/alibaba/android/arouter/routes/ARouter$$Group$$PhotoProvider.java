/*
 * Registers one provider route, backed by PhotoUploadProviderImp, for the PhotoProvider group in
 * the route map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.baby.photoupload.provider.PhotoUploadProviderImp;

import java.util.Map;

public class ARouter$$Group$$PhotoProvider implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is named photoprovider here, even though the implementation class lives in a
    // photoupload package.
    atlas.put("/PhotoProvider/photo_upload_provider_path", RouteMeta.build(RouteType.PROVIDER, PhotoUploadProviderImp.class, "/photoprovider/photo_upload_provider_path", "photoprovider", null, -1, -2147483648));
  }
}
