/*
 * Describes one recommended user; isOnline is its only var, so that value can change after
 * creation.
 */
package com.dalvotor.gaga.base.sys.pojo

data class AutomaticRecommenBean(
    val imUser: String,
    val gagaId: String,
    val pcId: Int,
    val avatarUrl: String,
    val nickname: String,
    val username: String,
    var isOnline:Int
)
