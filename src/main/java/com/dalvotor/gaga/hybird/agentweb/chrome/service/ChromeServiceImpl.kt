/*
 * Routes callers to an in-app browser screen and sets up a WebView resource cache. Every
 * jumpToChrome overload funnels into navigateToChrome, which packs the URL and extras for the
 * "/hybird/ChromeActivity" route. init configures a cache interceptor builder and hands it to
 * WebViewCacheManager. preLoadingUrl then uses that manager to load a page into an off-screen
 * BridgeWebView, so its resources can be fetched and cached ahead of use.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.service

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.h5.jsbridge.JsBridgeHander
import com.dalvotor.gaga.base.service.hybird.ChromeService
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.getBridgeWebViewClient
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.WebViewCacheInterceptor
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.WebViewCacheManager
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.config.CacheExtensionConfig

import java.io.File

@Route(path = "/hybird/ChromeServiceImpl")
class ChromeServiceImpl : ChromeService {
    private fun navigateToChrome(context: Context, url: String?, type: Int, title: String, imageUrl: String, parameter: String? = null) {
        // A null URL ends the call without navigating; every overload passes contentType 0.
        url?: return



        JumpUtils
            .create("/hybird/ChromeActivity")
            .withString("content", url)
            .withString("title", title)
            .withString("imageUrl", imageUrl)
            .withInt("contentType", type)
            .withString("parameter", parameter)
            .navigation(context)
    }

    override fun init(context: Context) {
        // All builder setters must run before WebViewCacheManager.init receives the builder at the
        // end of this method.
        val builder = WebViewCacheInterceptor.Builder(context)
        // 100 * 1024 * 1024L is 104,857,600 bytes; the L keeps the product a Long.
        builder.setCachePath(File(context.cacheDir, "chrome"))
            .setCacheSize(100 * 1024 * 1024L)
            .setConnectTimeoutSecond(20)
            .setReadTimeoutSecond(20)

        val config = CacheExtensionConfig()
        // json files are added to the cacheable extensions and swf removed.
        config.addExtension("json")
            .removeExtension("swf")
        builder.setCacheExtensionConfig(config)

        builder.setDebug(Common.isDebug)

        // shouldInterceptResource answers true for every URL, so this filter never rejects a
        // resource.
        builder.setResourceInterceptor { url ->
            //返回true为拦截资源，进行缓存
            shouldInterceptResource(url)
        }

        //真正调用初始化
        WebViewCacheManager.getInstance().init(builder)
    }

    override fun jumpToChrome(context: Context, url: String, parameter: String?) {
        navigateToChrome(context, url, 0, "", "", parameter)
    }

    override fun preLoadingUrl(context: Context, url: String) {
        // The view is never attached to a layout; it exists only to fetch the page.
        val bridgeWebView = BridgeWebView(context)
        // The client is set before loadUrl so that this load's callbacks go through it.
        bridgeWebView.webViewClient = getBridgeWebViewClient(bridgeWebView)
        // The JS bridge handler is attached only in debug builds or when the URL's host passes
        // isGagaHost.
        if (Common.isDebug || isGagaHost(url)) JsBridgeHander(bridgeWebView, null, context as AppCompatActivity?, true)
        WebViewCacheManager.getInstance().loadUrl(bridgeWebView, url)
    }

    private fun isGagaHost(url: String): Boolean {
        // Uri.parse yields no host for input such as a bare path, and then the check fails.
        val host = Uri.parse(url).host ?: return false
        // The host must equal the domain or end with a dot plus the domain, compared
        // case-insensitively, so subdomains pass while a host that only shares the trailing
        // letters without the dot does not.
        return host.equals("gagahi.com", ignoreCase = true) || host.endsWith(".gagahi.com", ignoreCase = true)
    }
    private fun shouldInterceptResource(url: String) = true

    override fun jumpToChrome(context: Context, url: String?) {
        navigateToChrome(context, url, 0, "", "", null)
    }

    override fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String, parameter: String?) {
        navigateToChrome(context, url, 0, title, imageUrl, parameter)
    }

    override fun jumpToChrome(context: Context, url: String, title: String, imageUrl: String) {
        navigateToChrome(context, url, 0, title, imageUrl, null)
    }

}
