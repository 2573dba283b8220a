/*
 * Immutable holder of eight non-null fields; generated equals, hashCode and copy use all eight.
 */
package com.dalvotor.gaga.data.model.calling

data class MatchHistoryResponse(
    val imUser: String,
    val avatarUrl: String,
    val countryId: String,
    val gagaId: String,
    val nickname: String,
    val online: Int,
    val anchorSecretChat: Int,
    val pcId: String
)
