/*
 * LiveEventBus payload with a remoteLogin flag defaulting to false and a required Long time.
 */
package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class IMConnectEvent constructor(
    var remoteLogin: Boolean = false,
    var time: Long,
) : LiveEvent
