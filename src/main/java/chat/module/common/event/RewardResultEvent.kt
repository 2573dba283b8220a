package chat.module.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * LiveEventBus event carrying a reward's money amount.
 */
data class RewardResultEvent(
    var money: Int
) : LiveEvent
