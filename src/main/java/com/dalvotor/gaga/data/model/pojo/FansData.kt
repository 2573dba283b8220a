/*
 * Serializable user record; every field is nullable and starts as null.
 */
package com.dalvotor.gaga.data.model.pojo

import java.io.Serializable

class FansData: Serializable {
    var genderId: String ?= null
    var birthday: String? = null
    var memberLevel: Int? = null
    var username: String? = null
    var nickname: String? = null
    /**
     * Separate from nickname above; setting one leaves the other unchanged.
     */
    var nickName: String? = null
    var avatarUrl: String? = null
    var imUser: String? = null
    var gagaId: String? = null
    var countryId: String? = null
    var langId: String? = null
    var pcId: String? = null
    var gagaNo: String? = null
    var timestamp: Long? = null
}
