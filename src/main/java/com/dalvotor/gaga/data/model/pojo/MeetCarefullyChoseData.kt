/*
 * Pairs a cursor string with a nullable list of chosen-item entities.
 */
package com.dalvotor.gaga.data.model.pojo

data class MeetCarefullyChoseData(
        var cursor: String,
        var listData: List<MeetCarefullyChoseItemEntify>?
)
