package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "live" group, as ARouter's compiler writes them from the @Route and @Autowired
 * annotations of the live module (parameter codes: 3 int, 8 String).
 */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveServiceImpl", RouteMeta.build(RouteType.PROVIDER, com.dalvotor.live.service.LiveServiceImpl.class, "/live/liveserviceimpl", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveAudienceFragment", RouteMeta.build(RouteType.FRAGMENT, com.dalvotor.live.ui.audience.LiveAudienceFragment.class, "/live/liveaudiencefragment", "live", new HashMap<String, Integer>() {{put("anchorId", 8); put("fromType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveCameraAnchorActivity", RouteMeta.build(RouteType.ACTIVITY, com.dalvotor.live.ui.anchor.LiveCameraAnchorActivity.class, "/live/livecameraanchoractivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveFragment", RouteMeta.build(RouteType.FRAGMENT, com.dalvotor.live.ui.livelist.LiveFragment.class, "/live/livefragment", "live", null, -1, Integer.MIN_VALUE));
    // until its screen compiles: atlas.put("/live/LiveShowIdentityAuthenticationAvtivity", RouteMeta.build(RouteType.ACTIVITY, LiveShowIdentityAuthenticationAvtivity.class, "/live/liveshowidentityauthenticationavtivity", "live", null, -1, Integer.MIN_VALUE));
    atlas.put("/live/LiveVideoListctivity", RouteMeta.build(RouteType.ACTIVITY, com.dalvotor.live.ui.livelist.LiveVideoListctivity.class, "/live/livevideolistctivity", "live", null, -1, Integer.MIN_VALUE));
  }
}
