/*
 * Adds six "discover" routes: four activities and two fragments. The group is the first path
 * segment even for three-segment paths, so "/discover/globalCircle/..." and "/discover/likes/..."
 * land in one group and load together. Navigating to a fragment route returns a new fragment
 * instance, with the extras as its arguments, instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.find.flutter.FindFlutterActivity;
import com.dalvotor.gaga.find.flutter.FlutterGlobleFlutterFragment;
import com.dalvotor.gaga.find.flutter.FlutterGlobleFlutterFragment2;
import com.dalvotor.gaga.find.gloablecircle.CircleDetailActivity;
import com.dalvotor.gaga.find.gloablecircle.PeoPleTrendsActivity;
import com.dalvotor.gaga.find.likes.DianZanListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/discover/globalCircle/CircleDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CircleDetailActivity.class, "/discover/globalcircle/circledetailactivity", "discover", null, -1, Integer.MIN_VALUE));
    // All three parameter names carry type 8, the string kind. This entry and the next declare
    // identical maps but each builds its own HashMap, so editing one leaves the other unchanged.
    atlas.put("/discover/globalCircle/FindGlobleFlutterFragment", RouteMeta.build(RouteType.FRAGMENT, FlutterGlobleFlutterFragment.class, "/discover/globalcircle/findglobleflutterfragment", "discover", new HashMap<String, Integer>() {{put("router", 8); put("nativeToFlutter", 8); put("flutterToNative", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/discover/globalCircle/FindGlobleFlutterFragment2", RouteMeta.build(RouteType.FRAGMENT, FlutterGlobleFlutterFragment2.class, "/discover/globalcircle/findglobleflutterfragment2", "discover", new HashMap<String, Integer>() {{put("router", 8); put("nativeToFlutter", 8); put("flutterToNative", 8); }}, -1, Integer.MIN_VALUE));
    // The key says NewsActivity while the target class is FindFlutterActivity; the lowercase path
    // follows the key, not the class.
    atlas.put("/discover/globalCircle/NewsActivity", RouteMeta.build(RouteType.ACTIVITY, FindFlutterActivity.class, "/discover/globalcircle/newsactivity", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/globalCircle/PeoPleTrendsActivity", RouteMeta.build(RouteType.ACTIVITY, PeoPleTrendsActivity.class, "/discover/globalcircle/peopletrendsactivity", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/discover/likes/DianZanListActivity", RouteMeta.build(RouteType.ACTIVITY, DianZanListActivity.class, "/discover/likes/dianzanlistactivity", "discover", null, -1, Integer.MIN_VALUE));
  }
}
