/*
 * Holds a user's profile as immutable non-null values; generated equality compares all thirteen
 * properties, treating nickName and nickname separately.
 */
package com.dalvotor.gaga.data.model.pojo

data class FollowUser (
    val avatarUrl:String,
    val birthday:String,
    val countryId:String,
    val gagaId:String,
    val gagaNo:String,
    val genderId:String,
    val imUser:String,
    val langId:String,
    val memberLevel:Int,
    val nickName:String,
    val nickname:String,
    val pcId:Int,
    val username:String
)
