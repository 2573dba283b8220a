/*
 * Declares a single object of compile-time string constants for data collection, with no methods
 * and no mutable state, so no call order matters. Most entries come in pairs that describe one
 * screen or action: an ASCII key such as "page_chat" or "click_search", and a Chinese label whose
 * constant name usually ends in _alias. Some actions have only a Chinese label and no ASCII key.
 * Four entries are format templates with positional placeholders. Callers read the values directly
 * as DataEvent.name.
 */
package com.dalvotor.gaga.base.datacollector

/**
 * Being an object, this is a single instance. Every member is a const val, so Kotlin copies each
 * value into the code that uses it at compile time. Changing a value therefore needs a rebuild of
 * every module that reads it, not just this one.
 */
object DataEvent {

    /**
     * These two values, "page" and "event", are the only lowercase one-word category names in the
     * object. They sit apart from the per-screen keys below, which all carry longer prefixes.
     */
    const val track_page = "page"
    const val track_event = "event"

    /*页面*/
    const val page_login_register_alias = "登录/注册页面"//登录/注册页面
    const val page_login_register = "page_login_register"//登录/注册页面
    /**
     * The perfect-information screen uses the event_page_ prefix on both constants, yet its key
     * value starts with "page_" like the screen keys around it. Go by the value when matching
     * records.
     */
    const val event_page_perfectInformation_alias = "完善信息页面"//完善信息页面
    const val event_page_perfectInformation = "page_perfectInformation"//完善信息页面

    /**
     * From here down to the contacts screen, each screen has one constant that starts with page_
     * and holds an ASCII key. Each also has one constant that starts with event_ and ends in
     * _alias, which holds the Chinese screen name.
     */
    const val page_choiceness = "page_choiceness"//精选页面
    const val event_choiceness_alias = "精选页面"//精选页面

    const val page_find = "page_find"//发现页面
    const val event_find_alias = "发现页面"//发现页面

    const val page_circle = "page_circle"//国际圈页面
    const val event_circle_alias = "国际圈页面"//国际圈页面

    const val page_news = "page_news"//消息页面
    const val event_news_alias = "消息页面"//消息页面

    const val page_me = "page_me"//我的页面
    const val event_me_alias = "我的页面"//我的页面
    /**
     * The key repeats the app's own lowercase name followed by "页面", meaning "page". The label
     * keeps the same mixed script.
     */
    const val page_gagalive = "page_gagalive"//gagalive页面
    const val event_gagalive_alias = "gagalive页面"//gagalive页面

    const val page_home = "page_home"//个人主页页面
    const val event_home_alias = "个人主页页面"//个人主页页面
    /**
     * The constant page_live holds "page_live_room", not "page_live". The string "page_live"
     * belongs to page_encounter further down, so a search by string value and a search by constant
     * name lead to different screens.
     */
    const val page_live = "page_live_room"//直播间页面
    const val event_live_alias = "直播间页面"//直播间页面
    /**
     * Recharge screens all end their key in "Recharge": membership, translation word pack,
     * translation membership and gold coins. Each is paired with a Chinese label naming the
     * payment screen.
     */
    const val page_vip = "page_vipRecharge"//会员支付页面
    const val event_vip_alias = "会员支付页面"//会员支付页面
    /**
     * The constant name is spelled "tans" but the value reads "page_transWordsRecharge". Code that
     * compares strings sees only the value.
     */
    const val page_tansWords = "page_transWordsRecharge"//翻译包充值页面
    const val event_transWords_alias = "翻译包充值页面"//翻译包充值页面
    const val page_transVip = "page_transVipRecharge"//翻译VIP充值页面
    const val event_transVip_alias = "翻译VIP充值页面"//翻译VIP充值页面
    const val page_recharge = "page_goldRecharge"//金币支付页面
    const val event_recharge_alias = "金币支付页面"//金币支付页面
    const val page_chat = "page_chat"//聊天页面
    const val event_chat_alias = "聊天页面"//聊天页面
    /**
     * Covers the combined video and voice call screen. Its key is "page_conversation", while the
     * chat screen above uses "page_chat".
     */
    const val page_conversation = "page_conversation"//视频语音通话页面
    const val event_conversation_alias = "视频语音通话页面"//视频语音通话页面

