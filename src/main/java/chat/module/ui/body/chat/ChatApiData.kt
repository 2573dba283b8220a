/*
 * Holds mutable per-chat state built around a ChatInfo: the loaded contact, group and member data,
 * plus paging values used when fetching message history from a server.
 */
package chat.module.ui.body.chat

import chat.module.ui.body.ChatInfo

import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.gaga.data.model.pojo.chat.GroupMember

/**
 * Only chatInfo is a constructor property, so all the body properties are left out of equals,
 * hashCode, toString and copy.
 */
data class ChatApiData(
    var chatInfo: ChatInfo
) {
    var chatBubbleModel: ChatBubbleModel? = null
    var contact: Contact? = null
    var groupInfo: Group? = null
    var hatType: Int = 0
    var needLoadFromServer = false
    var traslateServerIsOk = true
    var serverPageNo = 1
    var requestHistoryTime: String = "0"
    var requestHistoryStardId: String = ""
    var groupMembers: MutableList<GroupMember>? = mutableListOf()
    var haveMoreData = true
    var msgId = ""
}
