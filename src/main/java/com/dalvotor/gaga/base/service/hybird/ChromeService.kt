/*
 * Declares what other modules call, through ARouter's provider lookup, to open a URL in the in-app
 * browser and to preload a page. The overloads differ only in whether they also pass a title, an
 * image URL and a parameter string.
 */
package com.dalvotor.gaga.base.service.hybird

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The in-app browser module's service (/hybird/ChromeServiceImpl): opens a page, preloads one.
 */
interface ChromeService : IProvider {
    fun jumpToChrome(context: Context, url: String?)

    fun jumpToChrome(context: Context, url: String, parameter: String?)

    fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String)

    fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String, parameter: String?)

    fun preLoadingUrl(context: Context, url: String)
}
