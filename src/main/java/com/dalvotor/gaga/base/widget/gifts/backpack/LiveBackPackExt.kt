/*
 * Item details for a backpack entry; Gson reads the JSON key animationSize into contentMode, which
 * otherwise defaults to "0".
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

import com.google.gson.annotations.SerializedName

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
    val contentMode: String = "0"
)
