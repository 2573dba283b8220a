/*
 * Has the same three mutable fields as CallBackPackGiftEvent, but is a separate LiveEventBus type.
 */
package com.dalvotor.gaga.base.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class CallShopGiftEvent(
    var groupId: String,
    var giftSpecialUrl: String,
    var contentMode: String
) : LiveEvent
