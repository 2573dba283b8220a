package com.rousetime.android_startup

/**
 * Stand-in for android-startup's AndroidStartup: the base class of the app's startups; by default
 * a task depends on nothing.
 */
abstract class AndroidStartup<T> : Startup<T> {
    override fun dependencies(): List<Class<out Startup<*>>>? = null
}
