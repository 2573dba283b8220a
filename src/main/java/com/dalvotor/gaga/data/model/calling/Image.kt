/*
 * Immutable image entry: id, thumbnail URL, numeric type and zone.
 */
package com.dalvotor.gaga.data.model.calling

data class Image(
    val imageId: String,
    val thumbnailUrl: String,
    val type: Int,
    val zoneId: String,
    val zone_location: String
)
