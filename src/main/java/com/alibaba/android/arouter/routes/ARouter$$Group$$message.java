/*
 * Registers eighteen "message" routes, sixteen activities, one fragment and one provider, when
 * ARouter first resolves a path in this group. Only ChatActivity declares parameters; every other
 * entry passes null for the type map. Every entry shares priority -1 and extra Integer.MIN_VALUE,
 * so no route is set apart from another by those fields.
 */
package com.alibaba.android.arouter.routes;

import chat.module.service.ChatServiceImpl;
import chat.module.ui.ChatActivity;
import chat.module.ui.activity.AgainstNewActivity;
import chat.module.ui.activity.ChatConfigActivity;
import chat.module.ui.activity.ChatSendRedPacketActivity;
import chat.module.ui.activity.ChatSendRewardActivity;
import chat.module.ui.activity.FollowActivity;
import chat.module.ui.activity.NoticeMvpActivity;
import chat.module.ui.activity.RedPacketDetailActivity;
import chat.module.ui.activity.RedPacketDetailOneActivity;
import chat.module.ui.activity.SendMessageToContactActivity;
import chat.module.ui.activity.emoticon.EmoticonRecommendActivity;
import chat.module.ui.activity.emoticon.MyEmoticonActivity;
import chat.module.ui.activity.emoticon.NewFaceShopActivity;
import chat.module.ui.activity.emoticon.NewFaceShopDetailActivity;
import chat.module.ui.group.GroupSetActivity;
import chat.module.ui.group.MyGroupFragment;
import chat.module.widget.dialog.RewardActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * These routes point into the chat.module package rather than com.dalvotor.gaga, so the path
 * prefix, not the Java package, determines the group.
 */
public class ARouter$$Group$$message implements IRouteGroup {
  /**
   * Writes into the map it is given and returns nothing. Any key already present, from this or
   * another group, is overwritten by put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/AgainstNewActivity", RouteMeta.build(RouteType.ACTIVITY, AgainstNewActivity.class, "/message/againstnewactivity", "message", null, -1, Integer.MIN_VALUE));
    // Six parameters are declared: chatImId, chatNick, chatHeadUrl and chatGaGaId as strings (8),
    // isGroup as a boolean (0), and extra with kind 10, a type other than string or boolean. A Uri
    // such as /message/ChatActivity?chatImId=42&isGroup=false gives chatImId as the string "42"
    // and isGroup as boolean false.
    atlas.put("/message/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/chatactivity", "message", new HashMap<String, Integer>() {{put("chatImId", 8); put("chatNick", 8); put("extra", 10); put("chatHeadUrl", 8); put("isGroup", 0); put("chatGaGaId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatConfigActivity", RouteMeta.build(RouteType.ACTIVITY, ChatConfigActivity.class, "/message/chatconfigactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatSendRedPacketActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSendRedPacketActivity.class, "/message/chatsendredpacketactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/ChatSendRewardActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSendRewardActivity.class, "/message/chatsendrewardactivity", "message", null, -1, Integer.MIN_VALUE));
    // Provider entry: ARouter instantiates ChatServiceImpl once, calls its init, and caches it, so
    // later lookups of this path return the same object.
    atlas.put("/message/ChatServiceImpl", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/message/chatserviceimpl", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/EmoticonRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, EmoticonRecommendActivity.class, "/message/emoticonrecommendactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/FollowActivity", RouteMeta.build(RouteType.ACTIVITY, FollowActivity.class, "/message/followactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/GroupSetActivity", RouteMeta.build(RouteType.ACTIVITY, GroupSetActivity.class, "/message/groupsetactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/MyEmoticonActivity", RouteMeta.build(RouteType.ACTIVITY, MyEmoticonActivity.class, "/message/myemoticonactivity", "message", null, -1, Integer.MIN_VALUE));
    // The only fragment here. Navigation returns a fresh MyGroupFragment with the extras as its
    // arguments rather than opening a screen.
    atlas.put("/message/MyGroupFragment", RouteMeta.build(RouteType.FRAGMENT, MyGroupFragment.class, "/message/mygroupfragment", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NewFaceShopActivity", RouteMeta.build(RouteType.ACTIVITY, NewFaceShopActivity.class, "/message/newfaceshopactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NewFaceShopDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewFaceShopDetailActivity.class, "/message/newfaceshopdetailactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/NoticeMvpActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeMvpActivity.class, "/message/noticemvpactivity", "message", null, -1, Integer.MIN_VALUE));
    // This entry and the next differ only by the "One" suffix. Their lowercase paths stay
    // distinct, as "redpacketdetailactivity" and "redpacketdetailoneactivity".
    atlas.put("/message/RedPacketDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketDetailActivity.class, "/message/redpacketdetailactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/RedPacketDetailOneActivity", RouteMeta.build(RouteType.ACTIVITY, RedPacketDetailOneActivity.class, "/message/redpacketdetailoneactivity", "message", null, -1, Integer.MIN_VALUE));
    // RewardActivity sits in chat.module.widget.dialog, yet it is registered as an ordinary
    // activity route under /message.
    atlas.put("/message/RewardActivity", RouteMeta.build(RouteType.ACTIVITY, RewardActivity.class, "/message/rewardactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/SendMessageToContactActivity", RouteMeta.build(RouteType.ACTIVITY, SendMessageToContactActivity.class, "/message/sendmessagetocontactactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
