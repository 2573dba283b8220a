/*
 * Runs the anchor's camera broadcast screen in two stages: a preview stage and a live stage. In
 * the preview stage the anchor sets a title, cover, location, secret-chat switch and beauty levels
 * over a local camera preview. Tapping tv_start checks these inputs and calls startPublish; once
 * the base class reports onCreateRoomSuccess, the preview form is swapped for the live toolbar,
 * audience avatars and guardian seat. During the live stage, co-host requests go through
 * showJoinRequestDialog and onAnchorEnter/removeAnchor, which keep anchorInfoList and videoViewMgr
 * in step. Event-bus observers registered in initView react to ban, warn, push and user-card
 * events for this room.
 */
package com.dalvotor.live.ui.anchor

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.dalvotor.pictureselector.PictureBuilder
import com.luck.picture.lib.dalvotor.pictureselector.evenbusmodel.RefreshPictureSelectModel
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.event.BanLiveEvent
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.LivePushEvent
import com.dalvotor.gaga.base.event.ShowUserInfoCardEvent
import com.dalvotor.gaga.base.event.WarnEvent
import com.dalvotor.gaga.base.help.AndroidLocationHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.pictureSelector.GlideEngine
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.skill.utils.ByteLimitWatcher
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.location.LocationCallBack
import com.dalvotor.gaga.data.model.pojo.TokenResponse
import com.dalvotor.gaga.base.sys.uploadpic.UploadPic
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.data.model.live.AnchorStatus
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.GuardianSeatModel
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.ActivityCameraAnchorBinding
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.constraintLayout.DalvotorConstraintLayout
import com.dalvotor.lib.res.widget.edittext.DalvotorEditText
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout
import com.dalvotor.liteav.audiosettingkit.AudioEffectPanel
import com.dalvotor.liteav.demo.beauty.BeautyParams
import com.dalvotor.liteav.demo.beauty.model.ItemInfo
import com.dalvotor.liteav.demo.beauty.model.TabInfo
import com.dalvotor.liteav.demo.beauty.view.BeautyPanel
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.EnterRoomGuardianLayout
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.video.TCVideoView
import com.dalvotor.live.common.widget.video.TCVideoViewMgr
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.entify.LiveShareEntity
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.viewmodel.LiveAnchorViewModel
import java.util.Locale

/**
 * The route path lets the router open this screen by string; the generic arguments give the
 * dataBinding and viewModel used throughout.
 */
@Route(path = "/live/LiveCameraAnchorActivity")
class LiveCameraAnchorActivity : LiveBaseAnchorActivity<ActivityCameraAnchorBinding, LiveAnchorViewModel>() {

    /**
     * Target view for the local camera preview; assigned in initView and later used by initData
     * and by the push event handler.
     */
    private var anchorVideoView: TXCloudVideoView? = null
    private var actionButton: Button? = null
    private var avatarLayout: FrameLayout? = null
    private var avatarRecyclerView: RecyclerView? = null
    private var avatarAdapter: TCUserAvatarListAdapter? = null
    private var headIconView: ImageView? = null
    private var recordBallView: ImageView? = null
    private var titleView: TextView? = null
    private var memberCountView: TextView? = null
    /**
     * Torch state as last accepted by viewModel.enableTorch; it only flips when that call returns
     * true.
     */
    private var flashOn = false
    /**
     * True while a co-host request dialog is on screen; every other request is refused until a
     * dialog button or the 10 second timer clears it.
     */
    private var joinRequestPending = false
    private var videoViewMgr: TCVideoViewMgr? = null
    /**
     * Co-hosts whose remote views are running, matched case-insensitively by userID; its size caps
     * new co-host requests at three.
     */
    private var anchorInfoList: MutableList<AnchorInfo>? = null
    private var recordAnimator: ObjectAnimator? = null
    private var layoutManager: ScrollLinearLayoutManager? = null
    /**
     * Avatar count above which a successful join scrolls the avatar list back to position 0; it
     * stays 0 unless setMaxShowSize is called, so by default every successful add scrolls.
     */
    private var maxShowSize = 0
    /**
     * Tracks the camera side after each switchCamera call; starts true and is only used to pick
     * the flash button icon.
     */
    private var frontCamera = true
    /**
     * Set when a cover is picked and cleared by every outcome of uploadCoverImage; tv_start
     * refuses to publish while it is true.
     */
    var uploadingCover = false
    /**
     * True once a location fix has filled latitude, longitude and mLocation; a second tap on
     * ll_location sets it back to false.
     */
    var locationReady = false
    private var countDownText: TextView? = null
    /**
     * Number shown by startCountDown; each animation repeat lowers it by one.
     */
    private var countDownCount = 3
    /**
     * Set on the first startCountDown call and never cleared in this class, so the countdown plays
     * at most once per activity instance.
     */
    private var countDownStarted = false

    /**
     * Besides returning the layout, this makes the status bar translucent and keeps the screen on,
     * so both window flags are in place when the base class inflates the layout.
     */
    override fun getLayoutId(): Int {
        setStatusBarTranslucent(true)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return R.layout.activity_camera_anchor
    }

