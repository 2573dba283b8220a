/*
 * Mutable goods id and expiry pair; expiredTime defaults to zero.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

data class GoodBaseInfo(
    var goodId: String = "",
    var expiredTime: Long = 0L, //过期时间
)
