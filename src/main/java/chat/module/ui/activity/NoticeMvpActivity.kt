/*
 * Shows the paged notice messages of one IM user, named by the "imuser" extra, and keeps the list
 * current as new messages arrive. initView creates the server control and reads imUser. initData
 * needs that value and returns early when it is empty; otherwise it registers a message listener
 * and builds the list helper, whose refresh calls getData. getData fetches one page from the
 * server when the network is available, otherwise from the local cache and database. It wraps each
 * IMMessage in a NoticeModel, adds them to the helper and advances helper.pageNo. onDestroy
 * removes the listener.
 */
package chat.module.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import chat.module.R
import chat.module.base.MessageListenerController
import chat.module.ui.help.notice.NoticeListViewHelper
import chat.module.ui.holder.notice.NoticeModel
import chat.module.ui.manager.MessageFromServerControl
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.chat.listener.IMessageListenerCallBack
import com.dalvotor.gaga.base.databinding.ActivityLayoutBaseListBinding
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.data.IMConversation
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMChatType
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/message/NoticeMvpActivity")
class NoticeMvpActivity : BaseGaGaActivity<ActivityLayoutBaseListBinding, BaseMvvmViewModel>() {
    var titleBar: TitleBar? = null
    var helper: NoticeListViewHelper? = null

