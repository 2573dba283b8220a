/*
 * Holds mutable login state; action, loginMethod and thirdType take their defaults when omitted,
 * and the latter two may be null.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class LoginInfo(var token: String,
                     var thirdId: String,
                     var failTimes: Int,
                     var maxFailTimes: Int,
                     var action: String = "login",
                     var loginMethod: String? = "phone",
                     var thirdType: String? = "QQ")
