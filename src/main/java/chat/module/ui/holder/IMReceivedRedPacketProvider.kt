/*
 * Renders a received red packet message and opens it on tap. convert copies the packet fields from
 * the redPacket JSON attribute into flat message attributes and shows the wish text. It then sets
 * the status badge from redPacketState, falling back to is_refund when that is empty. The tap
 * handler uses the redPacketId read at bind time and calls RedPacketProviderHelper, with a
 * separate variant for one-to-one and group chats.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatRedPacketRecvBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.RedPacketProviderHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.type.IMMessageStatusType

/**
 * 接收红包消息
 */
class IMReceivedRedPacketProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int get() {
        return -8
    }

    override val layoutId: Int get() {
        return R.layout.chat_red_packet_recv
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(
            viewHolder.itemView
        )
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>()!!
        val messageBinding = binding as ChatRedPacketRecvBinding
        messageBinding.setMessageInfo(messageInfo)
        messageBinding.executePendingBindings()

        val message = messageInfo.message!!
        val context = messageInfo.chatInfo.context
        // Each bind overwrites total, oneTotal, moneyType, count and redPacketId from the nested
        // object, and optString turns a missing key into "". For example, {"redPacketId":"abc"}
        // stores "abc" and sets the other four to "".
        val redPacketInfo = message.getJSONObjectAttribute("redPacket", null)
        if (redPacketInfo != null) {
            message.setAttribute("total", redPacketInfo.optString("total"))
            message.setAttribute("oneTotal", redPacketInfo.optString("oneTotal"))
            message.setAttribute("moneyType", redPacketInfo.optString("moneyType"))
            message.setAttribute("count", redPacketInfo.optString("count"))
            message.setAttribute("redPacketId", redPacketInfo.optString("redPacketId"))
            messageInfo.setMessage(message)
        }

        // The cast throws for any body that is not a text body; an empty text shows the default
        // wish string.
        val content = (message.getImMessageBody() as IMMessageTextBody).content
        if (content.isEmpty()) {
            if (Util.lover2018SwitchsOpen()) {
                messageBinding.tvRedPacketMessage.text = context!!.getString(R.string.chat_send_envelope_deqult_wish)
            } else {
                messageBinding.tvRedPacketMessage.text = context!!.getString(R.string.chat_send_envelope_deqult_wish)
            }
        } else {
            messageBinding.tvRedPacketMessage.text = content
        }

        // The row is reset to the plain look first because rows are reused; the branches below
        // change it only for known state values.
        messageBinding.sendImageParent.alpha = 1f
        messageBinding.tvRedPacketOpen.visibility = View.GONE

        val redPacketState = message.getAttribute("redPacketState", "")
        // A non-empty redPacketState decides alone. "1" shows the receive text, "2" the
        // receive-all text and "3" the expired text, each at 0.7 alpha. Any other value, such as
        // "4", keeps the reset look.
        if (!TextUtils.isEmpty(redPacketState)) {
            when (redPacketState) {
                "1" -> {
                    messageBinding.sendImageParent.alpha = .7f
                    messageBinding.tvRedPacketOpen.visibility = View.VISIBLE
                    messageBinding.tvRedPacketOpen.text =
                        context!!.resources.getString(R.string.chat_red_packet_receive)
                }
                "2" -> {
                    messageBinding.sendImageParent.alpha = .7f
                    messageBinding.tvRedPacketOpen.visibility = View.VISIBLE
                    messageBinding.tvRedPacketOpen.text =
                        context!!.resources.getString(R.string.chat_red_packet_receive_all)
                }
                "3" -> {
                    messageBinding.sendImageParent.alpha = .7f
                    messageBinding.tvRedPacketOpen.visibility = View.VISIBLE
                    messageBinding.tvRedPacketOpen.text =
                        context!!.resources.getString(R.string.chat_red_packet_expire)
                }
            }
        } else {
            // is_refund is read only when redPacketState is empty. Here "1" maps to the expired
            // text and "2" to the receive text, which differs from redPacketState's mapping.
            val isState = message.getAttribute("is_refund", "")
            if (!TextUtils.isEmpty(isState)) {
                when (isState) {
                    "1" -> {
                        messageBinding.sendImageParent.alpha = .7f
                        messageBinding.tvRedPacketOpen.visibility = View.VISIBLE
                        messageBinding.tvRedPacketOpen.text =
                            context!!.resources.getString(R.string.chat_red_packet_expire)
                    }
                    "2" -> {
                        messageBinding.sendImageParent.alpha = .7f
                        messageBinding.tvRedPacketOpen.visibility = View.VISIBLE
                        messageBinding.tvRedPacketOpen.text =
                            context!!.resources.getString(R.string.chat_red_packet_receive)
                    }
                }
            }
        }

        // This is read after the copy above, so when the redPacket object exists its redPacketId
        // is the one used until the next bind.
        val redPacketId = message.getAttribute("redPacketId", "")
        messageBinding.sendImageParent.setOnClickListener {
            openRedPacket(message, messageInfo, redPacketId, it)
        }

        messageBinding.sendImageParent.setOnLongClickListener {
            IMMessageStateHelper.showStateMenu(it, messageInfo)
            true
        }
    }

    /**
     * A tap does nothing unless the message status is SUCCESS. Otherwise it opens the packet
     * through the one-to-one helper for non-group chats and through the group helper for group
     * chats.
     */
    private fun openRedPacket(
        message: IMMessage,
        messageInfo: IMMessageInfo,
        id: String,
        it: View?
    ) {
        if (message.getImMessageStatusType() != IMMessageStatusType.SUCCESS) {
            return
        }

        if (!messageInfo.chatInfo.isGroup) {
            RedPacketProviderHelper.openRedPacketByNormalReceived(id, messageInfo)
        } else {
            RedPacketProviderHelper.openRedPacketByGroup(id, messageInfo)
        }
    }
}
