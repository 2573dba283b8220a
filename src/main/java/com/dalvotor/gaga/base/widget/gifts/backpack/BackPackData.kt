/*
 * Mutable backpack entry where every field has a default, so it can be created empty and filled in
 * later.
 */
package com.dalvotor.gaga.base.widget.gifts.backpack

data class BackPackData(
    var recordId: String = "",
    var originId: String = "",
    var goodType: String = "",
    var goodBaseInfo: MutableList<GoodBaseInfo> = mutableListOf(),
    var goodDetail: LiveBackPackExt? = null,
    var isSelected: Boolean = false
)
