package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 推流状态
 */
data class LivePushEvent(var push: Boolean) : LiveEvent
