/*
 * Requests the Firebase Cloud Messaging registration token asynchronously; register only attaches
 * the listener, and the token arrives later in handleTokenResult.
 */
package com.dalvotor.calling.push.google

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.dalvotor.calling.push.ThirdPushTokenMgr

object GooglePushHelper {

    /**
     * On success the token is stored in ThirdPushTokenMgr and then sent to TIM; a failed task is
     * only logged, and nothing reaches the manager.
     */
    private fun handleTokenResult(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("intThirdpushHonor", "Fetching FCM registration token failed", task.exception)
            return
        }
        // Get new FCM registration token
        val token = task.result
        Log.d("intThirdpushHonor", "google firebase token:$token")
        ThirdPushTokenMgr.getInstance().setThirdPushToken(token)
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
    }

    fun register() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { handleTokenResult(it) }
    }

}
