/*
 * Holds the state and network and IM calls behind one open chat screen, through a single shared
 * instance. init must run before anything else: it builds a fresh ChatApiData, marks the
 * conversation read and sets isValid. It then starts the group info and member requests, or, for a
 * one-to-one chat, acks the cached messages and fetches the hat, the friend details, the block
 * state and the bubble. Most async callbacks keep the ChatApiData that was current when they were
 * sent and drop their result once init has replaced it; results go out through
 * RefreshChatListener. pullMessage pages history backward, choosing the local DB, the IM server or
 * MessageFromServerControl from flags in ChatApiData and an ACache marker.
 */
package chat.module.ui.help.chat

import android.text.TextUtils

import chat.module.R
import chat.module.databinding.ChatActivityBinding
import chat.module.manager.IMManager
import chat.module.manager.chatSelect.ChatSelectManager
import chat.module.request.IMRequestHelper
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.chat.ChatApiData
import chat.module.ui.group.bean.GroupDetailInfoBean
import chat.module.ui.group.bean.GroupMemberListBean
import chat.module.ui.help.history.HistoryHelper
import chat.module.ui.listener.IMMessagePullListener
import chat.module.ui.listener.RefreshChatListener
import chat.module.ui.manager.MessageFromServerControl

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.dalvotor.gaga.base.festival.christmas.ChristmasManager
import com.dalvotor.gaga.base.festival.christmas.HatWithEndTimeCallback
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.Contact
import com.dalvotor.gaga.data.model.pojo.bubble.ChatBubbleModel
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.utils.SPUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.help.IMHelp
import com.dalvotor.lib.chat.manager.IMChatManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from get(); the lateinit fields throw if read
 * before init has run.
 */
class ChatApi private constructor() {
    /**
     * Replaced by every init call; callbacks compare their captured copy against it by identity to
     * spot results from an earlier chat.
     */
    lateinit var chatApiData: ChatApiData
    lateinit var binding: ChatActivityBinding
    lateinit var refreshChatListener: RefreshChatListener

    @kotlin.Deprecated(message = "")
    var noTriggerIds = ""
    /**
     * Only init sets this, and only to true; the group, bubble, friend and counter methods return
     * early while it is false.
     */
    var isValid = false

    /**
     * startMessageId becomes requestHistoryStardId, the anchor for searchMessageList and for the
     * first one-to-one DB page. The fields are assigned before the getters below run, because
     * those getters read chatApiData and refreshChatListener.
     */
    fun init(chatInfo: ChatInfo, startMessageId: String, binding: ChatActivityBinding, scope: CoroutineScope,
             refreshChatListener: RefreshChatListener) {
        chatApiData = ChatApiData(chatInfo).apply {
            this.requestHistoryStardId = startMessageId
        }

        this.binding = binding
        this.refreshChatListener = refreshChatListener
        IMChatManager.getInstance().markAllMessagesAsRead(chatApiData.chatInfo.chatImId)
        isValid = true

        if (chatInfo.isGroup) {
            // Reading the property runs its getter, which sends the requests; the Unit value is
            // thrown away.
            groupInfo
        } else {
            val messages =
                IMChatManager.getInstance().pullMessagesFromCache(chatInfo.chatImId)
            // chatImId is forced non-null here, so a one-to-one chat without an IM id throws at
            // this point.
            chat.module.ui.help.IMHelp.ackMessages(chatInfo.chatImId!!, messages)
            // Like groupInfo, hatInfo and myBubble are getters read only for their side effects.
            hatInfo
            friendMessage(scope)
            myBubble
        }

        ChatSelectManager.get().reset()
    }

