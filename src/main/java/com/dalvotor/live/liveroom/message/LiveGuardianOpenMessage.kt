package com.dalvotor.live.liveroom.message

/**
 * Every field is nullable, so a payload may omit any of them.
 */
data class LiveGuardianOpenMessage(
    //开通守护人的id
    var gagaId: String?,
    //开通守护数量
    var guardCount: Int?,
    //开通守护人的昵称
    var nickname: String?,
    //用户备注
    var remark: String?,
    //守护主播信息主播信息
    var star: Star?
)
