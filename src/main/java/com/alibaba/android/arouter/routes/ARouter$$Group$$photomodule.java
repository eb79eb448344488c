/*
 * Registers the two activity routes of the photomodule group, each stored in the map under its
 * path with a RouteMeta that points at the target activity class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.baby.photoalbummodule.ui.dradaZo.DradaZoActivity;
import com.evnevio.baby.photoalbummodule.ui.notification.NotificationListActivity;

import java.util.Map;

public class ARouter$$Group$$photomodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path reads family_member_manager_activity, but the destination class is DradaZoActivity;
    // callers only ever use the path.
    atlas.put("/photomodule/family_member_manager_activity", RouteMeta.build(RouteType.ACTIVITY, DradaZoActivity.class, "/photomodule/family_member_manager_activity", "photomodule", null, -1, -2147483648));
    atlas.put("/photomodule/notification_activity", RouteMeta.build(RouteType.ACTIVITY, NotificationListActivity.class, "/photomodule/notification_activity", "photomodule", null, -1, -2147483648));
  }
}
