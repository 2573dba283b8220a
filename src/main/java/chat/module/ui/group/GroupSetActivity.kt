/*
 * Shows and edits the settings of one chat group. initView reads the group's ids from the
 * launching intent, caches the views, wires the listeners and registers a broadcast receiver.
 * Every onResume then reloads the group from the server, stores it in group and related fields,
 * and bindGroupInfo fills the rows, showing owner-only rows or member-only rows based on isOwner.
 * Taps go through onClick to sub-screens, and the edit and notice screens send results back to
 * onActivityResult. The two switches call the server or the IM SDK and set the switch back when a
 * call fails, while leaving, deleting or a matching broadcast finishes the screen with a
 * "destoryOrExit" result.
 */
package chat.module.ui.group

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import chat.module.R
import chat.module.databinding.ActivityGroupSetBinding
import chat.module.request.IMRequestHelper
import chat.module.ui.group.bean.GroupDetailInfoBean
import chat.module.ui.group.entity.GroupRemoveEvent
import chat.module.ui.group.helper.GroupDataHelper
import chat.module.utils.IMJumpUtils
import chat.module.utils.IMSendUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.DbCallback
import com.dalvotor.gaga.base.sys.util.DataBeanHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.PullBlackManDialog
import com.dalvotor.gaga.base.sys.view.SwitchView
import com.dalvotor.gaga.data.model.pojo.chat.Group
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.manager.IMGroupManager
import com.dalvotor.lib.glide.GlideApp
import com.dalvotor.lib.res.widget.imageview.NiceImageView
import com.dalvotor.lib.titlebar.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*** 群设置*/
@Route(path = "/message/GroupSetActivity")
class GroupSetActivity : BaseGaGaActivity<ActivityGroupSetBinding ,BaseMvvmViewModel>(),
        View.OnClickListener,
        SwitchView.OnStateChangedListener {

    /**
     * Backing field for isdeleteConversationHistory. Only the clear-history confirmation sets it
     * to true, and onBackPressed returns it to the caller.
     */
    private var deleteConversationHistory = false
    /**
     * Copied from the loaded group in loadGroupDetail and passed to the notice and mute screens.
     */
    private var groupNumber: String? = null
    /**
     * Set from the loaded group, and replaced by the edited name when the edit screen returns a
     * result.
     */
    private var groupName: String? = null
    var isdeleteConversationHistory: Boolean
        get() = deleteConversationHistory
        set(isDeleteSession) {
            this.deleteConversationHistory = isDeleteSession
        }
    /**
     * Set to true after a group edit or a notice change, and set back to false after the history
     * is cleared. onBackPressed returns it as "isNeedRefreshChatList".
     */
    private var isNeedRefreshChatList = false//是否需要刷新聊天列表的群名称
    /**
     * Starts as the "groupId" intent extra and is replaced by the server's value after each
     * successful detail load.
     */
    private var groupId: String? = null
    /**
     * Stays null until the first successful detail load. onClick ignores taps while it is null,
     * and most other handlers expect it to be loaded already.
     */
    private var group: Group? = null
    private var notice: String? = null
    /**
     * The IM-side group id, taken from the "groupHXId" extra. It is used for SDK calls and to
     * match group-destroy broadcasts.
     */
    private var channelId: String? = null
    /**
     * Registered in initView and unregistered in onDestroy, so it only lives as long as this
     * activity.
     */
    private var receiver: GroupDestroyReceiver? = null
    private var groupAvatar: String? = null
    private var reportDialog: PullBlackManDialog? = null
    private var titleBar: TitleBar? = null
    private var titleView: TextView? = null
    private var deleteRequestView: TextView? = null
    private var avatarView: NiceImageView? = null
    private var groupNumberView: TextView? = null
    private var introduceView: TextView? = null
    private var myNickView: TextView? = null
    private var ownerView: TextView? = null
    private var memberCountView: TextView? = null
    private var blockSwitch: SwitchView? = null
    private var blockLayout: RelativeLayout? = null//消息免打扰
    private var arrowView: ImageView? = null
    private var noticeLayout: RelativeLayout? = null//群公告
    private var noticeContentView: TextView? = null
    private var managerLayout: RelativeLayout? = null
    private var inviteLayout: RelativeLayout? = null
    private var inviteSwitch: SwitchView? = null
    private var inviteDescriptionView: TextView? = null
    /**
     * True when the group's owner id equals the current user's id. It chooses between delete and
     * exit, owner-only rows, and the invite type sent to the member chooser.
     */
    private var isOwner = false

    override fun getLayoutId(): Int {
        return R.layout.activity_group_set
    }

    /**更新留言条数
     */
    private fun refreshRemainChars() {
        // Reads the remaining character count from local data through an async callback and shows
        // it in the leave-words row. This runs once at startup and again on every detail reload.
        AppDataManager.getInstance().getRemainCharsByGroup(object : DbCallback<Int>() {
            override fun onSucess(chars: Int) {
                findViewById<TextView>(R.id.tv_leave_words_content).text = StringUtils.stringValue(chars)
            }
        })
    }

    /**
     * Only reads intent extras and looks up views. Group data arrives later, from loadGroupDetail
     * in onResume.
     */
    override fun initView() {
        channelId = this.intent.getStringExtra("groupHXId")
        groupId = this.intent.getStringExtra("groupId")
        titleBar = findViewById(R.id.layout_title) as TitleBar
        titleBar!!.setLeftLayoutClickListener(View.OnClickListener { handleBackClick(this) })
        titleBar!!.setRightLayoutClickListener(View.OnClickListener { handleReportClick(this) })
        // The report button in the title bar is shown only while Util.groupReportIsOpen() returns
        // true.
        titleBar!!.setRightLayoutVisibility(
                if (Util.groupReportIsOpen()) View.VISIBLE else View.GONE)
        titleView = findViewById(R.id.title_me) as TextView
        deleteRequestView = findViewById(R.id.tv_group_set_del_request) as TextView
        avatarView = findViewById(R.id.ri_group_set_avatar) as NiceImageView
        groupNumberView = findViewById(R.id.tv_group_set_groupno_value) as TextView
        introduceView = findViewById(R.id.tv_group_set_groupdes_value) as TextView
        myNickView = findViewById(R.id.tv_group_set_mynick_value) as TextView
        ownerView = findViewById(R.id.tv_group_set_gm_value) as TextView
        memberCountView = findViewById(R.id.tv_group_set_groupmem_value) as TextView
        blockSwitch = findViewById(R.id.sv_group_set_bloke_value) as SwitchView
        blockLayout = findViewById(R.id.rl_group_set_bloke) as RelativeLayout
        noticeContentView = findViewById(R.id.tv_group_notice_content) as TextView
        noticeLayout = findViewById(R.id.rl_group_notice) as RelativeLayout
        managerLayout = findViewById(R.id.rl_group_manager) as RelativeLayout
        inviteLayout = findViewById(R.id.rl_group_invite) as RelativeLayout
        inviteDescriptionView = findViewById(R.id.tv_group_invite_description)
        inviteSwitch = findViewById(R.id.sv_group_invite)
        findViewById<RelativeLayout>(R.id.rl_leave_words).setOnClickListener(this)
        refreshRemainChars()

        bindClickListeners()
        //注册接受退群/解散群通知广播
        receiver = GroupDestroyReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("dalvotor.group.destroy")
        intentFilter.addAction("dalvotor.group.remove")
        registerReceiver(receiver, intentFilter)
    }

    /**
     * Every row uses the activity as its listener, and onClick tells them apart by view id. The
     * invite switch instead has its own lambda.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.rl_group_set_mynick).setOnClickListener(this)
        findViewById<View>(R.id.rl_group_set_groupmem).setOnClickListener(this)
        findViewById<View>(R.id.rl_group_set_gm).setOnClickListener(this)
        findViewById<View>(R.id.rl_group_set_edit).setOnClickListener(this)
        findViewById<View>(R.id.rl_group_set_invite).setOnClickListener(this)
        // The clear-history row is hidden here, so its onClick branch has no visible trigger on
        // this screen.
        findViewById<View>(R.id.tv_clear_chat_history).setVisibility(View.GONE)
        blockSwitch!!.setOnStateChangedListener(this)
        deleteRequestView!!.setOnClickListener(this)
        noticeLayout!!.setOnClickListener(this)
        managerLayout!!.setOnClickListener(this)
        // Moves the switch to the new state at once, then sends the flag in updateGroupInfo's
        // eighth argument: "1" when turned on, "0" when turned off. If there is no network or the
        // request fails, the switch goes back. For example, turning it on offline shows the
        // network toast and leaves it off, with no request sent.
        inviteSwitch!!.setOnStateChangedListener { swith, state ->
            //邀请入群开关
            if (state) {//打开
                inviteSwitch!!.setState(true)
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    inviteSwitch!!.setState(false)
                    return@setOnStateChangedListener
                }

                showDialog()
                // The group id comes from the loaded group, so this path expects group to be set
                // already. The success callback only closes the progress dialog.
                IMRequestHelper.updateGroupInfo(channelId, group!!.getGroupId(), null, null, null, null, null, "1", object : ApiCallback<String?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        inviteSwitch!!.setState(false)
                        CustomToast.showMessage(resources.getString(R.string.operation_faile))
                    }

                    override fun onSuccess(status: Int, response: String?) {
                        dismissDialog()

                    }
                })
            } else {
                inviteSwitch!!.setState(false)
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    inviteSwitch!!.setState(true)
                    return@setOnStateChangedListener
                }
                showDialog()
                IMRequestHelper.updateGroupInfo(channelId, group!!.getGroupId(), null, null, null, null, null, "0", object : ApiCallback<String?>() {
                    override fun onFailure(errorType: Int, msg: String) {
                        super.onFailure(errorType, msg)
                        dismissDialog()
                        inviteSwitch!!.setState(true)
                        CustomToast.showMessage(resources.getString(R.string.operation_faile))
                    }

                    override fun onSuccess(status: Int, response: String?) {
                        dismissDialog()
                    }
                })
            }
        }
    }

    /**
     * Kept separate so the title bar lambda stays small. It just opens the report dialog on the
     * given activity.
     */
    private fun handleReportClick(groupSetActivity: GroupSetActivity) {
        groupSetActivity.showDialogReport()
    }

    private fun handleBackClick(groupSetActivity: GroupSetActivity?) {
        groupSetActivity!!.onBackPressed()
    }

    /**
     * 显示举报Item弹出框
     */
    fun showDialogReport() {
        reportDialog = PullBlackManDialog(this, R.style.age_dialog_style)
        val window = reportDialog!!.window
        window!!.setGravity(Gravity.BOTTOM or Gravity.CENTER)
        window.setWindowManager((this.getSystemService(Context.WINDOW_SERVICE) as WindowManager),
                null, null)
        reportDialog!!.setCanceledOnTouchOutside(true)
        window.setWindowAnimations(R.style.dialog_down_up_animation)
        reportDialog!!.show()
        reportDialog!!.btn_delete.visibility = View.GONE
        reportDialog!!.dividerView.visibility = View.GONE
        reportDialog!!.notedividerView.visibility = View.GONE
        reportDialog!!.friendnoteTv.visibility = View.GONE
        reportDialog!!.againstTv.setBackgroundResource(R.drawable.white_bg)
        // Each tap in the dialog goes to handleReportItemClick.
        reportDialog!!.setOnClickListener { v -> handleReportItemClick(v, this) }
    }

    /**
     * 处理举报Item点击事件
     */
    private fun handleReportItemClick(v: View, groupSetActivity: GroupSetActivity) {
        // Only the report entry starts the report flow, passing the loaded group's name, number
        // and channel id. Any tap in the dialog closes it.
        if (v.id == R.id.against_textview) {
            JumpChatUtils.reportGroup(groupSetActivity, group!!.getGroupName(), group!!.getGroupNumber(), group!!.getChannelId())
        }
        reportDialog!!.dismiss()
    }

    /**
     * Runs before onResume, so loadGroupDetail refreshes the views again after these local
     * updates. Results for REQUEST_CODE_MUTE_MEMBERS match neither branch here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 112 is the request code used when opening EditGroupActivity from onClick. This branch
        // expects that screen to return data with "groupName" and "groupDes".
        if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            //如果在群设置页面更改了群信息
            //更新群名称
            groupName = data!!.getStringExtra("groupName")
            group!!.groupName = groupName
            val groupDes = data.getStringExtra("groupDes")
            group!!.introduce = groupDes

            // Long names are cut to 12 characters. A 15-character name shows its first 12
            // characters plus "...", while a 12-character name is shown whole.
            titleView!!.text = if (groupName!!.length > 12) {
                groupName!!.substring(0, 12) + "..."
            } else {
                groupName
            }
            introduceView!!.text = groupDes
            isNeedRefreshChatList = true
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_NOTICE && data != null) {
            val updatedNotice = data.getStringExtra("noticeContent")
            L.d("更新", "公告更新：$updatedNotice")
            noticeContentView!!.text = updatedNotice
            // These extras go with the system message, so group members receive the new notice
            // together with the group's id, avatar and name.
            val map = HashMap<String, Any?>()
            map["groupId"] = groupId
            map["groupavatar"] = groupAvatar
            map["groupname"] = groupName
            // Sends the new notice into the group as a system message of type "2017". The notice
            // itself is also passed as the message text.
            IMSendUtils.sendGroupSystemMsg(group!!.channelId, updatedNotice, "2017", map, true, true)
            //更新群公告
            IMRequestHelper.updateGroupInfo(channelId, groupId!!, null, null, null, updatedNotice, null, null, object : ApiCallback<String?>() {
                override fun onSuccess(status: Int, response: String?) {

                }
            })
            isNeedRefreshChatList = true
        }

    }

    /**
     * sureToClear is the string resource for the prompt. type chooses the action: 0 clears the
     * local history, 1 leaves the group and 2 deletes it.
     */
    private fun showGroupDialog(sureToClear: Int, type: Int) {
        val dialog = ConfirmDialog(this, R.style.dialogstyle)
        dialog.show()
        dialog.setConfirmText(resources.getString(sureToClear), getString(R.string.ok), getString(R.string.cancel))
        dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
            override fun ok() {
                // The dialog is closed before the chosen action starts, so errors appear as toasts
                // over the settings screen.
                dialog.cancel()
                if (type == 0) {
                    showDialog()
                    // Deleting the conversation is called with no callback, so the progress dialog
                    // opens and closes around it straight away.
                    IMChatManager.getInstance().deleteConversation(group!!.getChannelId(), true)
                    dismissDialog()
                    isdeleteConversationHistory = true
                    isNeedRefreshChatList = false
                } else if (type == 2) {
                    // Deleting has no progress dialog of its own. Failures are shown as toasts on
                    // the UI thread.
                    GaGaGroupManager.getInstance().deleteGroup(this@GroupSetActivity, group!!.getChannelId(), group!!.getGroupId(), group!!.getGroupAvatar(), group!!.getGroupName(), group!!.getGroupNumber(), object : ApiCallback<String>(this@GroupSetActivity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            runOnUiThread(Runnable { showErrorToast(msg) })
                        }

                        // The local conversation is removed only after the server accepts the
                        // delete. The caller then gets "destoryOrExit" set to true.
                        override fun onSuccess(status: Int, response: String) {
                            //删除群会话
                            IMChatManager.getInstance().deleteConversation(group!!.getChannelId(), true)
                            setResult(Activity.RESULT_OK, Intent().putExtra("destoryOrExit", true))
                            finish()
                        }

                        private fun showErrorToast(msg: String) {
                            CustomToast.showMessage(msg)
                        }
                    })

                } else if (type == 1) {
                    showDialog()
                    // Leaving shows a progress dialog first. Both the success and failure
                    // callbacks move to the UI thread before closing it.
                    GaGaGroupManager.getInstance().exitGroup(this@GroupSetActivity, group, object : ApiCallback<String>(this@GroupSetActivity) {
                        override fun onFailure(errorType: Int, msg: String) {
                            super.onFailure(errorType, msg)
                            runOnUiThread(Runnable {
                                dismissAndShowError(this@GroupSetActivity, msg)
                            })
                        }

                        // Closes the progress dialog, removes the local conversation and finishes
                        // with "destoryOrExit" so the caller can drop the group.
                        private fun onDeleteSuccess(activity: GroupSetActivity) {
                            /**
                             * 移除会话
                             */
                            activity.dismissDialog()
                            IMChatManager.getInstance().deleteConversation(group!!.getChannelId(), true)
                            activity.setResult(Activity.RESULT_OK, Intent().putExtra("destoryOrExit", true))
                            activity.finish()
                        }

                        private fun dismissAndShowError(activity: GroupSetActivity, msg: String) {
                            activity.dismissDialog()
                            CustomToast.showMessage(msg)
                        }

                        override fun onSuccess(status: Int, response: String) {
                            runOnUiThread(Runnable { onDeleteSuccess(this@GroupSetActivity) })
                        }
                    })

                }
            }

            override fun cancel() {}
        })

    }

    /**
     * When the group has loaded, the caller gets the current name, member count and both refresh
     * flags. When it has not loaded, no result is set before the normal back handling.
     */
    override fun onBackPressed() {
        if (group != null) {
            val intent = Intent()
            intent.putExtra("groupName", group!!.getGroupName())
            intent.putExtra("memberCount", group!!.memberCount)
            intent.putExtra("isdeleteConversationHistory", isdeleteConversationHistory)
            intent.putExtra("isNeedRefreshChatList", isNeedRefreshChatList)

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Handles only the message-block switch. The invite switch has its own lambda in
     * bindClickListeners.
     */
    override fun onChange(view: View, state: Boolean) {
        if (view.id == R.id.sv_group_set_bloke_value) {//屏蔽群消息
            // When there is no network, the method returns before showing progress or calling the
            // SDK.
            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(getString(R.string.net_error))
                return
            }
            showDialog()
            // Blocking moves the switch on first. When the IM SDK succeeds, a system message and a
            // server update follow, and when it fails the switch goes back off.
            if (state == true) {//屏蔽群消息
                blockSwitch!!.setState(true)
                IMGroupManager.getInstance().blockGroupMessage(group!!.getChannelId(), object : IMCallBack {
                    override fun onSuccess() {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                dismissDialog()
                            }
                        })
                        //群屏蔽状态发生改变
                        /**
                         * 发送群消息屏蔽/取消屏蔽状态改变
                         */
                        val map = HashMap<String, Any>()
                        map["groupId"] = group!!.getGroupId()
                        map["groupHXId"] = group!!.getChannelId()
                        map["gagaid"] = BaseManager.getCurrentGagaInfo().getGagaId()
                        map["avatar"] = DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().getAvatarUrl())
                        map["nickname"] = BaseManager.getCurrentGagaInfo().getNickName()
                        map["groupavatar"] = group!!.getGroupAvatar()
                        map["groupname"] = group!!.getGroupName()
                        map["isShield"] = true
                        // System message type "2016" is used for both block and unblock, and only
                        // isShield tells them apart.
                        IMSendUtils.sendGroupSystemMsg(group!!.getChannelId(), "", "2016", map, true, false)
                        // The server member update passes 7 for blocking, and 8 in the unblock
                        // branch. Only a successful update asks GroupDataHelper to refresh its
                        // data.
                        IMRequestHelper.updateGroupMember(group!!.getGroupId(), null, 7, BaseManager.getCurrentGagaInfo().getGagaId(), object : ApiCallback<String>() {
                            override fun onSuccess(status: Int, response: String?) {
                                GroupDataHelper.getInstance().updateData()
                            }

                        })
                    }

                    override fun onProgress(progress: Int) {

                    }

                    // The SDK may call back off the main thread, so the switch change, the toast
                    // and the dialog close all go through runOnUiThread.
                    override fun onError(code: Int, error: String) {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                blockSwitch!!.setState(false)
                                CustomToast.showMessage(error)
                                dismissDialog()
                            }
                        })
                    }
                })
            } else {//取消屏蔽群消息
                // Unblocking mirrors the block branch, with isShield set to false and code 8. On
                // failure the switch goes back on.
                blockSwitch!!.setState(false)
                IMGroupManager.getInstance().unBlockGroupMessage(group!!.getChannelId(), object : IMCallBack {
                    override fun onSuccess() {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                dismissDialog()
                            }
                        })
                        //群屏蔽状态发生改变
                        /**
                         * 发送群消息屏蔽/取消屏蔽状态改变
                         */
                        val map = HashMap<String, Any>()
                        map["groupId"] = group!!.getGroupId()
                        map["groupHXId"] = group!!.getChannelId()
                        map["gagaid"] = BaseManager.getCurrentGagaInfo().getGagaId()
                        map["avatar"] = DataBeanHelper.getUserLoginInfoAvatarUrl(BaseManager.getCurrentGagaInfo().getAvatarUrl())
                        map["nickname"] = BaseManager.getCurrentGagaInfo().getNickName()
                        map["groupavatar"] = group!!.getGroupAvatar()
                        map["groupname"] = group!!.getGroupName()
                        map["isShield"] = false
                        IMSendUtils.sendGroupSystemMsg(group!!.getChannelId(), "", "2016", map, true, false)
                        IMRequestHelper.updateGroupMember(group!!.getGroupId(), null, 8, BaseManager.getCurrentGagaInfo().getGagaId(), object : ApiCallback<String>() {
                            override fun onSuccess(status: Int, response: String?) {
                                GroupDataHelper.getInstance().updateData()
                            }

                        })
                    }

                    override fun onProgress(progress: Int) {
                        dismissDialog()
                    }

                    override fun onError(code: Int, error: String) {
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                blockSwitch!!.setState(true)
                                CustomToast.showMessage(error)
                                dismissDialog()
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * Taps are ignored until the first detail load has set group. After that, every branch reads
     * from the loaded group or from fields copied out of it.
     */
    override fun onClick(v: View) {
        if (group == null) {
            return
        }
        when (v.id) {
            R.id.rl_group_set_mynick  //跳到群昵称
            -> {
                val intent = Intent(this, GroupNickActivity::class.java)
                intent.putExtra("groupno", group!!.groupNumber)
                intent.putExtra("groupId", group!!.groupId)
                intent.putExtra("groupnick", group!!.getGroupNickName())
                intent.putExtra("groupHXId", group!!.getChannelId())
                startActivity(intent)
            }

            // Reads the gift character count from local data and then opens the purchase route
            // with that count and single_show set to 3.
            R.id.rl_leave_words -> {
                // 跳到群组留言购买页
                AppDataManager.getInstance().getGiveCharsByGroup(object : DbCallback<Int>() {
                    override fun onSucess(giveCharsGroup: Int) {
                        val data = HashMap<String, Any>()
                        data["give_chars_group"] = giveCharsGroup
                        data["single_show"] = 3
                        IMJumpUtils.jump(this@GroupSetActivity, "/mine/BuyTranslateActivity", data)
                    }
                })

            }

            // The member list receives isOwner, so owner-only actions there follow the same check
            // as this screen.
            R.id.rl_group_set_groupmem  //跳到群成员页
            -> {
                val intent = Intent(this, GroupMemberActivity::class.java)
                intent.putExtra("groupno", group!!.groupNumber)
                intent.putExtra("groupHXId", group!!.getChannelId())
                intent.putExtra("groupId", group!!.getGroupId())
                intent.putExtra("groupName", group!!.getGroupName())
                intent.putExtra("groupAvatar", group!!.getGroupAvatar())
                intent.putExtra("isOwner", isOwner)
                startActivity(intent)
            }

            // The edit screen gets the whole Group and is opened with request code 112, which
            // onActivityResult handles.
            R.id.rl_group_set_edit  //跳到编辑群
            -> {
                val intent = Intent(this, EditGroupActivity::class.java)
                intent.putExtra("group", group)
                startActivityForResult(intent, 112)
            }
            R.id.rl_group_set_invite  //跳到邀请群成员
            -> if (group!!.memberCount >= group!!.maxGroupMember) {
                CustomToast.showMessage(getString(R.string.chat_group_member_full))
            } else {
                val intent = Intent(this, GroupMemberChooseActivity::class.java)
                // The chooser gets type 1 for the owner and 2 for other members, together with
                // needOwnerAgree and the owner's IM id.
                if (isOwner) {
                    intent.putExtra("type", 1)//群主邀请
                } else {
                    intent.putExtra("type", 2)
                }
                intent.putExtra("groupHXId", group!!.getChannelId())
                intent.putExtra("needOwnerAgree", group!!.needOwnerAgree)
                intent.putExtra("groupId", group!!.groupId)
                intent.putExtra("groupno", group!!.groupNumber)
                intent.putExtra("groupAvatar", group!!.getGroupAvatar())
                intent.putExtra("groupName", group!!.groupName)
                intent.putExtra("ownerHXId", group!!.getOwnerHXId())
                startActivity(intent)
            }

            R.id.tv_clear_chat_history  //清空群聊天记录
            ->
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                } else {
                    showGroupDialog(R.string.chat_suretoclear, 0)
                }

            // Checks the network before confirming. The owner gets the delete prompt (type 2) and
            // everyone else gets the exit prompt (type 1).
            R.id.tv_group_set_del_request  //删除群/退出群
            -> {
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return
                }
                if (isOwner) {
                    showGroupDialog(R.string.chat_sure_to_delete_group, 2)
                } else {
                    showGroupDialog(R.string.chat_sure_to_exit_group, 1)
                }
            }

            // The owner opens their own profile using the current user's id, and other members
            // open the owner's profile using the group's owner id.
            R.id.rl_group_set_gm  //跳到群主个人信息
            -> {
                if (isOwner) {
                    findService().toPersonalCenter(BaseManager.getCurrentGagaInfo().getGagaId())

                } else {
                    findService().toPersonalCenter(group!!.getOwnerGagaId())

                }
            }

            R.id.rl_group_notice  //群公告
            -> {
                // Uses the copied fields and the current notice text. The result comes back under
                // REQUEST_CODE_NOTICE.
                val groupNoticeIntent = Intent(this, GroupNoticeActivity::class.java)
                groupNoticeIntent.putExtra("groupHXId", channelId)
                groupNoticeIntent.putExtra("groupId", groupId)
                groupNoticeIntent.putExtra("groupName", groupName)
                groupNoticeIntent.putExtra("groupno", groupNumber)
                groupNoticeIntent.putExtra("isOwner", isOwner)
                groupNoticeIntent.putExtra("content", notice)
                startActivityForResult(groupNoticeIntent, REQUEST_CODE_NOTICE)
            }
            R.id.rl_group_manager //muted群成员
            -> {
                val mutedGroupMems = Intent(this, GroupMuteMembersActivity::class.java)
                mutedGroupMems.putExtra("groupHXId", channelId)
                mutedGroupMems.putExtra("groupId", groupId)
                mutedGroupMems.putExtra("groupName", groupName)
                // isMuteAll is true only when the group's status equals 11.
                mutedGroupMems.putExtra("isMuteAll", group!!.status == 11)
                mutedGroupMems.putExtra("groupno", groupNumber)
                mutedGroupMems.putExtra("groupAvatar", groupAvatar)
                mutedGroupMems.putExtra("isOwner", isOwner)
                startActivityForResult(mutedGroupMems, REQUEST_CODE_MUTE_MEMBERS)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in initView.
        unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including returns from the edit, notice, member and mute
        // screens, so changes made there appear here.
        loadGroupDetail()
    }

    /**
     * Only status 0 counts as success. Any other status shows the server's message, if one is
     * present, and leaves the previous group in place. A network failure only closes the progress
     * dialog.
     */
    private fun loadGroupDetail() {//群详情
        showDialog()
        IMRequestHelper.getGroupDetailInfo(groupId, channelId, object : ApiCallback<GroupDetailInfoBean>() {
            override fun onFailure(error: Int, errorMsg: String) {
                dismissDialog()
            }

            override fun onSuccess(status: Int, response: GroupDetailInfoBean) {
                dismissDialog()
                if (status == 0) {
                    group = response.data.group
                    // TextUtils.equals accepts nulls, so a missing owner id compares equal only to
                    // a missing current-user id.
                    isOwner = TextUtils.equals(group?.getOwnerGagaId(), BaseManager.getCurrentGagaInfo().gagaId)
                    groupNumber = group?.groupNumber
                    groupId = group?.groupId
                    groupName = group?.groupName
                    groupAvatar = group?.getGroupAvatar()
                    bindGroupInfo(false)
                } else {
                    if (response.msg != null) {
                        CustomToast.showMessage(response.msg)
                    }
                }

            }
        })
        // Runs right after the request is sent, without waiting for it to finish.
        refreshRemainChars()
    }

    /**
     * Does nothing while group is null. isFromSocket is not read here.
     */
    private fun bindGroupInfo(isFromSocket: Boolean) {
        if (group != null) {
            // When isBlock is 1, the switch is turned on unless getState() already returns 4. Any
            // other isBlock value turns it off.
            if (group!!.getIsBlock() == 1) {
                if (blockSwitch!!.getState() != 4) {
                    blockSwitch!!.setState(true)
                }
            } else {
                blockSwitch!!.setState(false)
            }
            titleView!!.text = group!!.getGroupName()
            groupNumberView!!.text = group!!.getGroupNumber()
            introduceView!!.text = group!!.getIntroduce()
            myNickView!!.text = group!!.getGroupNickName()
            // The member count is followed by the localized "person" suffix. For example, 35
            // members shows as 35 and then that suffix.
            memberCountView!!.text = group!!.memberCount.toString() + getResources().getString(R.string.chat_person)
            ownerView!!.text = group!!.getOwnerNickName()
            groupAvatar = group!!.getGroupAvatar()
            // The invite row is hidden once the group has 500 or more members. Nothing in this
            // method shows it again.
            if (group!!.memberCount >= 500) {
                findViewById<View>(R.id.rl_group_set_invite).visibility = View.GONE
            }
            loadGroupAvatar(groupAvatar, avatarView)
            notice = group!!.getNotice()
            // An empty or null notice shows the "not set" string instead of blank text.
            if (!TextUtils.isEmpty(notice)) {
                noticeContentView!!.text = notice
            } else {
                noticeContentView!!.setText(R.string.chat_announcement_not_set)
            }
            // The invite switch is on exactly when needOwnerAgree equals 1. Setting it here does
            // not send a server request.
            inviteSwitch!!.setState(group!!.needOwnerAgree == 1)
            // Owners see Delete, the edit row, the mute manager and the invite settings, and the
            // block row is hidden. Members see Exit and the block row, and the owner-only rows are
            // hidden.
            if (isOwner) {
                deleteRequestView!!.setVisibility(View.VISIBLE)
                deleteRequestView!!.text = getString(R.string.chat_delete_group)
                blockLayout!!.setVisibility(View.GONE)
                arrowView?.visibility = View.GONE
                blockSwitch!!.setVisibility(View.GONE)
                findViewById<View>(R.id.rl_group_set_edit).visibility = View.VISIBLE
                managerLayout!!.setVisibility(View.VISIBLE)
                inviteLayout!!.visibility = View.VISIBLE
                inviteDescriptionView!!.setVisibility(View.VISIBLE)

            } else {
                managerLayout!!.setVisibility(View.GONE)
                inviteLayout!!.setVisibility(View.GONE)
                inviteDescriptionView!!.setVisibility(View.GONE)
                findViewById<View>(R.id.rl_group_set_edit).visibility = View.GONE
                deleteRequestView!!.setVisibility(View.VISIBLE)
                deleteRequestView!!.text = getString(R.string.chat_exist_group)
                blockSwitch!!.setVisibility(View.VISIBLE)
                blockLayout!!.setVisibility(View.VISIBLE)
                arrowView?.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Asks Util.getPicUrl for a 120 by 120 image URL. The same default drawable is used as the
     * placeholder and when loading fails. A target view is required.
     */
    private fun loadGroupAvatar(groupAvatar: String?, groupAvatarView: ImageView?) {
        L.d("groupAvatar+", "groupAvatar=$groupAvatar")
        GlideApp.with(this)
                .load(Util.getPicUrl(groupAvatar, 120, 120))
                .centerCrop()
                .dontAnimate()
                .dontTransform()
                .error(R.drawable.qunzu_moren)
                .placeholder(R.drawable.qunzu_moren)
                .into(groupAvatarView!!)
    }

    /**
     *收到群移除事件时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitUI(event: GroupRemoveEvent?) {
        // Closes with no exit animation and sets no result, unlike the broadcast and delete paths.
        finish()
        overridePendingTransition(0,0)
    }

    /**
     * Compares the broadcast's "groupid" extra with channelId, the IM id, not with groupId.
     * TextUtils.equals also treats two nulls as a match.
     */
    inner class GroupDestroyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val groupId = intent.getStringExtra("groupid")
            if (TextUtils.equals(channelId, groupId)) {
                setResult(Activity.RESULT_OK, Intent().putExtra("destoryOrExit", true))
                finish()
            }
        }
    }

    /**
     * The notice and mute request codes are different from the literal 112 used for the edit
     * screen, so onActivityResult can tell the results apart.
     */
    companion object {
        private const val DIALOG_CLEAR_HISTORY = 0
        private const val DIALOG_EXIT_GROUP = 1
        private const val DIALOG_DELETE_GROUP = 2
        private const val MAX_NOTICE_LENGTH_UNUSED = 100
        private const val REQUEST_CODE_NOTICE = 10001
        private const val REQUEST_CODE_MUTE_MEMBERS = 10002
    }
}
