/*
 * Fills the "base" group with four activity routes, two of which declare typed parameters. Each
 * entry's map key is the mixed-case path callers look up. The lowercase path inside RouteMeta is
 * what the built route stores.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.base.h5.H5HelpActivity;
import com.dalvotor.gaga.base.ui.CountryListActivity;
import com.dalvotor.gaga.base.ui.ImagePagerActivity;
import com.dalvotor.gaga.base.ui.JsBridgeWebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/CountryListActivity", RouteMeta.build(RouteType.ACTIVITY, CountryListActivity.class, "/base/countrylistactivity", "base", null, -1, Integer.MIN_VALUE));
    // Both keys map to 8, ARouter's STRING type kind, so opening this route from a Uri such as
    // ?title=Help turns each matching query value into a string extra.
    atlas.put("/base/H5HelpActivity", RouteMeta.build(RouteType.ACTIVITY, H5HelpActivity.class, "/base/h5helpactivity", "base", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/base/ImagePagerActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePagerActivity.class, "/base/imagepageractivity", "base", null, -1, Integer.MIN_VALUE));
    atlas.put("/base/JsBridgeWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, JsBridgeWebViewActivity.class, "/base/jsbridgewebviewactivity", "base", new HashMap<String, Integer>() {{put("requestBody", 8); }}, -1, Integer.MIN_VALUE));
  }
}
