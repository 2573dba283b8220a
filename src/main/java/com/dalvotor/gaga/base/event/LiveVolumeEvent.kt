package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 生活圈声音大小
 */
data class LiveVolumeEvent(var volume: Int) : LiveEvent
