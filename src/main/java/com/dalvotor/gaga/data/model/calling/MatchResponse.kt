/*
 * Immutable data class of eight non-null fields, one a List of Image values.
 */
package com.dalvotor.gaga.data.model.calling

data class MatchResponse(
    val avatarUrl: String,
    val countryId: String,
    val images: List<Image>,
    val nickname: String,
    val online: Int,
    val videoPrice: Int,
    val gagaId: String,
    val pcId: String
)
