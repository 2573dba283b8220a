/*
 * Runs one-to-one audio and video calling: it places outgoing calls, presents incoming invitations
 * and registers the device with one vendor push service. Incoming invitations reach
 * callingDelegate, which initListenter attaches to the TRTCCalling instance. onInvited stores the
 * caller, ext and call type in CallingManager and then calls answer, which reads them back and
 * posts a notification, shows VideoCallDialog or opens CallingVideoCallActivity. Outgoing calls go
 * from inviteCallBig or inviteCallDetail, which fetch the callee's anchor info and show a price
 * dialog, to startCallSomeone, which checks audio permission, asks CallingApi.initiateService,
 * records analytics and then opens the call screen or reacts to the returned status.
 * CallingManager.calling is the shared state: onInvited sets it, the delegate's end callbacks
 * clear it, and isCalling, toCall, the dialogs and answer's delayed open all read it.
 */
package com.dalvotor.calling.service

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.msp.push.HeytapPushManager
import com.meizu.cloud.pushsdk.PushManager
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import com.dalvotor.calling.R
import com.dalvotor.calling.model.TRTCCalling
import com.dalvotor.calling.model.TRTCCallingDelegate
import com.dalvotor.calling.push.BrandUtil
import com.dalvotor.calling.push.TencentPushHelp
import com.dalvotor.calling.push.google.GooglePushHelper
import com.dalvotor.calling.push.oppo.OppoPushHelper
import com.dalvotor.calling.push.vivo.VivoPushHelper
import com.dalvotor.calling.ui.dialog.VideoCallDialog
import com.dalvotor.calling.ui.float_.CallingManager
import com.dalvotor.calling.ui.videocall.CallingVideoCallActivity
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.push.huawei.HuaweiPushHelper
import com.dalvotor.gaga.base.service.calling.CallingService
import com.dalvotor.gaga.base.service.live.LiveCallBack
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.calling.CallingApi
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.tencent.IMManager
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.calling.CallingExt
import com.dalvotor.gaga.data.model.calling.InitiateServiceResponse
import com.dalvotor.gaga.data.model.calling.QureyServiceResponse
import com.dalvotor.gaga.data.model.calling.UserInfo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.lib.base.utils.NotificationUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/**
 * The ARouter path string is how other modules look this service up, so it must match the path
 * used at lookup.
 */
@Route(path = "/calling/CallingServiceImpl")
class CallingServiceImpl: CallingService {
    /**
     * Assigned only in initListenter; reading it before that call would throw
     * UninitializedPropertyAccessException, so initListenter must run before anything uses it.
     */
    lateinit var mTRTCCalling : TRTCCalling

