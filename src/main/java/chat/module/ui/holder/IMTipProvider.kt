/*
 * Renders system hint rows in a chat, such as group changes, red-packet receipts, recalls and mute
 * notices. convert reads the messagetype attribute and picks a localized string for each known
 * code. Where the string has a placeholder, it fills in a name. It then hands the text, the name
 * and a color to GaGaTextUtils.convertHintMsgToSpanned to build the displayed hint. Visibility is
 * reset on every bind because one code can hide the whole row, and recycled views would otherwise
 * stay hidden.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatHintRowBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.IMMessageUtil
import chat.module.utils.GaGaTextUtils

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody

class IMTipProvider: BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_hint_row
    /**
     * View type key under which the adapter selects this provider for hint messages.
     */
    override val itemViewType: Int
        get() = 11

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the inflated row once so convert can retrieve the binding on each rebind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding: ChatHintRowBinding = baseViewHolder.getBinding<ViewDataBinding>() as ChatHintRowBinding
        val message: IMMessage = messageInfo.message
        val chatInfo = messageInfo.chatInfo
        val context = messageInfo.chatInfo.context

        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        var content = ""
        var nickname: String? = ""
        // Default color passed along with nickname; the red-packet branch replaces it.
        var twoColor = "#617DF5"
        val messagetype = message.getAttribute("messagetype", "")

        // Resets every view that the red-packet branch may show or hide, because recycled rows
        // keep the previous message's visibility.
        binding.ivChatHitRowRedPacket.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
        binding.tvChatSysmessageHint.visibility = View.VISIBLE
        binding.timeSent.dataTime.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(messagetype)) {
            when (messagetype) {
                "2010" -> {
                    val targetGagaId = message.getAttribute("gagaid", "")
                    // Compares the joined member's id with the current user's. getCurrentGagaInfo
                    // is asserted non-null, so it throws when no user info is loaded. A match
                    // shows the self-join text; otherwise the nickname fills the joined-group
                    // string.
                    content = if (TextUtils.equals(targetGagaId, BaseManager.getCurrentGagaInfo()!!.gagaId)) {
                        context!!.resources.getString(R.string.chat_group_add_hint)
                    } else {
                        nickname = message.getAttribute("nickname", "")
                        String.format(context!!.resources.getString(R.string.chat_have_joined_group), nickname)
                    }
                }
                "2011" -> {
                    nickname = message.getAttribute("groupname", "")
                    content =
                        String.format(context!!.resources.getString(R.string.chat_change_group_name), nickname)
                }
                "2012" -> {
                    content = context!!.resources.getString(R.string.chat_change_group_des)
                }
                "2013" -> {
                    content = context!!.resources.getString(R.string.chat_change_group_avatar)
                }
                "2017" -> {
                    content = context!!.resources.getString(R.string.chat_change_group_notice)
                }

                "41" -> {
                    content = if (IMMessageUtil.isSendMessage(message)) {
                        // This branch reads the provider's own context rather than the message's
                        // chat context.
                        this.context.getString(R.string.chat_chatting_tip)
                    } else {
                        this.context.getString(R.string.chat_chatting_message_receive)
                    }
                }
                "2015", "27" -> {
                    // Both red-packet codes show the packet icon. The text depends on code and
                    // direction: sent 2015 uses the own-packet string, and sent 27 formats
                    // otherNickName and appends the red-packet word. Received packets format the
                    // sender's nickname and append the same word.
                    binding.ivChatHitRowRedPacket.visibility = View.VISIBLE
                    if (IMMessageUtil.isSendMessage(message)) {
                        if (TextUtils.equals(messagetype, "2015")) {
                            content = this.context.resources.getString(R.string.chat_you_received_self_red_packet)
                        } else {
                            val strSent = this.context.resources.getString(R.string.chat_received_other_red_packet)
                            // nickname is reassigned to the red-packet word, so that word, not the
                            // person's name, is what gets passed with the color.
                            nickname = this.context.resources.getString(R.string.chat_red_packet)
                            content = String.format(strSent, message.getAttribute("otherNickName", ""))
                            content += nickname
                        }
                    } else {
                        val strSent = this.context.resources.getString(R.string.chat_received_your_red_packet)
                        nickname = this.context.resources.getString(R.string.chat_red_packet)
                        content = String.format(strSent, message.getAttribute("nickname", ""))
                        content += nickname
                    }
                    twoColor = "#D33B36"

                    //红包 专门订制
                    if (messagetype == "2015") {
                        // A 2015 row is shown only when the current user's id equals
                        // redPacketGaGaHiId. Otherwise the row, hint and time are all GONE, though
                        // content is still computed and set below.
                        if (BaseManager.getCurrentGagaInfo()!!.gagaId == message.getAttribute(
                                "redPacketGaGaHiId",
                                ""
                            )
                        ) {
                            binding.root.visibility = View.VISIBLE
                            binding.tvChatSysmessageHint.visibility = View.VISIBLE
                            binding.timeSent.dataTime.visibility = View.VISIBLE
                        } else {
                            binding.root.visibility = View.GONE
                            binding.tvChatSysmessageHint.visibility = View.GONE
                            binding.timeSent.dataTime.visibility = View.GONE
                        }
                    }
                }
                "35" -> {
                    // For a recall, own messages use a fixed string, while others format the
                    // sender's nickname into the recall string.
                    if (IMMessageUtil.isSendMessage(message)) {
                        content = this.context.resources.getString(R.string.chat_msg_recall_by_self)
                    } else {
                        content = this.context.resources.getString(R.string.chat_msg_recall_by_user)
                        nickname = message.getAttribute("nickname", "")
                        content = String.format(content, nickname)
                    }
                }
                "39" -> {
                    nickname = chatInfo.chatNick
                    // Uses the chat partner's nick from chatInfo, passed as a format argument to
                    // getString.
                    content = this.context.getString(R.string.chat_give_bubble_success, nickname)
                }
                "2016" -> {
                    // isShield defaults to false, so a missing attribute shows the unshield text.
                    val isShield = message.getBooleanAttribute("isShield", false)
                    content = context!!.resources.getString(
                        if (isShield) {
                            R.string.chat_group_message_shield
                        } else {
                            R.string.chat_group_message_unshield
                        }
                    )
                }
                "2018" -> {
                    // The body must be an IMMessageTextBody, or the cast throws; its content holds
                    // the action code.
                    val textBody = message.imMessageBody as IMMessageTextBody
                    val type = textBody.content

                    nickname = message.getAttribute("operated_userNickName", "")

                    // A value of 1 mutes and 0 unmutes the named member; any other value is
                    // treated as removal from the group.
                    when {
                        TextUtils.equals("1", type) -> { //禁言
                            content = context!!.resources.getString(R.string.chat_members_mute_by_group_owner, nickname)
                        }
                        TextUtils.equals("0", type) -> { //解除禁言
                            content = context!!.resources.getString(R.string.chat_members_unmute_by_group_owner, nickname)
                        }
                        else -> { //踢人
                            content = context!!.resources.getString(R.string.chat_members_remove_by_group_owner, nickname)
                        }
                    }
                }
                "2019" -> {
                    val textBody =  message.imMessageBody as IMMessageTextBody
                    val type: String = textBody.content
                    // Group-wide mute: 1 and 0 pick the mute or unmute text, and any other value
                    // returns before the hint text is touched.
                    when {
                        TextUtils.equals("1", type) -> { //禁言
                            content = context!!.resources.getString(R.string.chat_group_owner_mute_all_members)
                        }
                        TextUtils.equals("0", type) -> {
                            content = context!!.resources.getString(R.string.chat_group_owner_unmute_all_members)
                        }
                        else -> {
                            return
                        }
                    }
                }
                else -> {
                    // Unknown codes show the body text as is, but only for text bodies; other
                    // bodies return without changing the hint.
                    val body = message.imMessageBody
                    if (body !is IMMessageTextBody) {
                        return
                    }
                    content = body.content
                }
            }
        }
        // The text is updated only when content is non-empty. nickname may still be empty, as with
        // the group description, avatar and notice codes.
        if (!TextUtils.isEmpty(content)) {
            binding.tvChatSysmessageHint.text =
                GaGaTextUtils.convertHintMsgToSpanned(content, nickname, twoColor)
        }
    }
}
