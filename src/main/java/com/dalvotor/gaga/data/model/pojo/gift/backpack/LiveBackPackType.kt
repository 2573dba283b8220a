/*
 * Groups backpack type names as compile-time string constants under one object.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

object LiveBackPackType {
    const val GIFT = "GIFT_VIRTUAL"
}
