/*
 * Holds nine mutable fields with data-class equality and copy.
 */
package com.dalvotor.gaga.mine.bean

/**
 * All fields are non-null, so every value must be given at construction.
 */
data class NoLiveRoomBean (
    var targetPcId: String,
    var gagaId: String,
    var avatarUrl: String,
    var nickName: String,
    var count: Int,
    var lastOnlineTime: String,
    var imUser: String,
    var anchorId: String,
    var gagaNo: String
)
