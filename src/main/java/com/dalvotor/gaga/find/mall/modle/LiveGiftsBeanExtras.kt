/*
 * Gson-mapped details of a received gift; the JSON keys giftImg and giftValue fill giftImage and
 * giftPrice, which defaults to 0.0.
 */
package com.dalvotor.gaga.find.mall.modle

import com.google.gson.annotations.SerializedName

data class LiveGiftsBeanExtras(
    var gagaId: String?,
    var nickName: String?,
    var avatarUrl: String?,

    @SerializedName("giftName")
    var giftName: String? = null,

    @SerializedName("giftImg")
    var giftImage: String? = null,

    @SerializedName("giftValue")
    var giftPrice: Double = 0.0
)
