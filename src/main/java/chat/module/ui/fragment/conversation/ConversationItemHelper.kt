/*
 * Builds the one-line preview text for a conversation list row, plus the helpers that feed it. An
 * Activity held through a weak reference and set by init is the only source of resource strings,
 * so init must run before any getter or setChatHistoryText call that needs text. getLastMessage
 * picks which message a row should preview and can skip trailing entries in the cached history.
 * setChatHistoryText turns that message into a label chosen by block state, noticeType, the
 * messagetype attribute and the message kind, then passes it through
 * chat.module.manager.IMManager.getConversationHistory for the final text. The two group-system
 * properties read the newest group message for the current user from the local database and turn
 * its messagetype into a sentence.
 */
package chat.module.ui.fragment.conversation

import android.app.Activity
import android.text.TextUtils
import android.widget.TextView
import chat.module.R
import chat.module.ui.help.chat.ChatUtils
import chat.module.utils.GaGaTextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.LangManger
import com.dalvotor.gaga.base.sys.db.GaGaDBManager
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType
import java.lang.ref.WeakReference

/**
 * Singleton, so weakReferenceActivity is shared by every caller, and the most recent init call
 * applies to all rows.
 */
object ConversationItemHelper {
    /**
     * Null until init runs. getResourcesString and the direct getString calls below dereference it
     * with !!, so a missing init or a collected Activity ends in a NullPointerException.
     */
    var weakReferenceActivity: WeakReference<Activity>? = null
    /**
     * Recomputed on every read. Each access queries the database again, keyed by the current
     * user's imUser, and nothing is cached.
     */
    val groupSystemLastMessage: IMMessage
        get() {
            val gagaId = BaseManager.getCurrentGagaInfo().imUser
            return GaGaDBManager.getInstance().getLastGroupMessage(gagaId)
        }
    /**
     * Returns an empty string when messagetype is null or is not one of the six listed codes.
     * Example: messagetype 2006, nickname A and groupname G give A, a space, the request text, a
     * space, then G. Only 2006 adds spaces; the other codes join the parts directly.
     */
    val groupSystemMessageContent: String?
        get() {
            val gm_system_conv_msg = groupSystemLastMessage
            var msgContent = ""
            // A message with no messagetype attribute falls back to 2005 and is shown as an
            // invite. nickname and groupname fall back to empty, so missing names simply drop out
            // of the sentence.
            val messagetype = gm_system_conv_msg.getAttribute("messagetype", "2005")
            val fromName = gm_system_conv_msg.getAttribute("nickname", "")
            val groupName = gm_system_conv_msg.getAttribute("groupname", "")
            if (messagetype != null) {
                when (messagetype) {
                    "2005" -> msgContent =
                        groupName + getResourcesString(R.string.chat_group_invite_msg)
                    "2006" -> msgContent =
                        fromName + " " + getResourcesString(R.string.chat_group_request_msg) + " " + groupName
                    "2007" -> msgContent =
                        fromName + getResourcesString(R.string.chat_group_exit_msg) + groupName
                    "2008" -> msgContent =
                        getResourcesString(R.string.chat_group_disband_msg) + groupName
                    "2009" -> {
                        // Here the resource is a format pattern with groupName as its argument,
                        // while the other codes build the sentence by concatenation.
                        val tip = getResourcesString(R.string.chat_group_delete_chat_msg)
                        msgContent = String.format(tip, groupName)
                    }
                    "2014" -> msgContent = getResourcesString(R.string.chat_you_are_group)
                }
            }
            return msgContent
        }

