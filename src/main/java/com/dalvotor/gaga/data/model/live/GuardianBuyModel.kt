/*
 * Holds one guardian purchase record; every field is nullable, so absent values arrive as null.
 */
package com.dalvotor.gaga.data.model.live

data class GuardianBuyModel(
    var anchorId: Int?,
    var anchorShortId: Int?,
    var createTime: Long?,
    var expirationTime: Long?,
    var goodsGuardId: String?,
    var id: Int?,
    var level: String?,
    var userShortId: Int?
)