    /**
     * The naming is reversed here: event_addressbook holds the Chinese label and page_addressbook
     * holds the ASCII key, with no _alias suffix. The suffix is not a reliable way to tell labels
     * from keys; the value is.
     */
    const val event_addressbook = "通讯录页面"//通讯录页面
    const val page_addressbook = "page_addressbook"//通讯录
    /**
     * The announcement pair keeps the spelling "announcemet" in both the constant name and the
     * ASCII value "page_announcemet". Renaming the value would change the recorded key.
     */
    const val evnet_announcemet_alias = "公告页面"//公告页面
    const val page_announcemet = "page_announcemet"//公告
    /**
     * Only a Chinese label is defined for this unified register/login click, with no ASCII key
     * beside it.
     */
    const val event_unified_click = "统一点击‘注册/登录’"//统一点击‘注册/登录’
    /**
     * The key "page_interactive_notification" uses underscores between words, while most other
     * keys in this block use camel case after the prefix.
     */
    const val event_interactiveNotification_alias = "互动通知页面"//互动通知页面
    const val page_interactiveNotification = "page_interactive_notification"//互动通知
    /**
     * The key value is "page_live", which is easy to confuse with the constant page_live above.
     * The label here means "live page", which is different from the live-room label "直播间页面".
     */
    const val page_encounter = "page_live"//偶遇页面
    const val event_encounter_alias = "直播页面"//直播页面
    /*click 点击*/
    const val event_page_bingPhone_alias = "绑定手机号页面"//绑定手机号页面
    const val event_page_bingPhone = "page_bindPhone"//绑定手机号页面
    const val event_page_bingPhone_bind_alias = "绑定手机号按钮点击"//绑定手机号按钮点击
    /**
     * The forgotten-password phone recovery flow uses one key. It has three labels for the click,
     * for entering or leaving the screen, and for success.
     */
    const val event_page_forgetpassword_phone = "page_forgetpassword_phone"//忘记密码-手机找回
    const val event_page_forgetpassword_phone_click_alias = "忘记密码-手机找回点击"//忘记密码-手机找回点击
    const val event_page_forgetpassword_phone_enter_leave_alias = "忘记密码-手机找回"//忘记密码-手机找回
    const val event_page_forgetpassword_phone_success_alias = "忘记密码-手机找回成功"//忘记密码-手机找回成功
    /**
     * Phone registration has a click key "click_register_phone". The success and failure outcomes
     * that follow are labels only, and their constant names have no _alias suffix.
     */
    const val event_click_phone_register_alias = "手机注册"//手机注册
    const val event_click_phone_register = "click_register_phone"//手机注册
    const val event_click_register_phone_success = "手机验证码注册成功"//手机验证码注册成功
    const val event_click_registerLogin_phone_fail = "手机验证码登录/注册失败"//手机验证码登录/注册失败
    const val event_click_register_fail_alias = "注册失败"//注册失败
    const val event_click_register_success_alias = "注册成功"//注册成功
    const val event_click_login_phone_success = "手机验证码登录成功"//手机验证码登录成功
    /**
     * The general register key "click_register" is separate from the phone-specific key above. The
     * two success and failure labels before it carry the _alias suffix, unlike the phone ones.
     */
    const val event_click_register = "click_register"//注册
    /**
     * Verification-code request: the key "click_getCode" has success and failure labels. A
     * separate label covers failure to obtain the token that the code request depends on.
     */
    const val event_click_getCode_success_alias = "获取验证码成功"//获取验证码成功
    const val event_click_getCode_fail_alias = "获取验证码失败"//获取验证码失败
    const val event_click_getCode = "click_getCode"//获取验证码
    const val event_click_getToken_fail_alias = "获取验证码token失败"//获取验证码token失败
    /**
     * The constant name suggests a click key, but the value is a Chinese label covering the code
     * request from the combined phone login/register screen.
     */
    const val event_click_registerLogin_phone_getCode = "手机登录/注册获取验证码点击"//获取验证码
    /**
     * Human-verification outcomes: success, failure and closing of the puzzle dialog. All three
     * are labels with no key of their own.
     */
    const val event_click_checkGetCode_success_alias = "人机验证成功"//人机验证成功
    const val event_click_checkGetCode_fail_alias = "人机验证失败"//人机验证失败
    const val event_click_blockPuzzDialog_dimiss_alias = "人机验证弹窗关闭"//人机验证弹窗关闭

    /**
     * Recommended-users dialog: labels for the dialog being shown, the one-tap greeting and
     * skipping. The shared key "page_recommond_user" keeps its spelling as written.
     */
    const val event_page_recommond_user_dialogShow_alias = "推荐弹窗显示"//推荐弹窗显示
    const val event_page_recommond_user_hello_alias = "推荐一键招呼点击"//推荐一键招呼点击
    const val event_page_recommond_user_skip_alias = "推荐跳过点击"//推荐跳过点击
    const val event_page_recommond_user = "page_recommond_user"//推荐用户
    /**
     * Login to the messaging service has both outcomes as full key and label pairs. Unlike the
     * click actions around it, each outcome here has its own key.
     */
    const val event_page_ringLetterLogin_fail = "page_ringLetterLogin_fail"//环信登录失败
    const val event_page_ringLetterLogin_fail_alias = "环信登录失败"//环信登录失败
    const val event_page_ringLetterLogin_success = "page_ringLetterLogin_success"//环信登录成功
    const val event_page_ringLetterLogin_success_alias = "环信登录成功"//环信登录成功
    /**
     * Navigation labels record which entry point led to the live room, the chat screen or a
     * feature section. Examples are another page, the discovery tab, the encounter page or a push
     * on the encounter page. All are labels only.
     */
    const val event_otherToLive = "其他页面进入直播间"//其他页面进入直播间
    const val event_gaGaLiveToLive = "GaGaLive进入直播间"//GaGaLive进入直播间
    const val event_findToLive = "发现进入直播间"//发现进入直播间
    const val event_userInfoToChat = "个人资料页进入聊天页面"//个人资料页进入聊天页面
    const val event_otherToChat = "其他页面进入聊天页面"//其他页面进入聊天页面
    const val event_meetToChat = "偶遇进入聊天页面"//偶遇进入聊天页面
    const val event_meetToLive = "偶遇进入直播间"//偶遇进入直播间
    const val event_gaGaLive = "进入GaGaLive"//进入GaGaLive
    const val event_video = "进入小视频"//进入小视频
    const val event_circle = "进入国际圈"//进入国际圈
    const val event_mall = "进入商城"//进入商城
    const val event_discover = "进入发现"//进入发现
    const val event_pushToLive = "偶遇页推送进入直播间"//偶遇页推送进入直播间
    const val event_follow = "关注主播"//关注主播
    /**
     * Perfect-information outcomes: success, failure, skip, and the start button ("开启GaGa之旅" means
     * start the GaGa journey). All four are labels with no key.
     */
    const val event_page_perfectInformation_success_alias = "完善个人信息成功"//完善个人信息成功
    const val event_page_perfectInformation_fail_alias = "完善个人信息失败"//完善个人信息失败
    const val event_page_perfectInformation_skip_alias = "完善信息跳过点击"//完善信息跳过点击
    const val event_perfectInfo_click_alias = "开启GaGa之旅点击"//开启GaGa之旅点击

    const val event_customerservice_alias = "客服点击"//客服点击
    const val event_customerservice = "click_customerservice"//客服点击

    /**
     * The countdown on the verification-code button is recorded as a label only.
     */
    const val event_countdown_starts = "验证码按钮倒计时"//验证码按钮倒计时

    /**
     * Records that a required third-party client app is not installed. The key keeps the spelling
     * "clicent" in its value, so the stored string must stay as is.
     */
    const val event_click_clicent_no_install_alias = "第三方客户端未安装"//第三方客户端未安装
    const val event_click_clicent_no_install = "click_clicent_no_install"//第三方客户端未安装

    /**
     * Login and registration counts per credential type. These cover phone number, email and
     * account-password login, plus the perfect-information step, each with success variants where
     * they exist. All are plain labels.
     */
    const val event_mobileLoginReg = "手机号码登录/注册"//手机号码登录/注册
    const val event_mobileRegSuccess = "手机号码注册成功"//手机注册成功
    const val event_mobileLoginSuccess = "手机号码登录成功"//手机登录成功

