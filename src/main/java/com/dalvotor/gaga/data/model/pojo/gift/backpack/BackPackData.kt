/*
 * Mutable backpack entry whose fields all have defaults, so it can be built empty and filled
 * later.
 */
package com.dalvotor.gaga.data.model.pojo.gift.backpack

data class BackPackData(
    var recordId: String = "", //背包id
    var originId: String = "", //礼物id
    var goodType: String = "", //商品类型
    var goodBaseInfo: MutableList<GoodBaseInfo> = ArrayList(),
    var goodDetail: LiveBackPackExt?= null,//辅助信息
    var isSelected: Boolean = false//本地维护是否选中
)
