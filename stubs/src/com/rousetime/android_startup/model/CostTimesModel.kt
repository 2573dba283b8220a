package com.rousetime.android_startup.model

/**
 * Stand-in for android-startup's CostTimesModel: one startup's name, threads and its start and
 * end times (System.nanoTime).
 */
data class CostTimesModel(
    val name: String,
    val callOnMainThread: Boolean,
    val waitOnMainThread: Boolean,
    val startTime: Long,
    var endTime: Long = 0L
)
