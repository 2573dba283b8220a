/*
 * Exposes chat operations to callers outside this module and forwards each one to the module's IM
 * helpers and singletons; the class holds no state of its own. The senders build a ChatInfo for
 * the peer plus an ordered attribute map and pass both to IMHelp.sendText or
 * IMHelp.sendCmdMessage, with a SendHelpBean carrying the save and delay flags. Login and logout
 * wrap the IM manager's callbacks, run local setup or cleanup, and then report to the caller's
 * ChatCallBack. The unread counters return 0 unless the module's IMManager reports a login.
 * getDisplayContent turns a conversation's last message into preview text, chosen first by the
 * "messagetype" attribute and then by body type.
 */
package chat.module.service

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import chat.module.R
import chat.module.base.MessageListenerController
import chat.module.base.GaGaHXSDKHelper
import chat.module.base.observer.IMConnectionObserver
import chat.module.base.observer.IMGroupChangeObserver
import chat.module.base.observer.IMLiveEventBusHelper
import chat.module.base.observer.IMMessageObserver
import chat.module.common.constant.IMConstant
import chat.module.common.event.RefreshMessageEvent
import chat.module.controll.hx.hxcontroller.HXSDKHelper
import chat.module.manager.IMManager
import chat.module.manager.chatEffect.ChatEffect
import chat.module.manager.chatEffect.ChatEffectManager
import chat.module.ui.ChatActivity
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.manager.MessageFromServerControl
import chat.module.utils.BlindBoxGiftSystemDialogManager
import chat.module.utils.GaGaTextUtils
import chat.module.utils.SystemDialogManager
import chat.module.utils.filter.UrlWhiteList
import chat.module.widget.bottomselect.gift.BottomGiftHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.inter.SendSpecialGiftListener
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.chat.service.ChatService
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.db.NewsMessageDao
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.ui.BlindBoxGiftSystemDialog
import com.dalvotor.gaga.base.ui.SystemDialog
import com.dalvotor.gaga.data.model.pojo.ShopGift
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.share.share.ShareManager

/**
 * The service is registered under this route path and keeps no fields, so every instance behaves
 * the same and each method delegates to shared singletons or static helpers.
 */
@Route(path = "/message/ChatServiceImpl")
class ChatServiceImpl : ChatService {
    /**
     * Does nothing; none of the other methods rely on anything being prepared here.
     */
    override fun init(context: Context?) {

    }

    override fun sendMessage(
        context: Context,
        content: String,
        messageType: String,
        fHxId: String,
        fgagaid: String,
        fAvatar: String,
        fNickName: String,
        extra: Map<String?, Any?>?,
        isSaveLocal: Boolean,
        isSaveServer: Boolean,
        isDelaySend: Boolean
    ) {
        // The second ChatInfo argument is false in every sender in this class, and the remaining
        // arguments identify the peer the message goes to.
        val chatInfo = ChatInfo(context, false,
            fHxId, fgagaid, fAvatar, fNickName)
        // The caller's extra entries are copied before "messagetype" is written, so a messagetype
        // key inside extra is always overwritten. For example, if extra holds messagetype "1" and
        // messageType is "200", the message carries "200". LinkedHashMap keeps the keys in
        // insertion order.
        val messageEntity: MutableMap<String, Any> = LinkedHashMap()
        if (extra != null) {
            // The cast is unchecked, so the entries are copied as they are and no key or value is
            // checked or converted at runtime.
            messageEntity.putAll(extra as Map<String, Any>)
        }
        messageEntity["messagetype"] = messageType
        // Only this sender forwards the caller's save-local, save-server and delay flags; the
        // other text senders use a default SendHelpBean.
        IMHelp.sendText(content, messageEntity, chatInfo, SendHelpBean()
            .setSaveLocal(isSaveLocal).setSaveServer(isSaveServer).setDelaySend(isDelaySend))
    }