    /**
     * Skipped for service, Gaga and group chats. It sends two independent requests, the friend
     * details callback and the shield lookup in scope, and they may finish in either order.
     */
    val friendMessage: ((CoroutineScope) -> Unit) = { scope ->
        if (isValid && !chatApiData.chatInfo.isService && !chatApiData.chatInfo.isGaga && !chatApiData.chatInfo.isGroup) {
            val requestData = chatApiData
            FriendApi.getInstance().FriendMessage(BaseManager.getCurrentGagaInfo()?.gagaId, chatApiData.chatInfo.chatGaGaId, object : ApiCallback<Contact?>() {
                override fun onSuccess(states: Int, contact: Contact?) {
                    // The null check and the stale check come first, so a late reply for an
                    // earlier chat never reaches the current one.
                    if (contact == null || requestData !== chatApiData) return
                    chatApiData.chatInfo.extra.putParcelable("contact", contact)
                    // Blank contact fields are filled from the ChatInfo used to open the chat, so
                    // the listener never gets an empty id, nick or avatar.
                    if (TextUtils.isEmpty(contact.imUser)) {
                        contact.imUser = chatApiData.chatInfo.chatImId
                    }
                    if (TextUtils.isEmpty(contact.gagaId)) {
                        contact.gagaId = chatApiData.chatInfo.chatGaGaId
                    }
                    if (TextUtils.isEmpty(contact.nickName)) {
                        DataBeanHelper.setContactNickName(contact, chatApiData.chatInfo.chatNick)
                    }
                    if (TextUtils.isEmpty(contact.avatarUrl)) {
                        contact.avatarUrl = chatApiData.chatInfo.chatHeadUrl
                    }
                    chatApiData.contact = contact
                    if (states == 0) {
                        // isRecall is true for any device other than "app", or when the major
                        // version is 57 or higher. For example "56.3" on "app" gives 56, so false,
                        // and "57.0" gives true.
                        contact.isRecall = "app" != contact.friendDevice || contact.friendVersion.split(".").toTypedArray()[0].toInt() >= 57
                        refreshChatListener.getUserInfo(contact)
                    }
                    // The gaga number is copied into chatInfo only when the contact has no
                    // username.
                    if (TextUtils.isEmpty(contact.username)) {
                        chatApiData.chatInfo.setGagaNo(contact.friendGagaNo)
                    }
                }
            })
            scope.launch {
                // Forces the current gaga info non-null; the lookup suspends inside scope, so
                // chatApiData may have changed by the time it returns.
                val userShield = AppDataManager.getInstance().getUserShield(BaseManager.getCurrentGagaInfo()!!.gagaId,
                    chatApiData.chatInfo.chatGaGaId)
                // Checked after the suspension, so block flags are never written onto a chat
                // opened after this one.
                if (requestData !== chatApiData) return@launch
                // 0: nobody blocked, 1: we blocked the other, 2: the other blocked us, 3: both
                when (userShield) {
                    1 -> {
                        chatApiData.contact?.isBlocked = 1
                        chatApiData.contact?.isOtherBlocked = 0
                    }
                    2 -> {
                        chatApiData.contact?.isBlocked = 0
                        chatApiData.contact?.isOtherBlocked = 1
                    }
                    0 -> {
                        chatApiData.contact?.isBlocked = 0
                        chatApiData.contact?.isOtherBlocked = 0
                    }
                    3 -> {
                        chatApiData.contact?.isBlocked = 1
                        chatApiData.contact?.isOtherBlocked = 1
                    }
                }
                // The listener is called for every shield value, including any value outside 0 to
                // 3, which leaves both flags as they were.
                refreshChatListener.getUserInfo(chatApiData.contact)
            }
        }
    }

