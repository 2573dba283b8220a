/*
 * Collects the string and integer codes the chat module shares: message type codes, extension
 * attribute names, cmd and action strings, group limits, red packet states, notice types and cache
 * modes. Nearly all are const vals, which the compiler inlines into every caller, so a changed
 * value only takes effect in modules rebuilt against it. Three ids are instead read at runtime
 * through get, which asks GagaIdAndImIdUtil for them when the object is first initialized. Several
 * sets reuse the same strings, such as "1" and "2", so a value's meaning comes from the key or
 * field it was read under, not from the value alone.
 */
package chat.module.common.constant

import com.dalvotor.gaga.base.utils.GagaIdAndImIdUtil
import kotlin.jvm.JvmField

object IMConstant {

    /**
     * Fixed compile-time id kept as a literal, unlike the three ids below that are looked up at
     * runtime.
     */
    const val HXID_SERVICE_TRAVEL_IMUSER: String = "4b44242422744d8ba3a365f9012f159f"
    /**
     * Any remaining use of the constant below still compiles but draws a deprecation warning.
     */
    @Deprecated("已删除")
    const val HXID_SERVICE_TRAVEL_GAGAID: String = "e85e896251034c4dbcf72e76cc1fe06c"

    @JvmField
    val HXID_NOTICE_GAGAID: String = get(1)
    @JvmField
    val HXID_SERVICE_GAGAID: String = get(3)
    /**
     * Filled by get(4); together with the two fields above, these are the only values here that
     * depend on runtime state.
     */
    @JvmField
    val HXID_SERVICE_IMUSER: String = get(4)

    /**
     * ------------------ 圈子通知消息 start -----------------
     */
    const val MESSAGE_CMD_GROUP_TRANSLATE_MSG = "2500"
    /**
     * This is an attribute name, not a type code; the cmd codes 2500 to 2505 around it are
     * declared out of numeric order (2502 before 2501), so check the values when adding a new one.
     */
    const val MESSAGE_GROUP_ATTR_TRANSLATE_CONTENT = "translateContent"
    const val MESSAGE_CMD_GROUP_FINANCEINFO_MSG = "2502"
    const val MESSAGE_CMD_GROUP_REDPACKET_STATE_MSG = "2501"
    const val MESSAGE_CMD_GROUP_UPDATE_NICKNAME_MSG = "2503"
    const val MESSAGE_CMD_GROUP_VOICE_LISTENED_MSG = "2504"
    const val MESSAGE_CMD_GROUP_MEMBERS_UPDATE_MSG = "2505"
    const val MESSAGE_GROUP_ATTR_NEWGROUPNICKNAME = "newGroupNickName"

    /**
     * Distinct from voiceIsListened and voiceListened further down; the three keys are different
     * strings and are not interchangeable.
     */
    const val MESSAGE_ISLISTENED ="isListened"

    /**
     * These states are strings, so compare them with string equality; "1" and "2" are also used by
     * other code sets in this object.
     */
    const val GROUP_VOICE_NO_LISTEN = "1"       //语音消息：未播放
    const val GROUP_VOICE_LISTENED = "2"       //语音消息：已播放


    /**
     * The group codes here fall in the 2000s: 2000 to 2004 for message bodies, 2005 to 2019 for
     * group notices, 2020 to 2022 and 2120 to 2121 for links and hints.
     */
    const val MESSAGE_GROUP_ATTR_HINT = "2121"
    const val MESSAGE_GROUP_ATTR_ISBLOCK = "isBlock"
    const val MESSAGE_GROUP_SHIELD_GROUP_MSG = "2016"
    const val MESSAGE_GROUP_READPACKET_MSG = "2003"
    const val MESSAGE_GROUP_GIF_MSG = "2004"
    const val MESSAGE_GROUP_VOICE_MSG = "2001"
    const val MESSAGE_GROUP_IMAGE_MSG = "2002"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_GIFINFO = "gifInfo"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_GIFCNNAME = "gifCnName"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_GIFENNAME = "gifEnName"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_GIFURL = "gifUrl"

    /**
     * Same string as MESSAGE_ATTR_TXT_MSG_DURATION; likewise fileLocalPath and fileRemotePath
     * below match MESSAGE_ATTR_TXT_MSG_FILE_LOCAL_PATH and MESSAGE_ATTR_TXT_MSG_FILE_REMOTE_PATH,
     * so either name reads the same ext key.
     */
    const val MESSAGE_GROUP_ATTR_TXT_MSG_DURATION = "duration"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_CONTENT = "content"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_REDPACKET = "redPacket"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_FILELOCALPATH = "fileLocalPath"
    const val MESSAGE_GROUP_ATTR_TXT_MSG_FILEREMOTEPATH = "fileRemotePath"


