/*
 * Immutable backpack record with no defaults, so every field, including the non-null ext, must be
 * supplied.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

data class Content(
    val createTime: Long,
    val endTime: Long,
    val ext: LiveBackPackExt,
    val gagaShortId: Int,
    val giftId: String,
    val goodsDefId: Int,
    val id: Int,
    val status: String,
    val transType: String,
    val type: String
)
