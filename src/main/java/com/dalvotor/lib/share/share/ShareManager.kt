package com.dalvotor.lib.share.share

import android.app.Activity
import android.content.Context
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.instagram.Instagram
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.whatsapp.WhatsApp
import com.dalvotor.lib.share.share.bean.ShareObj
import com.mob.MobSDK

/**
 * Entry of the share library: sets up the share SDK, shares (through ShareMobManager) and drops the
 * platform sign-ins kept by the SDK.
 */
class ShareManager private constructor() {

    fun init(context: Context) {
        MobSDK.init(context)
    }

    /**
     * Removes every platform authorization that LoginMobManager may have stored, so that the next
     * third-party sign-in asks again.
     */
    fun removeThirdAccount() {
        listOf(Wechat.NAME, QQ.NAME, SinaWeibo.NAME, Facebook.NAME, Twitter.NAME, Instagram.NAME, WhatsApp.NAME, GooglePlus.NAME)
            .mapNotNull { ShareSDK.getPlatform(it) }
            .filter { it.isAuthValid() }
            .forEach { it.removeAccount(true) }
    }

    companion object {

        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareManager() }

        @JvmStatic
        fun get(): ShareManager = instance

        fun share(activity: Activity, shareObj: ShareObj, shareCallback: ShareCallback?) {
            get().init(activity)
            ShareMobManager.share(activity, shareObj, shareCallback)
        }
    }
}
