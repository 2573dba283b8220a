/*
 * Immutable value holder for an anchor's profile fields and subscribed count.
 */
package com.dalvotor.gaga.data.model.live

data class AnchorExtras(
    val gagaId: String,
    val nickName: String,
    val avatarUrl: String,
    val gagaNo: String,
    val signature: String,
    val imUser: String,
    val subscribedCount: Int
)
