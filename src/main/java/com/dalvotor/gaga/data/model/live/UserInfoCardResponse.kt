/*
 * Holds a user's profile card, with nested anchor and audience details, and every field may be
 * null.
 */
package com.dalvotor.gaga.data.model.live

/**
 * Only signature has a default, so every other argument must be passed.
 */
data class UserInfoCardResponse(
        var anchor: LiveAnchorsInfoResponse?,
        var anchorId: Int?,
        var audienceInfo: LiveAudienceInfoResponse?,
        var avatarUrl: String?,
        var gagaId: String?,
        var genderId: String?,
        var imUser: String?,
        var nickname: String?,
        var pcId: Int?,
        var signature: String? = "",
        var username: String?,
        /** 贵族等级 [LiveRoomUserType.KNIGHT] */
        var memberLevel: Int?
)
