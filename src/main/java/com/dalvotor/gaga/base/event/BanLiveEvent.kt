/*
 * Event payload with liveRoomId and roomNo, both defaulting to empty strings.
 */
package com.dalvotor.gaga.base.event

import com.dortavan.imeet.app.event.BaseEvent

data class BanLiveEvent(
    val liveRoomId: String = "",
    val roomNo: String = ""
) : BaseEvent()
