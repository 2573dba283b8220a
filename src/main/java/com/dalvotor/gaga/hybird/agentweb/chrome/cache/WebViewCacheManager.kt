package com.dalvotor.gaga.hybird.agentweb.chrome.cache

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.BridgeWebViewClient

/**
 * Holds the app's one web cache (set up by ChromeService.init) and loads pages through it.
 */
class WebViewCacheManager private constructor() {
    private var interceptor: WebViewCacheInterceptor? = null

    fun init(builder: WebViewCacheInterceptor.Builder) {
        interceptor = WebViewCacheInterceptor(builder)
    }

    fun interceptRequest(url: String): WebResourceResponse? = interceptor?.interceptRequest(url)

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    companion object {
        private val instance = WebViewCacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/**
 * A bridge client whose resource requests go through the web cache.
 */
fun getBridgeWebViewClient(webView: BridgeWebView): BridgeWebViewClient = object : BridgeWebViewClient(webView) {
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        WebViewCacheManager.getInstance().interceptRequest(request.url.toString())
            ?: super.shouldInterceptRequest(view, request)
}
