/*
 * Shows a live stream in a floating mini-player over the app, and tears that player down again.
 * checkPermission stores the anchor, group and audience state in this singleton. It then either
 * opens the float at once or asks through a dialog, and it remembers a per-anchor "ignore" for the
 * rest of the day. showAppFloat hooks the shared IM listener, builds the EasyFloat window tagged
 * "liveFloat" and starts playback. The close button, a group message with cmd "12", player error
 * -6, a stopped status and logout all end in close(), which stops playback, dismisses the window
 * and clears mGroupID.
 */
package com.dalvotor.live.float_

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LogOut
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.permission.PermissionUtils
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.event.LiveVolumeEvent
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.DateUtils
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.roomutil.im.IMMessageMgr
import com.dalvotor.live.service.LiveManager

object LiveFloat {
    /**
     * Doubles as the LocalDataHelper key under which the time of the last ignored prompt for this
     * anchor is stored.
     */
    var mAnchorId: String? = null
    var mLivePlayer: V2TXLivePlayer? = null
    var mVideoView: TXCloudVideoView? = null
    var mIMMessageMgr: IMMessageMgr? = null
    var mCurrentAudiences: LiveBaseUserInfo? = null
    var mGroupID: String? = null
    /**
     * Stays true while the permission dialog is on screen, so a repeated call does not stack a
     * second dialog.
     */
    var showFloat = false
    /**
     * The volume observer is registered with observeForever, so this flag keeps it to one
     * registration per process; the observer reads mLivePlayer at event time and so follows
     * whichever player is current.
     */
    private var volumeObserved = false
    fun checkPermission(
        context: Activity,
        anchorId: String,
        groupId: String,
        url: String,
        currentAudiences: String,
    ) {
        mAnchorId = anchorId
        mGroupID =groupId
        // The !! uses further down require GsonToBean to return a non-null object for this string.
        mCurrentAudiences =
            GsonUtils.GsonToBean(currentAudiences, LiveBaseUserInfo::class.java)
        // With overlay permission already granted, the float opens directly and no dialog or daily
        // check is involved.
        if (PermissionUtils.checkPermission(context)) {
            showAppFloat(context, anchorId, groupId, url, mCurrentAudiences!!)
        } else {
            // callTime is the moment the user last tapped ignore for this anchor; for example,
            // ignored at 09:00 and called again at 18:00 the same day returns here silently.
            val callTime = LocalDataHelper.decodeLong(mAnchorId!!)
            if (callTime != null && DateUtils.isSameDay(callTime)) {
                return
            }
            if (showFloat) {
                return
            }
            showFloat = true
            // The cast requires callers to pass an AppCompatActivity, otherwise it throws
            // ClassCastException.
            CustomDialog.Builder(context as AppCompatActivity)
                .setConfirmButtonText(context.getString(R.string.sign_open_at_once))
                .setCancelButtonText(context.getString(R.string.live_ignore))
                .setMessage(context.getString(R.string.live_float))
                .setOnCancelClickListener { dialog, hah ->
                    showFloat = false
                    // Storing the ignore time under the anchor id is what makes the same-day check
                    // above suppress later prompts for this anchor.
                    LocalDataHelper.encode(mAnchorId!!, System.currentTimeMillis())
                    dialog!!.dismiss()
                }
                .setOnConfirmClickListener { dialog, hah ->
                    showFloat = false
                    dialog!!.dismiss()
                    // Confirm dismisses the dialog first and then opens the float with the same
                    // arguments it received.
                    showAppFloat(context, anchorId, groupId, url,  mCurrentAudiences!!)
                }
                .setTag(LiveShowStatus.RECHARGE.name)
                .build()
                .show()
        }
    }

    /**
     * Clearing mGroupID last makes any later exitIMGroup call find an empty group and do nothing.
     */
    fun close() {
        mLivePlayer?.stopPlay()
        exitIMGroup()
        EasyFloat.dismiss("liveFloat")
        mGroupID =""
    }
    /**
     * If the room being entered is the one shown in the float, the group membership is kept; for
     * example, float on anchor A and entering A skips the exit, while entering B leaves A's group.
     */
    fun close(enterAnchorId: String) {
        mLivePlayer?.stopPlay()
        if(enterAnchorId!=mAnchorId){
            L.d("float",enterAnchorId,"-----",mAnchorId,"浮窗中退群")
            exitIMGroup()
        }
        EasyFloat.dismiss("liveFloat")
        mGroupID =""
    }
    private fun exitIMGroup() {
        // Both a group id and the IM manager are needed; without either, nothing is sent and the
        // server is not told.
        if (!mGroupID.isNullOrEmpty() && mIMMessageMgr != null) {
            // Builds an envelope of the form cmd "CustomCmdMsg" with a CustomMessage carrying the
            // current audience and "3", broadcast to the group before quitting.
            val text = CommonJson<CustomMessage>()
            text.cmd = "CustomCmdMsg"
            text.data = CustomMessage( mCurrentAudiences, "3")
            val sendText =
                Gson().toJson(
                    text,
                    object : TypeToken<CommonJson<CustomMessage?>?>() {}.type
                )
            mIMMessageMgr?.sendGroupCustomMessage(mGroupID!!, sendText, null)

            // Only after the IM quit succeeds is the server told through exitAudience; failures at
            // either step are just logged.
            mIMMessageMgr?.quitGroup(mGroupID, object : IMMessageMgr.Callback {
                override fun onSuccess(vararg args: Any?) {
                    LogUtils.d("float", "退群 ID[" + mGroupID + "] 成功 ")
                    LiveApi.getInstance().exitAudience(mAnchorId, object : ApiCallback<NewBasePojo<String>>() {
                        override fun onSuccess(errCode: Int, response: NewBasePojo<String>) {
                            if (errCode == 0) {
                                LogUtils.d("float", "[LiveRoom] 观众退出直播间 ID[" + mAnchorId + "] 成功 ")
                            } else {
                                val errorMsg = "[LiveRoom]  观众退出直播间错误[" + response.msg + ":" + errCode + "]"
                                L.e("float", errorMsg)
                            }
                        }

                    })
                }

                override fun onError(code: Int, errInfo: String) {
                    L.e("float", "[IM] 退群失败[" + errInfo + ":" + code + "]")
                }
            })
        }
    }

