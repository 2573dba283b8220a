/*
 * Adds a list position and an optional ads list to the profile bean, so a multi-type adapter can
 * pick a layout per entry.
 */
package com.dalvotor.gaga.data.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings

class MeetCarefullyChoseItemEntify(var position: Int, var adsList: List<Advertisings>?) : MeetCarefullyChoseBean(), MultiItemEntity {
    /**
     * A null or empty adsList gives type 1 and any non-empty list gives 0, so a profile without
     * ads has type 1.
     */
    override val itemType: Int get() {
        return when (adsList.isNullOrEmpty()) {
            true -> 1

            else -> 0
        }
    }
}
