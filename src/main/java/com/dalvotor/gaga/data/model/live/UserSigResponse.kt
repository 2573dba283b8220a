/*
 * Holds a user's sig, SDK app ID and expireTime, defaulting to zero or empty.
 */
package com.dalvotor.gaga.data.model.live

class UserSigResponse {
    var expireTime: Long = 0
    var sdkAppID: Int = 0
    var userId: String = ""
    var sig: String = ""
}