    const val event_mailReg = "邮箱注册"//邮箱注册
    const val event_mailRegSuccess = "邮箱注册成功"//邮箱注册成功
    const val event_mailLoginSuccess = "邮箱登录成功"//邮箱登录成功

    const val event_perferctInfo = "完善个人信息"//完善个人信息
    const val event_login = "账号密码登录"//账号密码登录
    const val event_loginSuccess = "账号密码登录成功"//账号密码登录成功

    /**
     * Three gender labels, male, female and unknown, so every gender value a caller sends can map
     * to exactly one of them.
     */
    const val event_newMaleUsers = "用户性别-男"//用户性别-男
    const val event_newFemaleUsers = "用户性别-女"//用户性别-女
    const val event_unknownGenderUser = "用户性别-未知"//用户性别-未知

    /**
     * Payment: "pay_event" is a general key and "purchaseSuccess" a success key with its label.
     * Next comes a separate "付费成功（汇总）" label, meaning paid successfully (summary), so both labels
     * can be counted.
     */
    const val event_pay = "pay_event"//支付
    const val event_purchase_success = "purchaseSuccess"//付费成功
    const val event_purchase_success_alias = "付费成功"//付费成功
    const val event_paySuccess = "付费成功（汇总）"//付费成功（汇总）
    /**
     * Gift top-up submissions are split by payment channel, with one label per channel. The
     * channel name appears inside the Chinese text in parentheses.
     */
    const val event_giftRecharge_googlepay = "赠送礼物充值提交(google pay)"//赠送礼物充值提交(google pay)
    const val event_giftRecharge_paypal = "赠送礼物充值提交(paypal)"//赠送礼物充值提交(paypal)
    const val event_showTipsGift = "显示赠送礼物提示"//显示赠送礼物提示
    const val event_tipsGift = "提示赠送礼物"//提示赠送礼物
    /**
     * Code verification is split by channel, mobile and email. Each channel has labels for
     * requesting a code, checking it and successful verification.
     */
    const val event_verifyCodeSuccess_mobile = "手机验证码验证成功"//手机验证码验证成功
    const val event_verifyCodeCheck_mobile = "手机验证码验证"//手机验证码验证
    const val event_verifyCodeSuccess_mail = "邮箱验证码验证成功"//邮箱验证码验证成功
    const val event_verifyCodeCheck_mail = "邮箱验证码验证"//邮箱验证码验证
    const val event_verifyCode_mobile = "获取手机验证码"//获取手机验证码
    const val event_verifyCode_mail = "获取邮箱验证码"//获取邮箱验证码
    /**
     * Despite the slider-verify name, the value is the label for entering the verification-code
     * input page.
     */
    const val event_slider_verify_success = "验证码输入页面进入"//验证码输入页面进入

    //第三方登录统计
    const val event_googleLoginReg_alias = "第三方登录/注册（google）"//第三方登录/注册（google）
    const val event_googleLoginSuccess_alias = "第三方登录成功（google）"//第三方登录成功（google）
    const val event_googleLoginRegFail_third_alias = "第三方登录/注册失败（google）"//第三方登录/注册失败（google）
    const val event_googleregCancel_third_alias = "第三方授权取消（google）"//第三方授权取消（google）
    const val event_googleregFail_third_alias = "第三方授权失败（google）"//第三方授权失败（google）
    const val event_googleRegSuccess_alias = "第三方注册成功（google）"//第三方注册成功（google）


    //第三方登录统计
    const val event_facebookLoginReg_alias = "第三方登录/注册（facebook）"//第三方登录/注册（facebook）
    const val event_facebookLoginSuccess_alias = "第三方登录成功（facebook）"//第三方登录成功（facebook）
    const val event_facebookLoginRegFail_third_alias =
        "第三方登录/注册失败（facebook）"//第三方登录/注册失败（facebook）
    const val event_facebookregCancel_third_alias = "第三方授权取消（facebook）"//第三方授权取消（facebook）
    const val event_facebookregFail_third_alias = "第三方授权失败（facebook）"//第三方授权失败（facebook）
    const val event_facebookRegSuccess_alias = "第三方注册成功（facebook）"//第三方注册成功（facebook）

    /**
     * Click keys for third-party login are built as "click_login_register_" plus a provider tag.
     * The tags keep mixed casing such as "FaceBook" and "InStagram". String matches on these keys
     * are case-sensitive, so the casing is part of the key.
     */
    const val event_facebookLoginReg = "click_login_register_FaceBook"
    const val event_googleLoginReg = "click_login_register_Google"
    const val event_twitterLoginReg = "click_login_register_Twitter"
    const val event_instagramLoginReg = "click_login_register_InStagram"

    //第三方登录统计
    const val event_instagramLoginReg_alias = "第三方登录/注册（instagram）"//第三方登录/注册（instagram）
    const val event_instagramLoginSuccess_alias = "第三方登录成功（instagram）"//第三方登录成功（instagram）
    const val event_instagramLoginRegFail_third_alias =
        "第三方登录/注册失败（instagram）"//第三方登录/注册失败（instagram）
    const val event_instagramregCancel_third_alias = "第三方授权取消（instagram）"//第三方授权取消（instagram）
    const val event_instagramregFail_third_alias = "第三方授权失败（instagram）"//第三方授权失败（instagram）
    const val event_instagramRegSuccess_alias = "第三方注册成功（instagram）"//第三方注册成功（instagram）


    //第三方登录统计
    const val event_twitterLoginReg_alias = "第三方登录/注册（twitter）"//第三方登录/注册（twitter）
    const val event_twitterLoginSuccess_alias = "第三方登录成功（twitter）"//第三方登录成功（twitter）
    const val event_twitterLoginRegFail_third_alias = "第三方登录/注册失败（twitter）"//第三方登录/注册失败（twitter）
    const val event_twitterregCancel_third_alias = "第三方授权取消（twitter）"//第三方授权取消（twitter）
    const val event_twitterregFail_third_alias = "第三方授权失败（twitter）"//第三方授权失败（twitter）
    const val event_twitterRegSuccess_alias = "第三方注册成功（twitter）"//第三方注册成功（twitter）