    /**
     * Sends a text message with messagetype "200", carrying the anchor id, cover and anchor
     * nickname as attributes. getDisplayContent previews type "200" as the link label followed by
     * the same chat_live_msg_content string used as this message's body.
     */
    override fun sendLiveShareMessage(
        context: Context,
        hxId: String,
        gagaId: String,
        avatar: String,
        nickName: String,
        anchorId: String,
        cover: String,
        anchorNickName: String
    ) {
        val chatInfo = ChatInfo(
            context,
            false,
            hxId,
            gagaId,
            avatar,
            nickName
        )
        val messageEntity: MutableMap<String, Any> = LinkedHashMap()
        messageEntity["messagetype"] = "200"
        messageEntity["anchorId"] = anchorId
        messageEntity["cover"] = cover
        messageEntity["anchorNickName"] = anchorNickName
        // The body is a localized resource string, so the text depends on the device locale at
        // send time; the anchor details travel only in the attributes.
        val content = context.resources.getString(R.string.chat_live_msg_content)
        IMHelp.sendText(
            content,
            messageEntity,
            chatInfo,
            SendHelpBean()
        )
    }

    /**
     * Sends command "1200" with actionType and roomId stored as Int values, not strings. The
     * message is neither saved locally nor saved on the server.
     */
    override fun sendVideoCallCmdMessage(context: Context, actionType: Int, roomId: Int, fHxId: String, fgagaid: String, fAvatar: String, fNickName: String) {
        val chatInfo = ChatInfo(context, false,
            fHxId, fgagaid, fAvatar, fNickName)
        val messageEntity: MutableMap<String, Any> = LinkedHashMap()
        messageEntity["actionType"] = actionType
        messageEntity["roomId"] = roomId
        IMHelp.sendCmdMessage("1200", messageEntity, chatInfo, SendHelpBean()
            .setSaveLocal(false).setSaveServer(false))
    }
    /**
     * Sends a text message of type "94" whose body is the win_together string. The sending and
     * source users travel as attributes, and getDisplayContent previews type "94" as that same
     * string in brackets.
     */
    override fun sendWinTogetherActivityMessage(
        context: Context,
        hxId: String,
        gagaId: String,
        avatar: String,
        nickName: String,
        fromUser: String,
        sourceUser: String
    ) {
        val chatInfo = ChatInfo(
            context,
            false,
            hxId,
            gagaId,
            avatar,
            nickName
        )
        val messageEntity: MutableMap<String, Any> = LinkedHashMap()
        messageEntity["messagetype"] = "94"//赢家活动
        messageEntity["fromUser"] = fromUser
        messageEntity["sourceUser"] = sourceUser
        val content = context.resources.getString(chat.module.R.string.win_together)
        IMHelp.sendText(content, messageEntity, chatInfo, SendHelpBean())
    }

    /**
     * Unlike sendMessage, no "messagetype" key is added here; action itself is the command name.
     */
    override fun sendCmdMessage(
        context: Context,
        action: String,
        extra: Map<String?, Any?>?,
        fHxId: String,
        fgagaid: String,
        fAvatar: String,
        fNickName: String
    ) {
        val chatInfo = ChatInfo(context, false, fHxId, fgagaid, fAvatar, fNickName)
        // Sends the given action with the same no-save settings as the video call
        // command. extra is handed on unchanged.
        IMHelp.sendCmdMessage(action, extra as Map<String, Any?>?, chatInfo, SendHelpBean().setSaveLocal(false).setSaveServer(false))
    }

    /**
     * Opens a chat with the fixed customer-service IM user and id, an empty avatar and the
     * localized service name. This overload does not check the login state.
     */
    override fun toCustomerServiceActivity(mContext: Activity) {
        JumpChatUtils.push(IMConstant.HXID_SERVICE_IMUSER, IMConstant.HXID_SERVICE_GAGAID, "", mContext.getString(R.string.gaga_service), mContext)
    }

    /**
     * When nobody is logged in, this opens the login screen instead and isFromSplash is not used.
     */
    override fun toCustomerServiceActivity(mContext: Activity, isFromSplash: Boolean) {
        if (!BaseManager.isLogined()) {
            JumpSignUtils.toLogin(mContext)
        } else {
            val postcard: Postcard = JumpChatUtils.createPostcard(
                false,
                IMConstant.HXID_SERVICE_IMUSER,
                IMConstant.HXID_SERVICE_GAGAID,
                "",
                mContext.getString(R.string.gaga_service),
                null
            )
            // The splash flag is put on the postcard under "isfromsplash" before navigation,
            // because the extras go with the navigation call.
            postcard.withBoolean("isfromsplash", isFromSplash)
            postcard.navigation(mContext)
        }
    }

