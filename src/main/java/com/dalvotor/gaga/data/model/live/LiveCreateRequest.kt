/*
 * Data class with five nullable values, so any of them can be left null.
 */
package com.dalvotor.gaga.data.model.live

data class LiveCreateRequest(
        val title : String?,
        val frontcover: String?,
        val longitude: Double?,
        val latitude: Double?,
        val location: String?
)