    //第三方登录统计
    const val event_qqLoginReg_alias = "第三方登录/注册（QQ）"//第三方登录/注册（QQ）
    const val event_qqLoginSuccess_alias = "第三方登录成功（QQ）"//第三方登录成功（QQ）
    const val event_qqLoginRegFail_third_alias = "第三方登录/注册失败（QQ）"//第三方登录/注册失败（QQ）
    const val event_qqregCancel_third_alias = "第三方授权取消（QQ）"//第三方授权取消（QQ）
    const val event_qqregFail_third_alias = "第三方授权失败（QQ）"//第三方授权失败（QQ）
    const val event_qqRegSuccess_alias = "第三方注册成功（QQ）"//第三方注册成功（QQ）

    /**
     * The same key pattern for the second set of providers. The tag for the Weibo provider is
     * "Sina", while its Chinese labels use "微博".
     */
    const val event_qqLoginReg = "click_login_register_QQ"
    const val event_wechatLoginReg = "click_login_register_WeChat"
    const val event_weiboLoginReg = "click_login_register_Sina"
    const val event_aliauthLoginReg = "click_login_register_ali_auth"

    //第三方登录统计
    const val event_wechatLoginReg_alias = "第三方登录/注册（微信）"//第三方登录/注册（微信）
    const val event_wxLoginSuccess_alias = "第三方登录成功（微信）"//第三方登录成功（微信）
    const val event_wechatLoginRegFail_third_alias = "第三方登录/注册失败（微信）"//第三方登录/注册失败（微信）
    const val event_wxregCancel_third_alias = "第三方授权取消（微信）"//第三方授权取消（微信）
    const val event_wxregFail_third_alias = "第三方授权失败（微信）"//第三方授权失败（微信）
    const val event_wxRegSuccess_alias = "第三方注册成功（微信）"//第三方注册成功（微信）

    //第三方登录统计
    const val event_weiboLoginReg_alias = "第三方登录/注册（微博）"//第三方登录/注册（微博）
    const val event_weiboLoginSuccess_alias = "第三方登录成功（微博）"//第三方登录成功（微博）
    const val event_weiboLoginRegFail_third_alias = "第三方登录/注册失败（微博）"//第三方登录/注册失败（微博）
    const val event_weiboregCancel_third_alias = "第三方授权取消（微博）"//第三方授权取消（微博）
    const val event_weiboregFail_third_alias = "第三方授权失败（微博）"//第三方授权失败（微博）
    const val event_weiboRegSuccess_alias = "第三方注册成功（微博）"//第三方注册成功（微博）

    //gagalive更多点击
    const val evetn_click_message_liveroom_alias = "系统推送消息进入直播间点击"//系统推送消息进入直播间点击
    const val evetn_click_message_liveroom = "click_message_liveroom"//系统推送消息进入直播间点击
    const val evetn_click_message_liveroom_dialogShow_alias = "直播推送弹窗显示"//直播推送弹窗显示

    //第三方登录统计
    const val event_aliauthLoginReg_alias = "第三方登录/注册（ali_auth）"//第三方登录/注册（ali_auth）
    const val event_aliauthLoginSuccess_alias = "第三方登录成功（ali_auth）"//第三方登录成功（ali_auth）
    const val event_aliauthLoginRegFail_third_alias =
        "第三方登录/注册失败（ali_auth）"//第三方登录/注册失败（ali_auth）
    const val event_aliauthregCancel_third_alias = "第三方授权取消（ali_auth）"//第三方授权取消（ali_auth）
    const val event_aliauthregFail_third_alias = "第三方授权失败（ali_auth）"//第三方授权失败（ali_auth）
    const val event_aliauthRegSuccess_alias = "第三方注册成功（ali_auth）"//第三方注册成功（ali_auth）

    /**
     * Discovery clicks for search, leaderboard and my recommendations, each as a "click_" key with
     * a label.
     */
    const val evnet_click_search_alias = "搜索点击"//搜索点击
    const val evnet_click_search = "click_search"//搜索点击
    const val evnet_click_leaderboard_alias = "排行榜点击"//排行榜点击
    const val evnet_click_leaderboard = "click_leaderboard"//排行榜点击
    const val evnet_click_myRecommendation_alias = "我的推荐点击"//我的推荐点击
    const val evnet_click_myRecommendation = "click_myRecommendation"//我的推荐点击

    /**
     * App lifecycle keys are short lowercase words: "install", "open", "close" and "enter". Only
     * install and open have labels; "close" is described as the app going to the background, and
     * "enter" has no comment or label.
     */
    const val event_install_alias = "APP安装"//APP安装
    const val event_install = "install"//APP安装
    const val event_open_alias = "APP启动"//APP启动
    const val event_open = "open"//APP启动
    const val event_close = "close"//APP进入后台
    const val event_enter = "enter"

    /**
     * The "hi" greeting uses one key, "click_hiMessage", with two labels that tell apart the
     * profile page and the featured page. The label, not the key, carries the page.
     */
    const val event_click_hiMessage_pageHome_alias = "个人主页hi点击"//个人主页hi点击
    const val event_click_hiMessage_pageChoiceness_alias = "精选页面hi点击"//精选页面hi点击
    const val event_click_hiMessage = "click_hiMessage"//hi点击

