/*
 * Registers PhotoUploadProviderImp in the provider index under the IPhotoUploadProvider interface
 * name, with a RouteMeta that carries its path and the PhotoProvider group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.evnevio.baby.photoupload.provider.PhotoUploadProviderImp;

import java.util.Map;

public class ARouter$$Providers$$PhotoUpload implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group PhotoProvider matches the name that the PhotoUpload root registers.
    providers.put("com.evnevio.module.mservice.photoupload.IPhotoUploadProvider", RouteMeta.build(RouteType.PROVIDER, PhotoUploadProviderImp.class, "/PhotoProvider/photo_upload_provider_path", "PhotoProvider", null, -1, -2147483648));
  }
}
