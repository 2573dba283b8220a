/*
 * Registers one provider route in the "find" group. ARouter creates provider targets once and
 * reuses them for later lookups instead of starting them like screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.find.service.FindServiceImpl;

import java.util.Map;

public class ARouter$$Group$$find implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/find/FindServiceImpl", RouteMeta.build(RouteType.PROVIDER, FindServiceImpl.class, "/find/findserviceimpl", "find", null, -1, Integer.MIN_VALUE));
  }
}
