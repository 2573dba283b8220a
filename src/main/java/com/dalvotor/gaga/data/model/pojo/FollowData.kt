/*
 * Holds a non-null FollowContent list alongside number, size, totalElements and totalPages
 * integers.
 */
package com.dalvotor.gaga.data.model.pojo

data class FollowData(
    val content: List<FollowContent>,
    val number: Int,
    val size: Int,
    val totalElements: Int,
    val totalPages: Int
)
