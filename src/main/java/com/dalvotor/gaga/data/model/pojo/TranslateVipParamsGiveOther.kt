/*
 * Holds the same product, payment type and token values, plus an integer friendGagaId.
 */
package com.dalvotor.gaga.data.model.pojo

data class TranslateVipParamsGiveOther(
    var productType: String,
    var productId: Long,
    var friendGagaId: Int,
    var paypalType: String,
    var gagaJwtToken: String
)
