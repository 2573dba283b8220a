/*
 * Renders a received live-share chat row. convert reads the binding attached in
 * onViewHolderCreated, shows the anchor nickname inside a tip string, loads the cover with rounded
 * corners of radius 4, and puts the click handlers on the whole layout. A tap opens the anchor's
 * live show through the live service. A long press opens the message state menu.
 */
package chat.module.ui.holder

import androidx.databinding.ViewDataBinding
import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import chat.module.R
import chat.module.databinding.ChatLiveShareNormalRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader

class IMReceivedLiveShareProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() {
        return R.layout.chat_live_share_normal_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatLiveShareNormalRowReceivedBinding>(viewHolder.itemView)
    }

    private fun onLiveShareClick(imMessage: IMMessage, view: View) {
        val liveService = liveService()
        // When no live service is available the tap does nothing.
        if (liveService != null) {
            val anchorId = imMessage.getAttribute("anchorId", "")
            // A missing anchorId is passed on as an empty string.
            liveService.toLiveShowDetail(anchorId, 6)
        }
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>() as ChatLiveShareNormalRowReceivedBinding
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        binding.tip.text =
            context.resources.getString(R.string.chat_live_msg_content_2, message.getAttribute("anchorNickName", ""))
        ImageLoader.getInstance().loadCornerImage(binding.cover, message.getAttribute(
            "cover", ""), 4)
        // The lambdas capture this row's message; each convert replaces them when the view is
        // recycled.
        binding.layout.setOnClickListener { v: View -> this.onLiveShareClick(message, v) }
        binding.layout.setOnLongClickListener { v: View -> this.onItemLongClick(messageInfo, v) }
    }

    override val itemViewType: Int get() {
        // The adapter sends items whose type is -16 to this provider.
        return -16
    }

    private fun onItemLongClick(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)
        // True consumes the long press, so the tap handler does not also run.
        return true
    }
}
