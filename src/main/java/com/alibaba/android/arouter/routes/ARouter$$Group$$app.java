/*
 * Registers the five routes of the "app" group, four activities and one provider, into the route
 * table ARouter passes in. ARouter calls loadInto the first time a path in this group is looked
 * up. It then resolves that path against the filled map by exact key, so case matters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.MainActivity;
import com.dalvotor.gaga.ads.ActiveDetialActivity;
import com.dalvotor.gaga.ads.UpdateTipsActivity;
import com.dalvotor.gaga.config.ConfigActivity;
import com.dalvotor.gaga.service.MainServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/ActiveDetialActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveDetialActivity.class, "/app/activedetialactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigActivity.class, "/app/configactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainServiceImpl", RouteMeta.build(RouteType.PROVIDER, MainServiceImpl.class, "/app/mainserviceimpl", "app", null, -1, Integer.MIN_VALUE));
    // The key ends in MenuActivity but the target is MainActivity, so callers must navigate by
    // this key, not by the class name.
    atlas.put("/app/MenuActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/menuactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/UpdateTipsActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateTipsActivity.class, "/app/updatetipsactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
