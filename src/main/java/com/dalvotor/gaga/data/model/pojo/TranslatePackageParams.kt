/*
 * Bundles a goods id, type, PayPal type and JWT token as mutable fields.
 */
package com.dalvotor.gaga.data.model.pojo

data class TranslatePackageParams(
        var goodsId: String,
        var type: Int,
        var paypalType:String,
        var gagaJwtToken: String
)
