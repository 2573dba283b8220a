/*
 * Handles a Xiaomi push command result: a successful register command saves its first argument as
 * the registration id, which is then stored in ThirdPushTokenMgr and sent to TIM.
 */
package com.dalvotor.calling.push.xiaomi

import android.text.TextUtils
import android.util.Log
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.dalvotor.calling.push.ThirdPushTokenMgr

object XiaomiPushHelper {
    const val TAG = "XiaomiPushHelper"
    private var regId: String? = null

    fun register(
        miPushCommandMessage: MiPushCommandMessage,
    ) {
        Log.d(TAG, "onReceiveRegisterResult is called. $miPushCommandMessage")
        val command = miPushCommandMessage.command
        // The first command argument, or null when the argument list is null or empty.
        val cmdArg1 =
            if (miPushCommandMessage.commandArguments != null && miPushCommandMessage.commandArguments!!.size > 0) miPushCommandMessage.commandArguments!![0] else null
        Log.d(
            TAG,
            "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + miPushCommandMessage.resultCode + " | reason: " + miPushCommandMessage.reason
        )
        if ("register" == command) {
            if (miPushCommandMessage.resultCode == 0L) {
                XiaomiPushHelper.regId = cmdArg1
            }
        }
        // regId persists across calls, so a later message with another command or a failed
        // register sends the id saved earlier again; if none was ever saved, nothing is sent.
        Log.d(TAG, "regId: $regId")
        if (regId == null || TextUtils.isEmpty(regId)) {
            return
        }
        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId)
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
    }

}
