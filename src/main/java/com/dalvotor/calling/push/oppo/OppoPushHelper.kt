/*
 * Registers the app with HeytapPushManager on the application context, using an OPPOPushImpl
 * callback whose notification channel is created before the register call.
 */
package com.dalvotor.calling.push.oppo

import com.heytap.msp.push.HeytapPushManager
import com.dalvotor.gaga.base.manager.BaseManager

object OppoPushHelper {

    const val oppoChannelId = "gaga"
    const val oppoChannelName = "视频来电通知"

    fun register() {
        // 注册接口
        val callback = OPPOPushImpl()
        callback.createNotificationChannel(BaseManager.context.applicationContext)
        HeytapPushManager.register(
            BaseManager.context.applicationContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", callback)
    }

}
