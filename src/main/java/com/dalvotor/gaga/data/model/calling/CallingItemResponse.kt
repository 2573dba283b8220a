/*
 * Immutable user entry; all six fields are required, non-null.
 */
package com.dalvotor.gaga.data.model.calling

data class CallingItemResponse(
    val avatarUrl: String,
    val countryId: String,
    val gagaId: String,
    val nickname: String,
    val online: Int,
    val pcId: String
)
