/*
 * Holds one guardian level goods option as text fields that default to empty strings, plus a
 * selection flag that starts false.
 */
package com.dalvotor.gaga.data.model.live

class GuardianLevelGoodsItemModel {
    var isSelected: Boolean = false
    var createTime: String? = ""
    var duration: String? = ""
    var experience: String? = ""
    var goodsId: String? = ""
    var level: String? = ""
    var price: String? = ""
    var unit: String? = ""
}
