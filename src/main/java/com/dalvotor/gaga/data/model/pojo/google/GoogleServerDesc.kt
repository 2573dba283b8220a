/*
 * Pairs an integer type with a gagaOrderId string in one immutable data class.
 */
package com.dalvotor.gaga.data.model.pojo.google

data class GoogleServerDesc(
    val type:Int,
    val gagaOrderId:String
)
