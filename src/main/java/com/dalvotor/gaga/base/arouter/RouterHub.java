/*
 * Central table of navigation path strings, grouped by feature. Each constant is a leading group
 * segment such as "/app", "/message" or "/mine" followed by a page or fragment name, so APP +
 * "/SplashActivity" yields "/app/SplashActivity". Interface fields are implicitly public static
 * final, and every value here is built only from literals and other constants, so each one is a
 * compile-time constant. It can therefore appear in annotations, and it is copied into every class
 * that references it, so a changed value reaches those classes only after they are recompiled.
 * Lookups elsewhere match on these exact strings.
 */
package com.dalvotor.gaga.base.arouter;

public interface RouterHub {

    /**
     * Prefix for the "/app" group. The five APP_ entries below are concatenated onto it, so
     * renaming it moves all five paths together.
     */
    String APP = "/app";
    String APP_SPLASH_ACTIVITY = APP + "/SplashActivity";
    String APP_MENU_ACTIVITY = APP + "/MenuActivity";
    String APP_UP_DATE_TIP_ACTIVITY = APP + "/UpdateTipsActivity";
    String APP_CONFIG_ACTIVITY = APP + "/ConfigActivity";
    String APP_ACTIVEDETIALACTIVITY = APP + "/ActiveDetialActivity";

    String BASE = "/base";
    String BASE_COUNTRYLISTACTIVITY = BASE + "/CountryListActivity";
    String BASE_IMAGEPAGERACTIVITY = BASE + "/ImagePagerActivity";
    String BASE_H5HELPACTIVITY = BASE + "/H5HelpActivity";
    String BASE_JSBRIDER_WEB = BASE + "/JsBridgeWebViewActivity";
    /**
     * HILIVE is a bare group segment, "/hilive", with no page path built from it in this table.
     */
    String HILIVE = "/hilive";

    /**
     * DISCOVER holds "/discover", but the discover entries below spell "/discover" as a literal
     * instead of using this constant, so editing it would not move them. The gift list path starts
     * with "/discovermall" and so falls under a separate first segment.
     */
    String DISCOVER = "/discover";

    /**
     * <p>发帖子</p>
     */
    String DISCOVER_MOOD_WRITEMOOD_ACTIVITY = "/discover" + "/mood/WriteMoodActivity";

    /**
     * <p>地球村</p>
     */
    String DISCOVER_GLOBAL_CIRCLE_FRAGMENT = "/discover" + "/globalCircle/FindGlobleFlutterFragment";

    /**
     * Differs from DISCOVER_GLOBAL_CIRCLE_FRAGMENT only by the trailing 2, giving
     * "/discover/globalCircle/FindGlobleFlutterFragment2". The two strings must stay distinct so
     * each can map to its own target.
     */
    String DISCOVER_GLOBAL_CIRCLE_FRAGMENT2 = "/discover" + "/globalCircle/FindGlobleFlutterFragment2";

    /**
     * <p>点击动态文字主题按钮</p>
     */
    String DISCOVER_GLOBAL_CIRCLE_ACTIVITY = "/discover" + "/globalCircle/NewsActivity";

    /**
     * <p>动态文字主题</p>
     */
    String DISCOVER_GLOBAL_CIRCLE_DETAIL_ACTIVITY = "/discover" + "/globalCircle/CircleDetailActivity";

    /**
     * <p>我的礼物</p>
     */
    String DISCOVER_MY_GIFT_LIST_ACTIVITY = "/discovermall" + "/MyGiftListActivity";

    /**
     * <p>别人动态</p>
     */
    String DISCOVER_PeoPleTrendsActivity = "/discover" + "/globalCircle/PeoPleTrendsActivity";


    /**
     * <p>点赞的列表</p>
     */
    String DISCOVER_LIKES_DIANZAN_LIST_ACTIVITY = "/discover" + "/likes/DianZanListActivity";

    String LIVE = "/live";
    /**
     * The spelling "/hybird" is part of every route built on it, such as "/hybird/ChromeActivity".
     * Changing it here changes the keys that callers look up.
     */
    String HYBIRD = "/hybird";
    String HYBIRD_CHROME = HYBIRD + "/ChromeActivity";
    String HYBIRD_CHROME_FRAGMENT = HYBIRD + "/ChromeFragment";

    String MESSAGE = "/message";

    String MESSAGE_CHATSENDREDPACKETACTIVITY = MESSAGE + "/ChatSendRedPacketActivity";

    String MESSAGE_SEND_MESSAGE_CONTACT = MESSAGE + "/SendMessageToContactActivity";

    String MESSAGE_CHATCONFIGACTIVITY = MESSAGE + "/ChatConfigActivity";


    String MESSAGE_CHATACTIVITY = MESSAGE + "/ChatActivity";

    String MESSAGE_GROUPSETACTIVITY = MESSAGE + "/GroupSetActivity";

    String MESSAGE_REDPACKETDETAILACTIVITY = MESSAGE + "/RedPacketDetailActivity";
    String MESSAGE_REDPACKETDETAILONEACTIVITY = MESSAGE + "/RedPacketDetailOneActivity";


    String MESSAGE_MY_GROUP_FRAGMENT = MESSAGE + "/MyGroupFragment";

