package com.dalvotor.gaga.base.widget.gifts.model

/**
 * Holds the three ids returned after giving a gift; all non-null.
 */
data class GiveGiftResponse(
    val hxMsgId: String,
    val nftItemOrderId: String,
    val nftItemId: String
) {
    /** The gift record's id in a live room's answer (LiveApi.sendGift/sendBackPackData). */
    var id: String? = null

    /** Who received and who gave the recorded gift (LiveApi.checkReceiveGift). */
    var anchorId: String? = null
    var audienceId: String? = null
}
