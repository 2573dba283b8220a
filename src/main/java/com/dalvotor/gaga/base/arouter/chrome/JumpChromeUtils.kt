/*
 * Builds jumps to the "/hybird/ChromeActivity" route through JumpUtils and passes the page data as
 * extras. The jumpToChrome overloads carry content, content type, title, image URL and parameter.
 * The two shorter overloads pass into the full one with content type 0 and empty strings for the
 * missing text fields. toActiveH5 uses its own set of keys for splash and activity pages and
 * always sets isActive to true. The int fields are codes that callers can pass as contentType.
 */
package com.dalvotor.gaga.base.arouter.chrome

import android.content.Context
import com.dalvotor.gaga.base.arouter.JumpUtils

object JumpChromeUtils {
    /**
     * These are vars, not consts, so any caller can reassign these codes at runtime; the overloads
     * below pass the literal 0, not this field.
     */
    var VALUE_URL_LINK_TYPE_NORMAL = 0
    var VALUE_URL_LINK_TYPE_EXPLORE = 1

    /**
     * value - 类型 html文件是assets里面的 - file:///android_asset/下的路径
     */
    var VALUE_TYPE_ASSETS_HTML_FILE_NAME = 2

    /**
     * value - 类型 html文件是本机的 - 绝对路径
     */
    var VALUE_TYPE_NATIVE_HTML_FILE_PATH = 3

    /**
     * value - 类型 html字符
     */
    var VALUE_TYPE_HTML_String = 4

    /**
     * 类型 url
     */
    fun jumpToChrome(context: Context, url: String) {
        // Title, image URL and parameter go out as empty strings, not null.
        jumpToChrome(context, url, 0, "", "", "")
    }

    const val KEY_CONTENT = "content"
    const val KEY_CONTENT_TYPE = "contentType"
    const val KEY_TITLE = "title"
    const val KEY_IMAGE_URL = "imageUrl"
    const val KEY_PARAMETER = "parameter"


    /**
     * 类型是url,其实只用到了url，为了要复用
     */
    fun jumpToChrome(context: Context, url: String, title: String?, imageUrl: String?) {
        // Parameter is sent as "" here, while the full overload's default would send null.
        jumpToChrome(context, url, 0, title, imageUrl, "")
    }


    /**
     * Nullable title, imageUrl and parameter go straight to withString, so a null reaches the
     * route unchanged.
     */
    fun jumpToChrome(context: Context, content: String, contentType: Int = 0, title: String?, imageUrl: String?, parameter: String? = null) {
        JumpUtils.create("/hybird/ChromeActivity")
                .withString(KEY_CONTENT, content)
                .withString(KEY_TITLE, title)
                .withString(KEY_IMAGE_URL, imageUrl)
                .withString(KEY_PARAMETER, parameter)
                .withInt(KEY_CONTENT_TYPE, contentType)
                .navigation(context)
    }

    /**
     * This overload accepts a nullable url and title and sets no isAdvert extra.
     */
    fun toActiveH5(context: Context, url: String?, isFromSplash: Boolean, isFull: Boolean, fromSplashTitle: String?) {
        JumpUtils.create("/hybird/ChromeActivity")
                .withString("fromsplashurl", url)
                .withBoolean("isfromsplash", isFromSplash)
                .withBoolean("isFull", isFull)
                .withBoolean("isActive", true)
                .withString("fromsplashtitle", fromSplashTitle)
                .navigation(context)

    }



    /**
     * 活动页跳转h5
     */
    fun toActiveH5(context: Context, url: String, isFromSplash: Boolean, isFull: Boolean, fromSplashTitle: String, isAdvert: Boolean) {
        // Same extras as the overload above, plus isAdvert, with non-null url and title.
        JumpUtils.create("/hybird/ChromeActivity")
                .withString("fromsplashurl", url)
                .withBoolean("isfromsplash", isFromSplash)
                .withBoolean("isFull", isFull)
                .withBoolean("isActive", true)
                .withBoolean("isAdvert", isAdvert)
                .withString("fromsplashtitle", fromSplashTitle)
                .navigation(context)
    }


    /**
     * 参数
     */
    var FONT_SIZE_ARRAY = intArrayOf(75, 100, 125, 150, 175)

}
