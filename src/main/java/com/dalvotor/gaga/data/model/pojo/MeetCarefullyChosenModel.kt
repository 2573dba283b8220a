/*
 * Wraps a code, message, status and data payload; every field is nullable.
 */
package com.dalvotor.gaga.data.model.pojo

data class MeetCarefullyChosenModel(
        var code: Int?,
        var data: MeetCarefullyChoseData?,
        var msg: String?,
        var status: Int?
)
