/*
 * LiveEventBus payload carrying one mutable Boolean, play, which callers must supply.
 */
package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class LivePlayEvent constructor(
    var play: Boolean,
) : LiveEvent
