/*
 * A request passes three checks in turn: an http(s) URL, an extension the config allows, and the
 * optional resource interceptor's consent. A null answer lets the WebView load the resource
 * itself. After the checks, a file that OKHttpFile.getCacheFile finds for the URL is served
 * directly. Otherwise the resource is fetched through an OkHttp client whose Cache lives at the
 * builder's path, and the body stream goes straight to the WebView.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.cache

import android.content.Context
import android.util.Log
import android.webkit.WebResourceResponse
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.config.CacheExtensionConfig
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.utils.MimeTypeMapUtils
import com.dalvotor.gaga.hybird.agentweb.chrome.cache.utils.OKHttpFile
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Answers a web page's resource requests from an OkHttp disk cache: a resource whose extension the
 * config allows and that the resource interceptor accepts is read from the cache, or fetched once
 * and stored there.
 */
class WebViewCacheInterceptor(builder: Builder) {

    fun interface ResourceInterceptor {
        fun interceptor(url: String): Boolean
    }

    private val cachePath = builder.cachePath
    private val extensionConfig = builder.extensionConfig
    private val resourceInterceptor = builder.resourceInterceptor
    private val debug = builder.debug
    /**
     * Built once per interceptor from the builder's values; changing the builder afterwards does
     * not reach it.
     */
    private val client = OkHttpClient.Builder()
        .cache(Cache(cachePath, builder.cacheSize))
        .connectTimeout(builder.connectTimeoutSecond, TimeUnit.SECONDS)
        .readTimeout(builder.readTimeoutSecond, TimeUnit.SECONDS)
        .build()

    fun interceptRequest(url: String): WebResourceResponse? {
        // Https passes too, since it starts with http. Other schemes, such as data: or file:, are
        // left to the WebView.
        if (!url.startsWith("http")) return null
        val extension = MimeTypeMapUtils.getFileExtensionFromUrl(url)
        if (!extensionConfig.canCache(extension)) return null
        // A null interceptor accepts every URL; one that returns false sends the request to the
        // WebView as usual.
        if (resourceInterceptor != null && !resourceInterceptor.interceptor(url)) return null
        val mimeType = MimeTypeMapUtils.getMimeTypeFromExtension(extension)
        OKHttpFile.getCacheFile(cachePath, url)?.let { return WebResourceResponse(mimeType, "", it) }
        return try {
            // This call blocks, but WebView asks for resources off the main thread, so the UI is
            // not held up.
            val response = client.newCall(Request.Builder().url(url).build()).execute()
            // Closing frees the connection; null lets the WebView make the request on its own.
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            if (debug) Log.d("WebViewCache", "cached $url")
            // OkHttp writes a cacheable body into its Cache as the body is read, so the entry is
            // stored while the WebView consumes the stream.
            WebResourceResponse(mimeType, "", response.body!!.byteStream())
        } catch (e: Exception) {
            if (debug) Log.d("WebViewCache", "failed $url", e)
            null
        }
    }

    class Builder(context: Context) {
        internal var cachePath = File(context.cacheDir, "web_cache")
        /**
         * The default is 100 MiB, which is 104,857,600 bytes; both timeouts default to 20 seconds.
         */
        internal var cacheSize = 100 * 1024 * 1024L
        internal var connectTimeoutSecond = 20L
        internal var readTimeoutSecond = 20L
        internal var extensionConfig = CacheExtensionConfig()
        internal var debug = false
        internal var resourceInterceptor: ResourceInterceptor? = null

        fun setCachePath(file: File) = apply { cachePath = file }
        fun setCacheSize(size: Long) = apply { cacheSize = size }
        fun setConnectTimeoutSecond(second: Long) = apply { connectTimeoutSecond = second }
        fun setReadTimeoutSecond(second: Long) = apply { readTimeoutSecond = second }
        fun setCacheExtensionConfig(config: CacheExtensionConfig) = apply { extensionConfig = config }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setResourceInterceptor(interceptor: ResourceInterceptor) = apply { resourceInterceptor = interceptor }
    }
}
