/*
 * Holds an integer app id plus userId and sig strings, all mutable with non-null defaults.
 */
package com.dalvotor.gaga.data.model.pojo

class UserSigResponse {
    var sdkAppID: Int = 0
    var userId: String = ""
    var sig: String = ""
}
