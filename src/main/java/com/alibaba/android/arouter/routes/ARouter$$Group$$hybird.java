/*
 * Fills the "hybird" group with one activity, one fragment and one provider. Keys, paths and group
 * all use the spelling "hybird", and lookups must use that same spelling to resolve.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeActivity;
import com.dalvotor.gaga.hybird.agentweb.chrome.common.ChromeFragment;
import com.dalvotor.gaga.hybird.agentweb.chrome.service.ChromeServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$hybird implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hybird/ChromeActivity", RouteMeta.build(RouteType.ACTIVITY, ChromeActivity.class, "/hybird/chromeactivity", "hybird", null, -1, Integer.MIN_VALUE));
    // "showToolbar" maps to 0, ARouter's BOOLEAN kind, and the other four keys to 8, the STRING
    // kind. So a Uri query showToolbar=true becomes a boolean extra, while title=abc stays a
    // string.
    atlas.put("/hybird/ChromeFragment", RouteMeta.build(RouteType.FRAGMENT, ChromeFragment.class, "/hybird/chromefragment", "hybird", new HashMap<String, Integer>() {{put("showToolbar", 0); put("imageUrl", 8); put("parameter", 8); put("title", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hybird/ChromeServiceImpl", RouteMeta.build(RouteType.PROVIDER, ChromeServiceImpl.class, "/hybird/chromeserviceimpl", "hybird", null, -1, Integer.MIN_VALUE));
  }
}
