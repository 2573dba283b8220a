/*
 * Mutable guard record; every field is nullable, so absent values stay null.
 */
package com.dalvotor.gaga.data.model.live

data class Guard(
    var anchorId: Int?,
    var anchorShortId: Int?,
    var createTime: Long?,
    var expirationTime: Long?,
    var id: Int?,
    var level: String?,
    var levelIntValue: Int?,
    var userShortId: Int?
)