    /**
     * Chooses which message a conversation row should preview for userId. The candidate comes from
     * IMChatManager.getLastMessage. When the candidate's messagetype is 0, 2005, 2006 or 2007, the
     * cached list is walked backwards to find an older entry of another type. If no entry
     * qualifies, the original candidate is returned unchanged. Example: cached types [1, own 2015,
     * 2005] with candidate 2005; index 1 is skipped as the user's own 2015, and index 0 has type
     * 1, so it is returned.
     */
    fun getLastMessage(userId: String): IMMessage? {
        val msgs: List<IMMessage>? =
            IMChatManager.getInstance().pullMessagesFromCache(userId)
        // An empty or missing cache returns null, even if IMChatManager could still report a last
        // message.
        if (msgs == null || msgs.size <= 0) return null
        var lastMsg: IMMessage? = IMChatManager.getInstance().getLastMessage(userId)
        // A null candidate gets an empty type, which matches no case, so the method returns null.
        val messagetype = if (lastMsg != null) lastMsg.getAttribute("messagetype", "") else ""
        if (messagetype != null) {
            when (messagetype) {
                "0", "2005", "2006", "2007" -> {
                    // The walk begins one before the end of the list, so the final cached entry is
                    // never examined.
                    var i = msgs.size - 2
                    while (i >= 0) {
                        // An entry is skipped when it is a 2015 whose redPacketGaGaHiId equals the
                        // current user's gagaId. It is also skipped when its type is one of the
                        // same four codes that started the walk.
                        val ageType = msgs[i].getAttribute("messagetype", "")
                        //自己的不算
                        if (ageType != "2015" || (BaseManager.getCurrentGagaInfo().gagaId != (msgs[i].getAttribute(
                                "redPacketGaGaHiId",
                                ""
                            )))
                        ) {
                            if (ageType != "0"
                                && ageType != "2007" &&
                                ageType != "2006" && ageType != "2005"
                            ) {
                                // The first entry that passes both checks replaces the candidate
                                // and ends the search.
                                lastMsg = msgs[i]
                                break
                            }
                        }
                        --i
                    }
                }
            }
        }
        // The result is either the IMChatManager candidate or an element of the cached list.
        return lastMsg
    }

    /**
     * Both the reference and the Activity it holds are force-unwrapped. This throws if init was
     * never called, was passed null, or the Activity has been garbage-collected.
     */
    fun getResourcesString(strId: Int): String {
        return weakReferenceActivity!!.get()!!.resources.getString(strId)
    }

    /**
     * Returns the object itself so a caller can chain, as in init(ref).setChatHistoryText(...).
     * Passing null clears the reference, and every later string lookup then throws.
     */
    fun init(activity: WeakReference<Activity>?): ConversationItemHelper {
        weakReferenceActivity = activity
        return this
    }

