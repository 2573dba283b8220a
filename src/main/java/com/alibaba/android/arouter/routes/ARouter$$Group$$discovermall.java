/*
 * Registers one activity route in its own "discovermall" group. The group follows the first path
 * segment, so it loads separately from "discover".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.find.mall.MyGiftListActivity;

import java.util.Map;

public class ARouter$$Group$$discovermall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discovermall/MyGiftListActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftListActivity.class, "/discovermall/mygiftlistactivity", "discovermall", null, -1, Integer.MIN_VALUE));
  }
}
