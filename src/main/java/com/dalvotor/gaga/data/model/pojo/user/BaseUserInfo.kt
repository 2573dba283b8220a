/*
 * Holds a user's profile as an immutable data class, so equality and copy() cover every
 * constructor field.
 */
package com.dalvotor.gaga.data.model.pojo.user

data class BaseUserInfo(
    val avatarUrl: String,
    val gagaId: String,
    val genderId: String,
    val height: Int,
    val isThirdUrl: Boolean,
    val langId: String,
    val nickName: String,
    val pcId: String,
    val username: String,
    val weight: Int,
    val avatarAuditStatus: String,
    val rawAvatarUrl: String
)