    const val MESSAGE_CMD_VIDEO_CALL = "1200"

    const val MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call"

    /**********************************************普通会话消息START**********************************************/
    const val MESSAGE_NORMAL_ADD_FRIEND_MSG ="192"      //好友邀请时附带的消息类型

    /**
     * 普通会话消息类型、消息体、扩展字段
     * */
    const val MESSAGE_NORMAL_TXT_MSG = "191"
    /**
     * Two voice codes exist, 300 and 301; a check against only one of them does not match messages
     * tagged with the other.
     */
    const val MESSAGE_NORMAL_VOICE_MSG = "300"
    const val MESSAGE_ATTR_SEND_VOICE_NEW_301 = "301"

    /**
     * Ext key for web link info; the six constants after it are its field names, all strings that
     * match only by exact spelling.
     */
    const val MESSAGE_NORMAL_EXT_URL = "webLink_info"
    const val MESSAGE_NORMAL_EXT_URL_TYPE = "shareUrlType"
    const val MESSAGE_NORMAL_EXT_URL_ICON = "shareImgUrl"
    const val MESSAGE_NORMAL_EXT_URL_TITLE = "shareTitle"
    const val MESSAGE_NORMAL_EXT_URL_DESCRIPTION = "shareContent"
    const val MESSAGE_NORMAL_EXT_URL_PATH = "shareUrl"
    const val MESSAGE_NORMAL_EXT_URL_IDENTIFYING = "urlIdentifying"

    /**
     * Single-chat link codes 90, 91, 92 and 190 have group counterparts 2020, 2021, 2022 and 2120
     * further down.
     */
    const val MESSAGE_NORMAL_SINGLEURL_NORMAL = "90"      //单网址消息：普通
    const val MESSAGE_NORMAL_SINGLEURL_MUSIC = "91"      //单网址消息：音乐（如网易云、QQ等）
    const val MESSAGE_NORMAL_SINGLEURL_NEWS = "92"      //单网址消息：资讯
    const val MESSAGE_NORMAL_MULTIPLEURL_NORMAL = "190"      //多网址消息：普通（多条图文信息消息）


    /* ----------------------发红包 start ---------------*/

    /**
     * 发送红包
     */
    /*单个红包 ---- 扩展字段*/
    const val MESSAGE_ATTR_SEND_RED_PACKET_ONE = "25"
    /*单个红包 ---- 扩展字段*/
    const val MESSAGE_ATTR_GET_RED_PACKET_ONE = "27"

    /*群组红包 ---- 扩展字段*/
    const val MESSAGE_ATTR_SEND_RED_PACKET_GROUP = "26"

    /* ----------------------发红包 end ---------------*/


    /*充值成功*/
    const val MESSAGE_ATTR_GIFT = "30"

    /** 交易成功  */
    const val MESSAGE_ATTR_BUY_TRANS = "2"

    /** Gaga订单交易成功  */
    const val MESSAGE_ATTR_GAGA_BUY_TRANS = "3"
    /** Gaga活动  */
    const val MESSAGE_ATTR_GAGA_ACTIVITY = "4"

    /** Gaga版本更新  */
    const val MESSAGE_ATTR_GAGA_UPDATE = "5"
    /** Gaga换头像 */
    const val MESSAGE_ATTR_GAGA_AVATAR = "6"

    /** 系统赠送礼物  */
    const val MESSAGE_ATTR_SEND_REWARD = "31"

    /** 客服聊天消息  */
    const val MESSAGE_ATTR_SEND_SERVICE = "32"

    /**贵族爵位到期 */
    const val MESSAGE_ATTR_TRANSVIP_EXPRIES_36 = "36"

    /** 离线撤回消息  */
    const val MESSAGE_ATTR_RECALL_35 = "35"

    const val MESSAGE_ATTR_SEND_SERVICE_33 = "33"

    const val MESSAGE_ATTR_SEND_SERVICE_34 = "34"

    /**登录提示 跳转到申请认证页面*/
    const val MESSAGE_ATTR_SEND_CHATTING_41 = "41"

    /***会员增粉消息 跳转到提示消息查看**/
    const val MESSAGE_ATTR_GIF_NEW_37 = "37"

    /** 其他  */
    const val MESSAGE_ATTR_HINT = "1"

