package com.dalvotor.gaga.data.model.pojo

/**
 * gagaId and imUser are nullable, so either id may be absent.
 */
data class SystemAccountsBean(
        val gagaId: String?, //传数字
        val userType: Int, // 1 system, 2 anchor, 3 user, 4 group
        val imUser: String? //传字符串
)