    private fun showAppFloat(context: Context,
                             anchorId: String,
                             groupId: String,
                             url: String,
                             currentAudiences: LiveBaseUserInfo) {

        // Installs a listener on the shared manager from LiveManager; every callback here is empty
        // except group custom messages.
        mIMMessageMgr = LiveManager.mIMMessageMgr
        mIMMessageMgr?.setIMMessageListener(object : IMMessageMgr.IMMessageListener {
            override fun onForceOffline() {
            }
            override fun onDebugLog(log: String?) {
            }
            override fun onConnected() {
            }
            override fun onDisconnected() {
            }
            override fun onGroupTextMessage(
                groupID: String?,
                customMessage: LiveTextMessage?,
                cmd: String?
            ) {
            }


            override fun onGroupSystemCustomMessage(
                groupID: String?,
                sender: String?,
                cmd: String?
            ) {
            }

            override fun onGroupCustomMessage(groupID: String, customCmdMessage: String) {
                // groupId is the captured parameter of showAppFloat and is compared with the
                // incoming group; each message is parsed with Gson just to read its cmd.
                if (!groupId.isNullOrEmpty() && groupId == groupID
                    && "12" == Gson().fromJson(customCmdMessage, CustomMessage::class.java).cmd
                ) {
                    close()
                }
            }

            override fun onC2CCustomMessage(
                sendID: String?,
                cmd: String?,
                customMessage: String?
            ) {
            }

            override fun onGroupMemberExit(
                groupID: String?,
                memberList: List<V2TIMUserInfo?>
            ) {
            }

            override fun onGroupMemberEnter(
                groupID: String?,
                memberList: List<V2TIMUserInfo?>?
            ) {
            }

            override fun onGroupDestroyed(groupID: String?) {
            }

            override fun onPusherChanged() {
            }
        })

        // FOREGROUND shows the window only while the app is in the foreground, and the tag
        // "liveFloat" is what both close methods dismiss.
        EasyFloat.with(context.applicationContext)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.DEFAULT)
            .setAnimator(null)
            .setTag("liveFloat")
            // 全面屏沉浸式屏幕
            .setImmersionStatusBar(true)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, -85)
            .setLayout(R.layout.live_float) { floatCard ->
                var rootView: FrameLayout = floatCard.findViewById(R.id.fl_root)
                rootView.setOnClickListener {
                    // Tapping the card opens the live detail for this anchor, passing the fixed
                    // value 8.
                    liveService()?.toLiveShowDetail(anchorId, 8)
                }
                var close = floatCard.findViewById<ImageView>(R.id.iv_close)
                close.setOnClickListener {
                    close()
                }

                mVideoView = floatCard.findViewById(R.id.video_view)
                // A new player is created each time the layout is built, and it replaces the
                // previous mLivePlayer reference.
                mLivePlayer = V2TXLivePlayerImpl(context)
                mLivePlayer?.setRenderView(mVideoView)
                mLivePlayer?.startPlay(url)
                mLivePlayer?.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
                mLivePlayer?.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
                mLivePlayer?.setObserver(object : V2TXLivePlayerObserver() {
                    override fun onError(player: V2TXLivePlayer,
                                         code: Int,
                                         msg: String,
                                         extraInfo: Bundle
                    ) {
                        super.onError(player, code, msg, extraInfo)
                        // Error code -6 tears the whole float down, including the IM group exit.
                        if (code == -6) {
                            close()
                        }
                    }

                    override fun onVideoPlayStatusUpdate(player: V2TXLivePlayer, status: V2TXLiveDef.V2TXLivePlayStatus, reason: V2TXLiveDef.V2TXLiveStatusChangeReason, extraInfo: Bundle) {
                        super.onVideoPlayStatusUpdate(player, status, reason, extraInfo)
                        when (status) {
                            // Any transition to stopped closes the float; close() then calls
                            // stopPlay again on the already stopped player.
                            V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped -> {
                                close()
                            }
                            else -> {
                            }
                        }
                    }
                })

                // The guard keeps repeated showAppFloat calls from piling up forever-observers on
                // the volume event.
                if (!volumeObserved) {
                    volumeObserved = true
                    LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java).observeForever {
                        mLivePlayer?.setPlayoutVolume(it.volume)
                    }
                }
            }
            .show()
        // The logout observer is tied to the activity's lifecycle and is only registered when the
        // context is an AppCompatActivity.
        if (context is AppCompatActivity) {
            LiveEventBus.get("EVENT_LOGOUT", LogOut::class.java)
                .observe(context) {
                    close()
                }
        }
    }

    /**
     * The envelope is serialized with an explicit TypeToken so that Gson knows the generic type of
     * data.
     */
    class CommonJson<T> {
        var cmd: String? = null
        var data: T? = null
    }
}