    /* ----------------------自定义消息类型 start ---------------*/
    const val MESSAGE_ATTR_CUSTOM_CARD = "603"

    /** 保存文本类型转账的值的k.  */
    const val MESSAGE_ATTR_TRANSLATION = "0"

    /**邀请聊天窗  */
    const val MESSAGE_ATTR_NOTICE_CHATTING_42 = "2017"

    /***GIF类型消息  gif最新消息  */
    const val MESSAGE_ATTR_GIF = "8"


    /** 单方面发送老版GIF  */
    const val MESSAGE_ATTR_GIF_GIVE_38 = "38"

    /** 单方面发送新版气泡消息 大厅礼物赠送 */
    const val MESSAGE_ATTR_BUBBLE_GIVE_39 = "39"

    /** 图片阅后即焚  */
    const val MESSAGE_ATTR_IMAGE_BURN_40 = "40"

    /** 发送聊天消息需要购买  42 43 44 等
     * 44 设置阅后即焚逻辑
     * 45 金币不足
     * 60图片 视频 语音 文件发送权限点数
    */
    const val MESSAGE_ATTR_SEND_CHATTING_43 = "60"
    /**
     * The suffixes 43, 44 and 45 in these names do not match their stored codes "60", "70" and
     * "80", so search by value, not by name.
     */
    const val MESSAGE_ATTR_SEND_CHATTING_44 = "70"
    const val MESSAGE_ATTR_SEND_CHATTING_45 = "80"

    /**
     * Custom card and share codes use the 600 range: 601, 602, 603 and 604.
     */
    const val MESSAGE_ATTR_CIRCLE_SHARE = "604"

    const val MESSAGE_ATTR_GIFT_LIMITED = "601"

    const val MESSAGE_ATTR_GIFT_BLIND_BOX = "602"

    const val MESSAGE_ATTR_TEXT_SHARE_CARD = "50"

    /**
     * The value is spelled bussinessCardInfo, and that exact spelling is what a key lookup
     * compares.
     */
    const val MESSAGE_TXT_EXT_CARD_KEY = "bussinessCardInfo"

    const val MESSAGE_TXT_EXT_CIRCLE_KEY = "circleInfo"


    /* ----------------------自定义消息类型 end ---------------*/

    /**
     * ------------------ 圈子通知消息 start -----------------
     */
    const val GROUP_SYSTEM_MESSAGE = "group_system"      //系统消息

    /*创建群 ---- 邀请入群*/
    const val MESSAGE_ATTR_GROUP_INVITE = "2005"
    /*加群 ---- 申请*/
    const val MESSAGE_ATTR_GROUP_REQUEST = "2006"

    /* 申请进群 ---- 被主动退群 */
    const val MESSAGE_ATTR_GROUP_EXIT = "2007"

    /**
     * 申请进群 ---- 解散了群
     */
    const val MESSAGE_ATTR_GROUP_DISBAND = "2008"

    /**
     * 申请进群 ----  删除了群(成员)
     */

    const val MESSAGE_ATTR_GROUP_DELETE = "2009"
    /*已经加入此群 ---- 同意入群 */
    const val MESSAGE_ATTR_HAVE_JOINE_GROUP = "2010"
    /*群组资料更改 ---- 修改群名称时*/
    const val MESSAGE_ATTR_CHANGE_GROUP_NAME = "2011"
    /*群组资料更改 ---- 修改描述时*/
    const val MESSAGE_ATTR_CHANGE_GROUP_DES = "2012"

    /*群组资料更改 ---- 修改群组头像*/
    const val MESSAGE_ATTR_CHANGE_GROUP_AVATAR = "2013"

    /*群成员变动 ---- 被移除群时 */
    const val MESSAGE_ATTR_REMOVED_BY_GROUP = "2014"

    /*群成员变动 ---- 领取红包 */
    const val MESSAGE_ATTR_GET_RED_PACKET_GROUP = "2015"

    /**
     * ------------------ 圈子通知消息 end -----------------
     */
    /**********************************************普通会话消息END**********************************************/


/*
00-单网址消息：普通
01-单网址消息：音乐（如网易云、QQ等）
02-单网址消息：资讯（音乐、资讯都会打开APP内webview）
*/
    const val MESSAGE_GROUP_MULTIPLEURL_NORMAL = "2120"//多网址消息：普通（多条图文信息消息）
    /**
     * Group link codes in the 2020s, matching the single-chat link codes 90 to 92 in order.
     */
    const val MESSAGE_GROUP_SINGLEURL_NORMAL = "2020"
    const val MESSAGE_GROUP_SINGLEURL_MUSIC = "2021"
    const val MESSAGE_GROUP_SINGLEURL_NEWS = "2022"
    const val MESSAGE_GROUP_TXT_MSG = "2000"
    const val IM_FROM_SERVER = "im_from_server"

