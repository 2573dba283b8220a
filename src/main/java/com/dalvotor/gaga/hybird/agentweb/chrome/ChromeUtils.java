/*
 * Opens the in-app browser screen by routing to "/hybird/ChromeActivity" with the page URL, title,
 * image URL, extra parameter and an int content type as extras. The two short overloads delegate
 * to the full one, passing type 0 and empty strings for the values they lack.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome;

import android.content.Context;

import com.dalvotor.gaga.base.arouter.JumpUtils;

public class ChromeUtils {
    public static void jumpToChrome(Context context, String url) {
        jumpToChrome(context, url, 0, "", "", "");
    }

    public static void jumpToChrome(Context context, String url, String title, String imgUrl) {
        jumpToChrome(context, url, 0, title, imgUrl, "");
    }

    public static void jumpToChrome(Context context, String url, int type, String title, String imgUrl, String parameter) {
        // A null URL ends the call without navigating.
        if (url == null) {
            return;
        }
        JumpUtils.INSTANCE.create("/hybird/ChromeActivity")
                .withString("content", url)
                .withString("title", title)
                .withString("imageUrl", imgUrl)
                .withString("parameter", parameter)
                .withInt("contentType", type)
                .navigation(context);
    }
}
