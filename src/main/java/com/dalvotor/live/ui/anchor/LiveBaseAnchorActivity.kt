/*
 * Runs the broadcaster side of a live room. startPublish asks the view model to create a room, and
 * onCreateRoomSuccess then starts a one-second timer, posts a welcome line and announces the room.
 * Custom, system and text messages from the room listener are turned into LiveChatEntity rows
 * through notifyMsg. notifyMsg keeps an auto-scroll flag and an unread badge in step with the
 * list. Gifts, guardian openings, user cards, mute and kick dialogs and the end-of-show summary
 * are all built here, and stopPublish leaves the room. Most paths dereference liveRoomInfoResponse
 * with !!, so they expect room creation to have succeeded; subclasses fill in the open hooks such
 * as handleMemberJoinMsg, initMemberCount and onBroadcasterTimeUpdate.
 */
package com.dalvotor.live.ui.anchor

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.rtmp.TXLog
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveCreateRequest
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.MuteStatus
import com.dalvotor.gaga.data.model.live.TranslationConsumeResponse
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.message.LiveGiftMessage
import com.dalvotor.live.liveroom.message.LiveGuardianDanmakuMessage
import com.dalvotor.live.liveroom.message.LiveGuardianOpenMessage
import com.dalvotor.live.liveroom.message.LiveOnOffLineMessage
import com.dalvotor.live.liveroom.message.LiveSpeakMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.viewmodel.LiveAnchorViewModel

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * 直播主页
 */
