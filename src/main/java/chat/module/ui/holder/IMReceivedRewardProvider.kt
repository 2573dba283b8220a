/*
 * Renders a received reward message, showing the message's total attribute as the row text and
 * opening the message state menu when layout2 is long pressed.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatRewardRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 接收打赏消息
 */
class IMReceivedRewardProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int get() {
        return -10
    }

    override val layoutId: Int get() {
        return R.layout.chat_reward_row_received
    }

    /**
     * Binding once per created holder is what lets convert read a non-null binding through
     * getBinding.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(
            viewHolder.itemView
        )
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ViewDataBinding>()!!
        val messageBinding = binding as ChatRewardRowReceivedBinding
        messageBinding.setMessageInfo(messageInfo)
        messageBinding.executePendingBindings()

        // A missing total shows empty text, and the stored value is shown exactly as it is, with
        // no number formatting.
        messageBinding.content.text = messageInfo.message!!.getAttribute("total", "")
        messageBinding.layout2.setOnLongClickListener {
            IMMessageStateHelper.showStateMenu(it, messageInfo)
            true
        }
    }
}
