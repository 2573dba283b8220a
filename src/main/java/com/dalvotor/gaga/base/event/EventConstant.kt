/*
 * Holds the string names that tag app-wide events, covering login, chat refreshes, live streaming,
 * gifts and tab changes. Members come in three forms. A const val is inlined into callers at
 * compile time, @JvmField exposes a static field to Java, and a plain val is read through a getter
 * on the object instance. The text of each constant differs from that of every other.
 */
package com.dalvotor.gaga.base.event

object EventConstant {
    /**
     * Because this is a var, it can be reassigned at runtime, and every later reader sees the new
     * text; Java code can also write the static field directly.
     */
    @JvmField
    var EVENT_COMMON = "EVENT_COMMON"

    const val EVENT_MICHAT_SWITCH = "EVENT_MICHAT_SWITCH"  // 开启关闭连邀
    const val SHOW_USER_INFO_CARD = "SHOW_USER_INFO_CARD"  // 是否显示用户卡片
    const val EVENT_TRCCALLING_LOGIN_SUCCESS = "EVENT_TRCCALLING_LOGIN_SUCCESS" // 在线通话登录

    /**
     * The value is EVENT_USER_INFO, which is shorter than the constant's name, so string matches
     * and logs show that text.
     */
    const val EVENT_USER_INFO_REFRESH = "EVENT_USER_INFO" // 用户信息刷新
    const val CHAT_NUM_REFRESH = "CHAT_NUM_REFRESH" // 聊天warn刷新
    const val CHAT_SERVICE_NUM_REFRESH = "CHAT_SERVICE_NUM_REFRESH" // 聊天warn客服刷新
    const val FRIEND_BURN = "FRIEND_BURN"
    const val CONVERSATION_LIST_REFRESH = "CONVERSATION_LIST_REFRESH" // 会话列表待刷新

    const val GUARDIAN_BUY_SUCCESS = "GUARDIAN_BUY_SUCCESS" // 守护购买成功
    const val EVENT_DISMISS_LIVE_SHARE_DIALOG = "EVENT_DISMISS_LIVE_SHARE_DIALOG" // 直播间分享结束关闭分享弹窗
    const val BUY_GOLD_SUCCESS = "BUY_GOLD_SUCCESS" // 购买金币成功
    const val EVENT_ZONE_TRANSLATE = "EVENT_ZONE_TRANSLATE" // 动态翻译
    const val EVENTT_POST_NEWS_SUCCESS = "EVENTT_POST_NEWS_SUCCESS" //发布广场动态成功
    const val EVENT_UPLOADALBUM_SUCCESS = "EVENT_UPLOADALBUM_SUCCESS" //上传相册成功

    val EVENT_H5_RIGHT_CLICK = "EVENT_H5_RIGHT_CLICK" // 开播设置右上角点击
    val EVENT_H5_ANIMATIONSTOP_CLICK = "EVENT_H5_ANIMATIONSTOP_CLICK" // 礼物动画播放完成回调

    const val EVENT_WARN_LIVE = "EVENT_WARN_LIVE" // 直播预约提醒
    const val EVENT_LOGOUT = "EVENT_LOGOUT"

    val EVENT_LOGIN = "EVENT_LOGIN"
    val EVENT_UPDATE_NICK_NAME = "EVENT_UPDATE_NICK_NAME"// 修改昵称
    val EVENT_AUTH = "EVENT_AUTH"
    val EVENT_PROHIBIT_LOGIN = "EVENT_PROHIBIT_LOGIN"//禁止登录
    val EVENT_TOAST = "EVENT_TOAST" // 弹Toast
    @JvmField
    val EVENT_LOCATIONCODE = "EVENT_LOCATIONCODE"

    val EVENT_ToPhoneCode = "EVENT_ToPhoneCode"//跳输入手机号界面
    val EVENT_ToPhonePwd = "EVENT_ToPhonePwd"//跳输入密码界面
    val EVENT_ToPhoneAuth = "EVENT_ToPhoneAuth"//跳验证码界面
    val EVENT_SUCCESS_KEY = "EVENT_SUCCESS_KEY"//注册成功
    val EVENT_GIFTPAY = "EVENT_GIFTPAY"//礼物支付成功
    val EVENT_DELETE_CONVERSATION_ITEM = "EVENT_DELETE_CONVERSATION_ITEM"//删除消息列表item
    @JvmField
    val EVENT_DECORATION_UPDATE = "EVENT_DECORATION_UPDATE" // 装饰变更
    const val EVENT_FIND_TAB_CLICK = "EVENT_FIND_TAB_CLICK" // 发现页tab点击
    const val EVENT_MAIN_TAB_CHANGE = "EVENT_MAIN_TAB_CHANGE" // 主页tab改变
    const val EVENT_SHOW_OR_HIDE_MAIN_TAB = "EVENT_SHOW_OR_HIDE_MAIN_TAB" // 主页tab显示隐藏
    const val EVENT_PERFECTINFO_TO_LOGIN = "EVENT_PERFECTINFO_TO_LOGIN" // 去完善资料界面

    //直播
    const val EVENT_LIVE_PUSH = "EVENT_LIVE_PUSH" //推流
    const val EVENT_LIVE_PLAY = "EVENT_LIVE_PLAY" //拉流
    const val EVENT_LIVE_POPULARITY = "EVENT_LIVE_POPULARITY" // 人气
    const val EVENT_LIVE_FLOAT = "EVENT_LIVE_FLOAT" // 悬浮窗
    const val EVENT_LIVE_VOLUME = "EVENT_LIVE_VOLUME" // 音量
    const val MAIN_DIALOG_CHANGE = "MAIN_DIALOG_CHANGE"
    const val EVENT_SHOW_FLOAT = "EVENT_SHOW_FLOAT" // 浮窗改变


    /**
     * These three are mutable like EVENT_COMMON, and the last two hold text without the EVENT_
     * prefix, so their values differ from their names.
     */
    @JvmField
    var EVENT_BAN_LIVE = "EVENT_BAN_LIVE"//禁播
    @JvmField
    var EVENT_LIVE_AUDIENCE_ERROR = "LIVE_AUDIENCE_ERROR"//主播挂了
    @JvmField
    var EVENT_LIVING_ROOM_LOTTERY = "LIVING_ROOM_LOTTERY"//直播间抽奖


    /**
     * These are read-only and exposed to Java as static fields, so no getter is needed.
     */
    @JvmField
    val EVENT_SEND_GIFT_SUCCESS = "EVENT_SEND_GIFT_SUCCESS"//送礼成功
    @JvmField
    val EVENT_SEND_BACKPCK_SUCCESS = "EVENT_SEND_BACKPCK_SUCCESS"//送礼背包成功
    @JvmField
    val EVENT_SEND_BACKPCK_EXPIRE = "EVENT_SEND_BACKPCK_EXPIRE"//背包礼物过期
}
