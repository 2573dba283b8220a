package com.rousetime.android_startup.model

import com.rousetime.android_startup.StartupListener

/**
 * Stand-in for android-startup's StartupConfig: the log level, how long await() waits at most
 * (milliseconds), and the listener told when all startups are done.
 */
class StartupConfig private constructor(
    val loggerLevel: LoggerLevel,
    val awaitTimeout: Long,
    val listener: StartupListener?
) {
    class Builder {
        private var loggerLevel = LoggerLevel.NONE
        private var awaitTimeout = 10000L
        private var listener: StartupListener? = null

        fun setLoggerLevel(level: LoggerLevel) = apply { loggerLevel = level }

        fun setAwaitTimeout(millis: Long) = apply { awaitTimeout = millis }

        fun setListener(listener: StartupListener) = apply { this.listener = listener }

        fun build() = StartupConfig(loggerLevel, awaitTimeout, listener)
    }
}
