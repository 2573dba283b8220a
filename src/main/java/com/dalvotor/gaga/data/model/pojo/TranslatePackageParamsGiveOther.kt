/*
 * Has the same fields as TranslatePackageParams plus an Int friendGagaId, with the goods field
 * named goodid here.
 */
package com.dalvotor.gaga.data.model.pojo

data class TranslatePackageParamsGiveOther(
        var goodid: String,
        var type: Int,
        var friendGagaId: Int,
        var paypalType:String,
        var gagaJwtToken: String
)
