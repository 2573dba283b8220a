/*
 * Holds one compile-time string constant, already marked deprecated for callers.
 */
package com.dalvotor.gaga.data.model.pojo.gift

object Temp {
    @Deprecated("礼物特效类型")
    const val CONTENTMODE = "animationSize"
}
