/*
 * Describes a live room with its stream URLs, times, score and location, and a nested anchor
 * profile in extras.
 */
package com.dalvotor.gaga.base.manager.toptip

import com.dalvotor.gaga.data.model.live.GeoPoint

data class GlobalLiveRoomInfo(
        val coverImg: String,
        val description: String,
        val endOn: Any,
        val geoPoint: GeoPoint,
        val id: String,
        val lastHeartbeat: Long,
        val location: String,
        val name: String,
        val anchorId: String,
        val playUrl: String,
        val pushUrl: String,
        val score: Int,
        val startOn: Long,
        val mixedPlayURL: String,
        val extras: Extras
)