    /**
     * Gift clicks come in two kinds per place: sending a gift ("SendGift") and opening the gift
     * panel ("OpenGifts"). Each place (chat, profile, live room) has its own key and label.
     */
    const val event_click_chatSendGift_alias = "聊天礼物赠送点击"//聊天礼物赠送点击
    const val event_click_chatSendGift = "click_chatSendGift"//聊天礼物赠送点击
    const val event_click_chatOpenGifts_alias = "聊天赠送礼物点击"//聊天赠送礼物点击
    const val event_click_chatOpenGifts = "click_chatOpenGifts"//聊天赠送礼物点击
    const val event_click_homeOpenGifts_alias = "个人主页赠送礼物点击"//个人主页赠送礼物点击
    const val event_click_homeOpenGifts = "click_homeOpenGifts"//个人主页赠送礼物点击
    const val event_click_liveOpenGifts_alias = "直播间赠送礼物点击"//直播间赠送礼物点击
    const val event_click_liveOpenGifts = "click_liveOpenGifts"//直播间赠送礼物点击
    const val event_click_chatPrivilegeGifts_alias = "聊天特权礼物点击"//聊天特权礼物点击
    const val event_click_chatPrivilegeGifts = "click_chatPrivilegeGifts"//聊天特权礼物点击
    const val event_click_chatRecommendGifts_alias = "聊天推荐礼物点击"//聊天推荐礼物点击
    const val event_click_chatRecommendGifts = "click_chatRecommendGifts"//聊天推荐礼物点击
    /**
     * Recharge and message-translation clicks on the chat screen, followed by translation clicks
     * on the profile and circle pages. Constants ending in "_alisa" still hold labels.
     */
    const val event_click_chatRecharge_alias = "聊天页面充值点击"//聊天页面充值点击
    const val event_click_chatRecharge = "click_chatRecharge"//聊天页面充值点击
    const val event_click_chatTrans_alias = "聊天页面消息翻译点击"//聊天页面消息翻译点击
    const val event_click_chatTrans = "click_chatTrans"//聊天页面消息翻译点击
    const val event_click_homeTrans_alisa = "个人主页翻译点击"//个人主页翻译点击
    const val event_click_homeTrans = "click_homeTrans"//个人主页翻译点击
    const val event_click_circleTrans_alias = "国际圈翻译点击"//国际圈翻译点击
    const val event_click_circleTrans = "click_circleTrans"//国际圈翻译点击
    /**
     * In the live-room gift block the key comes before the label in each pair, the reverse of the
     * chat block above.
     */
    const val event_click_liveSendGift = "click_liveSendGift"//直播间礼物赠送点击
    const val event_click_liveSendGift_alias = "直播间礼物赠送点击"//直播间礼物赠送点击
    const val event_click_livePrivilegeGifts = "click_livePrivilegeGifts"//直播间特权礼物点击
    const val event_click_livePrivilegeGifts_alias = "直播间特权礼物点击"//直播间特权礼物点击
    const val event_click_liveRecommendGifts = "click_liveRecommendGifts"//直播间推荐礼物点击
    const val event_click_liveRecommendGifts_alias = "直播间推荐礼物点击"//直播间推荐礼物点击
    const val event_click_liveRecharge = "click_liveRecharge"//直播间充值点击
    const val event_click_liveRecharge_alias = "直播间充值点击"//直播间充值点击
    /**
     * Live-room sharing: a key and label for the share button. Share success is a label only.
     */
    const val event_click_liveRoomSharing = "click_liveRoomSharing"//直播间分享按钮点击
    const val event_click_liveRoomSharing_alias = "直播间分享按钮点击"//直播间分享按钮点击
    const val event_event_click_liveRoomSharing_success_alias = "直播间分享成功"//直播间分享成功


    /**
     * Call-invitation clicks are split by screen: chat, profile, discovery and live room, each
     * with a key and label.
     */
    const val event_click_chatInviteCall = "click_chatInviteCall"//聊天页面邀请通话点击
    const val evnet_click_chatInviteCall_alias = "聊天页面邀请通话点击"//聊天页面邀请通话点击
    const val event_click_homeInviteCall = "click_homeInviteCall"//个人主页邀请通话点击
    const val event_click_homeInviteCall_alisa = "个人主页邀请通话点击"//个人主页邀请通话点击
    const val event_click_findInviteCall = "click_findInviteCall"//发现页面邀请通话点击
    const val event_click_findInviteCall_alias = "发现页面邀请通话点击"//发现页面邀请通话点击
    const val event_click_liveInviteCall = "click_liveInviteCall"//直播间邀请通话点击
    const val event_click_liveInviteCall_alias = "直播间邀请通话点击"//直播间邀请通话点击
    /**
     * Inside the call screen, gift sending, recommended gifts, privilege gifts and recharge each
     * have a "click_conversation…" key and label.
     */
    const val event_click_conversationSendGift = "click_conversationSendGift"//视频语音通话礼物赠送点击
    const val event_click_conversationSendGift_alias = "视频语音通话礼物赠送点击"//视频语音通话礼物赠送点击
    const val event_click_conversationRecommendGifts = "click_conversationRecommendGifts"//视频语音通话推荐礼物点击
    const val event_click_conversationRecommendGifts_alias = "视频语音通话推荐礼物点击"//视频语音通话推荐礼物点击
    const val event_click_conversationPrivilegeGifts = "click_conversationPrivilegeGifts"//视频语音通话特权礼物点击
    const val event_click_conversationPrivilegeGifts_alias = "视频语音通话特权礼物点击"//视频语音通话特权礼物点击
    const val event_click_conversationRecharge = "click_conversationRecharge"//视频语音通话充值点击
    const val event_click_conversationRecharge_alias = "视频语音通话充值点击"//视频语音通话充值点击

    /**
     * Clicks from the "me" screen: guild, secret chat toggle, dress-up, activity, visitors,
     * follows, guardians, invitations, QR code and profile display. Each has a "click_" key with a
     * matching label.
     */
    const val event_click_signingannouncement = "click_signingannouncement"//签约公会点击
    const val event_click_signingannouncement_alias = "签约公会点击"//签约公会点击
    const val event_click_secretchat = "click_secretchat"//密聊点击
    const val event_click_secretchat_alias = "密聊开关点击"//密聊点击
    const val event_click_personalizeddress = "click_personalizeddress"//个性装扮点击
    const val event_click_personalizeddress_alisa = "个性装扮点击"//个性装扮点击
    const val event_click_myactivity = "click_myactivity"//我的动态点击
    const val event_click_myactivity_alias = "我的动态点击"//我的动态点击
    const val event_click_myvisitor = "click_myvisitor"//我的访客点击
    const val event_click_myvisitor_alias = "我的访客点击"//我的访客点击
    const val event_click_myfocus = "click_myfocus"//我的关注点击
    const val event_click_myfocus_alias = "我的关注点击"//我的关注点击
    const val event_click_myguardian = "click_myguardian"//我的守护点击
    const val event_click_myguardian_alias = "我的守护点击"//我的守护点击
    const val event_click_myinvitation = "click_myinvitation"//我的邀请点击
    const val event_click_myinvitation_alias = "我的邀请点击"//我的邀请点击
    const val event_click_myqrcode = "click_myqrcode"//我的二维码点击
    const val event_click_myqrcode_alias = "我的二维码点击"//我的二维码点击
    const val event_click_personalinformation = "click_personalinformation"//个人信息展示点击
    const val event_click_personalinformation_alias = "个人信息展示点击"//个人信息展示点击
    /**
     * Recharge entry points from the "me" screen for gold, membership and translation. The
     * parentheses in each label name the screen.
     */
    const val event_click_goldRecharge_alias = "金币充值点击（我的页面）"//金币充值点击（我的页面）
    const val event_click_goldRecharge = "click_goldRecharge"//金币充值点击（我的页面）
    const val event_click_vipRecharge_alias = "会员升级点击（我的页面）"//会员升级点击（我的页面）
    const val event_click_vipRecharge = "click_vipRecharge"//会员升级点击（我的页面）
    const val event_click_transRecharge_alias = "翻译充值点击（我的页面）"//翻译充值点击（我的页面）
    const val event_click_transRecharge = "click_transRecharge"//翻译充值点击（我的页面）


