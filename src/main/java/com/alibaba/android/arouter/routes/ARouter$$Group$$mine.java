/*
 * Registers sixteen destinations of the mine group in ARouter's route table: fourteen activities,
 * one fragment and one provider. Each sits under a mixed-case path key, with the lowercased path,
 * the group name and the default priority and extra values. No entry declares typed parameters, so
 * ARouter injects nothing into these screens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvotor.gaga.me.MineFragment;
import com.dalvotor.gaga.me.VIPPayAvtivity;
import com.dalvotor.gaga.mine.info.MineEditUserInfoActivity;
import com.dalvotor.gaga.mine.info.MineModifyNickNameActivity;
import com.dalvotor.gaga.mine.info.MineSexActivity;
import com.dalvotor.gaga.mine.info.edit.MineEditInfoActivity;
import com.dalvotor.gaga.mine.info.follow.MineFollowUserActivity;
import com.dalvotor.gaga.mine.order.MyOrderActivity;
import com.dalvotor.gaga.mine.pay.gift.MineShopGiftsPayActivity;
import com.dalvotor.gaga.mine.pay.trans.MineBuyTranslateActivity;
import com.dalvotor.gaga.mine.pay.vip.MineBuyVIPActivity;
import com.dalvotor.gaga.mine.service.MineServiceImpl;
import com.dalvotor.gaga.mine.surprise.MineSurpriseActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRechargeActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRecordActivity;
import com.dalvotor.gaga.mine.wallet.activity.MineRedPacketActivity;

import java.util.Map;

/**
 * The routes of group "mine", as ARouter's compiler writes them from the @Route paths of the mine
 * module (missing from the checkout). /mine/ShopGiftsPayActivity and /mine/VIPPayAvtivity are
 * declared by MineShopGiftsPayActivity and the other version's VIPPayAvtivity.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  /**
   * Entries are put in alphabetical order of path, but the order has no effect because the target
   * is a map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path uses a different word than the class, so callers use /mine/AttentionActivity to
    // open MineFollowUserActivity. Renaming the class leaves the route intact, but changing the
    // path string breaks every caller.
    atlas.put("/mine/AttentionActivity", RouteMeta.build(RouteType.ACTIVITY, MineFollowUserActivity.class, "/mine/attentionactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BuyTranslateActivity", RouteMeta.build(RouteType.ACTIVITY, MineBuyTranslateActivity.class, "/mine/buytranslateactivity", "mine", null, -1, Integer.MIN_VALUE));
    // BuyVIPActivity and VIPPayAvtivity are separate routes to separate classes, one from the
    // mine.pay.vip package and one from the me package.
    atlas.put("/mine/BuyVIPActivity", RouteMeta.build(RouteType.ACTIVITY, MineBuyVIPActivity.class, "/mine/buyvipactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, MineEditInfoActivity.class, "/mine/editinfoactivity", "mine", null, -1, Integer.MIN_VALUE));
    // EditInfoActivity and EditUserInfo have similar names but lead to different classes,
    // MineEditInfoActivity and MineEditUserInfoActivity, so pick by path, not by name.
    atlas.put("/mine/EditUserInfo", RouteMeta.build(RouteType.ACTIVITY, MineEditUserInfoActivity.class, "/mine/edituserinfo", "mine", null, -1, Integer.MIN_VALUE));
    // The path keeps the GaGa prefix while the class is MineRedPacketActivity.
    atlas.put("/mine/GaGaRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, MineRedPacketActivity.class, "/mine/gagaredpacketactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This is the only fragment of the group; ARouter creates an instance on navigation instead of
    // starting a screen.
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, Integer.MIN_VALUE));
    // Also registered in ARouter$$Providers$$mine under the MineService interface name, with the
    // same lowercased path.
    atlas.put("/mine/MineServiceImpl", RouteMeta.build(RouteType.PROVIDER, MineServiceImpl.class, "/mine/mineserviceimpl", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ModifyNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, MineModifyNickNameActivity.class, "/mine/modifynicknameactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyOrderActivity", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/mine/myorderactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, MineRechargeActivity.class, "/mine/rechargeactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, MineRecordActivity.class, "/mine/recordactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SexActivity", RouteMeta.build(RouteType.ACTIVITY, MineSexActivity.class, "/mine/sexactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/ShopGiftsPayActivity", RouteMeta.build(RouteType.ACTIVITY, MineShopGiftsPayActivity.class, "/mine/shopgiftspayactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SurpriseActivity", RouteMeta.build(RouteType.ACTIVITY, MineSurpriseActivity.class, "/mine/surpriseactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The path keeps the Avtivity spelling of its class, so callers must spell it the same way.
    atlas.put("/mine/VIPPayAvtivity", RouteMeta.build(RouteType.ACTIVITY, VIPPayAvtivity.class, "/mine/vippayavtivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
