/*
 * Mutable holder whose fields default to zero and empty strings until set.
 */
package com.dalvotor.gaga.data.model.calling

class UserSigResponse {
    var sdkAppID: Int = 0
    var userId: String = ""
    var sig: String = ""
}
