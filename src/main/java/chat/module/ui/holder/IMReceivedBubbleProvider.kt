/*
 * Renders a received chat-bubble gift row that shows the bubble image and lets the user apply that
 * bubble. Tapping the use button shows a loading dialog and posts bubbleId to bubbleUse. Either
 * callback dismisses the dialog before toasting the outcome, and a long press opens the message
 * state menu. The chat context must be a BaseGaGaActivity for the dialog calls.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatMessageBubbleGiveRowReceivedBinding
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.BasePojo
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader

class IMReceivedBubbleProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Items with view type 102 are drawn by this provider.
     */
    override val itemViewType: Int
        get() = 102

    override val layoutId: Int
        get() = R.layout.chat_message_bubble_give_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatMessageBubbleGiveRowReceivedBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        val chatInfo: ChatInfo = messageInfo.chatInfo
        val message: IMMessage = messageInfo.message
        // Image loading and the tap listener are wrapped together, so an exception from either is
        // only printed and the row stays bound.
        try {
            ImageLoader.getInstance().loadImage(binding.ivBubble,message.getAttribute("bubbleUrl" , ""))
            val bubbleId = message.getAttribute("bubbleId" , "")
            binding.tvUse.setOnClickListener {
                this@IMReceivedBubbleProvider.run {
                    onUseBubbleClick(chatInfo, bubbleId, it)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        // run returns showMessageStateMenu's true, which marks the long press as consumed.
        binding.relAll.setOnLongClickListener {
            this@IMReceivedBubbleProvider.run {
                showMessageStateMenu(messageInfo, it)
            }
        }
    }

    private fun onUseBubbleClick(chatInfo: ChatInfo, bubbleId: String, it: View?) {
        (chatInfo.context as BaseGaGaActivity<*, *>).showDialog("")
        // The loading dialog is dismissed in both onFailure and onSuccess; without either call it
        // would stay on screen after that outcome.
        MessagesApi.getInstance().bubbleUse(bubbleId, object : ApiCallback<BasePojo>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: BasePojo?) {
                (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                // Status 0 reads ChatApi's myBubble without keeping the value and toasts
                // chat_use_success. Other statuses toast the server's msg, which is null when the
                // response is null.
                if (status == 0) {
                    // 气泡正在使用
                    ChatApi.get().myBubble
                    CustomToast.showMessage(chatInfo.context.resources.getString(R.string.chat_use_success))
                } else {
                    CustomToast.showMessage(response?.msg)
                }
            }

        })
    }

    private fun showMessageStateMenu(info: IMMessageInfo, view: View?): Boolean {
        IMMessageStateHelper.showStateMenu(view!!, info)
        return true
    }

}
