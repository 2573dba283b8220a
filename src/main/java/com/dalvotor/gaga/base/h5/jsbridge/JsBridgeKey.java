/*
 * Holds the string names shared by the page's JavaScript and native code: handler names registered
 * on BridgeWebView, CommonEvent tags posted on the event bus, and the "1"/"0" reply values. A name
 * must match what the page calls exactly, and several are also bus tags, so changing a value
 * changes both the page contract and which bus observers match.
 */
package com.dalvotor.gaga.base.h5.jsbridge;

/**
 * Most values equal their field names. liveLotteryBeforeGiveGift is "lotteryBeforeGiveGift" and
 * liveLotterySuccess is "lotterySuccess", so the page must call those values.
 */
public class JsBridgeKey {

    /**
     * Bridge replies are strings; handlers answer "1" for success or true, though
     * handleRechargeGold replies "2".
     */
    public static final String returnTrue = "1";
    /**
     * Sent by isLogin when no user is logged in.
     */
    public static final String returnfalse = "0";


    /**
     *  相机权限
     */
    public static final String getCameraPermission = "getCameraPermission";

    /**
     * 开始录音
     */
    public static final String startRecord = "startRecord";

    /**
     * 结束录音
     */
    public static final String endRecord = "endRecord";

    /**
     *  返回
     */
    public static final String back = "back";

    /**
     * 关闭web页面
     */
    public static final String webBack = "webBack";

    /**
     * 余额不足，回调jsbridge
     */
    public static final String shortageGold = "shortageGold";

    /**
     * 给他升级
     */
    public static final String upgradingForHim = "upgradingForHim";

    /**
     * 礼物赠送
     */
    public static final String giftGiving = "giftGiving";

    /**
     * 购买翻译
     */
    public static final String buyTranslate  ="buyTranslate";

    /**
     * 我的群组
     */
    public static final String myGroupList = "myGroupList";

    /**
     * 优惠券列表
     */
    public static final String couponList = "couponList";

    /**
     * 探探首页
     */
    public static final String exploreList = "exploreList";

    /***
     * mini VIP
     */
    public static final String miniVip = "miniVip";


    /**
     * 商城
     */
    public static final String shop = "shop";

    /**
     * 充值金币
     */
    public static final String rechargeGold = "rechargeGold";

    /**
     * 充值金币成功
     */
    public static final String rechargeGoldSuccess = "rechargeGoldSuccess";


    /**
     * js 获取参数
     */
    public static final String getParameter = "getParameter";

    /**
     * 获取语言版本
     */
    public static final String getLanguage = "getLanguage";

    /**
     * 判断是否需要取消录音
     */
    public static final String cancelRecord = "cancelRecord";

    /**
     * 打开圣诞蛋糕
     */
    public static final String openChristmasGift2019 = "openChristmasGift2019";

    /**
     * 得到当前使用的GaGaid，web端使用
     */
    public static final String getGaGaId = "getGaGaId";

    /**
     * 获取当前pcid，web端使用
     */
    public static final String getPcId = "getPcId";

    /**
     * 获取登录的token，web端使用
     */
    public static final String getToken = "getToken";

    /**
     * 获取当前用户是否是gaga用户，web端调用
     */
    public static final String isGaGaApp = "isGaGaApp";

    /**
     * 得到用户使用的gaga版本
     */
    public static final String usingVersion = "usingVersion";

    /**
     * 得到用户的设备信息
     */
    public static final String getDeviceType = "getDeviceType";

    /**
     * 分享直播链接
     */
    public static final String shareLinkSuccess = "shareLinkSuccess";

    public static final String shareCircleSuccess = "shareCircleSuccess";

    /**
     * 圣诞推广自己
     */
    public static final String promoteYourself = "promoteYourself";

    /**
     * 打开圣诞礼包前的逻辑
     */
    public static final String liveLotteryBeforeGiveGift = "lotteryBeforeGiveGift";

    /**
     * 打开圣诞礼包成功逻辑
     */
    public static final String liveLotterySuccess = "lotterySuccess";

    /**
     * 跳转背包
     */
    public static final String goToBackPack = "goToBackPack";


    /**
     *  登录成功
     */
    public static final String loginSuccess = "loginSuccess";

    /**
     *  修改用户资料成功
     */
    public static final String updateUserInfo = "updateUserInfo";

    /**
     *  退出登录成功
     */
    public static final String exitLogin = "exitLogin";

    /**
     * 设置系统状态栏文字颜色
     */
    public static final String setStatusBarTextMode = "setStatusBarTextMode";

    /**
     * 需要返回上一级webView 或者关闭当前webView
     */
    public static final String goBackNative = "goBackNative";

    /**
     * 去支付
     */
    public static final String toPay = "toPay";


    /**
     * 跳转会员页
     */
    public static final String jumpToNative = "jumpToNative";

    /**
     * 绑定分享功能
     */
    public static final String bindShare = "bindShare";

    /**
     * 打开盲盒
     */
    public static final String openBox = "openBox";

    /**
     * 打开盲盒成功
     */
    public static final String openBoxSuccess = "openBoxSuccess";

    /**
     * 赠送好友盲盒
     */
    public static final String giveFriendBox = "giveFriendBox";

    /**
     * 赠送好友盲盒 成功
     */
    public static final String giveFriendBoxSuccess = "giveFriendBoxSuccess";

    /**
     * Page calls this with JSON that may hold an "event" field; JsBridgeHander uploads that name
     * and sends no reply.
     */
    public static final String pageFinish = "pageFinish";

    /**
     * 分享
     */
    public static final String callNativeShowTitleShare = "callNativeShowTitleShare";


    /**
     * goBack
     */
    public static final String goBack =  "goBack";
}
