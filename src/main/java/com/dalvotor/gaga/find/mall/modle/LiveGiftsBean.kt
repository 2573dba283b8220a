/*
 * A Gson-mapped record of one received live gift, with its ids, send time and extras; the JSON key
 * liveGiftId fills giftId.
 */
package com.dalvotor.gaga.find.mall.modle

import com.google.gson.annotations.SerializedName

data class LiveGiftsBean(
    @SerializedName("audienceId") var audienceId: Int = 0,
    @SerializedName("anchorId") var anchorId: Int = 0,
    @SerializedName("liveShowId") var liveShowId: Int = 0,
    @SerializedName("liveGiftId") var giftId: Int = 0,
    var sendOn: String? = null,
    var extras: LiveGiftsBeanExtras? = null
)
