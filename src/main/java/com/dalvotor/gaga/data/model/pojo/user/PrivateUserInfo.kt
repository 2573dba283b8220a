/*
 * Holds one user's account record as an immutable value: profile details, privacy and notification
 * switches, IM login credentials, a session token with its expiry, and linked social contact
 * handles.
 */
package com.dalvotor.gaga.data.model.pojo.user

/**
 * As a data class it derives equals, hashCode, copy and componentN from every constructor
 * property; all properties are non-null vals, so changing one means making a copy.
 */
data class PrivateUserInfo(
    val avatarEnabled: Boolean,
    val avatarReviewed: Boolean,
    val birthday: String,
    val countryId: String,
    val emailIsAuth: Boolean,
    val enabled: Boolean,
    val imPassword: String,
    val imUser: String,
    val integral: Int,
    val isMsg: Boolean,
    val isOnline: Int,
    val isOpenAddFriend: Int,
    val isOpenAge: Boolean,
    val isOpenArchives: Int,
    val isOpenZoneComment: Int,
    val isOpenZonelike: Int,
    val isPassword: Boolean,
    val isThirdUrl: Boolean,
    val isUpload: Int,
    val isVIP: Boolean,
    val isVibrate: Boolean,
    val isVoice: Boolean,
    val lastLoginImei: String,
    val level: Int,
    val locationCode: Int,
    val logonTime: Long,
    val mobileNumber: String,
    val pid: String,
    val signature: String,
    val token: String,
    val tokenExpire: Int,

    val email:String,
    val qq:String,
    val facebook:String,
    val wechat:String,
    val twitter:String,
    val microblog:String,
    val instagram:String,
)