abstract class LiveBaseAnchorActivity<DB : ViewDataBinding, VM : LiveAnchorViewModel> : BaseGaGaActivity<DB, VM>(), IMLVBLiveRoomListener,
        View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

    /**
     * Sent with longitude and mLocation inside the LiveCreateRequest built by startPublish; it
     * stays 0.0 unless set before then.
     */
    var latitude: Double = 0.0
    /**
     * Raised once for every praise message in handlePraiseMsg, repeats from the same user
     * included, and shown as the admire count in the end-of-show summary.
     */
    var mHeartCount: Long = 0
    /**
     * Created only by startTimer, whose null check keeps a second call from scheduling another
     * task.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTickTask? = null
    /**
     * Seconds since the room was created, raised on the timer thread. While it is 0, back press
     * skips the exit confirmation and root touches are not passed to the swipe controller.
     */
    var mSecond: Long = 0
    private var unReadCountView: TextView? = null
    private var activity: Activity? = null
    /**
     * Count of messages added while autoScroll was off. The adapter's read callback lowers it, and
     * updateUnReadView resets it to 0 whenever it is not positive.
     */
    var unReadCount: Int = 0
    /**
     * Set by the createRoom success callback in startPublish. currentAnchorInfo,
     * onCreateRoomSuccess, onTextSend, the mute dialog and checkGiftReceived all read it with !!,
     * so they throw until it is set.
     */
    var liveRoomInfoResponse: LiveRoomInfoResponse? = null
    /**
     * onCreateRoomSuccess reads its secretChat with !!, so it must be non-null by then;
     * stopPublish skips the offline announcement when it is null.
     */
    var liveAnchorsInfoResponse: LiveAnchorsInfoResponse? = null
    /**
     * showGift plays the gift animation only while this is true, so gifts that arrive in the
     * background add a chat row but no animation.
     */
    var onResume = false // activity是否在resume状态（注册后台再打开会有)
    /**
     * Set to true by showPublishFinishDetailsDialog; after that, back press goes straight to the
     * default handling instead of the exit confirmation.
     */
    private var publishFinished = false
    /**
     * Decides whether the manager dialog mutes or unmutes. It is true when the member's block
     * level is neither MUTE_ALWAYS nor MUTE_ONCE.
     */
    var speak: Boolean = false
    /**
     * Latest block level seen, taken from a user card's audienceInfo or written after a successful
     * mute or unmute.
     */
    var block: String? = null
    private var messageLayout: FrameLayout? = null
    private var messageListView: RecyclerView? = null
    private var inputDialog: TCInputTextMsgDialog? = null
    internal var messageAdapter: LiveMessageAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    var mTCSwipeAnimationController: TCSwipeAnimationController? = null
    var mTitle: String? = null
    var mCoverPicUrl: String? = null
    var mAvatarPicUrl: String? = null
    var mNickName: String? = null
    var mUserGaGaId: String? = null
    var mRoomId: String? = null
    var mLocation: String? = null
    var longitude: Double = 0.0
    private val tag = LiveBaseAnchorActivity::class.java.simpleName
    /**
     * Shown as the member total in the end-of-show summary. It starts from
     * TCUtils.getAudienceCount(0).
     */
    var mTotalMemberCount: Long = TCUtils.getAudienceCount(0).toLong()
    /**
     * Lowered by quit messages that report a successful delete. onCreateRoomSuccess calls
     * initMemberCount only when this is positive.
     */
    var mCurrentMemberCount: Int = TCUtils.getAudienceCount(0)
    var mMainHandler = Handler(Looper.getMainLooper())
    /**
     * True while the list follows the newest message. Dragging and opening a translation turn it
     * off. It comes back on when a scroll settles with the last item fully shown, when the unread
     * badge is tapped, or when the anchor sends text.
     */
    private var autoScroll = true
    /**
     * Record ids of gifts already shown, filled by showGift. checkGiftReceived does not show a
     * gift again if its id is already here.
     */
    var recordIdMaps: MutableMap<String, LiveGiftMessage> = HashMap()

    /**
     * Users who already produced a praise chat line, each mapped to true. An entry is removed when
     * that user quits, so their next praise shows a line again.
     */
    private val praiseMap = HashMap<String, Boolean>()

    /**
     * Posting with a 100 ms delay lets the item just added to the adapter be laid out before
     * scrolling. An empty list scrolls to position 0.
     */
    fun scrollToBottom() {
        messageListView!!.postDelayed({
            val position = if (messageAdapter!!.itemCount > 0) messageAdapter!!.itemCount - 1 else 0
            messageListView!!.scrollToPosition(position)
        }, 100)
    }

    /**
     * Widens the input dialog to the screen width and asks for the keyboard on open. It sets the
     * activity to SOFT_INPUT_ADJUST_NOTHING, so the keyboard does not resize the activity layout.
     */
    private fun showInputDialog() {
        val attributes = inputDialog!!.window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(this)
        inputDialog!!.window!!.attributes = attributes
        inputDialog!!.setCancelable(true)
        inputDialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        inputDialog!!.show()
        scrollToBottom()
    }

    /**
     * Caps the badge label: 150 unread shows "99+" and 5 shows "5". A count of zero or below hides
     * the badge and resets the count to 0, because the read callback can push it under zero.
     */
    private fun updateUnReadView() {
        if (unReadCount > 0) {
            if (unReadCount > 99) {
                unReadCountView!!.text = getString(R.string.live_unread_message, "99+")
            } else {
                unReadCountView!!.text = getString(R.string.live_unread_message, "" + unReadCount)
            }
            unReadCountView!!.visibility = View.VISIBLE
        } else {
            unReadCount = 0
            unReadCountView!!.visibility = View.GONE
        }
    }

    /**
     * Clears the count, hides the badge and resets its label to "0", so it starts hidden before
     * any message arrives.
     */
    private fun resetUnReadCount() {
        unReadCount = 0
        unReadCountView!!.visibility = View.GONE
        unReadCountView!!.text = getString(R.string.live_unread_message, "0")
    }

    /**
     * True only when the last adapter item is fully visible. On an empty list,
     * findLastCompletelyVisibleItemPosition gives -1 and itemCount - 1 is also -1, so it returns
     * true.
     */
    private fun isLastItemVisible(view: RecyclerView): Boolean {
        val layoutManager = view.layoutManager as LinearLayoutManager
        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount = layoutManager.itemCount
        return lastCompletelyVisibleItemPosition == itemCount - 1
    }

    /**
     * Turns off autoScroll so new messages do not move the row being translated. It stays off
     * until a scroll settles at the bottom or the badge is tapped.
     */
    private fun showTranslateDialog(position: Int, bean: TranslationConsumeResponse) {
        val message = messageAdapter!!.data[position]
        autoScroll = false
        NiceDialog.init()
                .setLayoutId(R.layout.live_dialog_translate)     //布局ID
                .setConvertListener(TranslateListener(message, this, bean, position))
                .setOutCancel(true)
                .setGravity(Gravity.CENTER)
                .setMargin(30)
                .show(supportFragmentManager) //显示
    }

    /**
     * Sends the row's text with faces removed by SmileUtils.removeFace. Status 0 opens the
     * translation dialog for the same position; any other status, or a failure, shows a toast. The
     * row's chatEntity must be non-null.
     */
    private fun requestTranslation(position: Int) {
        val message = messageAdapter!!.data[position]
        LiveApi.getInstance().translationConsume(SmileUtils.removeFace(message.chatEntity!!.content), object : ApiCallback<NewBasePojo<TranslationConsumeResponse>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<TranslationConsumeResponse>) {
                if (status == 0) {
                    showTranslateDialog(position, response.data)
                } else {
                    CustomToast.showMessage(getString(R.string.live_translate_check_fail))
                }
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                CustomToast.showMessage(msg)
            }
        })
    }

    /**
     * Returns at once if initView has not yet stored the activity. nickname, avatarUrl, username
     * and gagaId must be present (!!). The signature defaults to "" and the guard avatar is ""
     * unless anchor, guardStar and a non-empty avatar all exist. As a side effect, block is
     * updated from audienceInfo.
     */
    private fun showUserInfoCard(userId: String, response: UserInfoCardResponse) {
        if (activity == null) {
            return
        }
        val nickname = response.nickname!!
        val avatarUrl = response.avatarUrl!!
        val username = response.username!!
        var signature = ""
        val gaGaId = response.gagaId!!
        if (response.signature != null) {
            signature = response.signature!!
        }
        if (response.audienceInfo != null) {
            block = response.audienceInfo!!.blockLevel
        }
        var guardAvatar: String? = ""
        if (response.anchor != null) {
            if (response.anchor!!.guardStar != null) {
                val starAvatarUrl = response.anchor!!.guardStar!!.avatarUrl
                guardAvatar = if (TextUtils.isEmpty(starAvatarUrl)) "" else response.anchor!!.guardStar!!.avatarUrl
            }
        }
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_group_user_info)     //布局ID
                .setConvertListener(UserInfoCardListener(avatarUrl, userId, this, signature, guardAvatar, response, gaGaId, nickname, username))
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)    //显示
    }

    /**
     * Uses a daemon Timer whose first tick comes after 1000 ms and then every 1000 ms. Each tick
     * runs TimerTickTask.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = Timer(true)
            timerTask = TimerTickTask()
            timer!!.schedule(timerTask, 1000, 1000)
        }
    }

    /**
     * The task and the timer are cancelled. timer stays non-null, so a later startTimer does not
     * schedule again.
     */
    private fun cancelTimerTask() {
        // Both are cancelled only when a timer was created; before startTimer this does nothing.
        if (timer != null) {
            timerTask!!.cancel()
            timer!!.cancel()
        }
    }

    fun goldDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.live_dialog_trans_no_gold)
                .setConvertListener(GoldDialogListener())
                .setMargin(30)
                .setOutCancel(true)
                .show(supportFragmentManager)
    }

    /**
     * Adds nothing of its own and only defers to the base class.
     */
    override fun initParameters(savedInstanceState: Bundle?) {
        super.initParameters(savedInstanceState)
    }

    /**
     * Must run before any message or click arrives, because it stores the activity and creates the
     * list, adapter, badge, heart layout and input dialog that the other methods use with !!.
     */
    override fun initView() {
        activity = this
        viewModel.init(this)
        val root = findViewById<RelativeLayout>(R.id.rl_root)
        val rlControlLayer = findViewById<RelativeLayout>(R.id.anchor_rl_controllLayer)
        // Before the first timer tick (mSecond <= 0), touches go to the activity's own
        // onTouchEvent. After that, the swipe controller handles them and moves the control layer.
        root.setOnTouchListener { view, motionEvent ->
            if (mSecond <= 0) {
                super@LiveBaseAnchorActivity.onTouchEvent(motionEvent)
            } else mTCSwipeAnimationController!!.processEvent(view, motionEvent)
        }
        mTCSwipeAnimationController = TCSwipeAnimationController(this)
        mTCSwipeAnimationController!!.setAnimationView(rlControlLayer)
        messageLayout = findViewById(R.id.fl_message)
        messageListView = findViewById(R.id.im_msg_listview)
        unReadCountView = findViewById(R.id.anchor_tv_unread_counts)
        unReadCountView?.visibility = View.GONE
        unReadCountView?.setOnClickListener(this)
        heartLayout = findViewById(R.id.heart_layout)
        // Text typed here comes back through onTextSend, because this activity is registered as
        // the send listener on the next line.
        inputDialog = TCInputTextMsgDialog(this, R.style.InputDialog, false)
        inputDialog!!.setmOnTextSendListener(this)
        messageAdapter = LiveMessageAdapter(object : LiveMessageAdapter.OnChatItemListener {
            override fun itemClick(userId: String?) {
                if (userId.isNullOrEmpty()) return
                showInfoDialog(userId)
            }

            override fun translate(position: Int) {
                requestTranslation(position)
            }

            // Called per message the adapter marks as read. updateUnReadView then hides the badge
            // once the count reaches 0 or below.
            override fun read() {
                unReadCount--
                updateUnReadView()
            }

            override fun disCareAnchor(position: Int) {

            }

            override fun careAnchor(position: Int) {
            }
        })

        // The adapter and layout manager are both set before the scroll listener, because
        // isLastItemVisible casts the layout manager to LinearLayoutManager.
        messageListView?.adapter = messageAdapter
        messageListView?.layoutManager = LinearLayoutManager(this)
        resetUnReadCount()
        messageListView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            // Dragging turns off auto-scroll. Idle and settling turn it back on only if the last
            // item is fully visible, and then the badge is cleared.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING ->  //滚动使用
                        autoScroll = false

                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                        autoScroll = isLastItemVisible(recyclerView)
                        if (autoScroll) {
                            resetUnReadCount()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs when the keyboard goes away. It restores the message area to 230 dp high and animates
     * translationY back to 0 over 300 ms.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun msgDismiss() {
        val params = messageLayout!!.layoutParams as RelativeLayout.LayoutParams
        params.height = SizeUtils.dp2px(230f)
        messageLayout!!.layoutParams = params
        val tranDown: ObjectAnimator = ObjectAnimator.ofFloat(messageLayout, "translationY", 0f).setDuration(300)
        tranDown.start()
    }

    /**
     * Shrinks the message area to 200 dp and lifts it by the keyboard height over 300 ms; for
     * example, keyboardHeight 800 animates translationY to -800.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun msgShow(keyboardHeight: Float) {
        Log.d("---------show", keyboardHeight.toString() + "")
        val params = messageLayout!!.layoutParams as RelativeLayout.LayoutParams
        params.height = SizeUtils.dp2px(200f)
        messageLayout!!.layoutParams = params
        val tranUp = ObjectAnimator.ofFloat(messageLayout, "translationY",
                -keyboardHeight).setDuration(300)
        tranUp.start()
    }

    /**
     * 发消息
     */
    fun notifyMsg(entity: LiveChatEntity) {
        // Each entity is flagged unread before it is added. The add runs through runOnUiThread, so
        // IM and timer callbacks on other threads can call this. With autoScroll on, the badge is
        // cleared and the list scrolls; otherwise the unread count goes up by one.
        entity.unRead = true
        runOnUiThread {
            messageAdapter!!.addData(LiveMessage(entity))
            if (autoScroll) {
                resetUnReadCount()
                scrollToBottom()
            } else {
                unReadCount++
                updateUnReadView()
            }
        }
    }

    override fun onBackPressed() {
        // Asks for confirmation only while the show is running (mSecond > 0) and the summary has
        // not yet been shown; otherwise the activity closes normally.
        if (mSecond > 0 && !publishFinished) {
            showExitInfoDialog(getString(R.string.live_anchor_exit), false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Tapping the badge turns auto-scroll back on, clears the count and jumps to the
            // newest message.
            R.id.anchor_tv_unread_counts -> {
                autoScroll = true
                resetUnReadCount()
                scrollToBottom()
            }
            // The close button goes through the same confirmation as back press; the broadcast
            // stops only if the user confirms.
            R.id.btn_close -> showExitInfoDialog(getString(R.string.live_anchor_exit), false)
            R.id.btn_message_input -> showInputDialog()
        }
    }

    /**
     * 创建房间成功发送广播
     */
    open fun onCreateRoomSuccess() { // 开始计时任务
        // Starts the timer before anything else, so mSecond counts from room creation. It then
        // loads the member count only when it is positive, adds a local welcome row of type
        // -10000, and sends a LiveOnOffLineMessage with cmd "11" carrying the play url, cover and
        // name. That last step needs both liveRoomInfoResponse and liveAnchorsInfoResponse to be
        // non-null.
        startTimer()
        if (mCurrentMemberCount > 0) {
            initMemberCount()
        }
        val entity = LiveChatEntity()
        entity.content = getString(R.string.live_first_msg)
        entity.type = -10000
        entity.liveBaseUserInfo = currentAnchorInfo
        notifyMsg(entity)
        val onOffLineMessage = LiveOnOffLineMessage(currentAnchorInfo,// 发送自定义通知
                "11", liveRoomInfoResponse!!.playUrl, liveRoomInfoResponse!!.coverImg, liveRoomInfoResponse!!.name, liveAnchorsInfoResponse!!.secretChat)
        viewModel.sendRoomCustomMsg(onOffLineMessage, null)
    }

    override fun onDebugLog(log: String) {
        Log.d(tag, log)
    }

    /**
     * Cancels the timer, leaves the room through stopPublish and releases the SVGA manager when
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimerTask()
        stopPublish()
        SvgaRefactorManager.get().onDestroy()
        System.currentTimeMillis()
    }


    override fun onError(errorCode: Int, errorMessage: String, extraInfo: Bundle) {
        // Error code -7 goes to TCUtils.showKickOut; every other code shows the error dialog,
        // which ends the broadcast.
        if (errorCode == -7) {
            TCUtils.showKickOut(this)
        } else
            showErrorAndQuit(errorCode, errorMessage)
    }

    override fun onErrorMsg(errCode: Int, errMsg: String) {
        showErrorAndQuit(errCode, errMsg)
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    override fun onRecvRoomCustomMsg(message: CustomMessage) {
        // Integer.valueOf throws NumberFormatException if cmd is not numeric. Commands 2, 3, 4, 6
        // and 9 have their own handling; every other command becomes a chat row of type 1000000.
        when (Integer.valueOf(message.cmd)) {
            2 -> {
                if (message is LiveEnterMessage)
                    // Only a LiveEnterMessage is passed on, together with its score, and it asks
                    // for both the enter entry and the chat row.
                    handleMemberJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(message, message.score), true, true)
            }
            // deleteSuccess is false here, so mCurrentMemberCount stays the same and only the
            // user's praise entry is cleared.
            3 -> handleMemberQuitMsg(message, false)
            4 -> handlePraiseMsg(message)
            6 -> {
                if (message is LiveGiftMessage) {
                    // A gift with an empty recordId is dropped. Any other gift is shown only after
                    // the server confirms it through checkGiftReceived.
                    if (!TextUtils.isEmpty(message.recordId)) checkGiftReceived(message)
                }
            }
            9 -> {
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = message
                entity.type = 9
                notifyMsg(entity)
            }
            else -> {
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = message
                entity.type = 1000000
                notifyMsg(entity)
            }
        }
    }

    override fun onRecvRoomSystemCustomMsg(message: String, cmd: String) {
        // System messages arrive as JSON and are parsed by command. Commands 100004 to 100006 show
        // the gift and, when the score is above 0, update the member list without adding an enter
        // entry or a chat row. 100007 only shows the gift, 100008 updates the guardian badge, and
        // any other command is ignored. These gifts are shown without checkReceiveGift.
        when (cmd) {
            "100004", "100005", "100006" -> {
                val giftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGift(giftMessage)
                if (giftMessage.score > 0) {
                    val entity = TCUserAvatarListAdapter.AudienceItemResponse(giftMessage, giftMessage.score)
                    handleMemberJoinMsg(entity, false, false)
                }

            }
            "100007" -> {
                val giftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGift(giftMessage)
            }
            "100008" -> {
                val guardianOpenMessage = GsonUtils.fromJson(message, LiveGuardianOpenMessage::class.java)
                showGuardianOpen(guardianOpenMessage)
            }
        }
    }

    override fun onRequestRoomPK(pusherInfo: AnchorInfo) {

    }

    override fun onQuitRoomPK(anchorInfo: AnchorInfo) {

    }

    override fun onRecvRoomTextMsg(liveTextMessage: LiveTextMessage, message: String) {
        handleTextMsg(liveTextMessage, message)
    }

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onRoomDestroy(roomID: String) {
        // When the room is closed, the error dialog is shown with code 0 and its confirm button
        // finishes the activity.
        TXLog.w(tag, "room closed")
        // 直播结束
        showErrorAndQuit(0, getString(R.string.live_show_already_exit))
    }

    override fun onTextSend(msg: String, guardianDanmukuOpen: Boolean) {
        // Empty text is ignored. The limit is 200 UTF-8 bytes, not 200 characters: 200 ASCII
        // letters pass, but 70 Chinese characters take 210 bytes and are rejected with a toast.
        if (msg.isEmpty()) return
        try {
            val charset = Charset.forName("utf8")
            val bytes = msg.toByteArray(charset)
            if (bytes.size > 200) {
                Toast.makeText(activity, getString(R.string.input_too_long), Toast.LENGTH_SHORT).show()
                return
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return
        }

        // The anchor's own row is added locally before the network send, and autoScroll is forced
        // on so the list jumps to it.
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = currentAnchorInfo
        entity.content = msg
        entity.type = 1
        autoScroll = true
        notifyMsg(entity)

        // The barrage flag is 1 when guardian danmaku is switched on and 0 otherwise, and it goes
        // out with cmd "1".
        val textMessage = LiveTextMessage(currentAnchorInfo, "1", if (guardianDanmukuOpen) 1 else 0)
        viewModel!!.sendRoomTextMsg(textMessage, msg, object : IMLVBLiveRoomListener.SendRoomTextMsgCallback {
            override fun onSuccess() {
                Log.d(tag, "sendRoomTextMsg success:")
                // After a successful send, a "liveSpeak" event is recorded with the speaker's id,
                // the room id and the text; a failed send is only logged.
                val params = ArrayMap<String, Any>()
                params["speakUserId"] = BaseManager.getCurrentGagaInfo().gagaId
                params["liveRoomId"] = liveRoomInfoResponse!!.id
                params["speakContent"] = msg
                DataCollector.insertCommonEvent("liveSpeak", "直播间发言", params)
            }

            override fun onError(errCode: Int, errInfo: String) {
                Log.d(tag, "sendRoomTextMsg error:")
            }
        })
    }

    /**
     * 显示错误并退出
     */
    open fun showErrorAndQuit(errorCode: Int, errorMsg: String?) {
        // Closes any wait dialog and shows a one-button dialog whose confirm finishes the
        // activity. The timer and the broadcast are stopped right away, before the user confirms.
        DialogHelper.getInstance().cancelWaitDialog()
        CustomDialog.Builder(this)
                .setMessage(errorMsg)
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue))
                .setOnConfirmClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .build()
                .show()
        cancelTimerTask()
        stopPublish()
    }

    /**
     * 展示结束弹框
     *
     * @param msg
     * @param isError
     */
    fun showExitInfoDialog(msg: String?, isError: Boolean) {
        // With isError, the broadcast stops at once and confirm only shows the summary. Without
        // it, there is a cancel button, and the broadcast stops only when the user confirms.
        // Neither path finishes the activity; that happens from the summary's cancel button.
        if (isError) {
            stopPublish()
            CustomDialog.Builder(this)
                    .setMessage(msg)
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue))
                    .setOnConfirmClickListener { dialog, view ->
                        showPublishFinishDetailsDialog()
                        dialog.dismiss()
                    }.build()
                    .show()

        } else {
            CustomDialog.Builder(this)
                    .setMessage(msg)
                    .setCancelButtonText(getString(R.string.cancel))
                    .setConfirmButtonText(getString(R.string.ok))
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue))//确定按钮字体颜色
                    .setOnConfirmClickListener { dialog, view ->
                        stopPublish()
                        showPublishFinishDetailsDialog()
                        dialog.dismiss()
                    }
                    .setOnCancelClickListener { dialog, view -> dialog.dismiss() }
                    .build()
                    .show()
        }
    }

    /**
     * 弹幕消息
     */
    fun showGuradianDanmakuLayout(userInfo: LiveBaseUserInfo?, text: String) {
        // userInfo must be non-null. The message is added to the guardian danmaku layout with an
        // empty second argument.
        val message = LiveGuardianDanmakuMessage(userInfo!!, "", text)
        findViewById<GuardianDanmakuLayout>(R.id.layout_guardian_danmaku_anchor).addMessage(message)
    }

    /**
     * 获取用户信息
     */
    fun showInfoDialog(userId: String) {
        // Returns quietly when the id is empty or no room exists yet. The wait dialog is closed in
        // both the success and the error callback, and the card request uses the room's anchorId.
        if (StringUtils.isEmpty(userId)) return
        if (liveRoomInfoResponse == null) return
        DialogHelper.getInstance().showWaitDialog(activity)
        viewModel.getUserInfoCard(userId, liveRoomInfoResponse!!.anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse> {

            override fun onSuccess(response: UserInfoCardResponse) {
                DialogHelper.getInstance().cancelWaitDialog()
                showUserInfoCard(userId, response)
            }

            override fun onError(errCode: Int, errInfo: String) {
                DialogHelper.getInstance().cancelWaitDialog()
                CustomToast.showMessage(getString(R.string.live_user_info_error))
            }
        })
    }

    /**
     * 管理用户 踢出 或则禁言
     *
     */
    fun showManagerDialog(audienceId: String, nickName: String, blockLevel: String?, userGagaId: String) {
        // blockLevel must be non-null and must be one of the MuteStatus names, otherwise valueOf
        // throws IllegalArgumentException. speak is true only when the level is neither
        // MUTE_ALWAYS nor MUTE_ONCE.
        speak = MuteStatus.valueOf(blockLevel!!) !== MuteStatus.MUTE_ALWAYS && MuteStatus.valueOf(blockLevel) !== MuteStatus.MUTE_ONCE

        NiceDialog.init()
                .setLayoutId(R.layout.dialog_group_user_manager)     //布局ID
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_forbidden_speech, if (speak) R.string.chat_mute_member else R.string.live_lifting_the_ban)
                        holder.setOnClickListener(R.id.tv_forbidden_speech) {
                            DialogHelper.getInstance().showWaitDialog(activity)
                            // Sends 259200 as the mute value when speak is true and 0 when it is
                            // false. The dialog stays open until the call succeeds.
                            viewModel!!.muteGroupMember(liveRoomInfoResponse!!.id, audienceId, if (speak) 259200 else 0, object : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
                                override fun onSuccess() {
                                    dialog.dismiss()
                                    DialogHelper.getInstance().cancelWaitDialog()
                                    val blockLevel: String
                                    val cmd: Int
                                    // Muting records MUTE_ONCE, broadcasts cmd 7 and adds a chat
                                    // row of type 8. Unmuting records NONE, broadcasts cmd 8 and
                                    // adds a row of type 7.
                                    if (speak) {
                                        CustomToast.showMessage(getString(R.string.live_already_unspeak))
                                        blockLevel = MuteStatus.MUTE_ONCE.name
                                        cmd = 7
                                    } else {
                                        CustomToast.showMessage(getString(R.string.live_already_speak))
                                        blockLevel = MuteStatus.NONE.name
                                        cmd = 8
                                    }
                                    block = blockLevel
                                    val onDisOnSpeakMessage = LiveSpeakMessage(currentAnchorInfo, cmd.toString(), audienceId, nickName, userGagaId)
                                    viewModel!!.sendRoomCustomMsg(onDisOnSpeakMessage, null)
                                    val entity = LiveChatEntity()
                                    entity.liveBaseUserInfo = onDisOnSpeakMessage
                                    entity.content = nickName + " " + getString(if (speak) R.string.live_already_unspeak else R.string.live_already_speak)
                                    entity.type = if (speak) 8 else 7
                                    notifyMsg(entity)
                                    holder.setText(R.id.tv_forbidden_speech, if (speak) R.string.chat_mute_member else R.string.live_lifting_the_ban)
                                }

                                override fun onError(errCode: Int, errInfo: String) {
                                    DialogHelper.getInstance().cancelWaitDialog()
                                    when (errCode) {
                                        // Error 845 shows the supreme-mute toast and broadcasts a
                                        // LiveSpeakMessage with cmd "15". Other error codes only
                                        // close the wait dialog.
                                        845 -> {//至尊禁言
                                            CustomToast.showMessage(getString(R.string.live_supreme_mute_fail))
                                            val onSpeakMessage = LiveSpeakMessage(currentAnchorInfo, "15", audienceId, nickName, userGagaId)
                                            viewModel!!.sendRoomCustomMsg(onSpeakMessage, null)
                                        }
                                    }

                                }
                            })
                        }
                        holder.setOnClickListener(R.id.tv_kick_out) {
                            // The dialog is dismissed only when removal succeeds; on an error
                            // nothing is shown.
                            viewModel!!.removeGroupMembers(audienceId, object : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
                                override fun onSuccess() {
                                    dialog.dismiss()
                                }

                                override fun onError(errCode: Int, errInfo: String) {
                                }
                            })
                        }
                        holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)    //显示

    }

    /**
     * 展示 PublishFinishDetailsDialog
     */
    fun showPublishFinishDetailsDialog() {
        // Inflates the summary into rl_root as an overlay view, not as a dialog. It shows the
        // formatted duration from mSecond and the heart and member totals with "%d" in
        // Locale.CHINA. Its cancel button finishes the activity, and setting publishFinished lets
        // back press close the activity directly.
        val rootView = findViewById<ViewGroup>(R.id.rl_root)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_publish_detail, rootView, false);
        rootView.addView(view);
        val btnCancel = view.findViewById<TextView>(R.id.anchor_btn_cancel)
        btnCancel.setOnClickListener { finish() }
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val tvAdmires = view.findViewById<TextView>(R.id.tv_admires)
        val tvMembers = view.findViewById<TextView>(R.id.tv_members)
        tvTime.text = TCUtils.formattedTime(mSecond)
        tvAdmires.text = String.format(Locale.CHINA, "%d", mHeartCount)
        tvMembers.text = String.format(Locale.CHINA, "%d", mTotalMemberCount)
        publishFinished = true
    }

    open fun startPublish() {
        // Registers this activity as the room listener and sets the camera-pause image before
        // creating the room from the title, cover, coordinates and location. On success the room
        // is stored and onCreateRoomSuccess runs; on failure the error dialog is shown.
        viewModel.setListener(this)
        viewModel.setCameraMuteImage(BitmapFactory.decodeResource(resources, R.drawable.pause_publish))
        viewModel.createRoom(LiveCreateRequest(mTitle, mCoverPicUrl, longitude, latitude, mLocation),
                object : IMLVBLiveRoomListener.CreateRoomCallback {
                    override fun onSuccess(info: LiveRoomInfoResponse) {
                        liveRoomInfoResponse = info
                        // The also block stores the room id in mRoomId while the log line is
                        // built.
                        LogUtils.d(tag, String.format("创建直播间%s成功", info.id.also { mRoomId = it }))
                        onCreateRoomSuccess()
                    }

                    override fun onError(errCode: Int, errInfo: String) {
                        LogUtils.e(tag, String.format("创建直播间错误, code=%s,error=%s", errCode, errInfo))
                        showErrorAndQuit(errCode, errInfo)
                    }
                })
    }

    open fun stopPublish() {
        // The offline announcement with cmd "12" is sent only when both responses and the room
        // extras exist, because currentAnchorInfo reads extras with !!. Leaving the room and
        // clearing the listener happen in every case.
        if (liveAnchorsInfoResponse != null && liveRoomInfoResponse != null && liveRoomInfoResponse!!.extras != null) {
            val onOffLineMessage = LiveOnOffLineMessage(currentAnchorInfo,
                    "12", liveRoomInfoResponse!!.playUrl, liveRoomInfoResponse!!.coverImg, liveRoomInfoResponse!!.name,
                    liveAnchorsInfoResponse!!.secretChat)
            viewModel.sendRoomCustomMsg(onOffLineMessage, null)
        }
        viewModel.exitRoom(object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onSuccess() {
                Log.i(tag, "exitRoom Success")
            }

            override fun onError(errCode: Int, errInfo: String) {
                Log.e(tag, "exitRoom failed, errorCode = $errCode errMessage = $errInfo")
            }
        })
        viewModel.setListener(null)
    }

    /**
     * A new object is built on each read from the room extras, the app version and
     * GuardianLevelName.NONE. It throws if the room info or its extras are null.
     */
    val currentAnchorInfo: LiveBaseUserInfo
        get() = LiveBaseUserInfo(liveRoomInfoResponse!!.extras!!.gagaId, liveRoomInfoResponse!!.anchorId,
                liveRoomInfoResponse!!.extras!!.nickName, liveRoomInfoResponse!!.extras!!.avatarUrl,
                liveRoomInfoResponse!!.extras!!.imUser, SystemInfo.getAppVersion().toString(), GuardianLevelName.NONE)

    fun updateGravity(textView: TextView) {
        // Adds an UpdateGravityListener that runs on every global layout pass of this text view;
        // nothing here removes it.
        textView.viewTreeObserver.addOnGlobalLayoutListener(UpdateGravityListener(textView))
    }

    open fun handleMemberQuitMsg(userInfo: LiveBaseUserInfo, deleteSuccess: Boolean) {
        // The count goes down only for a successful delete while it is above 0, so it never goes
        // negative. Repeated or unconfirmed quits only log.
        if (deleteSuccess && mCurrentMemberCount > 0) {
            mCurrentMemberCount--
        } else {
            Log.d(tag, "接受多次退出请求，目前人数为负数")
        }
        praiseMap.remove(userInfo.userId)
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = userInfo
        entity.content = getString(R.string.live_exit)
        entity.type = 3
    }

    /**
     * An empty hook. It is called for enter messages (cmd 2) and for system gifts with a positive
     * score, with flags saying whether to add an enter entry and a chat row.
     */
    open fun handleMemberJoinMsg(userInfo: TCUserAvatarListAdapter.AudienceItemResponse, isAddEnter: Boolean, isAddChat: Boolean) {

    }

    /**
     * Every praise plays a heart and raises mHeartCount, but a user gets only one chat row. Their
     * first praise stores true and shows the row, and later praises return early until the user
     * quits and their entry is removed.
     */
    fun handlePraiseMsg(userInfo: LiveBaseUserInfo) {
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = userInfo
        entity.content = getString(R.string.live_add_praise)
        heartLayout!!.addFavor()
        mHeartCount++
        if (!praiseMap.isEmpty() && praiseMap[userInfo.userId] != null) {
            val praise = praiseMap[userInfo.userId]
            if (praise!!) {
                return
            }
        }
        praiseMap[userInfo.userId] = true
        entity.type = 4
        notifyMsg(entity)
    }

    /**
     * An empty hook, called from onCreateRoomSuccess only when mCurrentMemberCount is above 0.
     */
    open fun initMemberCount() {

    }

    /**
     * text must be non-null. Every text becomes a chat row of type 1, and it is also shown as
     * danmaku only when the sender has a guard level other than NONE and barrage is 1.
     */
    fun handleTextMsg(liveTextMessage: LiveTextMessage, text: String?) {
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = liveTextMessage
        entity.content = text!!
        entity.type = 1
        notifyMsg(entity)
        if (liveTextMessage.guardLevel != GuardianLevelName.NONE && liveTextMessage.barrage == 1) {
            showGuradianDanmakuLayout(liveTextMessage, text)
        }
    }

    private fun checkGiftReceived(giftMessage: LiveGiftMessage) {
        // The gift is shown only on status 0, and only when the room's anchorId, the message's
        // audienceId and its recordId all equal the ids the server returns. It is also skipped
        // when the recordId is already in recordIdMaps. If the ids do not match, the response is
        // logged and nothing is shown.
        LiveApi.getInstance().checkReceiveGift(giftMessage.recordId, object : ApiCallback<BaseResponse<GiveGiftResponse>>() {
            override fun onSuccess(status: Int, response: BaseResponse<GiveGiftResponse>) {
                if (status == 0) {
                    if (liveRoomInfoResponse!!.anchorId == response.data.anchorId.toString() && giftMessage.audienceId == response.data.audienceId.toString() && giftMessage.recordId == response.data.id.toString()) {
                        if (recordIdMaps[giftMessage.recordId] == null) {
                            showGift(giftMessage)
                        }
                    } else {
                        L.e("直播礼物", "恶意攻击数据", GsonUtils.toJson(response.data))
                    }
                }
            }
        })

    }

    private fun showGuardianOpen(message: LiveGuardianOpenMessage) {
        // The badge is updated only when a star is present and guardCount is above 0. It shows the
        // count and loads the star's avatar at 80 by 80.
        if (message.star != null && message.guardCount!! > 0) {
            findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_top_guard_star_bg).setBackgroundResource(R.drawable.ic_guard_avatar_frame)
            findViewById<TextView>(R.id.tv_top_guard_number).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_top_guard_number).text = message.guardCount.toString()
            ImageLoader.getInstance().loadImage(findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar), Util.getPicUrl(message.star!!.avatarUrl, 80, 80))
        }
    }


    private fun showGift(giftMessage: LiveGiftMessage) {
        // The record id is stored first, so a later server check for the same id does not show the
        // gift again.
        recordIdMaps[giftMessage.recordId] = giftMessage
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = giftMessage
        entity.type = 6
        notifyMsg(entity)
        // The animation plays only while the activity is resumed. contentMode "1" uses BIG_IMG and
        // any other value uses SMALL_IMG.
        if (onResume) SvgaRefactorManager.get().with(this, findViewById<RelativeLayout>(R.id.rl_root), if (TextUtils.equals(giftMessage.contentMode, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG).push(giftMessage.giftSpecialUrl)
        L.e("收到礼物", "Gift:" + GsonUtils.toJson(giftMessage))
    }

    /**
     * 计时器 秒
     */
    inner class TimerTickTask : TimerTask() {
        /**
         * Runs on the Timer's thread, where mSecond is raised. onBroadcasterTimeUpdate is then
         * posted to the UI thread and reads mSecond when it runs.
         */
        override fun run() {
            mSecond++
            runOnUiThread { onBroadcasterTimeUpdate(mSecond) }

        }
    }

    /**
     * An empty hook, given the elapsed seconds on the UI thread once per timer tick.
     */
    open fun onBroadcasterTimeUpdate(second: Long) {

    }

    override fun onWarning(warningCode: Int, warningMsg: String, extraInfo: Bundle) {

    }

    override fun onAudienceEnter(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onAudienceExit(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onRequestJoinAnchor(pusherInfo: AnchorInfo, reason: String) {

    }

    override fun onAnchorEnter(pusherInfo: AnchorInfo) {

    }

    override fun onAnchorExit(pusherInfo: AnchorInfo) {

    }

    override fun onAudienceRemindSendGift() {

    }

    override fun onAudienceRemindFollow() {

    }


    override fun onKickoutJoinAnchor() {

    }
}
