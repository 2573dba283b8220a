/*
 * Throttles chat clicks by calling pass() only when the device is online and at least 400 ms have
 * passed since the previous call.
 */
package chat.module.ui.help.click

import android.content.Context
import com.dalvotor.lib.share.utils.NetUtils
import kotlin.math.abs

object ChatClickControl {
    /**
     * Shared by all callers, and starting at 0 lets the first click pass.
     */
    var lastClickTime = 0L

    fun checkClick(context: Context, listener: ChatClickCallBack) {
        // For example, last=1000 and now=1300 gives 300, so the click is rejected.
        val check = abs(System.currentTimeMillis() - lastClickTime) >= 400
        // Updated on every call, including rejected or offline ones, so rapid taps keep restarting
        // the window.
        lastClickTime = System.currentTimeMillis()
        if (NetUtils.isOnline(context) && check) {
            listener.pass()
        }
    }
}
