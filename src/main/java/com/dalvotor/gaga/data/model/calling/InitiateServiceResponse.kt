/*
 * Reply to initiating a service, with ids, price, gold, flags, types, Long timestamps and
 * heartbeats; only price and sendChatUserGold are mutable.
 */
package com.dalvotor.gaga.data.model.calling

data class InitiateServiceResponse(
    val id: Int,
    val serverShortId: Int,
    var price: Int,
    var sendChatUserGold: Double,
    val free: Boolean,
    val haveGold: Boolean,
    val images: List<String>,
    val sendChatType: String,
    val receiverType: String,
    val customerShortId: Int,
    val startTime: Long,
    val endTime: Long,
    val createTime: Long,
    val updateTime: Long,
    val serverHeartBeat: Long,
    val customerHeartBeat: Long
)
