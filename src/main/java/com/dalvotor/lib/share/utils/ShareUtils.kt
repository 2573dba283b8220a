/*
 * Reports whether the apps behind share and login targets, or Google Play services, are usable on
 * the device. Every app check goes through isPackageInstalled, which asks the PackageManager for
 * the installed list on each call. No result is cached, so each answer reflects the device at the
 * moment of the call.
 */
package com.dalvotor.lib.share.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.jvm.JvmStatic

object ShareUtils {
    private const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val TWITTER_PACKAGE = "com.twitter.android"
    private const val WHATSAPP_PACKAGE = "com.whatsapp"
    private const val SINA_WEIBO_PACKAGE = "com.sina.weibo"
    private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    private const val FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca"

    private const val QQ_PACKAGE = "com.tencent.mobileqq"
    private const val QQ_MINIHD_PACKAGE = "com.tencent.minihd.qq"
    private const val QQ_EIM_PACKAGE = "com.tencent.eim"
    private const val QQ_LITE_PACKAGE = "com.tencent.qqlite"
    private const val TIM_PACKAGE = "com.tencent.tim"
    private const val QQ_MOBILE_I_PACKAGE = "com.tencent.mobileqqi"
    /**
     * Scans the whole installed-package list for an exact package-name match and returns false
     * when nothing matches, including when the list is empty.
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val pInfo = context.packageManager.getInstalledPackages(0)
        for (info in pInfo) {
            if (TextUtils.equals(info.packageName, packageName)) {
                return true
            }
        }
        return false
    }

    /**
     * 检查手机上是否安装了QQ客户端
     */
    @JvmStatic
    fun isQQInstalled(context: Context): Boolean {
        // Accepts any of six QQ-family packages. The short-circuit || stops at the first hit, but
        // each test re-reads the package list, so a device without any of them costs six full
        // scans.
        return (isPackageInstalled(context, QQ_PACKAGE)
                || isPackageInstalled(context, QQ_MINIHD_PACKAGE)
                || isPackageInstalled(context, QQ_EIM_PACKAGE)
                || isPackageInstalled(context, QQ_LITE_PACKAGE)
                || isPackageInstalled(context, TIM_PACKAGE)
                || isPackageInstalled(context, QQ_MOBILE_I_PACKAGE))
    }

    /**
     * 检查手机上是否安装了Twitter
     */
    @JvmStatic
    fun isTwitterInstalled(context: Context): Boolean {
        return isPackageInstalled(context, TWITTER_PACKAGE)
    }

    @JvmStatic
    fun isWechatInstalled(context: Context): Boolean {
        return isPackageInstalled(context, WECHAT_PACKAGE)
    }

    /**
     * 检查手机上是否安装了whatsapp
     */
    @JvmStatic
    fun isWhatsAppInstalled(context: Context): Boolean {
        return isPackageInstalled(context, WHATSAPP_PACKAGE)
    }

    fun isFaceBookAppInstalled(context: Context): Boolean {
        return isPackageInstalled(context, FACEBOOK_PACKAGE)
    }

    fun isFacebookMessengerInstalled(context: Context): Boolean {
        return isPackageInstalled(context, FACEBOOK_MESSENGER_PACKAGE)
    }

    fun isGoogleLoginEnable(context: Context?): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        // A null context throws at this point. Any status other than SUCCESS, such as Play
        // services missing or out of date, gives false.
        val isAvailable = googleApi.isGooglePlayServicesAvailable(context!!)
        return isAvailable == ConnectionResult.SUCCESS
    }

    fun isQQLoginEnable(context: Context): Boolean {
        // Checks only four of the six packages that isQQInstalled accepts, leaving out the eim and
        // qqlite ones, so the two methods can return different answers on the same device.
        return isPackageInstalled(context, QQ_PACKAGE) ||
                isPackageInstalled(context, QQ_MINIHD_PACKAGE) ||
                isPackageInstalled(context, TIM_PACKAGE) ||
                isPackageInstalled(context, QQ_MOBILE_I_PACKAGE)
    }

    fun isSinaAppInstalled(context: Context): Boolean {
        return isPackageInstalled(context, SINA_WEIBO_PACKAGE)
    }

    /**
     * WeChat login availability is the same as the plain WeChat install check.
     */
    fun isWechatLoginEnable(context: Context): Boolean {
        return isWechatInstalled(context)
    }
}
