/*
 * Implements a search screen over the signed-in user's chat conversations. Shortly after the views
 * are built, scheduleLoad posts a background load 300 ms later; it assembles, cleans, ranks and
 * filters conversations, then stores them in conversationModelList on the main thread. When the
 * keyboard's search action fires, searchConversations matches names, aliases and numbers in that
 * list, keeping at most three hits. Then searchMessageHistory asks the IM SDK for one matching
 * text message per conversation. Both fill lists that back two adapters, and tapping any result
 * goes through intentToChat, which sends special conversations to their own screens and all others
 * to a chat opened through JumpChatUtils.
 */
package chat.module.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.module.R
import chat.module.common.constant.IMConstant
import chat.module.databinding.ActivityConversationSearchBinding
import chat.module.manager.chatDraft.ChatDraftManager
import chat.module.ui.fragment.conversation.ConversationSearchImHistoryAdapter
import chat.module.ui.group.GroupSystemMessageActivity
import chat.module.ui.help.chat.ChatUtils
import chat.module.utils.GaGaTextUtils

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.common.Constant
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.db.GaGaDBManager
import com.dalvotor.gaga.base.sys.pojo.ConversationModel
import com.dalvotor.gaga.base.sys.pojo.SearchImHistoryBean
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.editext.CheckEditText
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.help.IMHelp
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.chat.type.IMMessageType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.Locale

