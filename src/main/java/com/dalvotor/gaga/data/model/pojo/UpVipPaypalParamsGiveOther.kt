/*
 * Holds payment details: an item name, three Double amounts, a time, ids, a pay type, a product id
 * and a token.
 */
package com.dalvotor.gaga.data.model.pojo

data class UpVipPaypalParamsGiveOther(
    var item_name: String,
    val amount: Double,
    var paid: Double,
    var money: Double,
    var time: String,
    var femaleid: String,
    var mid: Int,
    var payType: String,
    var productId: Long,
    var gagaJwtToken: String
)
