package com.dalvotor.live.liveroom.message

/**
 * Guarded anchor details; every field is nullable and may be absent.
 */
data class Star(
    //主播头像:
    var avatarUrl: String?,
    //主播守护到期时间:
    var end: Long?,
    //gagaId
    var gagaId: String?,
    //守护等级:
    var level: String?,
    //主播昵称:
    var nickname: String?,
    //pcId:
    var pcId: Int?,
    //主播守护开始时间:
    var start: Long?
)
