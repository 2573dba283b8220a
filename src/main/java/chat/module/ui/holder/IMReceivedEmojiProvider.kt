/*
 * Renders a received "give emoticon" message: the emoticon thumbnail, its name or a default line,
 * and a tip. If the emoticon id or name is missing, it asks GiveEmojiHelper to handle the message.
 * Tapping opens the emoticon shop detail screen for that id, and a long press opens the message
 * state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageGifGiveRowReceivedBinding
import chat.module.ui.activity.emoticon.NewFaceShopDetailActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.GiveEmojiHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.glide.image.ImageLoader

class IMReceivedEmojiProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Adapter type key for received gifted-emoticon messages.
     */
    override val itemViewType: Int
        get() = -101

    override val layoutId: Int
        get() = R.layout.chat_message_gif_give_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatMessageGifGiveRowReceivedBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        val message = messageInfo.message
        try {
            // Requests the emoticon image through Util.getPicUrl at 80 by 80.
            ImageLoader.getInstance().loadImage(binding.ivEmoticon,
                    Util.getPicUrl(message.getAttribute("emoticonImgUrl", ""), 80, 80))
            val emoticonId = message.getAttribute("emoticonId", "")
            val emoticonContent = message.getAttribute("emoticonName", "")
            binding.line.visibility = View.VISIBLE
            binding.tip.visibility = View.VISIBLE
            // An empty emoticonName falls back to the chat_emoticon_give_send string, so the row
            // never shows blank text.
            binding.content.text = if (TextUtils.isEmpty(emoticonContent)) messageInfo.chatInfo.context.getString(R.string.chat_emoticon_give_send) else emoticonContent
            // Triggers GiveEmojiHelper.emoticonGet when either the id or the name is empty, for
            // example a message that has an id but no name.
            if (TextUtils.isEmpty(emoticonId) || TextUtils.isEmpty(emoticonContent)) {
                GiveEmojiHelper.emoticonGet(messageInfo)
            }
            binding.layout.setOnClickListener { v -> openEmoticonShop(emoticonId, messageInfo, v) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layout.setOnLongClickListener { v -> showEmojiMenu(messageInfo, v) }
    }

    private fun openEmoticonShop(emoticonId: String?, messageInfo: IMMessageInfo, view: View) {
        // With no emoticon id, tapping does nothing.
        if (TextUtils.isEmpty(emoticonId)) return
        val postcard = JumpUtils.create("/message/NewFaceShopDetailActivity")
        postcard.withString(NewFaceShopDetailActivity.EMOTION_ID, emoticonId)
        postcard.withInt(NewFaceShopDetailActivity.COM_TYPE, 2)
        // Passes the chat partner's avatar URL and nickname, which chatInfo holds for the
        // conversation, along with the emoticon id and COM_TYPE 2.
        postcard.withString(NewFaceShopDetailActivity.SENDHEADIMG, messageInfo.chatInfo.chatHeadUrl)
        postcard.withString(NewFaceShopDetailActivity.SENDNAME, messageInfo.chatInfo.chatNick)
        postcard.navigation()
    }

    private fun showEmojiMenu(msg: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, msg)
        return true
    }


}
