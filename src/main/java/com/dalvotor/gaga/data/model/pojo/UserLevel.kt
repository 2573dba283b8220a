/*
 * Pairs the current and next level records with a separate integer exp count.
 */
package com.dalvotor.gaga.data.model.pojo

data class UserLevel(
    val current: UserLevelInfo,
    val next: UserLevelInfo,
    val exp: Int
)
