/*
 * Fills ARouter's route table with the six destinations of the calling group. Each path key maps
 * to a RouteMeta holding the route type, the class to start or create, the lowercased path, the
 * group name and any typed extras, plus priority -1 and extra Integer.MIN_VALUE, which are
 * ARouter's values when an annotation sets neither.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.calling.ui.CallingMatchActivity;
import com.dalvotor.calling.ui.CallingMatchHistoryActivity;
import com.dalvotor.calling.ui.CallingMatchResultActivity;
import com.dalvotor.calling.ui.ImageFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "calling" group, as ARouter's compiler writes them from the @Route and @Autowired
 * annotations of the calling module (parameter code 8: String).
 */
public class ARouter$$Group$$calling implements IRouteGroup {
  /**
   * Keys are matched exactly, so callers must use these mixed-case paths, not the lowercased ones
   * kept inside each RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calling/CallingListFragment", RouteMeta.build(RouteType.FRAGMENT, com.dalvotor.calling.ui.CallingListFragment.class, "/calling/callinglistfragment", "calling", null, -1, Integer.MIN_VALUE));
    atlas.put("/calling/CallingMatchActivity", RouteMeta.build(RouteType.ACTIVITY, CallingMatchActivity.class, "/calling/callingmatchactivity", "calling", null, -1, Integer.MIN_VALUE));
    atlas.put("/calling/CallingMatchHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, CallingMatchHistoryActivity.class, "/calling/callingmatchhistoryactivity", "calling", null, -1, Integer.MIN_VALUE));
    atlas.put("/calling/CallingMatchResultActivity", RouteMeta.build(RouteType.ACTIVITY, CallingMatchResultActivity.class, "/calling/callingmatchresultactivity", "calling", null, -1, Integer.MIN_VALUE));
    // The same class is also listed in ARouter$$Providers$$calling under the CallingService
    // interface name, so it can be reached by path or by type.
    atlas.put("/calling/CallingServiceImpl", RouteMeta.build(RouteType.PROVIDER, com.dalvotor.calling.service.CallingServiceImpl.class, "/calling/callingserviceimpl", "calling", null, -1, Integer.MIN_VALUE));
    // Only ImageFragment declares an extra: the injector fills its url field from a String
    // argument named url.
    atlas.put("/calling/ImageFragment", RouteMeta.build(RouteType.FRAGMENT, ImageFragment.class, "/calling/imagefragment", "calling", new HashMap<String, Integer>() {{put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
