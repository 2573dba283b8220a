package com.dalvotor.gaga.data.model.live

/**
 * Where a live room is: x the longitude, y the latitude (as LiveApi.createRoom sends them).
 */
data class GeoPoint(
        val x: Double,
        val y: Double
)
