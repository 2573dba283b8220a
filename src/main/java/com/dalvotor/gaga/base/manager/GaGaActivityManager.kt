package com.dalvotor.gaga.base.manager

import android.app.Activity

import java.lang.ref.WeakReference

object GaGaActivityManager {
    /**
     * Held weakly so tracking does not keep a destroyed activity alive; null if never set or
     * collected.
     */
    private var currentActivity: WeakReference<Activity>? = null

    fun getCurrentActivity(): Activity? {
        return currentActivity?.get()
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    /**
     * Read into every GaGaHeader.
     */
    var isBackstage = true
}
