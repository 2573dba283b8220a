/*
 * Holds one user's profile fields for a list entry; every property is nullable and starts as an
 * empty string, zero or false.
 */
package com.dalvotor.gaga.data.model.pojo

open class MeetCarefullyChoseBean() {
    var countryId: String? = ""
    var lastTime: Long? = 0
    var level: Int? = 0
    var avatarUrl: String? = ""
    var gagaId: String? = ""
    var nickName: String? = ""
    var genderId: String? = ""
    var vip: Boolean? = false
    var birthday: Long? = 0
    var isOnline: Int? = 0
    var imUser: String? = ""
}
