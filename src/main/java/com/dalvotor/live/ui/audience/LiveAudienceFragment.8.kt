package com.dalvotor.live.ui.audience

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.net.NetStateChangeReceiver
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.res.widget.textview.DalvotorTextview
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.entify.LiveShareEntity
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.message.LiveGiftMessage
import com.dalvotor.live.liveroom.message.LiveGuardianOpenMessage
import com.dalvotor.live.liveroom.message.LiveOnOffLineMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.message.SystemPopularityMessage
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveFollowEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField
import org.json.JSONObject

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),View.OnClickListener,TCInputTextMsgDialog.OnTextSendListener,NetStateChangeObserver,BaseNiceDialog.OnShowOrDismissListener,IMLVBLiveRoomListener {

    /**
     * ARouter injects "anchorId" into this field, so it must stay a plain non-private JVM field;
     * the lifecycle methods assert it with !!, so the route must always supply it.
     */
    @JvmField
    @Autowired(name = "anchorId")
    var anchorId:String?=null

    private var frequencyControl: LiveFrequeControl? = null

    var messageAdapter: LiveMessageAdapter? = null

    private var audienceAdapter: TCUserAvatarListAdapter? = null

    private var heartLayout: TCHeartLayout? = null

    /**
     * Used as the follow state of the anchor: the option button unfollows when true and follows
     * when false, and the follow reminder is only added when false.
     */
    private var isFirstLoad = false

    private var onResume = false

    private var anchorInfo: LiveAnchorsInfoResponse? = null

    private var canScroll = true

    private var currentPosition = -1 //底部提示显示时，最后一条消息位置

    private var showStatus = LiveShowStatus.DEFAULT.name //当前是否存在弹窗

    private var isLoading = false

    private var audienceInfo = LiveAudienceInfoResponse()

    private var roomInfo = LiveRoomInfoResponse() //房间信息

    private var jsonObject = JSONObject() //转盘参数

    private var h5Dialog: BaseNiceDialog? = null //h5Dialog弹窗

    override fun onAudienceRemindFollow() {
        if (!isFirstLoad) {
            // Requires roomInfo.extras to be loaded before the reminder fires, or the !! throws.
            messageAdapter!!.data.add(LiveMessage(LiveFollowEntity(isFirstLoad, roomInfo.extras!!.avatarUrl)))
            // Points at the reminder just appended, so it becomes the last message position for
            // the bottom tip.
            currentPosition = messageAdapter!!.data.size - 1
            clearUnreadCount()
            scheduleScrollToBottom()

            val map = ArrayMap<String, Any>()
            map["action"] = 0
            DataCollector.insertCommonEvent("click_followTheAnchor_chatList","直播间聊天列表关注主播弹出",DataCollectorUtils.getTime(),map)
        }
    }

    override fun onAudienceRemindSendGift() {
        showPopupGiftTip()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_unread_message -> {
                // Tapping the unread tip turns auto-scrolling back on before jumping to the newest
                // message.
                canScroll = true
                clearUnreadCount()
                scheduleScrollToBottom()
            }

            R.id.iv_anchor_option -> {
                if (isFirstLoad) {
                    unfollowAnchor(null, null)
                } else {
                    careAnchor2(null, null, true,false)
                }
            }

            R.id.iv_close -> {
                // The float window is shown before leaving the room.
                showFloatWindow()
                exitRoom()
            }


            R.id.audience_play_root -> {
                // The heart animation plays on every tap, but the praise message (cmd "4", handled
                // by case 4 on receivers) is only sent when the frequency control allows it.
                heartLayout?.addFavor()
                // The frequency control is created on the first tap and reused afterwards.
                if (frequencyControl == null) {
                    frequencyControl = LiveFrequeControl()
                    frequencyControl!!.init(10, 1)
                }

                if (frequencyControl!!.canTrigger()) {
                    viewModel.sendRoomCustomMsg("4", buildLiveUserInfo(), null)
                }
            }

            R.id.tv_send_message -> {
                showInputDialog()
            }

            R.id.iv_anchor_avatar -> {
                showUserInfoDialog(anchorInfo?.extras?.gagaId)
            }
            R.id.iv_turntable->{
                h5Dialog = H5Utils.showBottom(activity as AppCompatActivity,
                    "https://h5.example/h5/luckyTurntable/index.html",
                    jsonObject.toString()
                )
            }
            R.id.iv_share_live->{
                // The invite tip is hidden once the share button is used.
                dataBinding.flInviteTip.visibility = View.GONE
                val entity = LiveShareEntity(StringUtils.stringValue(audienceInfo.anchorId!!))
                entity.anchorNickName = roomInfo.extras?.nickName
                entity.cover = roomInfo.coverImg
                val map = ArrayMap<String, Any>()
                map["action"] = 0
                DataCollector.insertCommonEvent("click_liveRoomSharing","直播间分享按钮点击",DataCollectorUtils.getTime(),map)
                LiveShareManager.getInstance().show(activity as AppCompatActivity, entity)
            }
        }
    }

    override fun onDebugLog(log: String) {
        Log.d(mTag, log)
    }

    override fun onDestroy() {
        super.onDestroy()

        exitRoom2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SvgaRefactorManager.get().onDestroy()
        Log.d("LiveAudienceFragment---" + anchorId, "onDestroyView")
    }

    override fun onError(errorCode: Int, errorMessage: String, extraInfo: Bundle) {
        // Error code -7 gets the kick-out prompt; every other player error ends in the exit dialog
        // with the generic play error.
        if (errorCode == -7) {
            TCUtils.showKickOut(activity)
        } else {
            showExitDialog(getString(R.string.live_show_play_error))
        }
    }

    override fun onErrorMsg(errCode: Int, errMsg: String) {
        showExitDialog(errMsg)
    }

    override fun onKickoutJoinAnchor() {
        Toast.makeText(activity, "不好意思，您被主播踢开", Toast.LENGTH_LONG).show()
    }

    override fun onNetDisconnected() {
        val errorTip = getString(R.string.http_network_instability_error)
        showExitDialog(errorTip)
    }

    override fun onPause() {

        val jsonMap = ArrayMap<String, Any>()
        // The same anchorId and "pay" record is added on both pause and resume, before the super
        // call.
        jsonMap["anchorId"] = anchorId!!
        jsonMap["businessType"] = "pay"

        addMaps(jsonMap,false)

        super.onPause()
        onResume = false
        Log.d("LiveAudienceFragment---" + anchorId, "onPause");
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    override fun onRecvRoomCustomMsg(message: CustomMessage) {
        // Unknown cmd values fall through to the else branch and are shown as chat entries of type
        // 1000000.
        when (message.cmd) {
            2 -> if (message is LiveEnterMessage) {
                handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(message, message.score), true, true)
            }

            3 -> handleAudienceQuitMsg(message)

            4 -> handlePraiseMsg(message)

            6 -> if (message is LiveGiftMessage) showGiftMessage(message)

            7, 8 -> handleSpeakMsg(message)

            9 -> {
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = message
                entity.type = 9
                handleChatMessage(entity)
            }

            11 -> {
                if (message is LiveOnOffLineMessage) {
                    // The room info is updated before playing, so a later cmd 14 replays the
                    // latest stream URL.
                    roomInfo.playUrl = message.playUrl
                    roomInfo.coverImg = message.coverImg
                    roomInfo.name = message.title
                    playStream(message.playUrl)
                }
            }
            12 -> {
                showAnchorPlayer()
            }

            // The refresh runs 1000 ms later, posted on the view pager's queue.
            13 -> (view?.findViewById<View>(R.id.view_pager) as ViewPager2).postDelayed(
                {refreshFromHandler(this)},
                1000
            )

            14 -> {
                playStream(roomInfo.playUrl)
            }

            15 -> handleUnSpeakTip(message)

            else -> {
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = message
                entity.type = 1000000
                handleChatMessage(entity)
            }
        }
    }

    override fun onRecvRoomSystemCustomMsg(message: String, cmd: String) {

        // System commands arrive as strings and each payload is parsed with Gson for its own type.
        when (cmd) {
            "100001" -> {
                (view?.findViewById<View>(R.id.cl_michat) as ConstraintLayout).visibility = View.VISIBLE
            }

            "100002" -> {
                (view?.findViewById<View>(R.id.cl_michat) as ConstraintLayout).visibility = View.GONE
            }

            "100003" -> {
                val obj: SystemPopularityMessage = GsonUtils.fromJson(message, SystemPopularityMessage::class.java)
                val anthcorTag = view?.findViewById<View>(R.id.tv_anchor_tag) as DalvotorTextview
                anthcorTag.text = getPopular(obj.popularity)
            }

            "100004" -> {
                val obj: LiveGiftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGiftMessage(obj)
                // Only gifts with a positive score add the sender to the audience list; 100007
                // just shows the gift.
                if (obj.score > 0) {
                    handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(obj, obj.score), false, false)
                }
            }

            "100005" -> {
                val obj: LiveGiftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGiftMessage(obj)
                if (obj.score > 0) {
                    handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(obj, obj.score), false, false)
                }
            }

            "100006" -> {
                val obj: LiveGiftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGiftMessage(obj)
                if (obj.score > 0) {
                    handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(obj, obj.score), false, false)
                }
            }

            "100007" -> {
                val obj: LiveGiftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGiftMessage(obj)
            }

            "100008" -> {
                val obj: LiveGuardianOpenMessage = GsonUtils.fromJson(message, LiveGuardianOpenMessage::class.java)
                updateGuardianStar(obj)
            }
        }
    }

    override fun onRecvRoomTextMsg(liveTextMessage: LiveTextMessage, message: String) {
        handleTextMsg(liveTextMessage, message)
    }

    override fun onResume() {

        val jsonMap = ArrayMap<String, Any>()
        jsonMap["anchorId"] = anchorId!!
        jsonMap["businessType"] = "pay"

        addMaps(jsonMap,false)

        super.onResume()
        onResume = true
        Log.d("LiveAudienceFragment---" + anchorId, "onResume");
        // When the model already reports the room as entered, this returns before room setup,
        // volume and network observer registration.
        if (viewModel.isEnterRoom) {
            return
        }

        // The room is only set up once room info carries an anchorId.
        if (!roomInfo.anchorId.isNullOrEmpty()) {
            setupRoom()
        }

        // Playout volume is set to 100 on each resume that gets this far.
        viewModel.setPlayoutVolume(100)

        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onRoomDestroy(roomID: String) {
        showExitDialog(getString(R.string.live_show_offline))
    }

    override fun onShowOrDismiss(isShow: Boolean, msg: String) {
        // Holds the message of the dialog now showing, and returns to DEFAULT when it is
        // dismissed.
        showStatus = if (isShow) msg else LiveShowStatus.DEFAULT.name
    }
}
