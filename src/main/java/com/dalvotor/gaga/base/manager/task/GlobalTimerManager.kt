/*
 * Runs one process-wide timer. startTimer stops any earlier schedule and resets the count, then
 * calls the listener once per second with the incremented count on an executor thread.
 */
package com.dalvotor.gaga.base.manager.task

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * 创建一个全局的计时器
 */
class GlobalTimerManager private constructor() {
    var time = 0

    var scheduled: ScheduledThreadPoolExecutor? = null
    var listener: GlobalTimerListener? = null

    companion object {
        val instance: GlobalTimerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalTimerManager() }
        @JvmName("getInstanceNow") fun getInstance() = instance
    }

    private fun onTimerTick(listener: GlobalTimerListener) {
        time++
        listener.getCurrenTime(time)
    }

    private fun stopTimer() {
        if (scheduled != null) {
            // shutdownNow tries to interrupt a running tick and drops pending ones.
            scheduled!!.shutdownNow()
            scheduled = null
            listener = null
        }
    }

    fun startTimer(listener: GlobalTimerListener) {
        this.listener = listener
        this.stopTimer()
        time = 0
        this.scheduled = ScheduledThreadPoolExecutor(2)
        // The first tick fires after one second, so the listener first sees 1, then 2, 3 and so
        // on.
        scheduled!!.scheduleAtFixedRate({ onTimerTick(listener) }, 1000, 1000, TimeUnit.MILLISECONDS)
    }

}
