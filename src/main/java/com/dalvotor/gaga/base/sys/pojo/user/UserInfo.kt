/*
 * Bundles one user's basic info, private info and profile completeness flag.
 */
package com.dalvotor.gaga.base.sys.pojo.user

data class UserInfo(
    val baseUserInfo: BaseUserInfo,//基本用户信息
    val userinfoComplete: Boolean,//是否已完善所有个人信息
    val privateUserInfo: PrivateUserInfo//用户私密信息
)
