/*
 * Pairs a cursor string with a mutable list of NoLiveRoomBean entries.
 */
package com.dalvotor.gaga.mine.bean

import java.util.ArrayList

data class NoLiveRoomInfoResponse (
    var cursor: String,
    var list: ArrayList<NoLiveRoomBean>
)
