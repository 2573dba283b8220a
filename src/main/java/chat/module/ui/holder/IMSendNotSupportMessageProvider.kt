/*
 * Binds a placeholder row for a sent message whose type has no other display (view type 18).
 * convert binds messageInfo, calls GroupAtMessageUtils.delelteAtMsgId for the message, and shows
 * the localized message_not_support string in square brackets.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageNotSupportSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.utils.GroupAtMessageUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IMSendNotSupportMessageProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int get() {
        return 18
    }

    override val layoutId: Int get() {
        return R.layout.chat_message_not_support_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // Throws if the holder was not bound in onViewHolderCreated or holds another layout's
        // binding.
        val binding = viewHolder.getBinding<ViewDataBinding>()!! as ChatMessageNotSupportSentBinding
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // Runs on every bind, including each time a recycled row shows this message again.
        GroupAtMessageUtils.get().delelteAtMsgId(message)
        // Example: if message_not_support resolves to "Unsupported message", the row reads
        // "[Unsupported message]".
        binding.content.text = "[" + context.resources.getString(R.string.message_not_support) + "]"
    }
}
