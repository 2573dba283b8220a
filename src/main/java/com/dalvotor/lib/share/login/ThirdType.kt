/*
 * Groups the string codes used as third-party login types; the values for WC, QQ, MB, FB, google,
 * TT, IT and Whatsapp are the same strings LoginMobManager assigns as platformType and matches in
 * getAvatar.
 */
package com.dalvotor.lib.share.login

/**
 * SOURCE retention keeps the annotation out of compiled output, while the const vals are inlined
 * wherever they are used.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ThirdType {
    companion object {

        /**
         * QQ 三方登陆类型
         */
        const  val THIRD_TYPE_QQ = "QQ"

        const  val THIRD_TYPE_QQ_ZONE = "QQ_ZONE"

        /**
         * 微信登陆类型
         */
        const  val THIRD_TYPE_WECHAT = "WC"

        const  val THIRD_TYPE_WECHAT_CIRCLE = "WECHAT_CIRCLE"

        /**
         *  新浪微博 三方登陆类型
         */
        const  val THIRD_TYPE_SINA = "MB"

        /**
         *  Facebook 三方登陆类型
         */
        const  val THIRD_TYPE_FACEBOOK = "FB"

        /**
         *  Google 三方登陆类型
         */
        const  val THIRD_TYPE_GOOGLE = "google"

        /**
         * Twitter 三方登陆类型
         */
        const  val THIRD_TYPE_TWITTER = "TT"

        /**
         * Instagram 三方登陆类型
         */
        const  val THIRD_TYPE_INSTAGRAM = "IT"

        /**
         * whatsapp 三方登陆类型
         */
        const  val THIRD_TYPE_WHATSAPP = "Whatsapp"



        const  val THIRD_TYPE_FACEBOOK_MESSENGER = "FACEBOOK_MESSENGER"


    }
}
