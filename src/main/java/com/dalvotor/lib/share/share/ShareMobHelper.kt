/*
 * Sends a title, text, image URL and link to one social platform per call, and each method first
 * checks NetUtils.isOnline and does nothing when offline. Most methods fill a Platform.ShareParams
 * and call the ShareSDK platform directly. They attach an inner ShareActionListener that posts SDK
 * callbacks to the activity's UI thread and forwards them to the optional ShareResult. The QQ,
 * Messenger and WhatsApp methods use OnekeyShare without attaching that listener, and Instagram
 * uses FileShare with the system chooser.
 */
package com.dalvotor.lib.share.share

import android.app.Activity
import android.text.TextUtils

import cn.sharesdk.facebook.Facebook
import cn.sharesdk.facebookmessenger.FacebookMessenger
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.whatsapp.WhatsApp

import com.dalvotor.lib.base.utils.FileShare
import com.dalvotor.lib.share.utils.NetUtils

import java.util.HashMap

/**
 * 各大社交平台分享
 */
class ShareMobHelper constructor(

    var activity: Activity,
    var title: String?,
    var content: String?,
    var imageUrl: String?,
    var url: String?,
    var shareResult: ShareResult? = null
) {

    /**
     * Uses only the link, with content as the hashtag; title and imageUrl are not passed to
     * Facebook.
     */
    fun shareToFaceBook() {
        if (NetUtils.isOnline(activity)) {

            val sp = Platform.ShareParams()
            sp.setHashtag(content)
            sp.setQuote("")
            sp.setUrl(url)
            val platform = ShareSDK.getPlatform(Facebook.NAME)
            platform.platformActionListener = ShareActionListener(activity!!)
            platform.share(sp)
        }
    }

    /**
     * Sends url as plain text to the Instagram package through the system chooser; a null url
     * throws at the !! before anything is shared.
     */
    fun shareToInstagram() {
        if (NetUtils.isOnline(activity)) {
            FileShare.with(activity)
                .setContentType("text/plain")
                .setTitle("Share To Instagram")
                .setTextContent(url!!)
                .setTargetPackage("com.instagram.android")
                .forcedUseSystemChooser(true)
                .build().share()
        }
    }

    fun shareToMessenger() {
        if (NetUtils.isOnline(activity)) {
            val oks = OnekeyShare()
            oks.setTitle(title)
            oks.setSiteUrl(url)
            oks.setSite(title)

            oks.setTitleUrl(url)
            oks.setText(content)

            // TextUtils.isEmpty is true for both null and "", so the image is set only when a real
            // value is present.
            if (!TextUtils.isEmpty(imageUrl)) {
                oks.setImageUrl(imageUrl)
            }

            oks.setSilent(true)

            oks.setUrl(url)
            oks.setPlatform(FacebookMessenger.NAME)
            oks.disableSSOWhenAuthorize()
            oks.show(activity)
        }
    }

    fun shareToQQ() {
        if (NetUtils.isOnline(activity)) {
            val oks = OnekeyShare()
            oks.setTitle(title)
            oks.setSiteUrl(url)
            oks.setTitleUrl(url)

            if (!TextUtils.isEmpty(imageUrl)) {
                oks.setImageUrl(imageUrl)
            }
            oks.setText(content)
            // Unlike the Messenger and WhatsApp paths, QQ is shown with silent set to false.
            oks.setSilent(false)
            oks.setPlatform(QQ.NAME)

            oks.disableSSOWhenAuthorize()
            oks.show(activity)
        }
    }

    /**
     * QZone takes title and link both as site and title URL, and reports through
     * ShareActionListener.
     */
    fun shareToQQZone() {
        if (NetUtils.isOnline(activity)) {
            val params = Platform.ShareParams()
            params.setText(content)
            params.setTitle(title)
            params.setTitleUrl(url)
            params.setSiteUrl(url)
            if (!TextUtils.isEmpty(imageUrl)) {
                params.setImageUrl(imageUrl)
            }

            params.setSite(title)
            val platform = ShareSDK.getPlatform(QZone.NAME)
            platform.platformActionListener = ShareActionListener(activity!!)

            platform.share(params)
        }
    }

    fun shareToSinaWeibo() {
        if (NetUtils.isOnline(activity)) {
            val sp = Platform.ShareParams()
            // This writes back into the title property, so a later call on the same helper starts
            // from the combined "title url" text. Content is not sent to Weibo; only this combined
            // text and the image are.
            if (!TextUtils.isEmpty(url)) {
                title = "$title $url"
            }
            sp.setText(title)
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl)
            }

            sp.setShareType(Platform.SHARE_WEBPAGE)
            val platform = ShareSDK.getPlatform(SinaWeibo.NAME)
            platform.platformActionListener = ShareActionListener(activity!!)

            platform.share(sp)

        }
    }

    fun shareToTwitter() {
        if (NetUtils.isOnline(activity)) {

            val platform = ShareSDK.getPlatform(Twitter.NAME)
            platform.platformActionListener = ShareActionListener(activity!!)
            val twiterSp = Platform.ShareParams()

            // Keep the text within 275 characters
            if (content != null) {
                if (content!!.length > 275) {
                    val string = content!!.substring(0, 275)
                    twiterSp.setText(string)
                } else {
                    if ((content + "\n" + url).length > 275) {
                        twiterSp.setText(content)
                    } else {
                        twiterSp.setText("$content\n$url")
                    }
                }
            }

            // If the chosen text lacks the url and the url is under 275 chars, the text is
            // replaced by the url alone. So in the first two examples above only the link is
            // posted, and null content also ends with just the url.
            if (url != null) {

                val text = twiterSp.getText() ?: ""
                if (!text.contains(url!!) && url!!.length < 275) {
                    twiterSp.setText(url)
                }
            }

            // Set without the empty check the other methods use.
            twiterSp.setImageUrl(imageUrl)
            platform.share(twiterSp)
        }
    }

    fun shareToWechat() {
        if (NetUtils.isOnline(activity)) {
            val sp = Platform.ShareParams()
            sp.setTitle(title)
            sp.setText(content)

            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl)
            }

            sp.setUrl(url)
            sp.setShareType(Platform.SHARE_WEBPAGE)
            val platform = ShareSDK.getPlatform(Wechat.NAME)

            // A missing platform or an invalid client reports code 104 and skips the share.
            if (platform == null || !platform.isClientValid) {
                shareResult?.shareError(104, "wechat is not installed")
            } else {
                platform.platformActionListener = ShareActionListener(activity)
                platform.share(sp)
            }
        }
    }

    fun shareToWechatMoment() {
        if (NetUtils.isOnline(activity)) {
            val sp = Platform.ShareParams()
            sp.setTitle(title)
            sp.setText(content)
            sp.setUrl(url)

            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl)
            }

            sp.setShareType(Platform.SHARE_WEBPAGE)
            val platform = ShareSDK.getPlatform(WechatMoments.NAME);
            // Only client validity is checked here before reporting 104.
            if (platform.isClientValid == false) {
                shareResult?.shareError(104, "wechat is not installed")
            } else {
                platform.platformActionListener = ShareActionListener(activity)
                platform.share(sp)
            }
        }
    }

    fun shareToWhatsApp() {
        if (NetUtils.isOnline(activity)) {
            val oks = OnekeyShare()
            // Same title rewrite as the Weibo path; the link travels inside the text, and content
            // is not used.
            if (!TextUtils.isEmpty(url)) {
                title = "$title $url"
            }
            oks.setText(title)
            if (!TextUtils.isEmpty(imageUrl)) {
                oks.setImageUrl(imageUrl)
            }
            oks.setSilent(true)
            oks.setPlatform(WhatsApp.NAME)
            oks.disableSSOWhenAuthorize()
            oks.show(activity)
        }
    }

    /**
     * Inner, so it reaches the outer helper's shareResult. The activity is used only for
     * runOnUiThread, so ShareResult methods run on the main thread.
     */
    inner class ShareActionListener(private val activity: Activity) : PlatformActionListener {

        private fun notifySuccess(helper: ShareMobHelper, platform: Platform) {
            helper.shareResult?.shareSuccess(platform.name)
        }

        private fun notifyError(helper: ShareMobHelper, throwable: Throwable) {
            helper.shareResult?.shareError(102, throwable.message)
        }

        private fun notifyCancel(helper: ShareMobHelper) {
            helper.shareResult?.shareCancel()
        }

        override fun onCancel(plantform: Platform, action: Int) {
            activity.runOnUiThread { notifyCancel(this@ShareMobHelper) }
        }

        /**
         * The action code and result map are ignored; only the platform name is reported.
         */
        override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>) {
            activity.runOnUiThread { notifySuccess(this@ShareMobHelper, platform) }
        }

        /**
         * Every SDK error is reported as code 102; the message may be null.
         */
        override fun onError(plantform: Platform, action: Int, throwable: Throwable) {
            activity.runOnUiThread { notifyError(this@ShareMobHelper, throwable) }
        }
    }

    /**
     * Receives the outcome of a share; the codes used in this class are 104 for a missing WeChat
     * client and 102 for SDK errors.
     */
    interface ShareResult {

        fun shareError(errorCode: Int, message: String?)

        fun shareSuccess(name: String?)

        fun shareCancel()
    }
}
