/*
 * Response wrapper holding a status code, a message and a hat data payload.
 */
package com.dalvotor.gaga.base.festival.christmas

data class HatResponse(
    var status: Int?,
    var msg: Any?,
    var data: HatData?
)
