/*
 * Renders a sent red-packet message row in a multi-type chat list and routes taps on it. convert
 * first copies an optional "redPacket" JSON attribute into separate message attributes. It then
 * fills the wish text and sets the claimed or expired overlay from "redPacketState", or from
 * "is_refund" when that is empty. Taps go through openRedPacket, which acts only on successfully
 * sent messages and picks the group or one-to-one helper from the chat info. Long presses open the
 * shared message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatRedPacketSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.RedPacketProviderHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.type.IMMessageStatusType

import org.json.JSONObject

class IMSendRedPacketProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_red_packet_sent

    /**
     * Binds the data-binding class once per created holder so convert can fetch it with
     * getBinding; without it getBinding finds no binding and the !! in convert throws.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatRedPacketSentBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewDataBinding = viewHolder.getBinding<ViewDataBinding>()!!
        val binding = viewDataBinding as ChatRedPacketSentBinding

        binding.messageInfo = messageInfo
        // Applies the new messageInfo to the bound views now, before the manual view changes
        // below, rather than waiting for the next frame.
        binding.executePendingBindings()
        val message: IMMessage = messageInfo.message

        val context = messageInfo.chatInfo.context
        // The nested JSON fields are copied to flat string attributes, and the message is set back
        // on messageInfo, before anything reads them; the redPacketId read below relies on this
        // copy when only the JSON form is present. optString gives "" for a missing key, so absent
        // fields become empty attributes.
        val jsonObject: JSONObject? = message.getJSONObjectAttribute("redPacket",null)
        if (jsonObject != null) {
            message.setAttribute("total", jsonObject.optString("total"))
            message.setAttribute("oneTotal", jsonObject.optString("oneTotal"))
            message.setAttribute("moneyType", jsonObject.optString("moneyType"))
            message.setAttribute("count", jsonObject.optString("count"))
            message.setAttribute("redPacketId", jsonObject.optString("redPacketId"))
            messageInfo.setMessage(message)

        }
        val messageBody = message.imMessageBody
        // The body is cast to a text body whose content is the sender's wish; empty content shows
        // the default wish string R.string.chat_send_envelope_deqult_wish whichever way the switch
        // reads.
        val paramString = (messageBody as IMMessageTextBody).content
        if (paramString.isEmpty()) {
            if (Util.lover2018SwitchsOpen()) {
                binding.tvRedPacketMessage.text = context!!.getString(R.string.chat_send_envelope_deqult_wish)
            } else {
                binding.tvRedPacketMessage.text = context!!.getString(R.string.chat_send_envelope_deqult_wish)
            }
        } else {
            binding.tvRedPacketMessage.text = paramString
        }

        // Rows are recycled, so alpha and the status label are reset to the unclaimed look on
        // every bind before any state dims them again.
        binding.sendImageParent.alpha = 1F
        binding.tvRedPacketOpen.visibility = View.GONE

        val redPacketState = message.getAttribute("redPacketState", "")

        // A non-empty redPacketState wins and is_refund is then not read; values other than "1",
        // "2" and "3" keep the reset look. Example: redPacketState "" and is_refund "2" give alpha
        // 0.7 with the received label.
        if (!TextUtils.isEmpty(redPacketState)) {
            when (redPacketState) {
                "1" -> {
                    binding.sendImageParent.alpha = 0.7F
                    binding.tvRedPacketOpen.visibility = View.VISIBLE
                    binding.tvRedPacketOpen.text = context.resources.getString(R.string.chat_red_packet_receive)
                }
                "2" -> {
                    binding.sendImageParent.alpha = 0.7F
                    binding.tvRedPacketOpen.visibility = View.VISIBLE
                    binding.tvRedPacketOpen.text = context.resources.getString(R.string.chat_red_packet_receive_all)
                }
                "3" -> {
                    binding.sendImageParent.alpha = 0.7F
                    binding.tvRedPacketOpen.visibility = View.VISIBLE
                    binding.tvRedPacketOpen.text = context.resources.getString(R.string.chat_red_packet_expire)
                }
            }
        } else {
            val is_refund = message.getAttribute("is_refund", "")
            if (!TextUtils.isEmpty(is_refund)) {
                if (is_refund == "1") {
                    binding.sendImageParent.alpha = 0.7F
                    binding.tvRedPacketOpen.visibility = View.VISIBLE
                    binding.tvRedPacketOpen.text = context.resources.getString(R.string.chat_red_packet_expire)
                } else if (is_refund == "2") {
                    binding.sendImageParent.alpha = 0.7F
                    binding.tvRedPacketOpen.visibility = View.VISIBLE
                    binding.tvRedPacketOpen.text = context.resources.getString(R.string.chat_red_packet_receive)
                }
            }
        }

        // Read once at bind time, after the JSON copy above, and captured by the click lambda; ""
        // when the attribute is absent.
        val redPacketId = message.getAttribute("redPacketId", "")
        binding.sendImageParent.setOnClickListener {
            openRedPacket(message,messageInfo,redPacketId, it)
        }

        binding.sendImageParent.setOnLongClickListener {
            showStateMenu(messageInfo, it)
            // Returning true marks the long press as handled so it does not also fire the click
            // listener.
            true
        }
    }

    /**
     * Example: a group message with status SUCCESS goes to openRedPacketByGroup, a one-to-one one
     * to openRedPacketByNormalSend; any other status does nothing.
     */
    private fun openRedPacket(
        message: IMMessage,
        messageInfo: IMMessageInfo,
        redPacketId: String?,
        view: View?
    ) {
        // Only messages that were sent successfully can be opened
        if (message.imMessageStatusType != IMMessageStatusType.SUCCESS) {

        } else {
            if (!messageInfo.chatInfo.isGroup) {
                RedPacketProviderHelper.openRedPacketByNormalSend(redPacketId, messageInfo)

            } else {
                RedPacketProviderHelper.openRedPacketByGroup(redPacketId, messageInfo)
            }
        }
    }

    /**
     * The provider-based adapter matches this value against the type of each item to pick this
     * provider to render it.
     */
    override val itemViewType: Int
        get() = 8

    /**
     * Anchors the state menu on the pressed view; the lambda above ignores this true and returns
     * its own.
     */
    private fun showStateMenu(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)

        return true;
    }

}
