/*
 * Holds gagaId, imUser, pcId and onLine as non-null values.
 */
package com.dalvotor.gaga.data.model.pojo

data class OnLineBean(
        var gagaId: String,
        var imUser: String,
        var pcId: Int,
        var onLine: Int
)
