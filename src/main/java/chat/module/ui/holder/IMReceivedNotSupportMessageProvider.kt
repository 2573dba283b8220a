/*
 * Renders a received message of a type the chat cannot display, showing a bracketed placeholder
 * text, and acknowledges it as read in one-to-one chats.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatMessageNotSupportReceivedBinding
import chat.module.ui.body.IMMessageInfo
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.chat.manager.IMChatManager

/**
 * 接收不受支持的消息
 */
class IMReceivedNotSupportMessageProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int get() {
        return -18
    }

    override val layoutId: Int get() {
        return R.layout.chat_message_not_support_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(
            viewHolder.itemView
        )
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>()!!
        val messageBinding = binding as ChatMessageNotSupportReceivedBinding
        val message = messageInfo.message!!
        val context = messageInfo.chatInfo.context
        messageBinding.setMessageInfo(messageInfo)
        messageBinding.executePendingBindings()

        // In non-group chats, while the message is not acked, each bind both sends a read ack for
        // the chat's IM id and marks the message read through the same manager.
        if (!messageInfo.chatInfo.isGroup && !message.isAcked) {
            IMChatManager.getInstance().ackMessageRead(messageInfo.chatInfo.chatImId, message.msgId)
            IMChatManager.getInstance().markMessageAsRead(messageInfo.chatInfo.chatImId, message.msgId)
        }
        // The resource string is wrapped in square brackets, so "Unsupported" becomes
        // "[Unsupported]"; a null context throws.
        messageBinding.content.text = "[" + context!!.resources.getString(R.string.message_not_support) +"]"
    }
}
