/*
 * Groups one shared item's fields into a single immutable record, covering text and its
 * translations, media, counters and flags, all set through one constructor.
 */
package com.dalvotor.gaga.base.share.body

/**
 * Every property is a non-null val, so each constructor argument must be given. The Any-typed ones
 * accept any non-null value, and being a data class supplies equals, hashCode, copy and toString
 * over all properties.
 */
data class ShareGlobalBean(
    val anchorId: Any,
    val avatarUrl: String,
    val content: String,
    val controllerType: Int,
    val countryId: String,
    val coverImg: String,
    val extras: Extras,
    val gagaId: String,
    val images: List<Image>,
    val isAuthorityId: String,
    val isLiked: Any,
    val isNickNameRed: Any,
    val isOnline: Int,
    val isVIP: Boolean,
    val isopenzonecomment: Int,
    val isopenzonelike: Int,
    val level: Int,
    val location: String,
    val name: Any,
    val nickname: String,
    val imUser: String,
    val popularity: Any,
    val pushUrl: Any,
    val rewards: Any,
    val score: Any,
    val shareContent: String,
    val showNumber: Int,
    val showType: Int,
    val time: String,
    val translationContent: String,
    val translationContentFinished: String,
    val videos: Videos,
    val zoneId: String,
    val zoneType: Any
)
