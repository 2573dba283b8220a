/*
 * Groups shared codes as consts in the companion objects of nested interfaces, read as
 * Type.Use.P2P and so on. Message use types are the strings 107 to 110, blacklist states are the
 * ints 0 to 3, and wallet pay types are the ints 1 to 5. The outer class has no members of its
 * own.
 */
package com.dalvotor.gaga.base.common

/**
 * 说明:使用类型
 */
class Type {

    /**
     * 消息使用类型
     */
    interface Use {
        companion object {
            const val P2P = "107"//单聊
            const val GROUP = "108"//群聊
            const val MUSIC = "109"//音乐
            const val NEWS = "110"//热点
        }
    }

    /**
     * 用户屏蔽对方类型
     * 单聊--黑名单类型 1：我在对方的黑名单列表里面 0：没有黑名单（正常状态） 2：对方在我的黑名单列表里 3：双方在对方的黑名单列表里
     */
    interface ShieldType {

        companion object {
            const val USER_SHIELD_NO_BLACK = 0//正常状态

            const val USER_SHIELD_ME_BLACK = 1//我在对方的黑名单列表里面

            const val USER_SHIELD_OTHER_BLACK = 2//对方在我的黑名单列表里

            const val USER_SHIELD_MUTUAL_BLACK = 3//双方在对方的黑名单列表里

        }
    }

    /**
     * 翻译钱包消费类型
     */
    interface WalletPay {
        companion object {
            const val WALLETTYPE_GIFT = 1
            //翻译金币
            const val WALLETTYPE_TRANSLATION = 2
            //会员
            const val WALLETTYPE_VIP = 3
            //唠唠币
            const val WALLETTYPE_TALK = 4
            const val WALLETTYPE_REAL_GIFT = 5
        }
    }
}
