/*
 * Startup task that registers routes, initialises ARouter and configures the shared EasyHttp
 * client, which it wraps for HttpHelper. It runs off the main thread, but the main thread waits
 * for it to finish. BaseManagerStartup lists it as a dependency, so routing and HTTP are ready
 * before that task begins.
 */
package com.dalvotor.gaga.base.init

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.rousetime.android_startup.AndroidStartup
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.lib.http.HttpHelper
import com.dalvotor.lib.http.rxeasyhttp.RxEasyHttpProcessor

import http.EasyHttp
import http.cache.converter.SerializableDiskConverter

import java.net.Proxy

class ArouterThreadStartup : AndroidStartup<String>() {


    /**
     * The context must be an Application or the cast throws; the returned class name is only this
     * task's result value.
     */
    override fun create(context: Context): String? {
        context.let {
            initArouter(it as Application)
            initHttp(it)
        }
        return ArouterThreadStartup::class.java.simpleName
    }


    override fun callCreateOnMainThread(): Boolean = false
    override fun waitOnMainThread(): Boolean = true

    private fun initArouter(context: Application) {
        ArouterRegister.registerAll()
        ARouter.init(context)
    }


    private fun initHttp(context: Context) = context.let {
        EasyHttp.init(context as Application?)
        // The base URL gets a trailing slash so relative request paths resolve beneath it instead
        // of replacing its last segment; the cache limit is 100 * 1024 * 1024 = 104,857,600 bytes.
        HttpHelper.init(
            RxEasyHttpProcessor.getInstance(
                EasyHttp.getInstance()
                    .setBaseUrl("${Common.GAGAURL_API_BASE}/")
                    .debug("gagaHttp", Common.isDebug)
                    .setReadTimeOut(30000)
                    .setWriteTimeOut(30000)
                    .setConnectTimeout(30000)
                    .setRetryCount(0)
                    .setRetryDelay(500)
                    .setRetryIncreaseDelay(500)
                    .setCacheTime(-1L)
                    .setCacheDiskConverter(SerializableDiskConverter())
                    .setCacheMaxSize(100L * 1024 * 1024)
                    .setCacheVersion(1)
                    .setOkproxy(Proxy.NO_PROXY)
                    .addCommonHeaders(BaseManager.getHeader())
            )
        )
    }


}
