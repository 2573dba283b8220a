/*
 * Carries item name, amounts, payment type and a JWT token as one mutable value.
 */
package com.dalvotor.gaga.data.model.pojo

data class RechargeGoldPaypalParams(
        var item_name: String,
        var amount: Double,
        var paid: String,
        var money: Double,
        var payType: String,
        var gagaJwtToken: String
)
