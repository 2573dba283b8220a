/*
 * Turns on vivo push and, when the listener reports state 0, reads the registration id and passes
 * it to ThirdPushTokenMgr, which then sends it to TIM; any other state is only logged.
 */
package com.dalvotor.calling.push.vivo

import android.util.Log
import com.vivo.push.IPushActionListener
import com.vivo.push.PushClient
import com.dalvotor.calling.push.ThirdPushTokenMgr
import com.dalvotor.gaga.base.manager.BaseManager

object VivoPushHelper {
    const val TAG = "VivoPushHelper"

    fun getRegId() {
        // isSupport is only logged, and turnOnPush is called whatever its value.
        Log.i(TAG, "vivo support push: " + PushClient.getInstance(BaseManager.context).isSupport)
        PushClient.getInstance(BaseManager.context).turnOnPush(object : IPushActionListener {
            override fun onStateChanged(state: Int) {
                if (state == 0) {
                    val regId =
                        PushClient.getInstance(BaseManager.context).getRegId()
                    Log.i(TAG, "vivopush open vivo push success regId = $regId")
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                } else {
                    Log.i(TAG, "vivopush open vivo push fail state = $state")
                }
            }
        })
    }
}
