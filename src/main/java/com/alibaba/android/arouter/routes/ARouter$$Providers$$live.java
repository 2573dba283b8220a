package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The providers of the "live" group, keyed by the service interface they implement, as
 * ARouter's compiler writes them (ARouter.navigation(Class) looks services up here).
 */
public class ARouter$$Providers$$live implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.dalvotor.gaga.base.service.live.LiveService", RouteMeta.build(RouteType.PROVIDER, com.dalvotor.live.service.LiveServiceImpl.class, "/live/liveserviceimpl", "live", null, -1, Integer.MIN_VALUE));
  }
}
