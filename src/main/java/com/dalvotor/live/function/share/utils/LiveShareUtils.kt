/*
 * Collects recent one-to-one chat contacts that a live room can be shared to, drawn from the IM
 * conversation map. It takes a leading slice of the conversations and drops group chats, system
 * and service ids, and conversations without a last message. It works out the other party from the
 * direction of the last message. Each contact is stamped with the anchor id, nickname and cover of
 * the given entity, and the list is ordered newest first by last message time.
 */
package com.dalvotor.live.function.share.utils

import android.text.TextUtils

import com.dalvotor.gaga.base.common.Constant
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.live.function.share.entify.LiveShareEntity
import com.dalvotor.live.function.share.entify.ShareRecentContact

/**
 * 类描述：分享工具类，
 */
object LiveShareUtils {

    fun getRecentContacts(liveShareEntify: LiveShareEntity, limit: Boolean): MutableList<ShareRecentContact> {
        val listRecentContact = mutableListOf<ShareRecentContact>()
        var index = 21
        return try {
            // 获取所有的会话消息
            val allConversations: Map<String, IMConversation> = IMChatManager.getInstance().allConversations
                ?: return listRecentContact
            // The cap is applied before filtering. With limit true and 30 conversations, index
            // becomes 21; with 10 it becomes 10; with limit false every conversation is scanned.
            // Skipped entries still use slots, so fewer than 21 contacts can come back.
            if (limit) {
                if (allConversations.size > 21) {
                    index = 21
                } else{
                    index = allConversations.size
                }
            } else {
                index = allConversations.size
            }
            //  先加一个以前消息记录人群

            val oldList = mutableListOf<Map.Entry<String, IMConversation>>()
            // The entries are copied into a list so that subList can be taken, and which
            // conversations fall inside the slice follows the map's iteration order.
            for (entry in allConversations) {
                oldList.add(entry)
            }
            var list = oldList.subList(0, index)
            for (entry in list) {
                val conversation = entry.value
//                辨别单聊、还是群聊
                //根据im类别过滤
                val type = conversation.type
                if (type == IMChatType.P2P) {
                    val s = conversation.conversationId
                    if (TextUtils.equals("group_system", s)) {
                        continue
                    }
                    if (TextUtils.equals(Constant.HXID_NOTICE_IMUSER, s)) {
                        continue
                    }
                    if (TextUtils.equals(Constant.HXID_SERVICE_IMUSER, s)) {
                        continue
                    }
                    // A conversation with no last message yields no contact.
                    val lastMessage = IMChatManager.getInstance().getLastMessage(conversation.conversationId)
                        ?: continue
                    val from = lastMessage.from
                    var recentContact: ShareRecentContact
                    // When the current user sent the last message, the peer is the recipient and
                    // its profile comes from the other* attributes; otherwise the sender and its
                    // own attributes are used.
                    if (TextUtils.equals(IMManager.getInstance().getCurrentImId(), from)) {
                        recentContact = ShareRecentContact(
                            lastMessage.to,
                            lastMessage.getAttribute("otherGagaId", ""),
                            lastMessage.getAttribute("otherAvatar", ""),
                            lastMessage.getAttribute("otherNickName", ""),
                            false
                            )
                        recentContact.anchorId = liveShareEntify.anchorId
                        recentContact.anchorNickName = liveShareEntify.anchorNickName.toString()
                        recentContact.cover = liveShareEntify.cover
                        // A contact is kept only if its nickname is non-empty.
                        if (recentContact.nickName.isNotEmpty() && recentContact.nickName.isNotEmpty()) listRecentContact.add(recentContact)
                    } else {
                        recentContact = ShareRecentContact(
                            from,
                            lastMessage.getAttribute("gagaid", ""),
                            lastMessage.getAttribute("avatar", ""),
                            lastMessage.getAttribute("nickname", ""),
                            false
                        )
                        recentContact.anchorId = liveShareEntify.anchorId
                        recentContact.anchorNickName = liveShareEntify.anchorNickName.toString()
                        recentContact.cover = liveShareEntify.cover
                        if (recentContact.nickName.isNotEmpty() && recentContact.nickName.isNotEmpty()) listRecentContact.add(recentContact)
                    }
                }
            }
            // The sort key reads each contact's last message again by imId, so the most recent
            // conversation ends up first.
            if (listRecentContact.count() > 1) {
                listRecentContact.sortByDescending {
                    //需要根据消息时间排序
                    IMChatManager.getInstance().getLastMessage(it.imId).date
                }
            }
            listRecentContact
        } catch (e: Exception) {
            // Any exception returns the contacts collected so far, which may be a partial list.
            listRecentContact
        }
    }
}