    override fun initData() {
        super.initData()
        // Prefills the form from the anchor's last show: title, cover image, mCoverPicUrl and the
        // secret-chat switch. Because mCoverPicUrl is prefilled, the anchor can start without
        // uploading a new cover. Errors are ignored; the fields then stay empty, and tv_start asks
        // for the title and cover.
        viewModel.getAnchorInfo("0",object : IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse> {
            override fun onSuccess(response: LiveAnchorsInfoResponse) {
                liveAnchorsInfoResponse = response
                findViewById<DalvotorEditText>(R.id.et_room_name).setText(response.lastShowName)
                ImageLoader.getInstance().loadImage(findViewById<ImageView>(R.id.iv_cover), response.lastShowCoverImg)
                mCoverPicUrl = response.lastShowCoverImg
                findViewById<ImageView>(R.id.iv_michat_switch).isSelected = (response.secretChat == 1)
            }

            override fun onError(errCode: Int, errInfo: String) {
            }
        })
        // Binds the panel to the view model's beauty manager and applies a background colour to
        // the default beauty info before setting it back on the panel.
        findViewById<BeautyPanel>(R.id.beauty_panel).setBeautyManager(viewModel.beautyManager)
        val beautyInfo = findViewById<BeautyPanel>(R.id.beauty_panel).defaultBeautyInfo
        beautyInfo.setBeautyBg("#CC000000")
        findViewById<BeautyPanel>(R.id.beauty_panel).setBeautyInfo(beautyInfo)
        // anchorVideoView is assigned in initView, so that method must have run before this point
        // or the !! throws.
        anchorVideoView!!.visibility = View.VISIBLE
        viewModel.startLocalPreview(true, anchorVideoView)
        // Pushes the BeautyParams default levels straight into the manager, so the preview starts
        // with those levels whatever the panel shows.
        val params = BeautyParams()
        viewModel.beautyManager.setBeautyStyle(params.mBeautyStyle)
        viewModel.beautyManager.setBeautyLevel(params.mBeautyLevel)
        viewModel.beautyManager.setWhitenessLevel(params.mWhiteLevel)
        viewModel.beautyManager.setRuddyLevel(params.mRuddyLevel)
        viewModel.beautyManager.setFaceSlimLevel(params.mFaceSlimLevel)
        viewModel.beautyManager.setEyeScaleLevel(params.mBigEyeLevel)
    }

