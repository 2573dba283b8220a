package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 生活圈热度事件
 */
data class LivePopularityEvent(var groupId: String, var popularity: Int) :
    LiveEvent