    /**
     * Presents the invitation that onInvited saved in CallingManager, and is also re-run by toCall
     * to bring a pending call back up. It returns without doing anything when the live switch is
     * off, the user is not logged in, any of the three saved values is null, or no activity is
     * current.
     */
    override fun answer() {
        if (!Util.isShowLiveSwitch()) {
            return
        }
        if (!BaseManager.isLogined()) {
            return
        }
        // onInvited writes these three values together just before calling answer, so a null in
        // any of them means no invitation has been recorded.
        val caller = CallingManager.currentSponsor
        val ext = CallingManager.currentExt
        val callType = CallingManager.currentCallType
        if (caller == null || ext == null || callType == null) {
            return
        }
        // Every branch below casts this activity to AppCompatActivity, so the current activity
        // must be one; a plain Activity would throw ClassCastException at the cast.
        val currentActivity = GaGaActivityManager.currentActivity ?: return
        // While the app is in the background the invitation becomes a notification instead of a
        // screen; tapping it fires the intent built here, which opens CallingVideoCallActivity for
        // the saved caller with autoStatus 0.
        if (GaGaActivityManager.isBackstage) {
            // The intent is built before the notification so that the PendingIntent below can wrap
            // it; startBeingCallIntent does no login check of its own, which is covered by the
            // check at the top of this method.
            val startBeingCallIntent = startBeingCallIntent(
                currentActivity as AppCompatActivity,
                caller,
                callType,
                ext,
                0
            )
            // Posts notification id 100 on channel 001 with IMPORTANCE_HIGH, and the lambda
            // configures the builder it receives. The title is the caller's nickname from ext, and
            // the PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so a later
            // invitation reuses the same PendingIntent and replaces its extras with the newest
            // caller's data.
            NotificationUtils.notify(100, NotificationUtils.ChannelConfig("001","音视频通话邀请通知",NotificationManager.IMPORTANCE_HIGH)) {
                // call type 2 is a video call, anything else is shown as audio
                it.setSmallIcon(R.drawable.ic_small_launcher)
                    .setGroup("一对一密聊邀请通知")
                    .setContentTitle(ext.nickName)
                    .setContentText(currentActivity.getString(if (callType != TRTCCalling.TYPE_VIDEO_CALL) R.string.calling_invite_free_audio_call_tips else R.string.calling_invite_free_video_call_tips))
                    .setContentIntent(
                        PendingIntent.getActivity(
                            currentActivity,
                            0,
                            startBeingCallIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                    .setAutoCancel(true)
            }

        } else {
            // In the foreground, a live anchor page on top of the stack gets VideoCallDialog over
            // it instead of having the call screen opened.
            if (liveService()?.isTopOfStackLiveAnchor() == true) {
                // The dialog receives the same saved caller, call type and ext that the other
                // branches use.
                VideoCallDialog.showVideoCallDialog(
                    currentActivity as AppCompatActivity,
                    caller,
                    callType,
                    ext
                )
            } else {
                // Every other foreground screen opens the call screen directly, after the short
                // delay below.
                L.e("一对一", "onInvited")
                // The calling flag is checked again when the 50 ms delay ends, on the main looper.
                // If onCallingCancel, onNoResp, onLineBusy, onCallingTimeout or onCallEnd cleared
                // the flag during that gap, the screen is not opened.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (CallingManager.calling) {
                        startBeingCall(
                            currentActivity as AppCompatActivity,
                            caller,
                            callType,
                            ext,
                            0
                        )
                    }
                }, 50)
            }
        }
    }

    /**
     * Must run before any invitation can be received, since callingDelegate only gets events once
     * it is attached here.
     */
    override fun initListenter(context:Context) {
        //初始化配置
        mTRTCCalling = TRTCCalling.sharedInstance(context)
        // Clearing the delegates first means that repeated calls on the instance end with this
        // object's callingDelegate attached only once, so onInvited is not delivered twice for one
        // invitation.
        mTRTCCalling.removeAllDelegate()
        mTRTCCalling.addDelegate(callingDelegate)
        mTRTCCalling.init()
    }


    /**
     * The context parameter is not used; BaseManager.context is passed instead. Only vivo devices
     * initialize a client here, and registerToTencentPush calls this before choosing a vendor.
     */
    override fun intThirdpushHonor(context: Application) {
        if (BrandUtil.isBrandVivo()) {
            // 初始化push
            PushClient.getInstance(BaseManager.context).initialize()
        }
    }

    /**
     * Entry point for calling a user known only by userId. The nickname, avatar and short id come
     * from the anchor lookup, and each click is recorded under pageName. The caller must be logged
     * in, online and logged in to IM before the lookup runs.
     */
    override fun inviteCallBig(context: AppCompatActivity,userId:String,pageName:String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(context, true)
            return
        }
        // With no network, only the net_error toast is shown and nothing is requested.
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(context.getString(R.string.net_error))
            return
        }
        // When IM is not logged in, the method logs in and, on success, calls itself again with
        // the same arguments so the checks run once more. An IM login error ends the flow with no
        // message.
        if (!IMManager.getInstance().isLogin()) {
            IMManager.getInstance().login(object : IMManager.IMCallBack {
                override fun onSuccess() {
                    inviteCallBig(context,userId,pageName)
                }

                override fun onError(code: Int, msg: String) {}
            })
            return
        }
       // When liveService() returns null, the safe call skips the lookup and nothing is shown.
       liveService()?.getAnchorInfo(
            userId,
            object : LiveCallBack<LiveAnchorsInfoResponse?> {
                override fun onSuccess(value: LiveAnchorsInfoResponse?) {
                    // Only an account whose secretChat equals 1 gets the dialog; any other value
                    // ends this flow without a message, unlike inviteCallDetail, which shows a
                    // toast.
                    if (value!!.secretChat == 1) {
                        NiceDialog.init()
                            .setLayoutId(R.layout.calling_dialog_invite_big)
                            .setConvertListener(object : ViewConvertListener() {
                                // Fills the bottom sheet when it is created. Each price row
                                // appears only for a positive price: with voicePrice 0 and
                                // videoPrice 30, the audio row is hidden and the video row reads
                                // 30, while both call buttons stay clickable.
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val tv_dialog_title =
                                        holder.getView<TextView>(R.id.tv_dialog_title)
                                    tv_dialog_title.text = context.getString(R.string.calling_invite)

                                    // A price of zero or below hides the row instead of showing 0.
                                    if (value.voicePrice > 0) {
                                        val ll_audio_price =
                                            holder.getView<LinearLayout>(R.id.ll_audio_price)
                                        ll_audio_price.visibility = View.VISIBLE
                                        val tv_audio_tips =
                                            holder.getView<TextView>(R.id.tv_audio_tips)
                                        tv_audio_tips.text = value.voicePrice.toString()
                                    } else {
                                        val ll_audio_price =
                                            holder.getView<LinearLayout>(R.id.ll_audio_price)
                                        ll_audio_price.visibility = View.GONE
                                    }
                                    if (value.videoPrice > 0) {
                                        val ll_video_price =
                                            holder.getView<LinearLayout>(R.id.ll_video_price)
                                        ll_video_price.visibility = View.VISIBLE
                                        val tv_video_tips =
                                            holder.getView<TextView>(R.id.tv_video_tips)
                                        tv_video_tips.text = value.videoPrice.toString()
                                    } else {
                                        val ll_video_price =
                                            holder.getView<LinearLayout>(R.id.ll_video_price)
                                        ll_video_price.visibility = View.GONE
                                    }
                                    // Video button: records the click, then either reports the
                                    // call already in progress or starts a video call. The dialog
                                    // is dismissed on both paths.
                                    holder.setOnClickListener(R.id.ll_video) {
                                        var pageTitle = "视频通话点击"
                                        val eventMap = ArrayMap<String, Any>()
                                        // Analytics fields are added only for a non-empty
                                        // pageName. The video action codes are 1 for live room, 5
                                        // for find, 3 for home and 7 for chat. Any other name
                                        // keeps the default title and sends businessType and
                                        // pageName without an action key.
                                        if (pageName.isNotEmpty()) {
                                            // 埋点
                                            eventMap["businessType"] = "pay"
                                            eventMap["pageName"] = pageName
                                            if (pageName.equals("page_live_room")) {
                                                pageTitle = "直播间视频通话点击"
                                                eventMap["action"] = 1
                                            } else if (pageName.equals("page_find")) {
                                                pageTitle = "发现页面视频通话点击"
                                                eventMap["action"] = 5
                                            } else if (pageName.equals("page_home")) {
                                                pageTitle = "个人主页视频通话点击"
                                                eventMap["action"] = 3
                                            } else if (pageName.equals("page_chat")) {
                                                pageTitle = "聊天页面视频通话点击"
                                                eventMap["action"] = 7
                                            }
                                        }
                                        // The click event is sent even when pageName is empty,
                                        // then with the default title and an empty map.
                                        NewDataCollectorManager.creatModel(
                                            "gagaHiAppEventStatistics",
                                            "click_videoCall",
                                            pageTitle,
                                            DataCollectorUtils.getTime(),
                                            BaseManager.activeId,
                                            eventMap
                                        )

                                        // A call that is already running blocks a new one. The
                                        // toast names the kind in progress, read from
                                        // CallingManager.isVideo through isVideoCall.
                                        if (callingService()?.isCalling() == true) {
                                            if (isVideoCall()) {
                                                CustomToast.showMessage(R.string.call_video_runing)
                                            } else {
                                                CustomToast.showMessage(R.string.call_audio_runing)
                                            }
                                        } else {
                                            // The short id from the lookup is what initiateService
                                            // sends to the server, while userId becomes the
                                            // callee's id on the call screen; 2 selects video.
                                            startCallSomeone(
                                                context,
                                                userId,
                                                value.gagaShortId,
                                                value.extras.nickName,
                                                value.extras.avatarUrl,
                                                2,
                                                pageName
                                            )
                                        }
                                        dialog.dismiss()
                                    }
                                    // Audio button: same flow as the video button, with chatType
                                    // 1. Its action codes are 2 for live room, 6 for find, 4 for
                                    // home and 8 for chat.
                                    holder.setOnClickListener(R.id.ll_audio) {
                                        var pageTitle = "语音通话点击"
                                        val eventMap = ArrayMap<String, Any>()
                                        if (pageName.isNotEmpty()) {
                                            // 埋点
                                            eventMap["businessType"] = "pay"
                                            eventMap["pageName"] = pageName
                                            if (pageName.equals("page_live_room")) {
                                                pageTitle = "直播间语音通话点击"
                                                eventMap["action"] = 2
                                            } else if (pageName.equals("page_find")) {
                                                pageTitle = "发现页面语音通话点击"
                                                eventMap["action"] = 6
                                            } else if (pageName.equals("page_home")) {
                                                pageTitle = "个人主页语音通话点击"
                                                eventMap["action"] = 4
                                            } else if (pageName.equals("page_chat")) {
                                                pageTitle = "聊天页面语音通话点击"
                                                eventMap["action"] = 8
                                            }
                                        }

                                        NewDataCollectorManager.creatModel(
                                            "gagaHiAppEventStatistics",
                                            "click_voiceCall",
                                            pageTitle,
                                            DataCollectorUtils.getTime(),
                                            BaseManager.activeId,
                                            eventMap
                                        )

                                        // Same in-progress guard as for video, so at most one call
                                        // is started while CallingManager reports one running.
                                        if (callingService()?.isCalling() == true) {
                                            if (isVideoCall()) {
                                                CustomToast.showMessage(R.string.call_video_runing)
                                            } else {
                                                CustomToast.showMessage(R.string.call_audio_runing)
                                            }
                                        } else {
                                            startCallSomeone(
                                                context,
                                                userId,
                                                value.gagaShortId,
                                                value.extras.nickName,
                                                value.extras.avatarUrl,
                                                1,
                                                pageName
                                            )
                                        }
                                        dialog.dismiss()
                                    }
                                }
                            })
                            .setOutCancel(true)
                            .setGravity(Gravity.BOTTOM)
                            .show(context.supportFragmentManager)
                    }

                }

                // A failed anchor lookup ends the flow without any message to the user.
                override fun onError(code: Int, message: String) {

                }

            })
    }

    /**
     * Same gating and price dialog as inviteCallBig, but the callee's short id, nickname and
     * avatar come from the arguments rather than the lookup response. No click analytics are
     * recorded, and an empty pageName is passed on.
     */
    override fun inviteCallDetail(context: AppCompatActivity,userId:String,gagaShortId:String,nickName:String,avatarUrl:String) {
        if (!BaseManager.isLogined()) {
            Util.showToLoginDialog(context, true)
            return
        }
        if (!Util.isNetworkAvailable()) {
            CustomToast.showMessage(context.getString(R.string.net_error))
            return
        }
        // Same IM login retry as inviteCallBig: on success the method calls itself again with the
        // same arguments.
        if (!IMManager.getInstance().isLogin()) {
            IMManager.getInstance().login(object : IMManager.IMCallBack {
                override fun onSuccess() {
                    inviteCallDetail(context,userId,gagaShortId,nickName,avatarUrl)
                }

                override fun onError(code: Int, msg: String) {}
            })
            return
        }
        // The lookup uses the callee's userId, so the secretChat check and the prices shown
        // reflect that account.
        liveService()?.getAnchorInfo(
            userId,
            object : LiveCallBack<LiveAnchorsInfoResponse?> {
                override fun onSuccess(value: LiveAnchorsInfoResponse?) {
                    // secretChat must equal 1 for the dialog; any other value falls to the
                    // calling_please_open toast at the end of this callback.
                    if (value!!.secretChat == 1) {
                        NiceDialog.init()
                            .setLayoutId(R.layout.calling_dialog_invite_big)
                            .setConvertListener(object : ViewConvertListener() {
                                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                                    val tv_dialog_title =
                                        holder.getView<TextView>(R.id.tv_dialog_title)
                                    tv_dialog_title.text = context.getString(R.string.calling_invite)

                                    if (value.voicePrice > 0) {
                                        val ll_audio_price =
                                            holder.getView<LinearLayout>(R.id.ll_audio_price)
                                        ll_audio_price.visibility = View.VISIBLE
                                        val tv_audio_tips =
                                            holder.getView<TextView>(R.id.tv_audio_tips)
                                        tv_audio_tips.text = value.voicePrice.toString()
                                    } else {
                                        val ll_audio_price =
                                            holder.getView<LinearLayout>(R.id.ll_audio_price)
                                        ll_audio_price.visibility = View.GONE
                                    }
                                    if (value.videoPrice > 0) {
                                        val ll_video_price =
                                            holder.getView<LinearLayout>(R.id.ll_video_price)
                                        ll_video_price.visibility = View.VISIBLE
                                        val tv_video_tips =
                                            holder.getView<TextView>(R.id.tv_video_tips)
                                        tv_video_tips.text = value.videoPrice.toString()
                                    } else {
                                        val ll_video_price =
                                            holder.getView<LinearLayout>(R.id.ll_video_price)
                                        ll_video_price.visibility = View.GONE
                                    }
                                    // Unlike inviteCallBig, this handler records no click event
                                    // before the in-progress check.
                                    holder.setOnClickListener(R.id.ll_video) {
                                        if (callingService()?.isCalling() == true) {
                                            if (isVideoCall()) {
                                                CustomToast.showMessage(R.string.call_video_runing)
                                            } else {
                                                CustomToast.showMessage(R.string.call_audio_runing)
                                            }
                                        } else {
                                            // The empty pageName means that startCallSomeone omits
                                            // pageName from its success and failure events, skips
                                            // the onFailure event entirely, and records no
                                            // insufficient-balance events.
                                            startCallSomeone(
                                                context,
                                                userId,
                                                gagaShortId,
                                                nickName,
                                                avatarUrl,
                                                2,
                                                ""
                                            )
                                        }

                                        dialog.dismiss()
                                    }
                                    // Audio counterpart of the handler above, with chatType 1 and
                                    // the same empty pageName.
                                    holder.setOnClickListener(R.id.ll_audio) {
                                        if (callingService()?.isCalling() == true) {
                                            if (isVideoCall()) {
                                                CustomToast.showMessage(R.string.call_video_runing)
                                            } else {
                                                CustomToast.showMessage(R.string.call_audio_runing)
                                            }
                                        } else {
                                            startCallSomeone(
                                                context,
                                                userId,
                                                gagaShortId,
                                                nickName,
                                                avatarUrl,
                                                1,
                                                ""
                                            )
                                        }

                                        dialog.dismiss()
                                    }
                                }
                            })
                            .setOutCancel(true)
                            .setGravity(Gravity.BOTTOM)
                            .show(context.supportFragmentManager)
                    }  else {
                        // Shown when the looked-up account has secretChat other than 1.
                        CustomToast.showMessage(R.string.calling_please_open)
                    }
                }

                override fun onError(code: Int, message: String) {

                }

            })
    }

    /**
     * True from the moment onInvited stores an invitation until one of callingDelegate's end
     * callbacks clears the flag.
     */
    override fun isCalling(): Boolean {
        return CallingManager.calling
    }

    /**
     * Reads CallingManager's flag for whether the call page is open; toCall uses it to choose
     * between reopening that page and re-running answer.
     */
    override fun isOpenCallingPage(): Boolean {
        return CallingManager.isOpenCallingPage
    }

    /**
     * A null current activity gives false; otherwise the result is true only when the foreground
     * activity is a CallingVideoCallActivity.
     */
    override fun isTopOfStackFromCall(): Boolean {
        val currentActivity = GaGaActivityManager.currentActivity ?: return false
        return if (currentActivity is CallingVideoCallActivity) {
            true
        } else false
    }

    /**
     * Reports the kind of the current call from CallingManager.isVideo; the dialogs use it to pick
     * the video or audio in-progress toast.
     */
    override fun isVideoCall(): Boolean {
        return CallingManager.isVideo
    }

    /**
     * toCall does nothing while this returns true.
     */
    override fun isVideoCallFloatShow(): Boolean {
        return CallingManager.isShowFloatWindow
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP means that when CallingVideoCallActivity is already on top of the
     * task, it receives the intent in onNewIntent instead of a second instance being created.
     */
    override fun openVideoCallShow(context: AppCompatActivity) {
        val intent = Intent(context, CallingVideoCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
    }

    /**
     * Runs the vivo client init first, then registers with at most one vendor, picked by the first
     * true test in this order: Xiaomi, Huawei, vivo, Meizu, Oppo (via
     * HeytapPushManager.isSupportPush), Google. On a Xiaomi device where
     * TencentPushHelp.shouldInit is false, the chain stops at the Xiaomi branch and nothing is
     * registered. The context parameter is not used.
     */
    override fun registerToTencentPush(context: Application) {
        intThirdpushHonor(BaseManager.context)
        // Each later branch is tried only when every earlier test failed, so the order sets which
        // vendor wins on a device that several tests would accept.
        if (BrandUtil.isBrandXiaoMi()) {
            if (TencentPushHelp.shouldInit()) {
                MiPushClient.registerPush(BaseManager.context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
        } else if (BrandUtil.isBrandHuawei()) {
            HuaweiPushHelper.getToken(BaseManager.context);
        } else if (BrandUtil.isBrandVivo()) {
            // On vivo devices this runs after the initialize call in intThirdpushHonor, which the
            // method invoked first.
            VivoPushHelper.getRegId();
        } else if (MzSystemUtils.isBrandMeizu(BaseManager.context)) {
            PushManager.register(
                BaseManager.context,
                "YOUR_MEIZU_APP_ID",
                "YOUR_MEIZU_APP_KEY"
            );
        } else if (HeytapPushManager.isSupportPush()) {
            OppoPushHelper.register();
        } else if (BrandUtil.isGoogleServiceSupport()) {
            GooglePushHelper.register();
        }
    }

    /**
     * Opens the call screen for an incoming call: the current account becomes the local user, and
     * the caller is built from userId plus the avatar and nickname carried in callingExt. Nothing
     * happens when no one is logged in.
     */
    override fun startBeingCall(
        context: AppCompatActivity,
        userId: String,
        chatType: Int,
        callingExt: CallingExt,
        autoStatus: Int
    ) {

        if (BaseManager.isLogined()) {
            // Local user details come from the logged-in account held by BaseManager.
            val userInfo = UserInfo()
            userInfo.userId = BaseManager.getCurrentGagaInfo()!!.gagaId
            userInfo.avatarUrl = BaseManager.getCurrentGagaInfo()!!.avatarUrl
            userInfo.nickName = BaseManager.getCurrentGagaInfo()!!.username

            // Only the caller's id arrives as a parameter; the avatar and nickname shown come from
            // the invitation's ext.
            val userCaller = UserInfo()
            userCaller.userId = userId
            userCaller.avatarUrl = callingExt.avatarUrl
            userCaller.nickName = callingExt.nickName

            CallingVideoCallActivity.startBeingCall(
                context,
                userInfo,
                userCaller,
                null,
                chatType,
                callingExt,
                autoStatus
            )
        }
    }

    /**
     * Only asks the server about the service for callingExt.room_id and shows a toast on a false
     * result, a nonzero status or a failed request; it opens no screen. userId, chatType and
     * autoStatus are not used.
     */
    override fun startBeingCallByNotify(
        context: AppCompatActivity,
        userId: String,
        chatType: Int,
        callingExt: CallingExt,
        autoStatus: Int
    ) {
        CallingApi.getInstance()
            .getService(
                callingExt.room_id,
                object : ApiCallback<BaseResponse<QureyServiceResponse>>() {
                    override fun onSuccess(
                        status: Int,
                        qureyServiceResponseBaseResponse: BaseResponse<QureyServiceResponse>
                    ) {
                        // Status 0 with result true is the one outcome that shows nothing.
                        if (status == 0) {
                            if (!qureyServiceResponseBaseResponse.data.result) {
                                CustomToast.showMessage(
                                    context.getString(
                                        R.string.calling_service_timeout
                                    )
                                )
                            }
                        } else {
                            // Any nonzero status shows the select-service failure toast, whatever
                            // the data holds.
                            CustomToast.showMessage(context.getString(R.string.calling_select_service_failed))
                        }
                    }

                    // The base class handling runs first, then the generic server error toast.
                    override fun onFailure(errorCode: Int, msg: String?) {
                        super.onFailure(errorCode, msg)
                        CustomToast.showMessage(context.getString(R.string.http_server_error))
                    }
                })
    }

    /**
     * Builds the same users as startBeingCall but returns the launch intent instead of starting
     * it, and skips the login check; answer wraps the result in the notification's PendingIntent.
     */
    override fun startBeingCallIntent(
        context: AppCompatActivity,
        userId: String,
        chatType: Int,
        callingExt: CallingExt,
        autoStatus: Int
    ): Intent {
        // The account fields are read again on each call, so the intent carries whichever account
        // is logged in when it is built.
        val userInfo = UserInfo()
        userInfo.userId = BaseManager.getCurrentGagaInfo()!!.gagaId
        userInfo.avatarUrl = BaseManager.getCurrentGagaInfo()!!.avatarUrl
        userInfo.nickName = BaseManager.getCurrentGagaInfo()!!.username

        val userCaller = UserInfo()
        userCaller.userId = userId
        userCaller.avatarUrl = callingExt.avatarUrl
        userCaller.nickName = callingExt.nickName
        return CallingVideoCallActivity.startBeingCallIntent(
            context,
            userInfo,
            userCaller,
            null,
            chatType,
            callingExt,
            autoStatus
        )

    }

    /**
     * Places an outgoing call: the audio permission must be granted, then the server must accept
     * the request. A denied permission ends the flow after the base fail handling, and only a
     * status of 0 opens the call screen.
     */
    override fun startCallSomeone(
        context: AppCompatActivity,
        userId: String,
        gagaShortId: String,
        userName: String,
        userAvatar: String,
        chatType: Int,
        pageName: String
    ) {

        RxPermissionUtil.checkPermissionRequestAudio(
            context,
            object : PermissionListenerCallBack() {
                override fun fail() {
                    super.fail()
                }

                override fun success() {
                    // The server request is keyed by the callee's short id and the call type, not
                    // by userId.
                    CallingApi.getInstance().initiateService(
                        gagaShortId, chatType,
                        object : ApiCallback<BaseResponse<InitiateServiceResponse>>() {
                            override fun onSuccess(
                                status: Int,
                                baseResponseBaseResponse: BaseResponse<InitiateServiceResponse>
                            ) {
                                // When chatType matches neither TRTCCalling constant, key and
                                // pageTitle stay empty and the event is still inserted with them.
                                var key = ""
                                var pageTitle = ""
                                // chatType 1: audio call, 2: video call
                                if (status == 0) {
                                    // The success and failure events build the same map; only the
                                    // key and title differ. pageName is added only when non-empty,
                                    // and, unlike onFailure, the event is recorded even without
                                    // it.
                                    val eventMap = ArrayMap<String, Any>()
                                    eventMap["action"] = 0
                                    eventMap["code"] = 200
                                    eventMap["status"] = status
                                    if (pageName.isNotEmpty()) {
                                        eventMap["pageName"] = pageName
                                    }
                                    if (chatType == TRTCCalling.TYPE_AUDIO_CALL) {
                                        key = "click_voiceCallSuccess"
                                        pageTitle = "拨打语音成功"
                                    } else if (chatType == TRTCCalling.TYPE_VIDEO_CALL) {
                                        key = "click_videoCallSuccess"
                                        pageTitle = "拨打视频成功"
                                    }
                                    DataCollector.insertCommonEvent(
                                        key,
                                        pageTitle,
                                        eventMap
                                    )
                                } else {
                                    // Same map as the success branch for any nonzero status,
                                    // including the 7000-range codes handled below.
                                    val eventMap = ArrayMap<String, Any>()
                                    eventMap["action"] = 0
                                    eventMap["code"] = 200
                                    eventMap["status"] = status
                                    if (pageName.isNotEmpty()) {
                                        eventMap["pageName"] = pageName
                                    }
                                    if (chatType == TRTCCalling.TYPE_AUDIO_CALL) {
                                        key = "click_voiceCallFailed"
                                        pageTitle = "拨打语音失败"
                                    } else if (chatType == TRTCCalling.TYPE_VIDEO_CALL) {
                                        key = "click_videoCallFailed"
                                        pageTitle = "拨打视频失败"
                                    }
                                    DataCollector.insertCommonEvent(
                                        key,
                                        pageTitle,
                                        eventMap
                                    )
                                }
                                // The analytics event above is recorded first; the status then
                                // decides what the user sees.
                                when (status) {
                                    0 -> {
                                        // Logs the server-issued service id before the call screen
                                        // is opened with it.
                                        L.d(
                                            "----拨打服务id----",
                                            baseResponseBaseResponse.data.id
                                        )

                                        // The caller is the logged-in account; its fields are read
                                        // from BaseManager at response time.
                                        val userInfo = UserInfo()
                                        userInfo.userId = BaseManager.getCurrentGagaInfo()!!.gagaId
                                        userInfo.avatarUrl =
                                            BaseManager.getCurrentGagaInfo()!!.avatarUrl
                                        userInfo.nickName = BaseManager.getCurrentGagaInfo()!!.username

                                        // The call screen takes a list of callees; this call
                                        // always passes exactly one, built from the arguments.
                                        val userInfoList: MutableList<UserInfo> =
                                            ArrayList<UserInfo>()
                                        val calleeInfo = UserInfo()
                                        calleeInfo.userId = userId
                                        calleeInfo.avatarUrl = userAvatar
                                        calleeInfo.nickName = userName
                                        userInfoList.add(calleeInfo)
                                        // Forwards the server's service id and its price, gold,
                                        // free, type and images fields unchanged, together with
                                        // the requested chatType.
                                        CallingVideoCallActivity.startCallSomeone(
                                            context, userInfo, userInfoList,
                                            baseResponseBaseResponse.data.id,
                                            baseResponseBaseResponse.data.price,
                                            baseResponseBaseResponse.data.sendChatUserGold,
                                            baseResponseBaseResponse.data.free,
                                            baseResponseBaseResponse.data.haveGold,
                                            baseResponseBaseResponse.data.sendChatType,
                                            baseResponseBaseResponse.data.receiverType,
                                            baseResponseBaseResponse.data.images, chatType
                                        )

                                    }

                                    // 7000 and 7004 show the same calling_not_open message.
                                    7000 -> {
                                        CustomToast.showMessage(context.getString(R.string.calling_not_open))
                                    }

                                    // Each of these codes maps to its own fixed string resource,
                                    // with no other side effect.
                                    7001 -> {
                                        CustomToast.showMessage(context.getString(R.string.calling_calling))
                                    }

                                    7002 -> {
                                        CustomToast.showMessage(context.getString(R.string.calling_service_initiated))
                                    }

                                    7004 -> {
                                        CustomToast.showMessage(context.getString(R.string.calling_not_open))
                                    }

                                    // Offers recharge through a confirm dialog. For a non-empty
                                    // pageName it first records a shown event whose action depends
                                    // on page and type; for example, page_find with chatType 1
                                    // gives action 8.
                                    7003 -> {
                                        val confirmDialog = ConfirmDialog(context)
                                        confirmDialog.show()
                                        var pageTitle = ""
                                        if (pageName.isNotEmpty()) {
                                            // Shown-dialog action codes: live room 3 for audio and
                                            // 2 for video, find 8 and 7, home 5 and 4, chat 18 and
                                            // 17. An unknown pageName keeps the empty title and
                                            // sends no action.
                                            var eventMap = ArrayMap<String, Any>()
                                            eventMap["businessType"] = "pay"
                                            eventMap["pageName"] = pageName
                                            if (pageName.equals("page_live_room")) {
                                                if (chatType == 1) {
                                                    eventMap["action"] = 3
                                                    pageTitle = "直播间语音通话-余额不足弹出弹窗"
                                                } else if (chatType == 2) {
                                                    eventMap["action"] = 2
                                                    pageTitle = "直播间视频通话-余额不足弹出弹窗"
                                                }
                                            } else if (pageName.equals("page_find")) {
                                                if (chatType == 1) {
                                                    eventMap["action"] = 8
                                                    pageTitle = "发现页面语音通话-余额不足弹出弹窗"
                                                } else if (chatType == 2) {
                                                    eventMap["action"] = 7
                                                    pageTitle = "发现页面视频通话-余额不足弹出弹窗"
                                                }
                                            } else if (pageName.equals("page_home")) {
                                                if (chatType == 1) {
                                                    eventMap["action"] = 5
                                                    pageTitle = "个人主页语音通话-余额不足弹出弹窗"
                                                } else if (chatType == 2) {
                                                    eventMap["action"] = 4
                                                    pageTitle = "个人主页视频通话-余额不足弹出弹窗"
                                                }
                                            } else if (pageName.equals("page_chat")) {
                                                if (chatType == 1) {
                                                    eventMap["action"] = 18
                                                    pageTitle = "聊天页面语音通话-余额不足弹出弹窗"
                                                } else if (chatType == 2) {
                                                    eventMap["action"] = 17
                                                    pageTitle = "聊天页面视频通话-余额不足弹出弹窗"
                                                }
                                            }

                                            // The shown and the clicked events share the key
                                            // click_insufficientBalanceToRecharge and differ only
                                            // in action; page_home video is 4 when shown and 12
                                            // when clicked.
                                            NewDataCollectorManager.creatModel(
                                                "gagaHiAppEventStatistics",
                                                "click_insufficientBalanceToRecharge",
                                                pageTitle,
                                                DataCollectorUtils.getTime(),
                                                BaseManager.activeId,
                                                eventMap
                                            )
                                        }
                                        // The three strings are the message, the confirm label and
                                        // the cancel label.
                                        confirmDialog.setConfirmText(
                                            context.getString(R.string.calling_short_of_gold),
                                            context.getString(R.string.coupon_to_recharge),
                                            context.getString(R.string.cancel)
                                        )
                                        confirmDialog.setOnButtonListener(object :
                                            ConfirmDialog.DialogClickListener {
                                            // Cancel only closes the dialog; no event is recorded
                                            // and no navigation happens.
                                            override fun cancel() {
                                                confirmDialog.dismiss()
                                            }

                                            // Recharge click: records the event when pageName is
                                            // set, closes the dialog, then routes to the recharge
                                            // screen.
                                            override fun ok() {
                                                var pageTitle = ""
                                                if (pageName.isNotEmpty()) {
                                                    // Click action codes: live room 11 for audio and 10
                                                    // for video, find 15 and 16, home 13 and 12, chat 20
                                                    // and 19.
                                                    val eventMap = ArrayMap<String, Any>()
                                                    eventMap["businessType"] = "pay"
                                                    eventMap["pageName"] = pageName
                                                    if (pageName.equals("page_live_room")) {
                                                        if (chatType == 1) {
                                                            eventMap["action"] = 11
                                                            pageTitle = "直播间语音通话-余额不足弹窗充值点击"
                                                        } else if (chatType == 2) {
                                                            eventMap["action"] = 10
                                                            pageTitle = "直播间视频通话-余额不足弹窗充值点击"
                                                        }
                                                    } else if (pageName.equals("page_find")) {
                                                        if (chatType == 1) {
                                                            eventMap["action"] = 15
                                                            pageTitle = "发现页面语音通话-余额不足弹窗充值点击"
                                                        } else if (chatType == 2) {
                                                            eventMap["action"] = 16
                                                            pageTitle = "发现页面视频通话-余额不足弹窗充值点击"
                                                        }
                                                    } else if (pageName.equals("page_home")) {
                                                        if (chatType == 1) {
                                                            eventMap["action"] = 13
                                                            pageTitle = "个人主页语音通话-余额不足弹窗充值点击"
                                                        } else if (chatType == 2) {
                                                            eventMap["action"] = 12
                                                            pageTitle = "个人主页视频通话-余额不足弹窗充值点击"
                                                        }
                                                    } else if (pageName.equals("page_chat")) {
                                                        if (chatType == 1) {
                                                            eventMap["action"] = 20
                                                            pageTitle = "聊天页面语音通话-余额不足弹窗充值点击"
                                                        } else if (chatType == 2) {
                                                            eventMap["action"] = 19
                                                            pageTitle = "聊天页面视频通话-余额不足弹窗充值点击"
                                                        }
                                                    }
                                                    NewDataCollectorManager.creatModel(
                                                        "gagaHiAppEventStatistics",
                                                        "click_insufficientBalanceToRecharge",
                                                        pageTitle,
                                                        DataCollectorUtils.getTime(),
                                                        BaseManager.activeId,
                                                        eventMap
                                                    )
                                                }
                                                // The dialog is dismissed before navigation starts.
                                                confirmDialog.dismiss()
                                                // Navigates by the ARouter path string with the
                                                // calling activity as context.
                                                JumpUtils.create("/mine/RechargeActivity")
                                                    .navigation(context)
                                            }

                                        })
                                    }

                                    // Status 7012 shows calling_black_not_send_dial.
                                    7012 -> {
                                        CustomToast.showMessage(context.getString(R.string.calling_black_not_send_dial))
                                    }
                                    // Status 805 leads to GaGaHelper's update dialog instead of a
                                    // toast.
                                    805 -> {
                                        GaGaHelper.showUpdateDialog(context)
                                    }
                                    else -> {
                                        // Any other status shows the server message with the
                                        // status number appended and no separator, so msg "busy"
                                        // with status 9 reads "busy9".
                                        CustomToast.showMessage(baseResponseBaseResponse.msg + baseResponseBaseResponse.status)
                                    }
                                }
                            }

                            // Network or HTTP failure: the event is recorded only for a non-empty
                            // pageName, with errorCode as code and msg added only when non-empty.
                            // The server error toast is shown in every case.
                            override fun onFailure(errorCode: Int, msg: String?) {
                                super.onFailure(errorCode, msg)
                                var key = ""
                                var pageTitle = ""
                                if (pageName.isNotEmpty()) {
                                    val eventMap = ArrayMap<String, Any>()
                                    eventMap["action"] = 0
                                    eventMap["pageName"] = pageName
                                    eventMap["code"] = errorCode
                                    if (!msg.isNullOrEmpty()) {
                                        eventMap["msg"] = msg
                                    }
                                    if (chatType == TRTCCalling.TYPE_AUDIO_CALL) {
                                        key = "click_voiceCallFailed"
                                        pageTitle = "拨打语音失败"
                                    } else if (chatType == TRTCCalling.TYPE_VIDEO_CALL) {
                                        key = "click_videoCallFailed"
                                        pageTitle = "拨打视频失败"
                                    }
                                    DataCollector.insertCommonEvent(
                                        key,
                                        pageTitle,
                                        eventMap
                                    )
                                }
                                CustomToast.showMessage(context.getString(R.string.http_server_error))

                            }
                        })
                }
            }
        )

    }



    /**
     * Brings a running call back to the front from another screen. Nothing happens on the call
     * screen or the three recharge screens, which are matched by the simple class name, so
     * renaming those classes changes the match.
     */
    override fun toCall(context: AppCompatActivity) {
        val name = context.javaClass.simpleName
        if (name != "CallingVideoCallActivity" && name != "RechargeActivity" && name != "RechargeWayActivity" && name != "RechargeResultActivity") {
            // Acts only when a call is active and its floating window is not showing; with the
            // float shown, the call is left as it is.
            if (callingService()!!.isCalling() && !callingService()!!.isVideoCallFloatShow()) {
                // If the call page is open it is brought forward with the SINGLE_TOP intent;
                // otherwise answer re-presents the invitation stored in CallingManager.
                if (callingService()!!.isOpenCallingPage()) {
                    callingService()!!.openVideoCallShow(context)
                } else {
                    callingService()!!.answer()
                }
            }
        }
    }

    /**
     * Does nothing; delegate setup happens in initListenter and push setup in
     * registerToTencentPush.
     */
    override fun init(context: Context?) {

    }

    /**
     * The delegate that initListenter attaches. onInvited records the invitation and presents it;
     * five end callbacks log and clear the calling flag; all other callbacks do nothing.
     * userIdList and isFromGroup are ignored.
     */
    private val callingDelegate: TRTCCallingDelegate = object : TRTCCallingDelegate {
        override fun onInvited(
            sponsor: String,
            ext: CallingExt,
            userIdList: List<String?>,
            isFromGroup: Boolean,
            callType: Int
        ) {
            // The flag is set before answer runs, because answer's delayed open only proceeds
            // while it is still true.
            CallingManager.calling = true
            // The sponsor, ext and call type are written before answer is called, since answer
            // reads them back from CallingManager and returns early if any is null.
            CallingManager.currentSponsor = sponsor
            CallingManager.currentExt = ext
            CallingManager.currentCallType = callType
            answer()
        }

        override fun onGroupCallInviteeListUpdate(userIdList: List<String?>?) {}
        override fun onUserEnter(userId: String) {}
        override fun onUserLeave(userId: String) {}
        override fun onReject(userId: String) {}
        // Each of these callbacks clears the flag. That makes isCalling false, and if the callback
        // arrives within answer's 50 ms delay, the call screen is not opened.
        override fun onNoResp(userId: String) {
            L.e("一对一", "onNoResp")
            CallingManager.calling = false
        }

        // Busy line: logs and clears the calling flag, the same as onNoResp.
        override fun onLineBusy(userId: String) {
            L.e("一对一", "onLineBusy")
            CallingManager.calling = false
        }

        // Cancellation: logs and clears the calling flag, the same as onNoResp.
        override fun onCallingCancel() {
            L.e("一对一", "onCallingCancel")
            CallingManager.calling = false
        }

        // Timeout: logs and clears the calling flag, the same as onNoResp.
        override fun onCallingTimeout() {
            L.e("一对一", "onCallingTimeout")
            CallingManager.calling = false
        }

        // Normal end of a call: logs and clears the flag, so isCalling reports false and toCall no
        // longer reopens anything.
        override fun onCallEnd() {
            L.e("一对一", "onCallEnd")
            CallingManager.calling = false

        }

        override fun endCall() {}

        override fun onUserVoiceVolume(volumeMap: MutableMap<String?, Int?>) {}
        // Errors from the calling engine are received here but neither logged nor shown.
        override fun onError(code: Int, msg: String) {}
        override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {}
        override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {}
        override fun onRecvCustomCmdMsg(
            userId: String?,
            cmdID: Int,
            seq: Int,
            message: ByteArray?
        ) {
        }

    }
}
