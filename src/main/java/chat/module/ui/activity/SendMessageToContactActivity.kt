/*
 * Shows the user's recent chat conversations as a contact list and, once a contact is confirmed,
 * sends that contact a fixed text message that carries binding attributes, then closes. After a
 * 300 ms delay, loadDataDelayed runs loadConversationList on an IO thread. That method filters and
 * ranks conversations, and fuseData turns them into models. Back on the main thread,
 * setLocationContactData turns each model into a SearchImHistoryBean in the list the adapter
 * shares. A click opens a confirm dialog, and confirming calls sentText, which runs the text and
 * send checks before sending.
 */
package chat.module.ui.activity

import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import chat.module.R
import chat.module.databinding.ActivitySendMessageToContactBinding
import chat.module.manager.chatDraft.ChatDraftManager
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.body.send.SendMessageCallBack
import chat.module.ui.fragment.conversation.ConversationSearchImHistoryAdapter
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.help.chat.check.ChatSendCheckHelper
import chat.module.utils.IMSendUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.db.GaGaDBManager
import com.dalvotor.gaga.base.sys.pojo.ConversationModel
import com.dalvotor.gaga.base.sys.pojo.SearchImHistoryBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.SendToFriendDialog
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import kotlin.math.max

/**
 * ARouter registers this activity under this path, so other modules open it by the path string
 * instead of by class.
 */
@Route(path = "/message/SendMessageToContactActivity")
class SendMessageToContactActivity : BaseGaGaActivity<ActivitySendMessageToContactBinding, BaseMvvmViewModel>() {
    /**
     * Adapter for the contact list; initView builds it over searchConversationListBean, so rows
     * appear only after beans are added to that same list and notifyDataSetChanged is called.
     */
    var searchConversationAdapter: ConversationSearchImHistoryAdapter? = null
    /**
     * Backing list shared by reference with the adapter; setLocationContactData appends to it and
     * never replaces it.
     */
    var searchConversationListBean: MutableList<SearchImHistoryBean>? = null
    /**
     * Read from the intent extra of the same name; sentText falls back to the current user's
     * gagaId when it is null or empty.
     */
    var bindSourceUser: String? = null
    /**
     * Latest loaded conversations; it is replaced only when a load returns at least one entry.
     */
    private val conversationList: MutableList<ConversationModel> = ArrayList()
    /**
     * Posts the delayed load; onDestroy clears its queue so a pending load never starts after the
     * activity is gone.
     */
    var handler = Handler()
    /**
     * Subscription of the running load, kept so onDestroy can dispose it and stop onNext from
     * touching views after destruction.
     */
    private var loadDisposable: Disposable? = null
    /**
     * 耗时操作 延时加载
     */
    private fun loadDataDelayed() {
        // The load is posted 300 ms later, and not started at once, per the comment above.
        handler.postDelayed(
            {
                // loadConversationList reads the chat cache and the database, so it runs on
                // Schedulers.io(); results come back on the main thread because
                // setLocationContactData updates views.
                Observable.create<List<ConversationModel>> { emitter ->
                    emitter.onNext(loadConversationList())
                    emitter.onComplete()
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<List<ConversationModel>> {
                        override fun onSubscribe(d: Disposable) {
                            loadDisposable = d
                        }
                        override fun onNext(list: List<ConversationModel>) {
                            // An empty result leaves the previous conversationList untouched, but
                            // the contact data is still rebuilt from it.
                            if (list.size > 0) {
                                conversationList.clear()
                                conversationList.addAll(list)
                            }
                            setLocationContactData()
                        }

                        // Errors are swallowed, so a failed load leaves the list and the empty
                        // view as they were.
                        override fun onError(throwable: Throwable) {}
                        override fun onComplete() {}
                    })
            },
            300
        )
    }

    /**
     * Sorts in place by the Long key in descending order: the comparator returns 1 when t1's key
     * is larger, so t1 goes first. For keys 5 and 9 the order becomes 9, 5, putting the newest or
     * pinned conversations at the top.
     */
    private fun sortConversations(list: List<Pair<Long, IMConversation>>) {
        Collections.sort(list) { obj, t1 ->
            when {
                obj.first == t1.first -> 0
                t1.first > obj.first -> 1
                else -> -1
            }
        }
    }

