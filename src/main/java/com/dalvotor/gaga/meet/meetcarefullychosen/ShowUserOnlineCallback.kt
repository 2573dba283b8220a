/*
 * Applies an online-status reply to the list shown by the fragment. For each user in the reply, it
 * finds the first list entry with the same gagaId, copies onLine into isOnline and redraws only
 * that row.
 */
package com.dalvotor.gaga.meet.meetcarefullychosen

import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.data.model.pojo.FriendsIfOnlineBean
import com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseItemEntify

class ShowUserOnlineCallback(private val fragment: MeetCarefullyChosenListFragment) : ApiCallback<FriendsIfOnlineBean>() {

    override fun onSuccess(status: Int, response: FriendsIfOnlineBean?) {

        val list = response!!.list
        if (list != null && list.size > 0) {
            for (bean in list) {
                for (i in fragment.helper!!.dataList.indices) {
                    val entify = fragment.helper!!.dataList[i] as MeetCarefullyChoseItemEntify
                    if (bean.gagaId == entify.gagaId) {
                        entify.isOnline = bean.onLine
                        fragment.helper!!.notifyByPosition(i)
                        // Only the first matching entry is updated; later entries with the same
                        // gagaId keep their old status.
                        break
                    }
                }
            }
        }
    }
}
