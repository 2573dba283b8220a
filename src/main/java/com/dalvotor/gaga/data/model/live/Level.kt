/*
 * Pairs a level string with a type string; both may be null.
 */
package com.dalvotor.gaga.data.model.live

data class Level(
    var level: String?,
    var type: String?
)