    /**
     * Wraps each sorted pair in a ConversationModel, keeping the sort order. It then drops any
     * conversation whose last message has the boolean attribute need_filter set to true; a missing
     * attribute counts as false and keeps the row.
     */
    fun fuseData(sortList: List<Pair<Long, IMConversation>>): List<ConversationModel> {
        val list = sortList.map {
            ConversationModel().apply {
                imConversation = it.second
                conversationId = it.second.conversationId
            }
        }.toMutableList()
        // A ListIterator is used so entries can be removed while walking the list without a
        // concurrent-modification error.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val model = iterator.next()
            val message = IMChatManager.getInstance().getLastMessage(model.imConversation.conversationId)
            if (model.imConversation != null
                && message != null
                && message.getBooleanAttribute("need_filter", false)
            ) {
                iterator.remove()
            }
        }
        return list
    }

    override fun getLayoutId() = R.layout.activity_send_message_to_contact

    override fun onDestroy() {
        // Passing null removes every pending callback and message, including the delayed load
        // posted by loadDataDelayed.
        handler.removeCallbacksAndMessages(null)
        loadDisposable?.dispose()
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        // Starts the delayed background load; the rows are filled in later by
        // setLocationContactData.
        loadDataDelayed()
    }

    override fun initView() {
        super.initView()
        bindSourceUser = intent.getStringExtra("bindSourceUser")

        dataBinding.apply {
            layoutTitle.title.text = resources.getString(R.string.contact)
            layoutTitle.leftLayout.setOnClickListener { finish() }
            // The empty-state layout is set up now; setLocationContactData decides whether it or
            // the list is visible.
            layoutEmpty.findViewById<ImageView>(R.id.iv_logo).setBackgroundResource(R.drawable.default_img_empty)
            layoutEmpty.findViewById<TextView>(R.id.tv_emty).text = resources.getString(R.string.no_data)
            searchConversationListBean = ArrayList()
            searchConversationAdapter = ConversationSearchImHistoryAdapter(
                R.layout.listitem_search_conversation,
                searchConversationListBean,
                true
            )
            rvSendToContact.layoutManager = LinearLayoutManager(this@SendMessageToContactActivity)
            rvSendToContact.adapter = searchConversationAdapter
            // Each row opens a confirm dialog; only the confirm button sends, and cancel just
            // dismisses.
            searchConversationAdapter?.setOnItemClickListener { adapter, _, position ->
                val searchImHistoryBean = adapter.data[position] as SearchImHistoryBean
                SendToFriendDialog.Builder(this@SendMessageToContactActivity)
                    .setTitle(getString(R.string.chat_send_to))
                    .setTitleTextSize(16)
                    .setTitleTextColor(ContextCompat.getColor(this@SendMessageToContactActivity, R.color.c_333333))
                    .setAvatarUrl(searchImHistoryBean.avatar)
                    .setAvatarPlaceHolderResId(R.drawable.base_glide_square_placeholder)
                    .setMessage(searchImHistoryBean.userName)
                    .setMessageTextSize(16)
                    .setMessageTextColor(ContextCompat.getColor(this@SendMessageToContactActivity, R.color.c_333333))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setCancelTextSize(16)
                    .setCancelTextColor(ContextCompat.getColor(this@SendMessageToContactActivity, R.color.c_999999))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextSize(16)
                    .setConfirmTextColor(ContextCompat.getColor(this@SendMessageToContactActivity, R.color.c_587ef0))
                    .setOnCancelClickListener { dialog: BaseNiceDialog, _: View? -> dialog.dismiss() }
                    .setOnConfirmClickListener { dialog: BaseNiceDialog, _: View? ->
                        dialog.dismiss()
                        val conversationId = searchImHistoryBean.conversationId
                        val gagaid = searchImHistoryBean.gagaid
                        val avatar = searchImHistoryBean.avatar
                        val userName = searchImHistoryBean.userName
                        // A ChatInfo is built from the clicked row's conversation id, gagaid,
                        // avatar and name, and passed to sentText as the target.
                        val chatInfo =
                            ChatInfo(this@SendMessageToContactActivity, false, conversationId, gagaid, avatar, userName)

                        //玩法分享
                        chatInfo.setGagaNo(searchImHistoryBean.messageText)
                        // The text sent is always the win_together string resource, whatever the
                        // row shows.
                        val content = chatInfo.context.resources.getString(R.string.win_together)
                        sentText(chatInfo, content)
                    }.build().show()
            }
        }
    }

    /**
     * Builds the ranked conversation list: the sort key is a timestamp, boosted for pinned
     * conversations. When the user is not logged in it returns an empty list and the screen shows
     * the empty view.
     */
    fun loadConversationList(): List<ConversationModel> {
        if (!BaseManager.isLogined) {
            return emptyList()
        }
        val myGaGaID = BaseManager.currentGagaInfo.gagaId
        val currentIMUser = BaseManager.currentGagaInfo.imUser
        val conversationMap: Map<String, IMConversation> = IMChatManager.getInstance().allConversations
        val list: MutableList<Pair<Long, IMConversation>> = ArrayList()
        // Locks the shared conversation map while it is read and while conversations and messages
        // are deleted and inserted.
        synchronized(conversationMap) {
            val systemMessage =
                GaGaDBManager.getInstance().getLastGroupMessage(currentIMUser)
            // When the database holds a last group message, the group_system conversation is
            // rebuilt: it is deleted, the message is reinserted, and it is added with that
            // message's date as its key. The loop below then skips group_system so it is not added
            // twice.
            if (systemMessage != null) {
                IMChatManager.getInstance().deleteConversation("group_system", true)
                IMChatManager.getInstance().insertMessage("group_system", systemMessage)
                list.add(
                    Pair(
                        systemMessage.date,
                        IMConversation("group_system", IMChatType.GROUP)
                    )
                )
            }
            for (conversation in conversationMap.values) {
                if ("group_system" == conversation.conversationId) {
                    continue
                }

                // Conversations with no cached messages, whether null or empty, are left out
                // entirely.
                val messages = IMChatManager.getInstance()
                    .pullMessagesFromCache(conversation.conversationId) ?: continue
                if (messages.size == 0) {
                    continue
                }
                for (i in messages.indices) {
                    val message = messages[i]
                    val messagetype =
                        message.getAttribute("messagetype", "")
                    // Messages of this type are deleted from the conversation, so they never count
                    // as its last message.
                    if (messagetype == "2005") {
                        IMChatManager.getInstance()
                            .deleteMessage(conversation.conversationId, message.msgId)
                    }
                    // 删除红包ID与当前用户不符的红包消息
                    if (messagetype == "2015"
                        && myGaGaID != message.getAttribute(
                            "redPacketGaGaHiId",
                            ""
                        )
                    ) {
                        // Red-packet messages are deleted when their redPacketGaGaHiId does not
                        // match the current user's gagaId, including when the attribute is missing
                        // and reads as an empty string.
                        IMChatManager.getInstance()
                            .deleteMessage(conversation.conversationId, message.msgId)
                    }
                }
                // The cache is read again because the deletions above may have emptied the
                // conversation.
                val msgs = IMChatManager.getInstance()
                    .pullMessagesFromCache(conversation.conversationId) ?: continue
                if (msgs.size > 0) {
                    // Notice, service and travel-service conversations are never offered as send
                    // targets.
                    if (ChatUtils.getInstance().isNotice(conversation.conversationId)) {
                        continue
                    }
                    if (ChatUtils.getInstance().isService(conversation.conversationId)) {
                        continue
                    }
                    if (ChatUtils.getInstance().isTravelService(conversation.conversationId)) {
                        continue
                    }
                    //置顶会话
                    if (ChatUtils.getInstance().isTop(conversation.conversationId)) {
                        // Pinned conversations get the current time plus a large constant plus
                        // their pin time as key. As long as message and draft times stay near the
                        // present, this sorts them above every other conversation and keeps the
                        // pinned ones ordered by pin time.
                        list.add(
                            Pair(
                                System.currentTimeMillis() + 2440000000000L
                                        + ChatUtils.getInstance()
                                    .getTopExtTime(conversation.conversationId),
                                conversation
                            )
                        )
                        continue
                    }
                    val lastMessage = IMChatManager.getInstance()
                        .getLastMessage(conversation.conversationId)
                    // A conversation is hidden when it has no last message, or when its last
                    // message is the one recorded by the delete tag, meaning nothing new has
                    // arrived since it was deleted.
                    if (lastMessage == null || lastMessage.msgId == SharedPreferencesManager.getInstance()
                            .getConversationDeleteTag(
                                conversation.conversationId
                            )
                    ) {
                        continue
                    }
                    if (lastMessage.date > 0) {
                        val draftTime = ChatDraftManager.getInstance()
                            .getDraftTime(conversation.conversationId)
                        // The key is the later of the draft time and the last message date; for
                        // example, a draft at 1000 and a message at 800 give 1000.
                        list.add(Pair(max(draftTime, lastMessage.date), conversation))
                    } else {
                        // A last message without a positive date is ranked as if it were sent now.
                        list.add(Pair(System.currentTimeMillis(), conversation))
                    }
                }
            }
        }
        try {
            sortConversations(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fuseData(list)


    }

    fun sentText(chatInfo: ChatInfo, content: String) {
        // Nothing is sent if the other side is blocked.
        if (ChatApi.get().isOtherBlocked(chatInfo)) return
        // The text check and the send check run in turn; the message is built only inside the
        // final callback, so either check can stop the send.
        IMSendUtils.checkText(chatInfo.context, content, chatInfo.isGroup) { _: String, _: String?, content1: String, _: String? ->
            ChatSendCheckHelper.getInstance()
                .checkSendMsg(
                    false,
                    false,
                    false,
                    chatInfo,
                    content1,
                    chatInfo.context as AppCompatActivity
                ) {
                    val message = IMHelp.beforeSendMsg(IMMessageType.TEXT, chatInfo)
                    message.imMessageBody =
                        IMMessageTextBody().setContent(
                            chatInfo.context.resources.getString(R.string.win_together)
                        )
                    // The message is tagged with messagetype 94, the sender's gagaId as
                    // bindFromUser, and bindSourceUser from the intent or, failing that, the
                    // sender's own gagaId.
                    message.setAttribute("messagetype", "94")
                    message.setAttribute("bindFromUser", BaseManager.currentGagaInfo!!.gagaId)
                    message.setAttribute(
                        "bindSourceUser",
                        if (!TextUtils.isEmpty(bindSourceUser)) bindSourceUser else BaseManager.currentGagaInfo!!.gagaId
                    )
                    val helpBean = SendHelpBean()
                    IMChatManager.getInstance()
                        .sendMessage(message, SendMessageCallBack(helpBean, chatInfo))
                    // The activity closes right after the send is queued, without waiting for
                    // SendMessageCallBack.
                    finish()
                }
        }
    }

    /**
     * 设置联系人数据
     */
    fun setLocationContactData() {
        // Turns each loaded model into a row bean and appends it to the adapter's list.
        for (model in conversationList) {
            val type = model.itemType
            var name = ""
            var noticeName = ""
            var gagaNo = ""
            var avatar = ""
            var gagaId = ""
            var message: IMMessage? = null
            if (type == 1) {
                // Type 1 models take their name from the ad title and have no message.
                name = model.ads.adTitle
            } else {
                message = IMChatManager.getInstance().getLastMessage(model.imConversation.conversationId)
                if (message != null) {
                    // Group rows show the groupname attribute of the last message. P2P rows read
                    // the peer's details from that message, taking the other* attributes when the
                    // current user sent it and the sender's own attributes otherwise.
                    if (model.imConversation.type == IMChatType.GROUP) {
                        name = message.getAttribute("groupname", "")
                    } else if (model.imConversation.type == IMChatType.P2P) {
                        if (TextUtils.equals(message.from, IMManager.getInstance().currentImId)) {
                            name = message.getAttribute("otherNickName", "")
                            gagaNo = message.getAttribute("otherGagaNumber", "")
                            avatar = message.getAttribute("otherAvatar", "")
                            gagaId = message.getAttribute("otherGagaId", "")
                        } else {
                            name = message.getAttribute("nickname", "")
                            gagaNo = message.getAttribute("gagaNumber", "")
                            avatar = message.getAttribute("avatar", "")
                            gagaId = message.getAttribute("gagaid", "")
                        }
                        // Adding "" turns a null noticeName into the text "null", which is why the
                        // check below treats "null" like an empty string.
                        noticeName = model.noticeName + ""
                    }
                }
            }
            val searchImHistoryBean = SearchImHistoryBean()
            searchImHistoryBean.messageText = gagaNo
            // The note name, when set, wins over the name taken from the message.
            searchImHistoryBean.userName = if (TextUtils.isEmpty(noticeName) || noticeName == "null") {
                name
            } else {
                noticeName
            }
            searchImHistoryBean.conversationId = model.imConversation.conversationId
            searchImHistoryBean.avatar = avatar
            searchImHistoryBean.gagaid = gagaId
            // A message date of exactly 1 is treated as now, so the time becomes the later of the
            // draft time and the current time; any other date is compared with the draft time
            // directly.
            if (message != null && message.date == 1L) {
                searchImHistoryBean.messageTime = max(
                    ChatDraftManager.getInstance()
                        .getDraftTime(model.imConversation.conversationId),
                    (System.currentTimeMillis())
                )
            } else {
                searchImHistoryBean.messageTime = max(
                    ChatDraftManager.getInstance()
                        .getDraftTime(model.imConversation.conversationId),
                    message!!.date
                )
            }
            searchImHistoryBean.conversationModel = model
            searchConversationListBean?.add(searchImHistoryBean)
        }
        // The empty view shows only when the list exists and has no rows; a null list counts as
        // not empty and shows the list.
        val empty =
            searchConversationListBean != null && searchConversationListBean!!.size == 0
        if (empty) { //没有数据
            dataBinding.apply {
                rvSendToContact.visibility = View.GONE
                layoutEmpty.visibility = View.VISIBLE
            }
        } else { //有数据
            dataBinding.apply {
                rvSendToContact.visibility = View.VISIBLE
                layoutEmpty.visibility = View.GONE
            }

        }
        if (searchConversationAdapter != null) {
            // Tells the adapter that rows were added to the shared list so it redraws them.
            searchConversationAdapter!!.notifyDataSetChanged()
        }
    }
}
