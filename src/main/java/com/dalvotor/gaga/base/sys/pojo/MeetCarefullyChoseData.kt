/*
 * Pairs a non-null cursor string with a nullable list of MeetCarefullyChoseBean entries.
 */
package com.dalvotor.gaga.base.sys.pojo

data class MeetCarefullyChoseData(
        var cursor: String,
        var listData: List<MeetCarefullyChoseBean>?
)
