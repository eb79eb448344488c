/*
 * Fills the route map for the usermodule group with five activity routes, for
 * AddBabySelectActivity, AddBabyInfoActivity, JoinFamilyActivity, LoginDialog and
 * LoginGuideActivity, each keyed by its path. Each RouteMeta records the destination class, the
 * path and the group, and passes priority -1 and the int extra value through unchanged. The
 * entries are independent of each other, so adding a screen takes one more put here, with a path
 * whose first segment is usermodule.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evnevio.bady.user.ui.AddBabyInfoActivity;
import com.evnevio.bady.user.ui.AddBabySelectActivity;
import com.evnevio.bady.user.ui.JoinFamilyActivity;
import com.evnevio.bady.user.ui.LoginDialog;
import com.evnevio.bady.user.ui.LoginGuideActivity;

import java.util.Map;

public class ARouter$$Group$$usermodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/usermodule/addbaby_select_activity", RouteMeta.build(RouteType.ACTIVITY, AddBabySelectActivity.class, "/usermodule/addbaby_select_activity", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/addbabyinfo_activity", RouteMeta.build(RouteType.ACTIVITY, AddBabyInfoActivity.class, "/usermodule/addbabyinfo_activity", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/join_family_activity", RouteMeta.build(RouteType.ACTIVITY, JoinFamilyActivity.class, "/usermodule/join_family_activity", "usermodule", null, -1, -2147483648));
    // The login_activity path resolves to LoginDialog, which is still registered as an ACTIVITY
    // route.
    atlas.put("/usermodule/login_activity", RouteMeta.build(RouteType.ACTIVITY, LoginDialog.class, "/usermodule/login_activity", "usermodule", null, -1, -2147483648));
    atlas.put("/usermodule/login_guide_activity", RouteMeta.build(RouteType.ACTIVITY, LoginGuideActivity.class, "/usermodule/login_guide_activity", "usermodule", null, -1, -2147483648));
  }
}