    /*      创建群，群人数受限*/
    const val ERROR_CODE_GROUP_FULL = 1017
    /*      需要群主同意*/
    const val ERROR_CODE_GROUP_NEED_OWNER_AGREE = 1027
    /** 已经是群成员  */
    const val MEMBER_HAS_IN_GROUP_ALREADY = 1023

    /**
     * 单个红包最大发送数
     */
    const val SEND_REPACKET_MOST_NUMBER = 3


    /**
     * Mute hints continue the group notice codes after 2016 and 2017, which are taken by
     * MESSAGE_GROUP_SHIELD_GROUP_MSG and MESSAGE_ATTR_NOTICE_CHATTING_42.
     */
    const val MESSAGE_ATTR_HINT_MUTE_MEMBER = "2018"
    const val MESSAGE_ATTR_HINT_MUTE_ALL_MEMBER = "2019"

    const val MESSAGE_ATTR_TXT_MSG_FORM_USER_GENDER = "fromUserGender"

    const val MESSAGE_ATTR_TXT_MSG_TRANSLATE_TEXT = "transContent"

    const val MESSAGE_ATTR_TXT_MSG_VOICE_TRANSLATE_STATUS = "voiceTranslateStatus" //群语音消息转文字状态。值为 1 执行语音转文字操作 值为 2 执行翻译文字操作

    const val MESSAGE_ATTR_TXT_MSG_SYNTHESIS_FILE_REMOTE_PATH = "synthesisFileRemotePath" //合成语音远程文件路径

    const val MESSAGE_ATTR_TXT_MSG_SYNTHESIS_FILE_LOCAL_PATH = "synthesisFileLocalPath" //合成语音本地文件路径

    const val MESSAGE_ATTR_TXT_MSG_SYNTHESIS_FILE_DURATION = "synthesisFileDuration" //合成语音文件播放时长

    const val CMD_MESSAGE_TRANSLATE_RESULT = "translateResult" //文字翻译的结果通知

    const val CMD_MESSAGE_FINANCE = "changeFinance"

    const val CMD_MESSAGE_SETSHIELD = "changeShield"

    const val CMD_MESSAGE_VOICE_LISTENED = "voiceListened" //语音是否已播放

    const val CMD_MESSAGE_VOICE_TRANSLATE_RESULT = "translateVoiceResult"

    const val CMD_MESSAGE_VOICE_TRANSLATE_TEXT_RESULT = "translateVoiceTextResult"

    const val MESSAGE_VOICE_IS_LISTENED = "voiceIsListened"


    /**
     * targetContent is a different string from the transContent and translateContent keys, so a
     * lookup with the wrong one of the three finds nothing.
     */
    const val EXT_TRANS_RESULT = "targetContent"

    /**
     * Same string as MESSAGE_ATTR_TXT_MSG_SYNTHESIS_FILE_REMOTE_PATH, so both names refer to one
     * key.
     */
    const val EXT_TRANS_VOICE_FILE_PATH_RESULT = "synthesisFileRemotePath"//翻译服务合成语音返回字段

    const val MESSAGE_ATTR_TXT_MSG_DURATION = "duration"

    const val MESSAGE_ATTR_TXT_MSG_FILE_LOCAL_PATH = "fileLocalPath"

    const val MESSAGE_ATTR_TXT_MSG_FILE_REMOTE_PATH = "fileRemotePath"

    /**
     * These two values use a dotted form, unlike the camelCase keys elsewhere in this object.
     */
    const val GROUP_DESTROY = "dalvotor.group.destroy"

    const val GROUP_REMOVE = "dalvotor.group.remove"

    /**
     * Lowercase groupname and groupno differ in style from groupHXId and groupId below, and
     * groupavatar is lowercase too; keys match only by exact spelling, so groupAvatar would not
     * match.
     */
    const val GROUP_NAME = "groupname"

    const val GROUP_NO = "groupno"

    /** 翻译数据key  */
    const val EXT_MSGID = "messageId"
    /** 首条消息的id  */
    const val EXT_BEFORE_MSGID = "beforeMsgId"

