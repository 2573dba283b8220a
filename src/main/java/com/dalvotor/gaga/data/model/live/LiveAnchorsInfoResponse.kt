/*
 * Data class for an anchor's live profile. Only blockEndOn, anchorLevel, medals and guardStar may
 * be null. Everything else must be given when it is built.
 */
package com.dalvotor.gaga.data.model.live

/**
 * secretChat, voicePrice, videoPrice, medals and guardStar are var, so they can be changed after
 * construction. The other fields are fixed.
 */
data class LiveAnchorsInfoResponse (
    val blockEndOn: Long?,
    val enabled: Boolean,
    val extras: AnchorExtras,
    val gagaShortId: String,
    val id: Int,
    val lastShowCoverImg: String,
    val lastShowName: String,
    var secretChat: Int,
    val secretChatState:  Int,
    val secretChatCustomerName: String,
    var voicePrice: Int,
    var videoPrice: Int,
    val totalSales: Double,
    val totalExtract: Double,
    val promoteCode: String,
    val anchorLevel: Level?,
    var medals: List<Medal>?,
    var guardStar: GuardStar?
        )
