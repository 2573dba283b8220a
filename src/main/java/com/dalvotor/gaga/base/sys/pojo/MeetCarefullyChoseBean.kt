/*
 * Mutable holder of one user's profile fields. Every property is nullable, so any reader must
 * handle absent values, including the online flag and vip.
 */
package com.dalvotor.gaga.base.sys.pojo

data class MeetCarefullyChoseBean(
        var avatarUrl: String?,
        var birthday: Long?,
        var countryId: String?,
        var gagaId: String?,
        var genderId: String?,
        var imUser: String?,
        var isOnline: Int?,
        var lastTime: Long?,
        var level: Int?,
        var nickName: String?,
        var vip: Boolean?
)
