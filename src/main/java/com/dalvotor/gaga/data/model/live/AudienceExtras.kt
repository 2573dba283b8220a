/*
 * Audience profile with a mutable score and an optional guard list.
 */
package com.dalvotor.gaga.data.model.live

data class AudienceExtras(
    val gagaId: String,
    val nickName: String,
    val avatarUrl: String,
    val gagaNo: String,
    val imUser: String
) {
    /**
     * Body properties stay out of equals, hashCode and copy.
     */
    var score: Double = 0.0
    var guardList: List<Guard>? = null
}
