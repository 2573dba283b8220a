/*
 * Removes a friend by the map's "gagaId" entry and, for a non-empty id, posts a USER_FRIEND_DELETE
 * event carrying that id on the default EventBus.
 */
package com.dalvotor.gaga.find.flutter

import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.help.ContactHelper
import org.greenrobot.eventbus.EventBus

/**
 * 删除好友
 */
suspend fun deleteFriend(paraMap: Map<String, Any?>) {
    // A missing or non-string gagaId makes this cast throw.
    val friendId: String = paraMap["gagaId"] as String;
    if (friendId.length > 0) {
        ContactHelper.deleteContact(friendId);
        val eventBean: EventBean = EventBean()
        eventBean.event = EventBean.USER_FRIEND_DELETE;
        eventBean.`object` = friendId;
        EventBus.getDefault().post(eventBean)
    }
}
