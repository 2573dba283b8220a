/*
 * Names the app's events as string keys, and pairs one such key with an untyped payload in an
 * instance. A sender sets the key with setEvent and the payload with setObject. A receiver checks
 * getEvent against these constants, then casts getObject to the type that event carries. The
 * string value is what identifies an event, so two constants must not share a value, and a key's
 * text must not change while code still matches on it.
 */
package com.dalvotor.gaga.base.event;

public class EventBean {
    /**
     * Fields without final are ordinary static variables: an assignment anywhere changes the key
     * for every later reader, and they cannot serve as case labels in a switch.
     */
    public static String REFRESH_CONVERSATION_LIST = "refresh_conversation_list";
    public static String MSG_RECALL = "msg_recall";
    /**
     * The key's value ends in "expire", which differs from the field name; only the value is
     * matched.
     */
    public static String MSG_TRANSVIP_EXPRIES = "msg_transvip_expire";

    public static String ACTIVE_MESSAGE = "active_message";
    public static String MENU_BOTTOM_GONE = "menu_bottom_gone";
    public static String MENU_BOTTOM_VISIBLE = "menu_bottom_visible";
    public static String UPDATE_EQUITY_MESSAGE = "update_equity_message";
    public static String FORBIDDEN_MESSAGE  = "forbidden_message";
    public static String SEX_DIALOG_ALERT_NOTIFY  = "sex_dialog_alert_notify_hw";
    public static String TO_CHAT_MESSAGE = "to_chat_message";
    public static String REWARD_SUCCESS = "reward_success";
    public static String TOKEN_ERROR_MESSAGE = "token_error_message";
    public static String ALL_NOTIFY_MESSAGE = "all_notify_message";
    public static String NOTIFY_MESSAGE = "notify_message";
    /**
     * Unlike most keys this value is upper case, so matching against a lower-case spelling of the
     * name would fail.
     */
    public static String ALL_NOTIFY_LIVING = "ALL_NOTIFY_LIVING";
    public static String CIRCLE_SYS_POS = "circle_sys_pos";
    public static String MENU_BACK = "menu_back";
    public static String UPDATE_MESSAGE_COUNT = "update_message_count";
    public static String DELETE_ZONE = "delete_zone";
    public static String MEMBER_LEVEL_CHANGE = "member_level_change";
    public static String USER_FRIEND_DELETE = "user_friend_delete";  //删除好友消息
    public static String USER_ONLINE_FRIEND = "user_online_friend"; // 推送好友在线状态

