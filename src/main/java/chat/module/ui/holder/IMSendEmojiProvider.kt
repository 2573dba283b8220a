/*
 * Renders a sent "given emoticon" message. The emoticon image is loaded at 80 by 80, and the name
 * is shown, or a default string when it is empty. A tap opens the emoticon shop detail for the
 * message's emoticon id. When the id or name is missing, GiveEmojiHelper.emoticonGet is called
 * with the message. The long-press menu is attached outside the try block, so it is set even when
 * the steps before it throw.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageGifGiveRowSendBinding
import chat.module.ui.activity.emoticon.NewFaceShopDetailActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.GiveEmojiHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendEmojiProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_message_gif_give_row_send
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return 101
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The binding exists only because onViewHolderCreated bound the item view.
        val binding = baseViewHolder.getBinding<ChatMessageGifGiveRowSendBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        val message = messageInfo.message
        // Any exception in this block is printed and swallowed, so the steps after the failing
        // one, including the tap handler, are skipped for this bind.
        try {
            ImageLoader.getInstance().loadImage(
                binding.ivEmoticon,
                Util.getPicUrl(message.getAttribute("emoticonImgUrl", ""), 80, 80)
            )
            val emoticonId = message.getAttribute("emoticonId", "")
            val emoticonName = message.getAttribute("emoticonName", "")
            // The divider and tip are made visible on every bind.
            binding.line.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
            // An empty emoticonName falls back to the chat_emoticon_give_send string.
            binding.content.text =
                if (TextUtils.isEmpty(emoticonName)) messageInfo.chatInfo.context.getString(R.string.chat_emoticon_give_send) else emoticonName

            // Fetch the emoticon details when the message lacks them
            if (TextUtils.isEmpty(emoticonId) || TextUtils.isEmpty(emoticonName)) {
                GiveEmojiHelper.emoticonGet(messageInfo)
            }
            // The listener captures the emoticonId read during this bind.
            binding.layout.setOnClickListener {
                openEmoticonShop(emoticonId, it)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        binding.layout.setOnLongClickListener { view ->
            showMessageMenu(messageInfo, view)
        }
    }

    private fun openEmoticonShop(emoticonId: String, it: View) {
        // An empty id makes the tap do nothing.
        if (TextUtils.isEmpty(emoticonId))
            return
        // The id goes under NewFaceShopDetailActivity.EMOTION_ID, with COM_TYPE set to 1, through
        // JumpUtils.
        JumpUtils.create("/message/NewFaceShopDetailActivity").withString(
            NewFaceShopDetailActivity.EMOTION_ID,
            emoticonId
        ).withInt(NewFaceShopDetailActivity.COM_TYPE, 1)
            .navigation()
    }

    private fun showMessageMenu(data: IMMessageInfo, view: View): Boolean {
        // Returning true consumes the long press.
        IMMessageStateHelper.showStateMenu(view, data)
        return true
    }

}
