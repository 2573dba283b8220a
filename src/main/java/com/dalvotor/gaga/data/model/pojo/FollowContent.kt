/*
 * Pairs a non-null FollowUser with an integer count and a Long followTime.
 */
package com.dalvotor.gaga.data.model.pojo

data class FollowContent(
    val count: Int,
    val followTime: Long,
    val user: FollowUser
)
