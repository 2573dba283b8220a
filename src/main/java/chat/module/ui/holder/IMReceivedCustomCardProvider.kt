/*
 * Renders a received custom card message by inflating a card layout chosen by the message's
 * "layoutId" attribute into the row's CardConstraintLayout. CustomCardHelper builds the card, and
 * a long press on it opens the message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatCustomCardRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.utils.CustomCardHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.res.widget.constraintLayout.CardConstraintLayout

class IMReceivedCustomCardProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Adapter type key for received custom cards.
     */
    override val itemViewType: Int
        get() = -22

    override val layoutId: Int
        get() = R.layout.chat_custom_card_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the row so that convert can read it with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatCustomCardRowReceivedBinding>()!!
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        // Without a "layoutId" extra no card is built and no long-press listener is attached.
        if (message.extraMsg.containsKey("layoutId")) {

            // The "-left" suffix selects the received-side variant of the card layout, for example
            // "vote" becomes "vote-left". It uses the provider's own context, not the chat's.
            CustomCardHelper.addCustomView(
                    this.context, baseViewHolder.getView<CardConstraintLayout>(R.id.layout),
                    message.getAttribute("layoutId", "") + "-left", message)

            binding.layout.setOnLongClickListener { v -> showCardMenu(messageInfo, v) }
        }
    }

    private fun showCardMenu(msg: IMMessageInfo, view: View): Boolean {
        // Returns true so the long press is consumed after the menu is shown.
        IMMessageStateHelper.showStateMenu(view, msg)
        return true
    }


}
