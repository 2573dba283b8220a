/*
 * Immutable backpack record with no defaults, so each field must be supplied; ext nests the item
 * details.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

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
