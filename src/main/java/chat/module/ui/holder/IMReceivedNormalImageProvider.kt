/*
 * Renders a received picture message row in the chat list and wires its taps. onViewHolderCreated
 * attaches a data binding to each new row view, and convert, run on every bind, pushes the
 * IMMessageInfo into that binding and then fills the picture by body type: an image body uses its
 * remote URL, and a text body uses the fileRemotePath attribute. A long press on the picture opens
 * the message state menu for either body type.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatPictureRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.holder.help.ProviderHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody

/**
 * 接收图片消息
 */
class IMReceivedNormalImageProvider : BaseItemProvider<IMMessageInfo>() {
    /**
     * The adapter routes items with this view type to this provider, so it must differ from the
     * types of the other providers in this package, such as -13, -8 and -10.
     */
    override val itemViewType: Int get() {
        return -4
    }

    override val layoutId: Int get() {
        return R.layout.chat_picture_row_received
    }

    /**
     * Binding each created holder here is what lets convert read a non-null binding through
     * getBinding; without it, the !! in convert throws.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(
            viewHolder.itemView
        )
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ViewDataBinding>()!!
        val messageBinding = binding as ChatPictureRowReceivedBinding
        messageBinding.setMessageInfo(messageInfo)
        messageBinding.executePendingBindings()

        val message = messageInfo.message!!
        val chatInfo = messageInfo.chatInfo
        if (message.imMessageBody is IMMessageImageBody) {
            // This is read at bind time and captured by the click lambda, so a later change only
            // takes effect after a rebind; a missing attribute counts as "0".
            val imgState = message.getAttribute("imgState", "0")
            val imMessageBody = message.getImMessageBody()
            val body = imMessageBody as IMMessageImageBody
            if (!TextUtils.isEmpty(body.remoteUrl)) {
                ImageProviderHelper.showImage(messageInfo.message!!, body.remoteUrl, messageBinding.sendImageContent)
            }
            messageBinding.sendImageParent.setOnClickListener {
                // A missing key gives an empty id, which sends the tap to the openImg branch
                // below.
                val hxMsgId = if (message.getExtraMsg().containsKey("hxMsgId")) {
                    message.getExtraMsg().get("hxMsgId") as String?
                } else {
                    ""
                }
                // Only one-to-one chats that are not gaga or service chats take the status path,
                // so a group chat with an id still opens the image directly.
                if (!TextUtils.isEmpty(hxMsgId) && !chatInfo.isGaga && !chatInfo.isGroup && !chatInfo.isService) {
                    ProviderHelper.IMImageMessageStatus(chatInfo, message, hxMsgId)
                } else {
                    // 非原图状态时打开模糊处理后的图片
                    ProviderHelper.openImg(
                        message.getMsgId(),
                        "",
                        if (TextUtils.equals("0", imgState)) body.remoteUrl
                        else body.remoteUrl + "?imageMogr2/blur/5x5",
                        "",
                        "",
                        0,
                        0
                    )
                }
            }
        } else if (message.imMessageBody is IMMessageTextBody) {
            val fileRemotePath: String =
                message.getAttribute("fileRemotePath", "")
            // fileRemotePath is used for display and for the tap with no emptiness check, unlike
            // remoteUrl above.
            ImageProviderHelper.showImage(messageInfo.message!!, fileRemotePath, messageBinding.sendImageContent)
            messageBinding.sendImageParent.setOnClickListener {
                ProviderHelper.openImg("", "", fileRemotePath, "", "", 0, 0)
            }
        }

        messageBinding.sendImageParent.setOnLongClickListener {
            IMMessageStateHelper.showStateMenu(it, messageInfo)
            true
        }
    }
}
