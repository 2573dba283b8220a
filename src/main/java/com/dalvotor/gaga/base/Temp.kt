/*
 * Holds one deprecated string constant, CONTENTMODE.
 */
package com.dalvotor.gaga.base

//临时的常量类
object Temp {
    @Deprecated("礼物特效类型")
    const val CONTENTMODE = "animationSize"
}
