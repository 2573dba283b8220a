package com.dalvotor.calling.push.oppo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.heytap.msp.push.callback.ICallBackResultService
import com.dalvotor.calling.push.ThirdPushTokenMgr

/** OPPO push's registration result: the register id becomes the offline-push token of the call invites. */
class OPPOPushImpl : ICallBackResultService {

    override fun onRegister(responseCode: Int, registerID: String?) {
        if (responseCode == 0) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID)
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        }
    }

    /** The channel that OppoPushHelper's pushes post to. */
    fun createNotificationChannel(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(OppoPushHelper.oppoChannelId,
            OppoPushHelper.oppoChannelName, NotificationManager.IMPORTANCE_HIGH))
    }
}