    const val event_click_sendMessage_alias = "聊天页面发送消息点击"//聊天页面发送消息点击
    const val event_click_sendMessage = "click_sendMessage"//聊天页面发送消息点击
    /**
     * Following the host from the live-room chat list: a key ending in "_chatList", a click label,
     * and a separate label for the follow prompt appearing.
     */
    const val event_click_followTheAnchor_alias = "直播间聊天列表关注主播点击"//直播间聊天列表关注主播点击
    const val event_click_followTheAnchor = "click_followTheAnchor_chatList"//直播间聊天列表关注主播点击
    const val event_click_followTheAnchor_show_alias = "直播间聊天列表关注主播弹出"//直播间聊天列表关注主播弹出

    /**
     * The live-room speech key "liveSpeak" has no "click_" prefix because it records a message
     * rather than a tap.
     */
    const val event_live_speak_alias = "直播间发言"//直播间发言
    const val event_live_speak = "liveSpeak"//直播间发言

    /**
     * Video-call clicks have one key, "click_videoCall", and five labels: a general one and one
     * each for chat, profile, discovery and live room. The page is carried by the label.
     */
    const val event_click_videoCall_alias = "视频通话点击"//视频通话点击
    const val event_click_videoCall_pageChat_alias = "聊天页面视频通话点击"//聊天页面视频通话点击
    const val event_click_videoCall_pageHome_alias = "个人主页视频通话点击"//个人主页视频通话点击
    const val event_click_videoCall_pageFind_alias = "发现页面视频通话点击"//发现页面视频通话点击
    const val event_click_videoCall_pageLive_alias = "直播间视频通话点击"//直播间视频通话点击
    const val event_click_videoCall = "click_videoCall"//视频通话点击
    /**
     * Posting: the entry-point click has a key and label. The publish click, success and failure
     * that follow are labels only.
     */
    const val event_click_publishNews_clickEntrance_alias = "动态发布入口点击"//动态发布入口点击
    const val event_click_publishNews = "click_publishNews"//动态发布入口点击

    /**
     * The constant names here speak of video calls, while the key string is
     * "click_voiceCallOpenGifts", the same string used for the voice-call gift key below.
     */
    const val event_click_videoCallOpenGifts_alias = "视频通话赠送礼物点击"//视频通话赠送礼物点击
    const val event_click_videoeCallOpenGifts = "click_voiceCallOpenGifts"//视频通话赠送礼物点击

    const val event_click_publishNews_clickPublish_alia = "发布动态点击"//发布动态点击
    const val event_click_publishNews_publishSuccess = "发布动态成功"//发布动态成功
    const val event_click_publishNews_publishFailed = "发布动态失败"//发布动态失败
    /**
     * Voice-call clicks mirror the video-call layout: one key "click_voiceCall", a general label
     * and one label per page.
     */
    const val evetn_click_voiceCall_alias = "语音通话点击"//语音通话点击
    const val event_click_voiceCall = "click_voiceCall"//语音通话点击
    const val event_click_voiceCall_pageChat_alias = "聊天页面语音通话点击"//聊天页面语音通话点击
    const val event_click_voiceCall_pageHomase_alias = "个人主页语音通话点击"//个人主页语音通话点击
    const val event_click_voiceCall_pageFind_alias = "发现页面语音通话点击"//发现页面语音通话点击
    const val event_click_voiceCall_pageLive_alias = "直播间语音通话点击"//直播间语音通话点击
    const val event_click_voiceCalllOpenGifts = "click_voiceCallOpenGifts"//语音通话赠送礼物点击
    const val event_click_voiceCalllOpenGifts_alias = "语音通话赠送礼物点击"//语音通话赠送礼物点击
    /**
     * Switching clicks for host region and featured region, plus the host-level click, each as a
     * key and label pair.
     */
    const val event_click_anchorzoneswitching_alias = "主播区域切换点击"//主播区域切换点击
    const val event_click_anchorzoneswitching = "click_anchorzoneswitching"//主播区域切换点击
    const val event_click_featuredareaswitching_alias = "精选区域切换点击"//精选区域切换点击
    const val event_click_featuredareaswitching = "click_featuredareaswitching"//精选区域切换点击
    const val event_click_anchorlevel_alias = "主播等级点击"//主播等级点击
    const val event_click_anchorlevel = "click_anchorlevel"//主播等级点击
    /**
     * The club feature has two key and label pairs: one for opening it and one for starting a
     * match.
     */
    const val event_click_GaGaClub_alias = "GaGaClub点击"//GaGaClub点击
    const val event_click_GaGaClub = "click_GaGaClub"//GaGaClub点击
    const val event_click_GaGaClub_match_alias = "GaGaClub开始匹配点击"//GaGaClub开始匹配点击
    const val event_click_GaGaClub_match = "click_GaGaClub_match"//GaGaClub开始匹配点击
    /**
     * One key covers the insufficient translation characters or balance dialog. The labels tell
     * apart the combined "字符/余额不足" dialog from the characters-only "字符不足" dialog. For each, they
     * record recharge, cancel, upgrade VIP, buy translation and the dialog being shown.
     */
    const val event_click_insufficientTransToRecharge = "click_insufficientTransToRecharge"//余额不足充值点击
    const val event_click_insufficientTransToRecharge_recharge_alias = "您的翻译字符/余额不足弹窗充值点击"//余额不足充值点击
    const val event_click_insufficientTransToRecharge_insufficientCharacters_recharge_cancle_alias =
        "您的翻译字符不足弹窗取消点击"//翻译字符不足弹窗取消点击
    const val event_click_insufficientTransToRechargez_insufficientCharacters_buyVip_alias =
        "您的翻译字符不足弹窗升级vip点击"//翻译字符不足弹窗升级vip点击
    const val event_click_insufficientTransToRecharge_recharge_cancle_alias =
        "您的翻译字符/余额不足弹窗取消点击"//余额不足弹窗取消点击
    const val event_click_insufficientTransToRecharge_buyVip_alias =
        "您的翻译字符/余额不足弹窗升级vip点击"//余额不足升级vip点击
    /**
     * These two "dialog_show" labels record the dialogs appearing, not a click. The first is for
     * the combined balance dialog and the second for the characters-only one.
     */
    const val event_click_insufficientTransToRecharge_goldInadequatedialog_show =
        "您的翻译字符/余额不足弹出弹窗"//余额不足弹窗显示
    const val event_click_insufficientTransToRecharge_insufficientCharactersdialog_show =
        "您的翻译字符不足弹出弹窗"//翻译字符不足弹窗显示
    const val event_click_insufficientTransToRecharge_insufficientCharacters_buyTranslate_alias =
        "您的翻译字符不足弹窗购买翻译点击"//翻译字符不足弹窗购买翻译点击
    const val event_click_insufficientTransToRecharge_buyTranslate_alias =
        "您的翻译字符/余额不足弹窗购买翻译点击"//余额不足购买翻译点击

