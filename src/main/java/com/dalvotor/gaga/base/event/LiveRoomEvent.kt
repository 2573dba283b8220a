package com.dalvotor.gaga.base.event

/**
 * 直播跳转
 */
data class LiveRoomEvent(var anchorId: String?, var isJumpLive: Boolean = true)
