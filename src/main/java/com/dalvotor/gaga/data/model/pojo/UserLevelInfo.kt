/*
 * Describes one level entry with a time, exp, id, level and type.
 */
package com.dalvotor.gaga.data.model.pojo

data class UserLevelInfo(
    val createTime: String,
    val exp: Int,
    val id: Int,
    val level: String,
    val type: String
)
