/*
 * Warning message event whose two room identifiers default to empty strings.
 */
package com.dalvotor.gaga.base.event

import com.dortavan.imeet.app.event.BaseEvent

data class WarnEvent(
    val content: String,
    val liveRoomId: String = "",
    val roomNo: String = ""
) : BaseEvent()
