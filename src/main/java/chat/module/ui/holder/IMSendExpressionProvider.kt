/*
 * Renders a sent expression message. It loads the URL from the message's "emoticonImgUrl"
 * attribute into giChat as it is given, and a long press on that image opens the message state
 * menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatGifRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendExpressionProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_gif_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return 7
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The binding exists only because onViewHolderCreated bound the item view.
        val binding = viewHolder.getBinding<ChatGifRowSentBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // The URL is passed unchanged, and an absent attribute passes an empty string to the
        // loader.
        ImageLoader.getInstance().loadImage(
            binding.giChat, messageInfo.message.getAttribute("emoticonImgUrl", "")
        )

        // The long-press handler is attached to the image view itself.
        binding.giChat.setOnLongClickListener {
            showMessageMenu(messageInfo, it)
        }
    }

    private fun showMessageMenu(data: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, data)
        // Returning true consumes the long press, so it is not handled further.
        return true
    }

}