    //翻译字符不足弹窗
    const val event_click_insufficientTranslationChars_pageCicle_dialogShow_alias = "国际圈翻译字符不足弹出弹窗"
    const val event_click_insufficientTranslationChars_pageCicle_buyClick_alias = "国际圈翻译字符不足购买点击"
    const val event_click_insufficientTranslationChars_pageCicle_cancle_alias = "国际圈翻译字符不足取消点击"
    const val event_click_insufficientTranslationChars_pageHome_dialogShow_alias = "个人主页翻译字符不足弹出弹窗"
    const val event_click_insufficientTranslationChars_pageHome_buyClick_alias = "个人主页翻译字符不足购买点击"
    const val event_click_insufficientTranslationChars_pageHome_cancle_alias = "个人主页翻译字符不足取消点击"

    //翻译余额不足弹窗
    const val event_click_insufficientTranslationCoins = "click_insufficientTranslationCoins"
    const val event_click_insufficientTranslationCoins_pageCicle_dialogShow_alias = "国际圈翻译余额不足弹出弹窗"
    const val event_click_insufficientTranslationCoins_pageCicle_buyClick_alias = "国际圈翻译余额不足购买点击"
    const val event_click_insufficientTranslationCoins_pageCicle_cancle_alias = "国际圈翻译余额不足取消点击"
    const val event_click_insufficientTranslationCoins_pageHome_dialogShow_alias = "个人主页翻译余额不足弹出弹窗"
    const val event_click_insufficientTranslationCoins_pageHome_buyClick_alias = "个人主页翻译余额不足购买点击"
    const val event_click_insufficientTranslationCoins_pageHome_cancle_alias = "个人主页翻译余额不足取消点击"

    //余额不足弹窗
    const val event_click_insufficientBalanceToRecharge = "click_insufficientBalanceToRecharge"
    const val event_click_insufficientBalanceToRecharge_pageChatOpenGuard_alias =
        "聊天页面开通守护-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageChatOpenGuard_dialogShow_alias =
        "聊天页面开通守护-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageChatSendGift_alias =
        "聊天页面送礼物-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageChatSendGift_dailogShow_alias =
        "聊天页面送礼物-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageChatVideoCall_alias =
        "聊天页面视频通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageChatVideoCall_dialogShow_alias =
        "聊天页面视频通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageChatVoiceCall_alias =
        "聊天页面语音通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageChatVoiceCall_dialogShow_alias =
        "聊天页面语音通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageConversationSendGift_alias =
        "视频语音通话送礼物-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageConversationSendGift_dialogShow_alias =
        "视频语音通话送礼物-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageFindVideoCall_alias =
        "发现页面视频通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageFindVideoCall_dialogShow_alias =
        "发现页面视频通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageFindVoiceCall_alias =
        "发现页面语音通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageFindVoiceCall_dialogShow_alias =
        "发现页面语音通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageHomeVideoCall_alias =
        "个人主页视频通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageHomeVideoCall_dialogShow_alias =
        "个人主页视频通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageHomeVoiceCall_alias =
        "个人主页语音通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageHomeVoiceCall_dialogShow_alias =
        "个人主页语音通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageLiveSendGift_alias =
        "直播间送礼物-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageLiveSendGift_dialogShow_alias =
        "直播间送礼物-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageLiveVideoCall_alias =
        "直播间视频通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageLiveVideoCall_dialogShow_alias =
        "直播间视频通话-余额不足弹出弹窗"
    const val event_click_insufficientBalanceToRecharge_pageLiveVoiceCall_alias =
        "直播间语音通话-余额不足弹窗充值点击"
    const val event_click_insufficientBalanceToRecharge_pageLiveVoiceCall_dialogShow_alias =
        "直播间语音通话-余额不足弹出弹窗"

    /**
     * Format templates. In the Kotlin source "\$" escapes the dollar sign, so the stored text
     * holds %1$s and %2$s, positional placeholders for String.format. Example:
     * String.format(event_buyVip, 3, "x") gives "购买VIP-3个月-x", where 个月 means months.
     */
    const val event_buyVip = "购买VIP-%1\$s个月-%2\$s"//购买VIP
    /**
     * The first argument is placed before "min". For example, 30 yields "购买翻译VIP-30min-" followed
     * by the second argument.
     */
    const val event_buyTranslationVip = "购买翻译VIP-%1\$smin-%2\$s"//购买翻译VIP
    /**
     * The first argument is a character count placed before "字符". For example, 5000 yields
     * "购买翻译包-5000字符-" followed by the second argument.
     */
    const val event_purchaseTranslationCharacterPack = "购买翻译包-%1\$s字符-%2\$s"//购买翻译包
    /**
     * Unlike the other three templates, both arguments here are placed between plain hyphens with
     * no unit text.
     */
    const val event_rechargeGoldCoin = "用户充值-%1\$s-%2\$s"//用户充值