class SearchConversationActivity :
    BaseGaGaActivity<ActivityConversationSearchBinding, BaseMvvmViewModel>() {
    /**
     * The view fields stay null until initView assigns them; initData dereferences etSearch with
     * !!, so it relies on initView having run first.
     */
    var etSearch: CheckEditText? = null
    var tvCancel: TextView? = null
    var llSearchContact: LinearLayout? = null
    var rvSearchContact: RecyclerView? = null
    var rlSearchContact: RelativeLayout? = null
    var searchConversationAdapter: ConversationSearchImHistoryAdapter? = null
    /**
     * Cleared and refilled by searchConversations; searchMessageHistory also reads whether it is
     * empty when deciding to show the empty view.
     */
    var searchConversationListBean: MutableList<SearchImHistoryBean>? = null
    var emptyView: View? = null
    var llSearchImHistory: LinearLayout? = null
    var rvSearchImHistory: RecyclerView? = null
    var searchImHistoryAdapter: ConversationSearchImHistoryAdapter? = null
    /**
     * Filled by searchMessageHistory with at most one entry per conversation that exists in the IM
     * SDK.
     */
    var searchImHistoryListBean: MutableList<SearchImHistoryBean>? = null

    /**
     * Ranked and filtered snapshot that both searches iterate. It is empty until the delayed load
     * completes, so a search submitted earlier finds nothing; it is written only on the main
     * thread in onNext.
     */
    private val conversationModelList = mutableListOf<ConversationModel>()
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity; it is only used to delay the first load.
     */
    var handler = Handler()

    /**
     * Runs emitConversationList on the io scheduler and delivers the result on the main thread.
     * Errors are ignored, which leaves whatever list was already there in place.
     */
    private fun refreshConversationList(activity: SearchConversationActivity) {
        Observable
            .create<List<ConversationModel>> { emitter ->
                emitConversationList(activity, emitter)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ConversationModel>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onNext(conversationModels: List<ConversationModel>) {
                    // An empty result does not clear the list, so an earlier snapshot survives a
                    // load that returns nothing.
                    if (conversationModels.size > 0) {
                        activity.conversationModelList.clear()
                        activity.conversationModelList.addAll(conversationModels.toMutableList())
                    }
                }
            })
    }

    /**
     * Emits exactly one list and then completes. Because subscription happens on the io scheduler,
     * the cache and database work in loadConversationList stays off the main thread.
     */
    private fun emitConversationList(
        activity: SearchConversationActivity,
        emitter: ObservableEmitter<List<ConversationModel>>
    ) {
        val conversationList = activity.loadConversationList()

        emitter.onNext(conversationList)
        emitter.onComplete()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation_search
    }

    override fun initView() {
        etSearch = findViewById(R.id.et_search)
        tvCancel = findViewById(R.id.tv_cancel)
        llSearchContact = findViewById(R.id.ll_search_contact)
        rvSearchContact = findViewById(R.id.rv_search_contact)
        rlSearchContact = findViewById(R.id.rl_conversation_search_contact)

        // Opens the contact search with the current query, trimmed, under the "searchText" extra.
        rlSearchContact?.setOnClickListener {
            val intent = Intent(this, SearchContactActivity::class.java)
            intent.putExtra("searchText", etSearch?.text.toString().trim())
            startActivity(intent)
        }

        tvCancel!!.setOnClickListener { finish() }

        // Only schedules the load; the work runs 300 ms later on the handler's looper, after
        // initView has returned.
        scheduleLoad()

        this.searchConversationListBean = ArrayList()
        this.searchConversationAdapter =
            ConversationSearchImHistoryAdapter(
                R.layout.listitem_search_conversation,
                searchConversationListBean,
                true
            )
        rvSearchContact?.setLayoutManager(LinearLayoutManager(this))
        rvSearchContact?.setAdapter(searchConversationAdapter)
        // Each tapped item is cast to SearchImHistoryBean and passed with this activity as
        // context, which satisfies the Activity casts inside intentToChat.
        searchConversationAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val `object` = baseQuickAdapter.data[i] as SearchImHistoryBean
            intentToChat(this, `object`)
        }

        llSearchImHistory = findViewById(R.id.ll_search_im_history)
        rvSearchImHistory = findViewById(R.id.rv_search_history)

        this.searchImHistoryListBean = ArrayList()
        this.searchImHistoryAdapter =
            ConversationSearchImHistoryAdapter(
                R.layout.listitem_search_conversation,
                searchImHistoryListBean,
                false
            )
        rvSearchImHistory?.setLayoutManager(LinearLayoutManager(this))
        rvSearchImHistory?.setAdapter(searchImHistoryAdapter)
        searchImHistoryAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val `object` = baseQuickAdapter.data[i] as SearchImHistoryBean
            intentToChat(this, `object`)
        }

        // The shared empty layout gets its own image and text here; its visibility is changed only
        // at the end of searchMessageHistory.
        this.emptyView = findViewById(R.id.empty_layout)
        emptyView?.let {
            val rv = emptyView?.findViewById<ImageView>(R.id.iv_logo)
            rv?.setImageResource(R.drawable.default_img_empty)
        }
        emptyView?.let {
            val tv = emptyView?.findViewById<TextView>(R.id.tv_emty)
            tv?.setText(R.string.no_search_result)
        }

        KeyboardUtils.showSoftInput(
            etSearch!!
        )

        // Touching either list hides the keyboard. Returning false leaves the touch unconsumed, so
        // scrolling and item clicks still work.
        rvSearchContact?.setOnTouchListener { view, event ->
            KeyboardUtils.hideSoftInput(this)
            false
        }
        rvSearchImHistory?.setOnTouchListener { view, event ->
            KeyboardUtils.hideSoftInput(this)
            false
        }
    }

    override fun initData() {
        // Only IME_ACTION_SEARCH is handled; any other action returns false and falls through to
        // default handling.
        etSearch!!.setOnEditorActionListener({ textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Conversations are searched first because searchMessageHistory uses
                // searchConversationListBean when deciding the empty view. A blank query makes
                // both methods return early and keeps the previous results.
                searchConversations(etSearch!!.getText()?.trim().toString())
                searchMessageHistory(etSearch!!.getText()?.trim().toString())
                return@setOnEditorActionListener true
            }
            false
        })
    }

    /**
     * Wraps each pair in a ConversationModel and keeps the sorted order. It then removes every
     * model whose last message has the boolean attribute need_filter set to true. Synthetic
     * entries with no last message are kept because im is null for them.
     */
    fun fuseData(sortList: List<Pair<Long, IMConversation>>): List<ConversationModel> {
        val models = mutableListOf<ConversationModel>()
        for (pair in sortList) {
            val model = ConversationModel()
            model.setImConversation(pair.second)
            model.setConversationId(pair.second.conversationId)
            models.add(model)
        }

        val it = models.listIterator()
        while (it.hasNext()) {
            val model: ConversationModel = it.next()
            val im = IMChatManager.getInstance()
                .getLastMessage(model.getImConversation().conversationId)
            // Example: if the last message of conversation A has need_filter=true, A is dropped,
            // while B and C keep their relative order.
            if (model.getImConversation() != null && im != null
                && im.getBooleanAttribute("need_filter", false)
            ) {
                it.remove()
                continue
            }
        }
        return models
    }

    /**
     * Builds one history-search result from a matching message. Name, avatar and ids are read from
     * the message's attributes according to the chat type and the direction of the message.
     */
    private fun buildSearchBean(
        message: EMMessage,
        model: ConversationModel
    ): SearchImHistoryBean {
        val imMessage = IMHelp.convertToIMMessageItem(message)
        val historyBean = SearchImHistoryBean()
        historyBean.setConversationId(model.getImConversation().conversationId)
        // Group results take the group's name, avatar and ids from the message.
        if (model.getImConversation().type == IMChatType.GROUP) {
            historyBean.setUserName(imMessage.getAttribute("groupname", ""))
            historyBean.setGagaid(imMessage.getAttribute("gagaid", ""))
            historyBean.setGroupId(imMessage.getAttribute("groupId", ""))
            historyBean.setAvatar(imMessage.getAttribute("groupavatar", ""))
        } else if (TextUtils.equals(
                imMessage.getFrom(),
                IMManager.getInstance().currentImId
            )
        ) {
            // The message was sent by the current user, so the counterpart's details are stored in
            // the other* attributes.
            historyBean.setGagaid(imMessage.getAttribute("otherGagaId", ""))
            historyBean.setUserName(
                ContactHelper.getNoteName(
                    historyBean.getGagaid(),
                    imMessage.getAttribute("otherNickName", "")
                )!!
            )
            historyBean.setAvatar(imMessage.getAttribute("otherAvatar", ""))
        } else {
            // The message was received, so the sender's own attributes describe the counterpart.
            historyBean.setGagaid(imMessage.getAttribute("gagaid", ""))
            historyBean.setUserName(
                ContactHelper.getNoteName(
                    historyBean.getGagaid(),
                    imMessage.getAttribute("nickname", "")
                )!!
            )
            historyBean.setAvatar(imMessage.getAttribute("avatar", ""))
        }
        // The message id is kept so that intentToChat can pass it on when opening the chat.
        historyBean.setMessageId(imMessage.getMsgId())
        historyBean.setMessageText(GaGaTextUtils.getDisplayContent(this, imMessage))
        historyBean.setMessageTime(imMessage.getDate())
        historyBean.setConversationModel(model)
        return historyBean
    }

    /**
     * Routes a tapped result by conversation id. Empty ids do nothing, group_system opens the
     * group system screen, the notice id opens NoticeMvpActivity and the service id opens a
     * service chat. Every other conversation needs a last message to open a chat. The context must
     * be an Activity because of the casts below.
     */
    fun intentToChat(context: Context, searchImHistoryBean: SearchImHistoryBean) {
        val conv = searchImHistoryBean.getConversationModel().getImConversation()
        val username = conv.conversationId

        if (TextUtils.isEmpty(username)) {
            return
        }
        // This is the synthetic conversation that loadConversationList rebuilds from the group
        // database.
        if (username == "group_system") {
            val intent = Intent(context, GroupSystemMessageActivity::class.java)
            context.startActivity(intent)
            return
        }
        if (username == Constant.HXID_NOTICE_IMUSER) {
            val intent = Intent(context, NoticeMvpActivity::class.java)
            intent.putExtra("gagaid", IMConstant.HXID_NOTICE_GAGAID)
            intent.putExtra("nickname", context.getResources().getString(R.string.chat_announcement))
            intent.putExtra("imuser", Constant.HXID_NOTICE_IMUSER)
            intent.putExtra("isgaga", true)
            context.startActivity(intent)
            return
        }
        if (username == IMConstant.HXID_SERVICE_IMUSER) {
            var toChatUsername = IMConstant.HXID_SERVICE_IMUSER
            var toChatGagaId = IMConstant.HXID_SERVICE_GAGAID
            var chatName = context.getResources().getString(R.string.gaga_service)
            if (!TextUtils.equals(username, IMConstant.HXID_SERVICE_IMUSER)) {
                toChatUsername = "4b44242422744d8ba3a365f9012f159f"
                toChatGagaId = "e85e896251034c4dbcf72e76cc1fe06c"
                chatName = context.getResources().getString(R.string.chat_gaga_travel_service)
            }
            JumpChatUtils.push(toChatUsername, toChatGagaId, "", chatName, context as Activity)
            return
        }
        // 取出缓存消息，最后一条消息类型为 0 时向前查找
        val msgCache = IMChatManager.getInstance().pullMessagesFromCache(username)
        var lastMessage = IMChatManager.getInstance().getLastMessage(username)
        // Without a last message there are no attributes to open a chat from, so the tap does
        // nothing.
        if (lastMessage == null) {
            return
        }
        // 判断 如果 是群组，先获取 后 跳转
        if (conv.type == IMChatType.GROUP) {
            val conversationId = conv.conversationId
            val groupId = lastMessage.getAttribute("groupId", "")
            val groupAvatar = lastMessage.getAttribute("groupavatar", "")
            val groupName = lastMessage.getAttribute("groupname", "")
            JumpChatUtils.push(
                true,
                conversationId,
                groupId,
                groupAvatar,
                groupName,
                context as Activity
            )
        } else {
            // When the last message has type "0", the loop walks back from the second-to-last
            // cached message to the nearest one whose type is not "0". Example: cached types [5,
            // 0, 0] give size=1, which is "0", then index 0, which is 5, so that message is used.
            // If every message is "0", the original lastMessage stays.
            val msgtype = lastMessage.getAttribute("messagetype", "")
            if (TextUtils.equals(msgtype, "0")) {
                var size = msgCache!!.size - 2
                while (true) {
                    if (size >= 0) {
                        val item = msgCache!!.get(size)
                        val type = item.getAttribute("messagetype", "")
                        if (!TextUtils.equals(type, "0")) {
                            lastMessage = item
                            break
                        }
                        --size
                        continue
                    }
                    break
                }
            }
            // hxid is whichever of from and to is not the current user's imUser. Example: from=me
            // and to=X gives X.
            if (IMManager.getInstance().currentImId == lastMessage.getFrom()) {
                val gagaid = lastMessage.getAttribute("otherGagaId", "")
                val nickname = lastMessage.getAttribute("otherNickName", "")
                val name = ContactHelper.getNoteName(gagaid, nickname)
                val hxid =
                    if (TextUtils.equals(lastMessage.getTo(), BaseManager.currentGagaInfo.imUser)
                    ) lastMessage.getFrom()
                    else lastMessage.getTo()
                // A null name means no chat is opened.
                if (name != null) {
                    JumpChatUtils.push(
                        hxid, lastMessage.getAttribute("otherGagaId", ""),
                        lastMessage.getAttribute("otherAvatar", ""), name,
                        context as Activity, searchImHistoryBean.getMessageId()
                    )
                }
            } else {
                val otherGagaId = lastMessage.getAttribute("gagaid", "")
                val otherNickname = lastMessage.getAttribute("nickname", "")
                val name = ContactHelper.getNoteName(otherGagaId, otherNickname)
                val hxid =
                    if (TextUtils.equals(lastMessage.getFrom(), BaseManager.currentGagaInfo.imUser)
                    ) lastMessage.getTo()
                    else lastMessage.getFrom()
                if (name != null) {
                    JumpChatUtils.push(
                        hxid, lastMessage.getAttribute("gagaid", ""),
                        lastMessage.getAttribute("avatar", ""), name,
                        context as Activity, searchImHistoryBean.getMessageId()
                    )
                }
            }
        }
    }

    /**
     * Returns an empty list when nobody is logged in. Otherwise it builds a (sort key,
     * conversation) pair for each conversation worth showing, sorts the pairs newest first and
     * hands them to fuseData.
     */
    fun loadConversationList(): List<ConversationModel> {
        if (!BaseManager.isLogined()) {
            return emptyList()
        }

        val myId = BaseManager.currentGagaInfo.gagaId
        val myHxId = BaseManager.currentGagaInfo.imUser
        val conversations = IMChatManager.getInstance().allConversations
        val sorts: MutableList<Pair<Long, IMConversation>> = ArrayList<Pair<Long, IMConversation>>()
        // The loop runs while synchronized on the conversations map; other code that locks the
        // same object waits until the cleanup and ranking are done.
        synchronized(conversations) {
            // group_system is rebuilt from the latest group message in the database: the old
            // conversation is deleted, the message is inserted again and the message date becomes
            // its key.
            val groupMessage = GaGaDBManager.getInstance().getLastGroupMessage(myHxId)
            if (null != groupMessage) {
                IMChatManager.getInstance().deleteConversation("group_system", true)
                IMChatManager.getInstance().insertMessage("group_system", groupMessage)
                sorts.add(Pair(groupMessage.getDate(), IMConversation("group_system", IMChatType.GROUP)))
            }

            var hasFuncNotice = false
            var hasFuncService = false
            var hasTavelService = false
            for (imConversation in conversations.values) {
                // 跳过 "group_system"
                if ("group_system" == imConversation.conversationId) {
                    continue
                }
                var messages = IMChatManager.getInstance()
                    .pullMessagesFromCache(imConversation.conversationId)
                if (null == messages || messages.size <= 0) {
                    continue
                }
                // 删除类型为 2005 的消息以及不属于自己的红包消息
                if (messages.size - 1 >= 0) {
                    for (i in 0..messages.size - 1) {
                        val message = messages[i]
                        val messageType = message.getAttribute("messagetype", "")
                        if ("2005" == messageType) {
                            IMChatManager.getInstance()
                                .deleteMessage(imConversation.conversationId, message.getMsgId())
                        }
                        if ("2015" == messageType) { // 红包
                            val redPacketGaGaHiId = message.getAttribute("redPacketGaGaHiId", "")
                            if (myId != redPacketGaGaHiId) {
                                IMChatManager.getInstance()
                                    .deleteMessage(
                                        imConversation.conversationId,
                                        message.getMsgId()
                                    )
                            }
                        }
                    }
                }
                // The cache is read again after the deletions, so a conversation made only of
                // removed messages is skipped.
                messages =
                    IMChatManager.getInstance().pullMessagesFromCache(imConversation.conversationId)
                if (null == messages || messages.size <= 0) {
                    continue
                }

                // 通知、客服、旅行客服和置顶会话加上较大的时间偏移，排序后位于最前面
                if (ChatUtils.getInstance().isNotice(imConversation.conversationId)) {
                    sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 1000 * 3600, imConversation))
                    hasFuncNotice = true
                } else if (ChatUtils.getInstance().isService(imConversation.conversationId)) {
                    sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 900 * 3600, imConversation))
                    hasFuncService = true
                } else if (ChatUtils.getInstance().isTravelService(imConversation.conversationId)) {
                    if (Util.travelSwitch()) {
                        sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 800 * 3600, imConversation))
                        hasTavelService = true
                    }
                } else if (ChatUtils.getInstance().isTop(imConversation.conversationId)) {
                    val currentTopExtTime =
                        ChatUtils.getInstance().getTopExtTime(imConversation.conversationId)
                    sorts.add(Pair(System.currentTimeMillis() + 2440000000000L + currentTopExtTime,
                        imConversation))
                } else {
                    val message = IMChatManager.getInstance()
                        .getLastMessage(imConversation.conversationId)
                    // A conversation whose last message id equals the stored delete tag is left
                    // out.
                    if (null != message && message.getMsgId() != SharedPreferencesManager.getInstance()
                            .getConversationDeleteTag(imConversation.conversationId)) {
                        // Ordinary key is the later of draft time and message date. Example:
                        // message at 1000 and draft at 2000 give 2000. A date of zero or less uses
                        // the current time.
                        if (message.getDate() > 0) {
                            val timeDraft = ChatDraftManager.getInstance()
                                .getDraftTime(imConversation.conversationId)
                            sorts.add(Pair(Math.max(timeDraft, message.getDate()), imConversation))
                        } else {
                            sorts.add(Pair(System.currentTimeMillis(), imConversation))
                        }
                    }
                }
            }
            // Notice, service and, when the switch is on, travel service entries are added even if
            // they have no cached messages, with the same keys as above.
            if (!hasFuncNotice) {
                val imConversation = IMConversation(Constant.HXID_NOTICE_IMUSER, IMChatType.P2P)
                sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 1000 * 3600, imConversation))
            }
            if (!hasFuncService) {
                val imConversation = IMConversation(IMConstant.HXID_SERVICE_IMUSER, IMChatType.P2P)
                sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 900 * 3600, imConversation))
            }
            if (!hasTavelService && Util.travelSwitch()) {
                val imConversation = IMConversation("4b44242422744d8ba3a365f9012f159f", IMChatType.P2P)
                sorts.add(Pair(System.currentTimeMillis() + 1000L * 1000 * 800 * 3600, imConversation))
            }
        }
        // A sort exception is printed, and fuseData still runs on the list as it stands.
        try {
            sortConversations(sorts)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fuseData(sorts)
    }

    /**
     * True only for TEXT messages whose messagetype is "191" and whose display text contains the
     * keyword. This check is case-sensitive, unlike the name matching in searchConversations.
     */
    private fun isMatchingTextMessage(message: EMMessage, keyword: String): Boolean {
        val imMessage = IMHelp.convertToIMMessageItem(message)
        val subType = imMessage.getAttribute("messagetype", "")
        val displayContent = GaGaTextUtils.getDisplayContent(this, imMessage)
        return imMessage.getImMessageType() == IMMessageType.TEXT && subType == "191" && displayContent.contains(keyword)
    }

    /**
     * Matches conversations from the snapshot by name, alias or number and shows at most three. It
     * also toggles the contact section's visibility.
     */
    private fun searchConversations(text: String?) {
        if (TextUtils.isEmpty(text))
            return
        searchConversationAdapter?.setSearchTxt(text!!)
        searchConversationListBean?.clear()
        for (model in conversationModelList) {
            // The cap is checked before each model, so the list never grows past three entries.
            if (searchConversationListBean!!.size >= 3)
                break
            var conversationName = ""
            var alias = ""
            var modelGaGaId = ""
            var headUrl = ""
            var gagaId = ""
            var lastMessage: IMMessage? = null
            // 1 为广告条目
            if (model.itemType == 1) {
                conversationName = model.getAds().adTitle
            } else {
                lastMessage =
                        IMChatManager.getInstance().getLastMessage(model.getImConversation().conversationId)
                if (null != lastMessage) {
                    if (model.getImConversation().type === IMChatType.GROUP) {
                        conversationName = lastMessage.getAttribute("groupname", "")
                    } else if (model.getImConversation().type === IMChatType.P2P) {
                        if (TextUtils.equals(
                                lastMessage.getFrom(),
                                IMManager.getInstance().currentImId
                            )
                        ) {
                            conversationName = lastMessage.getAttribute("otherNickName", "")
                            modelGaGaId = lastMessage.getAttribute("otherGagaNumber", "")
                            headUrl = lastMessage.getAttribute("otherAvatar", "")
                            gagaId = lastMessage.getAttribute("otherGagaId", "")
                        } else {
                            conversationName = lastMessage.getAttribute("nickname", "")
                            modelGaGaId = lastMessage.getAttribute("gagaNumber", "")
                            headUrl = lastMessage.getAttribute("avatar", "")
                            gagaId = lastMessage.getAttribute("gagaid", "")
                        }
                        // An alias is only read for P2P conversations; group results match on the
                        // group name alone.
                        alias = model.getNoticeName()?.toString() ?: ""
                    }
                }
            }
            // Entries with an empty name are skipped even when their number would match.
            if (TextUtils.isEmpty(conversationName) || TextUtils.isEmpty(text))
                continue
            // Name and alias are lowercased and trimmed on both sides, so " Ann " matches
            // "Joanna". The number must contain the raw query exactly.
            if (conversationName.lowercase(Locale.getDefault()).trim({ it <= ' ' })
                    .contains(text!!.lowercase(Locale.getDefault()).trim({ it <= ' ' }))
                || alias.lowercase(Locale.getDefault()).trim({ it <= ' ' })
                    .contains(text!!.lowercase(Locale.getDefault()).trim({ it <= ' ' }))
                || !TextUtils.isEmpty(modelGaGaId) && modelGaGaId.contains(text!!)
            ) {
                val searchImHistoryBean = SearchImHistoryBean()
                searchImHistoryBean.setMessageText(modelGaGaId)
                // The alias is shown unless it is empty or the literal text "null"; otherwise the
                // conversation name is used.
                searchImHistoryBean.setUserName(if (TextUtils.isEmpty(alias) || alias == "null") conversationName else alias)
                searchImHistoryBean.setConversationId(model.getImConversation().conversationId)
                searchImHistoryBean.setAvatar(headUrl)
                searchImHistoryBean.setGagaid(gagaId)
                // A last message dated exactly 1 is timed as the later of draft time and now. All
                // other cases use the later of draft time and the message date.
                if (null != lastMessage && lastMessage.getDate() == 1L)
                    searchImHistoryBean.setMessageTime(
                        Math.max(
                            ChatDraftManager.getInstance()
                                .getDraftTime(model.getImConversation().conversationId),
                            System.currentTimeMillis()
                        )
                    )
                else
                    searchImHistoryBean.setMessageTime(
                        Math.max(
                            ChatDraftManager.getInstance()
                                .getDraftTime(model.getImConversation().conversationId), lastMessage!!
                                .getDate()
                        )
                    )
                searchImHistoryBean.setConversationModel(model)
                searchConversationListBean?.add(searchImHistoryBean)
            }
        }
        // The contact section is hidden when no conversation matched.
        if (searchConversationListBean?.size == 0) {
            llSearchContact?.visibility = View.GONE
        } else {
            llSearchContact?.visibility = View.VISIBLE
        }
        searchConversationAdapter?.notifyDataSetChanged()
    }

    /**
     * For each conversation in the snapshot, asks the IM SDK for up to 100 messages containing the
     * text. It keeps the first qualifying one after reversal, then sets the section and empty-view
     * visibility.
     */
    private fun searchMessageHistory(text: String?) {
        if (TextUtils.isEmpty(text))
            return
        searchImHistoryAdapter?.setSearchTxt(text!!)
        searchImHistoryListBean?.clear()
        for (model in conversationModelList) {
            // Conversations the SDK does not know are skipped.
            val conversation = EMClient.getInstance()
                .chatManager().getConversation(model.getImConversation().conversationId)
                ?: continue
            val messages =
                conversation.searchMsgFromDB(text, -1, 100, null, EMConversation.EMSearchDirection.UP)
            val reversedMessages = messages.reversed()
            // The break keeps only one result per conversation, so the number of results is
            // bounded by the number of conversations.
            for (message in reversedMessages) {
                if (isMatchingTextMessage(message, text!!)) {
                    val historyBean = buildSearchBean(message, model)
                    searchImHistoryListBean?.add(historyBean)
                    break
                }
            }
        }
        searchImHistoryAdapter?.notifyDataSetChanged()

        if (searchImHistoryListBean!!.size == 0) {
            llSearchImHistory?.visibility = View.GONE
        } else {
            llSearchImHistory?.visibility = View.VISIBLE
        }

        // The empty view appears only when both result lists are empty, which relies on
        // searchConversations having run just before with the same text.
        if (searchConversationListBean!!.isEmpty() && searchImHistoryListBean!!.isEmpty()) {
            emptyView?.visibility = View.VISIBLE
        } else {
            emptyView?.visibility = View.GONE
        }
    }

    // 按时间从新到旧排序
    private fun sortConversations(list: MutableList<Pair<Long, IMConversation>>) {
        // Sorts in descending order by comparison rather than subtraction, so the large offsets
        // cannot overflow. Example: keys 5 and 3 give -1, which puts 5 first; equal keys return 0.
        Collections.sort(list) { o1, o2 ->
            if (o1.first == o2.first) 0 else if (o2.first > o1.first) 1 else -1
        }
    }

    /**
     * The first load runs 300 ms after initView, via handler.
     */
    private fun scheduleLoad() {
        handler.postDelayed({ refreshConversationList(this) }, 300)
    }
}
