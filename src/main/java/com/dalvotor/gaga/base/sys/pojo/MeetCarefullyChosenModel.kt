/*
 * Wraps MeetCarefullyChoseData with a code, message and status; every field is nullable and
 * mutable.
 */
package com.dalvotor.gaga.base.sys.pojo

data class MeetCarefullyChosenModel(
        var code: Int?,
        var data: MeetCarefullyChoseData?,
        var msg: String?,
        var status: Int?
)
