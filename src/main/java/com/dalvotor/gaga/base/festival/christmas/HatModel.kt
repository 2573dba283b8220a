/*
 * One friend's hat type, where 0 means none, plus its expiry time.
 */
package com.dalvotor.gaga.base.festival.christmas

data class HatModel(
    var gagaId: String?,
    var hatType:Int = 0,
    var dressUpEndTime: String? //帽子过期时间
)
