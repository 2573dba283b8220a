/*
 * Callback contract for chat details: contact, group, member list, hat type and bubble model each
 * arrive through their own method, and every argument except the integer hat type may be null.
 */
package chat.module.ui.listener

import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember

interface RefreshChatListener {
    /**
     * 用户信息
     */
    fun getUserInfo(contact: Contact?)

    /**
     * 群组信息
     */
    fun getGroupInfo(group: Group?)

    /**
     * 群成员
     */
    fun getGroupMembers(groupMembers: List<GroupMember>?)

    /**
     * 更新帽子样式
     */
    fun getHatType(hatType: Int)
    /**
     * 氣泡
     */
    fun getChatBubble(chatBubbleModel: ChatBubbleModel?)
}