    /**
     * Sends the detail request and the member request together; each one reports to the listener
     * on its own, in whatever order the replies arrive.
     */
    val groupInfo: Unit
        get() {
            if (!isValid || !chatApiData.chatInfo.isGroup) return
            val requestData = chatApiData
            IMRequestHelper.getGroupDetailInfo(chatApiData.chatInfo.chatGaGaId, chatApiData.chatInfo.chatImId,
                true, object : ApiCallback<GroupDetailInfoBean>() {
                    override fun onSuccess(states: Int, groupDetailInfoBean: GroupDetailInfoBean?) {
                        // Only a status of 0 with a group present updates groupInfo; anything else
                        // is dropped without telling the listener.
                        if (requestData === chatApiData && states == 0 && groupDetailInfoBean?.data != null &&
                            groupDetailInfoBean.data.group != null) {
                            chatApiData.groupInfo = (groupDetailInfoBean.data.group)
                            refreshChatListener.getGroupInfo(chatApiData.groupInfo)
                        }
                    }
                })


            // An empty or missing member list returns at once, so the listener hears nothing and
            // the forbidden key is left as it was.
            IMRequestHelper.getGroupMemberList(chatApiData.chatInfo.chatGaGaId, chatApiData.chatInfo.chatImId, 1, 1, 2000,
                object : ApiCallback<GroupMemberListBean>() {
                    override fun onSuccess(status: Int, groupMemberListBean: GroupMemberListBean?) {
                        if (requestData !== chatApiData || status != 0 || groupMemberListBean == null ||
                            groupMemberListBean.data == null ||
                            groupMemberListBean.data.list == null ||
                            groupMemberListBean.data.list.size <= 0) {
                            return
                        }
                        chatApiData.groupMembers =(groupMemberListBean.data.list)

                        if (null == chatApiData.groupMembers || chatApiData.groupMembers?.size == 0) {
                            SPUtils.getInstance()
                                .remove("forbidden_" + chatApiData.chatInfo.chatImId + "_" + IMManager.getImId())
                        } else {
                            // Stops at the first member matching the current user. The forbidden
                            // key is written when that member's memberStatus is 1, else removed.
                            for (member in chatApiData.groupMembers!!) {
                                if (TextUtils.equals(member.gagaId, BaseManager.getCurrentGagaInfo()?.gagaId)) {
                                    if (member.memberStatus == 1) {
                                        SPUtils.getInstance()
                                            .put("forbidden_" + chatApiData.chatInfo.chatImId + "_" + IMManager.getImId(), true)
                                    } else {
                                        SPUtils.getInstance()
                                            .remove("forbidden_" + chatApiData.chatInfo.chatImId + "_" + IMManager.getImId())
                                    }
                                    break
                                }
                            }
                        }

                        if (chatApiData.groupMembers == null) {
                            chatApiData.groupMembers = (ArrayList())
                        }

                        // Gets the list stored in chatApiData, the same one scanned above for the
                        // current user.
                        refreshChatListener.getGroupMembers(chatApiData.groupMembers)
                    }
                })
        }

    /**
     * No isValid or stale check here, so the hat type lands on whichever chatApiData is current
     * when the reply comes in; chatGaGaId is forced non-null.
     */
    val hatInfo: Unit
        get() {
            ChristmasManager.get().updateFriendHatWithEndTime(chatApiData.chatInfo.chatGaGaId!!,
                object : HatWithEndTimeCallback {
                    override fun onSuccess(currentTime: String, hatType: Int, endTime: String) {
                        chatApiData.hatType = hatType
                        refreshChatListener.getHatType(hatType)
                    }
                })
        }

