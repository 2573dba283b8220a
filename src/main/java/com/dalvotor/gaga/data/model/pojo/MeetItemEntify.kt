/*
 * Adds a list position and an optional ads list to a live room info response, so it can serve as a
 * multi-type adapter item.
 */
package com.dalvotor.gaga.data.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings

class MeetItemEntify(var position: Int, var adsList: List<Advertisings>?) : LiveRoomInfoResponse(), MultiItemEntity {
    /**
     * Follows the same rule as the chosen-item entity: type 1 when adsList is null or empty,
     * otherwise 0.
     */
    override val itemType: Int get() {
        return when (adsList.isNullOrEmpty()) {
            true -> 1

            else -> 0
        }
    }
}
