/*
 * Runs a third-party login through ShareSDK and turns the result into a ThirdLoginInfo for a
 * LoginCallback. doAuth maps the requested DalvotorPlatform to a ShareSDK platform name and a
 * short type code, checks that the needed client app or service is available, clears any existing
 * authorization, registers a listener and then calls authorize(). The listener reads user id,
 * name, gender and avatar from the platform's db, falling back to getAvatar, which picks an avatar
 * URL out of the raw user-info map by the same type code. Every outcome reaches the caller only
 * through the callback, which may be null.
 */
package com.dalvotor.lib.share.login

import android.app.Activity
import android.text.TextUtils
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.instagram.Instagram
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.whatsapp.WhatsApp
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.ShareManager
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import com.dalvotor.lib.share.utils.ShareUtils

object LoginMobManager {

    /**
     * loginCallback is optional; every report below uses a safe call, so with null the login still
     * runs but nothing is delivered. Rejections before authorize() return at once and are reported
     * synchronously on the caller's thread.
     */
    fun doAuth(activity: Activity, thirdLoginObj: ThirdLoginObj, loginCallback: LoginCallback?) {

        // Both stay empty unless a supported platform is matched; platformType is the code later
        // passed to ThirdLoginInfo and getAvatar, e.g. SINA gives "MB".
        var platformName = ""
        var platformType = ""

        // Runs before any check, so ShareManager is initialised with this activity even when the
        // login is rejected below.
        ShareManager.get().init(activity)

        // Each branch sets the ShareSDK name and the type code; WECHAT, QQ, SINA, FACEBOOK and
        // GOOGLE also return with onClientNotSupport when ShareUtils reports the client or service
        // unavailable.
        when (thirdLoginObj.plateForm) {
            DalvotorPlatform.WECHAT -> {
                platformName = Wechat.NAME
                platformType = "WC"

                if (!ShareUtils.isWechatLoginEnable(activity)) {
                    loginCallback?.onClientNotSupport(DalvotorPlatform.WECHAT, "Wechat is not installed")
                    return
                }
            }
            DalvotorPlatform.QQ -> {
                platformName = QQ.NAME
                platformType = "QQ"

                if (!ShareUtils.isQQLoginEnable(activity)) {
                    loginCallback?.onClientNotSupport(DalvotorPlatform.QQ, "QQ is not installed")
                    return
                }

            }
            DalvotorPlatform.SINA -> {
                platformName = SinaWeibo.NAME
                platformType = "MB"

                if (!ShareUtils.isSinaAppInstalled(activity)) {
                    loginCallback?.onClientNotSupport(DalvotorPlatform.SINA, "sina is not installed")
                    return
                }

            }
            DalvotorPlatform.FACEBOOK -> {
                platformName = Facebook.NAME
                platformType = "FB"

                if (!ShareUtils.isFaceBookAppInstalled(activity)) {
                    loginCallback?.onClientNotSupport(DalvotorPlatform.FACEBOOK, "Facebook is not installed")
                    return
                }

            }
            // TWITTER, INSTAGRAM and WHATSAPP have no availability check here and go straight on
            // to authorization.
            DalvotorPlatform.TWITTER -> {
                platformName = Twitter.NAME
                platformType = "TT"
            }
            DalvotorPlatform.INSTAGRAM -> {
                platformName = Instagram.NAME
                platformType = "IT"
            }
            DalvotorPlatform.WHATSAPP -> {
                platformName = WhatsApp.NAME
                platformType = "Whatsapp"
            }
            DalvotorPlatform.GOOGLE -> {
                platformName = GooglePlus.NAME
                platformType = "google"
                if (!ShareUtils.isGoogleLoginEnable(activity)) {
                    loginCallback?.onClientNotSupport(DalvotorPlatform.GOOGLE, "Google service is not support")
                    return
                }
            }
            else -> {
            }
        }

        // Only the else branch leaves the name empty, i.e. a DalvotorPlatform with no mapping; it
        // is reported with plateForm null and code 103.
        if (platformName.isEmpty()) {
            loginCallback?.onAuthFailed(null, 103, "参数错误，不支持的登录方式参数")
            return
        }

        // A known name can still yield null from ShareSDK, which gets the same failure report.
        val platform = ShareSDK.getPlatform(platformName)

        if (platform == null) {
            loginCallback?.onAuthFailed(null, 103, "参数错误，不支持的登录方式参数")
            return
        }

        ShareSDK.setActivity(activity)

        // A still-valid earlier authorization is removed first, so the login goes through
        // authorize() instead of reusing the stored account.
        if (platform.isAuthValid()) {
            platform.removeAccount(true)
        }


        // Facebook gets a second check through ShareSDK's own isClientValid after the ShareUtils
        // one, and "105" is sent as the message.
        if (platformName == Facebook.NAME && !platform.isClientValid()) {
            loginCallback?.onClientNotSupport(thirdLoginObj.plateForm, "105")
            return
        }


        // Fixed copy of the type code that the listener reads after doAuth has returned.
        val finalPlatformType = platformType

        // Set before authorize() below so that every outcome of that call reaches it.
        platform.setPlatformActionListener(object : PlatformActionListener {

            // action 1: 授权, 8: 获取用户资料
            override fun onCancel(platform: cn.sharesdk.framework.Platform?, i: Int) {
                // Only actions 1 and 8 are forwarded; cancels of any other action are dropped.
                if (i == 1 || i == 8) {
                    loginCallback?.onAuthCancel(thirdLoginObj.plateForm)
                }
            }

            // 获取用户资料回调
            override fun onComplete(platform: cn.sharesdk.framework.Platform?, i: Int, hashMap: HashMap<String, Any>?) {


                if (i == 1 || i == 8) {

                    // These defaults are what ThirdLoginInfo receives if platform or its db is
                    // null: empty id, name and avatar, gender "U".
                    var userId = ""
                    var thirdGender = "U" // U/M/F
                    var thirdAvatar = ""
                    var thirdUserName = ""

                    thirdGender = "U"
                    val db = platform?.db

                    if (platform != null && db != null) {
                        // Only exact lowercase "m" or "f" map to "M" or "F"; e.g. "male" or "M"
                        // leaves "U".
                        if (!TextUtils.isEmpty(db.userGender)) {
                            if ("m" == db.userGender) {
                                thirdGender = "M"
                            } else if ("f" == db.userGender) {
                                thirdGender = "F"
                            }
                        }
                        userId = db.userId
                        thirdUserName = db.userName
                        thirdAvatar = db.userIcon

                        LogUtils.d("userId: $userId")
                        LogUtils.d("thirdUserName: $thirdUserName")
                        LogUtils.d("thirdAvatar: $thirdAvatar")
                        LogUtils.d("thirdGender: $thirdGender")

                        // An icon not starting with "http", an empty one included, is replaced by
                        // the avatar getAvatar takes from the raw user map for this type code,
                        // which may itself be empty.
                        if (!thirdAvatar.startsWith("http")) {
                            thirdAvatar = getAvatar(hashMap, finalPlatformType)
                        }
                        LogUtils.d("thirdAvatar2: $thirdAvatar")

                    }

                    // Argument order: platform, user id, type code, gender, avatar, user name.
                    val info = ThirdLoginInfo(
                            thirdLoginObj.plateForm, userId, finalPlatformType,
                            thirdGender, thirdAvatar, thirdUserName
                    )

                    loginCallback?.onAuthSuccess(thirdLoginObj.plateForm, info)
                }

            }

            override fun onError(platform: cn.sharesdk.framework.Platform?, i: Int, throwable: Throwable?) {

                if (i == 1 || i == 8) {

                    // The message is compared as a whole string; with a null throwable it becomes
                    // "null" and goes to onAuthFailed.
                    if (throwable?.message.toString() == "12501: ") { // 原生Google取消登录回调
                        loginCallback?.onAuthCancel(thirdLoginObj.plateForm)
                    } else {

                        // The action number, 1 or 8, is passed as the error code.
                        loginCallback?.onAuthFailed(thirdLoginObj.plateForm, i,throwable?.message.toString())
                    }
                } else if (i == 21) {
                    // Errors for action 21 are reported as a cancel; errors for any other action
                    // are not reported at all.
                    loginCallback?.onAuthCancel(thirdLoginObj.plateForm)
                }
            }
        })


        // Results arrive only through the listener set above.
        platform.authorize()

    }


