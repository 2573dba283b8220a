/*
 * Callback that GlobalTimerManager calls with the elapsed seconds on every tick.
 */
package com.dalvotor.gaga.base.manager.task

interface GlobalTimerListener {
    fun getCurrenTime(second: Int)
}
