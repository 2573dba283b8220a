package com.dalvotor.lib.base.utils

/**
 * Debug log whose message is built only when the log switch is on.
 */
inline fun d(message: () -> String) {
    if (LogUtils.isLogSwitch()) LogUtils.d(message())
}
