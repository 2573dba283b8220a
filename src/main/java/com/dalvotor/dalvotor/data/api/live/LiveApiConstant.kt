/*
 * Holds the live API base URL and the relative path segments that callers append to it for each
 * live endpoint.
 */
package com.dalvotor.dalvotor.data.api.live

import com.dalvotor.gaga.base.sys.common.Common

object LiveApiConstant {
    /**
     * Computed once when the object initializes; it is a var, so it can be reassigned at runtime.
     */
    var baseLiveApiBase  :String = Common.GAGAURL_API_BASE + "/api/live"
    const val common = "/public"
    const val anchor = "/anchors"
    const val rooms = "/rooms"
    const val room_gifts = "/gifts"
    const val received_gifts = "/received-gifts"
    const val audiences = "/audiences"
    const val goods = "/goods"
    /**
     * Resolves to "/goods/praise-to-anchor".
     */
    const val praiseGoods = goods + "/praise-to-anchor"
    const val translate = "/translation/text"
    const val popup_gift = "/popup-gift"


}
