/*
 * One festival activity's id, on/off switch and type.
 */
package com.dalvotor.gaga.base.festival.data

data class FestivalData(
    val activeId: String,
    val activeSwitch: Int, // 0关闭，1打开
    val activeType: String
)
