/*
 * Groups base and private user info with a flag for whether the profile is complete.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class UserInfo(
    val baseUserInfo: BaseUserInfo,
    val userinfoComplete: Boolean,
    val privateUserInfo: PrivateUserInfo
)