    override fun initView() {
        super.initView()
        // The label stays "not open" until the anchor taps ll_location and a fix arrives.
        findViewById<TextView>(R.id.tv_location).setText(R.string.live_location_not_open)
        //直播间房间名限制长度
        findViewById<DalvotorEditText>(R.id.et_room_name).addTextChangedListener(
            ByteLimitWatcher(findViewById<DalvotorEditText>(R.id.et_room_name), null, 30)
        )
        // The cropped cover path arrives through an event-bus message rather than
        // onActivityResult, so the observer is registered before anything else.
        observePictureSelect()
        // Created empty here; onAnchorEnter, removeAnchor and showJoinRequestDialog all read it,
        // and showJoinRequestDialog dereferences it with !!.
        anchorInfoList = ArrayList()
        anchorVideoView = findViewById(R.id.anchor_video_view)
        anchorVideoView!!.setLogMargin(10f, 10f, 45f, 55f)
        avatarLayout = findViewById(R.id.fl_avatar)
        avatarRecyclerView = findViewById(R.id.anchor_rv_avatar)
        // The adapter receives the current user's id.
        avatarAdapter = TCUserAvatarListAdapter(this, BaseManager.currentgagaInfo!!.gagaId)
        avatarRecyclerView!!.adapter = avatarAdapter
        // Horizontal, reversed and stacked from the end, so position 0 is laid out at the far end
        // of the row; handleMemberJoinMsg scrolls to it when the row overflows.
        layoutManager = ScrollLinearLayoutManager(this)
        layoutManager!!.orientation = ScrollLinearLayoutManager.HORIZONTAL
        layoutManager!!.reverseLayout = true
        layoutManager!!.stackFromEnd = true
        //set true 表示可以横向滚动
        layoutManager!!.setmCanHorizontalScroll(true)
        avatarRecyclerView!!.layoutManager = layoutManager
        // Sharing hides the invite tip, builds the share entity from the room info, the current
        // user's nickname and the promote code, logs a click event with action 0 and opens the
        // share sheet.
        findViewById<DalvotorImageView>(R.id.iv_share_live).setOnClickListener {
            dataBinding.flInviteTip.visibility = View.GONE
            val entity =
                LiveShareEntity(liveRoomInfoResponse?.anchorId!!)
            entity.anchorNickName = BaseManager.currentgagaInfo!!.nickName
            entity.cover = liveRoomInfoResponse?.coverImg!!
            entity.promoteCode = liveAnchorsInfoResponse?.promoteCode!!
            DataCollector.insertCommonEvent(
                "click_liveRoomSharing",
                "直播间分享按钮点击",
                ArrayMap<String, Any>().apply {
                    put("action", 0)
                })
            LiveShareManager.getInstance().show(this, entity)
        }
        titleView = findViewById(R.id.anchor_tv_broadcasting_time)
        // Placeholder until the first onBroadcasterTimeUpdate replaces it with the formatted
        // elapsed time.
        titleView!!.text = String.format(Locale.US, "%s", "00:00:00")
        recordBallView = findViewById(R.id.anchor_iv_record_ball)
        headIconView = findViewById(R.id.anchor_iv_head_icon)
        // Clicks go to onClick, whose anchor_iv_head_icon branch opens the anchor's own info card.
        headIconView!!.setOnClickListener(this)
        loadHeadIcon(headIconView, BaseManager.currentGagaInfo!!.avatarUrl)
        memberCountView = findViewById(R.id.anchor_tv_member_counts)
        findViewById<AudioEffectPanel>(R.id.audio_panel).setAudioEffectManager(viewModel.audioEffectManager)
        findViewById<AudioEffectPanel>(R.id.audio_panel)
            .setBackgroundColor(resources.getColor(R.color.audio_gray_color))
        // After the panel hides, the toolbar takes ll_anchor_info's visibility. It therefore stays
        // hidden in the preview stage and returns once onCreateRoomSuccess has made the anchor
        // info visible. The beauty and audio toggles use the same rule.
        findViewById<AudioEffectPanel>(R.id.audio_panel).setOnAudioEffectPanelHideListener {
            findViewById<AudioEffectPanel>(R.id.audio_panel).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = findViewById<View>(R.id.ll_anchor_info).visibility
        }
        findViewById<BeautyPanel>(R.id.beauty_panel).setOnBeautyListener(object : BeautyPanel.OnBeautyListener {
            override fun onClick(tabInfo: TabInfo, tabPosition: Int, itemInfo: ItemInfo, itemPosition: Int): Boolean {
                return false
            }

            override fun onLevelChanged(
                tabInfo: TabInfo,
                tabPosition: Int,
                itemInfo: ItemInfo,
                itemPosition: Int,
                beautyLevel: Int
            ): Boolean {
                return false
            }

            // Closing mirrors the beauty_btn toggle in onClick: it hides the panel, restores the
            // toolbar, and msgDismiss undoes the msgShow made by showBeautyPanelMsg.
            override fun onClose(): Boolean {
                findViewById<BeautyPanel>(R.id.beauty_panel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = findViewById<View>(R.id.ll_anchor_info).visibility
                msgDismiss()
                return true
            }

            override fun onTabChange(tabInfo: TabInfo, position: Int) {
            }
        })
        // The secret-chat card shows only when Util.secretChatSwitch() is true.
        if (Util.secretChatSwitch()) {
            findViewById<CardLinearLayout>(R.id.switch_michat_anchor).visibility = View.VISIBLE
        } else {
            findViewById<CardLinearLayout>(R.id.switch_michat_anchor).visibility = View.GONE
        }
        // The selected state of iv_michat_switch is the current secret-chat value; a click asks
        // for confirmation to move to the opposite value.
        findViewById<CardLinearLayout>(R.id.switch_michat_anchor).setOnClickListener {
            if (findViewById<ImageView>(R.id.iv_michat_switch).isSelected) {
                CustomDialog.Builder(this).setMessage(getString(R.string.michat_close_switch_tips)).setMessageGravity(Gravity.LEFT).setConfirmButtonText(getString(R.string.michat_close_switch))
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue)).setCancelButtonText(getString(R.string.cancel)).setCancelTextColor(ContextCompat.getColor(this, R.color.gray_08)).setOnConfirmClickListener { dialog, v ->
                        dialog.dismiss()
                        // The local secretChat field and the icon change only when the server
                        // returns status 0, so a failed call leaves the switch as it was.
                        LiveApi.getInstance().patchAnchor(AnchorStatus.UNSECRETCHAT.name, object : ApiCallback<String>() {
                            override fun onSuccess(status: Int, response: String) {
                                if (status == 0) {
                                    liveAnchorsInfoResponse?.secretChat = 0
                                    findViewById<ImageView>(R.id.iv_michat_switch).isSelected = false
                                }
                            }
                        })
                    }.setOnCancelClickListener { dialog, v -> dialog.dismiss() }.build().show()
            } else {
                CustomDialog.Builder(this).setMessage(getString(R.string.michat_open_switch_tips)).setMessageGravity(Gravity.LEFT).setCancelButtonText(getString(R.string.cancel)).setCancelTextColor(ContextCompat.getColor(this, R.color.gray_08))
                    .setConfirmButtonText(getString(R.string.michat_open_switch)).setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue)).setOnConfirmClickListener { dialog, v ->
                    dialog.dismiss()
                    // Same flow as the closing branch, setting secretChat to 1 and selecting the
                    // icon only on status 0.
                    LiveApi.getInstance().patchAnchor(AnchorStatus.SECRETCHAT.name, object : ApiCallback<String>() {
                        override fun onSuccess(status: Int, response: String) {
                            if (status == 0) {
                                liveAnchorsInfoResponse?.secretChat = 1
                                findViewById<ImageView>(R.id.iv_michat_switch).isSelected = true
                            }
                        }
                    })
                }.setOnCancelClickListener { dialog, v -> dialog.dismiss() }.build().show()
            }
        }
        // Receives a userId from a co-host video view. The matching co-host is dropped through
        // onAnchorExit, and kickoutJoinAnchor is sent for that id even when no list entry matched.
        videoViewMgr = TCVideoViewMgr(this, TCVideoView.OnRoomViewListener { userId ->
            if (userId != null) {
                if (anchorInfoList != null) {
                    for (info in anchorInfoList!!) {
                        if (userId.equals(info.userID, ignoreCase = true)) {
                            onAnchorExit(info)
                            // onAnchorExit removes the entry from the list being iterated
                            break
                        }
                    }
                }
                viewModel.kickoutJoinAnchor(userId)
            }
        })
        // Ban events for other rooms are ignored; for this room the anchor is told, publishing
        // stops and the finish details dialog opens.
        LiveEventBus.get(EventConstant.EVENT_BAN_LIVE, BanLiveEvent::class.java).observe(this, { event ->
            if (TextUtils.equals(event.liveRoomId, mRoomId)) {
                CustomToast.showMessage(getString(R.string.ban_anchors_noyify))
                stopPublish()
                showPublishFinishDetailsDialog()
            }
        })
        // true restarts the preview and then the push, and announces custom message "14" to the
        // room; false stops the push, then the preview, and announces "13". Both messages are sent
        // with a null callback, so their results are not observed.
        LiveEventBus.get("EVENT_LIVE_PUSH", LivePushEvent::class.java).observe(this, {
            if (it.push) {
                L.d("主播---推流", "重新开始推流")
                viewModel.startLocalPreview(true, anchorVideoView)
                viewModel.startPush()
                val customMessage = CustomMessage(currentAnchorInfo, "14")
                viewModel.sendRoomCustomMsg(customMessage, null)
            } else {
                L.d("主播---推流", "停止推流")
                viewModel.stopPush()
                viewModel.stopLocalPreview()
                val customMessage = CustomMessage(currentAnchorInfo, "13")
                viewModel.sendRoomCustomMsg(customMessage, null)
            }
        })
        //展示进入直播间的人的个人信息
        LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java).observe(this,{
            // Only a non-empty id opens the info card.
            if(!it.gagaId.isNullOrEmpty()){
                showInfoDialog(it.gagaId)
            }
        })
        // A warning dialog opens only when the event belongs to this room and carries non-empty
        // content.
        LiveEventBus.get("EVENT_WARN_LIVE", WarnEvent::class.java).observe(this, { event ->
            if (TextUtils.equals(event.liveRoomId, mRoomId) && !event.content.isNullOrEmpty()) {
                AnchorWarnDialogManager().showWarnDialog(event.content, this)
            }
        })
        // The icon buttons forward to switch_cam and beauty_btn, so each action runs through a
        // single branch in onClick.
        findViewById<ImageView>(R.id.iv_flip).setOnClickListener {
            findViewById<Button>(R.id.switch_cam).performClick()
        }
        findViewById<ImageView>(R.id.iv_beauty).setOnClickListener {
            findViewById<Button>(R.id.beauty_btn).performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only requestCode 1200 combined with RESULT_CANCELED logs the sharing event, with action
        // 1; every other result is left to the base class.
        if (requestCode == 1200 && resultCode == Activity.RESULT_CANCELED) {
            DataCollector.insertCommonEvent(
                "click_liveRoomSharing",
                "直播间分享成功",
                ArrayMap<String, Any>().apply {
                    put("action", 1)
                })
        }
    }

    /**
     * Runs once the room exists. It starts the blinking record dot, closes the wait dialog opened
     * by startPublish, replaces the preview form with the live UI and loads the guardian seat.
     */
    override fun onCreateRoomSuccess() {
        super.onCreateRoomSuccess()
        startRecordAnimation()
        DialogHelper.getInstance().cancelWaitDialog()
        findViewById<DalvotorConstraintLayout>(R.id.ll_preview).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = View.VISIBLE
        findViewById<View>(R.id.ll_anchor_info).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_top_guard_star).visibility = View.VISIBLE
        loadGuardianSeat()
        findViewById<RelativeLayout>(R.id.rl_top_guard_star).setOnClickListener {
            // AntiShake.check returning true marks a repeated tap, which is ignored; the dialog
            // also needs room info with a non-empty anchorId.
            if (AntiShake.check(it.id)) {
                return@setOnClickListener
            }
            if(liveRoomInfoResponse == null || liveRoomInfoResponse!!.anchorId.isNullOrEmpty()){
                return@setOnClickListener
            }
            liveService()!!.showGuardianVipSeatDialog(
                this,
                liveRoomInfoResponse!!.id,
                liveRoomInfoResponse!!.anchorId,
                liveRoomInfoResponse!!.extras!!.avatarUrl,
                true,
                supportFragmentManager
            ) }
        // 首次开播时展示邀请分享提示
        val showInvite = LocalDataHelper.decodeBoolean("showInviteTip", true)!!
        // The flag is persisted as false before the tip is shown, so the invite tip appears only
        // on the first broadcast on this device.
        if (showInvite) {
            LocalDataHelper.encode("showInviteTip", false)
            dataBinding.flInviteTip.visibility = View.VISIBLE
        }
        // Seeds the avatar row with the audience already in the room; errors are ignored and the
        // row then fills only from later join messages.
        viewModel.getAudienceList(object :IMLVBLiveRoomListener.GetAudienceListCallback{
            override fun onError(errCode: Int, errInfo: String) {
            }

            override fun onSuccess(audienceInfoList: java.util.ArrayList<LiveAudienceInfoResponse>) {
                if (audienceInfoList.size > 0) {
                    // Walks the list from last to first. isAddEnter is true, so each entry counts
                    // toward mTotalMemberCount; isAddChat is false, so no chat line or guardian
                    // banner is produced. Every seeded user gets guardian level NONE.
                    for (audience in audienceInfoList.reversed()) {
                        handleMemberJoinMsg(
                            TCUserAvatarListAdapter.AudienceItemResponse(
                                LiveBaseUserInfo(
                                    audience.extras!!.gagaId,
                                    StringUtils.stringValue(
                                        audience.id!!
                                    ),
                                    audience.extras!!.nickName,
                                    audience.extras!!.avatarUrl,
                                    audience.extras!!.imUser,
                                    SystemInfo.getAppVersion().toString(),
                                    GuardianLevelName.NONE
                                ), audience.score
                            ), true, false
                        )
                    }
                }
            }
        })
    }

    override fun startPublish() {
        // If the record permission check fails, nothing happens here. On success the wait dialog
        // opens and is later closed in onCreateRoomSuccess.
        if (TCUtils.checkRecordPermission(this)) {
            DialogHelper.getInstance().showWaitDialog(this)
            super.startPublish()
        }
    }

    /**
     * Works in two steps: it requests an upload token, then uploads the file using the first
     * token's token and key. uploadingCover is cleared on request failure, on a non-zero status
     * and when the upload callback fires, so tv_start is never blocked after an attempt ends.
     */
    fun uploadCoverImage(imgPath: String?) {
        CommonServiceApi.getInstance().fileUploadToken(BaseManager.currentGagaInfo!!.gagaId, "1", "img", "0", object : ApiCallback<TokenResponse>() {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                uploadingCover = false
            }

            override fun onSuccess(status: Int, response: TokenResponse?) {
                if (status == 0) {
                    val token = response?.tokens?.get(0)?.token
                    val fileName = response?.tokens?.get(0)?.key
                    UploadPic.getInstance().startUpload(imgPath, fileName, token) { key, info, obj ->
                        uploadingCover = false
                        if (!TextUtils.isEmpty(key)) {
                            // The cover URL changes only when a key comes back; otherwise the
                            // previous URL, such as the prefilled last cover, is kept.
                            mCoverPicUrl = Util.getPicUrl(key)
                        }
                        if (!info.isOK) {
                            CustomToast.showMessage(getString(R.string.upload_fail))
                        }
                    }
                } else {
                    uploadingCover = false
                }
            }
        })
    }

    override fun stopPublish() {
        // Audio effect resources are released after the base class has stopped publishing.
        super.stopPublish()
        findViewById<AudioEffectPanel>(R.id.audio_panel).unInit()
    }

    override fun onRequestJoinAnchor(pusherInfo: AnchorInfo, reason: String) {
        // The dialog is only built here; the accept and refuse buttons answer the requester and
        // clear joinRequestPending.
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            .setCancelable(true).setTitle("提示")
            .setMessage(pusherInfo.userName + "向您发起连麦请求")
            .setPositiveButton("接受", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    viewModel.responseJoinAnchor(pusherInfo.userID, true, "")
                    dialog.dismiss()
                    joinRequestPending = false
                }
            })
            .setNegativeButton("拒绝", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    viewModel.responseJoinAnchor(pusherInfo.userID, false, "主播拒绝了您的连麦请求")
                    dialog.dismiss()
                    joinRequestPending = false
                }
            })
        // Posting to mMainHandler runs the limit checks and the dialog on that handler's thread.
        // onDestroy removes queued posts, so none run after the activity is gone.
        mMainHandler.post(object : Runnable {
            override fun run() {
                showJoinRequestDialog(this@LiveCameraAnchorActivity, pusherInfo, builder)
            }
        })
    }

    override fun onAnchorEnter(pusherInfo: AnchorInfo) {
        // A request without a userID is ignored.
        if (pusherInfo.userID == null) {
            return
        }
        // When the manager returns no view, the co-host is not added to anchorInfoList and no
        // remote playback starts.
        val anchorView: TCVideoView? = videoViewMgr!!.applyVideoView(pusherInfo.userID)
        if (anchorView == null) {
            return
        }
        // Adds the co-host only if no entry already has the same userID, ignoring case, so a
        // repeated enter does not grow the list or count twice toward the limit of three.
        if (anchorInfoList != null) {
            var found = false
            for (info in anchorInfoList!!) {
                if (pusherInfo.userID.equals(info.userID, ignoreCase = true)) {
                    found = true
                    break
                }
            }
            if (!found) {
                anchorInfoList!!.add(pusherInfo)
            }
        }
        anchorView.startLoading()
        // The loading state lasts until the first frame (onBegin). On error the co-host goes
        // through removeAnchor, which stops the remote view and frees its video view.
        viewModel.startRemoteView(pusherInfo, anchorView.videoView, object : IMLVBLiveRoomListener.PlayCallback {
            override fun onBegin() {
                anchorView.stopLoading(true)
            }

            override fun onError(errCode: Int, errInfo: String) {
                anchorView.stopLoading(false)
                removeAnchor(pusherInfo)
            }

            override fun onEvent(event: Int, param: Bundle) {

            }
        })
    }

    override fun onAnchorExit(pusherInfo: AnchorInfo) {
        removeAnchor(pusherInfo)
    }

    override fun handleMemberJoinMsg(userInfo: TCUserAvatarListAdapter.AudienceItemResponse, isAddEnter: Boolean, isAddChat: Boolean) {
        // All counting and messages depend on addItem accepting the user; the count label is
        // refreshed on every call.
        if (avatarAdapter!!.addItem(userInfo, isAddEnter)) {
            if (isAddEnter) {
                // The visible count is the avatar count plus TCUtils.getAudienceCount(0); for
                // example, 5 avatars and a return value of 20 give 25.
                mTotalMemberCount++
                mCurrentMemberCount = avatarAdapter!!.data.size + TCUtils.getAudienceCount(0)
            }
            if (isAddChat) {
                // Chat entry of type 2 carrying the live_add text.
                val entity = LiveChatEntity()
                entity.liveBaseUserInfo = userInfo.audienceInfo
                entity.content = getString(R.string.live_add)
                entity.type = 2
                notifyMsg(entity)
                //是否守护
                if(!TextUtils.isEmpty(userInfo.audienceInfo.guardLevel) && userInfo.audienceInfo.guardLevel != GuardianLevelName.NONE)
                {
                    showGuardianEnterMessage(userInfo.audienceInfo)
                }
            }
            // The base handler runs after the counters above have been updated.
            super.handleMemberJoinMsg(userInfo, isAddEnter, isAddChat)

            //头像数量超过最大显示数量时滚动到开头
            if (avatarAdapter!!.itemCount > maxShowSize) {
                // With the reversed layout, position 0 sits at the far end of the row, so an
                // overflowing row is brought back to it.
                layoutManager!!.scrollToPositionWithOffset(0, Int.MIN_VALUE)
            }
        }
        // The count is always redrawn and made visible, even when addItem refused the user.
        memberCountView!!.text = String.format(Locale.CHINA, "%d", mCurrentMemberCount)
        memberCountView!!.visibility = View.VISIBLE
    }

    override fun handleMemberQuitMsg(userInfo: LiveBaseUserInfo, deleteSuccess: Boolean) {
        // The incoming deleteSuccess is replaced by the adapter's own removal result, so the base
        // class counts only users that were really removed.
        super.handleMemberQuitMsg(userInfo, avatarAdapter!!.removeItem(userInfo.audienceId))
        memberCountView!!.text = String.format(Locale.CHINA, "%d", mCurrentMemberCount)
        // Hidden at zero or below; it becomes visible again only through handleMemberJoinMsg or
        // initMemberCount.
        if (mCurrentMemberCount <= 0) {
            memberCountView!!.visibility = View.INVISIBLE
        }
    }

    override fun onBroadcasterTimeUpdate(second: Long) {
        super.onBroadcasterTimeUpdate(second)
        // Ticks that arrive while the swipe controller is moving are skipped; the next tick
        // carries the absolute second count, so the label catches up.
        if (!mTCSwipeAnimationController!!.isMoving) {
            titleView!!.text = TCUtils.formattedTime(second)
        }
    }

    override fun initMemberCount() {
        // A zero or negative count leaves the label in its current state.
        if (mCurrentMemberCount > 0) {
            memberCountView!!.text = String.format(Locale.CHINA, "%d", mCurrentMemberCount)
            memberCountView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Handles clicks by view id; ids not matched here go to the base class.
     */
    override fun onClick(v: View) {
        val viewId: Int = v.id
        if (viewId == R.id.switch_cam) {
            if (viewModel != null) {
                viewModel.switchCamera()
                // The flag flips after the switch. Front camera shows live_flash_off and back
                // camera shows live_icon_flash; flashOn itself is not touched here.
                frontCamera = !frontCamera
                if (frontCamera) {
                    findViewById<Button>(R.id.anchor_btn_flash).setBackgroundResource(R.drawable.live_flash_off)
                } else {
                    findViewById<Button>(R.id.anchor_btn_flash).setBackgroundResource(R.drawable.live_icon_flash)
                }
            }
        } else if (viewId == R.id.anchor_btn_flash) {
            // Asks for the opposite of flashOn. When the call fails, or there is no view model, a
            // toast appears and both the state and the icon stay as they were.
            if (viewModel == null || !viewModel!!.enableTorch(!flashOn)) {
                CustomToast.showMessage(getString(R.string.live_flash_open_fail))
            } else {
                flashOn = !flashOn
                findViewById<Button>(R.id.anchor_btn_flash).setBackgroundResource(
                    if (flashOn) R.drawable.live_flash_on else R.drawable.live_icon_flash
                )
            }
        } else if (viewId == R.id.beauty_btn) {
            // Toggles the beauty panel. Opening hides the toolbar; closing restores it by the
            // ll_anchor_info rule and undoes msgShow.
            if (findViewById<BeautyPanel>(R.id.beauty_panel).isShown) {
                findViewById<BeautyPanel>(R.id.beauty_panel).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = findViewById<View>(R.id.ll_anchor_info).visibility
                msgDismiss()
            } else {
                findViewById<BeautyPanel>(R.id.beauty_panel).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = View.INVISIBLE
                // Posting lets the panel be laid out after becoming visible, so showBeautyPanelMsg
                // can read a real height.
                findViewById<BeautyPanel>(R.id.beauty_panel).post { showBeautyPanelMsg(this) }
            }
        } else if (viewId == R.id.btn_close) {
            // During a broadcast, closing first asks for confirmation; the preview close button
            // below stops the preview and finishes immediately.
            showExitInfoDialog(getString(R.string.live_anchor_exit), false)
        } else if (viewId == R.id.iv_preview_close) {
            viewModel.stopLocalPreview()
            finish()
        } else if (viewId == R.id.btn_audio_ctrl) {
            // Same toggle pattern as the beauty panel. dispatchTouchEvent also closes this panel
            // when a touch lands above it.
            if (findViewById<AudioEffectPanel>(R.id.audio_panel).isShown) {
                findViewById<AudioEffectPanel>(R.id.audio_panel).visibility = View.GONE
                findViewById<AudioEffectPanel>(R.id.audio_panel).hideAudioPanel()
                findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = findViewById<View>(R.id.ll_anchor_info).visibility
            } else {
                findViewById<AudioEffectPanel>(R.id.audio_panel).visibility = View.VISIBLE
                findViewById<AudioEffectPanel>(R.id.audio_panel).showAudioPanel()
                findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = View.INVISIBLE
            }
        } else if (viewId == R.id.anchor_iv_head_icon) {
            // Opens the anchor's own info card using the gagaId from the fetched anchor info.
            showInfoDialog(liveAnchorsInfoResponse!!.extras.gagaId)
        } else if (viewId == R.id.tv_start) {
            // Checks run in order, and the first failure shows a toast and returns: blank title
            // (only characters up to a space), cover still uploading, no cover URL, no network.
            // Audio permission is requested only after all four pass.
            if (TextUtils.isEmpty(findViewById<DalvotorEditText>(R.id.et_room_name).text.toString().trim { it <= ' ' })) {
                CustomToast.showMessage(getString(R.string.live_room_title_hint))
                return
            }
            if (uploadingCover) {
                CustomToast.showMessage(getString(R.string.live_publish_wait_uploading))
                return
            }
            if (TextUtils.isEmpty(mCoverPicUrl)) {
                CustomToast.showMessage(getString(R.string.live_tips_upload_cover))
                return
            }

            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(getString(R.string.live_net_word_not_available))
                return
            }
            RxPermissionUtil.checkPermissionRequestAudio(this, object : PermissionListenerCallBack() {
                override fun success() {
                    // Copies the user's id, avatar, nickname and the typed title into the
                    // base-class fields before startPublish.
                    mUserGaGaId = BaseManager.currentGagaInfo!!.gagaId
                    mTitle = findViewById<DalvotorEditText>(R.id.et_room_name).text.toString()
                    mAvatarPicUrl = BaseManager.currentGagaInfo!!.avatarUrl
                    mNickName = BaseManager.currentGagaInfo!!.nickName
                    startPublish()
                }
            })
        } else if (viewId == R.id.fl_cover_img) {
            selectCoverImage()
        } else if (viewId == R.id.ll_location) {
            // Toggles location: an active location is switched off by resetting the flag and the
            // label, otherwise a fix is requested and the label shows the in-progress text.
            if (locationReady) {
                locationReady = false
                findViewById<TextView>(R.id.tv_location).text = getString(R.string.live_location_not_open)
            } else {
                findViewById<TextView>(R.id.tv_location).setText(R.string.live_is_location_ing)
                requestLocation()
            }
        } else {
            super.onClick(v)
        }
    }

    override fun onDestroy() {
        // Teardown stops the record animation and the preview and frees every co-host video view.
        // Removing all handler callbacks also cancels queued request dialogs and the pending 10
        // second dismiss timers.
        super.onDestroy()
        stopRecordAnimation()
        viewModel.stopLocalPreview()
        videoViewMgr!!.recycleVideoView()
        videoViewMgr = null
        if (null != mMainHandler) {
            mMainHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun showErrorAndQuit(errorCode: Int, errorMsg: String?) {
        // The blinking dot is stopped before the base class shows the error and quits.
        stopRecordAnimation()
        super.showErrorAndQuit(errorCode, errorMsg)
    }

    /**
     * Removes the first entry whose userID matches, ignoring case. Stopping the remote view and
     * recycling its video view happen even when no entry matched.
     */
    fun removeAnchor(info: AnchorInfo) {
        if (anchorInfoList != null) {
            val iter: MutableIterator<AnchorInfo> = anchorInfoList!!.iterator()
            while (iter.hasNext()) {
                val anchor = iter.next()
                if (info.userID.equals(anchor.userID, ignoreCase = true)) {
                    iter.remove()
                    break
                }
            }
        }
        viewModel.stopRemoteView(info)
        videoViewMgr!!.recycleVideoView(info.userID)
    }

    /**
     * Decides whether a co-host request reaches the anchor. Requests are refused automatically
     * while another dialog is pending or when three co-hosts are connected; otherwise the dialog
     * opens and a timer limits how long it stays.
     */
    private fun showJoinRequestDialog(activity: LiveCameraAnchorActivity, pusherInfo: AnchorInfo, builder1: AlertDialog.Builder) {

        // 如果当前有处理其它人的连麦请求，或者等待其它人的连麦响应，其它的连麦请求自动拒绝
        if (activity.joinRequestPending) {
            activity.viewModel.responseJoinAnchor(pusherInfo.userID, false, "请稍后，主播正在处理其它人的连麦请求")
            return
        }

        // 如果当前的连麦人数超过限制，其它的连麦请求自动拒绝
        if (activity.anchorInfoList!!.size >= 3) {
            activity.viewModel.responseJoinAnchor(pusherInfo.userID, false, "主播端连麦人数超过最大限制")
            return
        }
        // The dialog cannot be cancelled by back or by an outside touch, so it closes only through
        // a button or the timer below.
        val dialog: AlertDialog = builder1.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        activity.joinRequestPending = true
        // After 10 seconds the dialog is dismissed and joinRequestPending cleared. The timer sends
        // no response to the requester.
        activity.mMainHandler.postDelayed(Runnable {
            dialog.dismiss()
            activity.joinRequestPending = false
        }, 10 * 1000L)
    }

    private fun loadHeadIcon(view: ImageView?, url: String) {
        ImageLoader.getInstance().loadImage(view, url)
    }

    private fun requestLocation() {
        // Asks for location permission first. A successful fix stores the coordinates and sets the
        // label to country and city joined with no separator. A failed fix shows location_fail and
        // leaves locationReady unchanged.
        RxPermissionUtil.checkPermissionRequestLocation(this, false, object : PermissionListenerCallBack() {
            override fun success() {
                AndroidLocationHelper.startLocation(this@LiveCameraAnchorActivity, object : LocationCallBack {
                    override fun locationSuccess(address: String, latitud: Double, longitud: Double, country: String, province: String, city: String) {
                        latitude = latitud
                        longitude = longitud
                        mLocation = country + city
                        findViewById<TextView>(R.id.tv_location).text = mLocation
                        locationReady = true
                    }

                    override fun locationFail() {
                        findViewById<TextView>(R.id.tv_location).text = getString(R.string.location_fail)
                    }
                })
            }

            override fun fail() {
                // Denied permission returns the label to "not open".
                findViewById<TextView>(R.id.tv_location).text = getString(R.string.live_location_not_open)
            }
        })
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startRecordAnimation() {
        // Fades the record dot from opaque to transparent and back once per second, repeating
        // until stopRecordAnimation cancels it.
        recordAnimator = ObjectAnimator.ofFloat(recordBallView, "alpha", 1f, 0f, 1f)
        recordAnimator!!.duration = 1000
        recordAnimator!!.repeatCount = ObjectAnimator.INFINITE
        recordAnimator!!.start()
    }

    private fun stopRecordAnimation() {
        // Does nothing if the animation was never started.
        if (null != recordAnimator) {
            recordAnimator!!.cancel()
        }
    }

    private fun selectCoverImage() {
        RxPermissionUtil.checkPermissionRequestCamera(this, object : PermissionListenerCallBack() {
            override fun success() {
                // Opens the gallery without a camera entry, with single selection and cropping.
                // The result comes back through the RefreshPictureSelectModel event handled in
                // observePictureSelect, and the tag marks it as the live cover. Denied camera
                // permission only shows a toast.
                PictureBuilder.Builder()
                    .camera(false)
                    .selectionMode(0)
                    .enableCrop(true)
                    .maxSelectNum(1)
                    .isShowCamera(false)
                    .engine(GlideEngine.createGlideEngine())
                    //是否进入裁剪界面
                    .gotoCroup(true)
                    //区分模块的标签
                    .setTag("live_anchor_cover_img")
                    //高斯模糊界面
                    .enableBlur(false)
                    .showPictureCheck(false)
                    .iniConfig()
                    .builder()
                    .goSelect(this@LiveCameraAnchorActivity)
            }

            override fun fail() {
                CustomToast.showMessage(getString(R.string.live_tip_no_permission))
            }
        })
    }

    private fun loadGuardianSeat() {
        // Called from onCreateRoomSuccess, so it reads the anchorId of the created room.
        LiveApi.getInstance().getGuardianSeat(liveRoomInfoResponse!!.anchorId, -1, object : ApiCallback<GuardianSeatModel>() {
            override fun onSuccess(status: Int, response: GuardianSeatModel) {
                if (status == 0) {
                    // A star and a positive count show the star's avatar (requested at 80 by 80),
                    // the guardian frame and the count. Any other successful response shows the
                    // empty-seat frame. A non-zero status changes nothing.
                    if (response.data != null && response.data!!.star != null && response.data!!.count!! > 0) {
                        findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_top_guard_star_bg).setBackgroundResource(R.drawable.ic_guard_avatar_frame)
                        findViewById<TextView>(R.id.tv_top_guard_number).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_top_guard_number).text = response.data!!.count.toString()
                        ImageLoader.getInstance().loadImage(findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar), Util.getPicUrl(response.data!!.star!!.avatarUrl, 80, 80))
                    } else {
                        findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar).visibility = View.GONE
                        findViewById<ImageView>(R.id.iv_top_guard_star_bg).setBackgroundResource(R.drawable.ic_guard_vip_empty_small)
                        findViewById<TextView>(R.id.tv_top_guard_number).visibility = View.GONE
                    }
                }
            }

            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
            }
        })
    }

    fun startCountDown() {
        // Plays once per instance. With repeatCount 2 the scale runs three times, one second each:
        // the repeats at 1 s and 2 s lower countDownCount from 3 to 2 and then to 1, and the end
        // at 3 s removes the view. If setMCountDownCount had set 1 first, the first repeat reaches
        // 0 and blanks the text.
        if (countDownStarted) return
        countDownStarted = true
        val layout = findViewById<RelativeLayout>(R.id.rl_root)
        countDownText =
            LayoutInflater.from(this).inflate(R.layout.live_view_count_down, layout, false) as TextView
        layout.addView(countDownText)
        countDownText!!.text = countDownCount.toString()
        // Shrinks from three times size to normal size around the view's centre.
        val scaleAnimation = ScaleAnimation(3f, 1f, 3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 1000
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
        scaleAnimation.repeatCount = 2
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The view is removed and the field nulled, so repeat callbacks that arrive
                // afterwards change nothing.
                if (countDownText != null) {
                    val parent = countDownText!!.parent as ViewGroup
                    parent.removeView(countDownText)
                    countDownText = null
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                if (countDownText != null) {
                    countDownCount--
                    if (countDownCount > 0) {
                        countDownText!!.text = countDownCount.toString()
                    } else {
                        countDownText!!.text = null
                    }
                }
            }
        })
        countDownText!!.startAnimation(scaleAnimation)
    }

    fun getMaxShowSize(): Int {
        return maxShowSize
    }

    /**
     * Setting this changes when handleMemberJoinMsg scrolls the avatar row back to position 0.
     */
    fun setMaxShowSize(maxShowSize: Int) {
        this.maxShowSize = maxShowSize
    }

    fun getLinearLayoutManager(): ScrollLinearLayoutManager? {
        return layoutManager
    }

    /**
     * Replacing the manager here does not attach it to avatarRecyclerView; it only changes the
     * object handleMemberJoinMsg scrolls.
     */
    fun setLinearLayoutManager(linearLayoutManager: ScrollLinearLayoutManager?) {
        layoutManager = linearLayoutManager
    }

    private fun observePictureSelect() {
        // Takes the first selected item's crop output, shows it at once as a local preview, and
        // sets uploadingCover before the upload starts, so tv_start waits for the result.
        LiveEventBus.get(RefreshPictureSelectModel::class.java).observe(this, {
            val localMedia = it.selectDatas[0]
            val path = localMedia.cutPath
            ImageLoader.getInstance().loadImage(findViewById<ImageView>(R.id.iv_cover),path)
            uploadingCover = true
            uploadCoverImage(path)
        })
    }

    fun getMCountDownCount(): Int {
        return countDownCount
    }

    /**
     * Changes the starting number only if set before startCountDown runs.
     */
    fun setMCountDownCount(countDownCount: Int) {
        this.countDownCount = countDownCount
    }

    fun getMCountDownText(): TextView? {
        return countDownText
    }

    fun setMCountDownText(countDownText: TextView?) {
        this.countDownText = countDownText
    }

    fun getMFlashOn(): Boolean {
        return flashOn
    }

    fun setMFlashOn(flashOn: Boolean) {
        this.flashOn = flashOn
    }

    /**
     * 展示守护进场消息
     */
    private fun showGuardianEnterMessage(enterUserInfo: LiveBaseUserInfo) {
        // Queues the entering user on the anchor-side guardian layout; it is called only for chat
        // joins with a guardian level.
        val liveEnterMessage =
            LiveEnterMessage(
                enterUserInfo, "2", 0.0
            )
        findViewById<EnterRoomGuardianLayout>(R.id.layout_guardian_enter_anchor)
            .addMessage(liveEnterMessage)
    }

    fun updateInviteShareTips() {
        // Hides the invite tip, just as tapping the share button does.
        dataBinding.flInviteTip.visibility = View.GONE
    }

    /**
     * 美颜面板展示后按其高度调整消息区域
     */
    private fun showBeautyPanelMsg(activity: LiveCameraAnchorActivity){
        // Reads the panel's laid-out height and passes it to msgShow, which the close paths undo
        // with msgDismiss.
        val height = activity.findViewById<BeautyPanel>(R.id.beauty_panel).height
        activity.msgShow(height.toFloat())
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While the audio panel is not GONE, a touch whose rawY is above the panel's top closes
        // the panel and restores the toolbar. The touch is still passed on to super either way.
        if (findViewById<AudioEffectPanel>(R.id.audio_panel).visibility != View.GONE &&
            ev.rawY < findViewById<AudioEffectPanel>(R.id.audio_panel).top) {
            findViewById<AudioEffectPanel>(R.id.audio_panel).visibility = View.GONE
            findViewById<AudioEffectPanel>(R.id.audio_panel).hideAudioPanel()
            findViewById<LinearLayout>(R.id.ll_bottom_toolbar).visibility = findViewById<View>(R.id.ll_anchor_info).visibility
        }
        return super.dispatchTouchEvent(ev)
    }
}
