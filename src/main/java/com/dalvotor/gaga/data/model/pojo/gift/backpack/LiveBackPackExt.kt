/*
 * Describes one backpack gift entry with its display, animation and value data for Gson to fill
 * from JSON.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "animationSize" fills contentMode, whose Kotlin default is "0".
 */
data class LiveBackPackExt(
    val animation: String,
    val description: String,
    val enabled: Int,
    val giftId: String,
    val id: Int,
    val img: String,
    val name: Name,
    val switches: Int,
    val type: Int,
    val value: Double,
    @SerializedName("animationSize")
    val contentMode :String = "0"
)