    /** 翻译数据key  */
    const val EXT_FROM_GAGAID = "fromGaGaId"

    /** 扩展字段的key.  */
    const val ACTION_WARN_LIVE = "warnLive"
    const val ACTION_BAN_LIVE = "banLive"

    const val ACTION_PERSONAL_INFO_REFRESH = "personalInfoRefresh"

    /**
     * 发文字帖子 数据刷新
     */
    const val ACTION_NEWS_MESSAGE = "ation_news_message"

    const val ACTION_UPLOAD_LOG = "logSend"

    /*推送当前在线好友*/
    const val ACTION_PUSH_ONLINE_FRIEND_USER = "pushOnlineFriendsUser"
    /*群已解散主动退群*/
    const val ACTION_USER_EXIT = "exit"

    /*设置禁言*/
    const val ACTION_GROUP_SEAL = "seal"

    /*取消禁言*/
    const val ACTION_GROUP_UNSEAL = "unseal"

    const val GROUP_HX_ID = "groupHXId"

    const val GROUP_ID = "groupId"

    const val GROUP_AVATAR = "groupavatar"

    /*群聊消息发送限制条数*/
    const val GROUP_MESSSGAE_LIMIT = 50

    /**
     * 群名称字符限制
     */
    const val MAX_LENGTH_GROUP_NAME = 30

    /**
     * 群简介字符限制
     */
    const val MAX_LENGTH_GROUP_DESC = 60

    /**
     * 在群中昵称字符限制
     */
    const val MAX_LENGTH_GROUP_NICK_NAME = 20
    const val ACTION_UNBEND_MOBILE = "action_unbind_mobile"

    /**
     * The string states REDPACKETSTATE_RECEIVE, REDPACKETSTATE_TOTAL_RECEIVE and
     * REDPACKETSTATE_EXPIRE further down, "1" to "3", are named for this key.
     */
    const val MESSAGE_GROUP_ATTR_REDPACKETSTATE = "redPacketState"

    const val MESSAGE_GROUP_ATTR_HASATTOTAL = "hasAtTotal"    //@自己

    const val MESSAGE_GROUP_ATTR_ATMEMBERS = "atMembers"    //被@成员im账号

    const val MESSAGE_GROUP_ATTR_NOATCONTENT = "noAtContent" //@的消息内容（无需解析）

    const val MESSAGE_GROUP_ATTR_GIFT_MSG_GOODSID = "goodsId" //礼物消息商品id     19向导：  1 爱心  2  玫瑰花 4 唇膏    15邮轮：5 王冠   6 爱情  7-智在陨落  8-权杖  9-炸弹  100-炸弹3个   200-炸弹5个
/*
    [UD] exit:用户群没有圈聊-删除群，admin:：解散的群
    [ID] exit:群已解散主动退群，seal：设置禁言，unseal：取消禁言*/

    const val MESSAGE_GROUP_ATTR_ORIGINIMID = "originImId"


    /**
     * hxID 获取
     *
     * @param type
     * 1=通知GagaId,2=通知ImId,3=客服GagaId,4=客服ImId，其他返回空串
     */
    fun get(type: Int): String {
        // Used as a statement with a return in each branch; any type other than 1 to 4, including
        // 0 or negatives, falls through to the fallback below.
        when (type) {
            // Each call queries GagaIdAndImIdUtil again, so get(1) can differ from
            // HXID_NOTICE_GAGAID if the util's answer has changed since initialization.
            1 -> return GagaIdAndImIdUtil.getNoticeGagaid()
            2 -> return GagaIdAndImIdUtil.getNoticeImuser()
            3 -> return GagaIdAndImIdUtil.getServiceGagaid()
            4 -> return GagaIdAndImIdUtil.getServiceImuser()
        }

        // Reached only when no branch above matched.
        return ""
    }


    /*红包消息*/

    /*红包状态:已领取*/
    const val REDPACKETSTATE_RECEIVE = "1"
    /*红包状态:已领完*/
    const val REDPACKETSTATE_TOTAL_RECEIVE = "2"
    /*红包状态:已过期*/
    const val REDPACKETSTATE_EXPIRE = "3"


    /****************************广告消息所需的数据***********************************/

    /**
     * 会员到期
     */
    const val NOTICE_MESSAGE_UPGRADE_MEMBER_MINE = 2

    /**
     * 金币购买
     */
    const val NOTICE_MESSAGE_BUY_CHAR = -1

    /**
     * 金币购买跳转活动
     */
    const val NOTICE_MESSAGE_BUY_CHAR_ACTIVITY = 4