    /**
     * Group chats and calls made before init send no request.
     */
    val myBubble: Unit
        get() {
            if (!isValid || chatApiData.chatInfo.isGroup) return
            val requestData = chatApiData
            MessagesApi.getInstance()
                .bubbleMine(chatApiData.chatInfo.chatGaGaId, object : ApiCallback<ChatBubbleModel?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                    }

                    override fun onSuccess(status: Int, chatBubbleModel: ChatBubbleModel?) {
                        // Statuses 0 and 223 both store the bubble and notify the listener; every
                        // other status is dropped.
                        if (requestData !== chatApiData || (status != 0 && status != 223)) return
                        chatApiData.chatBubbleModel = chatBubbleModel
                        // With status 223, an expiry marker "1" is stored in ACache under this
                        // chat's IM id.
                        if (status == 223) {
                            ACache.get(chatApiData.chatInfo.context)
                                .put("imuser_bubble_expire_key" + chatApiData.chatInfo.chatImId, "1")
                        }
                        refreshChatListener.getChatBubble(chatBubbleModel)
                    }
                })
        }

    /**
     * Builds a window around the start message: up to 10 DB messages searched UP from it, the
     * anchor itself, then what the DB search DOWN returns with the count of -1 as passed. If the
     * anchor is not found, it returns an empty list and changes no state.
     */
    val searchMessageList: List<IMMessage>
        get() {
            val messages = ArrayList<IMMessage>()
            val conversation = EMClient.getInstance().chatManager()
                .getConversation(chatApiData.chatInfo.chatImId)
            val stardIMMessage = IMChatManager.getInstance().getMessage(chatApiData.requestHistoryStardId)
            if (stardIMMessage != null) {
                // Like pullMessage, this first resets the unread counter and marks the chat read,
                // then moves serverPageNo forward one page.
                resetServerMsgCount()
                IMChatManager.getInstance().markAllMessagesAsRead(chatApiData.chatInfo.chatImId)
                chatApiData.serverPageNo++
                val upMessages = IMHelp.convertToIMMessageLists(
                    conversation.loadMoreMsgFromDB(chatApiData.requestHistoryStardId,
                        10,
                        EMConversation.EMSearchDirection.UP))
                val downMessages = IMHelp.convertToIMMessageLists(
                    conversation.loadMoreMsgFromDB(chatApiData.requestHistoryStardId,
                        -1,
                        EMConversation.EMSearchDirection.DOWN))
                messages.addAll(upMessages)
                messages.add(stardIMMessage)
                messages.addAll(downMessages)
                // messages[0] is the first of the earlier messages, or the anchor when there are
                // none; it becomes the paging anchor, so the next pullMessage continues from
                // there.
                chatApiData.requestHistoryStardId = messages[0].msgId
                chatApiData.requestHistoryTime = messages[0].date.toString()
            }
            return messages
        }

    /**
     * Reads the contact that friendMessage put into the extras, and returns false when there is
     * none. A one-to-one chat checks isBlocked and a group chat checks isOtherBlocked; the toast
     * text is taken from the current chatApiData's context.
     */
    fun isOtherBlocked(chatInfo: ChatInfo): Boolean {
        val contact = chatInfo.extra.getParcelable<Contact>("contact") ?: return false
        if (!chatInfo.isGroup && contact.isBlocked == 1) {
            CustomToast.showMessage(chatApiData.chatInfo.context.resources
                .getString(R.string.chat_black_other_not_send_message))
            return true
        }
        if (chatInfo.isGroup && contact.isOtherBlocked == 1) {
            CustomToast.showMessage(chatApiData.chatInfo.context.resources
                .getString(R.string.chat_chatisotherblack))
            return true
        }
        return false
    }

    /**
     * isBlocked is checked before isOtherBlocked, so when both are 1 (shield value 3) only the
     * first toast shows. It is always false for groups, before init, or while no contact has
     * arrived.
     */
    val isOtherBlocked: Boolean
        get() {
            if (isValid && !chatApiData.chatInfo.isGroup && chatApiData.contact != null &&
                chatApiData.contact!!.isBlocked == 1) {
                CustomToast.showMessage(chatApiData.chatInfo.context.resources
                    .getString(R.string.chat_black_other_not_send_message))
                return true
            }
            if (isValid && !chatApiData.chatInfo.isGroup && chatApiData.contact != null &&
                chatApiData.contact!!.isOtherBlocked == 1) {
                CustomToast.showMessage(chatApiData.chatInfo.context.resources
                    .getString(R.string.chat_black_not_send_message))
                return true
            }
            return false
        }

    /**
     * Resets paging to its start state: empty anchor, time "0", page 1 and DB reads allowed again,
     * so the next pullMessage starts from the newest messages.
     */
    fun clearChatRecord() {
        chatApiData.requestHistoryStardId = ""
        chatApiData.requestHistoryTime = "0"
        chatApiData.serverPageNo = 1
        chatApiData.needLoadFromServer = false
    }

    /**
     * Each call resets the unread counter and marks the chat read before paging. The caller's
     * listener gets the page, a first-page flag and a has-more flag.
     */
    fun pullMessage(listener: IMMessagePullListener) {
        resetServerMsgCount()
        IMChatManager.getInstance().markAllMessagesAsRead(chatApiData.chatInfo.chatImId)
        if (chatApiData.chatInfo.isGroup) {
            // Groups page through the DB 50 at a time from msgId. When the marker is "0" or the DB
            // returns nothing, messages are fetched from the IM server and the method runs again.
            if (chatApiData.haveMoreData) {
                val isCountOk = TextUtils.equals("0",
                    ACache.get(BaseManager.context).getAsString(
                        "imuser_message_newest" + chatApiData.chatInfo.chatImId + "_" +
                                IMManager.getImId()))
                val messages =
                    IMChatManager.getInstance().pullMessagesFromDb(chatApiData.chatInfo.chatImId, chatApiData.msgId, 50)
                if (isCountOk || messages == null || messages.isEmpty()) {
                    HistoryHelper.instance.getMessageFromHx(chatApiData.chatInfo.chatImId!!, 2, chatApiData.msgId,
                        object : ApiCallback<Int>() {
                            override fun onSuccess(status: Int, responeCode: Int) {
                                // A count of 0 or less ends paging through haveMoreData, so the
                                // repeated call lands in the no-more-messages branch. A positive
                                // count sets the marker to "1", so the repeated call reads the DB.
                                // For example, marker "0" with 50 local messages still fetches
                                // first; a reply of 30 then leads to a DB read.
                                if (responeCode <= 0) {
                                    chatApiData.haveMoreData = false
                                } else {
                                    ACache.get(BaseManager.context)
                                        .put("imuser_message_newest" + chatApiData.chatInfo.chatImId + "_" +
                                                IMManager.getImId(), "1")
                                }
                                pullMessage(listener)
                            }

                            override fun onFailure(status: Int, msg: String?) {
                                listener.onError()
                            }
                        })
                } else {
                    // The first-page flag is true only while msgId is empty. The first message of
                    // the page becomes the next msgId.
                    listener.getIMMessages(messages, TextUtils.isEmpty(chatApiData.msgId), true)
                    chatApiData.msgId = messages[0].msgId
                }
            } else {
                CustomToast.showMessage(chatApiData.chatInfo.context!!.resources
                    .getString(R.string.chat_no_more_messages))
                // Sends an empty page with both flags false, so the caller can stop asking.
                listener.getIMMessages(ArrayList(), false, false)
            }
        } else {
            // An absent marker reads as null and so counts as not "0", which sends the chat down
            // the 100-message DB branch instead.
            val isCountOk = TextUtils.equals("0", ACache.get(BaseManager.context).getAsString("imuser_message_newest" +
                    chatApiData.chatInfo.chatImId + "_" + IMManager.getImId()))
            if (isCountOk) {
                // With the marker at "0", one page of 20 comes from the DB only if the
                // conversation holds more than 3 messages. Every later call goes to the server,
                // from the oldest message of that page on.
                if (IMChatManager.getInstance().getAllMsgCount(chatApiData.chatInfo.chatImId) > 3 && !chatApiData.needLoadFromServer) {
                    val imMessages = IMChatManager.getInstance().pullMessagesFromDb(chatApiData.chatInfo.chatImId,
                        chatApiData.requestHistoryStardId, 20)
                    listener.getIMMessages(imMessages, TextUtils.equals("", chatApiData.requestHistoryStardId), true)
                    chatApiData.needLoadFromServer = true
                    if (!imMessages.isEmpty()) {
                        chatApiData.serverPageNo++
                        chatApiData.requestHistoryStardId = imMessages[0].msgId
                        chatApiData.requestHistoryTime = imMessages[0].date.toString()
                    }
                    return
                }
                chatApiData.needLoadFromServer = true
            } else if (!chatApiData.needLoadFromServer) {
                // Reached when the marker is set to anything but "0" and the DB has not been used
                // up. Up to 100 messages come from the DB, and a page shorter than 100 counts as
                // the end of local history.
                val imMessages = IMChatManager.getInstance().pullMessagesFromDb(chatApiData.chatInfo.chatImId,
                    chatApiData.requestHistoryStardId, 100)
                listener.getIMMessages(imMessages, TextUtils.equals("", chatApiData.requestHistoryStardId), true)
                if (!imMessages.isEmpty()) {
                    if (imMessages.size < 100) {
                        chatApiData.needLoadFromServer = true
                    }
                    chatApiData.serverPageNo++
                    chatApiData.requestHistoryStardId = imMessages[0].msgId
                    chatApiData.requestHistoryTime = imMessages[0].date.toString()
                    // If the first message lacks the im_from_server flag, serverPageNo goes back
                    // to 1 and the next call fetches server page 1 by time.
                    if (!imMessages[0].getBooleanAttribute("im_from_server", false)) {
                        chatApiData.serverPageNo = 1
                        chatApiData.needLoadFromServer = true
                    }
                    return
                }
            }
            // Server paging goes by requestHistoryTime and serverPageNo. A failure shows the
            // message as a toast and calls onError without moving the paging state.
            MessageFromServerControl.getInstance()
                .getIMMessageHistory(chatApiData.chatInfo.context,
                    chatApiData.chatInfo.chatImId,
                    chatApiData.requestHistoryTime,
                    chatApiData.serverPageNo,
                    object : MessageFromServerControl.IMHistoryCallback {
                        override fun fail(msg: String) {
                            CustomToast.showMessage(msg)
                            listener.onError()
                        }

                        // Any success clears the server count and sets the marker to "1". A page
                        // is treated as full at 20 messages, so, for example, 12 messages on page
                        // 3 show the no-more toast and pass false for has-more.
                        override fun sucess(imMessageList: List<IMMessage>) {
                            ACache.get(chatApiData.chatInfo.context)
                                .put("imuser_count_server" + chatApiData.chatInfo.chatImId, "0")
                            ACache.get(BaseManager.context).put("imuser_message_newest" +
                                    chatApiData.chatInfo.chatImId + "_" + IMManager.getImId(), "1")
                            if (chatApiData.serverPageNo == 1) {
                                if (imMessageList.isEmpty()) {
                                    CustomToast.showMessage(chatApiData.chatInfo.context.resources.getString(R.string.no_message))
                                }
                                listener.getIMMessages(imMessageList, true, 20 <= imMessageList.size)
                            } else {
                                if (imMessageList.size < 20) {
                                    CustomToast.showMessage(chatApiData.chatInfo.context.resources
                                        .getString(R.string.chat_no_more_messages))
                                }
                                listener.getIMMessages(imMessageList, false, 20 <= imMessageList.size)
                            }
                            // An empty page returns before serverPageNo moves, so the next call
                            // asks for the same page again.
                            if (imMessageList.isEmpty()) {
                                return
                            }
                            chatApiData.serverPageNo++
                            chatApiData.requestHistoryTime = imMessageList[0].date.toString()
                        }
                    })
        }
    }

    /**
     * Does nothing for groups or before init. The local count is set to "0" right away, without
     * waiting for the server, and set again when the server answers with status 0.
     */
    private fun resetServerMsgCount() {
        if (!isValid || chatApiData.chatInfo.isGroup) return
        MessagesApi.getInstance()
            .imUpMsgCommon(BaseManager.getCurrentGagaInfo()!!.imUser,
                chatApiData.chatInfo.chatImId,
                object : ApiCallback<String?>(chatApiData.chatInfo.context) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                    }

                    override fun onSuccess(states: Int, s: String?) {
                        if (states != 0) return
                        ACache.get(chatApiData.chatInfo.context).put("imuser_count_server" + chatApiData.chatInfo.chatImId, "0")
                    }
                })
        ACache.get(chatApiData.chatInfo.context)
            .put("imuser_count_server" + chatApiData.chatInfo.chatImId, "0")
    }

    companion object {
        private var singleton: ChatApi? = null

        /**
         * A lazy singleton created under the class lock and shared by every chat, so each init
         * replaces the state of the chat opened before it.
         */
        @JvmStatic
        fun get(): ChatApi = singleton ?: synchronized(ChatApi::class.java) {
            singleton ?: ChatApi().also { singleton = it }
        }

    }
}
