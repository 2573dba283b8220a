/*
 * Groups a product type, product id, payment type and token into one mutable holder.
 */
package com.dalvotor.gaga.data.model.pojo

data class TranslateVipParams(
    var productType: String,
    var productId: Long,
    var paypalType: String,
    var gagaJwtToken: String
)
