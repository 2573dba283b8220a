/*
 * Holds the backpack type string constants; only the gift type is declared.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

object LiveBackPackType {
    const val GIFT = "GIFT_VIRTUAL"
}
