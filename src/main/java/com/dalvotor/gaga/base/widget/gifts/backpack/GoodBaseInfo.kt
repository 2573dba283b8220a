/*
 * Pairs a good id with its expiry time, defaulting to empty and zero.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

data class GoodBaseInfo(
    var goodId: String = "",
    var expiredTime: Long = 0L
)
