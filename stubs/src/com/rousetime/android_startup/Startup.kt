package com.rousetime.android_startup

import android.content.Context

/**
 * Stand-in for android-startup's Startup (the library is not served): one start-up task. create
 * runs it; callCreateOnMainThread picks the thread (the one that calls StartupManager.start, or a
 * pool thread); waitOnMainThread makes StartupManager.await wait for a pool-thread task;
 * dependencies name the tasks that must finish first.
 */
interface Startup<T> {
    fun create(context: Context): T?

    fun callCreateOnMainThread(): Boolean

    fun waitOnMainThread(): Boolean

    fun dependencies(): List<Class<out Startup<*>>>?
}
