/*
 * Fills the route map for the mainmodule group with two activity routes, for MainActivity and
 * MainGuideActivity, each keyed by its full path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainActivity;
import com.beldelor.photo.baby.babyalbummain.ui.main.MainGuideActivity;

import java.util.Map;

public class ARouter$$Group$$mainmodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are identical and all lower-case, and the group name
    // matches the first path segment.
    atlas.put("/mainmodule/main_activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mainmodule/main_activity", "mainmodule", null, -1, -2147483648));
    atlas.put("/mainmodule/main_guide_activity", RouteMeta.build(RouteType.ACTIVITY, MainGuideActivity.class, "/mainmodule/main_guide_activity", "mainmodule", null, -1, -2147483648));
  }
}
