/*
 * Tracks the foreground activity through a weak reference, plus a backstage flag that
 * BaseManager.gaGaHeader copies into each request header.
 */
package com.dalvotor.gaga.base.manager

import android.app.Activity

import java.lang.ref.WeakReference

object GaGaActivityManager {
    /**
     * Weak, so tracking does not keep the activity alive; currentActivity returns null once it is
     * collected or set to null.
     */
    private var currentActivityRef: WeakReference<Activity>? = null

    /** Callers read and set the current activity as a property, and also call getCurrentActivity(). */
    var currentActivity: Activity?
        get() = currentActivityRef?.get()
        set(activity) {
            currentActivityRef = activity?.let { WeakReference(it) }
        }

    @JvmName("currentActivityNow")
    fun getCurrentActivity(): Activity? = currentActivity

    /**
     * Starts true; backstage and isBackstage() read and write this same field.
     */
    var isBackstage = true
    @set:JvmName("setBackstageState")
    var backstage: Boolean
        get() = isBackstage
        set(value) {
            isBackstage = value
        }

    @JvmName("isBackstageNow")
    fun isBackstage() = isBackstage
}
