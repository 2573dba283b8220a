/*
 * Plain data holder for the user profile fields nested in GlobalLiveRoomInfo.
 */
package com.dalvotor.gaga.base.manager.toptip

data class Extras(
        val gagaId: String,
        val nickName: String,
        val avatarUrl: String,
        val gagaNo: String,
        val signature: String,
        val imUser: String
)