    /**
     * Answering calls: video and voice each have a click key and label, plus success and failure
     * labels.
     */
    const val event_click_videoAnswered_alisa = "视频接听点击"//视频接听点击
    const val event_click_videoAnswered = "click_videoAnswered"//视频接听点击
    const val event_click_videoAnswered_successfully_alias = "视频接听成功"//视频接听成功
    const val event_click_videoAnswered_failed_alias = "视频接听失败"//视频接听失败
    const val event_click_voiceAnswered_successfully_alias = "语音接听成功"//语音接听成功
    const val event_click_voiceAnswered_failed_alias = "语音接听失败"//语音接听失败
    const val event_click_voiceAnswered_alias = "语音接听点击"//语音接听点击
    const val event_click_voiceAnswered = "click_voiceAnswered"//语音接听点击
    /**
     * Outgoing calls: for video and voice, success and failure each have a "click_" key and label.
     */
    const val event_click_videoCallSuccess_alias = "拨打视频成功"//拨打视频成功
    const val event_click_videoCallSuccess = "click_videoCallSuccess"//拨打视频成功
    const val event_click_videoCallFailed_alias = "拨打视频失败"//拨打视频失败
    const val event_click_videoCallFailed = "click_videoCallFailed"//拨打视频失败
    const val event_click_voiceCallSuccess_alias = "拨打语音成功"//拨打语音成功
    const val event_click_voiceCallSuccess = "click_voiceCallSuccess"//拨打语音成功
    const val evnet_click_voiceCallFailed_alias = "拨打语音失败"//拨打语音失败
    const val evnet_click_voiceCallFailed = "click_voiceCallFailed"//拨打语音失败
    /**
     * Guardian purchase: one key and label for the chat-screen button and one for the confirm
     * button in the dialog.
     */
    const val event_click_openGuard_alias = "聊天页面开通守护点击"//聊天页面开通守护点击
    const val event_click_openGuard = "click_openGuard"//聊天页面开通守护点击
    const val event_click_activateNow_alias = "开通守护弹窗立即开通点击"//开通守护弹窗立即开通点击
    const val event_click_activateNow = "click_activateNow"//开通守护弹窗立即开通点击
    /**
     * Order and payment labels. The first five track order creation and confirmation: start,
     * creation failure, payment start, confirmation failure and confirmation success. The three
     * that follow use "付款" for cancel, failure and success as a separate set. All are labels only.
     */
    const val event_startOrderCreation_alias = "创建订单开始"//创建订单开始
    const val event_failedToCreateOrder_alias = "创建订单失败"//创建订单失败
    const val event_startPaying_alias = "开始支付"//开始支付
    const val event_failedToConfirmOrder_alias = "支付失败"//支付失败
    const val event_confirmOrderSuccessful_alias = "支付成功"//支付成功
    const val event_paymentCalcle_alias = "付款取消"//付款取消
    const val event_paymentFailed_alias = "付款失败"//付款失败
    const val event_paymentSuccessful_alias = "付款成功"//付款成功

    const val event_clickToPay_alias = "确认支付"//确认支付

    /**
     * Third-party phone-code login for each provider has success and failure labels and a key
     * "click_login_thirdPhoneCode_" plus the provider tag. Each key string must be kept exactly as
     * written, including any spacing or doubled underscores.
     */
    const val event_click_login_wxthirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（微信）"//第三方手机验证码验证登录成功（微信）
    const val event_click_login_wxthirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（微信）"//第三方手机验证码验证登录失败（微信）
    const val event_click_login_wxthirdPhoneCode = "click_login_thirdPhoneCode_WeChat "//第三方手机验证码验证登录（微信）

    const val event_click_login_facebookthirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（facebook）"//第三方手机验证码验证登录成功（facebook）
    const val event_click_login_facebookthirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（facebook）"//第三方手机验证码验证登录失败（facebook）
    const val event_click_login_facebookthirdPhoneCode = "click_login_thirdPhoneCode_FaceBook"

    const val event_click_login_instagramthirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（instagram）"//第三方手机验证码验证登录成功（instagram）
    const val event_click_login_instagramthirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（instagram）"//第三方手机验证码验证登录失败（instagram）
    const val event_click_login_instagramthirdPhoneCode = "click_login_thirdPhoneCode_InStagram"

    const val event_click_login_twitterthirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（twitter）"//第三方手机验证码验证登录成功（twitter）
    const val event_click_login_twitterthirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（twitter）"//第三方手机验证码验证登录失败（twitter）
    const val event_click_login_twitterthirdPhoneCode = "click_login_thirdPhoneCode__Twitter"

    const val event_click_login_googlethirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（google）"//第三方手机验证码验证登录成功（google）
    const val event_click_login_googlethirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（google）"//第三方手机验证码验证登录失败（google）
    const val event_click_login_googlethirdPhoneCode = "click_login_thirdPhoneCode_Google"

    /**
     * The Weibo provider's constants use "sina" and its key tag is "Sina", while its labels say
     * "微博".
     */
    const val event_click_login_sinathirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（微博）"//第三方手机验证码验证登录成功（微博）
    const val event_click_login_sinathirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（微博）"//第三方手机验证码验证登录失败（微博）

    const val event_click_login_sinathirdPhoneCode = "click_login_thirdPhoneCode_Sina"

    const val event_click_login_qqthirdPhoneCod_success_alias =
        "第三方手机验证码验证登录成功（QQ）"//第三方手机验证码验证登录成功（QQ）
    const val event_click_login_qqthirdPhoneCod_fail_alias =
        "第三方手机验证码验证登录失败（QQ）"//第三方手机验证码验证登录失败（QQ）
    const val event_click_login_qqthirdPhoneCode = "click_login_thirdPhoneCode_QQ"

    /*appsFlyer 上报数据id*/
    const val event_appsflyer_post_result = "event_post_result"//appsflyer 事件上传回调结果id
    const val event_appsflyer_post_result_alias =
        "Appsflyer事件上传回调结果"//appsflyer 事件上传回调结果alias

}
