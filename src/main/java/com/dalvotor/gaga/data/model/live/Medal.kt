/*
 * Holds a medal and its level, both nullable and mutable.
 */
package com.dalvotor.gaga.data.model.live

data class Medal(
        var level: String?,
        var medal: String?
)
