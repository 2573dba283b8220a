/*
 * Renders and applies the chat settings screen for one conversation partner, whose ids, nickname,
 * block, friend and pin flags arrive as intent extras and are copied into fields in initView.
 * Switch flips reach onChange, which debounces them and then routes to blockUser, unblockUser or
 * updateTop. Row taps reach onClick, which opens the confirmation dialogs that lead to
 * clearHistory and removeFriend. Each request shows a progress dialog and reports back through an
 * ApiCallback that updates the isBlocked and isTop fields. On failure or a non-zero code, the
 * switches are reset from those fields. On back, the block flag and whether history was wiped are
 * handed to the caller as the activity result.
 */
package chat.module.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import chat.module.R
import chat.module.databinding.ActivityNewchatconfigBinding
import chat.module.manager.chatTop.ChatTopManager
import chat.module.request.IMRequestHelper
import chat.module.ui.help.chat.check.ChatSendCheckHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.event.ChatStateChangeEvent
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.SwitchView
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.chat.listener.IMCallBack
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.BottomTipsDialog
import com.dalvotor.lib.dialog.CustomDialog

/**
 * Reached through the router path below. The caller must supply the string extras chatgagaid and
 * chatnick, because later code dereferences them with !! and throws if either is absent.
 */
@Route(path = "/message/ChatConfigActivity")
class ChatConfigActivity : BaseGaGaActivity<ActivityNewchatconfigBinding, BaseMvvmViewModel>(), View.OnClickListener,
    SwitchView.OnStateChangedListener {
    /**
     * Copied from intent extras in initView. imUser addresses the conversation in IMChatManager,
     * while chatGagaId is the id sent to the server APIs.
     */
    private var imUser: String? = null
    private var chatGagaId: String? = null
    private var chatNick: String? = null
    private var headUrl: String? = null

    /**
     * Bound in initView, so they stay null until then. Callbacks use !! on them and assume
     * initView has already run.
     */
    private var blacklistSwitch: SwitchView? = null
    private var topSwitch: SwitchView? = null

    /**
     * 清除过聊天记录
     */
    private var isCleanHistory = false

    /**
     * 拉黑状态
     */
    private var isBlocked = 0

    /**
     * 好友状态
     */
    private var isFriend = 0

    /**
     * 置顶状态
     */
    private var isTop = 0

    /**
     * Time of the last accepted or rejected switch change, used by onChange for its 500 ms window.
     * Because it starts at 0, the first change is always accepted.
     */
    private var lastTime: Long = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_newchatconfig
    }

    /**
     * Reads the extras, then sets the switches and friend-only rows to match them, and only at the
     * end attaches the listeners.
     */
    override fun initView() {
        val intent = intent
        imUser = intent.getStringExtra("imuser")
        chatGagaId = intent.getStringExtra("chatgagaid")
        chatNick = intent.getStringExtra("chatnick")
        headUrl = intent.getStringExtra("headurl")
        // The int flags default to 0 when missing. The blacklist and top switches below show "on"
        // for any non-zero value.
        isBlocked = intent.getIntExtra("isblocked", 0)
        isFriend = intent.getIntExtra("isFriend", 0)
        isTop = intent.getIntExtra("isTop", 0)
        val tvTitle = findViewById<TextView>(R.id.title)
        tvTitle.text = resources.getString(R.string.chat_talk_setting)

        blacklistSwitch = findViewById<SwitchView>(R.id.iv_chat_config_blacklist)
        topSwitch = findViewById<SwitchView>(R.id.iv_chat_config_top)

        if (isBlocked == 0) {
            blacklistSwitch?.state = false
        } else {
            blacklistSwitch?.state = true
        }

        // The delete-contact and remark rows exist only for friends, so isFriend == 1 controls
        // both their visibility and the remark label fill.
        findViewById<View>(R.id.tv_chat_config_delete).visibility =
            if (isFriend == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.rl_chat_config_remark).visibility =
            if (isFriend == 1) View.VISIBLE else View.GONE
        if (isFriend == 1) {
            val tvRemark = findViewById<TextView>(R.id.tv_chat_config_remark)
            // The label shows the stored note name when ContactHelper has one for this id and
            // nickname, and the raw nickname otherwise. onResume repeats the same lookup.
            val noteName = if (ContactHelper.isHaveNote(chatGagaId!!, chatNick!!)) {
                ContactHelper.getNoteName(chatGagaId!!, chatNick!!)
            } else {
                chatNick
            }
            tvRemark.text = noteName
        }
        if (isTop == 0) {
            topSwitch?.state = false
        } else {
            topSwitch?.state = true
        }
        // Listeners are attached only after both switches already hold their starting states.
        blacklistSwitch?.setOnStateChangedListener(this)
        topSwitch?.setOnStateChangedListener(this)
        findViewById<View>(R.id.tv_chat_config_clear_history).setOnClickListener(this)
        findViewById<View>(R.id.tv_chat_config_report).setOnClickListener(this)
        findViewById<View>(R.id.rl_chat_config_remark).setOnClickListener(this)
        findViewById<View>(R.id.tv_chat_config_delete).setOnClickListener(this)
        findViewById<View>(R.id.back).setOnClickListener(this)
    }

    /**
     * Returns isblocked and isClean to the caller, so it can reflect a block change or a wiped
     * history. The back button in onClick routes here too, so both exits carry the same result.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("isblocked", isBlocked)
        intent.putExtra("isClean", isCleanHistory)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onChange(view: View, isOpen: Boolean) {
        // Ignore switch changes within 500 ms of the last one and restore the current states
        if (System.currentTimeMillis() - lastTime < 500) {
            lastTime = System.currentTimeMillis()
            // The switches are reset from the confirmed fields, not from isOpen, so a rapid second
            // flip is visually undone. Example: with isTop 0, a flip 200 ms after the previous one
            // puts the top switch back to off.
            blacklistSwitch!!.state = isBlocked == 1
            topSwitch!!.state = isTop == 1
            return
        }
        lastTime = System.currentTimeMillis()
        val id = view.id
        if (id == R.id.iv_chat_config_blacklist) {
            // The switch is locked until the request callback re-enables it. This stops a second
            // block or unblock from starting while one is pending.
            blacklistSwitch!!.isClickable = false
            if (isBlocked == 0) {
                // Blocking needs the user to confirm in a dialog first. Unblocking, in the else
                // branch, goes straight to the server.
                CustomDialog.Builder(this)
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextColor(resources.getColor(R.color.main_blue))
                    .setCancelButtonText(getString(R.string.cancel))
                    .setMessage(getString(R.string.chat_black_info))
                    .setOnCancelClickListener { baseNiceDialog: BaseNiceDialog, v: View? ->
                        baseNiceDialog.dismiss()
                    }
                    .setOnConfirmClickListener { baseNiceDialog: BaseNiceDialog, v: View? ->
                        blacklistSwitch!!.state = true
                        // Runs only on confirm. Cancelling only dismisses the dialog.
                        blockUser()
                        baseNiceDialog.dismiss()
                    }
                    .setOnShowOrDismissListener { isShow: Boolean, message: String? ->
                        if (!isShow) {
                            blacklistSwitch!!.state = false
                            blacklistSwitch!!.isClickable = true
                        }
                    }.build().show()
            } else {
                unblockUser()
            }
        } else if (id == R.id.iv_chat_config_top) {
            // The top switch stays unclickable until the updateTop request finishes.
            topSwitch!!.isClickable = false
            // The switch is moved to the target position at once. If the request fails, updateTop
            // puts it back from isTop.
            if (isTop == 0) {
                topSwitch!!.state = true
                updateTop(true)
            } else {
                topSwitch!!.state = false
                updateTop(false)
            }
        }
    }

    /**
     * Dispatches taps on the rows and the back button that initView registered.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.back) {
            onBackPressed()
        } else if (id == R.id.tv_chat_config_clear_history) {
            showClearHistoryDialog()
        } else if (id == R.id.tv_chat_config_report) {
            // Opens the report flow for this partner, keyed by the server-side id.
            JumpChatUtils.reportPeople(this, chatGagaId!!)
        } else if (id == R.id.rl_chat_config_remark) {
            val noteName = if (ContactHelper.isHaveNote(chatGagaId!!, chatNick!!)) {
                ContactHelper.getNoteName(chatGagaId!!, chatNick!!)
            } else {
                chatNick!!
            }
            // Passes the current display name, either the note or the nickname, as the starting
            // value for the remark editor.
            findService().toSetRemark(chatGagaId!!, noteName!!)
        } else if (id == R.id.tv_chat_config_delete) {
            // The quoted name uses getNoteName directly, without the isHaveNote check used for the
            // remark label.
            val stringBuilder = StringBuilder()
            stringBuilder.append("“")
                .append(ContactHelper.getNoteName(chatGagaId!!, chatNick!!))
                .append("”")
            BottomTipsDialog.Builder(this)
                .setMessage(
                    String.format(
                        getString(R.string.chat_del_contact_tip),
                        stringBuilder
                    )
                )
                .setMessageTextColor(
                    ContextCompat.getColor(
                        this, R.color.c_999999
                    )
                )
                .setMessageTextSize(12)
                .setConfirmButtonText(getString(R.string.chat_del_contact))
                .setConfirmTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.c_da1c25
                    )
                )
                .setConfirmTextSize(16)
                .setCancelButtonText(getString(R.string.cancel))
                .setCancelTextColor(ContextCompat.getColor(this, R.color.c_333333))
                .setCancelTextSize(16)
                .setOnConfirmClickListener { baseNiceDialog: BaseNiceDialog, v13: View? ->
                    baseNiceDialog.dismiss()
                    // The dialog is dismissed before the request starts, so the progress dialog in
                    // removeFriend is the only one on screen.
                    removeFriend()
                }
                .setOnCancelClickListener { baseNiceDialog: BaseNiceDialog, v1: View? -> baseNiceDialog.dismiss() }
                .build()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Rebuilds the remark label each time the screen returns to the foreground, so a note saved
     * while it was paused shows up.
     */
    override fun onResume() {
        super.onResume()
        if (isFriend == 1) {
            val tvRemark = findViewById<TextView>(R.id.tv_chat_config_remark)
            val noteName = if (ContactHelper.isHaveNote(chatGagaId!!, chatNick!!)) {
                ContactHelper.getNoteName(chatGagaId!!, chatNick!!)
            } else {
                chatNick
            }
            tvRemark.text = noteName
        }
    }

    /**
     * 置顶操作
     *
     * @param isTop
     */
    private fun updateTop(isTop: Boolean) {
        // Sends the pin change, then commits isTop and the local pinned list only when the result
        // code is 0. Every outcome unlocks the switch again.
        showDialog()
        IMRequestHelper.modifyTop(
            "1", chatGagaId!!,
            if (isTop) "1" else "0", object : ApiCallback<String>(this) {
                override fun onFailure(errorCode: Int, message: String) {
                    super.onFailure(errorCode, message)
                    dismissDialog()
                    restoreTopState()
                    topSwitch!!.isClickable = true
                    // A failure with code -1 is handled silently. Any other code shows the generic
                    // failure toast.
                    if (errorCode != -1) {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }

                override fun onSuccess(code: Int, result: String) {
                    dismissDialog()
                    if (code == 0) {
                        topSwitch!!.isClickable = true
                        // The qualified name is needed because the parameter isTop shadows the
                        // field. A bare assignment here would not compile, since parameters are
                        // read-only.
                        this@ChatConfigActivity.isTop = if (isTop) 1 else 0
                        if (isTop) {
                            // The local pinned-conversation list is keyed by imUser, not by
                            // chatGagaId.
                            ChatTopManager.getInstance().addTopConversation(imUser, true)
                        } else {
                            ChatTopManager.getInstance().removeTopConversation(imUser)
                        }
                    } else {
                        //恢复状态
                        restoreTopState()
                        topSwitch!!.isClickable = true
                        // Code 430 gets its own toast, the top_max string. Every other non-zero
                        // code falls back to the generic failure message.
                        if (code == 430) {
                            CustomToast.showMessage(getString(R.string.top_max))
                        } else {
                            CustomToast.showMessage(getString(R.string.operation_faile))
                        }
                    }
                }
            })
    }

    /**
     * 删除联系人
     */
    private fun removeFriend() {
        // Deletes the contact on the server. On code 0 it removes the local conversation, marks
        // history as cleared and posts an exit event, then finishes.
        showDialog()
        IMRequestHelper.removeFriends(chatGagaId!!, object :
            ApiCallback<String>(this) {
            override fun onFailure(errorCode: Int, message: String) {
                super.onFailure(errorCode, message)
                dismissDialog()
                if (errorCode != -1) {
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }

            override fun onSuccess(code: Int, result: String) {
                dismissDialog()
                if (code == 0) {
                    IMChatManager.getInstance().deleteConversation(imUser, true)
                    isCleanHistory = true
                    CustomToast.showMessage(getString(R.string.delete_sucess))
                    // Posted so that other screens subscribed to ChatStateChangeEvent can close as
                    // well. The event has setNeedExit set to true.
                    LiveEventBus.get(ChatStateChangeEvent::class.java).post(
                        ChatStateChangeEvent().setNeedExit(true)
                    )
                    // finish() skips onBackPressed, so no activity result is set on this path,
                    // even though isCleanHistory was just set.
                    finish()
                } else {
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }
        })
    }

    /**
     * 清空记录
     */
    private fun showClearHistoryDialog() {
        // The partner's name is shown in curly quotes and formatted into the
        // chat_clear_all_history string.
        val stringBuilder = StringBuilder()
        stringBuilder.append("“").append(ContactHelper.getNoteName(chatGagaId!!, chatNick!!)).append("”")
        BottomTipsDialog.Builder(this)
            .setMessage(
                String.format(
                    getString(R.string.chat_clear_all_history),
                    stringBuilder
                )
            )
            .setMessageTextColor(ContextCompat.getColor(this, R.color.c_999999))
            .setMessageTextSize(12)
            .setConfirmButtonText(getString(R.string.ok))
            .setConfirmTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.c_da1c25
                )
            )
            .setConfirmTextSize(16)
            .setCancelButtonText(getString(R.string.cancel))
            .setCancelTextColor(ContextCompat.getColor(this, R.color.c_333333))
            .setCancelTextSize(16)
            .setOnConfirmClickListener { baseNiceDialog: BaseNiceDialog, v1: View? ->
                baseNiceDialog.dismiss()
                clearHistory()
            }
            .setOnCancelClickListener { baseNiceDialog: BaseNiceDialog, v: View? -> baseNiceDialog.dismiss() }
            .build()
            .show()
    }

    /**
     * 清空聊天记录
     */
    private fun clearHistory() {
        showDialog()
        // The server deletes messages between the signed-in user's imUser and this partner's
        // imUser. The local conversation is dropped only after code 0 comes back.
        MessagesApi.getInstance().deleteMessageByUser(
            BaseManager.getCurrentGagaInfo().imUser, imUser, object :
                ApiCallback<String>(this) {
                override fun onFailure(i: Int, s: String) {
                    super.onFailure(i, s)
                    dismissDialog()
                    if (i != -1) {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }

                override fun onSuccess(code: Int, isOnLine: String) {
                    dismissDialog()
                    if (code == 0) {
                        IMChatManager.getInstance().deleteConversation(imUser, true)
                        // The flag is read in onBackPressed, so the caller learns the history was
                        // wiped.
                        isCleanHistory = true
                        CustomToast.showMessage(getString(R.string.delete_sucess))
                    } else {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }
            }
        )
    }

    /**
     * 添加进入黑名单
     *
     * @param imUser
     */
    private fun onBlockSuccess(imUser: String?) {
        // The helper may be null, in which case the shield update is skipped. The dialog, switch
        // unlock and success toast still run.
        val checkHelper = ChatSendCheckHelper.getInstance()
        checkHelper?.updateShield(true, chatGagaId, lifecycleScope)
        dismissDialog()
        blacklistSwitch!!.isClickable = true
        CustomToast.showMessage(getString(R.string.chat_black_success))
    }

    /**
     * 屏蔽该账户
     */
    private fun blockUser() {
        showDialog()
        // The block request identifies both sides by gagaId, the signed-in user's and the
        // partner's, not by imUser.
        MessagesApi.getInstance().BlockIM(
            BaseManager.getCurrentGagaInfo().gagaId,
            chatGagaId,
            object : ApiCallback<String>(this) {
                override fun onFailure(errorCode: Int, message: String) {
                    super.onFailure(errorCode, message)
                    dismissDialog()
                    restoreBlockedState()
                    blacklistSwitch!!.isClickable = true
                    if (errorCode != -1) {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }

                override fun onSuccess(code: Int, isOnLine: String) {
                    dismissDialog()
                    blacklistSwitch!!.isClickable = true
                    if (code == 0) {
                        // isBlocked is set before onBlockSuccess, so later calls to
                        // restoreBlockedState keep the switch on.
                        isBlocked = 1
                        onBlockSuccess(imUser)
                        blacklistSwitch!!.state = true
                    } else {
                        restoreBlockedState()
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }
            }
        )
    }

    /**
     * 解除屏蔽
     */
    private fun unblockUser() {
        showDialog()
        MessagesApi.getInstance().BlockIMCancel(
            BaseManager.getCurrentGagaInfo().gagaId,
            chatGagaId,
            object : ApiCallback<String>(this) {
                override fun onFailure(errorCode: Int, message: String) {
                    super.onFailure(errorCode, message)
                    restoreBlockedState()
                    dismissDialog()
                    blacklistSwitch!!.isClickable = true
                    if (errorCode != -1) {
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }

                override fun onSuccess(code: Int, isOnLine: String) {
                    dismissDialog()
                    // The switch is set to off before the code is checked. A non-zero code then
                    // puts it back from isBlocked.
                    blacklistSwitch!!.state = false
                    blacklistSwitch!!.isClickable = true
                    if (code == 0) {
                        isBlocked = 0
                        // On success the IM-level block is lifted as well. Errors from that call
                        // show the generic failure toast.
                        removeOutBlacklist(imUser)
                    } else {
                        restoreBlockedState()
                        CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }
            }
        )
    }

    /**
     * 恢复屏蔽状态
     */
    private fun restoreBlockedState() {
        // Rebuilds the switch from the last confirmed block state. Only a value of exactly 1
        // counts as on here.
        blacklistSwitch!!.state = isBlocked == 1
    }

    /**
     * Same as restoreBlockedState, but for the pin switch and isTop.
     */
    private fun restoreTopState() {
        topSwitch!!.state = isTop == 1
    }

    /**
     * 移除黑名单
     *
     * @param imUser
     */
    fun removeOutBlacklist(imUser: String?) {
        // Clears the send-check shield for chatGagaId first, then lifts the IM-level block for
        // imUser.
        val checkHelper = ChatSendCheckHelper.getInstance()
        checkHelper?.updateShield(false, chatGagaId, lifecycleScope)
        IMChatManager.getInstance()
            .removeBlock(
                imUser,
                object : IMCallBack {
                    override fun onSuccess() {
                        // The IM callback is wrapped in runOnUiThread, so the dialog, switch and
                        // toast changes run on the main thread whichever thread reports back.
                        runOnUiThread {
                            dismissDialog()
                            blacklistSwitch!!.isClickable = true
                            CustomToast.showMessage(getString(R.string.chat_unblack_success))
                        }
                    }

                    override fun onError(i: Int, s: String) {
                        runOnUiThread {
                            CustomToast.showMessage(getString(R.string.operation_faile))
                        }
                    }

                    // Progress events are ignored.
                    override fun onProgress(i: Int) {}
                })
    }
}
