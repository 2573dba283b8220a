/*
 * Holds one user's ids and names; only isOnline can change after construction.
 */
package com.dalvotor.gaga.data.model.pojo

data class AutomaticRecommenBean(
    val imUser: String,
    val gagaId: String,
    val pcId: Int,
    val avatarUrl: String,
    val nickname: String,
    val username: String,
    var isOnline: Int
)
