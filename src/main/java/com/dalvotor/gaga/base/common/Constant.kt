/*
 * Gathers app-wide codes and string keys in one object: source codes, message attribute codes,
 * intent and storage keys, and the notice and service account ids. The three HXID fields are vals
 * filled by get() when Constant is first initialized. They keep whatever GagaIdAndImIdUtil
 * returned at that moment, while calling get() directly reads again each time.
 */
package com.dalvotor.gaga.base.common

import com.dalvotor.gaga.base.utils.GagaIdAndImIdUtil

object Constant {

    /*source字段类型*/
    /*1-加星弹窗， 2-app更新弹窗， 3-表情界面, 4-气泡，5-名片（个人界面）， 6-名片（聊天界面）， 7-分享链接， 8-转发消息, 9-道具换脸，10-表情换脸, 11-赠送盲盒礼物, 12-分享朋友圈'*/
    const val SOURCE_GIFT=1
    const val SOURCE_UPGRADE=2
    const val SOURCE_EMOTICON=3
    const val SOURCE_BUBBLE=4
    const val SOURCE_CARD_FROM_PEOPLE=5
    const val SOURCE_CARD_FROM_CHAT=6
    const val SOURCE_SHARE_URL=7
    const val SOURCE_FORWARD_MSG=8
    const val SOURCE_USE_FACE=9
    const val SOURCE_GIVE_FACE=10
    const val SOURCE_GIVE_BLIND_BOX_GIFT = 11
    const val SOURCE_SHARE_CIRCLE = 12

    /**
     * Request code passed when starting the app install flow and matched when its result comes
     * back.
     */
    final const val REQUEST_CODE_APP_INSTALL = 0x0001

    const val CAP_KEY = "captcha"

    const val ACCOUNT_REMOVED = "account_removed"


    /*通知号、客服号的 id，初始化时按类型取值*/
    @JvmField
    val HXID_NOTICE_GAGAID: String = get(1)
    @JvmField
    val HXID_NOTICE_IMUSER: String = get(2)
    /**
     * Type 4, the service imUser. Type 3, the service gagaId, has no cached field and is reached
     * only through get(3).
     */
    @JvmField
    val HXID_SERVICE_IMUSER: String = get(4)
    const val NOTICE_MESSAGE_UPGRADE_MEMBER_OTHER = 1
    const val NOTICE_MESSAGE_REAL_GIFT = 14

    const val CONSTANT_API = "/api"

    /**
     * Package names kept as strings, so they can be compared with the running application id.
     */
    const val GaGa_APPLICATION_ID = "com.dalvotor.gaga"
    const val GaGaHi_APPLICATION_ID = "com.dalvotor.gagahi"
    const val HILIVE_APPLICATION_ID = "com.app.hilive"
    const val GAGAID_CHANNEL_ID = "gagahi_notification_msg"
    const val GAGAID_KEY = "gagaId"
    const val PCID_KEY = "pcId"
    const val NAME = "name"
    const val GROUP_ID = "groupId"
    const val GROUP_NO = "groupno"
    const val GROUP_HX_ID = "groupHXId"
    const val CMD_MESSAGE_RECEIVEHEARTBEAT = "ReceiveHeartbeat"
    const val CMD_MESSAGE_PUSHREWARD = "pushReward"
    const val CMD_MESSAGE_HEARTREDPACKET = "heartRedPacket"
    /**
     * These message codes are strings even though they hold digits, so they must be compared as
     * strings, never as ints.
     */
    const val NOTIFY_LIVE = "1100"
    const val MESSAGE_TYPE = "messagetype"
    const val MESSAGE_ATTR_GIFT = "30"
    const val MESSAGE_ATTR_SEND_REWARD = "31"
    const val MESSAGE_ATTR_SEND_RED_PACKET_ONE = "25"
    const val MESSAGE_ATTR_GIFT_BLIND_BOX = "602"
    const val MESSAGE_ATTR_GIFT_LIMITED = "601"
    const val MESSAGE_ATTR_GAGA_NOMAL = "7"
    const val MESSAGE_fictitiousGift = "fictitiousGift"
    const val MESSAGE_REALGIFT = "realGift"
    const val MESSAGE_NORMAL_LIVE_SHARE = "200"
    //自动打开虚拟礼物弹窗
    const val KEY_AUTO_SHOW_GIFT = "autoShowGift"

    const val BURN_IMAGE_URL_KEY = "burnImageUrl"

    /**
     * 密码
     */
    const val VALIDATE_KEY = "validate"

    /**
     * 被分享用户的昵称存储key
     */
    const val CHAT_NICK_KEY = "chatNickName"

    /**
     * 短字符串校验key
     */
    const val SHORT_INPUT_VALIDATE_KEY = "shortInputValidate"
    /**
     * 复制文字校验key
     */
    const val COPY_INPUT_VALIDATE_KEY = "copyInputValidate"
    /**
     * 表情校验key
     */
    const val EMOTICON_GCTIVE_GIVE_KEY = "emoticonActiveGive"
    /**
     * 表情展示key
     */
    const val EMOTICON_SHOW_GIVE_KEY = "emoticonShowGive"
    /**
     * 引导链接校验key
     */
    const val LINK_VALIDATE_KEY = "httpUrlValidate"

    /**
     * 是否是名片消息key
     */
    @Deprecated("")
    val IS_SHARE_CARD_KEY = "isShareCard"

    /**
     * 圈子-确认选择-选择的联系人
     */
    @Deprecated("")
    val SELECT_CONTACT_KEY = "selectContact"

    /**
     * 圈子 - 基本存储信息的字符串
     */
    const val RECEIVER_ID_KEY = "receiverId"
    /**
     * Keys for storing the receiver's ids, name, sex, avatar and IM user.
     */
    const val RECEIVER_PC_ID_KEY = "receiverpcId"
    const val RECEIVER_NAME_KEY = "receiverName"
    const val RECEIVER_SEX_KEY = "receiverSex"
    const val RECEIVER_HEADURL_KEY = "receiverHeadUrl"
    const val RECEIVER_IMUSER_KEY = "receiverImUser"
    const val RECEIVER_CONTACT_KEY = "contact"
    const val SOURCE_KEY = "source"
    const val TITLE_KEY = "title"
    const val MESSAGE_NORMAL_WIN_TOGETHER_ACTIVITY = "94"
    /**
     * The key names a stored gagaId that was found to be invalid.
     */
    const val KEY_INVALID_USER_GAGAID = "INVALID_USER_GAGAID"//无效的gagaId

    //优惠券跳转靓号的key
    const val KEY_COUPONID = "CouponId"

    /*
    * 短视频-链接类型
    * */
    const val REPORTCONTENTID_KEY = "reprotContentId"
    /**
     * Keys for the short-video link fields; each value must match the stored key text exactly.
     */
    const val direction_KEY = "direction"
    const val CHANNELID_KEY = "channelId"
    const val type_KEY = "type"


    /**
     * 按类型获取通知号、客服号的 gagaId 或 imUser，未知类型返回空串
     * @param type
     * @return
     */
    operator fun get(type: Int): String {
        // The operator lets callers write Constant[4]. For example, Constant[3] returns the
        // service gagaId, and Constant[5] matches no branch.
        return when (type) {
            1 -> GagaIdAndImIdUtil.getNoticeGagaid()
            2 -> GagaIdAndImIdUtil.getNoticeImuser()
            3 -> GagaIdAndImIdUtil.getServiceGagaid()
            4 -> GagaIdAndImIdUtil.getServiceImuser()
            else -> ""
        }
    }
}
