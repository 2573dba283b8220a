/*
 * Runs the app's one-time third-party setup: device manager, Mob, AppsFlyer and Umeng analytics
 * first, then the chat IM, live and calling modules. If a user is already logged in, it also
 * starts a Tencent IM login. The appInited flag is set last.
 */
package com.dalvotor.gaga

import android.app.Application
import android.util.Log

import chat.module.manager.IMManager

import com.mob.MobSDK
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.device.GaGaDeviceManager
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.tencent.IMManager as TencentIMManager
import com.dalvotor.lib.base.utils.d

object AppAfterInit {

    /**
     * Becomes true only after every step in appThirdSdkInit has returned. Nothing here resets it
     * or stops a second call.
     */
    var appInited = false
    /** 初始化第三方SDK、IM及直播模块，已登录时登录腾讯IM */
    fun appThirdSdkInit(context: Application) {
        GaGaDeviceManager.doInit(context)
        MobSDK.init(context)
        // Passes a granted policy result unconditionally. GaGaApplication reaches this path only
        // through initSDK, after it has marked the policy as agreed.
        MobSDK.submitPolicyGrantResult(true, null)
        AppsFlyerUtils.init(context)

        UMConfigure.init(
                context, "YOUR_UMENG_APP_KEY",
                SystemInfo.getChannelid(),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        )
        // The OAID arrives later through this callback and is only logged.
        UMConfigure.getOaid(UMSLEnvelopeBuild.mContext) { s -> logOaid(s) }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        IMManager.init(context)
        liveService()?.moduleInit(context)
        callingService().initListenter(context)
        // The login result is only logged. A failed login still leaves appInited set to true on
        // the next line.
        if (BaseManager.isLogined()) {
            TencentIMManager.getInstance().login(object : TencentIMManager.IMCallBack {
                override fun onSuccess() {
                    d { "Tencent IM login 成功" }
                }

                override fun onError(code: Int, msg: String?) {
                    d { "Tencent IM login 失败" }
                }
            })
        }
        appInited = true
    }

    private fun logOaid(oaid: String?) {
        Log.i("mob","oaid$oaid")
    }

}
