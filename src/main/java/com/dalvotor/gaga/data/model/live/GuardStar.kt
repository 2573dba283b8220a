/*
 * Mutable record of a guard star's profile and start/end values; all nullable.
 */
package com.dalvotor.gaga.data.model.live

data class GuardStar(
    var avatarUrl: String?,
    var end: Long?,
    var gagaId: String?,
    var level: String?,
    var nickname: String?,
    var pcId: Int?,
    var start: Long?
)
