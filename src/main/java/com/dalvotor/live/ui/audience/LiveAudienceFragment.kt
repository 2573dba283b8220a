/*
 * Runs a viewer's screen for one anchor's live room, from loading the room through playback, chat,
 * gifts, follows and leaving. onStart asks the view model for the room by anchorId and either
 * starts the stream muted or switches to the preview pager when the room has an end time;
 * setupRoom then enters the room from onResume, or from the room-info callback if the fragment is
 * already resumed. Room messages arrive through the IMLVBLiveRoomListener callbacks, are
 * dispatched by their cmd into chat entities, and pass through handleChatMessage, which posts to
 * the main thread and either auto-scrolls or counts unread messages. The callbacks, the click
 * handler and the event-bus observers all read and write shared fields such as roomInfo,
 * audienceInfo, anchorInfo, isFirstLoad, canScroll, unReadCount and showStatus. leaveRoom stops
 * playback and, only after a successful enter, exits the room and detaches the listener.
 */
package com.dalvotor.live.ui.audience

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.LivePlayEvent
import com.dalvotor.gaga.base.event.LiveVolumeEvent
import com.dalvotor.gaga.base.event.ShowUserInfoCardEvent
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.util.NotifyManager
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.net.NetStateChangeReceiver
import com.dalvotor.gaga.base.net.NetworkType
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.base.widget.NestedScrollableHost
import com.dalvotor.gaga.base.widget.ScaleInTransformer
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.dialog.BaseBottomView
import com.dalvotor.gaga.base.widget.gifts.LiveBackPackUtils
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBottomDialog
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse
import com.dalvotor.gaga.base.widget.grade.GradeLinear
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.AudienceExtras
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.GuardianSeatModel
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.data.model.live.TranslationConsumeResponse
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.data.model.pojo.gift.backpack.BackPackData
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.ColorUtils
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ConvertListener
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.lib.res.widget.textview.DalvotorTextview
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.EnterRoomGuardianLayout
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.entify.LiveShareEntity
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
import com.dalvotor.live.liveroom.message.SystemPopularityMessage
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveFollowEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.ui.guardian.GuardianHelper
import com.dalvotor.live.viewmodel.LiveAudienceModel
import com.dortavan.imeet.app.event.CommonEvent
import com.dortavan.imeet.app.event.LiveFloatEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzf.easyfloat.permission.PermissionUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmField
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding,LiveAudienceModel>(), IMLVBLiveRoomListener, View.OnClickListener,
        TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver, BaseNiceDialog.OnShowOrDismissListener {
    /**
     * Holds the bottom H5 dialog opened by the turntable button or the lottery event. The
     * "goToBackPack" common event dismisses it with !!, so that event expects a dialog to have
     * been opened first.
     */
    var h5Dialog: BaseNiceDialog? = null //h5Dialog弹窗
    /**
     * Created lazily by showPopupGiftTip on its first successful response, attached to
     * audience_play_root, and reused for later tips.
     */
    var bottomView: BaseBottomView? = null
    /**
     * Set to true once the popup gift tip has been shown. Nothing in this class sets it back, so
     * the tip appears at most once per fragment instance.
     */
    private var isLoading = false
    /**
     * Stays null until a getAnchorInfo call succeeds. Gift, invite, guardian-seat and user-card
     * paths return early or skip their work while it is null.
     */
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    /**
     * Starts as an empty response and is replaced by the enterRoom result in setupRoom. Code that
     * reads audienceInfo.id!! throws if it runs before that id is present.
     */
    private var audienceInfo = LiveAudienceInfoResponse()
    private var roomInfo = LiveRoomInfoResponse() //房间信息
    /**
     * Name of the LiveShowStatus for the dialog or keyboard currently on screen, kept by
     * onShowOrDismiss, msgShow and msgDismiss. showPopupGiftTip only runs while this is DEFAULT.
     */
    private var showStatus = LiveShowStatus.DEFAULT.name //当前是否存在弹窗
    /**
     * Maps a userId to true after that user's first praise has been put in the chat.
     * handleAudienceQuitMsg removes the entry, so a user who leaves and returns gets one more
     * praise line.
     */
    private val flagMap = HashMap<String, Boolean>()
    /**
     * Works as an in-flight guard for follow and unfollow: it is set before the request and
     * cleared in both callbacks. A second tap while a request is pending returns without sending
     * anything.
     */
    private var isAnchorLive = false
    private var isInitialized = false
    private var inputTextMsgDialog: TCInputTextMsgDialog? = null // 消息输入
    var messageAdapter: LiveMessageAdapter? = null
    private var audienceAdapter: TCUserAvatarListAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    /**
     * Created on the first tap of the play area with init(10, 1). Its canTrigger result decides
     * whether that tap also broadcasts a praise message.
     */
    private var frequeControl: LiveFrequeControl? = null
    /**
     * Bound to the main looper so that handleChatMessage can add adapter items from callbacks that
     * may arrive on other threads.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var swipeAnimationController: TCSwipeAnimationController? = null
    private var isPlaying = false
    var messageLayoutManager: ScrollLinearLayoutManager? = null
    /**
     * Starts at TCUtils.getAudienceCount(0) and is recomputed on each join with isAddEnter as the
     * avatar adapter's size plus that same base value. Quits decrement it but never take it below
     * zero.
     */
    private var audienceCount = TCUtils.getAudienceCount(0)
    // whether new messages scroll the chat list to the bottom
    private var canScroll = true
    /**
     * Index of the follow-prompt chat item. It is set by onAudienceRemindFollow and by careAnchor
     * or disCareAnchor, and the follow and unfollow callbacks update the followEntity of the item
     * at that index. Nothing resets it, so a later follow from iv_anchor_option also updates that
     * item.
     */
    private var currentPosition = -1 //底部提示显示时，最后一条消息位置
    private var viewVisibility = 4
    /**
     * Filled with roomId and anchorId once the room is entered. Its string form is passed to the
     * turntable H5 dialog as the page parameter.
     */
    var jsonObject = JSONObject() //转盘参数
    /**
     * Incremented for messages from other users while auto-scroll is off and decremented by the
     * adapter's read callback. updateUnreadBadge shows it, capped at "99+", and resets it to 0
     * when it is not positive.
     */
    var unReadCount = 0 //未读消息
    // 直播间基本信息
    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null // 主播ID
    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0 // 来源
    /**
     * Holds whether the viewer follows the anchor, despite its name. loadAudienceInfo and the
     * follow and unfollow success callbacks set it, and it chooses the anchor option icon, the
     * user-card follow button and whether the follow prompt is offered.
     */
    private var isFirstLoad = false
    /* 构造发送消息所需的用户信息 */
    private val liveUserInfo: LiveBaseUserInfo
        get() {
            return if (audienceInfo == null) {
                val sPID = BaseManager.getCurrentGagaInfo()!!.gagaId
                val appVersion = SystemInfo.getAppVersion()
                LiveBaseUserInfo(sPID,
                    BaseManager.getCurrentGagaInfo()!!.gagaId,
                    BaseManager.getCurrentGagaInfo()!!.nickName,
                    BaseManager.getCurrentGagaInfo()!!.avatarUrl,
                    BaseManager.getCurrentGagaInfo()!!.imUser,
                    appVersion.toString(),
                    GuardianLevelName.NONE,
                )
            } else if (audienceInfo?.extras == null || audienceInfo?.extras!!.gagaId == null) {
                // This branch runs when extras or extras.gagaId is null. Nickname, avatar and IM
                // user come from the current account, but the audience id still comes from
                // audienceInfo.id, which must already be set.
                val sPID = BaseManager.getCurrentGagaInfo()!!.gagaId
                val userID = StringUtils.stringValue(audienceInfo!!.id!!)
                val appVersion = SystemInfo.getAppVersion()
                LiveBaseUserInfo(sPID,
                    userID,
                    BaseManager.getCurrentGagaInfo()!!.nickName,
                    BaseManager.getCurrentGagaInfo()!!.avatarUrl,
                    BaseManager.getCurrentGagaInfo()!!.imUser,
                    appVersion.toString(),
                    GuardianLevelName.NONE,
                )
            } else {
                // This is the branch after a normal enter. The identity is taken from the audience
                // extras, and the guardian level is derived from guardList; without a guardList
                // the level stays NONE.
                val sPID = audienceInfo?.extras!!.gagaId
                val userID = StringUtils.stringValue(audienceInfo!!.id!!)
                val appVersion = SystemInfo.getAppVersion()
                var userGuardianLevel = GuardianLevelName.NONE
                if (audienceInfo?.extras!!.guardList != null) {
                    userGuardianLevel =
                        GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!)
                }
                LiveBaseUserInfo(sPID,
                    userID,
                    audienceInfo?.extras!!.nickName,
                    audienceInfo?.extras!!.avatarUrl,
                    audienceInfo?.extras!!.imUser,
                    appVersion.toString(),
                    userGuardianLevel
                )
            }
        }
    /**
     * True between onResume and onPause. Gift animations play only while it is true, and the
     * room-info callback in onStart uses it to decide whether it should unmute and run setupRoom
     * itself.
     */
    var onResume = false
    /**
     * When the avatar list holds more than this many entries after a join, it is scrolled back to
     * its first position so that the start of the list stays visible.
     */
    var maxShowSize = 4
    /**
     * Kept in a field so that onDestroy can remove the same instance that initData registered with
     * observeForever. A lambda created at removal time would not match.
     */
    private val volumeObserver = Observer<LiveVolumeEvent> { event -> applyPlayoutVolume(this, event) }
    /**
     * Registered with observeForever in initView and removed in onDestroyView, so the same
     * instance is needed for both calls.
     */
    private val playObserver = Observer<LivePlayEvent> { event -> handlePlayEvent(event) }

    /**
     * These helpers take the fragment explicitly and reach its private state through it. They are
     * called from listeners and observers set up in initView, initData and appendChatMessage.
     */
    companion object {
        private fun handleSwipeTouch(
                fragment: LiveAudienceFragment, view: View, motionEvent: MotionEvent
        ): Boolean {
            // The controller's result is returned from onTouch, so whether the play area's click
            // listener still fires depends on processEvent.
            return fragment.swipeAnimationController!!.processEvent(
                    view, motionEvent
            )
        }

        /**
         * Dispatches EVENT_COMMON bus events by their tag. Tags other than the three listed are
         * ignored.
         */
        private fun handleCommonEvent(fragment: LiveAudienceFragment, commonEvent: CommonEvent) {
            val tag = commonEvent.tag
            when (tag) {
                "lotterySuccess" -> LiveBackPackUtils.addData(commonEvent.jsonData)
                "lotteryBeforeGiveGift" -> {
                    // The event's JSON is parsed into a GiftsBean and passed to handleGift with an
                    // empty gift id.
                    val totalGiftsBean = GsonUtils.GsonToBean(commonEvent.jsonData, GiftsBean::class.java)
                    fragment.handleGift("", totalGiftsBean)
                }

                "goToBackPack" -> {
                    // Closes the H5 dialog, then loads the anchor's gift lists and opens the gift
                    // sheet with the combined backpack data. anchorInfo must already be loaded,
                    // because the anchor's gagaId is read with !!.
                    fragment.h5Dialog!!.dismiss()
                    fragment.viewModel.loadGiftsList(fragment.anchorInfo!!.extras.gagaId, object : TotalGiftsSuccessCallBack {
                        override fun onSuccess(hostGifts: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
                            val bottomDialog = GiftsBottomDialog(
                                    hostGifts, guardGifts, LiveBackPackUtils.combinationData(), fragment.activity as AppCompatActivity, 0, "EVENT_GIFT_LIVE", "EVENT_LIVE_BACKPCK", ""
                            )
                            // Tagging the sheet with GIFT makes onShowOrDismiss set showStatus
                            // while it is open, which stops the popup gift tip from appearing over
                            // it.
                            bottomDialog.setShowOrDismissListener(fragment, LiveShowStatus.GIFT.name)
                            bottomDialog.show()
                        }
                    })
                }
            }
        }

        private fun scrollToLastMessage(fragment: LiveAudienceFragment) {
            // Targets the last adapter index, or 0 when the list is empty; with 5 messages it
            // scrolls to index 4. If the fragment no longer has a view, the safe-call chain does
            // nothing.
            val lastItemIndex = if (fragment.messageAdapter!!.itemCount > 0) fragment.messageAdapter!!.itemCount - 1 else 0
            fragment.view?.findViewById<RecyclerView>(R.id.message_recycler_view)?.scrollToPosition(lastItemIndex)
        }

        /**
         * Adds the message, then chooses between following the bottom of the list and counting it
         * as unread. For example, if the user has scrolled up and three messages arrive from other
         * users, the badge reads 3 and the list stays where it is.
         */
        private fun appendChatMessage(fragment: LiveAudienceFragment, entity: LiveChatEntity) {
            fragment.messageAdapter?.addData(LiveMessage(entity))
            Log.d("OnMessageReceived", "notifyMsg: isCanScroll=>${fragment.canScroll}")
            if (fragment.canScroll) {
                fragment.clearUnreadCount()
                fragment.scheduleScrollToBottom()
            } else {
                // A message whose audienceId matches the viewer's own id is never counted, so the
                // viewer's own lines do not raise the badge even while scrolled up.
                if (!StringUtils.equals(entity.liveBaseUserInfo!!.audienceId, StringUtils.stringValue(fragment.audienceInfo.id!!))) {
                    ++fragment.unReadCount
                    fragment.updateUnreadBadge()
                }
            }
        }

        /**
         * Forwards the volume carried by a LiveVolumeEvent from the bus to the player through the
         * view model.
         */
        private fun applyPlayoutVolume(fragment: LiveAudienceFragment, event: LiveVolumeEvent) {
            fragment.viewModel.setPlayoutVolume(event.volume)
        }

        private fun onInviteClick(fragment: LiveAudienceFragment, v: View) {
            // The invite returns early when AntiShake.check reports this view id, or when the
            // anchor's gagaId is not known yet. Otherwise it logs the click event and goes on to
            // the permission request in inviteCall.
            if (AntiShake.check(v.id) || fragment.anchorInfo == null || fragment.anchorInfo!!.extras == null || TextUtils.isEmpty(fragment.anchorInfo!!.extras.gagaId)) {
                return
            }
            val attribute = ArrayMap<String, Any>()
            attribute["action"] = 0
            attribute["businessType"] = "pay"
            NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveInviteCall", "直播间邀请通话点击", DataCollectorUtils.getTime(), BaseManager.activeId, attribute)
            fragment.inviteCall()
        }

        private fun onGiftClick(fragment: LiveAudienceFragment, v: View?) {
            // The gift button does nothing until enterRoom has succeeded, which is when setupRoom
            // sets isEnterRoom.
            if (!fragment.viewModel.isEnterRoom) {
                return
            }
            // A further guard: the sheet needs the anchor's gagaId to load gift lists for that
            // anchor.
            if (AntiShake.check(v!!.id) || fragment.anchorInfo == null || fragment.anchorInfo!!.extras == null || TextUtils.isEmpty(fragment.anchorInfo!!.extras.gagaId)) {
                return
            }
            val attribute = ArrayMap<String, Any>()
            attribute["action"] = 0
            attribute["businessType"] = "pay"
            NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveOpenGifts", "直播间赠送礼物点击", DataCollectorUtils.getTime(), BaseManager.activeId, attribute)
            // The sheet opens only after both gift lists have loaded. Its GIFT tag keeps
            // showStatus non-default while it is visible.
            fragment.viewModel.loadGiftsList(fragment.anchorInfo!!.extras.gagaId, object : TotalGiftsSuccessCallBack {
                override fun onSuccess(hostList: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
                    val giftsBottomDialog = GiftsBottomDialog(
                            hostList,
                            guardGifts,
                            LiveBackPackUtils.combinationData(),
                            fragment.activity as AppCompatActivity?,
                            0,
                            "EVENT_GIFT_LIVE",
                            "EVENT_LIVE_BACKPCK",
                            "page_live_room")
                    giftsBottomDialog.setShowOrDismissListener(fragment, LiveShowStatus.GIFT.name)
                    giftsBottomDialog.show()
                }
            })
        }

        /**
         * Only a true event opens the turntable; a false event is ignored. Each opening replaces
         * the h5Dialog reference.
         */
        private fun showLuckyTurntable(fragment: LiveAudienceFragment, show: Boolean) {
            if (show) {
                fragment.h5Dialog = H5Utils.showBottom((fragment.activity as AppCompatActivity?)!!,
                        "https://h5.example/h5/luckyTurntable/index.html",
                        fragment.jsonObject.toString())
            }
        }
    }

    /**
     * Compares the last completely visible position with the last index. On an empty list both are
     * -1 (NO_POSITION and 0 - 1), so the result is true. The cast relies on the
     * LinearLayoutManager installed in initView.
     */
    private fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        return lastVisibleItemPosition == (layoutManager.itemCount - 1)
    }

    /**
     * The scroll is posted on the list view with a 100 ms delay, so it runs after the message that
     * triggered it has been added.
     */
    public fun scheduleScrollToBottom() {
        view?.findViewById<RecyclerView?>(R.id.message_recycler_view)?.postDelayed({ scrollToLastMessage(this) }, 100)
    }

    /**
     * Fetches a suggested gift and shows it in a bottom tip with the anchor's avatar, gift picture
     * and price. Its Send button sends that gift through sendGift. Failures and non-zero statuses
     * show nothing.
     */
    private fun showPopupGiftTip() {
        // The tip is skipped when it has already been shown or when any dialog, or the keyboard,
        // is showing.
        if (!isLoading && LiveShowStatus.DEFAULT.name == showStatus) {
            LiveApi.getInstance().getPopupGift(object : ApiCallback<NewBasePojo<GiftsBean>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<GiftsBean>) {
                    if (status == 0) {
                        var data = response.data
                        if (bottomView == null) bottomView = BaseBottomView(context, view?.findViewById<ViewGroup>(R.id.audience_play_root), R.layout.layout_live_send_gift_bottom_tip)
                        bottomView!!.show()
                        // This flag is set after the tip is shown, so later remind callbacks do
                        // nothing.
                        isLoading = true

                        var ivHeadIcon = bottomView!!.findViewById<View>(R.id.iv_head_icon) as ImageView
                        var tvSendGiftTitle = bottomView!!.findViewById<View>(R.id.tv_send_gift_title) as TextView
                        var tvGold = bottomView!!.findViewById<View>(R.id.tv_gold) as TextView
                        var tvSend = bottomView!!.findViewById<View>(R.id.tv_send) as TextView
                        var ivGift = bottomView!!.findViewById<View>(R.id.iv_gift) as ImageView
                        var ivClose = bottomView!!.findViewById<View>(R.id.iv_close) as ImageView
                        ImageLoader.getInstance().loadImage(ivHeadIcon, roomInfo.extras!!.avatarUrl)

                        // The title is built from an HTML string resource filled with the viewer's
                        // nickname, so audienceInfo.extras must be present by the time the tip is
                        // shown.
                        tvSendGiftTitle.text = Html.fromHtml(resources.getString(R.string.live_msg_send_fift_title, audienceInfo.extras!!.nickName))
                        ImageLoader.getInstance().loadImage(ivGift, Util.getGiftPicUrl(data.giftImage))
                        tvGold.text = (getString(R.string.golds, data.giftPrice))

                        ivClose.setOnClickListener { bottomView!!.dismiss() }
                        tvSend.setOnClickListener {
                            sendGift(data, false)
                        }
                        AppsFlyerUtils.event("显示赠送礼物提示", null)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {}
            })
        }
    }

    /**
     * Switches from the live stream to the preview pager. Playback is stopped on every call, but
     * anchor info and hot rooms are loaded only when the pager was not already visible.
     */
    private fun showAnchorPlayer() {
        view?.findViewById<View>(R.id.view_pager) ?: return
        // The stop happens before the visibility check, so a repeated call still makes sure the
        // stream is stopped.
        viewModel.stopPlay()
        val viewPager = view?.findViewById<ViewPager2?>(R.id.view_pager)
        if (viewPager!!.visibility == View.VISIBLE) {
            return
        }
        viewPager.visibility = View.VISIBLE
        // Reloads the anchor so that the pager's first page can show the anchor's current state.
        // anchorId must be non-null.
        viewModel.getAnchorInfo(anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse> {
            override fun onSuccess(data: LiveAnchorsInfoResponse) {
                anchorInfo = data
                refreshHotRooms()
            }

            override fun onError(errorCode: Int, errorInfo: String) {}
        })
    }

    /**
     * Lines from other audience ids are flagged unread before they are queued. The actual insert
     * runs later on the main thread through mainHandler, so callers may be on any thread.
     */
    fun handleChatMessage(entity: LiveChatEntity) {
        if (!StringUtils.equals(entity.liveBaseUserInfo!!.audienceId, StringUtils.stringValue(audienceInfo.id!!))) {
            entity.setUnRead(true)
        }
        mainHandler.post {
            appendChatMessage(this, entity)
        }
    }

    /**
     * Hides the preview pager and starts the new stream in anchor_video_view. It then reloads the
     * audience list, which is passed on reversed here but in server order from setupRoom.
     */
    private fun playStream(playUrl: String) {
        // 开始播放
        view?.findViewById<ViewPager2?>(R.id.view_pager)!!.visibility = View.GONE
        viewModel.startPlay(playUrl, view?.findViewById<TXCloudVideoView>(R.id.anchor_video_view)!!)
        viewModel.getAudienceList(object : IMLVBLiveRoomListener.GetAudienceListCallback {
            override fun onSuccess(audienceInfoList: ArrayList<LiveAudienceInfoResponse>) {
                handleAudienceList(audienceInfoList.reversed())
            }

            override fun onError(errCode: Int, errInfo: String) {
            }

        })
    }

    /**
     * careText and tvAnchorFollow are the views to restyle on success and may be null. isLead adds
     * a notification-state check before anything is sent.
     */
    private fun followAnchor(careText: View?, tvAnchorFollow: TextView?, isLead: Boolean, followBystander: Boolean) {
        if (isAnchorLive)
            return

        // With isLead, when NotifyManager.checkNotifyOpenState returns false, the request is not
        // made and isAnchorLive is left unchanged.
        if (isLead && !NotifyManager.checkNotifyOpenState(requireActivity() as AppCompatActivity)) {
            return
        }

        AppsFlyerUtils.event("关注主播", null)

        // Raised before the request so a second tap returns at the top of the method until one of
        // the callbacks clears it.
        isAnchorLive = true
        LiveApi.getInstance().updateAudienceInfo(anchorId, "UPDATE_LEVEL", "SUBSCRIBED",
            object : ApiCallback<String>(activity) {
                override fun onFailure(errorType: Int, msg: String) {
                    CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                    isAnchorLive = false
                }

                override fun onSuccess(status: Int, response: String) {
                    isAnchorLive = false
                    if (status == 0) {
                        // On success, the top-bar icon, isFirstLoad, the optional button and the
                        // follow-prompt item all switch to the followed state.
                        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setImageResource(R.drawable.live_ic_fans_audience)
                        isFirstLoad = true
                        if (careText is CardLinearLayout) {
                            (careText as CardLinearLayout).setBackgroundGradient(0, 0, 1)
                            (careText as CardLinearLayout).setBorderColor(resources.getColor(R.color.live_follow_un))
                        }
                        tvAnchorFollow?.setText(getString(R.string.live_already_follow))
                        // currentPosition is non-negative only after a follow prompt was added or
                        // tapped. The item at that index must be a LiveMessage with a non-null
                        // followEntity, or the cast and !! throw.
                        if (currentPosition >= 0) {
                            val message =
                                messageAdapter!!.data.get(currentPosition) as LiveMessage
                            message.followEntity!!.isMyCareAnchor = true
                            messageAdapter!!.notifyItemChanged(currentPosition)
                        }

                        //发送自定义全局消息
                        val msg = CustomMessage(liveUserInfo, "9")
                        // Broadcasts a CustomMessage with cmd "9", the same code handled by the
                        // type-9 branch of onRecvRoomCustomMsg. This client adds the message to
                        // its own list only when the send succeeds.
                        viewModel.sendRoomCustomMsg(
                            msg,
                            object : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
                                override fun onError(errCode: Int, errInfo: String) {
                                    L.d(mTag, "错误码：", errCode, "错误信息：", errInfo)
                                }

                                override fun onSuccess() {
                                    val message = LiveMessage()
                                    message.messageType = LiveMessage.TCMessageType.MESSAGE_GLOBAL_CUSTOM
                                    message.customMessage = msg
                                    messageAdapter!!.addData(message)
                                }

                            })
                    } else {
                        CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                    }
                }
            })
    }

    /**
     * Mirrors followAnchor, but without the notification check and without a room broadcast. It
     * shares the isAnchorLive guard, so a follow and an unfollow cannot be in flight at the same
     * time.
     */
    private fun unfollowAnchor(careText: View?, tvAnchorFollow: TextView?) {
        if (isAnchorLive)
            return

        isAnchorLive = true
        LiveApi.getInstance().updateAudienceInfo(anchorId, "UPDATE_LEVEL", "NONE",
            object : ApiCallback<String>() {
                override fun onFailure(errorType: Int, msg: String) {
                    isAnchorLive = false
                    CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                }

                override fun onSuccess(status: Int, response: String) {
                    isAnchorLive = false
                    if (status == 0) {
                        isFirstLoad = false
                        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setImageResource(R.drawable.live_ic_care_anchor)
                        if (careText is CardLinearLayout) {
                            (careText as CardLinearLayout).setBackgroundGradient(
                                resources.getColor(R.color.live_follow_start),
                                resources.getColor(R.color.live_follow_end),
                                0
                            )
                        }
                        tvAnchorFollow?.setText(getString(R.string.live_follow))
                        // Same rule as in followAnchor: the item must be a LiveMessage carrying a
                        // followEntity.
                        if (currentPosition >= 0) {
                            val message =
                                messageAdapter!!.data.get(currentPosition) as LiveMessage
                            message.followEntity!!.isMyCareAnchor = false
                            messageAdapter!!.notifyItemChanged(currentPosition)
                        }
                    } else {
                        CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                    }
                }
            })
    }

    /**
     * Shows the control layer and the anchor's header, then enters the room. Every later
     * room-dependent load is started from the success callback, because those loads need the
     * audience identity that enterRoom returns.
     */
    private fun setupRoom() {

        requireView().findViewById<RelativeLayout>(R.id.anchor_rl_controllLayer).visibility = View.VISIBLE
        ImageLoader.getInstance().loadImage(requireView().findViewById<ImageView>(R.id.iv_anchor_avatar), roomInfo.extras!!.avatarUrl)
        requireView().findViewById<TextView>(R.id.tv_anchor_nickname).text = roomInfo.extras!!.nickName
        requireView().findViewById<DalvotorTextview>(R.id.tv_anchor_tag).text = getPopular(roomInfo.popularity)
        // The listener is set before enterRoom so that room callbacks arriving during or right
        // after the enter reach this fragment.
        viewModel.setListener(this)

        // On failure, showExitDialog leaves the room and offers only a confirm button that
        // finishes the activity.
        viewModel.enterRoom(roomInfo.extras!!.gagaId, object : IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse> {
            override fun onError(errCode: Int, errInfo: String) {
                L.e(mTag, "加入房间失败，Error:", errInfo, errCode)
                val msg: String = getString(R.string.live_enter_error) + "---" + errInfo
                showExitDialog(msg)
            }

            override fun onSuccess(value: LiveAudienceInfoResponse) {
                // isEnterRoom gates the gift button, lets onStart and onResume skip setup later,
                // and lets leaveRoom send an exit.
                viewModel.isEnterRoom = true

                requireView().findViewById<DalvotorImageView>(R.id.iv_share_live).isEnabled = true
                requireView().findViewById<DalvotorImageView>(R.id.iv_open_gifts).isEnabled = true

                //是否允许说话
                if ("NONE" == value.blockLevel) {
                    // blockLevel NONE enables the send box in its normal style, while MUTE_ONCE
                    // and MUTE_ALWAYS disable it with the muted text and colours. Any other value
                    // leaves the box as onStart left it, which is disabled.
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).isEnabled = true
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).text = getString(R.string.live_speck_normal)
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setTextColor(ColorUtils.string2Int("#ffffff"))
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setBackgroundColor(ColorUtils.string2Int("#33000000"))
                } else if ("MUTE_ONCE" == value.blockLevel || "MUTE_ALWAYS" == value.blockLevel) {
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).isEnabled = false
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).text = getString(R.string.live_already_speak_you)
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setTextColor(ColorUtils.string2Int("#C94F2B"))
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setBackgroundColor(ColorUtils.string2Int("#ff8c8c8c"))
                }

                // audienceInfo is stored here, before the steps below, because the liveUserInfo
                // getter builds the sender identity from it.
                audienceInfo = value

                // fromType 8 skips both the entrance broadcast and the local guardian entrance
                // banner.
                if (fromType != 8) {

                    viewModel.sendRoomCustomMsg(
                        LiveEnterMessage(liveUserInfo, "2", value.extras!!.score),
                        null
                    )
                    //添加观众进入消息
                    if (liveUserInfo.guardLevel != GuardianLevelName.NONE) {
                        // Viewers with a guardian level also see their own entrance banner in
                        // layout_guardian_enter.
                        addEnterMessage(liveUserInfo)
                    }
                }

                // Guardians above silver level get the guardian input style
                inputTextMsgDialog!!.setGuardian(
                    audienceInfo.extras!!.guardList != null && GuardianHelper.getUserGuardianLevel(
                        audienceInfo.extras!!.guardList!!
                    ) != GuardianLevelName.NONE && GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.SILVER
                )

                // These loads run in parallel and finish in any order: follow state, anchor
                // details (which may switch to the preview pager), the avatar list and the
                // guardian seat.
                loadAudienceInfo()

                loadAnchorInfo()

                viewModel.getAudienceList(object : IMLVBLiveRoomListener.GetAudienceListCallback {
                    override fun onError(errCode: Int, errInfo: String) {

                    }

                    override fun onSuccess(value: ArrayList<LiveAudienceInfoResponse>) {
                        handleAudienceList(value)
                    }

                })

                loadGuardianSeat()

                // The welcome line uses type -10000 and the viewer's own identity, so
                // handleChatMessage does not mark it unread.
                val liveEntity = LiveChatEntity()
                liveEntity.content = getString(R.string.live_first_msg)
                liveEntity.type = -10000
                liveEntity.liveBaseUserInfo = liveUserInfo
                handleChatMessage(liveEntity)

                // The turntable parameters become available only at this point; before entering,
                // the turntable receives an empty JSON object.
                try {
                    jsonObject.put("roomId", roomInfo.id)
                    jsonObject.put("anchorId", roomInfo.anchorId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Sends a paid gift to the room's anchor, then handles the response by status code. The second
     * parameter is not read.
     */
    private fun sendGift(mGift: GiftsBean, mGiftCount: Boolean) {
        val giftId = mGift.id
        requestSendGift(
            giftId,
            object : ApiCallback<BaseResponse<GiveGiftResponse>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    DialogHelper.getInstance().cancelWaitDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            "/received-gifts",
                            msg,
                            errorCode
                        )
                    )
                    L.e(
                        "发送礼物",
                        "失败  errorCode：$errorCode  msg:$msg"
                    )
                }

                override fun onSuccess(
                    status: Int,
                    response: BaseResponse<GiveGiftResponse>
                ) {
                    DialogHelper.getInstance().cancelWaitDialog()
                    // Finance info is refreshed for every successful HTTP response, including the
                    // 802 branch below.
                    FinanceApi.getInstance().gagaUserFinanceInfo(SendGiftFinanceApiCallback())
                    when (status) {
                        0 -> {
                            // Status 0 announces the success on the bus with value 0 before the
                            // gift is handled locally.
                            LiveEventBus.get<Int>(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0)
                            handleGift(response.data.id.toString(), mGift)
                            L.e(
                                "发送礼物",
                                "发送成功:" + GsonUtils.toJson(mGift)
                            )
                        }
                        // Status 802 opens a dialog with the account balance message from
                        // R.string.Your_account_balance_is_short_of_gold and a recharge button.
                        // Its RECHARGE tag keeps showStatus non-default while it is open.
                        802 -> {
                            CustomDialog.Builder(activity as AppCompatActivity?)
                                .setConfirmButtonText(getString(R.string.recharge))
                                .setCancelButtonText(getString(R.string.cancel))
                                .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                                .setOnCancelClickListener { dialog, _ ->
                                    dialog!!.dismiss()
                                }.setOnConfirmClickListener { dialog, _ ->
                                    if (BaseManager.isHiLive()) {
                                        // HiLive builds open recharge through hiliveService. Other
                                        // builds route to /mine/RechargeActivity.
                                        hiliveService().gold()
                                    } else {
                                        ARouter.getInstance().build("/mine/RechargeActivity")
                                            .navigation(activity)
                                    }
                                    // The confirm path logs action 9, and the dialog's appearance
                                    // itself is logged with action 1 just below. Both use the same
                                    // event key and different labels.
                                    val map = ArrayMap<String, Any>()
                                    map["action"] = 9
                                    map["businessType"] = "pay"
                                    map["pageName"] = "page_live_room"
                                    NewDataCollectorManager.creatModel(
                                        "gagaHiAppEventStatistics",
                                        "click_insufficientBalanceToRecharge",
                                        "直播间送礼物-余额不足弹窗充值点击",
                                        DataCollectorUtils.getTime(),
                                        BaseManager.activeId,
                                        map
                                    )
                                    dialog!!.dismiss()
                                }
                                .setTag(LiveShowStatus.RECHARGE.name)
                                .setOnShowOrDismissListener(this@LiveAudienceFragment)
                                .build().show()
                            // Logged as soon as the dialog is shown, whether or not the user goes
                            // on to recharge.
                            val map = ArrayMap<String, Any>()
                            map["action"] = 1
                            map["businessType"] = "pay"
                            map["pageName"] = "page_live_room"
                            NewDataCollectorManager.creatModel(
                                "gagaHiAppEventStatistics",
                                "click_insufficientBalanceToRecharge",
                                "直播间送礼物-余额不足弹出弹窗",
                                DataCollectorUtils.getTime(),
                                BaseManager.activeId,
                                map
                            )
                            L.e("发送礼物", "发送失败:金币不足")
                        }
                        else -> {
                            // Any other status shows a message built by Status.getOtherStatusMsg
                            // from the response's msg, status and code.
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    "/received-gifts",
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                            L.e(
                                "发送礼物",
                                "发送失败：errorCode：" + response.code + "  msg:" + response.msg
                            )
                        }
                    }
                }
            })
    }

    /**
     * 退出直播间
     */
    private fun exitRoom() {
        // leaveRoom runs before finish() so the room is left while requireActivity() still returns
        // a live activity.
        leaveRoom()
        requireActivity().finish()
    }

    /**
     * Stores the anchor details, toggles the invite-call panel and, when the anchor is in a secret
     * chat, switches to the preview pager. Errors are ignored and anchorInfo keeps its previous
     * value.
     */
    private fun loadAnchorInfo() {
        viewModel.getAnchorInfo(
            roomInfo.anchorId!!,
            object : IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse> {
                override fun onSuccess(params: LiveAnchorsInfoResponse) {
                    anchorInfo = params
                    // The panel is changed only when Util.secretChatSwitch() is on; otherwise
                    // cl_michat keeps whatever visibility it already had.
                    if (Util.secretChatSwitch()) {
                        if (anchorInfo!!.secretChat == 1) {
                            getView()!!.findViewById<ConstraintLayout>(R.id.cl_michat).setVisibility(
                                View.VISIBLE
                            )
                        } else {
                            getView()!!.findViewById<ConstraintLayout>(R.id.cl_michat).setVisibility(
                                View.GONE
                            )
                        }
                    }
                    if (anchorInfo != null && anchorInfo!!.secretChatState == 1) {
                        showAnchorPlayer()
                    }
                }

                override fun onError(code: Int, info: String) {
                }
            })
    }

    /**
     * Gifts are sent to roomInfo.anchorId, so roomInfo must already be loaded.
     */
    private fun requestSendGift(
        giftId: String,
        callback: ApiCallback<BaseResponse<GiveGiftResponse>>
    ) {
        LiveApi.getInstance().sendGift(roomInfo.anchorId, giftId, callback)
    }

    /**
     * 获取观众信息
     */
    private fun loadAudienceInfo() {
        // Reads the viewer's subscription level for this anchor: SUBSCRIBED sets the followed icon
        // and isFirstLoad to true, and any other level sets both to the unfollowed state. A
        // response with null data changes nothing.
        val audienceId = StringUtils.stringValue(audienceInfo!!.id!!)
        LiveApi.getInstance()
            .getAudienceInfo(audienceId, object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveAudienceInfoResponse>
                ) {
                    if (response?.data != null) {
                        val fansStr = "SUBSCRIBED" == response!!.data!!.anchorLevel
                        if (fansStr) {
                            isFirstLoad = true
                            getView()!!.findViewById<ImageView>(R.id.iv_anchor_option)
                                .setImageResource(R.drawable.live_ic_fans_audience)
                        } else {
                            isFirstLoad = false
                            getView()!!.findViewById<ImageView>(R.id.iv_anchor_option)
                                .setImageResource(R.drawable.live_ic_care_anchor)
                        }
                    }
                }
            })
    }

    /**
     * Leaves the room first, whether or not a dialog can be shown. The dialog's only button
     * finishes the activity, and its EXIT tag keeps showStatus non-default while it is open.
     */
    private fun showExitDialog(errorMsg: String) {
        leaveRoom()
        // Without an attached activity, the room is still left but no dialog appears and nothing
        // finishes.
        if (activity != null) {
            CustomDialog.Builder(activity as AppCompatActivity?)
                .setMessage(errorMsg)
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(requireActivity(), R.color.main_blue))
                .setOnConfirmClickListener { dialog, _ ->
                    dialog!!.dismiss()
                    activity?.finish()
                }
                .setTag(LiveShowStatus.EXIT.name)
                .setOnShowOrDismissListener { showing, tag -> onShowOrDismiss(showing, tag) }
                .build().show()
        }
    }

    /**
     * Loads the anchor's guardian seat and either shows the top guardian's avatar with the
     * guardian count or shows the empty frame. Non-zero statuses and failures leave the current
     * display as it is.
     */
    private fun loadGuardianSeat() {
        LiveApi.getInstance()
            .getGuardianSeat(anchorId, -1, object : ApiCallback<GuardianSeatModel>() {
                override fun onSuccess(
                    status: Int,
                    response: GuardianSeatModel
                ) {
                    if (status == 0) {
                        // The filled state needs data, a star and a count above 0; a count of 0
                        // shows the empty frame. A null count throws at !!.
                        if (response.data != null && response.data.star != null && response.data.count!! > 0) {
                            getView()!!.findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_bg)
                                .setBackgroundResource(R.drawable.ic_guard_avatar_frame)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number).setVisibility(View.VISIBLE)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number)
                                .setText(java.lang.String.valueOf(response.data.count))
                            ImageLoader.getInstance().loadImage(
                                getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_avatar),
                                Util.getPicUrl(response.data.star!!.avatarUrl, 80, 80)
                            )
                        } else {
                            getView()!!.findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar)
                                .setVisibility(
                                    View.GONE
                                )
                            getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_bg)
                                .setBackgroundResource(R.drawable.ic_guard_vip_empty_small)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number).setVisibility(View.GONE)
                        }
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                }
            })
    }

    /**
     * Resets the preview pager so that page 0 is the current room, then appends other hot rooms
     * unless the anchor is in a secret chat.
     */
    private fun refreshHotRooms() {
        (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).data.clear()
        (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).addData(roomInfo)
        // During a secret chat only page 0 is shown; its convert step displays the chat partner's
        // name.
        if (anchorInfo?.secretChatState == 1) {
            return
        }
        // The response is cast to a mutable list and edited in place, so the call relies on a
        // non-null, mutable result.
        viewModel.getHotRooms(object : IMLVBLiveRoomListener.CustomCallback<List<LiveRoomInfoResponse?>?> {
            override fun onSuccess(data: List<LiveRoomInfoResponse?>?) {
                val rooms = data as MutableList<LiveRoomInfoResponse>
                // walk backwards so a removal does not shift the rooms still to be checked
                for (index in rooms.indices.reversed()) {
                    // Removes every room of the current anchor, so it appears only as page 0.
                    // Example: [A, this, B, this] loses index 3 and then index 1, leaving [A, B].
                    if (anchorId.equals(rooms[index].anchorId, ignoreCase = false)) {
                        rooms.removeAt(index)
                    }
                }
                // An empty result after filtering leaves the pager with page 0 only.
                if (rooms.size > 0) {
                    (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).addData(rooms)
                }
            }

            override fun onError(code: Int, message: String) {}
        })
    }

    // 悬浮窗
    private fun showFloatWindow() {
        // Posts the float-window request only while viewModel.isPlay is true and clears that flag
        // at once, so a second call does not post a second request. The 500 ms delay is applied by
        // postDelay.
        if (viewModel.isPlay) {
            LiveFloatEvent(anchorId!!, roomInfo.extras!!.gagaId, roomInfo.playUrl, GsonUtils.toJson(liveUserInfo)).postDelay("EVENT_LIVE_FLOAT", 500)
            viewModel.isPlay = false
        }
        // readyShowFloat is set only when the floating-window permission check passes, regardless
        // of whether a float event was posted.
        if (PermissionUtils.checkPermission(requireActivity())) viewModel.readyShowFloat = true
    }

    /**
     * The banner entry reuses the room enter message with score 0.0; only its user info is needed
     * for display.
     */
    private fun addEnterMessage(liveBaseUserInfo: LiveBaseUserInfo) {
        val entity = LiveEnterMessage(liveBaseUserInfo, "2", 0.0)
        requireView().findViewById<EnterRoomGuardianLayout>(R.id.layout_guardian_enter).addMessage(entity)
    }

    /**
     * Stretches the input dialog to the full screen width, opens the soft keyboard with it, then
     * scrolls the chat to the newest message.
     */
    private fun showInputDialog() {
        inputTextMsgDialog!!.apply {
            val params = window!!.attributes
            params.width = DisplayUtils.getScreenWidth(activity)
            window!!.attributes = params
            setCancelable(true)
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            show()
        }
        scheduleScrollToBottom()
    }

    /**
     * Updates the guardian-seat header from a live open message with the same visuals as
     * loadGuardianSeat's filled state. Messages without a star or with a count of 0 or less leave
     * the header unchanged.
     */
    private fun updateGuardianStar(liveOpenMessage: LiveGuardianOpenMessage) {
        if (liveOpenMessage.star == null || liveOpenMessage.guardCount!! <= 0) {
            return
        }
        requireView().findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_top_guard_star_bg).setBackgroundResource(R.drawable.ic_guard_avatar_frame)
        requireView().findViewById<TextView>(R.id.tv_top_guard_number).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_top_guard_number).text = "${liveOpenMessage.guardCount}"
        ImageLoader.getInstance().loadImage(requireView().findViewById<ImageView>(R.id.iv_top_guard_star_avatar), Util.getPicUrl(liveOpenMessage.star!!.avatarUrl, 80, 80))
    }

    /**
     * Shows the badge text with the count, capped as "99+" above 99; for example 150 shows "99+"
     * and 42 shows "42".
     */
    private fun updateUnreadBadge() {
        if (unReadCount > 0) {
            // A count of 0 or less resets the counter to 0 and hides the badge, which absorbs
            // extra decrements from read().
            if (unReadCount > 99) {
                view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "99+")
            } else {
                view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "" + unReadCount)
            }
            view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.VISIBLE
        } else {
            unReadCount = 0
            view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.GONE
        }
    }

    /**
     * Adds a type-6 chat line built from the gift message, then plays the gift animation only
     * while the fragment is resumed.
     */
    private fun showGiftMessage(message: LiveGiftMessage) {
        // add gift message to chat field
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = message
        entity.type = 6
        handleChatMessage(entity)
        if (onResume) {
            // contentMode "1" selects the big-image animation and any other value the small one.
            // The animation is attached to audience_play_root.
            SvgaRefactorManager.get().with(requireActivity() as AppCompatActivity, requireView().findViewById<ViewGroup>(R.id.audience_play_root), if (TextUtils.equals(message.contentMode, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG).push(message.giftSpecialUrl)
        }
    }

    /**
     * Requests audio permission first. Only on success does it start the call to the anchor's
     * gagaId, so anchorInfo must still be present when permission is granted.
     */
    private fun inviteCall() {
        RxPermissionUtil.checkPermissionRequestAudio(activity, object : PermissionListenerCallBack() {
            override fun fail() {
                super.fail()
            }

            override fun success() {
                callingService().inviteCallBig(activity as AppCompatActivity, anchorInfo!!.extras.gagaId, "page_live_room")
            }
        })
    }

    /**
     * Resets the counter and badge together, and also puts the "0" text into the hidden badge.
     */
    private fun clearUnreadCount() {
        unReadCount = 0
        view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.GONE
        view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "0")
    }

    /**
     * Playback is stopped first so the stream ends even when the room was never entered. The exit
     * request is sent only after a successful enter.
     */
    private fun leaveRoom() {
        viewModel.stopPlay()
        // isEnterRoom becomes false only in the exit success callback, so a second call made
        // before that callback arrives sends another exit.
        if (!viewModel.isEnterRoom) {
            return
        }
        // 退出房间
        viewModel.exitRoom(liveUserInfo, object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onError(code: Int, message: String) {
                L.e(mTag, "exit room error : $message")
            }

            override fun onSuccess() {
                L.d(mTag, "exit room success ")
                viewModel.isEnterRoom = false
            }
        })
        // The listener is detached as soon as the exit is requested, without waiting for its
        // result, so no further room callbacks reach this fragment.
        viewModel.setListener(null)
    }

    /**
     * Shows the original and translated text with the price or discount. Auto-scroll is paused
     * while the dialog is open, and onShowOrDismiss recalculates it when the TRANSLATE dialog
     * closes.
     */
    private fun showTranslateDialog(index: Int, translationConsumeResponse: TranslationConsumeResponse) {
        context ?: return
        val message = messageAdapter!!.data[index] as LiveMessage
        canScroll = false
        NiceDialog.init()
                .setLayoutId(R.layout.live_dialog_translate)
                .setConvertListener(object : ConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<CardTextView>(R.id.tv_origin).text = message.chatEntity?.content
                        holder.getView<CardTextView>(R.id.tv_result).text = translationConsumeResponse.result
                        // The extra row is shown only when isBaiduTranslate is "1" and no discount
                        // applies.
                        holder.getView<LinearLayout>(R.id.llBaiDupic).visibility = if (TextUtils.equals(translationConsumeResponse.isBaiduTranslate, "1") && "1" != translationConsumeResponse.isDiscount) View.VISIBLE else View.GONE
                        holder.getView<CardTextView>(R.id.tvDiscount).visibility = if ("1" == translationConsumeResponse.isDiscount) View.VISIBLE else View.GONE
                        // isDiscount "1" shows the discount text and, below, the full price struck
                        // through; any other value shows only the consumed price.
                        if (TextUtils.equals(translationConsumeResponse.isDiscount, "1")) {
                            holder.setText(R.id.tvDiscount, getString(R.string.live_discount, translationConsumeResponse.discount))
                        } else {
                            holder.setText(R.id.tvDiscount, getString(R.string.live_consume, translationConsumeResponse.consumePrice.toString()))
                        }
                        if ("1" == translationConsumeResponse.isDiscount) {
                            holder.getView<CardTextView>(R.id.tvNoDiscount).text = getString(R.string.live_no_discount, translationConsumeResponse.consumePrice.toString())
                            val textView = holder.getView<TextView>(R.id.tvNoDiscount)
                            // Assigning flags replaces every existing paint flag, including
                            // anti-aliasing, which is why isAntiAlias is set again right after.
                            textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            textView.paint.isAntiAlias = true
                        }
                    }
                })
                .setOutCancel(true)
                .setMargin(30)
                .setGravity(Gravity.CENTER)
                .setShowOrDismissListener(this@LiveAudienceFragment, LiveShowStatus.TRANSLATE.name)
                .show(childFragmentManager)
    }

    /**
     * Sends the message text after SmileUtils.removeFace. The position is captured now, so the
     * dialog later shows whatever item sits at that index when the response arrives.
     */
    private fun translateMessage(index: Int) {
        val message = messageAdapter!!.data[index] as LiveMessage
        // Failures show the server message, and a non-zero code shows a generic check-failure
        // text.
        LiveApi.getInstance().translationConsume(SmileUtils.removeFace(message.chatEntity!!.content), object : ApiCallback<NewBasePojo<TranslationConsumeResponse>>() {
            override fun onFailure(code: Int, msg: String) {
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, response: NewBasePojo<TranslationConsumeResponse>) {
                if (code == 0) {
                    showTranslateDialog(index, response.data)
                } else {
                    CustomToast.showMessage(getString(R.string.live_translate_check_fail))
                }
            }
        })
    }

    /**
     * Runs after a guardian purchase. It copies the new guardList into audienceInfo.extras so that
     * later liveUserInfo reads carry the new level, then updates the input dialog's guardian
     * style.
     */
    private fun loadAudienceGuardList() {
        LiveApi.getInstance()
            .getAudienceInfo(StringUtils.stringValue(audienceInfo.id!!), object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveAudienceInfoResponse>) {
                    if (response.data != null) {
                        // extras must already exist on both the stored and the returned audience,
                        // or the !! throws.
                        audienceInfo.extras!!.guardList = response.data.extras!!.guardList
                        var isGuardian = false
                        if (audienceInfo.extras!!.guardList != null) {
                            if (GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.NONE
                                    && GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.SILVER) isGuardian = true
                        }
                        // This callback assumes inputTextMsgDialog was created before the request
                        // completes; a null dialog throws here.
                        inputTextMsgDialog!!.setGuardian(isGuardian)
                    }
                }
            })
    }

    /**
     * 守护位点击
     */
    private fun onGuardianSeatClick(view: View) {
        // The seat dialog needs both anchorId and anchorInfo. When AntiShake.check reports this
        // view id, the click is ignored.
        if (!AntiShake.check(view.id)) {
            if (anchorId.isNullOrEmpty()) return
            if (anchorInfo == null) return
            liveService()!!.showGuardianVipSeatDialog(requireActivity(), roomInfo.id, anchorId!!, anchorInfo!!.extras.avatarUrl, false, childFragmentManager)
        }
    }

    /**
     * 处理观众列表消息
     */
    internal fun handleAudienceList(userInfoList: List<LiveAudienceInfoResponse>) {
        if (userInfoList.size > 0) {
            for (liveAudienceInfoResponse in userInfoList) {
                val userInfo = LiveBaseUserInfo(
                        liveAudienceInfoResponse.extras!!.gagaId,
                        StringUtils.stringValue(liveAudienceInfoResponse.id!!),
                        liveAudienceInfoResponse.extras!!.nickName,
                        liveAudienceInfoResponse.extras!!.avatarUrl,
                        liveAudienceInfoResponse.extras!!.imUser,
                        SystemInfo.getAppVersion().toString(),
                        if (liveAudienceInfoResponse.extras!!.guardList != null)
                            GuardianHelper.getUserGuardianLevel(liveAudienceInfoResponse.extras!!.guardList!!)
                        else
                            GuardianLevelName.NONE
                )
                // isAddEnter true updates the audience number, and isAddChat false keeps these
                // initial entries out of the chat.
                handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(userInfo, liveAudienceInfoResponse.extras!!.score), true, false)
            }
        }
    }

    /**
     * Triggered by EVENT_GIFT_LIVE from the gift sheet. It logs the click, then sends the chosen
     * gift.
     */
    private fun onGiftSendClick(bean: GiftsBean) {
        val maps = ArrayMap<String, Any>()
        maps["action"] = 0
        maps["businessType"] = "pay"// 业务类型
        NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveSendGift", "直播间礼物赠送点击", DataCollectorUtils.getTime(), BaseManager.activeId, maps)
        sendGift(bean, true)
    }

    /**
     * Shows the profile card for a user id. Nickname, avatar, username, IM user and gagaId are
     * required; signature and the anchor's guard star are optional.
     */
    private fun showUserInfoCard(userId: String, cardInfo: UserInfoCardResponse) {
        if (context == null) return
        val nickname = cardInfo.nickname!!
        val avatar_url = cardInfo.avatarUrl!!
        val username = cardInfo.username!!
        var sign: String? = ""
        val imUser = cardInfo.imUser!!
        val gagaId = cardInfo.gagaId!!
        if (cardInfo.signature != null) sign = cardInfo.signature
        if (cardInfo.audienceInfo != null) {
            val blockLevel = cardInfo.audienceInfo!!.blockLevel
        }
        // Stays empty unless the card's anchor has a guard star with a non-empty avatar, and the
        // star row is hidden while it is empty.
        var anchorGuardStarUrl = ""
        if (cardInfo.anchor != null) {
            val guardStar = cardInfo.anchor!!.guardStar
            if (guardStar != null) {
                val isEmpty = guardStar.avatarUrl.isNullOrEmpty()
                if (!isEmpty) {
                    anchorGuardStarUrl = guardStar.avatarUrl!!
                }
            }
        }
        
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_group_user_info) //设置dialog布局文件
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        if (context == null) {
                            dialog.dismiss()
                            return
                        }
                        ImageLoader.getInstance().loadImage((holder.getView<View>(R.id.iv_avatar) as ImageView), Util.getPicUrl(avatar_url))

                        // The anchor's card shows follow, chat and the living badge. Any other
                        // user's card hides follow and the badge.
                        if (userId == anchorInfo!!.extras.gagaId) { // 主播
                            holder.getView<View>(R.id.ll_follow).setVisibility(View.VISIBLE)
                            holder.getView<View>(R.id.ll_chat).setVisibility(View.VISIBLE)
                            holder.getView<View>(R.id.ll_manager).setVisibility(View.GONE)
                            holder.getView<View>(R.id.ll_mark).setVisibility(View.VISIBLE)
                            if (!StringUtils.isEmpty(sign))
                                holder.setText(R.id.tv_sign, sign)
                            else
                                holder.setText(R.id.tv_sign, getString(R.string.live_anchor_normal))
                            ImageLoader.getInstance().loadGIF(holder.getView<View>(R.id.iv_mark) as ImageView, "file:///android_asset/gif/living.gif")
                        } else {  // 观众
                            holder.getView<View>(R.id.ll_mark).setVisibility(View.GONE)
                            holder.getView<View>(R.id.ll_follow).setVisibility(View.GONE)
                            holder.getView<View>(R.id.ll_chat).setVisibility(View.VISIBLE)
                            if (!StringUtils.isEmpty(sign))
                                holder.setText(R.id.tv_sign, sign)
                            else {
                                // With no signature, the viewer's own card shows a prompt to write
                                // one, and other viewers get a default text.
                                if (userId == StringUtils.stringValue(audienceInfo.id!!))
                                    holder.setText(R.id.tv_sign, getString(R.string.live_write_sign_tip))
                                else
                                    holder.setText(R.id.tv_sign, getString(R.string.live_sign_normal))
                            }
                        }

                        // With a non-empty gagaId, the avatar opens the profile through
                        // hiliveService when BaseManager.isHiLive() is true, and through
                        // findService otherwise.
                        holder.getView<View>(R.id.iv_avatar).setOnClickListener { if (!StringUtils.isEmpty(gagaId)) if (BaseManager.isHiLive()) hiliveService().toHomePage(gagaId) else findService().toPersonalCenter(gagaId) }

                        if (anchorGuardStarUrl.isEmpty()) {
                            holder.getView<View>(R.id.rl_anchor_guard_star).visibility = View.GONE
                        } else {
                            holder.getView<View>(R.id.rl_anchor_guard_star).visibility = View.VISIBLE
                            ImageLoader.getInstance().loadImage((holder.getView<View>(R.id.iv_guard_star_avatar) as ImageView), Util.getPicUrl(anchorGuardStarUrl))
                        }

                        // The grade view is filled only when the card includes anchor data and the
                        // fragment is still added. The viewer's own card passes "S" as gender.
                        if (null != cardInfo.anchor) {
                            val gender: String
                            if (gagaId == BaseManager.getCurrentgagaInfo()!!.gagaId) { // 是自己
                                gender = "S"
                            } else {
                                gender = cardInfo.genderId!!
                            }
                            val gradeLinear: GradeLinear = holder.getView<View>(R.id.grade) as GradeLinear
                            if (isAdded) {
                                gradeLinear.setAnchor(cardInfo.anchor, gender, childFragmentManager)
                            }
                        }
                        //会员图标显示
                        val ivVip: ImageView = holder.getView<View>(R.id.iv_user_vip) as ImageView
                        ivVip.visibility = View.VISIBLE
                        // memberLevel 10 shows vip_mini, 20 shows vip_ssvip, 30 shows vip_svip,
                        // and null or any other value hides the icon; for example 20 fails the
                        // first test and passes the second.
                        val memberLevel = cardInfo.memberLevel
                        if (memberLevel == null || memberLevel != 10) {
                            if (memberLevel == null || memberLevel != 20) {
                                if (memberLevel == null || memberLevel != 30) {
                                    ivVip.visibility = View.GONE
                                } else {
                                    ivVip.setImageResource(R.drawable.vip_svip)
                                }
                            } else {
                                ivVip.setImageResource(R.drawable.vip_ssvip)
                            }
                        } else {
                            ivVip.setImageResource(R.drawable.vip_mini)
                        }
                        // Chat is hidden on the viewer's own card, or when the user has no IM user
                        // to chat with.
                        if (userId == BaseManager.getCurrentgagaInfo()!!.gagaId) {
                            holder.getView<View>(R.id.ll_chat).setVisibility(View.GONE)
                        }
                        if (StringUtils.isEmpty(imUser))
                        {
                            holder.getView<View>(R.id.ll_chat).setVisibility(View.GONE)
                        }

                        holder.getView<View>(R.id.ll_manager).setVisibility(View.GONE)
                        // 昵称设置
                        holder.setText(R.id.tv_nick_name, nickname)
                        holder.setText(R.id.tv_id, resources.getString(R.string.live_audience_dialog_group_user_infor_id) + username)
                        // The follow button's look reflects isFirstLoad when the card is bound. If
                        // the state changes while the card is open, only the follow and unfollow
                        // callbacks restyle it.
                        if (isFirstLoad) {
                            (holder.getView<View>(R.id.ll_follow) as CardLinearLayout).setBackgroundGradient(
                                    0, 0, GradientDrawable.OVAL)
                            (holder.getView<View>(R.id.ll_follow) as CardLinearLayout).setBorderColor(
                                    ContextCompat.getColor(requireActivity(), R.color.live_follow_un))
                            (holder.getView<View>(R.id.tv_follow) as TextView).setText(getString(R.string.live_already_follow))
                        } else {
                            (holder.getView<View>(R.id.ll_follow) as CardLinearLayout).setBackgroundGradient(
                                    ContextCompat.getColor(requireActivity(), R.color.live_follow_start),
                                    resources.getColor(R.color.live_follow_end), 0
                            )
                            (holder.getView<View>(R.id.tv_follow) as TextView).setText(getString(R.string.live_follow))
                        }
                        // The choice between follow and unfollow is made from isFirstLoad at click
                        // time. The card's own views are passed so that a successful request
                        // restyles them.
                        holder.setOnClickListener(R.id.ll_follow) {
                            if (isFirstLoad) { // 已经关注则取消关注
                                unfollowAnchor(holder.getView<View>(R.id.ll_follow), holder.getView<View>(R.id.tv_follow) as TextView)
                            } else { // 未关注则关注
                                followAnchor(holder.getView<View>(R.id.ll_follow), holder.getView<View>(R.id.tv_follow) as TextView, true, false)
                            }
                        }
                        // Opens a chat with this user through JumpChatUtils.push; activity must
                        // still be attached.
                        holder.setOnClickListener(R.id.ll_chat) { JumpChatUtils.push(imUser, gagaId, avatar_url, nickname, activity!!) }
                        holder.setOnClickListener(R.id.iv_cancel) { dialog.dismiss() }

                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener { show, s -> onShowOrDismiss(show, s)}, LiveShowStatus.USERINFO.name)
                .show(childFragmentManager)
    }

    private fun onRefreshRequested(o: Any?) {
        showFloatWindow()
    }

    override fun getLayoutId(): Int {
        return R.layout.live_fragment_audience
    }

    /**
     * Formats popularity: values below 1000 are shown as they are, larger ones in thousands with
     * one decimal rounded half-up and a K suffix.
     */
    fun getPopular(popular: Int): String {
        if (popular < 1000) {
            return popular.toString()
        }
        val bigDecimal = BigDecimal(popular)
        val d = BigDecimal("1000")
        // Examples: 1000 gives "1.0K", 1250 gives "1.3K" because 1.25 rounds half-up, and 12345
        // gives "12.3K".
        return bigDecimal.divide(d, 1, RoundingMode.HALF_UP).toString() + "K"
    }

    /**
     * Shows the dialog whose buttons are wired by GoldDialogConvertListener. It does nothing when
     * the fragment is detached.
     */
    fun goldDialog() {
        if (context == null) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.live_dialog_trans_no_gold)
            .setConvertListener(GoldDialogConvertListener())
            .setMargin(30)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    /**
     * Adds or updates an avatar entry and, depending on the flags, refreshes the audience number
     * and adds a join line to the chat.
     */
    fun handleAudienceJoinMsg(
        userInfo: TCUserAvatarListAdapter.AudienceItemResponse,
        isAddEnter: Boolean,
        isAddChat: Boolean
    ) {
        // When the adapter's addItem returns false, nothing else happens: no count update, no chat
        // line.
        if (!audienceAdapter!!.addItem(userInfo, isAddEnter)) {
            return
        }
        // messageLayoutManager is the avatar list's horizontal layout manager, set in initView,
        // not the chat's. Passing Int.MIN_VALUE as the offset is handled by the layout manager.
        if (audienceAdapter!!.itemCount > maxShowSize) {
            messageLayoutManager!!.scrollToPositionWithOffset(0, Int.MIN_VALUE)
        }
        // The count is derived from the adapter's size rather than incremented. For example, 5
        // avatars with a base of 0 give 5.
        if (isAddEnter) {
            audienceCount = audienceAdapter!!.data.size + TCUtils.getAudienceCount(0)
            view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.text =
                String.format(Locale.CHINA, "%d", audienceCount)
        }
        view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.visibility =
            View.VISIBLE
        // Join lines use type 2. Guardians also get the entrance banner, and a null or empty
        // guardLevel counts as no guardian.
        if (isAddChat) {
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(userInfo.audienceInfo)
            val content = getString(R.string.live_add)
            entity.setContent(content)
            entity.setType(2)
            handleChatMessage(entity)
            if (!TextUtils.isEmpty(userInfo.audienceInfo.getGuardLevel()) && userInfo.audienceInfo.getGuardLevel() != GuardianLevelName.NONE) {
                addEnterMessage(userInfo.audienceInfo)
            }
        }
    }

    /**
     * Removes the leaving user's avatar and decrements the count, but only when removal succeeds
     * and the count is positive, so repeated quits cannot make it negative.
     */
    fun handleAudienceQuitMsg(userInfo: LiveBaseUserInfo) {
        if (audienceAdapter!!.removeItem(userInfo.audienceId) && audienceCount > 0) {
            audienceCount--
        } else {
            Log.d(
                mTag,
                "\u63a5\u53d7\u591a\u6b21\u9000\u51fa\u8bf7\u6c42\uff0c\u76ee\u524d\u4eba\u6570\u4e3a\u8d1f\u6570"
            )
        }
        view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.text =
            String.format(Locale.CHINA, "%d", audienceCount)
        // At zero the number is made INVISIBLE, keeping its layout space, rather than GONE.
        if (audienceCount <= 0) {
            view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.visibility =
                View.INVISIBLE
        }
        // Clearing the praise flag lets a returning user's next praise appear in the chat again.
        flagMap.remove(userInfo.userId)
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(userInfo)
        val content = getString(R.string.live_exit)
        entity.setContent(content)
        entity.setType(3)
    }

    /**
     * The lottery observer is bound to the fragment's lifecycle. The volume observer uses
     * observeForever and is removed in onDestroy.
     */
    override fun initData(){
        LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY, Boolean::class.java).observe(
            this
        ) {
            showLuckyTurntable(this, it)
        }
        LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java)
            .observeForever(volumeObserver)
    }

    /**
     * A heart animation is played for every praise. For example, a user who praises three times
     * produces three hearts and one type-4 chat line.
     */
    fun handlePraiseMsg(message: CustomMessage) {
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(message)
        val content = getString(R.string.live_add_praise)
        entity.setContent(content)
        if (heartLayout != null) {
            heartLayout!!.addFavor()
        }
        entity.setType(4)
        // each user's praise is shown in the chat only once
        if (!flagMap.isEmpty() && null != flagMap[message.userId] && flagMap[message.userId]!!) {
            return
        }
        // The flag is set before the line is added, so only the first praise from a user reaches
        // handleChatMessage until they quit.
        flagMap[message.userId] = true;
        handleChatMessage(entity)
    }

    /**
     * cmd "7" is treated as a mute and any other cmd of a LiveSpeakMessage as an unmute. When the
     * target is the viewer, the send box is updated too; otherwise only a chat line with the
     * target's nickname is added.
     */
    fun handleSpeakMsg(message: CustomMessage) {
        if (message is LiveSpeakMessage) {
            var isYouSpeak = false
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(message)
            // Muting the viewer disables the send box and closes the input dialog if it is open,
            // so no half-typed message can be sent.
            if (StringUtils.stringValue(7) == message.cmd) {
                isYouSpeak = message.operationAuidenceId == StringUtils.stringValue(
                    audienceInfo.id!!)
                if (isYouSpeak) {
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled =
                        false
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.text =
                        getString(R.string.live_already_speak_you)
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setTextColor(ColorUtils.string2Int("#C94F2B"))
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setBackgroundColor(ColorUtils.string2Int("#ff8c8c8c"))
                    entity.setContent(
                        getString(R.string.menu_me) + " " + getString(R.string.live_already_unspeak)
                    )
                    if (inputTextMsgDialog != null && inputTextMsgDialog!!.isShowing) {
                        inputTextMsgDialog!!.dismiss()
                    }
                } else {
                    entity.setContent(
                        message.operationAuidenceNickName + getString(R.string.live_already_unspeak)
                    )
                }
                entity.setType(7)
            } else {
                isYouSpeak = message.operationAuidenceId == StringUtils.stringValue(
                    audienceInfo.id!!)
                if (isYouSpeak) {
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled =
                        true
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.text =
                        getString(R.string.live_speck_normal)
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setTextColor(ColorUtils.string2Int("#ffffff"))
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setBackgroundColor(ColorUtils.string2Int("#33000000"))
                    entity.setContent(
                        getString(R.string.menu_me) + " " + getString(R.string.live_already_speak)
                    )
                } else {
                    entity.setContent(
                        message.operationAuidenceNickName + getString(R.string.live_already_speak)
                    )
                }
                entity.setType(8)
            }
            handleChatMessage(entity)
        }
    }

    /**
     * Adds an incoming text as a type-1 chat line. A guardian sender with barrage 1 also gets the
     * danmaku overlay, and liveTextMessage must be non-null or the !! throws.
     */
    fun handleTextMsg(liveTextMessage: LiveTextMessage?, text: String) {
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(liveTextMessage)
        entity.setContent(text)
        entity.setType(1)
        handleChatMessage(entity)
        //收到弹幕
        if (liveTextMessage!!.guardLevel != GuardianLevelName.NONE && liveTextMessage.barrage == 1
        ) {
            showGuradianDanmakuLayout(liveTextMessage, text)
        }

    }

    /**
     * Only cmd "15" aimed at the viewer shows the muted toast; nothing is added to the chat.
     */
    fun handleUnSpeakTip(message: CustomMessage) {
        if (message is LiveSpeakMessage) {
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(message)
            // This handles the case where a message was refused because the viewer is muted.
            if (StringUtils.stringValue(15) == message.cmd) {
                val isYouSpeak =
                    message.operationAuidenceId == StringUtils.stringValue(audienceInfo.id!!)
                if (isYouSpeak) {
                    CustomToast.showMessage(getString(R.string.live_mute_intercept_msg))
                }
            }
        }
    }

    // The observers are registered once in initView; these are their handlers.
    private fun handleShowUserInfoCardEvent(showUserInfoCardEvent: ShowUserInfoCardEvent) {
        // Cards are opened only for events with a non-empty gagaId. showUserInfoDialog still needs
        // anchorInfo before it requests the card.
        if (!showUserInfoCardEvent.gagaId.isNullOrEmpty()) {
            showUserInfoDialog(showUserInfoCardEvent.gagaId)
        }
    }

    /**
     * Resumes or pauses the player according to LivePlayEvent.play.
     */
    private fun handlePlayEvent(event: LivePlayEvent) {
        if (event.play) {
            viewModel.resumePlay()
        } else {
            viewModel.pausePlay()
        }
    }

    private fun handleRefreshEvent(o: Any?) {
        loadAudienceGuardList()
    }

    /**
     * Sends the first item of goodBaseInfo, which must not be empty, to the room's anchor.
     */
    private fun sendBackPackGift(liveBackPackData: BackPackData) {
        LiveApi.getInstance().sendBackPackData(
            liveBackPackData.goodBaseInfo[0].goodId,
            roomInfo.anchorId,
            object : ApiCallback<NewBasePojo<GiveGiftResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<GiveGiftResponse>) {
                    // Status 0 records the gift id, removes the item from the local backpack and
                    // announces the success on the bus. Only GIFT_VIRTUAL items go on to
                    // handleBackPack.
                    if (response.status == 0) {
                        liveBackPackData.recordId = response.data.id.toString()
                        LiveBackPackUtils.deleteData(liveBackPackData.goodBaseInfo[0].goodId)
                        LiveEventBus.get<Int>(EventConstant.EVENT_SEND_BACKPCK_SUCCESS).post(0)
                        // Status 400 or 401 also removes the item locally and posts the expired
                        // item, so the backpack view can drop it. Other statuses do nothing.
                        if (liveBackPackData.goodType == "GIFT_VIRTUAL") {
                            handleBackPack(liveBackPackData)
                        }
                    } else if (response.status == 400 || response.status == 401) {
                        // the backpack item has expired
                        CustomToast.showMessage(resources.getString(R.string.live_gift_expired))
                        LiveBackPackUtils.deleteData(liveBackPackData.goodBaseInfo[0].goodId)
                        LiveEventBus.get<BackPackData>(EventConstant.EVENT_SEND_BACKPCK_EXPIRE).post(liveBackPackData)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    CustomToast.showMessage(resources.getString(R.string.sendgift_fail))
                }
            })
    }

    /**
     * Wires clicks, bus observers, the avatar and chat lists, the input dialog and the preview
     * pager. It must run before any room callback, because those callbacks use the adapters and
     * the dialog created here.
     */
    override fun initView() {
        requireView().findViewById<DalvotorImageView>(R.id.iv_close).setOnClickListener(this)
        requireView().findViewById<CardTextView>(R.id.tv_send_message).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.iv_anchor_avatar)
            .setOnClickListener(this)
        requireView().findViewById<CardTextView>(R.id.tv_unread_message).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.iv_anchor_avatar)
            .setOnClickListener(this)
        requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).setOnClickListener(this)
        // Picks the turntable image by whether the account's langId contains "zh".
        if (BaseManager.getCurrentGagaInfo()!!.langId.contains("zh")) {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable)
                .setImageResource(R.drawable.live_turntable_zh)

        } else {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable)
                .setImageResource(R.drawable.live_turntable_en)

        }
        // The turntable switch defaults to false. When off, the icon is INVISIBLE, so it still
        // takes up its space in the layout.
        if (SwitchManger.getSwitchByKey("turntable", false)) {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).visibility = View.VISIBLE
        }else {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).visibility = View.INVISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setOnClickListener(this)
        requireView().findViewById<DalvotorImageView>(R.id.iv_open_gifts)
            .setOnClickListener { view -> onGiftClick(this, view) }
        requireView().findViewById<TextView>(R.id.tv_michat_start)
            .setOnClickListener { view -> onInviteClick(this, view) }

        // These bus observers are tied to the fragment's lifecycle, so events posted while it is
        // inactive are handled according to LiveEventBus rules.
        LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean::class.java)
            .observe(this) { view: GiftsBean -> onGiftSendClick(view) }
        LiveEventBus.get<Any>("EVENT_SHOW_FLOAT")
            .observe(this) { o: Any? -> onRefreshRequested(o) }

        // Unlike the other bus observers, this one uses observeForever, so it is not tied to the
        // fragment's lifecycle and keeps receiving play events while the fragment is stopped,
        // until its view is destroyed.
        LiveEventBus.get("EVENT_LIVE_PLAY", LivePlayEvent::class.java).observeForever(playObserver)

        LiveEventBus.get<Any>("GUARDIAN_BUY_SUCCESS").observe(this) { o: Any? ->
            handleRefreshEvent(
                o
            )
        }
        LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java)
            .observe(this) { view: ShowUserInfoCardEvent ->
                handleShowUserInfoCardEvent(
                    view
                )
            }

        LiveEventBus.get("EVENT_LIVE_BACKPCK", BackPackData::class.java)
            .observe(this) { data: BackPackData -> sendBackPackGift(data) }

        requireView().findViewById<DalvotorImageView>(R.id.iv_share_live)
            .setOnClickListener(this)
        // The swipe mainHandler's return value decides whether the click listener set below still
        // fires. Returning true from onTouch consumes the event, so the click is never delivered.
        requireView().findViewById<RelativeLayout>(R.id.audience_play_root)
            .setOnTouchListener { v: View, event: MotionEvent ->
                handleSwipeTouch(
                    this, v,
                    event
                )
            }
        requireView().findViewById<RelativeLayout>(R.id.audience_play_root)
            .setOnClickListener(this)

        // The controller animates the control layer in response to swipes on the play area.
        swipeAnimationController = TCSwipeAnimationController(activity)
        swipeAnimationController!!.setAnimationView(
            requireView().findViewById<RelativeLayout>(R.id.anchor_rl_controllLayer)
        )

        requireView().findViewById<TXCloudVideoView>(R.id.anchor_video_view)
            .setLogMargin(10f, 10f, 45f, 55f)

        heartLayout = findViewById(R.id.heart_layout)

        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar).visibility = View.VISIBLE

        // The avatar list is horizontal and reversed, with stackFromEnd, so new entries appear
        // from the opposite edge.
        audienceAdapter = TCUserAvatarListAdapter(mActivity, anchorId)
        messageLayoutManager = ScrollLinearLayoutManager(activity)
        messageLayoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        messageLayoutManager!!.reverseLayout = true
        // RecyclerView 装载内容不满一个屏幕时，堆积在底部
        messageLayoutManager!!.stackFromEnd = true
        messageLayoutManager!!.setmCanHorizontalScroll(true)
        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar).layoutManager =
            messageLayoutManager
        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar)
            .adapter = audienceAdapter

        // The input dialog must exist before setupRoom's success callback, which sets its guardian
        // style with !!.
        inputTextMsgDialog = TCInputTextMsgDialog(activity, R.style.InputDialog, false)
        inputTextMsgDialog!!.setmOnTextSendListener(this)

        requireView().findViewById<RecyclerView>(R.id.message_recycler_view).visibility =
            View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .layoutManager = linearLayoutManager

        val listener: LiveMessageAdapter.OnChatItemListener//注意不能为null

        listener = object : LiveMessageAdapter.OnChatItemListener {
            // Remembers which follow-prompt item was tapped, so the follow callback can update it,
            // then follows with the notification check on.
            override fun careAnchor(position: Int) {
                currentPosition = position

                val actionMap = ArrayMap<String, Any>()
                actionMap["action"] = 1
                DataCollector.insertCommonEvent(
                    "click_followTheAnchor_chatList",
                    "直播间聊天列表关注主播点击",
                    actionMap
                )
                followAnchor(null, null, true, true)
            }

            // Null or empty user ids are ignored; other ids open the profile card.
            override fun itemClick(userId: String?) {
                if (userId == null || userId.isEmpty()) {
                    return
                }
                showUserInfoDialog(userId)
            }

            // Unfollows without the notification check and updates the tapped prompt item on
            // success.
            override fun disCareAnchor(position: Int) {
                currentPosition = position
                unfollowAnchor(null, null)
            }

            // The counter drops by one for each item reported as read, and the badge treats 0 or
            // less as none.
            override fun read() {
                unReadCount--
                updateUnreadBadge()
            }

            override fun translate(position: Int) {
                translateMessage(position)
            }
        }

        messageAdapter = LiveMessageAdapter(listener)
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .adapter = messageAdapter
        clearUnreadCount()
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // A drag stops auto-scroll. When scrolling settles or stops, auto-scroll resumes
                // only if the last message is fully visible, and the badge is cleared at that
                // point.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> canScroll = false

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            canScroll = isLastItemVisible(recyclerView)
                            if (canScroll) {
                                clearUnreadCount()
                            }
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            canScroll = isLastItemVisible(recyclerView)
                            if (canScroll) {
                                clearUnreadCount()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })

        // Handles lottery, pre-gift and backpack events through handleCommonEvent while the
        // fragment's lifecycle allows.
        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent::class.java)
            .observe(this) { event: CommonEvent -> handleCommonEvent(this, event) }

        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)

        // Keeps one page on each side laid out, so the neighbouring cards are already drawn when
        // they show in the padding.
        pager.offscreenPageLimit = 1

        // Centres a 260 dp card. On a 1080 px screen at density 3, the card is 780 px, the offset
        // is 150 px and the 40 dp margin is 120 px, so setPageMargin pads each side by 270 px.
        val screenWidth = DisplayUtils.getScreenWidth(activity)
        val itemWidth = DisplayUtils.dp2px(pager.context, 260f)
        val offsetPx = (screenWidth - itemWidth) / 2
        val pageMargin = DisplayUtils.dp2px(pager.context, 40f)
        setPageMargin(offsetPx, offsetPx, pageMargin)

        // Page 0 always holds the current room, put there by refreshHotRooms, and the other pages
        // hold hot rooms from other anchors.
        pager.adapter = object : BaseQuickAdapter<LiveRoomInfoResponse, BaseViewHolder>(
            R.layout.live_item_preview_pages,
            null
        ) {
            // Page 0 shows the anchor's state in this order of priority: a block in force, a
            // secret chat, or not streaming.
            override fun convert(holder: BaseViewHolder, item: LiveRoomInfoResponse) {
                // 第0页显示当前主播的状态
                if (holder.layoutPosition == 0) {
                    holder.setVisible(R.id.tv_room_num, false)
                    holder.setText(R.id.tv_room_num, "")
                    // The block counts as in force while the current time in milliseconds is
                    // before blockEndOn.
                    if (anchorInfo != null && anchorInfo!!.blockEndOn != null && System.currentTimeMillis() < (anchorInfo!!.blockEndOn)!!) {
                        holder.setText(
                            R.id.tv_room_title,
                            getString(R.string.live_anchor_violation)
                        )
                    } else if (anchorInfo != null && anchorInfo!!.secretChatState == 1) {
                        holder.setText(
                            R.id.tv_room_title,
                            getString(R.string.live_chating, anchorInfo!!.secretChatCustomerName)
                        )
                    } else {
                        holder.setText(R.id.tv_room_title, getString(R.string.live_no_push))
                    }
                } else {
                    holder.setVisible(R.id.tv_room_num, true)
                    holder.setText(
                        R.id.tv_room_num,
                        StringUtils.stringValue(TCUtils.getAudienceCount(item.score))
                    )
                    holder.setText(R.id.tv_room_title, item.name)
                }

                ImageLoader.getInstance().loadImage(
                    holder.getView<ImageView>(R.id.iv_room_face),
                    item.coverImg
                )

                // Tapping page 0 does nothing. Tapping another page finishes this activity and
                // opens that anchor's room.
                holder.itemView.setOnClickListener {
                    if (holder.adapterPosition == 0) return@setOnClickListener
                    activity!!.finish()
                    liveService()?.toLiveShowDetail(item.anchorId)
                }
            }
        }

        // Opens the guardian seat dialog from the guardian-star area.
        requireView().findViewById<RelativeLayout>(R.id.rl_live_room_anchor_guard_star)
            .setOnClickListener { view -> onGuardianSeatClick(view) }
    }

    /**
     * The keyboard has closed: the status returns to DEFAULT, the message area slides back to its
     * place and gets its 230 dp height back.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun msgDismiss() {
        if (view?.findViewById<View>(R.id.fl_message) == null) return
        showStatus = LiveShowStatus.DEFAULT.name
        ObjectAnimator.ofFloat(requireView().findViewById(R.id.fl_message), "translationY", 0f)
            .setDuration(300).start()
        val localLayoutParams =
            requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams as RelativeLayout.LayoutParams
        localLayoutParams.height = SizeUtils.dp2px(230f)
        requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams = localLayoutParams
    }

    /**
     * The keyboard has opened: the status becomes KEYBOARD, which blocks the gift tip, and the
     * message area is raised by the keyboard height over 300 ms.
     */
    @SuppressLint("ObjectAnimatorBinding")
    override fun msgShow(height: Float) {
        showStatus = LiveShowStatus.KEYBOARD.name

        Log.d("---------show", "" + height )
        ObjectAnimator.ofFloat(
            view?.findViewById<View>(R.id.fl_message),
            "translationY",
            0f,
            -height
        ).setDuration(300).start()
        val localLayoutParams =
            requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams as RelativeLayout.LayoutParams
        // The message area shrinks to 200 dp while raised and is restored to 230 dp by msgDismiss.
        localLayoutParams.height = SizeUtils.dp2px(200f)
        requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams = localLayoutParams
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 直播间分享
        if (requestCode == 1200 && resultCode == Activity.RESULT_CANCELED) {
            val actionMap: ArrayMap<String, Any> = ArrayMap<String, Any>()
            actionMap["action"] = 1
            DataCollector.insertCommonEvent(
                "click_liveRoomSharing",
                "直播间分享成功",
                actionMap
            )
        }
    }

    /**
     * Offers the follow prompt only to viewers who do not follow yet. The new item's index is
     * saved so the follow callback can update it.
     */
    override fun onAudienceRemindFollow() {
        if (!isFirstLoad) {
            messageAdapter!!.addData(LiveMessage(LiveFollowEntity(isFirstLoad, roomInfo.extras!!.avatarUrl)))
            // The prompt forces the list to the bottom and clears the badge, so it is visible even
            // if the viewer had scrolled up.
            currentPosition = messageAdapter!!.data.size - 1
            clearUnreadCount()
            scheduleScrollToBottom()

            val map = ArrayMap<String, Any>()
            map["action"] = 0
            DataCollector.insertCommonEvent("click_followTheAnchor_chatList","直播间聊天列表关注主播弹出",map)
        }
    }

    override fun onAudienceRemindSendGift() {
        showPopupGiftTip()
    }

    /**
     * Handles the clicks registered in initView with this listener; the gift, invite and
     * guardian-seat views have their own lambdas instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_unread_message -> {
                canScroll = true
                clearUnreadCount()
                scheduleScrollToBottom()
            }

            // Toggles the follow state: unfollow when following, otherwise follow with the
            // notification check.
            R.id.iv_anchor_option -> {
                if (isFirstLoad) {
                    unfollowAnchor(null, null)
                } else {
                    followAnchor(null, null, true,false)
                }
            }

            // Posts the float-window request first, while playback is still on, and only then
            // leaves the room and finishes the activity.
            R.id.iv_close -> {
                showFloatWindow()
                exitRoom()
            }

            // Every tap plays a heart locally. The praise broadcast goes out only when
            // frequeControl allows it.
            R.id.audience_play_root -> {
                heartLayout?.addFavor()
                if (frequeControl == null) {
                    frequeControl = LiveFrequeControl()
                    frequeControl!!.init(10, 1)
                }

                // cmd "4" is the code handled by the praise branch of onRecvRoomCustomMsg.
                if (frequeControl!!.canTrigger()) {
                    viewModel.sendRoomCustomMsg("4", liveUserInfo, null)
                }
            }

            R.id.tv_send_message -> {
                showInputDialog()
            }

            R.id.iv_anchor_avatar -> {
                // anchorInfo may still be null here, and showUserInfoDialog then does nothing.
                showUserInfoDialog(anchorInfo?.extras?.gagaId)
            }
            R.id.iv_turntable->{
                h5Dialog = H5Utils.showBottom(activity as AppCompatActivity,
                    "https://h5.example/h5/luckyTurntable/index.html",
                    jsonObject.toString()
                )
            }
            // Hides the invite tip and opens sharing with the anchor's nickname and the room
            // cover. audienceInfo.anchorId must be set.
            R.id.iv_share_live->{
                dataBinding.flInviteTip.visibility = View.GONE
                val entity = LiveShareEntity(StringUtils.stringValue(audienceInfo.anchorId!!))
                entity.anchorNickName = roomInfo.extras?.nickName
                entity.cover = roomInfo.coverImg
                val map = ArrayMap<String, Any>()
                map["action"] = 0
                DataCollector.insertCommonEvent("click_liveRoomSharing","直播间分享按钮点击",map)
                LiveShareManager.getInstance().show(activity as AppCompatActivity, entity)
            }
        }
    }

    override fun onDebugLog(log: String) {
        Log.d(mTag, log)
    }

    /**
     * Removes the volume observer registered in initData, then leaves the room once more.
     * leaveRoom skips the exit request when the room was not entered or was already left.
     */
    override fun onDestroy() {
        super.onDestroy()
        LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).removeObserver(volumeObserver)

        leaveRoom()
    }

    /**
     * Removes the play observer registered in initView and releases the gift animation manager
     * together with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LiveEventBus.get("EVENT_LIVE_PLAY", LivePlayEvent::class.java).removeObserver(playObserver)
        SvgaRefactorManager.get().onDestroy()
        Log.d("LiveAudienceFragment---" + anchorId, "onDestroyView")
    }

    /**
     * Error code -7 shows the kicked-out handling from TCUtils.showKickOut; any other error leaves
     * the room through the exit dialog.
     */
    override fun onError(errorCode: Int, errorMessage: String, extraInfo: Bundle) {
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

    /**
     * The network observer is registered only between onResume and onPause, so disconnects are
     * reported only while the room is on screen.
     */
    override fun onNetDisconnected() {
        val errorTip = getString(R.string.http_network_instability_error)
        showExitDialog(errorTip)
    }

    /**
     * Records the page data with the anchorId before super.onPause. anchorId must be non-null, or
     * the !! throws.
     */
    override fun onPause() {

        val jsonMap = ArrayMap<String, Any>()
        jsonMap["anchorId"] = anchorId!!
        jsonMap["businessType"] = "pay"

        addMaps(jsonMap,false)

        super.onPause()
        onResume = false
        Log.d("LiveAudienceFragment---" + anchorId, "onPause");
        NetStateChangeReceiver.unRegisterObserver(this)
    }

    /**
     * Dispatches room custom messages by their cmd parsed as an integer. A null or non-numeric cmd
     * falls to the else branch; for example, "abc" parses to null and becomes a type 1000000 chat
     * line.
     */
    override fun onRecvRoomCustomMsg(message: CustomMessage) {
        when (message.cmd?.toIntOrNull()) {
            2 -> if (message is LiveEnterMessage) {
                handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(message, message.score), true, true)
            }

            // Other values of the same type are matched by the type checks inside the branches:
            // cmd 2 and 6 are handled only for the expected message class, and are otherwise
            // dropped.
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

            // Stores the new stream address, cover and title in roomInfo, then starts that stream,
            // which hides the preview pager.
            11 -> {
                if (message is LiveOnOffLineMessage) {
                    roomInfo.playUrl = message.playUrl
                    roomInfo.coverImg = message.coverImg
                    roomInfo.name = message.title
                    playStream(message.playUrl)
                }
            }
            // cmd 12 switches to the preview pager, and cmd 14 plays the current roomInfo.playUrl
            // again.
            12 -> {
                showAnchorPlayer()
            }

            // The preview pages are rebuilt after a 1000 ms delay.
            13 -> (view?.findViewById<View>(R.id.view_pager) as ViewPager2).postDelayed(
                { refreshHotRooms() },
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

        // System messages are matched as strings. Unmatched values are ignored, with no chat line.
        when (cmd) {
            "100001" -> {
                (view?.findViewById<View>(R.id.cl_michat) as ConstraintLayout).visibility = View.VISIBLE
            }

            "100002" -> {
                (view?.findViewById<View>(R.id.cl_michat) as ConstraintLayout).visibility = View.GONE
            }

            "100003" -> {
                // Replaces the header's popularity text with the formatted value from the message
                // JSON.
                val obj: SystemPopularityMessage = GsonUtils.fromJson(message, SystemPopularityMessage::class.java)
                val anthcorTag = view?.findViewById<View>(R.id.tv_anchor_tag) as DalvotorTextview
                anthcorTag.text = getPopular(obj.popularity)
            }

            "100004" -> {
                val obj: LiveGiftMessage = GsonUtils.fromJson(message, LiveGiftMessage::class.java)
                showGiftMessage(obj)
                // A gift with a positive score also updates the sender's avatar entry with that
                // score, without changing the audience number or adding a join line.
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
                // Updates the guardian-seat header from the message; updateGuardianStar ignores
                // messages without a star or with a count of 0 or less.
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
        // When the model already reports the room as entered, this re-registers the network
        // observer and returns before room setup and volume.
        if (viewModel.isEnterRoom) {
            // Re-registers the network observer that onPause removed, and skips setup and volume
            // because the room is already active.
            NetStateChangeReceiver.registerObserver(this)
            return
        }

        // setupRoom runs here only when roomInfo already carries an anchorId, meaning the
        // room-info callback in onStart has stored it. If that callback comes later, it calls
        // setupRoom itself because onResume is true by then.
        if (!roomInfo.anchorId.isNullOrEmpty()) {
            setupRoom()
        }

        // Unmutes the stream that onStart's callback started at volume 0.
        viewModel.setPlayoutVolume(100)

        NetStateChangeReceiver.registerObserver(this)
    }

    override fun onRoomDestroy(roomID: String) {
        showExitDialog(getString(R.string.live_show_offline))
    }

    /**
     * Any dialog that is shown records its tag, and any dismissal resets the status to DEFAULT,
     * even if another dialog is still open.
     */
    override fun onShowOrDismiss(isShow: Boolean, msg: String) {
        showStatus = if (isShow) msg else LiveShowStatus.DEFAULT.name
        // When the translation dialog closes, auto-scroll follows whether the last message is
        // fully visible, because showTranslateDialog had turned it off.
        if (!isShow && msg == LiveShowStatus.TRANSLATE.name) {
            view?.findViewById<RecyclerView>(R.id.message_recycler_view)?.let { canScroll = isLastItemVisible(it) }
        }
    }

    /**
     * Loads the room and starts playback when the fragment starts without an active room. Sending,
     * sharing and gifts stay disabled until setupRoom's enter succeeds.
     */
    override fun onStart() {
        super.onStart()

         // Once the room is entered, returning to the foreground neither reloads the room nor logs
         // the entry events again.
         if (viewModel.isEnterRoom) return
        view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled = false
        view?.findViewById<DalvotorImageView>(R.id.iv_share_live)!!.isEnabled = false
        view?.findViewById<DalvotorImageView>(R.id.iv_open_gifts)!!.isEnabled = false
          // A playback error from the player callback switches to the preview pager.
          viewModel.init(requireContext(), anchorId!!, object : IMLVBLiveRoomListener.PlayCallback {
            override fun onError(errCode: Int, errInfo: String?) {

                showAnchorPlayer()
            }

            override fun onBegin() {

            }

            override fun onEvent(event: Int, param: Bundle?) {

            }
        })
        /**
         * 获取直播间信息
         */

        viewModel.getRoomInfoByAnchorId(anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>{
            // A failed room lookup leaves the room through the exit dialog.
            override fun onError(errCode: Int, errInfo: String) {
                val s = getString(R.string.live_enter_error)
                showExitDialog(s)
            }

            // The room is stored first, because setupRoom and later handlers read roomInfo.
            override fun onSuccess(response: LiveRoomInfoResponse) {

                roomInfo = response

                // An endOn above 0 means the room has an end time, so the preview pager is shown
                // instead of the stream; a null or 0 value starts the stream muted.
                if(roomInfo.endOn != null && roomInfo.endOn!! > 0) {
                    showAnchorPlayer()
                }else{
                    viewModel.startPlay(response.playUrl, view?.findViewById<TXCloudVideoView>(R.id.anchor_video_view)!!)

                    /**
                     * 先将音量设置为0
                     */
                    viewModel.setPlayoutVolume(0)

                }
                // If onResume has already run, it skipped setup because roomInfo was not loaded
                // yet, so unmuting and setup happen here instead.
                if (onResume) {
                    viewModel.setPlayoutVolume(100)
                    setupRoom()
                }
            }
        })

        initDataCollectEvent("page_live_room", "直播间页面", true)

        Log.d("LiveAudienceFragment---$anchorId","onStart")
        // Logs an entry event chosen by fromType; 1, 3, 5 and 100 have their own labels and any
        // other value uses the generic one.
        when (fromType) {
            1 -> AppsFlyerUtils.event("偶遇进入直播间", null) // 随机
            3 -> {

                AppsFlyerUtils.event("GaGaLive进入直播间", null)
            }
            5 -> {

                AppsFlyerUtils.event("发现进入直播间", null)
            }

            100 -> AppsFlyerUtils.event("偶遇页推送进入直播间", null)
            //其他入口

            else ->{

                AppsFlyerUtils.event("其他页面进入直播间", null)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        Log.d("LiveAudienceFragment---$anchorId","onStop")
    }

    /**
     * Sends a typed message to the room and echoes it locally on success. isDanmaku sets the
     * barrage flag, and guardians also get the overlay.
     */
    override fun onTextSend(msg: String, isDanmaku: Boolean) {

        // Empty input is dropped without a toast.
        if (msg.isEmpty())
            return

        try {

            val utf8 = Charset.forName("utf8")
            val bytes = msg.toByteArray(utf8)

            // The limit is counted in UTF-8 bytes, not characters: 200 ASCII letters pass, but 70
            // CJK characters take 210 bytes and are rejected.
            if (bytes.size > 200) {
                Toast.makeText(activity, getString(R.string.input_too_long), Toast.LENGTH_SHORT).show()

                return
            }

        }catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return
        }

        viewModel.sendRoomTextMsg(
            LiveTextMessage(liveUserInfo,"1",
                if (isDanmaku) 1 else 0),msg,object :
                IMLVBLiveRoomListener.SendRoomTextMsgCallback {
                override fun onError(errCode: Int, errInfo: String) {
                    Log.d(mTag, "sendRoomTextMsg error:")
                    // Error 10017 shows the muted text; other errors are only logged.
                    if (errCode == 10017) {
                        CustomToast.showMessage(getString(R.string.live_already_speak_you))
                    }
                }

                override fun onSuccess() {

                    Log.d(mTag, "sendRoomTextMsg success:")

                    val liveChatEntity = LiveChatEntity()
                    liveChatEntity.liveBaseUserInfo = liveUserInfo
                    liveChatEntity.content = msg
                    liveChatEntity.type = 1

                    // Auto-scroll is forced on so the viewer's own line scrolls into view even if
                    // they had scrolled up.
                    canScroll = true

                    handleChatMessage(liveChatEntity)
                    // The danmaku overlay is added only for guardian senders who chose danmaku.
                    if (liveUserInfo?.guardLevel != GuardianLevelName.NONE && isDanmaku) {

                        showGuradianDanmakuLayout(liveUserInfo, msg)
                    }

                    // Logs the sender id, room id and full text of the message.
                    val values = ArrayMap<String, Any?>();
                    values["speakUserId"] = BaseManager.getCurrentGagaInfo()!!.gagaId
                    values["liveRoomId"] = roomInfo.id
                    values["speakContent"] = msg
                    DataCollector.insertCommonEvent(
                        "liveSpeak",
                        "直播间发言",
                        values as ArrayMap<String, Any>
                    )

                }
            })

    }

    /**
     * Sets the page transformers and pads the pager's inner RecyclerView so that neighbouring
     * pages peek into the padding. Each padded side is the given offset plus the absolute margin,
     * on top and bottom for vertical pagers and on left and right otherwise.
     */
    fun setPageMargin(tlWidth : Int,brWidth : Int,pageMargin : Int) {

        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(pageMargin))
        transformer.addTransformer(ScaleInTransformer())

        val viewPage = view?.findViewById<ViewPager2>(R.id.view_pager)
        viewPage!!.setPageTransformer(transformer)

        // ViewPager2's first child is its internal RecyclerView, and the padding is applied there
        // rather than on the pager.
        val recyclerView = viewPage.getChildAt(0) as RecyclerView
        val orientation = viewPage.orientation
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                viewPage.paddingLeft, tlWidth + abs(pageMargin), viewPage.paddingRight, brWidth + abs(pageMargin)
            )
        } else {
            recyclerView.setPadding(
                tlWidth + abs(pageMargin), viewPage.paddingTop, brWidth + abs(pageMargin), viewPage.paddingBottom)
        }
        // Without this, pages would be clipped at the padding and the neighbouring cards would not
        // show.
        recyclerView.clipToPadding = false

    }

    // 显示守护的弹幕
    fun showGuradianDanmakuLayout(liveBaseUserInfo: LiveBaseUserInfo?, text: String) {
        // Wraps the sender and text in a danmaku message and adds it to layout_guardian_danmaku.
        // liveBaseUserInfo must be non-null.
        val liveGuardianDanmakuMessage =
            LiveGuardianDanmakuMessage(liveBaseUserInfo!!, "", text)
        view?.findViewById<GuardianDanmakuLayout>(R.id.layout_guardian_danmaku)!!.addMessage(liveGuardianDanmakuMessage)
    }

    /**
     * Requests the card for the given user id in the context of this anchor and shows it on
     * success. Nothing happens while anchorInfo is null or the id is null.
     */
    fun showUserInfoDialog(b: String?) {

        // Both callbacks dismiss the shared wait dialog before showing the card or the error
        // toast.
        if (audienceInfo != null && anchorInfo != null && b != null) {

            viewModel.getUserInfoCard(b!!, anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>{
                override fun onError(errCode: Int, errInfo: String) {

                    DialogHelper.getInstance().cancelWaitDialog()

                    CustomToast.showMessage(getString(R.string.live_user_info_error))
                }

                override fun onSuccess(response: UserInfoCardResponse) {
                    DialogHelper.getInstance().cancelWaitDialog()
                    showUserInfoCard(b,response)
                }
            })

        }
    }

    /**
     * Checks the text's line count once after its next layout and moves the text to the top when
     * it wraps onto three or more lines.
     */
    fun updateGravity(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val lineCount = textView.lineCount

                // lineCount - 1 >= 2 means three or more lines; for example, 3 lines give 2 and
                // switch to TOP, while 2 lines leave the gravity unchanged.
                if (lineCount-1 >= 2) {
                    textView.gravity =Gravity.TOP
                }
                // The listener removes itself, so the check runs only after the first layout pass
                // that follows the call.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

    }

    /**
     * Hides the invite tip, the same step the share button takes before opening sharing.
     */
    fun updateInviteShareTips() {
        dataBinding.flInviteTip.visibility = View.GONE
    }

    private fun handleBackPack(data: BackPackData) {
    }

    private fun handleGift(giftId: String, gift: GiftsBean) {

    }

    override fun onAnchorEnter(pusherInfo: AnchorInfo) {

    }

    override fun onAnchorExit(pusherInfo: AnchorInfo) {

    }

    override fun onAudienceEnter(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onAudienceExit(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onNetConnected(networkType: NetworkType) {

    }

    override fun onRequestRoomPK(anchorInfo: AnchorInfo) {

    }

    override fun onQuitRoomPK(anchorInfo: AnchorInfo) {

    }

    override fun onRequestJoinAnchor(anchorInfo: AnchorInfo, reason: String) {

    }

    override fun onWarning(warningCode: Int, warningMsg: String, extraInfo: Bundle) {

    }

    /**
     * Tapping anywhere on the dialog's root view or on cancel dismisses the dialog.
     */
    open class GoldDialogConvertListener : ViewConvertListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
            holder.getConvertView().setOnClickListener { dialog.dismiss() }
            holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
            // Dismisses first and then forwards the click to the operation listener, but only when
            // the dialog is a BaseBottomView; any other dialog only closes.
            holder.setOnClickListener(R.id.btn_gold) {
                dialog.dismiss()
                (dialog as? BaseBottomView)?.getOperationListener()?.onClick()
            }
        }
    }

}
