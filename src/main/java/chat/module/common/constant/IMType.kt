/*
 * Declares the chat module's constants as nested interfaces, each holding its values in a
 * companion object so callers write paths such as IMType.IMMessageType.TEXT. The groups cover
 * message kinds, screen route strings, results of send attempts, gold-exchange settings and group
 * error codes. Nothing here checks or converts values; the codes only have meaning where they are
 * compared.
 */
package chat.module.common.constant

class IMType {
    /**
     * The message kinds are not a dense range: 5 is declared below as IMAGE_BURN, and others are
     * negative or above 100. Code should not use them as array indexes or loop over them as a run.
     */
    interface IMMessageType {
        companion object {
            const val UNDEF = 1//未定义消息
            const val TEXT = 2//文本消息
            const val VOICE = 3//语音消息
            const val IMAGE = 4//图片消息
            const val VIDEO = 6//视频消息
            const val EXPRESSION = 7//(表情+视频的结合,暂时屏蔽)
            const val RED_PAPER = 8//红包消息
            const val GIFT = 9//礼物消息
            const val REWARD = 10//打赏消息
            const val TIP = 11//提示消息
            const val CARD = 12//会话界面的名片列表（自定义卡片）
            const val NORMAL_LINK = 13//普通链接
            const val MUSIC_LINK = 14//音乐链接
            const val NEWS_LINK = 15//新闻链接
            const val LIVE_SHARE = 16//视频直播间分享
            const val VOICE_TRANSLATE = 17//语音翻译
            const val NOT_SUPPORT = 18//不支持的消息类型
            const val WIN_TOGETHER_ACTIVITY = 19//两人一起赢活动消息
            const val LIMITED_GIFT = 20//限定礼物
            const val BLIND_BOX_GIFT = 21//盲盒礼物
            const val CUSTOM_CARD = 22//自定义卡片消息,用于区分servicer_소형명함
            const val CIRCLE_SHARE = 23//"朋友圈分享"

            //接收消息为 升级版(对方接收文本新增按钮)
            const val RECV_TXT_BUTTON = -100
            //阅后即焚图片
            const val IMAGE_BURN = 5
            //接收is_burn1   送礼物后接收到的gif消息
            const val RECV_GIF_GIVE_38 = 101
            //接收is_burn1  送气泡后接收到的系统消息
            const val RECV_BUBBLE_GIVE_39 = -102

        }
    }

    /**
     * Each value is a two-segment path: a group such as /mine or /meet, then an Activity name.
     */
    interface IMJumpType {
        companion object {
            const val IM_JUMP_RECHARGE = "/mine/RechargeActivity"
            const val IM_JUMP_RECORDACTIVITY = "/mine/RecordActivity"
            const val IM_BUYTRANSLATEACTIVITY = "/mine/BuyTranslateActivity"
            const val IM_JUMP_BUYVIPANDSENIORMEMBER = "/mine/BuyVIPActivity"
            const val IM_JUMP_ACCOUNT = "/meet/PeoplePageActivity"
            const val IM_JUMP_SHOPGIFTSPAYACTIVITY = "/mine/ShopGiftsPayActivity"
        }
    }

    /**
     * Only IM_SEND_ALLOW_1 permits sending; the other five codes each name a reason for refusal.
     */
    interface ChatSendType {
        companion object {
            const val IM_SEND_ALLOW_1 = 1//服务端不做限制，任何消息客户端都可以发
            const val IM_SEND_NOT_ALLOW_106 = 106//不允许聊天
            const val IM_SEND_NOT_ALLOW_901 = 901//sendbird和nim都发送失败会返回901
            const val IM_SEND_NOT_ALLOW_902 = 902//超过30条必须收费，即提示需要礼物
            const val IM_SEND_NOT_ALLOW_802 = 802//同上
            const val IM_SEND_NOT_ALLOW_917 = 917//文本敏感词
        }
    }

    /**
     * -1 keeps the unset state apart from the explicit refusal 2, so an unset account is not read
     * as one that refuses.
     */
    interface ChatGoldTransType {
        companion object {
            /**
             * 当前账号 男女都需要设置兑换（使用实时的账号设置）
             */
            const val IM_GOLD_TRANS_NOT_SET = -1//没有设置兑换
            const val IM_GOLD_TRANS_ALLOW = 1//支持兑换
            const val IM_GOLD_TRANS__NOT_ALLOW = 2//不支持兑换
        }
    }

    /**
     * 群聊错误码
     */
    interface GroupHXError {
        /**
         * 303 lies outside the 600 to 605 run that covers group membership and permission errors.
         */
        companion object {
            const val SERVER_UNKNOWN_ERROR = 303
            const val GROUP_INVALID_ID = 600
            const val GROUP_ALREADY_JOINED = 601
            const val GROUP_NOT_JOINED = 602
            const val GROUP_PERMISSION_DENIED = 603
            const val GROUP_MEMBERS_FULL = 604
            const val GROUP_NOT_EXIST = 605
        }
    }
}
