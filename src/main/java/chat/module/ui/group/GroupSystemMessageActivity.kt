/*
 * Shows the current IM user's group system messages in a list and lets the user act on pending
 * ones. initView builds the list and adapter, and onResume reloads the rows from the local
 * database. Actions from list rows reach the activity as Handler messages with an Int code in obj
 * and the GroupMessage in the "message" extra. Each handler path, or a successful server callback,
 * finds matching rows that still have messagestate 0. It changes the row object in the adapter and
 * the database row, then redraws the list. An EventBus event can change pending rows in the same
 * way.
 */
package chat.module.ui.group

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import chat.module.R
import chat.module.databinding.ActivityGroupSystemMessageBinding
import chat.module.ui.adapter.GroupSystemMessageAdapter
import chat.module.ui.group.entity.GroupSystemMsgRefreshEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.db.GaGaDBManager
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.chat.GroupMessage
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupSystemMessageActivity : BaseGaGaActivity<ActivityGroupSystemMessageBinding, BaseMvvmViewModel>(), View.OnClickListener {
    private var recyclerView: RecyclerView? = null
    private var adapter: GroupSystemMessageAdapter? = null
    private var backButton: ImageView? = null

    override fun getLayoutId(): Int = R.layout.activity_group_system_message

    /**
     * Fetches every message for the current imUser before running the unread update. It then
     * replaces the adapter's data. The adapter must already exist, so initView has to run before
     * this; otherwise adapter!! throws.
     */
    override fun initData() {
        val list =
            GaGaDBManager.getInstance().getAllGroupMessage(BaseManager.currentGagaInfo.imUser)
        GaGaDBManager.getInstance().updateUnreadGroupMessage(BaseManager.currentGagaInfo.imUser)
        adapter!!.setNewData(list)
    }

    /**
     * Registers the back button and the row clicks. It is called only from the end of initView,
     * once both views exist.
     */
    fun initListener() {
        backButton!!.setOnClickListener(this)
        // A tapped row opens GroupSystemMsgDetailActivity with the row's GroupMessage as a
        // Serializable under "message". A null row is ignored.
        adapter!!.setOnItemClickListener { _, _, position ->
            val message: GroupMessage? = this@GroupSystemMessageActivity.adapter!!.data[position]
            if (message == null)
                return@setOnItemClickListener
            val intent = Intent(this@GroupSystemMessageActivity, GroupSystemMsgDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("message", message)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun initView() {
        (findViewById<View>(R.id.title) as TextView).setText(R.string.chat_group_sys_msg)
        backButton = findViewById<View>(R.id.back) as ImageView
        backButton!!.visibility = View.VISIBLE
        //获取recyclerView
        recyclerView =
            findViewById<View>(R.id.lv_group_msg) as RecyclerView
        // A staggered grid with one span and vertical orientation lays the rows out as a single
        // vertical column.
        recyclerView!!.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        //初始化适配器
        adapter = GroupSystemMessageAdapter(this, handler)
        recyclerView!!.adapter = adapter
        initListener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // initData runs on every resume, so returning from the detail screen reloads the list from
        // the database. Any in-memory state not written to the database is replaced.
        initData()
    }

    /**
     * 处理列表项中按钮发出的操作消息
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        // Dispatches on msg.obj cast to Int. A non-Int obj throws ClassCastException, and codes
        // other than 101 to 104 are ignored. For example, obj 102 with a "2006" message sends that
        // message to handleType2006Message.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.obj as Int) {
                101 ->                         //同意加群
                    agreeJoinRequest(msg.data.getSerializable("message") as GroupMessage?)
                102 -> handleType2006Message(msg.data.getSerializable("message") as GroupMessage?)
                103 -> handleInviteMessage(msg.data.getSerializable("message") as GroupMessage?)
                104 -> handleInviteAcceptedMessage(msg.data.getSerializable("message") as GroupMessage?)
            }
        }
    }


    /**
     * 处理群邀请接收消息（类型 2005 邀请接受）
     */
    private fun handleInviteAcceptedMessage(message: GroupMessage?) {
        // Runs the state change on the UI thread, because it changes adapter data and redraws.
        runOnUiThread {
            updateType2005State(message)
        }
    }

    /**
     * Every pending "2005" row with the same sender and group as the given message gets state 2,
     * in memory and in the database. message!! throws only when at least one pending 2005 row
     * exists. The list is redrawn once per matching row.
     */
    private fun updateType2005State(message: GroupMessage?) {
        for (existedMessage in adapter!!.data) {
            if (TextUtils.equals(existedMessage.messagetype, "2005")
                && existedMessage.messagestate == 0
            ) {
                if (message!!.from == existedMessage.from
                    && TextUtils.equals(existedMessage.groupId, message.groupId)
                ) {
                    existedMessage.messagestate = 2
                    GaGaDBManager.getInstance().updateGroupMessageState(
                        existedMessage.msgid,
                        2
                    )
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
    
    
    /**
     * 处理加群申请回复消息（类型 2006）
     */
    private fun handleType2006Message(message: GroupMessage?) {
        runOnUiThread {
            updateType2006State(message)
        }
    }
    
    /**
     * Same matching as updateType2005State, but for pending "2006" rows. It redraws once after the
     * loop, even when nothing matched.
     */
    private fun updateType2006State(message: GroupMessage?) {
        for (existedMessage in adapter!!.data) {
            if (TextUtils.equals(existedMessage.messagetype, "2006")
                && existedMessage.messagestate == 0
            ) {
                if (message!!.from == existedMessage.from
                    && TextUtils.equals(existedMessage.groupId, message.groupId)
                ) {
                    existedMessage.messagestate = 2
                    GaGaDBManager.getInstance().updateGroupMessageState(
                        existedMessage.msgid,
                        2
                    )
                }
            }
        }
        adapter!!.notifyDataSetChanged()
    }

    /**
     * For invitetype "1" it calls joinGroup with the group fields from the message. For any other
     * value, or null, it calls agreeGroupInviteByOwner with the whole message. The progress dialog
     * is shown before either call, and each callback dismisses it.
     */
    private fun handleInviteMessage(message: GroupMessage?) {
        val inviteType = message!!.invitetype
        if (TextUtils.equals(inviteType, "1")) {
            //邀请进入群
            showDialog()
            // On success, only pending "2005" rows with the same sender and group as the invite
            // become state 1.
            GaGaGroupManager.getInstance().joinGroup(
                this, message.groupId, message.groupHXId, message.groupNo,
                message.groupavatar, message.groupname, message.owner, message.inviter,
                object: ApiCallback<String>() {
                    override fun onSuccess(status: Int, response: String?) {
                        runOnUiThread {
                            dismissDialog()
                            for (existedMessage in adapter!!.data) {
                                if (TextUtils.equals(existedMessage.messagetype, "2005")
                                    && existedMessage.messagestate == 0
                                ) {
                                    if (message.from == existedMessage.from
                                        && TextUtils.equals(existedMessage.groupId, message.groupId)
                                    ) {
                                        existedMessage.messagestate = 1
                                        GaGaDBManager.getInstance().updateGroupMessageState(
                                            existedMessage.msgid,
                                            1
                                        )
                                    }
                                }
                            }
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        runOnUiThread {
                            dismissDialog()
                            CustomToast.showMessage(msg)
                        }
                    }
                }
            )
        }else {
            // The try only covers exceptions thrown while agreeGroupInviteByOwner is being called.
            // Errors reported later reach onFailure instead.
            try {
                showDialog()
                GaGaGroupManager.getInstance().agreeGroupInviteByOwner(this, message, object: ApiCallback<String>(this) {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        runOnUiThread {
                            CustomToast.showMessage(msg)
                            dismissDialog()
                        }
                    }
                    override fun onSuccess(status: Int, response: String?) {
                        runOnUiThread {
                            dismissDialog()
                            //提交更新数据到本地数据库
                            for (item1 in adapter!!.data) {
                                //更新进群邀请信息的状态
                                if (TextUtils.equals(
                                        item1.messagetype,
                                        "2005"
                                    )
                                    && item1.messagestate == 0
                                ) {
                                    // Unlike the joinGroup path, this match ignores the sender.
                                    // Every pending "2005" row in the invite's group becomes state
                                    // 1.
                                    if (TextUtils.equals(item1.groupId, message.groupId)) {
                                        item1.messagestate = 1
                                        GaGaDBManager.getInstance()
                                            .updateGroupMessageState(
                                                item1.msgid,
                                                1
                                            )
                                    }
                                }
                            }
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
                dismissDialog()
            }
        }
    }

    /**
     * 同意加入群
     */
    private fun agreeJoinRequest(message: GroupMessage?) {
        showDialog()
        GaGaGroupManager.getInstance().agreeGroupRequest(
            this,
            message,
            object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, response: String) {
                    runOnUiThread {
                        dismissDialog()
                        //提交更新数据到本地数据库
                        for (item1 in adapter!!.data) {
                            //更新2006类型的消息
                            if (TextUtils.equals(item1.messagetype, "2006")
                                && item1.messagestate == 0
                            ) {
                                // Only the requester's rows change. For example, if pending "2006"
                                // rows exist for group g1 from users a and b, approving a's
                                // message sets only a's row to 1, and b's row stays 0.
                                if (message!!.from == item1.from && TextUtils.equals(
                                        item1.groupId,
                                        message.groupId
                                    )
                                ) {
                                    item1.messagestate = 1
                                    GaGaDBManager.getInstance().updateGroupMessageState(
                                        item1.msgid,
                                        1
                                    )
                                }
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                    runOnUiThread {
                        dismissDialog()
                        CustomToast.showMessage(msg)
                    }
                }
            })
    }

    /**
     * EventBus delivers this on the main thread. It changes every pending row whose type and
     * groupId match the event, whatever the sender. For example, an event with type "2005", group
     * g1 and state 2 sets all pending 2005 rows of g1 to 2. Rows whose state is not 0 are never
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshGroupSystemDatas(event: GroupSystemMsgRefreshEvent?) {
        if (event == null)
            return
        for (item1 in adapter!!.data) {
            if (TextUtils.equals(item1.messagetype, event.messageType)
                && item1.messagestate == 0
            ) {
                if (TextUtils.equals(item1.groupId, event.groupId)) {
                    item1.messagestate = event.newMessageState
                    GaGaDBManager.getInstance()
                        .updateGroupMessageState(item1.msgid, event.newMessageState)
                }
            }
        }
        // Redraws even when no row matched, which keeps this path's visible list the same as its
        // database writes.
        adapter!!.notifyDataSetChanged()
    }
}
