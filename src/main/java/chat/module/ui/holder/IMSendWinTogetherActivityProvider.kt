/*
 * Renders a sent card for the win-together activity. convert fills the data-bound row; a tap opens
 * that activity's web page, titled with the win_together string, and a long press opens the
 * message state menu. The click and long-click handlers live in the companion object and receive
 * everything they need as arguments.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageBindActivityRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.lib.chat.data.IMMessage

class IMSendWinTogetherActivityProvider: BaseItemProvider<IMMessageInfo>() {

    companion object {
        private fun openWinTogetherPage(context: Context, view: View) {
            // H5Utils builds the page address from the context and a fixed base address, and then
            // JumpChromeUtils opens it.
            JumpChromeUtils.toActiveH5(
                context,
                H5Utils.getH5WinTogetherActivityUrl(context, "https://app.example/#/promoteBind"),
                false,
                false,
                context.resources.getString(R.string.win_together)
            )
        }

        private fun onMessageLongClick(messageInfo: IMMessageInfo, view: View): Boolean {
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            // Returning true consumes the long press so the tap handler is not also triggered.
            return true
        }
    }

    override val layoutId: Int
        get() = R.layout.chat_message_bind_activity_row_sent
    override val itemViewType: Int
        get() = 19

    /**
     * Binds the inflated row once so convert can retrieve the binding on each rebind.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding: ChatMessageBindActivityRowSentBinding =
            baseViewHolder.getBinding<ViewDataBinding>() as ChatMessageBindActivityRowSentBinding
        val msg: IMMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        // context is read from the message at bind time but asserted non-null only when tapped, so
        // a null context throws at that moment.
        binding.layout.setOnClickListener { view ->
            openWinTogetherPage(context!!, view)
        }

        binding.layout.setOnLongClickListener { view ->
            onMessageLongClick(messageInfo, view)
        }

    }

}
