/*
 * Runs one side of a one-to-one call from the extras that the companion's start methods put on the
 * intent. initView reads those extras, sets the shared CallingManager flags, registers this screen
 * as a TRTCCalling delegate and wires the buttons. The caller's side then places the call, while
 * the callee's side may answer or decline at once by clicking its own buttons. When the other user
 * enters, the delegate switches to the talk view and starts a one-second ticker. The leave
 * callbacks and the hang-up button all end in finish, which stops the ticker, drops the delegate,
 * closes any float window and clears the CallingManager flags.
 */
package com.dalvotor.calling.ui.videocall

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.SystemClock
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.calling.R
import com.dalvotor.calling.databinding.CallingVideocallActivityCallMainBinding
import com.dalvotor.calling.model.TRTCCalling
import com.dalvotor.calling.model.TRTCCallingDelegate
import com.dalvotor.calling.service.FloatAudioVideoWindowService
import com.dalvotor.calling.ui.float_.CallingManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.datacollector.DataEvent
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.calling.CallingApi
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.TotalGiftsHelper
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.base.widget.gifts.dialog.CallingGiftsBottomDialog
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsEventTags
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.calling.CallingAudioVideoStatus
import com.dalvotor.gaga.data.model.calling.CallingExt
import com.dalvotor.gaga.data.model.calling.CallingStatus
import com.dalvotor.gaga.data.model.calling.StratResponse
import com.dalvotor.gaga.data.model.calling.UserInfo
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.glide.image.ImageLoader

/**
 * The one-to-one call screen. The caller's side invites the callee through TRTCCalling and waits;
 * the callee's side rings until it is answered (the server starts the service, then the call is
 * accepted) or declined. Either side hangs up; the server's service ends with the way it ended.
 * In the talk the time runs and beats the server; the gift button opens the calling gift panel.
 */