    /**
     * 金币不足充值
     */
    const val NOTICE_MESSAGE_GOLD_RECHARGE = -10

    /**
     * 金币充值跳转活动
     */
    const val NOTICE_MESSAGE_GOLD_RECHARGE_ACTIVITY = 3

    /**
     * 哇嘎官方消息
     */
    const val NOTICE_MESSAGE_GaGa_OFFICIAL = 11

    /**
     * app 更新
     */
    const val NOTICE_MESSAGE_UPDATE = 10

    /**
     * 个人图片审核不通过
     */
    const val NOTICE_MESSAGE_USER_PHOTO_EDIT_ACTIVITY = 5

    /**
     * 优惠券过期跳转活动
     */
    const val NOTICE_MESSAGE_COUPON_EXPRIE_ACTIVITY = 6

    /**
     * 会员升级跳转活动
     */
    const val NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER_MINE_ACTIVITY = 7

    /**
     * 会员升级
     */
    const val NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER_MINE = 8

    /**
     * 会籍到期跳转活动
     */
    const val NOTICE_MESSAGE_EXTENSION_MINE_EXPRIE_ACTIVITY = 9

    /**
     * 哇嘎活动
     */
    const val NOTICE_MESSAGE_APP_ACYIVITY = 12


    /**
     * 个人签名审核不通过
     */
    const val NOTICE_MESSAGE_USER_SIGN_EDIT_ACTIVITY = 13


    /**
     * 需要跳转到直播界面的推送
     */

    const val NOTICE_MESSAGE_LIVE_AUTH_FAIL = 20


    /**
     * 直播中奖
     */
    const val NOTICE_MESSAGE_GIFT_COUPON = 15

    /**
     * 无扩展字段的推送
     */
    const val NOTICE_MESSAGE_NO_TYPE = 0


    /**
     * 红包退款
     */
    const val NOTICE_MESSAGE_RED_REFUND = 16

    /**
     * 五转
     */
    const val NOTICE_MESSAGE_EXPLORE = 17
    /**
     * 假礼物
     */
    const val NOTICE_MESSAGE_FICTITIOUS_GIFT = 18

    const val RETRACT = "retract"

    const val IM_ID_KEY = "hxMsgId"

    const val EMOTICON_ID_KEY = "emoticonId"

    const val EMOTICON_NAME_KEY = "emoticonName"

    const val EMOTICON_IMGURL_KEY = "emoticonImgUrl"

    const val EMOTICON_SHOW_GIVE_KEY = "emoticonShowGive"

    /**
     * The value reads emoticonActiveGive while the name says GCTIVE; the value is what a lookup
     * compares.
     */
    const val EMOTICON_GCTIVE_GIVE_KEY = "emoticonActiveGive"

    const val IM_IMG_KEY = "img"

    /**
     * The burn image keys imgVague, isBurned and bgColor sit next to the plain img key and are
     * separate strings from img_attr_isburn further down.
     */
    const val IM_IMG_BURN_KEY = "imgVague"

    const val IM_IMG_BURN_LOOK_KEY = "isBurned"

    const val IM_IMG_BURN_BG_KEY = "bgColor"

    const val BUBBLE_ID_KEY = "bubbleId"

    const val BUBBLE_URL_KEY = "bubbleUrl"

    const val IM_ISFREE_KEY= "isFree"

    const val SNOWFLAKE_NAME_KEY = "snowflakeName"

    /**
     * These six keys share the img_attr_ prefix and snake case, unlike the camelCase keys above,
     * so the two groups cannot collide by value.
     */
    const val IMG_ATTR_ISORIGIN = "img_attr_isorigin"

    const val IMG_ATTR_ISBURN = "img_attr_isburn"

    const val IMG_ATTR_UPLOADING = "img_attr_uploading"

    const val IMG_ATTR_LOCALURL = "img_attr_localurl"

    const val IMG_ATTR_OUT_PERMISSION = "img_attr_out_permission"

    const val IMG_ATTR_IS_VIOLATION = "img_attr_is_violation"

    /**
     * originMessageId differs from originImId above; the two are separate keys.
     */
    const val MESSAGE_GROUP_ATTR_ORIGIN_MESSAGE_ID = "originMessageId"


    // 缓存类型： 优先缓存
    const val NET_CACHE_TYPE_CACHE_FIRST = 0
    // 缓存类型：优先网络
    const val NET_CACHE_TYPE_NET_FIRST = 1

}