    /**
     * Picks an avatar URL from a platform's raw user-info map by the type code doAuth assigned; a
     * null map or an unlisted code gives "", and any exception is printed and the value reached so
     * far is returned.
     */
    fun getAvatar(res: HashMap<String, Any>?, thirdType: String?): String {
        var image = ""
        if (res == null) {
            return ""
        }
        try {
            when (thirdType) {
                "WC" -> {
                    image = res["headimgurl"].toString() + ""

                    if (!TextUtils.isEmpty(image)) {
                        // For WeChat a trailing size segment /46, /64, /96 or /132 is swapped for
                        // /0, e.g. ".../abc/132" becomes ".../abc/0"; other endings, or a slash
                        // only at index 0, leave the URL as it is.
                        if (image.lastIndexOf("/") > 0) {
                            val index = image.lastIndexOf("/")
                            val endStr = image.substring(index)
                            if ("/46" == endStr ||
                                    "/64" == endStr || "/96" == endStr || "/132" == endStr) {
                                image = image.substring(0, index) + "/0"
                            }
                        }
                    }
                }

                "QQ" -> {
                    // QQ prefers figureurl_qq_2 and falls back to figureurl_qq_1 when it is
                    // missing or empty.
                    image = (res["figureurl_qq_2"]?.toString() ?: "") + ""

                    if (TextUtils.isEmpty(image)) {
                        image = res["figureurl_qq_1"].toString() + ""
                    }
                }
                "MB" -> {
                    // For SINA ("MB") avatar_hd, then avatar_large, then profile_image_url are
                    // tried, taking the first non-empty one.
                    image = (res["avatar_hd"]?.toString() ?: "") + ""

                    if (TextUtils.isEmpty(image)) {
                        image = (res["avatar_large"]?.toString() ?: "") + ""
                    }
                    if (TextUtils.isEmpty(image)) {
                        image = res["profile_image_url"].toString() + ""
                    }
                }
                "google" -> image = res["picture"].toString() + ""
                "IT" -> {
                    // The Instagram picture is nested under "data"; a missing or differently typed
                    // value throws, and the catch then returns an empty result.
                    val data = res["data"] as HashMap<String, Any>
                    image = data["profile_picture"].toString() + ""
                }
                "TT" -> image = res["profile_image_url"].toString() + ""
                "Whatsapp" -> image = res["profile_image_url"].toString() + ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return image
    }


}
