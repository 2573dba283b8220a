/*
 * Open, Serializable record of user display fields, which subclasses may extend.
 */
package com.dalvotor.gaga.data.model.calling

import java.io.Serializable

open class UserInfo : Serializable {
    /**
     * Reading these lateinit fields before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var avatarUrl: String
    lateinit var nickName: String
    lateinit var shortGagaId: String
    var userId: String? = ""
}
