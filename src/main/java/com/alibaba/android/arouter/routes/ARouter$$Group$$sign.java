/*
 * Registers the five destinations of the sign group. Four are activities with typed extras that
 * ARouter's injector reads into their autowired fields, and one is a provider. Each RouteMeta
 * carries the lowercased path and the default priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.sign.service.SignServiceImpl;
import com.dalvotor.gaga.sign.ui.activity.SignActivity;
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoAbroadActivity;
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoActivity;
import com.dalvotor.gaga.sign.ui.activity.SignPerfectInfoChinaActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "sign" group, as ARouter's compiler writes them from the @Route and @Autowired
 * annotations of the sign module (parameter codes: 0 boolean, 3 int, 8 String).
 */
public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // SignActivity takes seven extras: exit and enableAuth as boolean, current as int, and
    // thirdId, thirdType, setPhone and setEmail as String. The injector reads each one with the
    // getter for its type, so a caller must put each extra with the matching type.
    atlas.put("/sign/SignActivity", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/sign/signactivity", "sign", new HashMap<String, Integer>() {{put("exit", 0); put("current", 3); put("enableAuth", 0); put("thirdId", 8); put("thirdType", 8); put("setPhone", 8); put("setEmail", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/SignPerfectInfoAbroadActivity", RouteMeta.build(RouteType.ACTIVITY, SignPerfectInfoAbroadActivity.class, "/sign/signperfectinfoabroadactivity", "sign", new HashMap<String, Integer>() {{put("gagaId", 8); put("token", 8); put("currentLoginInfo", 8); put("gagaShortId", 8); }}, -1, Integer.MIN_VALUE));
    // The three perfect-info activities declare the same four String extras, so one set of gagaId,
    // token, currentLoginInfo and gagaShortId can be passed to whichever of them the caller picks.
    atlas.put("/sign/SignPerfectInfoActivity", RouteMeta.build(RouteType.ACTIVITY, SignPerfectInfoActivity.class, "/sign/signperfectinfoactivity", "sign", new HashMap<String, Integer>() {{put("gagaId", 8); put("token", 8); put("currentLoginInfo", 8); put("gagaShortId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/sign/SignPerfectInfoChinaActivity", RouteMeta.build(RouteType.ACTIVITY, SignPerfectInfoChinaActivity.class, "/sign/signperfectinfochinaactivity", "sign", new HashMap<String, Integer>() {{put("gagaId", 8); put("token", 8); put("currentLoginInfo", 8); put("gagaShortId", 8); }}, -1, Integer.MIN_VALUE));
    // Also registered in ARouter$$Providers$$sign under the SignService interface name.
    atlas.put("/sign/SignServiceImpl", RouteMeta.build(RouteType.PROVIDER, SignServiceImpl.class, "/sign/signserviceimpl", "sign", null, -1, Integer.MIN_VALUE));
  }
}
