/*
 * Data class wrapping one nullable Long timestamp; readers must handle the null case.
 */
package com.dalvotor.gaga.data.model.pojo.ads

data class ServerTime(
        val timestamp: Long?
)
