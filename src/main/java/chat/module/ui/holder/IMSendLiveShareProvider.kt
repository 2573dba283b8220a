/*
 * Shows a sent live-share message as a card with the anchor's nickname and a cover image, and
 * opens the live show when the card is tapped. convert fills the card from the message's
 * attributes and wires both listeners to the same layout. A long press opens the message state
 * menu instead.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatLiveShareNormalRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendLiveShareProvider : BaseItemProvider<IMMessageInfo>() {

    private fun onLiveShareClick(imMessage: IMMessage, view: View) {
        val service = liveService()
        // When liveService() yields null, the tap does nothing.
        if (service != null) {
            // An absent anchorId is passed on as an empty string.
            service.toLiveShowDetail(imMessage.getAttribute("anchorId", ""), 6)
        }
    }

    private fun onItemLongPress(messageInfo: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
        return true
    }


    override val layoutId: Int get() {
        return R.layout.chat_live_share_normal_row_sent
    }

    override val itemViewType: Int get() {
        return 16
    }


    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val imMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        val binding = baseViewHolder.getBinding<ViewDataBinding>() as ChatLiveShareNormalRowSentBinding?
        binding!!.messageInfo = messageInfo
        binding.executePendingBindings()
        // anchorNickName defaults to empty, so the tip still renders, with a blank name.
        binding.tip.text = context.resources.getString(R.string.chat_live_msg_content_2, imMessage.getAttribute("anchorNickName", ""))
        ImageLoader.getInstance().loadCornerImage(binding.cover, imMessage.getAttribute("cover", ""), 4)

        binding.layout.setOnClickListener { v -> onLiveShareClick(imMessage, v) }
        // Returning true from onItemLongPress keeps the long press from also counting as a tap on
        // the card.
        binding.layout.setOnLongClickListener { view -> onItemLongPress(messageInfo, view) }
    }

}
