/*
 * Extends UserInfo with call room, price and gift fields; flags default false, numbers zero,
 * images null.
 */
package com.dalvotor.gaga.data.model.calling

import com.google.gson.JsonArray

class CallingExt : UserInfo() {
    var room_id = 0
    var isFree = false      //是否提供限时免费余额
    var isHaveGold = false  //金币是否足够
    var price = 0
    var images: JsonArray? = null
    var giftImageUrl: String? = null

    var receiverType = "" //是否是 officialNotification( 私信中的官方通知 )
}