    /**
     * Writes the preview for one row into chat_history. Checks run in a fixed order: blocked
     * message, then a non-empty noticeType, then messagetype 35, then message kind and
     * messagetype. Whatever text a branch leaves is rewritten at the end through
     * getConversationHistory, so every branch's output goes through that call. gagaid is compared
     * only in case 2010, and nickname fills only the 31, 38 and 39 templates.
     */
    fun setChatHistoryText(
        viewHolder: BaseViewHolder,
        chat_history: DalvotorTextView,
        conversation: IMConversation,
        lastMessage: IMMessage?,
        gagaid: String,
        nickname: String
    ) {
        // A null message skips all formatting, including the final getConversationHistory pass,
        // and leaves an empty preview.
        if (lastMessage != null) {
            // Read once and used for both the recall check and the TEXT switch below.
            val dbStatus = lastMessage.getAttribute("messagetype", "")
            // Blocking takes priority over every other rule, so a blocked message never shows its
            // content or type label.
            if (ChatUtils.getInstance().messageIsBlock(lastMessage)) {
                //黑名单的消息
                chat_history.text = getResourcesString(R.string.chat_group_block_tips)
            } else if (!TextUtils.isEmpty(lastMessage.getAttribute("noticeType", ""))) {
                // getDisplayContent receives the Activity without a !! check, unlike
                // getResourcesString. SmileUtils turns the result into a spannable, and SPANNABLE
                // mode keeps those spans in the view.
                val span = SmileUtils.getMessage(
                    GaGaTextUtils.getDisplayContent(
                        weakReferenceActivity!!.get(),
                        lastMessage
                    )
                )
                chat_history.setText(span, TextView.BufferType.SPANNABLE)
            } else {
                // Code 35 is checked before the kind switch, so it applies to every IMMessageType.
                if (dbStatus == "35") {
                    var msg: String
                    // The sender is told apart by comparing from with the current IM id. The same
                    // comparison picks own or other wording in cases 31, 38, 39, 40 and 41.
                    if (TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                        msg = getResourcesString(R.string.chat_msg_recall_by_self)
                    } else {
                        val tip = getResourcesString(R.string.chat_msg_recall_by_user)
                        msg = String.format(tip, lastMessage.getAttribute("nickname", ""))
                    }
                    chat_history.text = msg
                } else {
                    // Only TEXT messages are split further by messagetype. VIDEO, VOICE and IMAGE
                    // get a bracketed kind label, and any other kind gets the not-supported label.
                    when (lastMessage.getImMessageType()) {
                        IMMessageType.TEXT -> {
                            when (dbStatus) {
                                "8", "37" -> {
                                    // Codes 8, 37 and 2004 switch the view to show mode 1 here.
                                    // The final step sets the same mode for every branch anyway.
                                    chat_history.setShowMode(1)
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_emoji_name) + "]"
                                }
                                "25", "2015", "26", "27" -> {
                                    // Codes 25, 26, 27 and 2015 share the red packet label and
                                    // never get a sender prefix, unlike 2003 below.
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_gaga_red_packet) + "]"
                                }
                                "90", "91", "92", "2020", "2021", "2022" -> {
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_link) + "]"
                                }
                                "94" -> {
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.win_together) + "]"
                                }
                                "601", "602", "30" -> {
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_gift_gaga) + "]"
                                }
                                "31" -> {
                                    // The try guards the String.format calls. If one throws, the
                                    // stack trace is printed and chat_history keeps the text it
                                    // already held, which still goes through the final
                                    // getConversationHistory step.
                                    try {
                                        if (TextUtils.equals(
                                                lastMessage.from,
                                                IMManager.getInstance().currentImId
                                            )
                                        ) {
                                            // total comes from the message attribute, but the name
                                            // is the nickname argument, not the message's own
                                            // nickname. Example: nickname Li and total 5 fill the
                                            // two placeholders of the sender or receiver template,
                                            // in that order.
                                            val total = lastMessage.getAttribute("total", "")
                                            val content = String.format(
                                                getResourcesString(R.string.chat_reward_content_h),
                                                nickname,
                                                total
                                            )
                                            chat_history.text = content
                                        } else {
                                            val total = lastMessage.getAttribute("total", "")
                                            val content = String.format(
                                                getResourcesString(R.string.chat_reward_content_other_h),
                                                nickname,
                                                total
                                            )
                                            chat_history.text = content
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "38" -> {
                                    try {
                                        if (TextUtils.equals(
                                                lastMessage.from,
                                                IMManager.getInstance().currentImId
                                            )
                                        ) {
                                            // Resources.getString with a format argument fills the
                                            // template with the nickname parameter. This skips
                                            // getResourcesString but still requires a non-null
                                            // reference and Activity.
                                            chat_history.text = weakReferenceActivity!!.get()!!.resources.getString(
                                                R.string.chat_give_emoticon_success,
                                                nickname
                                            )
                                        } else {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_give_you_expression_mine)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "39" -> {
                                    try {
                                        if (TextUtils.equals(
                                                lastMessage.from,
                                                IMManager.getInstance().currentImId
                                            )
                                        ) {
                                            // Activity.getString fills the bubble template with
                                            // the nickname parameter. It has the same non-null
                                            // requirements as getResourcesString.
                                            chat_history.text = weakReferenceActivity!!.get()!!.getString(
                                                R.string.chat_give_bubble_success,
                                                nickname
                                            )
                                        } else {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_bubble_give_receive)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "40" -> {
                                    try {
                                        // When the burn switch is off, a type 40 message shows a
                                        // plain picture label, whoever sent it.
                                        if (!Util.burnSwitch()) {
                                            chat_history.text =
                                                "[" + getResourcesString(R.string.chat_picture) + "]"
                                        } else if (TextUtils.equals(
                                                lastMessage.from,
                                                IMManager.getInstance().currentImId
                                            )
                                        ) {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_give_burn_success)
                                        } else {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_send_burn_pic_content)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "41" -> {
                                    try {
                                        if (TextUtils.equals(
                                                lastMessage.from,
                                                IMManager.getInstance().currentImId
                                            )
                                        ) {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_chatting_tip)
                                        } else {
                                            chat_history.text =
                                                getResourcesString(R.string.chat_chatting_message_receive)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                "50" -> {
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_gaga_card) + "]"
                                }
                                "200" -> {
                                    chat_history.text =
                                        ("[" + getResourcesString(R.string.chat_link) + "]"
                                                + getResourcesString(R.string.chat_live_msg_content))
                                }
                                "301" -> {
                                    // The prefix is added only in group chats and only for
                                    // messages from someone else. The user's own group messages
                                    // and all single chats show just the bracketed label. The
                                    // local nickname below shadows the parameter, so the prefix is
                                    // the message's nickname attribute. Example: a group voice
                                    // message from Li shows Li:[voice label].
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        val nickname = lastMessage.getAttribute("nickname", "")
                                        chat_history.text =
                                            nickname + ":[" + getResourcesString(R.string.chat_voice) + "]"
                                    } else {
                                        chat_history.text =
                                            "[" + getResourcesString(R.string.chat_voice) + "]"
                                    }
                                }
                                "191" -> {
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        val nickname = lastMessage.getAttribute("nickname", "")
                                        // The prefix is joined before SmileUtils runs, so it
                                        // becomes part of the same spannable as the display
                                        // content.
                                        val span2 = SmileUtils.getMessage(
                                            nickname + ":" + GaGaTextUtils.getDisplayContent(
                                                weakReferenceActivity!!.get(),
                                                lastMessage
                                            )
                                        )
                                        chat_history.setText(span2, TextView.BufferType.SPANNABLE)
                                    } else {
                                        val span1 = SmileUtils.getMessage(
                                            GaGaTextUtils.getDisplayContent(
                                                weakReferenceActivity!!.get(),
                                                lastMessage
                                            )
                                        )
                                        chat_history.setText(span1, TextView.BufferType.SPANNABLE)
                                    }
                                }
                                "192" -> {
                                    // 192 never gets a nickname prefix, even in group chats from
                                    // others.
                                    val span = SmileUtils.getMessage(
                                        GaGaTextUtils.getDisplayContent(
                                            weakReferenceActivity!!.get(),
                                            lastMessage
                                        )
                                    )
                                    chat_history.setText(span, TextView.BufferType.SPANNABLE)
                                }
                                "2000" -> {
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        val nickname = lastMessage.getAttribute("nickname", "")
                                        val span2 = SmileUtils.getMessage(
                                            nickname + ":" + GaGaTextUtils.getDisplayContent(
                                                weakReferenceActivity!!.get(),
                                                lastMessage
                                            )
                                        )
                                        chat_history.setText(span2, TextView.BufferType.SPANNABLE)
                                    } else {
                                        val span1 = SmileUtils.getMessage(
                                            GaGaTextUtils.getDisplayContent(
                                                weakReferenceActivity!!.get(),
                                                lastMessage
                                            )
                                        )
                                        chat_history.setText(span1, TextView.BufferType.SPANNABLE)
                                    }
                                }
                                "2001" -> {
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        val nickname = lastMessage.getAttribute("nickname", "")
                                        chat_history.text =
                                            nickname + ":[" + getResourcesString(R.string.chat_voice) + "]"
                                    } else {
                                        chat_history.text =
                                            "[" + getResourcesString(R.string.chat_voice) + "]"
                                    }
                                }
                                "2002" -> {
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        val nickname = lastMessage.getAttribute("nickname", "")
                                        chat_history.text =
                                            nickname + ":[" + getResourcesString(R.string.chat_picture) + "]"
                                    } else {
                                        chat_history.text =
                                            "[" + getResourcesString(R.string.chat_picture) + "]"
                                    }
                                }
                                "2003" -> {
                                    // Starts empty, so single chats and the user's own messages
                                    // get no prefix. The red packet label is always appended.
                                    var msg = ""
                                    if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        // 群聊
                                        msg = lastMessage.getAttribute("nickname", "") + ":"
                                    }
                                    chat_history.text =
                                        (msg + "["
                                                + getResourcesString(R.string.chat_gaga_red_packet) + "]")
                                }
                                "2004" -> {
                                    chat_history.setShowMode(1)
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.chat_emoji_name) + "]"
                                }
                                "2010" -> {
                                    val msgContent1: String
                                    // Compares the gagaid argument, not the message sender, with
                                    // the current user's gagaId. A match shows the add hint;
                                    // otherwise the joined template is filled with the message's
                                    // nickname.
                                    msgContent1 = if (TextUtils.equals(gagaid, BaseManager.getCurrentGagaInfo().gagaId)) {
                                        getResourcesString(R.string.chat_group_add_hint)
                                    } else {
                                        val tip = getResourcesString(R.string.chat_have_joined_group)
                                        String.format(tip, lastMessage.getAttribute("nickname", ""))
                                    }
                                    chat_history.text = msgContent1
                                }
                                "2011" -> {
                                    // groupname fills the change-name template. A missing
                                    // attribute fills it with an empty string.
                                    val tipchngeName =
                                        getResourcesString(R.string.chat_change_group_name)
                                    val groupNames =
                                        String.format(tipchngeName, lastMessage.getAttribute("groupname", ""))
                                    chat_history.text = groupNames
                                }
                                "2012" -> {
                                    chat_history.text =
                                        getResourcesString(R.string.chat_change_group_des)
                                }
                                "2013" -> {
                                    chat_history.text =
                                        getResourcesString(R.string.chat_change_group_avatar)
                                }
                                "2016" -> {
                                    // isShield defaults to false, so a message without that
                                    // attribute shows the unshield text.
                                    val msgContent =
                                        if (lastMessage.getBooleanAttribute("isShield", false)) {
                                            getResourcesString(R.string.chat_group_message_shield)
                                        } else {
                                            getResourcesString(R.string.chat_group_message_unshield)
                                        }
                                    chat_history.text = msgContent
                                }
                                "2017" -> {
                                    chat_history.text =
                                        getResourcesString(R.string.chat_change_group_notice)
                                }
                                "2018" -> {
                                    // The body is cast to IMMessageTextBody, which relies on this
                                    // being a TEXT message. Content 2 picks the removal text, 1
                                    // the mute text, and any other value, including null, the
                                    // unmute text. operated_userNickName fills each template.
                                    val strContentState1 = lastMessage.getImMessageBody() as IMMessageTextBody
                                    val contentState = strContentState1.content
                                    val operatorName =
                                        lastMessage.getAttribute("operated_userNickName", "")
                                    val msgContente: String?
                                    msgContente = if ("2" == contentState) {
                                        weakReferenceActivity!!.get()!!.getString(
                                            R.string.chat_members_remove_by_group_owner,
                                            operatorName
                                        )
                                    } else if ("1" == contentState) {
                                        weakReferenceActivity!!.get()!!.getString(
                                            R.string.chat_members_mute_by_group_owner,
                                            operatorName
                                        )
                                    } else {
                                        weakReferenceActivity!!.get()!!.getString(
                                            R.string.chat_members_unmute_by_group_owner,
                                            operatorName
                                        )
                                    }
                                    chat_history.text = msgContente
                                }
                                "2019" -> {
                                    // Same cast as above. Only content exactly equal to 1 shows
                                    // mute all; anything else shows unmute all.
                                    val state = lastMessage.getImMessageBody() as IMMessageTextBody
                                    val allMuteShow =
                                        if ("1" == state.content) {
                                            getResourcesString(R.string.chat_group_owner_mute_all_members)
                                        } else {
                                            getResourcesString(R.string.chat_group_owner_unmute_all_members)
                                        }
                                    chat_history.text = allMuteShow
                                }
                                "2121" -> {
                                    chat_history.setText(
                                        SmileUtils.getMessage(
                                            GaGaTextUtils.getDisplayContent(
                                                weakReferenceActivity!!.get(),
                                                lastMessage
                                            )
                                        ),
                                        TextView.BufferType.SPANNABLE
                                    )
                                }

                                // 收到协议消息时，在此增加类型判断
                                "603" -> {
                                    // The text body content is passed as a key to
                                    // LangManger.getMsgByLang, and the returned text is wrapped in
                                    // brackets.
                                    chat_history.text =
                                        "[" + LangManger.getInstance()
                                            .getMsgByLang((lastMessage.getImMessageBody() as IMMessageTextBody).content) + "]"
                                }
                                "604" -> {
                                    chat_history.text =
                                        "[" + getResourcesString(R.string.share) + "]"
                                }
                                else -> {
                                    // Unlisted TEXT codes land here and show the not-supported
                                    // label. The group prefix follows the same rule as the media
                                    // cases.
                                    val msg1: String
                                    msg1 = if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                        lastMessage.getAttribute("nickname", "") + ":"
                                    } else {
                                        ""
                                    }
                                    chat_history.text = (msg1 + "["
                                            + getResourcesString(R.string.message_not_support) + "]")
                                }
                            }
                        }
                        // Non-text kinds ignore messagetype, apart from the 35 check already made
                        // above.
                        IMMessageType.VIDEO -> {
                            if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                // 群聊
                                val nickname = lastMessage.getAttribute("nickname", "")
                                chat_history.text =
                                    nickname + ":[" + getResourcesString(R.string.video) + "]"
                            } else {
                                chat_history.text =
                                    "[" + getResourcesString(R.string.video) + "]"
                            }
                        }
                        IMMessageType.VOICE -> {
                            if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                // 群聊
                                val nickname = lastMessage.getAttribute("nickname", "")
                                chat_history.text =
                                    nickname + ":[" + getResourcesString(R.string.chat_voice) + "]"
                            } else {
                                chat_history.text =
                                    "[" + getResourcesString(R.string.chat_voice) + "]"
                            }
                        }
                        IMMessageType.IMAGE -> {
                            if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                // 群聊
                                val nickname = lastMessage.getAttribute("nickname", "")
                                chat_history.text =
                                    nickname + ":[" + getResourcesString(R.string.chat_picture) + "]"
                            } else {
                                chat_history.text =
                                    "[" + getResourcesString(R.string.chat_picture) + "]"
                            }
                        }
                        else -> {
                            // Any other message kind shows the not-supported label, prefixed with
                            // the sender nickname only for other members' group messages.
                            val msg1: String
                            msg1 = if (conversation.getType() === IMChatType.GROUP && !TextUtils.equals(lastMessage.from, IMManager.getInstance().currentImId)) {
                                lastMessage.getAttribute("nickname", "") + ":"
                            } else {
                                ""
                            }
                            chat_history.text =
                                (msg1 + "["
                                        + getResourcesString(R.string.message_not_support) + "]")
                        }
                    }
                }
            }
            // Runs after every branch, so show mode 1 is always set when a message exists.
            chat_history.setShowMode(1)
            // Only the plain string of the text built above is passed in, so spans from the
            // spannable branches are not part of the input. The returned value, computed from the
            // row's context and conversationId, is what the row finally shows.
            chat_history.text = chat.module.manager.IMManager.getConversationHistory(
                viewHolder.itemView.context,
                conversation.conversationId,
                chat_history.text.toString()
            )
        } else {
            chat_history.text = ""
        }
    }
}
