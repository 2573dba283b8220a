/*
 * Fetches the HMS push token on a background thread, stores it in ThirdPushTokenMgr, then calls
 * setPushTokenToTIM.
 */
package com.dalvotor.gaga.base.push.huawei

import android.content.Context
import android.util.Log

import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.dalvotor.calling.push.ThirdPushTokenMgr
import com.dalvotor.gaga.base.manager.BaseManager

object HuaweiPushHelper {

    /**
     * 在子线程中调用接口
     */
    fun getToken(context: Context) {
        // Each call starts a new thread, so getToken returns before any token is available.
        object : Thread() {
            override fun run() {
                try {
                    // The app id is read through BaseManager.context, while the token lookup uses
                    // the context passed in.
                    val appId =
                        AGConnectServicesConfig.fromContext(BaseManager.context).getString("client/app_id")

                    val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                    ThirdPushTokenMgr.getInstance().thirdPushToken = token
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                    Log.i("HuaweiPush", "get token:$token")
                } catch (e: ApiException) {
                    // When an ApiException is thrown, ThirdPushTokenMgr is not updated and only a
                    // log line records the failure.
                    Log.e("HuaweiPush", "get token failed, $e")
                }
            }
        }.start()
    }
}