    private var conversation: IMConversation? = null
    private var cache: ACache? = null
    var imUser: String? = null
    private var serverControl: MessageFromServerControl? = null
    /**
     * Fixed at true, so getData leaves the server path only when the network is down, and incoming
     * messages trigger a refresh rather than a local append.
     */
    private val canLoadRemote = true
    /**
     * Server paging cursor: "0" for the first request, then the date of the first message of the
     * last returned page. It goes back to "0" when a new message arrives.
     */
    private var lastMessageTime = "0"
    var noticeModelsLocal: MutableList<NoticeModel> = mutableListOf()
    fun getData() {
        if(canLoadRemote && Util.isNetworkAvailable()){
            //从服务器拉取消息
            serverControl!!.getIMMessageHistory(this, imUser,lastMessageTime, helper!!.pageNo, object : MessageFromServerControl.IMHistoryCallback{
                override fun sucess(imMessageList: List<IMMessage?>) {
                    if (conversation != null) {
                        IMChatManager.getInstance().markAllMessagesAsRead(conversation!!.conversationId)
                    }

                    // Resets the cached server-side count kept for this user to "0" after every
                    // successful fetch.
                    cache!!.put("imuser_count_server" + imUser, "0")
                    //获取远程消息列表
                    val mm: MutableList<NoticeModel> = mutableListOf()
                    if (imMessageList.size > 0) {
                        lastMessageTime = imMessageList[0]!!.date.toString() + ""
                        for (m in imMessageList) {
                            mm.add(NoticeModel(m!!))
                        }
                        helper!!.addDatas(mm)
                        if (helper!!.pageNo == 1) {
                            helper!!.scrolltoBottom()
                        }
                    } else {
                        // An empty page marks the load as failed and shows the no-more-messages
                        // toast, yet pageNo still increments below.
                        helper!!.loadFail()
                        CustomToast.showMessage(resources.getString(R.string.chat_no_more_messages))
                    }
                    helper!!.pageNo++
                }

                override fun fail(msg: String) {
                    helper!!.loadFail()
                    CustomToast.showMessage(msg)
                }

            })

        }else{
            try { //从本地拉取消息
                var msgs: List<IMMessage?>? = null
                IMChatManager.getInstance().pullMessagesFromDb(imUser, "", helper!!.pageSize)

                val totalMsgs = IMChatManager.getInstance().pullMessagesFromCache(conversation!!.conversationId)
                val localInterval = if (totalMsgs == null) 0 else totalMsgs!!.size
                val unreadCount = IMChatManager.getInstance().getUnreadMessageCount(conversation!!.conversationId)
                var preMsgId: String? = null
                // Local paging: when the cache holds fewer messages than both the unread count and
                // a page, the rest comes from the database, starting from the first cached
                // message's id. E.g. pageSize 20, 5 cached, 12 unread: 15 messages are requested.
                // Otherwise the cached list is shown on page 1 only, so later pages get nothing
                // and show the no-more toast.
                if (localInterval < unreadCount && localInterval < helper!!.pageSize) {
                    if (totalMsgs != null && totalMsgs!!.size > 0) {
                        preMsgId = totalMsgs!![0]!!.msgId
                    }
                    msgs = IMChatManager.getInstance().pullMessagesFromDb(imUser, preMsgId, helper!!.pageSize - localInterval)
                } else {
                    if (helper!!.pageNo == 1) {
                        msgs = totalMsgs
                    }

                }
                if (msgs != null && msgs!!.size > 0) {
                    val mm: MutableList<NoticeModel> = mutableListOf()
                    for (message in msgs!!) {
                        mm.add(NoticeModel(message!!))
                    }
                    noticeModelsLocal.addAll(mm)
                    helper!!.addDatas(mm)
                    if (helper!!.pageNo == 1) {
                        helper!!.scrolltoBottom()
                    }
                } else {
                    CustomToast.showMessage(getString(R.string.chat_no_more_messages))
                    helper!!.loadFail()
                }
                helper!!.pageNo++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_layout_base_list
    }

    override fun initData() {
        if (TextUtils.isEmpty(imUser)) {
            return
        }

        MessageListenerController.getInstance().registerMessageListener(object : IMessageListenerCallBack {
            override fun onMessageReceived(message: IMMessage) {
                // Group messages are matched by their recipient (the group), others by their
                // sender; messages for any other conversation are ignored.
                val from = if (message.imChatType == IMChatType.GROUP) message.to else message.from
                if (!TextUtils.equals(from, imUser)) {
                    return
                }
                IMChatManager.getInstance().markAllMessagesAsRead(conversation!!.conversationId)
                //如果是从服务器拉取实时消息，则刷新list
                if (canLoadRemote) {
                    lastMessageTime = "0"
                    // pageNo goes back to 1 and the cursor to "0", so the refresh reloads from the
                    // first page and getData scrolls to the bottom once it arrives.
                    helper!!.pageNo =1//保证自动刷新成功
                    helper!!.onRefresh()
                }else//本地消息手动添加
                    noticeModelsLocal.add(NoticeModel(message))
                helper!!.scrolltoBottom()
            }

            override fun onGroupUserRemoved(groupId: String, groupName: String) {
            }

            override fun onGroupDestroyed(groupId: String, groupName: String) {
            }

            override fun onCmdMessageReceived(message: IMMessage) {
            }

            override fun onMessageRead(messages: List<IMMessage>) {
            }
        })
        // A P2P conversation keyed by imUser; its id is used to mark messages read and to read the
        // local cache.
        conversation = IMConversation(imUser, IMChatType.P2P)
        cache = ACache.get(mActivity)

        // The helper is attached to the window's decor view, and its onRefresh runs getData, so
        // refreshes, including those triggered by new messages, load through the same path.
        helper = object : NoticeListViewHelper(window.decorView,mActivity){
            override fun onRefresh() {
                getData()
            }

            override fun loadList() {

            }

        }
    }

    override fun initView() {
        if (serverControl == null) {
            serverControl = MessageFromServerControl()
        }
        initPointData("page_announcemet", "公告页面");
        titleBar = findViewById(R.id.layout_title)
        findViewById<View>(R.id.recycler_view).setBackgroundColor(Color.TRANSPARENT)
        if (titleBar != null) {
            titleBar!!.setTitle(resources.getString(R.string.message_sys))
        }
        if (intent != null) {
            imUser = intent.getStringExtra("imuser")
            titleBar?.setLeftLayoutClickListener {
                finish()
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        MessageListenerController.getInstance().unRegisterMessageListener()
    }
}
