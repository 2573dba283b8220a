/*
 * Mutable class where every property has a default, so it can be built without arguments and
 * filled in later.
 */
package com.dalvotor.gaga.data.model.live

class LiveAudienceInfoResponse {
    var blockLevel: String? = null
    var extras: AudienceExtras? = null
    var lastHeartbeat: Long? = null
    var score: Double = 0.toDouble()
    /**
     * Starts as the text NONE rather than null.
     */
    var anchorLevel: String = "NONE"
    var anchorId: Int? = 0
    var enterOn: Long? = 0
    var exitOn:Long? = 0
    var gagaShortId:Int? = 0
    var id: Int? = 0
    var liveShowId:Int? = 0
}