    String MESSAGE_FOLLOWACTIVITY = MESSAGE + "/FollowActivity";

    String MESSAGE_AGAINSTNEWACTIVITY = MESSAGE + "/AgainstNewActivity";

    /**
     * <p>表情商店</p>
     */
    String MESSAGE_NEWFACESHOPACTIVITY = MESSAGE + "/NewFaceShopActivity";

    /**
     * <p>表情商店详情展示</p>
     */
    String MESSAGE_NEWFACESHOPDETAILACTIVITY = MESSAGE + "/NewFaceShopDetailActivity";

    /**
     * <p>表情推荐</p>
     */
    String MESSAGE_EMOTICONRECOMMENDACTIVITY = MESSAGE + "/EmoticonRecommendActivity";

    String MESSAGE_CHATSENDREWARDACTIVITY = MESSAGE + "/ChatSendRewardActivity";

    String MESSAGE_NOTICEMVPACTIVITY = MESSAGE + "/NoticeMvpActivity";

    String MESSAGE_MYEMOTICONACTIVITY = MESSAGE + "/MyEmoticonActivity";


    String MESSAGE_REWARD_ACTIVITY = MESSAGE + "/RewardActivity";

    /**
     * <p>登录界面</p>
     */
    String SIGN = "/sign";
    /**
     * Sign-in group: each SIGN_ path becomes "/sign/<Name>", for example
     * SIGN_SIGNPERFECTINFOCHINAACTIVITY is "/sign/SignPerfectInfoChinaActivity".
     */
    String SIGN_SIGNACTIVITY = SIGN + "/SignActivity";
    String SIGN_SIGNPERFECTINFOACTIVITY = SIGN + "/SignPerfectInfoActivity";
    String SIGN_SIGNPERFECTINFOABROADACTIVITY = SIGN + "/SignPerfectInfoAbroadActivity";
    String SIGN_SIGNPERFECTINFOCHINAACTIVITY = SIGN + "/SignPerfectInfoChinaActivity";

    /**
     * <p>我的界面</p>
     */
    String MINE = "/mine";
    String MINE_NICK_NAME = MINE + "/ModifyNickNameActivity";//更新昵称

    String MINE_MY_ORDER = MINE + "/MyOrderActivity";


    /**
     * Fragments share this table with activities, for example "/mine/MineFragment", so a path
     * alone does not say which kind of target it names.
     */
    String MINE_MINEFRAGMENNT = MINE + "/MineFragment";
    String MINE_SEXACTIVITY = MINE + "/SexActivity";
    String MINE_EDITINFOACTIVITY = MINE + "/EditInfoActivity";
    String MINE_ATTENTIONACTIVITY = MINE + "/AttentionActivity";
    String MINE_SurpriseActivity = MINE + "/SurpriseActivity";
    String MINE_GAGAREDPACKETACTIVITY = MINE + "/GaGaRedPacketActivity";
    String MINE_RECORDACTIVITY = MINE + "/RecordActivity";
    String MINE_BUYVIPACTIVITY = MINE + "/BuyVIPActivity";
    String MINE_VIPPAYAVTIVITY = MINE + "/VIPPayAvtivity";
    /**
     * Written as the literal "/mine/EditUserInfo" rather than MINE + ..., so it matches the group
     * today but would not follow a change to MINE.
     */
    String MINE_EditUserInfo = "/mine/EditUserInfo";
    String MINE_SHOPGIFTSPAYACTIVITY = MINE + "/ShopGiftsPayActivity";
    String MINE_BUYTRANSLATEACTIVITY = MINE + "/BuyTranslateActivity";
    String MINE_RECHARGEACTIVITY = MINE + "/RechargeActivity";
    /**
     * <p>相遇界</p>
     */
    String MEET = "/meet";
    String MEET_MEETFRAGMENT = MEET + "/MeetFragment";
    String MEET_MEETLISTCAREFULLYCHOSENFRAGMENT = MEET + "/MeetCarefullyChosenListFragment";
    String MEET_MEETCAREFULLYCHOSENFRAGMENT = MEET + "/MeetCarefullyChosenFragment";

    String MEET_SEARCHACTIVITY = MEET + "/SearchActivity";

    String MEET_PHOTOLISTACTIVITY = MEET + "/PhotoListActivity";
    String MEET_SENDHEARTREDPACKETACTIVITY = MEET + "/SendHeartRedPacketActivity";
    /**
     * <p>红包和Pay</p>
     */
    String MEET_HEARTREDPACKETACTIVITY = MEET + "/HeartRedPacketActivity";
    String MEET_OPENHEARTREDPACKETACTIVITY = MEET + "/OpenHeartRedPacketActivity";
    String MEET_PEOPLEPAGEACTIVITY = MEET + "/PeoplePageActivity";
    String MEET_EXACTLYSEARCHACTIVITY = MEET + "/ExactlySearchActivity";

    /**
     * The page segment repeats the group name, giving "/meet/MEET_MeetWithActivity". Callers
     * should use this constant rather than rebuild the string by hand.
     */
    String MEET_MEETWITHACTIVITY = MEET + "/MEET_MeetWithActivity";


}
