/*
 * Renders a sent reward message row. convert binds messageInfo, writes the message's "total"
 * attribute into the content text and sets a long press on the right-hand view that opens the
 * shared state menu. The adapter selects it for items of view type 10.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatRewardRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IMSendRewardProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_reward_row_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatRewardRowSentBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewDataBinding = viewHolder.getBinding<ViewDataBinding>()!!
        val binding = viewDataBinding as ChatRewardRowSentBinding

        binding.messageInfo = messageInfo
        binding.executePendingBindings()


        // A missing "total" attribute gives "", so a recycled row shows empty text rather than its
        // previous value.
        val paramMap = messageInfo.message.getAttribute("total","")
        binding.content.text = paramMap
        binding.right.setOnLongClickListener {
            showStateMenu(messageInfo, it)
        }
    }

    override val itemViewType: Int
        get() = 10

    /**
     * Returns true so the long-click lambda, which returns this result, consumes the press.
     */
    private fun showStateMenu(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)

        return true;
    }

}
