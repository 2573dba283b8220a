package chat.module.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * LiveEventBus event carrying a new keyboard height after it changes.
 */
data class KeyBordChangeEvent(
    var height: Int
) : LiveEvent
