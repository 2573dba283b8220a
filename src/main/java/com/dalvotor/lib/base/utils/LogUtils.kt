/*
 * Gates logging on LogUtils.isLogSwitch(): each inline method returns before running its message
 * lambda when the switch is off, so the string is never built, and otherwise passes it to the
 * matching LogUtils level.
 */
package com.dalvotor.lib.base.utils

object LogUtilsKt {

    /**
     * a logs at the error level, the same as e.
     */
    @JvmStatic
    inline fun a(message: () -> String) {
        if (!LogUtils.isLogSwitch()) {
            return
        }
        LogUtils.e(message())
    }

    @JvmStatic
    inline fun d(message: () -> String) {
        if (!LogUtils.isLogSwitch()) {
            return
        }
        LogUtils.d(message())
    }

    @JvmStatic
    inline fun e(message: () -> String) {
        if (!LogUtils.isLogSwitch()) {
            return
        }
        LogUtils.e(message())
    }

    @JvmStatic
    inline fun i(message: () -> String) {
        if (!LogUtils.isLogSwitch()) {
            return
        }
        LogUtils.i(message())
    }

    @JvmStatic
    inline fun v(message: () -> String) {
        if(!LogUtils.isLogSwitch()){
            return
        }
        LogUtils.v(message())
    }
}
