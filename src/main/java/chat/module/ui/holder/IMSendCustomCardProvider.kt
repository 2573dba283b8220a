/*
 * Renders a sent custom-card message whose layout is chosen by a "layoutId" value carried in the
 * message. CustomCardHelper.addCustomView builds that layout into the bound card container, and a
 * long press opens the state menu. The binding is created in onViewHolderCreated and read back in
 * convert.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatCustomCardRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.utils.CustomCardHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout

class IMSendCustomCardProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_custom_card_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return 22
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatCustomCardRowSentBinding>()!!
        val message = messageInfo.message
        val chatContext = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // The key is checked in extraMsg but read through getAttribute with an empty default.
        // Nothing is added, and no long-press handler is set, when the key is missing.
        if (message.extraMsg.containsKey("layoutId")) {
            val layout = baseViewHolder.getView<CardConstraintLayout>(R.id.layout)
            // The "-right" suffix is added to the id, so an id of "5" gives the key "5-right".
            CustomCardHelper.addCustomView(context, layout, message.getAttribute("layoutId", "") + "-right", message)
            binding.layout.setOnLongClickListener {
                showMessageMenu(messageInfo, it)
            }
        }
    }

    /**
     * Returning true consumes the long press.
     */
    private fun showMessageMenu(data: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, data)
        return true
    }

}
