/*
 * Wraps a FollowData payload with a numeric code and status and a message.
 */
package com.dalvotor.gaga.data.model.pojo

data class FollowUserResponse (
    val code:Int,
    val data:FollowData,
    val msg:String,
    val status:Int
)