class CallingVideoCallActivity :
    BaseGaGaActivity<CallingVideocallActivityCallMainBinding, BaseMvvmViewModel>(), TRTCCallingDelegate {
    /**
     * Balance from the gold extra. Only startCallSomeone puts it on the intent, so on the callee's
     * side it stays 0.0.
     */
    var gold = 0.0
    /**
     * The shared instance, set in initView. The hang-up button and finish reach it with ?., so
     * they skip it while it is still null.
     */
    var trtcCalling: TRTCCalling? = null
    /**
     * The server's id for the call's service, 0 when the extra is missing. For the callee it is
     * the invite's room_id. Every CallingApi call here and the caller's invite ext carry it.
     */
    private var serviceId = 0
    /**
     * True only when the role extra is ROLE_CALL. A missing role defaults to ROLE_CALL, so an
     * intent without it is treated as the caller.
     */
    private var caller = false
    /**
     * Elapsed-realtime of the other user's entry. 0 means the talk has not started, which picks
     * the hang-up's end type and the float window's status. onStartFailed puts it back to 0.
     */
    private var startedAt = 0L
    /**
     * Non-null only while the float service is bound. closeFloat uses null as the "not bound"
     * mark, so unbinding happens once.
     */
    private var floatWindow: FloatAudioVideoWindowService.Binder? = null
    private var seconds = 0

    /** Too little gold for the call's minutes or a gift: the app's own answer for a call short of gold. */
    private val goldCheck = object : ApiCallback<BaseResponse<StratResponse>>() {
        override fun onSuccess(status: Int, response: BaseResponse<StratResponse>) {
            // Only status 802 is handed on; every other status, success included, is ignored here.
            // Both the heartbeat and sendGift pass their answers through this callback.
            if (status == 802) WaitingResponseCallback(this@CallingVideoCallActivity).onSuccess(status, response)
        }
    }

    /** The talk's running time, on the screen and in the float; the server's heartbeat every 10 s (as the live rooms beat). */
    private val ticker = object : Runnable {
        override fun run() {
            seconds++
            dataBinding.tvTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            // The label is written first, so the float window, when bound, receives this second's
            // time.
            floatWindow?.setData(status(CallingStatus.calling))
            // The heartbeat goes out on every tenth tick (at 10, 20, 30 s of talk), and its answer
            // goes to goldCheck.
            if (seconds % 10 == 0) CallingApi.getInstance().callingHeartbeat(serviceId, goldCheck)
            // Reposts itself on the time view's handler. The chain runs until finish removes it.
            dataBinding.tvTime.postDelayed(this, 1000)
        }
    }

    /** The float window goes on while the call screen is away: it moves back once the window shows. */
    private val floatConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            floatWindow = service as FloatAudioVideoWindowService.Binder
            // The call screen's task moves back only after the float window is connected. onResume
            // then closes the float when the user returns.
            moveTaskToBack(true)
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun getLayoutId() = R.layout.calling_videocall_activity_call_main

    override fun initView() {
        // The other user's extra must be present, because casting a missing extra to UserInfo
        // throws.
        val other = intent.getSerializableExtra(PARAM_OTHER) as UserInfo
        val chatType = intent.getIntExtra(PARAM_TYPE, TRTCCalling.TYPE_VIDEO_CALL)
        caller = intent.getIntExtra(PARAM_ROLE, ROLE_CALL) == ROLE_CALL
        serviceId = intent.getIntExtra(PARAM_SERVICE, 0)
        gold = intent.getDoubleExtra(PARAM_GOLD, 0.0)
        // These flags stay set until finish clears them. isVideo is false for any chat type other
        // than TYPE_VIDEO_CALL.
        CallingManager.calling = true
        CallingManager.isOpenCallingPage = true
        CallingManager.isVideo = chatType == TRTCCalling.TYPE_VIDEO_CALL
        dataBinding.tvNickNameSend.text = other.nickName
        ImageLoader.getInstance().loadImage(dataBinding.ivAvatarSend, other.avatarUrl)
        // Both sides start in the waiting view. Only the callee gets the answer button.
        dataBinding.groupInviting.visibility = View.VISIBLE
        dataBinding.tvTime.visibility = View.GONE
        dataBinding.tvWaitingTips.setText(R.string.calling_waiting_answered)
        dataBinding.llDialing.visibility = if (caller) View.GONE else View.VISIBLE
        // Registered here and removed in finish, so delegate callbacks reach this screen only
        // while it is open.
        trtcCalling = TRTCCalling.sharedInstance(this).also { it.addDelegate(this) }
        dataBinding.llHangup.setOnClickListener {
            trtcCalling?.hangup()
            // The end type follows the state: "hangup" once the talk has started; before that,
            // "cancel" for the caller and "reject" for the callee. TRTCCalling hangs up before the
            // server is told.
            endService(if (startedAt > 0) "hangup" else if (caller) "cancel" else "reject")
            finish()
        }
        dataBinding.ivFloat.setOnClickListener {
            // The float service is created on bind. It gets a calling or wait status, depending on
            // whether the talk has started. Moving this screen back happens only in
            // onServiceConnected.
            bindService(Intent(this, FloatAudioVideoWindowService::class.java).putExtra("userId", other.userId)
                .putExtra("synStatus", status(if (startedAt > 0) CallingStatus.calling else CallingStatus.wait))
                .putExtra("avatar", other.avatarUrl).putExtra("chatType", chatType)
                .putExtra("callType", intent.getIntExtra(PARAM_ROLE, ROLE_CALL)), floatConnection, BIND_AUTO_CREATE)
        }
        dataBinding.llDialing.setOnClickListener {
            // Answering starts the server's service. The server's answer is handled by
            // WaitingResponseCallback.
            CallingApi.getInstance().startService(serviceId, WaitingResponseCallback(this))
        }
        dataBinding.ivGift.setOnClickListener {
            // The other user's id must be non-null here, or the !! throws before the gift list
            // loads.
            TotalGiftsHelper.getTotalGiftsHelper(other.userId!!, this, object : TotalGiftsSuccessCallBack {
                override fun onSuccess(hostList: ArrayList<GiftsBean>, limitedList: ArrayList<GiftsBean>) {
                    // The dialog is given EVENT_GIFT_CALLING, the same key the observer below
                    // listens on for the chosen gift.
                    CallingGiftsBottomDialog(hostList, this@CallingVideoCallActivity, 0,
                        GiftsEventTags.EVENT_GIFT_CALLING, "", DataEvent.page_conversation).show()
                }
            })
        }
        // The observer is tied to this screen's lifecycle, and each gift it receives is sent
        // through sendGift.
        LiveEventBus.get(GiftsEventTags.EVENT_GIFT_CALLING, GiftsBean::class.java).observe(this) { sendGift(it) }
        if (caller) {
            // Only the caller reads its own UserInfo. The invite ext carries that user's id, name
            // and avatar, the service id as room_id, and the price (0 when the extra is missing).
            val me = intent.getSerializableExtra(PARAM_SELF) as UserInfo
            val ext = CallingExt()
            ext.userId = me.userId
            ext.nickName = me.nickName
            ext.avatarUrl = me.avatarUrl
            ext.room_id = serviceId
            ext.price = intent.getIntExtra(PARAM_PRICE, 0)
            trtcCalling!!.call(other.userId!!, chatType, ext)
        } else when (intent.getIntExtra(PARAM_AUTO, 0)) {
            1 -> dataBinding.llDialing.performClick()
            2 -> dataBinding.llHangup.performClick()
        }
    }

    override fun initData() {}

    /**
     * A snapshot for the float window: the given state plus the label's current text, which is
     * "00:00" and up once the talk view is shown.
     */
    private fun status(state: CallingStatus) = CallingAudioVideoStatus().also {
        it.callingStatus = state
        it.times = dataBinding.tvTime.text.toString()
    }

    /** Back from the float window (its tap, or the app's way back to a call): the window closes. */
    override fun onResume() {
        super.onResume()
        // closeFloat returns at once when no float window is bound, so a plain resume costs
        // nothing.
        closeFloat()
    }

    private fun closeFloat() {
        floatWindow ?: return
        // The field is cleared before unbinding, so a second call to closeFloat returns early
        // instead of unbinding twice.
        floatWindow = null
        unbindService(floatConnection)
    }

    /** The talk view: the waiting group gives way to the running time. */
    fun showCallingView() {
        dataBinding.groupInviting.visibility = View.GONE
        dataBinding.llDialing.visibility = View.GONE
        dataBinding.tvTime.visibility = View.VISIBLE
        // Starts the label at zero, so the ticker's first run writes 00:01.
        dataBinding.tvTime.text = "00:00"
    }

    fun onCallStarted() {
        // From here on startedAt is non-zero. A hang-up then reports "hangup", and the float opens
        // with the calling status. The first tick lands one second after the other user entered.
        startedAt = SystemClock.elapsedRealtime()
        dataBinding.tvTime.postDelayed(ticker, 1000)
    }

    /** A gift from the panel, to the other side of the call; the balance is read again whatever the answer. */
    private fun sendGift(gift: GiftsBean) {
        // The gift goes to the call's service by its id.
        CallingApi.getInstance().sendGiftByShop(serviceId, gift.id, object : ApiCallback<BaseResponse<StratResponse>>() {
            override fun onSuccess(status: Int, response: BaseResponse<StratResponse>) {
                // Both finance reads run whatever the status. Status 0 posts the success event.
                // 802 gets no toast, because goldCheck handles it next. Any other status shows the
                // server's message.
                FinanceApi.getInstance().gagaUserFinanceInfo(GiftSuccessCallback())
                FinanceApi.getInstance().walletMyGold(GoldCallback(this@CallingVideoCallActivity))
                if (status == 0) LiveEventBus.get<Int>(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0)
                else if (status != 802) CustomToast.showMessage(Status.getOtherStatusMsg("/received-gifts", response.msg, response.status, response.code))
                goldCheck.onSuccess(status, response)
            }
        })
    }

    fun onStartFailed(code: Int, msg: String?) {
        // Puts the talk back to "not started", so a later hang-up reports "cancel" or "reject".
        startedAt = 0
    }

    private fun endService(type: String) {
        // The server's answer is ignored, so the screen closes whether or not the end is recorded.
        CallingApi.getInstance().endService(serviceId, type, object : ApiCallback<String>() {
            override fun onSuccess(status: Int, response: String?) {}
        })
    }

    private fun leave(message: Int) {
        // 0 stands for "no message": the screen closes without a toast.
        if (message != 0) CustomToast.showMessage(getString(message))
        finish()
    }

    /**
     * The other user's entry starts the talk on both sides, for both caller and callee.
     */
    override fun onUserEnter(userId: String) {
        showCallingView()
        onCallStarted()
    }

    /**
     * Reject, cancel and a normal end close with a toast. No answer, busy, timeout and error close
     * silently. None of these paths calls endService.
     */
    override fun onReject(userId: String) = leave(R.string.calling_toast_user_reject_call)
    override fun onCallingCancel() = leave(R.string.calling_toast_user_cancel_call)
    override fun onCallEnd() = leave(R.string.calling_toast_user_end)
    override fun onNoResp(userId: String) = leave(0)
    override fun onLineBusy(userId: String) = leave(0)
    override fun onCallingTimeout() = leave(0)
    override fun onError(code: Int, msg: String) = leave(0)
    /**
     * The callbacks below do nothing on this screen.
     */
    override fun onInvited(sponsor: String, ext: CallingExt, userIdList: List<String>, isFromGroup: Boolean, callType: Int) {}
    override fun onGroupCallInviteeListUpdate(userIdList: List<String>) {}
    override fun onUserLeave(userId: String) {}
    override fun endCall() {}
    override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {}
    override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {}
    override fun onUserVoiceVolume(volumeMap: Map<String, Int>) {}
    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {}

    /** The call is over for this screen. */
    override fun finish() {
        // The ticker stops first, so no tick runs after the call is over. The float window gets
        // the hangup status before closeFloat clears the binder.
        dataBinding.tvTime.removeCallbacks(ticker)
        trtcCalling?.removeDelegate(this)
        floatWindow?.setData(status(CallingStatus.hangup))
        closeFloat()
        CallingManager.calling = false
        CallingManager.isOpenCallingPage = false
        super.finish()
    }

    companion object {
        /**
         * Intent extra keys shared by the start methods and initView.
         */
        private const val PARAM_SELF = "self"
        private const val PARAM_OTHER = "other"
        private const val PARAM_TYPE = "chatType"
        private const val PARAM_ROLE = "role"
        private const val PARAM_SERVICE = "serviceId"
        private const val PARAM_PRICE = "price"
        private const val PARAM_GOLD = "gold"
        private const val PARAM_AUTO = "autoStatus"
        private const val ROLE_CALL = 1
        private const val ROLE_CALLED = 2

        /** The caller's side: the service the server opened for the call, and whom it invites. */
        fun startCallSomeone(
            context: Context, self: UserInfo, callees: List<UserInfo>, serviceId: Int, price: Int,
            gold: Double, free: Boolean, haveGold: Boolean, sendChatType: String, receiverType: String,
            images: List<String>, chatType: Int
        ) {
            // Only the first callee is put on the intent, and an empty list throws.
            val intent = Intent(context, CallingVideoCallActivity::class.java)
                .putExtra(PARAM_ROLE, ROLE_CALL).putExtra(PARAM_SELF, self).putExtra(PARAM_OTHER, callees[0])
                .putExtra(PARAM_SERVICE, serviceId).putExtra(PARAM_PRICE, price).putExtra(PARAM_GOLD, gold)
                .putExtra(PARAM_TYPE, chatType)
            context.startActivity(intent)
        }

        /** The callee's side; autoStatus 1 answers at once, 2 declines at once, 0 rings. */
        fun startBeingCallIntent(
            context: Context, self: UserInfo, caller: UserInfo, others: List<UserInfo>?, chatType: Int,
            ext: CallingExt, autoStatus: Int
        ): Intent = Intent(context, CallingVideoCallActivity::class.java)
            .putExtra(PARAM_ROLE, ROLE_CALLED).putExtra(PARAM_SELF, self).putExtra(PARAM_OTHER, caller)
            .putExtra(PARAM_SERVICE, ext.room_id).putExtra(PARAM_TYPE, chatType).putExtra(PARAM_AUTO, autoStatus)

        fun startBeingCall(
            context: Context, self: UserInfo, caller: UserInfo, others: List<UserInfo>?, chatType: Int,
            ext: CallingExt, autoStatus: Int
        ) {
            context.startActivity(startBeingCallIntent(context, self, caller, others, chatType, ext, autoStatus))
        }
    }
}
