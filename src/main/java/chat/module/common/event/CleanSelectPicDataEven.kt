package chat.module.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * LiveEventBus event whose flag says whether selected picture data is cleared.
 */
data class CleanSelectPicDataEven(
    var ifClean: Boolean,
) : LiveEvent
