/*
 * Writes debug logs tagged GooglePay, also prefixing each message text with the tag.
 */
package com.dalvotor.lib.pay

import android.util.Log

object LogUtilsKt {
    @PublishedApi internal const val TAG = "GooglePay"
    @PublishedApi internal const val enabled = true

    @JvmStatic
    inline fun d(message: () -> String) {
        if (enabled) {
            Log.d(TAG, "$TAG ${message()}")
        }
    }
}