    /**
     * Observers are unregistered before fresh IMConnectionObserver, IMMessageObserver and
     * IMGroupChangeObserver instances are registered. A repeated call therefore replaces the
     * observers set up by the previous call rather than registering a second set next to them.
     */
    override fun imLogin(imUser: String?, imPwd: String?, callBack: ChatCallBack?) {
        com.dalvotor.lib.chat.manager.IMManager.getInstance().unRegisterImListener()
        com.dalvotor.lib.chat.manager.IMManager.getInstance().registerImListener(IMConnectionObserver(), IMMessageObserver(), IMGroupChangeObserver())
        com.dalvotor.lib.chat.manager.IMManager.getInstance().login(imUser, imPwd, object : IMCallBack {
            // The caller hears about the error first, and then the observers registered above are
            // removed, so a failed login leaves no listeners registered by this call.
            override fun onError(code: Int, message: String?) {
                callBack?.onError(code, message)
                com.dalvotor.lib.chat.manager.IMManager.getInstance().unRegisterImListener()
            }

            // Login progress is not passed on to the caller.
            override fun onProgress(progress: Int) {

            }

            // The caller is told about success before the FCM token update. Any exception from
            // that update is caught here, so it never reaches the IM callback or the caller.
            override fun onSuccess() {
                callBack?.onSuccess()
                try {
                    GaGaHXSDKHelper().updateFCMToken()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Local cleanup runs only after the IM logout succeeds, in this order: analytics sign-off,
     * contact notes, the third-party account, and the current user info. The caller is told last.
     * IM listeners are not unregistered here.
     */
    override fun imLogout(unbindDeviceToken: Boolean, callBack: ChatCallBack?) {
        com.dalvotor.lib.chat.manager.IMManager.getInstance().logOut(unbindDeviceToken, object : IMCallBack {
            override fun onSuccess() {
                MobclickAgent.onProfileSignOff()
                ContactHelper.clearNoteMap()
                ShareManager.get().removeThirdAccount()
                BaseManager.clearCurrentgagainfo()
                callBack?.onSuccess()
            }

            override fun onProgress(progress: Int) {
            }

            // On failure none of the local cleanup runs, so notes, the third-party account and the
            // current user info stay as they were.
            override fun onError(code: Int, message: String?) {
                callBack?.onError(code, message)
            }
        })
    }

    /**
     * Returns true only when the activity GaGaActivityManager reports as current is a
     * ChatActivity; a null current activity gives false.
     */
    override fun isInChatting(): Boolean {
        return if (GaGaActivityManager.currentActivity == null) false else GaGaActivityManager.currentActivity is ChatActivity
    }

    /**
     * Posts a RefreshMessageEvent for the conversation with msgId set and isRefresh true, and
     * every observer of that event class on LiveEventBus receives it.
     */
    override fun notifyRefreshMessage(conversationId: String, msgId: String) {
        val event = RefreshMessageEvent(conversationId)
        event.msgId = msgId
        event.isRefresh = true
        LiveEventBus.get(RefreshMessageEvent::class.java).post(event)
    }

    /**
     * The login check uses the module's chat.module.manager.IMManager, not the library IMManager
     * used by login and logout. While logged in, the result is the IM unread total plus unread
     * news items. For example, 3 unread IM messages and 2 unread news items give 5.
     */
    override fun getChatUnreadCount(): Int {
        var chatUnreadCount = 0
        if (IMManager.isImLogin) {
            val imUnreadMsgCount: Int = IMLiveEventBusHelper.unreadMsgCountTotal
            val unreadNewsCount: Int = NewsMessageDao().unreadNewsCount
            chatUnreadCount = imUnreadMsgCount + unreadNewsCount
        }
        return chatUnreadCount
    }

    /**
     * Looks up the last message of the customer-service conversation and asks ChatUtils for the
     * unread count based on it; returns 0 while logged out.
     */
    override fun getServiceMessageUnReadCount(): Int {
        var serviceMessageUnReadCount = 0
        if (IMManager.isImLogin) {
            serviceMessageUnReadCount = ChatUtils.getInstance().getUnReadCount(ChatUtils.getInstance().getLastMessage(IMConstant.HXID_SERVICE_IMUSER))
        }
        return serviceMessageUnReadCount
    }
    /**
     * Hands the callback straight to the MessageListenerController singleton.
     */
    override fun registerMessageListener(callBack: IMessageListenerCallBack?) {
        MessageListenerController.getInstance().registerMessageListener(callBack)
    }
    /**
     * The raw JSON is saved to preferences before it is parsed. If parsing throws, the saved
     * preference already holds the new data while ChatEffectManager keeps its previous list.
     */
    override fun setChatEffects(data: String) {
        SharedPreferencesManager.getInstance().setChatEffect(data)
        val list: MutableList<ChatEffect> = GsonUtils.jsonToList(data, ChatEffect::class.java)
        ChatEffectManager.getInstance().setChatEffects(list)
    }
    /**
     * Hands the content, image, background and both listeners to SystemDialogManager's delayed
     * show, so the dialog may appear after this call returns.
     */
    override fun showSystemDialog(activity: Activity, content: String, image: Any, backgroundResId: Int,
                                  cancelListener: SystemDialog.OnBackListener, clickListener: SystemDialog.OnClickListener) {
        SystemDialogManager.get().delayShowSystemDialog(content, image, backgroundResId, cancelListener, clickListener)
    }

    override fun clearChatActivityIfExist() {

    }

    /**
     * Returns the set UrlWhiteList holds for the given use.
     */
    override fun getWhiteList(use: String): MutableSet<String?> {
        return UrlWhiteList.getInstance().getWhiteList(use)
    }

    /**
     * Requests the friend recent list for the current module IM id with 1 and a null callback, so
     * nothing is returned to the caller here.
     */
    override fun getFriendRecentList() {
        MessageFromServerControl.getInstance().friendRecentList(IMManager.imId, 1, null)
    }

    // Builds the preview text shown for the last message of a conversation
    override fun getDisplayContent(context: Context, lastMessage: IMMessage): String {
        // content stays "" unless a branch sets it. A message whose body type is not IMAGE, VIDEO,
        // VOICE or TEXT, and which is neither blocked nor type "35", is previewed as "".
        var content = ""
        // A missing messagetype attribute reads as "", so in the TEXT case it matches none of the
        // literal types and falls through to the ChatUtils link checks and then the unsupported
        // branch.
        val messageType = lastMessage.getAttribute("messagetype", "")
        // The block check comes before everything else, so a blocked message always shows the
        // block tip, even if it is a recall.
        if (ChatUtils.getInstance().messageIsBlock(lastMessage)) {
            content = context.resources.getString(R.string.chat_group_block_tips)
        } else if ("35" == messageType) {
            // Messages from the current IM id get the self-recall wording; otherwise the recall
            // format string is filled with the sender's nickname attribute.
            content = if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                context.resources.getString(R.string.chat_msg_recall_by_self)
            } else {
                val recall_by_user = context.resources.getString(R.string.chat_msg_recall_by_user)
                String.format(recall_by_user, lastMessage.getAttribute("nickname", ""))
            }
        } else {
            // For image, video and voice bodies, a group message from someone else gets the
            // sender's nickname and a colon before the bracketed label, as in "nick:[label]". A
            // single chat, or your own message, shows "[label]" alone.
            if (lastMessage.imMessageType == IMMessageType.IMAGE) {
                content = if (lastMessage.imChatType == IMChatType.GROUP
                    && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                    lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.chat_picture) + "]"
                } else {
                    "[" + context.resources.getString(R.string.chat_picture) + "]"
                }
            } else if (lastMessage.imMessageType == IMMessageType.VIDEO) {
                content = if (lastMessage.imChatType == IMChatType.GROUP
                    && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                    lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.video) + "]"
                } else {
                    "[" + context.resources.getString(R.string.video) + "]"
                }
            } else if (lastMessage.imMessageType == IMMessageType.VOICE) {
                content = if (lastMessage.imChatType == IMChatType.GROUP
                    && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                    lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.chat_voice) + "]"
                } else {
                    "[" + context.getString(R.string.chat_voice) + "]"
                }
            } else if (lastMessage.imMessageType == IMMessageType.TEXT) {
                // The first branch that matches wins. Some branches return at once and the rest
                // yield a value assigned to content; both paths give the same result. The literal
                // types are checked before the ChatUtils link predicates.
                content = when {
                    "8" == messageType
                            || "37" == messageType -> {
                        "[" + context.getString(R.string.chat_emoji_name) + "]"
                    }
                    "2010" == messageType -> {
                        // The gagaid attribute is compared with the current user's id. A match
                        // shows the self "add" hint; otherwise the joined-group format is filled
                        // with the nickname attribute.
                        val gagaid = lastMessage.getAttribute("gagaid", "")
                        if (TextUtils.equals(gagaid, BaseManager.getCurrentGagaInfo()!!.gagaId)) {
                            context.resources.getString(R.string.chat_group_add_hint)
                        } else {
                            val have_joined_group = context.resources.getString(R.string.chat_have_joined_group)
                            String.format(have_joined_group, lastMessage.getAttribute("nickname", ""))
                        }
                    }
                    "2011" == messageType -> {
                        val change_group_name = context.resources.getString(R.string.chat_change_group_name)
                        String.format(change_group_name, lastMessage.getAttribute("groupname", ""))
                    }
                    "2016" == messageType -> {
                        // isShield defaults to false, so a message without that attribute is
                        // previewed as unshielded.
                        val mute: Boolean = lastMessage.getBooleanAttribute("isShield", false)
                        return context.resources.getString(if (mute) R.string.chat_group_message_shield else R.string.chat_group_message_unshield)
                    }
                    "2017" == messageType -> {
                        return context.resources.getString(R.string.chat_change_group_notice)
                    }
                    "2018" == messageType -> {
                        // Despite the variable name, the text body is matched as a code: "2" gives
                        // the removed wording, "1" the muted wording, and anything else the
                        // unmuted wording, each filled with operated_userNickName.
                        val operatedGagaId = (lastMessage.imMessageBody as IMMessageTextBody).content
                        val nickName= lastMessage.getAttribute("operated_userNickName","")
                        when (operatedGagaId) {
                            "2" -> {
                                context.getString(R.string.chat_members_remove_by_group_owner, nickName)
                            }
                            "1" -> {
                                context.getString(R.string.chat_members_mute_by_group_owner, nickName)
                            }
                            else -> {
                                context.getString(R.string.chat_members_unmute_by_group_owner, nickName)
                            }
                        }
                    }
                    "2019" == messageType -> {
                        // Only the body text "1" means everyone is muted; any other text,
                        // including an empty one, gives the unmute-all wording.
                        val muteSign = (lastMessage.imMessageBody as IMMessageTextBody).content
                        if ("1" == muteSign) {
                            context.getString(R.string.chat_group_owner_mute_all_members)
                        } else {
                            context.getString(R.string.chat_group_owner_unmute_all_members)
                        }
                    }
                    "2012" == messageType -> {
                        return context.resources.getString(R.string.chat_change_group_des)
                    }
                    "2013" == messageType -> {
                        return context.resources.getString(R.string.chat_change_group_avatar)
                    }
                    "25" == messageType -> {
                        // Types "25", "26", "27" and "2015" all give the same bracketed red-packet
                        // label with no nickname prefix.
                        return "[" + context.resources.getString(R.string.chat_gaga_red_packet) + "]"
                    }
                    "26" == messageType -> {
                        return "[" + context.resources.getString(R.string.chat_gaga_red_packet) + "]"
                    }
                    "27" == messageType -> {
                        return "[" + context.resources.getString(R.string.chat_gaga_red_packet) + "]"
                    }
                    "2015" == messageType -> {
                        return "[" + context.resources.getString(R.string.chat_gaga_red_packet) + "]"
                    }
                    "30" == messageType || "601" == messageType || "602" == messageType -> {
                        // If the string lookup throws, the method returns content, which is still
                        // "" on this path. The same fallback applies to the other try blocks
                        // below.
                        try {
                            return "[" + context.resources.getString(R.string.chat_gift_gaga) + "]"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    "31" == messageType -> {
                        // Both wordings fill their two format slots in order with the groupname
                        // attribute, then the total attribute. Only the sender (the current IM id
                        // or someone else) decides which string is used.
                        try {
                            return if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                val withAwardContent = lastMessage.getAttribute("total", "")
                                String.format(
                                    context.resources.getString(R.string.chat_reward_content_h),
                                    lastMessage.getAttribute("groupname", ""),
                                    withAwardContent
                                )
                            } else {
                                val withAwardContent = lastMessage.getAttribute("total", "")
                                String.format(
                                    context.resources.getString(R.string.chat_reward_content_other_h),
                                    lastMessage.getAttribute("groupname", ""),
                                    withAwardContent
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        return content
                    }
                    "38" == messageType -> {
                        // Your own message is formatted with the groupname attribute; a received
                        // one uses a fixed string with no arguments.
                        try {
                            return if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                context.getString(R.string.chat_give_emoticon_success, lastMessage.getAttribute("groupname", ""))
                            } else {
                                context.resources.getString(R.string.chat_give_you_expression_mine)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    "39" == messageType -> {
                        try {
                            return if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                context.getString(R.string.chat_give_bubble_success, lastMessage.getAttribute("groupname", ""))
                            } else {
                                context.resources.getString(R.string.chat_bubble_give_receive)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    "40" == messageType -> {
                        // When Util.burnSwitch() is false, this type is shown as a plain picture
                        // label whoever sent it. Only when it is true does the sender choose
                        // between the two burn strings.
                        return try {
                            if (!Util.burnSwitch()) {
                                "[" + context.resources.getString(R.string.chat_picture) + "]"
                            } else {
                                if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                    context.getString(R.string.chat_give_burn_success)
                                } else {
                                    context.resources.getString(R.string.chat_send_burn_pic_content)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return content
                        }
                    }
                    "41" == messageType -> {
                        // Type "41" uses one fixed string per direction, with no attributes
                        // inserted.
                        try {
                            return if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                context.getString(R.string.chat_chatting_tip)
                            } else {
                                context.resources.getString(R.string.chat_chatting_message_receive)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    // The card type is compared with == here instead of TextUtils.equals; both
                    // compare string content.
                    messageType == "50" -> {
                        try {
                            return "[" + context.getString(R.string.chat_gaga_card) + "]"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    // These link checks run only after every literal type above has failed. For
                    // all three link kinds, both sender arms give the same "[link]" text, because
                    // getString and resources.getString read the same resource.
                    ChatUtils.getInstance().isSingleNormalLink(messageType) -> {
                        try {
                            if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.resources.getString(R.string.chat_link) + "]"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return content
                        }
                    }
                    ChatUtils.getInstance().isSingleTagMusicLink(messageType) -> {
                        try {
                            if (TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.resources.getString(R.string.chat_link) + "]"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return content
                        }
                    }
                    ChatUtils.getInstance().isSingleTagNewsLink(messageType) -> {
                        try {
                            if (TextUtils.equals(
                                    lastMessage.from,
                                    com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId
                                )
                            ) {
                                "[" + context.getString(R.string.chat_link) + "]"
                            } else {
                                "[" + context.resources.getString(R.string.chat_link) + "]"
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return content
                        }
                    }
                    // "2121" uses GaGaTextUtils without any nickname prefix, while "2000" below
                    // adds the prefix for other senders in group chats.
                    TextUtils.equals(messageType, "2121") -> {
                        GaGaTextUtils.getDisplayContent(context, lastMessage)
                    }
                    // For group messages from others, the nickname and a colon go before
                    // GaGaTextUtils' text; otherwise that text is used alone.
                    TextUtils.equals(messageType, "2000") -> {
                        if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":" + GaGaTextUtils.getDisplayContent(context, lastMessage)
                        } else {
                            GaGaTextUtils.getDisplayContent(context, lastMessage)
                        }
                    }
                    // "2002" and "2001" are previewed like image and voice bodies, including the
                    // group nickname prefix.
                    TextUtils.equals(messageType, "2002") -> {
                        if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.chat_picture) + "]"
                        } else {
                            "[" + context.resources.getString(R.string.chat_picture) + "]"
                        }
                    }
                    TextUtils.equals(messageType, "2001") -> {
                        if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.chat_voice) + "]"
                        } else {
                            "[" + context.resources.getString(R.string.chat_voice) + "]"
                        }
                    }
                    // "2004" uses the same emoji label as "8" and "37", but with no nickname
                    // prefix.
                    TextUtils.equals(messageType, "2004") -> {
                        return "[" + context.getString(R.string.chat_emoji_name) + "]"
                    }
                    TextUtils.equals(messageType, "2003") -> {
                        // Builds the optional "nick:" prefix first and then appends the red-packet
                        // label. For example, a group packet from another member reads
                        // "nick:[label]".
                        content = if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":"
                        } else {
                            ""
                        }
                        return content + "[" + context.resources.getString(R.string.chat_gaga_red_packet) + "]"
                    }
                    // Matches the type written by sendLiveShareMessage: the link label followed
                    // directly by the live-share message text.
                    TextUtils.equals("200", messageType) -> {
                        return "[" + context.getString(R.string.chat_link) + "]" + context.getString(R.string.chat_live_msg_content)
                    }
                    "301" == messageType -> {
                        // "301" is previewed like a voice body, with the same group nickname
                        // prefix rule.
                        if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":[" + context.resources.getString(R.string.chat_voice) + "]"
                        } else {
                            "[" + context.getString(R.string.chat_voice) + "]"
                        }
                    }
                    "94" == messageType -> {
                        // Matches the type sent by sendWinTogetherActivityMessage.
                        try {
                            return "[" + context.getString(R.string.win_together) + "]"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return content
                    }
                    else -> {
                        // Any other text type is shown as unsupported, with the group nickname
                        // prefix rule.
                        if (lastMessage.imChatType == IMChatType.GROUP
                            && !TextUtils.equals(lastMessage.from, com.dalvotor.lib.chat.manager.IMManager.getInstance().currentImId)) {
                            lastMessage.getAttribute("nickname", "") + ":[" + context.getString(R.string.message_not_support) + "]"
                        } else {
                            "[" + context.getString(R.string.message_not_support) + "]"
                        }
                    }
                }
            }
        }
        // Reached by the block, recall and body-type paths and by every TEXT branch that does not
        // return early.
        return content
    }

    /**
     * Does nothing unless both the helper instance and its model exist. An exception is caught and
     * printed, so if the sound setting throws, the vibrate setting has still been applied.
     */
    override fun setMsgVibrateSound(isVibrate: Boolean, isSound: Boolean) {
        if (HXSDKHelper.getInstance() != null && HXSDKHelper.getInstance().model != null) {
            try {
                HXSDKHelper.getInstance().model.setSettingMsgVibrate(isVibrate)
                HXSDKHelper.getInstance().model.setSettingMsgSound(isSound)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the image and both listeners to BlindBoxGiftSystemDialogManager's delayed show; the
     * activity argument is not forwarded.
     */
    override fun showBlindBoxSystemDialog(
        activity: Activity,
        image: Any,
        cancelListener: BlindBoxGiftSystemDialog.OnBackListener,
        clickListener: BlindBoxGiftSystemDialog.OnClickListener
    ) {
        BlindBoxGiftSystemDialogManager.get().delayShowSystemDialog(image, cancelListener, clickListener)

    }

    /**
     * Sending is done by BottomGiftHelper, and results reach the caller only through listener.
     */
    override fun sendSpecialGift(
        context: Context,
        shopGift: ShopGift,
        isOut: Boolean,
        listener: SendSpecialGiftListener
    ) {
        BottomGiftHelper.sendSpecialGift(context, shopGift, isOut, listener)

    }

}
