package com.dalvotor.lib.pay

import android.util.Log

/**
 * enabled is a compile-time true, so every message is built and logged.
 */
object LogUtilsKt {
    private const val TAG = "GooglePay"
    private const val enabled = true

    @JvmStatic
    inline fun d(message: () -> String) {
        if (enabled) {
            Log.d(TAG, "$TAG ${message()}")
        }
    }
}
