package com.rousetime.android_startup.model

/** Stand-in for android-startup's LoggerLevel: DEBUG logs each startup's time. */
enum class LoggerLevel {
    NONE, ERROR, DEBUG
}
