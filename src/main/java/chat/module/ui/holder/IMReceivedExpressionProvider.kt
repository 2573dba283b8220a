/*
 * Renders a received expression (GIF) message by loading "emoticonImgUrl" into the row's image
 * view. A long press on the image opens the message state menu. The row has no tap action.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatGifRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.glide.image.ImageLoader

class IMReceivedExpressionProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Adapter type key for received expression messages.
     */
    override val itemViewType: Int
        get() = -7

    override val layoutId: Int
        get() = R.layout.chat_gif_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ChatGifRowReceivedBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // Loads the URL as stored, without the getPicUrl resizing that the gifted-emoticon row
        // uses; a missing attribute gives an empty URL.
        ImageLoader.getInstance().loadImage(binding.giChat, messageInfo.message.getAttribute("emoticonImgUrl", ""))

        binding.giChat.setOnLongClickListener { v -> showExpressionMenu(messageInfo, v) }

    }

    private fun showExpressionMenu(msg: IMMessageInfo, view: View): Boolean {
        // Consumes the long press after showing the menu.
        IMMessageStateHelper.showStateMenu(view, msg)
        return true
    }


}
