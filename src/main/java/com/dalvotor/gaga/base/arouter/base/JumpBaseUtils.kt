/*
 * Closes an Activity either at once or after a 2000 ms delay.
 */
package com.dalvotor.gaga.base.arouter.base

import android.app.Activity
import android.os.Handler

object JumpBaseUtils {

    fun finish(activity: Activity) {
        activity.finish()
    }

    /**
     * 延迟2秒后关闭页面
     */
    fun finishHaveToast(activity: Activity) {
        // Handler() binds to the calling thread's Looper, so call this from a Looper thread such
        // as the main thread.
        Handler().postDelayed({
            activity.finish()
        }, 2000)
    }
}
