/*
 * Builds a searchable list of the user's chat conversations and opens the chosen chat. initView
 * reads an optional preset query, wires the views, and schedules loadConversations. That runs
 * loadConversationList on an IO thread: it cleans cached messages, pins the system, notice and
 * service entries with time offsets, sorts newest first and drops filtered chats. On the main
 * thread the result replaces conversationModels, and any preset query is typed in and run through
 * filterConversations. filterConversations rebuilds the adapter's list in place from each
 * conversation's last message, and a row tap goes to intentToChat.
 */
package chat.module.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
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

import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMManager
import com.dalvotor.lib.chat.type.IMChatType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.Locale

/**
 * Screen state lives in nullable view fields that initView fills, so code that uses them with !!
 * must run after initView.
 */
class SearchContactActivity :
    BaseGaGaActivity<ActivityConversationSearchBinding, BaseMvvmViewModel>() {
    var etSearch: CheckEditText? = null
    var tvCancel: TextView? = null
    var rvSearch: RecyclerView? = null
    /**
     * Highlights the current query in rows and renders the same list instance held in
     * searchConversationListBean.
     */
    var searchConversationAdapter: ConversationSearchImHistoryAdapter? = null

    /**
     * Filled by filterConversations and shared with the adapter by reference, so it is cleared and
     * refilled, never reassigned, after initView.
     */
    var searchConversationListBean: MutableList<SearchImHistoryBean>? = null
    var emptyView: View? = null

    /**
     * Unfiltered conversations from the last load; a load that returns an empty list keeps the
     * previous contents.
     */
    private val conversationModels: MutableList<ConversationModel> = ArrayList()
    /**
     * Query passed in through the "searchText" extra; when it is non-empty it is applied as soon
     * as the first load completes.
     */
    var searchText: String? = ""

    /**
     * Created while the activity is being constructed, so posted work runs on the main thread.
     */
    var handler = Handler()


    /**
     * Emissions happen on Schedulers.io and are observed on the main thread, so views and
     * conversationModels are only touched on the main thread. The Disposable is not kept, so the
     * work is not cancelled when the screen closes.
     */
    private fun loadConversations(activity: SearchContactActivity) {
        Observable.create<List<ConversationModel>> { emitter -> emitConversationList(activity, emitter) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<ConversationModel>> {
                override fun onSubscribe(d: Disposable) {
                }

                // Routes errors into the completion path, so the dialog is still dismissed and the
                // preset query still applied after a failed load.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    onComplete()
                }

                // If searchText is "abc", the field shows "abc" and the results are filtered by
                // "abc" against whatever conversationModels holds now.
                override fun onComplete() {
                    activity.dismissDialog()
                    if (!TextUtils.isEmpty(activity.searchText)) {
                        activity.etSearch?.setText(activity.searchText)
                        activity.filterConversations(activity.etSearch!!.text?.trim().toString())
                    }
                }

                // An empty result never clears a list that is already loaded.
                override fun onNext(conversationModels: List<ConversationModel>) {
                    if (conversationModels.size > 0) {
                        activity.conversationModels.clear()
                        activity.conversationModels.addAll(conversationModels)
                    }
                }

            })
    }

    /**
     * Emits exactly one list and then completes; an exception thrown by loadConversationList
     * reaches onError.
     */
    private fun emitConversationList(
        activity: SearchContactActivity,
        emitter: ObservableEmitter<List<ConversationModel>>
    ) {
        emitter.onNext(activity.loadConversationList())
        emitter.onComplete()
    }


    /**
     * Consumes only the keyboard's search action, which filters by the trimmed text; other actions
     * return false and keep their default handling.
     */
    private fun onEditorAction(
        activity: SearchContactActivity,
        v: TextView,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.filterConversations(activity.etSearch!!.text?.trim().toString())
            return true
        }
        return false
    }

    private fun onCancelClick(activity: SearchContactActivity, v: View) {
        activity.finish()
    }

    /**
     * Position indexes the adapter's own data, which is searchConversationListBean, so each row
     * maps back to the conversation stored in its bean.
     */
    private fun onItemClick(
        activity: SearchContactActivity,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val searchImHistoryBean = adapter.data[position] as SearchImHistoryBean
        val conversation = searchImHistoryBean.conversationModel.imConversation
        activity.intentToChat(activity, conversation)
    }

    /**
     * Returns false so the touch still reaches the RecyclerView for scrolling and row clicks; the
     * keyboard is hidden on every touch event.
     */
    private fun hideKeyboardOnTouch(
        activity: SearchContactActivity,
        v: View,
        event: MotionEvent
    ): Boolean {
        KeyboardUtils.hideSoftInput(activity)
        return false
    }

    /**
     * Rebuilds the result list from conversationModels for one query and switches between the list
     * and the empty view.
     */
    private fun filterConversations(filterWords: String) {
        // An empty query returns before clearing, so the previous results and visibility stay as
        // they were.
        if (TextUtils.isEmpty(filterWords)) {
            return
        }
        searchConversationAdapter?.setSearchTxt(filterWords)
        // Clearing the shared list empties the adapter's data; notifyDataSetChanged at the end
        // makes the rows match it again.
        searchConversationListBean?.clear()
        //匹配内容，取出结果，再根据结果 找对话
        for (conversationModel in conversationModels) {
            val imMessage: IMMessage?
            var userName = ""
            var messageText = ""
            var avatar = ""
            var gagaid = ""
            var remark = ""
            //官方广告
            if (conversationModel.itemType == 1) {
                userName = conversationModel.ads.adTitle
                messageText = ""
                avatar = ""
                gagaid = ""
                remark = ""
                imMessage = null
            } else {
                //根据会话ID获取最后一条消息
                imMessage = IMChatManager.getInstance()
                    .getLastMessage(conversationModel.imConversation.conversationId)
                if (imMessage != null) {
                    // A group row matches only on its "groupname" attribute; message text, remark,
                    // avatar and id stay empty.
                    if (conversationModel.imConversation.type == IMChatType.GROUP) {
                        userName = imMessage.getAttribute("groupname", "")
                        messageText = ""
                        remark = ""
                        avatar = ""
                        gagaid = ""
                    } else if (conversationModel.imConversation.type == IMChatType.P2P) {
                        // When the current user sent the last message, the peer's details are read
                        // from the "other…" attributes. Otherwise they come from the sender's own
                        // attributes.
                        if (TextUtils.equals(
                                imMessage.getFrom(),
                                IMManager.getInstance().currentImId
                            )
                        ) {
                            userName = imMessage.getAttribute("otherNickName", "")
                            messageText = imMessage.getAttribute("otherGagaNumber", "")
                            avatar = imMessage.getAttribute("otherAvatar", "")
                            gagaid = imMessage.getAttribute("otherGagaId", "")
                        } else {
                            userName = imMessage.getAttribute("nickname", "")
                            messageText = imMessage.getAttribute("gagaNumber", "")
                            avatar = imMessage.getAttribute("avatar", "")
                            gagaid = imMessage.getAttribute("gagaid", "")
                        }
                        // Appending "" to a null noticeName gives the text "null", which is why
                        // the display name check below also rejects "null".
                        remark = conversationModel.noticeName + ""
                    }
                }
            }
            // A conversation without a user name can never match, even when its remark or number
            // would.
            if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(filterWords)) {
                val isContainsUserName = userName.lowercase(Locale.getDefault()).trim { it <= ' ' }
                    .contains(filterWords.lowercase(Locale.getDefault()).trim { it <= ' ' })
                // Name and remark matches ignore case and surrounding whitespace. The messageText
                // value, filled with the number attribute, must contain the query exactly, so "AB"
                // does not match a stored "ab12".
                if (isContainsUserName || remark.lowercase(Locale.getDefault()).trim { it <= ' ' }
                        .contains(filterWords.lowercase(Locale.getDefault()).trim { it <= ' ' })
                    || !TextUtils.isEmpty(messageText) && messageText.contains(filterWords)
                ) {
                    val searchImHistoryBean = SearchImHistoryBean()
                    searchImHistoryBean.messageText = messageText
                    // A real remark replaces the user name as the shown title. For example, remark
                    // "Mom" and name "Ann" shows "Mom", while remark "null" shows "Ann".
                    searchImHistoryBean.userName = if (TextUtils.isEmpty(remark) || remark == "null") userName else remark
                    searchImHistoryBean.conversationId =
                        conversationModel.imConversation.conversationId
                    searchImHistoryBean.avatar = avatar
                    searchImHistoryBean.gagaid = gagaid
                    // A last message dated exactly 1 is shown at the current time, unless a draft
                    // time is later.
                    if (imMessage != null && imMessage.date == 1L) {
                        searchImHistoryBean.messageTime = kotlin.math.max(
                            ChatDraftManager.getInstance()?.getDraftTime(
                                conversationModel.imConversation.conversationId
                            )!!, System.currentTimeMillis()
                        )
                    } else {
                        // The later of the draft time and the last message date wins; a draft at
                        // 2000 with a message at 1500 gives 2000.
                        searchImHistoryBean.messageTime = kotlin.math.max(
                            ChatDraftManager.getInstance()?.getDraftTime(
                                conversationModel.imConversation.conversationId
                            )!!, (if (imMessage != null) imMessage.date else null)!!
                        )
                    }
                    searchImHistoryBean.conversationModel = conversationModel
                    searchConversationListBean?.add(searchImHistoryBean)
                }
            }
        }
        // Toggles the views on the list size. Since a non-empty query always clears the list
        // first, a query with no matches shows the empty view.
        if (searchConversationListBean?.size == 0) {
            rvSearch?.visibility = View.GONE
            emptyView?.visibility = View.VISIBLE
        } else {
            rvSearch?.visibility = View.VISIBLE
            emptyView?.visibility = View.GONE
        }
        searchConversationAdapter?.notifyDataSetChanged()
    }


    /**
     * Sorts in place, newest first, using compareByTime.
     */
    private fun sortConversations(list: MutableList<Pair<Long, IMConversation>>) {
        Collections.sort(list) { pair, pair1 -> compareByTime(pair, pair1) }
    }


    /**
     * 按时间排序 最新一条消息到最前面
     */
    private fun compareByTime(
        o1: Pair<Long, IMConversation>,
        o2: Pair<Long, IMConversation>
    ): Int {
        // Orders by descending key: pairs keyed 5 and 9 compare as 1, so the pair keyed 9 comes
        // first, and equal keys keep their relative order.
        return if (o1.first == o2.first) 0 else if (o2.first > o1.first) 1 else -1
    }


    /**
     * Defers the first load by 300 ms.
     */
    private fun loadConversationsDelayed() {
        handler.postDelayed({
            loadConversations(this)
        }, 300)
    }


    /**
     * Search runs only from the keyboard action, not on each typed character.
     */
    override fun initData() {
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(this, v, actionId, event)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_conversation_contact_search
    }

    /**
     * Wires views and listeners, schedules the initial load and sets up the adapter and empty
     * view.
     */
    override fun initView() {
        // May be null when the extra is absent, and then no query is applied after loading.
        searchText = intent.getStringExtra("searchText")
        etSearch = findViewById(R.id.et_search)
        tvCancel = findViewById(R.id.tv_cancel)
        rvSearch = findViewById(R.id.rv_search)


        tvCancel!!.setOnClickListener {
            onCancelClick(this, it)
        }

        // The delayed post runs after initView returns, so the list and adapter created below
        // exist before the load can filter into them.
        loadConversationsDelayed()

        // This list object is passed to the adapter and must not be replaced later, or filtering
        // would fill a list the adapter no longer shows.
        searchConversationListBean = ArrayList()
        searchConversationAdapter = ConversationSearchImHistoryAdapter(
            R.layout.listitem_search_conversation,
            searchConversationListBean,
            true
        )
        rvSearch?.layoutManager = LinearLayoutManager(this)
        rvSearch?.adapter = searchConversationAdapter
        searchConversationAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
        emptyView = findViewById(R.id.empty_layout)
        // The empty layout is optional, and its logo and text are set only when their views exist.
        if (emptyView != null) {
            val iv = emptyView!!.findViewById<ImageView>(R.id.iv_logo)
            iv?.setImageResource(R.drawable.default_img_empty)
        }
        if (emptyView != null) {
            val tv = emptyView!!.findViewById<TextView>(R.id.tv_emty)
            tv?.setText(R.string.no_search_result)
        }
        // The listener returns false, so RecyclerView touch handling still runs after the keyboard
        // is hidden.
        rvSearch?.setOnTouchListener { view, motionEvent ->
            hideKeyboardOnTouch(this, view, motionEvent)
        }
    }


    /**
     * Routes a conversation to the matching chat screen. System ids get fixed screens, and
     * ordinary chats take peer or group details from cached messages. The context must be an
     * Activity for the branches that call JumpChatUtils.push.
     */
    fun intentToChat(context: Context, conversation: IMConversation) {
        val conversationId = conversation.conversationId
        if (TextUtils.isEmpty(conversationId)) {
            return
        }
        // The merged group system entry built in loadConversationList opens its own screen, not a
        // chat.
        if (conversationId == "group_system") {
            context.startActivity(Intent(context, GroupSystemMessageActivity::class.java))
            return
        }
        if (conversationId == Constant.HXID_NOTICE_IMUSER) {
            val intent = Intent(context, NoticeMvpActivity::class.java)
            intent.putExtra("gagaid", IMConstant.HXID_NOTICE_GAGAID)
            intent.putExtra(
                "nickname",
                context.resources.getString(R.string.chat_announcement)
            )
            intent.putExtra("imuser", Constant.HXID_NOTICE_IMUSER)
            intent.putExtra("isgaga", true)
            context.startActivity(intent)
            return
        }
        // Inside this branch the id equals HXID_SERVICE_IMUSER, so each conditional picks its
        // first value: the service im user, service id and service name.
        if (conversationId == IMConstant.HXID_SERVICE_IMUSER) {
            val imuser =
                if (TextUtils.equals(
                        conversationId,
                        IMConstant.HXID_SERVICE_IMUSER
                    )
                ) IMConstant.HXID_SERVICE_IMUSER else "4b44242422744d8ba3a365f9012f159f"
            val gagaid =
                if (TextUtils.equals(
                        conversationId,
                        IMConstant.HXID_SERVICE_IMUSER
                    )
                ) IMConstant.HXID_SERVICE_GAGAID else "e85e896251034c4dbcf72e76cc1fe06c"
            val nickName =
                if (TextUtils.equals(
                        conversationId,
                        IMConstant.HXID_SERVICE_IMUSER
                    )
                ) context.resources.getString(R.string.gaga_service) else context.resources.getString(
                    R.string.chat_gaga_travel_service
                )
            JumpChatUtils.push(imuser, gagaid, "", nickName, context as Activity)
            return
        }
        // The cached history is only read here, by the P2P backward search below.
        val messages =
            IMChatManager.getInstance().pullMessagesFromCache(conversationId)
        // Without a last message there are no details to open a chat with, so the tap does
        // nothing.
        var imMessage = IMChatManager.getInstance()
            .getLastMessage(conversationId) ?: return
        // Group chat details come from the last message's attributes, with the conversation id as
        // the group id.
        if (conversation.type === IMChatType.GROUP) {
            val groupId = conversation.conversationId
            val groupImId = imMessage.getAttribute("groupId", "")
            val groupAvatar = imMessage.getAttribute("groupavatar", "")
            val groupName = imMessage.getAttribute("groupname", "")
            JumpChatUtils.push(true, groupId, groupImId, groupAvatar, groupName, (context as Activity))
        } else {
            // If the last message has messagetype "0", the cache is searched backward from the
            // second-to-last entry for the newest message of another type. If every message is
            // type "0", the last message is kept.
            if (TextUtils.equals(imMessage.getAttribute("messagetype", ""), "0")) {
                var i = messages.size - 2
                while (i >= 0) {
                    if (TextUtils.equals(messages[i].getAttribute("messagetype", ""), "0")) {
                        --i
                        continue
                    }
                    imMessage = messages[i]
                    break
                }
            }
            // When the current user sent the chosen message, the peer's id, name and avatar are
            // read from the "other…" attributes.
            if (TextUtils.equals(IMManager.getInstance().currentImId, imMessage.from)) {
                val gagaid = imMessage.getAttribute("otherGagaId", "")
                val nickName = imMessage.getAttribute("otherNickName", "")
                // A null note name leaves the tap without effect; otherwise it becomes the chat
                // title.
                val noteName = ContactHelper.getNoteName(gagaid, nickName)
                //获取聊天人的id，这里不知道是你发的还是别人发的信息
                var friendImUser =
                    if (TextUtils.equals(
                            imMessage.to,
                            BaseManager.getCurrentGagaInfo().imUser
                        )
                    ) imMessage.from else imMessage.to
                if (noteName != null) {
                    // The friend id is whichever side of the message is not the current user's
                    // imUser.
                    val friendHxUserGagaId = imMessage.getAttribute("otherGagaId", "")
                    val friendHxUserAvatar = imMessage.getAttribute("otherAvatar", "")
                    JumpChatUtils.push(
                        friendImUser,
                        friendHxUserGagaId,
                        friendHxUserAvatar,
                        noteName, context as Activity
                    )
                }
            } else {
                // For a received message the sender's own attributes describe the peer.
                val gagaid = imMessage.getAttribute("gagaid", "")
                val nickName = imMessage.getAttribute("nickname", "")
                val noteName = ContactHelper.getNoteName(gagaid, nickName)
                //获取聊天人的id，这里不知道是你发的还是别人发的信息
                var friendImUser =
                    if (TextUtils.equals(
                            imMessage.from,
                            BaseManager.getCurrentGagaInfo().imUser
                        )
                    ) imMessage.to else imMessage.from
                // As in the other branch, nothing opens when ContactHelper returns no note name.
                if (noteName != null) {
                    val friendHxUserGagaId = imMessage.getAttribute("gagaid", "")
                    val friendHxUserAvatar = imMessage.getAttribute("avatar", "")
                    JumpChatUtils.push(
                        friendImUser,
                        friendHxUserGagaId,
                        friendHxUserAvatar,
                        noteName, (context as Activity)
                    )
                }
            }
        }
    }


    /**
     * Runs on the IO thread. Returns an empty list when logged out; otherwise it returns the
     * conversations, with system entries added, sorted by a time key and passed through fuseData.
     */
    fun loadConversationList(): List<ConversationModel> {
        if (!BaseManager.isLogined()) {
            return emptyList()
        }
        val gagaId = BaseManager.getCurrentGagaInfo().gagaId
        val currentImId = BaseManager.getCurrentGagaInfo().imUser
        val conversationMap = IMChatManager.getInstance().allConversations

        val sortList: MutableList<Pair<Long, IMConversation>> = ArrayList()
        // Holds the conversation map's lock while the group system entry is rebuilt and every
        // conversation is walked, so the map is not read while it is being changed elsewhere under
        // the same lock.
        synchronized(conversationMap) {
            val lastGroupMessage =
                GaGaDBManager.getInstance().getLastGroupMessage(currentImId)
            // The group system conversation is recreated from the newest group message in the
            // database and keyed by that message's date. Deleting it first leaves that single
            // inserted message in it.
            if (lastGroupMessage != null) {
                IMChatManager.getInstance()
                    .deleteConversation("group_system", true)
                IMChatManager.getInstance()
                    .insertMessage("group_system", lastGroupMessage)
                sortList.add(
                    Pair(
                        lastGroupMessage.date,
                        IMConversation("group_system", IMChatType.GROUP)
                    )
                )
            }
            var containsNotice = false
            var containsService = false
            var containsTravelService = false
            for (conversation in conversationMap.values) {
                // Skipped because the entry above already represents it.
                if ("group_system" == conversation.conversationId) {
                    continue
                }
                val messages = IMChatManager.getInstance()
                    .pullMessagesFromCache(conversation.conversationId)
                if (messages == null || messages.size <= 0) {
                    continue
                }
                // Purge pass: every message of type 2005 is deleted, and any message of type 2015
                // is deleted unless its redPacketGaGaHiId equals the current user's id.
                var i = 0
                val l = messages.size - 1
                while (i <= l) {
                    val imMessage = messages[i]
                    val msgType = imMessage.getAttribute("messagetype", "")
                    if (msgType == 2005.toString()) {
                        IMChatManager.getInstance()
                            .deleteMessage(conversation.conversationId, imMessage.msgId)
                    }
                    if (msgType == 2015.toString()) {
                        if (gagaId != imMessage.getAttribute("redPacketGaGaHiId", "")) {
                            IMChatManager.getInstance()
                                .deleteMessage(conversation.conversationId, imMessage.msgId)
                        }
                    }
                    i += 1
                }
                // The cache is read again after the purge, so a conversation whose messages were
                // all deleted is skipped.
                val messagesRick: List<IMMessage> =
                    IMChatManager.getInstance()
                        .pullMessagesFromCache(conversation.conversationId)
                        ?: continue
                if (messagesRick.size <= 0) {
                    continue
                }
                // The notice key is now plus 3,600,000,000,000 ms. It beats any real message date
                // and the other offsets used below.
                if (ChatUtils.getInstance().isNotice(conversation.conversationId)) {
                    //强行排第一
                    sortList.add(
                        Pair(
                            System.currentTimeMillis() + 60 * 60 * 1000 * 1000000L,
                            conversation
                        )
                    )
                    containsNotice = true
                    continue
                }
                // The service key adds 3,240,000,000,000 ms, placing it just after the notice
                // entry.
                if (ChatUtils.getInstance().isService(conversation.conversationId)) {
                    //强行排第二
                    sortList.add(
                        Pair(
                            System.currentTimeMillis() + 60 * 54 * 1000 * 1000000L,
                            conversation
                        )
                    )
                    containsService = true
                    continue
                }
                // The travel service adds 2,880,000,000,000 ms. When Util.travelSwitch() is off it
                // is skipped entirely and gets no placeholder either.
                if (ChatUtils.getInstance().isTravelService(conversation.conversationId)) {
                    //强行排第三
                    if (Util.travelSwitch()) {
                        sortList.add(
                            Pair(
                                System.currentTimeMillis() + 60 * 48 * 1000 * 1000000L,
                                conversation
                            )
                        )
                        containsTravelService = true
                    }
                    continue
                }
                //置顶会话排在普通会话之前
                if (ChatUtils.getInstance().isTop(conversation.conversationId)) {
                    // The pinned key is now plus 2,440,000,000,000 plus getTopExtTime. It stays
                    // below the travel offset while that extra time is under 440,000,000,000, and
                    // any pinned conversation is kept even when its last message was deleted.
                    sortList.add(
                        Pair(
                            System.currentTimeMillis() + 2440000000000L + ChatUtils.getInstance()
                                .getTopExtTime(conversation.conversationId),
                            conversation
                        )
                    )
                    continue
                }
                val lastMessage =
                    IMChatManager.getInstance()
                        .getLastMessage(conversation.conversationId)
                // A conversation whose last message id equals the stored delete tag is left out
                // until a newer message arrives.
                if (lastMessage != null && lastMessage.msgId != SharedPreferencesManager.getInstance()
                        .getConversationDeleteTag(
                            conversation.conversationId
                        )
                ) {
                    // The key is the later of draft time and last message date: a draft at 900
                    // beats a message at 700.
                    if (lastMessage.date > 0) {
                        val draftTime =
                            ChatDraftManager.getInstance()
                                ?.getDraftTime(conversation.conversationId)
                        sortList.add(
                            Pair(
                                kotlin.math.max(draftTime!!, lastMessage.date),
                                conversation
                            )
                        )
                    } else {
                        // A non-positive message date is replaced with the current time, so such
                        // chats sort near the top of ordinary ones.
                        sortList.add(
                            Pair(
                                System.currentTimeMillis(),
                                conversation
                            )
                        )
                    }
                }
            }
            //没有就创建官方消息
            if (!containsNotice) {
                // Ensures a notice entry always exists, using the same key as a real notice
                // conversation.
                val conversation =
                    IMConversation(Constant.HXID_NOTICE_IMUSER, IMChatType.P2P)
                sortList.add(
                    Pair(
                        System.currentTimeMillis() + 60 * 60 * 1000 * 1000000L,
                        conversation
                    )
                )
            }

            //没有就创建客服消息
            if (!containsService) {
                // Adds a service placeholder when no service conversation was found, with the
                // service offset.
                val conversation =
                    IMConversation(IMConstant.HXID_SERVICE_IMUSER, IMChatType.P2P)
                sortList.add(
                    Pair(
                        System.currentTimeMillis() + 60 * 54 * 1000 * 1000000L,
                        conversation
                    )
                )
            }

            //没有就创建旅游客服消息
            if (!containsTravelService && Util.travelSwitch()) {
                // The travel placeholder is added only while the travel switch is on, matching the
                // loop's rule.
                val conversation =
                    IMConversation("4b44242422744d8ba3a365f9012f159f", IMChatType.P2P)
                sortList.add(
                    Pair(
                        System.currentTimeMillis() + 60 * 48 * 1000 * 1000000L,
                        conversation
                    )
                )
            }
        }
        // If sorting throws, the error is logged and the list is returned in its current order.
        try {
            sortConversations(sortList)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return fuseData(sortList)
    }

    /**
     * Wraps each sorted conversation in a ConversationModel, keeping the order, and then drops
     * conversations whose last message has need_filter set.
     */
    fun fuseData(sortList: List<Pair<Long, IMConversation>>): List<ConversationModel> {
        //在界面上显示
        val conversationModels: MutableList<ConversationModel> = ArrayList()
        for (pair in sortList) {
            val conversationModel = ConversationModel()
            conversationModel.imConversation = pair.second
            conversationModel.conversationId = pair.second.conversationId
            conversationModels.add(conversationModel)
        }

        //删除需要过滤的对话框
        val iterator: MutableListIterator<ConversationModel> =
            conversationModels.listIterator()
        // Uses the list iterator's remove so entries can be dropped during the walk without a
        // concurrent modification error.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val imMessage =
                IMChatManager.getInstance()
                    .getLastMessage(item?.imConversation!!.conversationId)
            // Conversations with no last message, such as the added placeholders, are always kept.
            if (item?.imConversation != null && imMessage != null && imMessage.getBooleanAttribute(
                    "need_filter",
                    false
                )
            ) {
                iterator.remove()
            }
        }
        return conversationModels
    }


}
