package com.rousetime.android_startup

import com.rousetime.android_startup.model.CostTimesModel

/**
 * Stand-in for android-startup's StartupListener: told once every startup has finished, with the
 * nanoseconds spent on the main thread and each startup's times.
 */
interface StartupListener {
    fun onCompleted(totalMainThreadCostTime: Long, costTimesModels: MutableList<CostTimesModel>)
}
