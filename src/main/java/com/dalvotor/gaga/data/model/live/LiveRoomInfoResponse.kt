/*
 * Live room record with ids, name, cover, stream URLs, timing, location, popularity and extras.
 */
package com.dalvotor.gaga.data.model.live

/**
 * Declared open, so other classes can extend it.
 */
open class LiveRoomInfoResponse {
    val id: String = ""
    var name: String?= null
    var coverImg: String = ""
    val description: String = ""
    /**
     * This and the other properties with a private setter can be read from anywhere but changed
     * only inside this class.
     */
    var geoPoint: GeoPoint? = null
        private set
    var location: String? = null
        private set
    var startOn: Long? = null
        private set
    var endOn: Long? = null
        private set
    var lastHeartbeat: Long? = null
        private set
    /**
     * anchorId, name, coverImg, popularity and playUrl can be written publicly.
     */
    var anchorId: String = ""
    var popularity: Int = 0
    var score: Int = 0
        private set
    var playUrl: String = ""
    val pushUrl: String = ""
    val mixedPlayURL: String = ""
    val imGroupId: String? = ""
    var extras: AnchorExtras? = null
        private set
    val guardStarAvatarUrl: String = ""

}
