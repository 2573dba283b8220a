package chat.module.base.observer

import chat.module.common.constant.IMConstant
import chat.module.ui.help.chat.ChatUtils
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.db.NewsMessageDao
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dortavan.imeet.app.event.ChatMsgRefresh
import com.dortavan.imeet.app.event.ChatServiceMsgRefresh
import com.dortavan.imeet.app.event.ConversationRefresh
import com.dortavan.imeet.app.event.UserInfoRefresh
import org.greenrobot.eventbus.EventBus

/**
 * Tells the screens that the IM state changed: the unread badges (chat tab, customer service),
 * the conversation list, and the user's own info.
 */
class IMLiveEventBusHelper {
    companion object {
        /** Unread IM messages over all conversations, with those the server's recent list counted. */
        val unreadMsgCountTotal: Int
            get() = IMChatManager.getInstance().allConversations.keys.sumOf { ChatUtils.getInstance().getUnReadCount(it) }

        /** The chat tab badge: unread IM messages plus unread notices. */
        fun sendChatUnreadCountEventBus() {
            ChatMsgRefresh(unreadMsgCountTotal + NewsMessageDao().unreadNewsCount).post(EventConstant.CHAT_NUM_REFRESH)
        }

        fun sendConversationRefreshEventBus() {
            val bean = EventBean()
            bean.event = EventBean.REFRESH_CONVERSATION_LIST
            EventBus.getDefault().post(bean)
            ConversationRefresh(true).post(EventConstant.CONVERSATION_LIST_REFRESH)
        }

        /** The customer-service badge: unread messages of the service conversation. */
        fun setServiceUnReadMsgCount() {
            val count = ChatUtils.getInstance().getUnReadCount(ChatUtils.getInstance().getLastMessage(IMConstant.HXID_SERVICE_IMUSER))
            ChatServiceMsgRefresh(count).post(EventConstant.CHAT_SERVICE_NUM_REFRESH)
        }

        fun sendRefreshUserInfoEvent() {
            UserInfoRefresh(true).post(EventConstant.EVENT_USER_INFO_REFRESH)
        }
    }
}
