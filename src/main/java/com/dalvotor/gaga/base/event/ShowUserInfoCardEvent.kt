package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 直播间/生活圈 事件
 */
data class ShowUserInfoCardEvent(var gagaId: String) : LiveEvent