    public static String LOGIN_FINISH ="login_finish";
    public static String FRIENDS_FREQUENTLY_MESSAGE = "friend_frequently_message"; // 好友太频繁了
    public static String USER_ONLINE = "user_online";//区分用户在线或者离线
    public static String UPDATE_VIP = "update_vip";
    public static String ADVERT_EDIT = "advert_edit";
    public static String DELETE_GIFT = "delete_gift";
    public static String DELETE_IMG = "delete_img";
    public static String DOWNLOAD_MESSAGE = "download_message";
    public static String GIVE_BUBBLE_USER = "give_bubble_user"; // 某人送给我的气泡
    public static String GIVE_EMOTICON_USER = "give_emoticon_user"; // 某人送给我的表情包
    public static String DRESSUP_GIFT = "dressup_gift";
    public static String SCROLL_TO_UNREAD = "scroll_to_unread"; // 跳回未读消息的位置
    public static String STAR_USER = "star_user";
    public static String SYN_OLD_MAN = "syn_old_man";
    public static String SYN_TREE = "syn_tree";
    public static String TRANSMIT_MSG = "transmit_msg";// 消息转发完成
    public static String TRANSFER_GIFT = "transfer_gift";
    public static String TEXT_RECOGNITION = "text_recognition";
    public static String TRENDS_SUCCESS = "trends_success";
    public static String TRENDS_ZAN = "trends_zan";
    public static String TRENDS_COMMENT = "trends_comment";
    public static String Comment_Translate = "comment_translate";
    public static String Zone_Translate = "zone_translate";
    public static String UPLOAD_PORTRAIT = "upload_portrait";
    public static String ADVERT_PUT_SUCCESS = "advert_put_success";
    public static String ADVERT_RECHARGE_SUCCESS = "advert_recharge_success";
    public static String RECHARGE_PAYPAL_CHANGE = "recharge_paypal_change";
    public static String BUY_VIP_SUCCESS = "buy_vip_success";             //会员购买成功
    public static String BUY_GOLD_SUCCESS = "buy_gold_success";           //购买金币
    public static String UPDATE_GOLD_COUNT = "update_gold_count";
    public static String SEND_P2P_RED_PACKET = "send_p2p_red_packet";     // 发送红包
    public static String EXPLORE_REWARD_SUCCESS = "explore_reward_success"; //打赏
    public static String EXPLORE_COMMENT_SUCCESS = "explore_comment_success"; //评论点赞
    /**
     * Marked final with a literal initializer, so this is a compile-time constant: its value is
     * inlined into classes that use it, and it can be a switch case label.
     */
    public static final String UPDATE_SHIELD_MESSAGE = "update_shield_message";
    public static String APP_DOWNLOAD_SUCCESS = "app_download_success";     //APP下载安装
    public static String BUY_TRANS_SUCCESS = "buy_trans_success";
    public static String BUY_TRANS_SUCCESS_OTHER = "buy_trans_success_other";
    public static String CHRISTMAS_MESSAGE = "christmas_message";
    public static String CHRISTMAS_TREEGIFT_LIST = "christmas_treegift_list";
    public static final String REFRESH_LOCAL_GROUP_SYSTEM_MSG = "refresh_local_group_system_msg";//刷新非全员推送群消息
    public static final String UPDATE_AT_MESSAGE = "update_at_message";
    public static final String PROFIT_WITHDRAWAL_SUCCESS = "profit_withdrawal_success"; //提现成功
    public static final String REFRESH_MESSAGE = "refresh_message"; //消息列表在列表中间插入提示

    public static final String VIRTUAL_GIFT_GIVE = "virtual_gift_give";//赠送礼物
    public static final String EMOTICON_GIVE = "emoticon_give";//赠送表情包
    public static final String BUBBLE_GIVE = "bubble_give";//赠送气泡
    public static final String BUBBLE_UPDATE = "bubble_update";//气泡更新
    public static String BUBBLE_REMOVE = "bubble_remove";//气泡过期,更新为已消耗装扮
    /**
     * Also an upper-case value, matched exactly as written.
     */
    public static String PROMOTE_SELF_SUCCESS="PROMOTE_SELF_SUCCESS"; //自荐成功
    public static final String ACTIVE_DOWN = "active_down";  //活动状态更新
    public static final String ACTIVE_IDENTIFYING_OK = "active_identifying_ok"; //头像鉴伪成功

    public static String FRIEND_BURN = "friend_burn";//好友阅后即焚功能开启或关闭
    // 单聊群聊阅后即焚消息
    public static final String IM_BURN = "im_burn";

    /**
     * The event key, null until setEvent is called, so getEvent().equals(...) throws on an unset
     * instance while CONSTANT.equals(getEvent()) just returns false.
     */
    private String event;
    /**
     * Payload of any type; its real type depends on the event key, and a receiver casting it to
     * the wrong type gets a ClassCastException.
     */
    private Object message;

    public static final String ADD_MESSAGE = "add_message";//中间消息

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Reads the message field despite the accessor's name, and returns null when no payload was
     * set.
     */
    public Object getObject() {
        return message;
    }

    /**
     * Replaces any earlier payload and stores the given reference itself, not a copy.
     */
    public void setObject(Object message) {
        this.message = message;
    }


}
