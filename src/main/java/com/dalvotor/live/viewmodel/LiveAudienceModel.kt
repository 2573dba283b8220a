/*
 * Runs the audience side of a live room. It plays the anchor's stream through a live player, joins
 * the room's IM group, reports entry, exit and heartbeats to LiveApi, and passes group messages on
 * to a listener. init must run first, because it fills the lateinit player, context, IM manager
 * and listener handler. getRoomInfoByAnchorId then sets the group ID that enterRoom, the message
 * filters and both custom senders depend on. After a successful enterRoom, a one-second timer
 * drives the main-thread handler, which raises reminders and sends heartbeats until exitRoom stops
 * it. Most results reach listeners through callbackOnMainThread, which finds a method by name and
 * invokes it on the main looper.
 */
package com.dalvotor.live.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.utils.TotalGiftsHelper
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.data.model.pojo.gift.GiftsBean
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomHotResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.message.LiveGiftMessage
import com.dalvotor.live.liveroom.message.LiveOnOffLineMessage
import com.dalvotor.live.liveroom.message.LiveSpeakMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.roomutil.im.IMMessageMgr
import com.dalvotor.live.service.LiveManager
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * Registers itself as the IM message listener in init, so group messages arrive in the on*
 * overrides below, where mCurrGroupId filters them.
 */
open class LiveAudienceModel(application: Application) :
    BaseMvvmViewModel(application), IMMessageMgr.IMMessageListener {
    /**
     * 腾讯云播放器对象
     */
    lateinit var mTXLivePlayer: V2TXLivePlayer

    /**
     * Context 上下文
     */
    lateinit var mContext: Context

    /**
     * Holds the IM group ID of the current room. Only getRoomInfoByAnchorId sets it. While it is
     * null or empty, the incoming message handlers, sendRoomCustomMsg and exitRoom's group exit
     * all return early.
     */
    var mCurrGroupId: String? = null
    /**
     * Set in init. It is used as the room key in the addAudience, heartbeat, exitAudience and
     * getAudienceList calls, so reading it before init throws.
     */
    lateinit var mCurrAnchorId: String
    /**
     * When true, exitIMGroup returns before doing anything, so the user stays in the IM group and
     * no exit is reported to the server.
     */
    var readyShowFloat = false

    /**
     * IM 消息管理器
     */
    lateinit var mIMMessageMgr: IMMessageMgr

    /**
     * Listener相关
     */
    var mListener: IMLVBLiveRoomListener? = null
    /**
     * Created in init on the context's main looper. Every callbackOnMainThread call posts through
     * it, so none of those calls may happen before init.
     */
    lateinit var mListenerHandler: Handler //用于抛出listener
    /**
     * Non-null only while the timer runs. stopTimer shuts it down and clears it, which lets
     * startTimer create a fresh executor.
     */
    var scheduled: ScheduledThreadPoolExecutor? = null
    /**
     * Counts the seconds since the last startTimer. The executor thread increments it and the
     * main-thread handler reads it.
     */
    var time = 0
    var tag = LiveAudienceModel::class.java.simpleName

    var isEnterRoom = false
    /**
     * Kept up to date by the player observer: true on the Playing video status and false on
     * Stopped or on any player error.
     */
    var isPlay = false

    /**
     * 由定时器每秒触发：按观看时长提示分享、关注、送礼，并每 10 秒发送一次观众心跳
     */
    @SuppressLint("HandlerLeak")
    var handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Each empty message from the timer arrives here with the current second count. For
        // example, time 5 gives only the share tip. Time 30 gives the follow reminder and a
        // heartbeat, because 30 % 10 == 0. Time 60 gives the gift reminder and a heartbeat.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (time == 5) {
                callbackOnMainThread(mListener, "updateInviteShareTips")
            }
            if (time == 30) {
                callbackOnMainThread(mListener, "onAudienceRemindFollow")
            }
            if (time % 60 == 0) {
                callbackOnMainThread(mListener, "onAudienceRemindSendGift")
            }
            if (time % 10 == 0) {
                // Sends the heartbeat for the current anchor. A nonzero status reaches the
                // listener's onErrorMsg with code -1 and a localized message.
                LiveApi.getInstance().audienceHeartbeat(mCurrAnchorId,
                    object : ApiCallback<NewBasePojo<String?>?>() {
                        override fun onSuccess(status: Int, response: NewBasePojo<String?>?) {
                            if (status != 0) {
                                L.e("观众心跳异常", mCurrAnchorId, status)
                                callbackOnMainThread(
                                    mListener,
                                    "onErrorMsg",
                                    -1,
                                    mContext.resources
                                        .getString(R.string.live_audience_heart_error)
                                )
                            }
                        }

                        override fun onFailure(errorCode: Int, msg: String?) {
                            super.onFailure(errorCode, msg)
                            // Of the transport failures, only error code 400 reaches the listener.
                            // All other codes are only written to the log.
                            if (errorCode == 400) {
                                callbackOnMainThread(
                                    mListener,
                                    "onErrorMsg",
                                    -1,
                                    mContext.resources
                                        .getString(R.string.live_audience_heart_error)
                                )
                            }
                            L.e(
                                "观众心跳异常", mCurrAnchorId, errorCode,
                                msg
                            )
                        }
                    })
            }
        }
    }

    /**
     * 通过 mListenerHandler 在主线程反射调用 object 上名为 methodName 的方法
     */
    fun callbackOnMainThread(`object`: Any?, methodName: String, vararg args: Any?) {
        // A null target or an empty method name makes the call a no-op, so callers can pass
        // nullable callbacks without checking them.
        if (`object` == null || methodName.length == 0) {
            return
        }
        mListenerHandler.post {
            // Searches declared methods from the runtime class up through its superclasses. It
            // invokes the first method whose name matches, whatever its parameter list. If no
            // class declares that name, nothing happens.
            var c: Class<*>? = `object`::class.java
            while (c != null) {
                for (method in c.declaredMethods) {
                    if (method.name == methodName) {
                        try {
                            method.invoke(`object`, *args)
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: InvocationTargetException) {
                            e.printStackTrace()
                        }
                        // Stops after the first match, so only one overload is called even when
                        // several share the name.
                        return@post
                    }
                }
                c = c.superclass
            }
        }
    }

    /**
     * 通过 mListenerHandler 在主线程执行 runnable
     */
    fun callbackOnMainThread(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        // Runs the runnable later on the main looper, not inline, even if the caller is already on
        // the main thread.
        mListenerHandler.post { runnable.run() }
    }

    private fun exitIMGroup(groupID: String, currentAudiences: LiveBaseUserInfo) {
        // Skips the whole exit sequence (custom message, group quit and server exit) while
        // readyShowFloat is set.
        if (readyShowFloat) {
            return
        }
        // Sends custom command "3" to the room before quitting, while the user is still a group
        // member. No callback is passed, so its result is not reported.
        sendRoomCustomMsg("3", currentAudiences, null)
        mIMMessageMgr!!.quitGroup(groupID, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                val error = "[IM] 退群失败[$errInfo:$code]"
                L.e(tag, error)
            }

            override fun onSuccess(vararg args: Any?) {
                LogUtils.d(tag, "退群 ID[$groupID] 成功 ")
                // The server is told the audience left only after the IM quit succeeds. If the
                // quit fails, it is only logged and exitAudience is never called.
                LiveApi.getInstance().exitAudience(mCurrAnchorId, object : ApiCallback<NewBasePojo<String?>>() {
                    override fun onSuccess(status: Int, response: NewBasePojo<String?>) {
                        if (status != 0) {
                            val error = "[LiveRoom]  观众退出直播间错误[" + response.msg.toString() + ":" + status + "]"
                            L.e(tag, error)
                        } else {
                            LogUtils.d(tag, "[LiveRoom] 观众退出直播间 ID[$mCurrAnchorId] 成功 ")
                        }
                    }
                })
            }

        })
    }

    /**
     * Wraps the IM group join. On failure, it passes the code and a formatted "[IM]" error text to
     * the callback. On success, it calls the no-argument onSuccess.
     */
    private fun jionIMGroup(groupID: String, callback: LiveAnchorViewModel.StandardCallback) {
        mIMMessageMgr.jionGroup(groupID, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                val error = "[IM] 进群失败[$errInfo:$code]"
                L.e(tag, error)
                callback.onError(code, error)
            }

            override fun onSuccess(vararg args: Any?) {
                LogUtils.d(tag, "进群 ID[$groupID] 成功 ")
                callback.onSuccess()
            }
        })
    }


    /**
     * 停止定时器
     */
    private fun stopTimer() {
        if (scheduled != null) {
            // shutdownNow cancels the periodic task, so no more handler messages are queued after
            // this point.
            scheduled!!.shutdownNow()
            scheduled = null
        }
    }

    /**
     * 观众加入直播间
     *
     * @param groupID  群组ID
     * @param callback 回调
     */
    fun enterRoom(
        groupID: String,
        callback: IMLVBLiveRoomListener.CustomCallback<*>?
    ) { //加入IM组
        // Joins the IM group first. The server-side addAudience call is made only once the join
        // has succeeded, so a failed join reaches the caller's onError and never registers the
        // audience.
        jionIMGroup(groupID, object : LiveAnchorViewModel.StandardCallback() {
            override fun onError(errCode: Int, errInfo: String?) {
                callbackOnMainThread(callback, "onError", errCode, errInfo)
            }

            override fun onSuccess() {
                // Posts the addAudience request to the main looper of the context given to init.
                val handler = Handler(mContext.mainLooper)
                handler.post {

                    //加入直播间
                    LiveApi.getInstance().addAudience(mCurrAnchorId, object :
                        ApiCallback<NewBasePojo<LiveAudienceInfoResponse?>>() {

                        override fun onSuccess(
                            status: Int,
                            response: NewBasePojo<LiveAudienceInfoResponse?>
                        ) {
                            // Status 0 starts the timer and reports success with response.data.
                            // Status 400 also reports onSuccess with response.data but does not
                            // start the timer. Any other nonzero status reports onError with the
                            // fixed code -6.
                            if (status != 0) {
                                if (status != 400) {
                                    L.e(
                                        tag,
                                        "[LiveRoom] 观众加入房间错误[$status]"
                                    )
                                    callbackOnMainThread(
                                        callback,
                                        "onError",
                                        -6,
                                        "[LiveRoom] 观众加入房间错误"
                                    )
                                } else {
                                    L.d(
                                        tag,
                                        "[LiveRoom] 观众加入直播间 ID[$mCurrAnchorId] ---msg----",
                                        response
                                    )
                                    callbackOnMainThread(callback, "onSuccess", response.data)
                                }
                            } else {
                                startTimer()
                                callbackOnMainThread(callback, "onSuccess", response.data)
                                L.d(tag, "[LiveRoom] 观众加入直播间 ID[$mCurrAnchorId] 成功 ")
                            }
                        }

                        override fun onFailure(errorCode: Int, msg: String) {
                            super.onFailure(errorCode, msg)
                            L.e(
                                tag,
                                "[LiveRoom] 观众加入房间错误[" + msg + ":" + errorCode + "]"
                            )
                            // Transport failures pass the HTTP error code on, but the message is
                            // replaced with a fixed text instead of msg.
                            callbackOnMainThread(callback, "onError", errorCode, "api接口异常")
                        }
                    })
                }
            }
        })
    }

    /**
     * 观众离开直播间：停止播放，退出 IM 群组并通知服务端观众已退出。
     *
     * @param currentAudiences 当前观众信息
     * @param callback 回调
     */
    fun exitRoom(
        currentAudiences: LiveBaseUserInfo,
        callback: IMLVBLiveRoomListener.ExitRoomCallback
    ) {
        LogUtils.dTag(tag, "API -> exitRoom")

        // Stops the timer and playback before checking the group ID, so both happen even when
        // there is no group to leave.
        stopTimer()
        if (mTXLivePlayer != null) {
            mTXLivePlayer.stopPlay()
        }
        // Without a group ID, the method returns here and callback.onSuccess is never called.
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        //退群
        exitIMGroup(mCurrGroupId!!, currentAudiences)
        // Success is reported right after the exit sequence starts, without waiting for the
        // asynchronous IM quit or server exit to finish.
        callbackOnMainThread(callback, "onSuccess")
    }

    /**
     * 获取主播信息
     *
     * @param anchorID 主播 Id
     * @param callback 回调
     */
    fun getAnchorInfo(
        anchorID: String,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse>
    ) {
        // Calls the callback directly on whatever thread the API callback runs on, not through
        // mListenerHandler. A nonzero status passes the server's msg as the error text.
        LiveApi.getInstance()
            .getAnchorsInfo(anchorID, object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse?>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveAnchorsInfoResponse?>
                ) {
                    if (status == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(status, response.msg)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    callback.onError(errorCode, msg)
                }

            })
    }

    /**
     * 获取观众信息
     *
     * @param audienceID 观众 Id
     * @param callback   成功的回调
     */
    fun getAudienceInfo(
        audienceID: String,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse>
    ) {
        // Like getAnchorInfo, it calls the callback directly: response.data on status 0, otherwise
        // the status and the server msg.
        LiveApi.getInstance().getAudienceInfo(
            audienceID,
            object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse?>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveAudienceInfoResponse?>
                ) {
                    if (status == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(status, response.msg)
                    }
                }
            })
    }


    /**
     * 获取观众列表
     *
     * @param callback 回调。错误码:<br></br>
     *                  -2. 房间号为空
     */
    fun getAudienceList(callback: IMLVBLiveRoomListener.GetAudienceListCallback) {
        LogUtils.dTag(tag, "API -> getAudienceList")

        // Error code -2 is documented for an empty anchor ID. It is reported through the main
        // thread, and no request is sent.
        if (StringUtils.isEmpty(mCurrAnchorId)) {
            callbackOnMainThread(
                callback,
                "onError",
                -2,
                "[LiveRoom] getAudienceList 失败[房间号为空]"
            )
            return
        }

        // Requests the audience list with fixed arguments 0 and 30. On status 0, it passes
        // response.data.content to the callback's onSuccess.
        LiveApi.getInstance().getAudienceList(
            mCurrAnchorId,
            0,
            30,
            object : ApiCallback<NewBasePojo<BaseList<LiveAudienceInfoResponse?>>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<BaseList<LiveAudienceInfoResponse?>>
                ) {
                    L.d(tag, "API -> getAudienceList:成功")
                    if (status == 0) {
                        callbackOnMainThread(callback, "onSuccess", response.data.content)
                    } else {
                        L.e(tag, "API -> getAudienceList:失败$status")
                        val error =
                            "[LiveRoom] getRoomList 失败[" + response.msg + "]"
                        callbackOnMainThread(callback, "onError", status, error)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    L.e(tag, "API -> getAudienceList:失败$msg")
                    callbackOnMainThread(callback, "onError", errorCode, msg)
                }
            })
    }

    /**
     * 获取直播房间列表
     *
     * @param callback 成功的回调
     */
    fun getHotRooms(callback: IMLVBLiveRoomListener.CustomCallback<List<LiveRoomInfoResponse?>?>) {
        // Uses fixed arguments 0, 10 and an empty string. Only a zero status with non-null
        // pageData content reaches the callback. Every other outcome ends without a callback call.
        LiveApi.getInstance().getRoomList(
            0,
            10,
            "",
            object :
                ApiCallback<NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse?>?>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveRoomHotResponse<LiveRoomInfoResponse?>?>
                ) {
                    if (status == 0 && response.data != null && response.data?.pageData?.content != null) {
                        callback.onSuccess(response.data?.pageData?.content)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                }

            })
    }

    /**
     * 获取房间信息，成功时记录房间对应的 IM 群组 ID
     *
     * @param anchorId 主播 Id
     * @param callback 回调
     */
    fun getRoomInfoByAnchorId(
        anchorId: String,
        callback: IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>
    ) {
        LiveApi.getInstance().getRoomInfo(anchorId, object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse>) {
                if (status == 0) {
                    // Stores the room's gagaId as the current group ID before reporting success.
                    // enterRoom, the message filters and sendRoomCustomMsg need this value, so
                    // this call must finish before them.
                    mCurrGroupId = response.data.extras!!.gagaId
                    callback.onSuccess(response.data)
                } else {
                    L.e(tag, response)
                    callback.onError(status, "获取房间信息异常")
                }
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                callback.onError(errorCode, msg)
            }
        })
    }

    /**
     * 获取用户信息卡片
     *
     * @param userId   用户Id
     * @param anchorId 需要查询的主播 ID
     * @param callback 回调
     */
    fun getUserInfoCard(
        userId: String, anchorId: String,
        callback: IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>
    ) {
        // Passes both IDs straight through to the API. On status 0 the callback gets
        // response.data, otherwise the status and the server msg, called directly rather than
        // through the main-thread handler.
        LiveApi.getInstance().getUserInfoCard(
            userId,
            anchorId,
            object : ApiCallback<NewBasePojo<UserInfoCardResponse?>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<UserInfoCardResponse?>) {
                    if (status == 0) {
                        callback.onSuccess(response.data)
                    } else {
                        callback.onError(status, response.msg)
                    }
                }
            })
    }

    /**
     * 以观众身份加入直播间前要调用此接口进行初始化
     *
     * @param context  界面上下文
     * @param anchorId 主播 Id
     * @param callback 播放的回调
     */
    fun init(
        context: Context,
        anchorId: String,
        callback: IMLVBLiveRoomListener.PlayCallback
    ) {
        // Each call replaces the context, anchor ID, player and handler. Calling it again for a
        // new room drops the previous player reference without stopping it.
        mContext = context
        mCurrAnchorId = anchorId
        mTXLivePlayer = V2TXLivePlayerImpl(context)
        mTXLivePlayer!!.setObserver(object : V2TXLivePlayerObserver() {
            override fun onAudioPlayStatusUpdate(
                player: V2TXLivePlayer?,
                status: V2TXLiveDef.V2TXLivePlayStatus?,
                reason: V2TXLiveDef.V2TXLiveStatusChangeReason?,
                extraInfo: Bundle?
            ) {
                super.onAudioPlayStatusUpdate(player, status, reason, extraInfo)
            }

            override fun onVideoPlayStatusUpdate(
                player: V2TXLivePlayer,
                status: V2TXLiveDef.V2TXLivePlayStatus,
                reason: V2TXLiveDef.V2TXLiveStatusChangeReason,
                extraInfo: Bundle
            ) {
                super.onVideoPlayStatusUpdate(player, status, reason, extraInfo)
                L.d(tag + "----onVideoPlayStatusUpdate", status.ordinal)
                // Only the Playing and Stopped states change isPlay. Other states such as loading
                // leave it as it was.
                when (status) {
                    V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying -> {
                        isPlay = true
                    }
                    V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped -> {
                        isPlay = false
                    }
                    else -> {
                    }
                }
            }

            override fun onPlayoutVolumeUpdate(player: V2TXLivePlayer?, volume: Int) {
                super.onPlayoutVolumeUpdate(player, volume)
            }

            override fun onWarning(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                super.onWarning(player, code, msg, extraInfo)
                L.d(tag + "----onWarning", code, msg)
            }

            override fun onError(
                player: V2TXLivePlayer,
                code: Int,
                msg: String,
                extraInfo: Bundle
            ) {
                super.onError(player, code, msg, extraInfo)
                L.d(tag + "----onError", code, msg)
                // Every player error clears isPlay, but only error code -6 is passed to the play
                // callback's onError. Other codes are only logged.
                isPlay = false
                if (code == -6) {
                    callbackOnMainThread(callback, "onError", code, msg)
                }
            }
        })
        // Shares the IM manager held by LiveManager and makes this model its message listener, so
        // incoming group messages reach the overrides below.
        mIMMessageMgr = LiveManager.mIMMessageMgr
        mIMMessageMgr!!.setIMMessageListener(this)
        mListenerHandler = Handler(context.mainLooper)
    }

    /**
     * 拉取礼物列表
     * **/
    fun loadGiftsList(
        gagaId: String, callback: TotalGiftsSuccessCallBack
    ) {
        // Passes the gift lists from TotalGiftsHelper unchanged to the caller's callback. It uses
        // mContext, so init must have run.
        TotalGiftsHelper.getTotalGiftsHelper(gagaId, mContext,
            object : TotalGiftsSuccessCallBack {
                override fun onSuccess(guardGifts: ArrayList<GiftsBean>, hostList: ArrayList<GiftsBean>) {
                    callback.onSuccess(guardGifts, hostList)
                }
            })
    }

    override fun onGroupCustomMessage(groupID: String, message: String) {
        // Drops messages while no room group is known and messages from any other group, so only
        // the current room's traffic is passed on.
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        if (mCurrGroupId != groupID) {
            return
        }
        var obj: Any? = null
        // First parses the JSON as a plain CustomMessage only to read cmd. Each branch then parses
        // the same JSON again into the concrete message class the listener receives.
        obj = Gson().fromJson(message, CustomMessage::class.java)
        if ("6" == (obj as CustomMessage).cmd) {
            obj = Gson().fromJson(
                message,
                LiveGiftMessage::class.java
            )
            callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
            return
        }
        // Commands "7", "8" and "15" all become LiveSpeakMessage, and "11" and "12" become
        // LiveOnOffLineMessage below. For example, cmd "12" yields a LiveOnOffLineMessage passed
        // to onRecvRoomCustomMsg.
        if ("7" == (obj as CustomMessage).cmd || "8" == (obj as CustomMessage).cmd || "15" == (obj as CustomMessage).cmd) {
            obj = Gson().fromJson(
                message,
                LiveSpeakMessage::class.java
            )
            callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
            return
        }
        if ("11" == (obj as CustomMessage).cmd || "12" == (obj as CustomMessage).cmd) {
            obj = Gson().fromJson(
                message,
                LiveOnOffLineMessage::class.java
            )
            callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
            return
        }
        // Command "2" becomes a LiveEnterMessage. Any command that matches no branch, including a
        // missing cmd, is forwarded as the plain CustomMessage in the final else.
        if ("2" == (obj as CustomMessage).cmd) {
            obj = Gson().fromJson(
                message,
                LiveEnterMessage::class.java
            )
            try {
                val jsonObject = JSONObject(message)
                // 进场消息未带积分时，先查询观众信息补全积分再抛出
                if (!jsonObject.has("score") && jsonObject.has("audienceId")) {
                    LiveApi.getInstance().getAudienceInfo(jsonObject.getString("audienceId"),
                        object :
                            ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                            override fun onSuccess(
                                status: Int,
                                response: NewBasePojo<LiveAudienceInfoResponse>
                            ) {
                                // Fills in the score only on status 0. The message is forwarded
                                // whether or not the lookup succeeds, so the listener always gets
                                // it.
                                if (status == 0) {
                                    val score = response.data.score
                                    (obj as LiveEnterMessage).score = score
                                }
                                callbackOnMainThread(
                                    mListener,
                                    "onRecvRoomCustomMsg",
                                    obj
                                )
                            }

                            override fun onFailure(errorCode: Int, netMsg: String?) {
                                super.onFailure(errorCode, netMsg)
                                callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
                            }
                        })

                } else {
                    callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
                }
            } catch (e: Exception) {
                // A JSON parse error here drops the enter message: it is logged and never
                // forwarded.
                L.e(
                    "解析异常",
                    e.message
                )
            }
        } else {
            callbackOnMainThread(mListener, "onRecvRoomCustomMsg", obj)
        }
    }

    override fun onGroupSystemCustomMessage(
        groupID: String,
        message: String,
        cmd: String
    ) {
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        if (mCurrGroupId != groupID) {
            return
        }
        // Applies the same group filter as custom messages and forwards the raw message text with
        // its cmd to onRecvRoomSystemCustomMsg.
        callbackOnMainThread(mListener, "onRecvRoomSystemCustomMsg", message, cmd)
    }

    override fun onGroupTextMessage(
        groupID: String,
        liveTextMessage: LiveTextMessage,
        message: String
    ) {
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        if (mCurrGroupId != groupID) {
            return
        }
        // Forwards both the parsed text message and the raw text to onRecvRoomTextMsg, but only
        // for the current room's group.
        callbackOnMainThread(mListener, "onRecvRoomTextMsg", liveTextMessage, message)
    }

    /**
     * 暂停播放音视频流。该函数不会将音视频流停掉，只会将其暂停播放。暂停后可以调用 resumePlay() 恢复播放。
     */
    fun pausePlay() {
        // Pauses audio and video separately. startPlay and resumePlay call the matching resume
        // methods.
        mTXLivePlayer.pauseAudio()
        mTXLivePlayer.pauseVideo()
    }

    /**
     * 恢复播放音视频流。
     */
    fun resumePlay() {
        mTXLivePlayer.resumeAudio()
        mTXLivePlayer.resumeVideo()
    }

    /**
     * 向直播间内所有成员发送自定义消息（信令通道）
     * <p>
     * 注意，该自定义消息是通过IM的群组自定义消息发送，不会传输到视频流中。
     *
     * @param cmd              自定义消息命令字
     * @param liveBaseUserInfo 发送者信息
     * @param callback         发送消息的回调。
     */
    fun sendRoomCustomMsg(
        cmd: String,
        liveBaseUserInfo: LiveBaseUserInfo,
        callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback?
    ) {
        // With no group ID the method returns silently, so the callback is never called.
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        // Wraps the payload in a CommonJson envelope whose cmd is always "CustomCmdMsg". The
        // room-level command goes inside data.cmd. The TypeToken gives Gson the generic type of
        // data when serializing.
        val commonJson = CommonJson<CustomMessage>()
        commonJson.cmd = "CustomCmdMsg"
        commonJson.data = CustomMessage(
            liveBaseUserInfo,
            cmd
        )
        val json = Gson().toJson(
            commonJson, object : TypeToken<CommonJson<CustomMessage>>() {}.type
        )
        mIMMessageMgr!!.sendGroupCustomMessage(mCurrGroupId!!, json, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                val error = "[IM] 自定义消息发送失败[$errInfo:$code]"
                L.e(tag, error)
                callbackOnMainThread(callback, "onError", code, error)
            }

            override fun onSuccess(vararg args: Any?) {
                callbackOnMainThread(callback, "onSuccess")
            }
        })
    }

    /**
     * 向直播间内所有成员发送已构造好的自定义消息
     *
     * @param customMsg 自定义消息
     * @param callback  发送消息的回调。
     */
    fun sendRoomCustomMsg(
        customMsg: CustomMessage,
        callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback?
    ) {
        if (mCurrGroupId.isNullOrEmpty()) {
            return
        }
        // Same envelope and error handling as the overload above, but the caller supplies the
        // prepared CustomMessage instead of a user and command.
        val commonJson = CommonJson<CustomMessage>()
        commonJson.cmd = "CustomCmdMsg"
        commonJson.data = customMsg
        val json = Gson().toJson(
            commonJson, object : TypeToken<CommonJson<CustomMessage>>() {}.type
        )
        mIMMessageMgr.sendGroupCustomMessage(mCurrGroupId!!, json, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                val error = "[IM] 自定义消息发送失败[$errInfo:$code]"
                L.e(tag, error)
                callbackOnMainThread(callback, "onError", code, error)
            }

            override fun onSuccess(vararg args: Any?) {
                callbackOnMainThread(callback, "onSuccess")
            }
        })
    }

    /**
     * 向直播间内所有成员发送文本消息
     *
     * @param liveTextMessage 文本消息内容
     * @param message         消息文本
     * @param callback        发送消息的回调。
     */
    fun sendRoomTextMsg(
        liveTextMessage: LiveTextMessage,
        message: String,
        callback: IMLVBLiveRoomListener.SendRoomTextMsgCallback?
    ) {
        // Unlike the custom senders, this does not check mCurrGroupId before sending.
        mIMMessageMgr.sendGroupTextMessage(mCurrGroupId, liveTextMessage, message, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                val error = "[IM] 消息发送失败[$errInfo:$code]"
                L.e(tag, error)
                callbackOnMainThread(callback, "onError", code, error)
            }

            override fun onSuccess(vararg args: Any?) {
                callbackOnMainThread(callback, "onSuccess")
            }
        })
    }

    /**
     * 变更 (主播)监听
     *
     * @param listener 监听回调
     */
    fun setListener(
        listener: IMLVBLiveRoomListener?
    ) {
        LogUtils.dTag(tag, "API -> setListener")
        // mListener is the target of every callbackOnMainThread call made by the timer handler and
        // the group message handlers. Passing null turns those notifications into no-ops.
        mListener = listener
    }

    /**
     * 设置播放器音量
     *
     * @param volume 音量值
     */
    fun setPlayoutVolume(volume: Int) {
        // Passes the value straight to the player, with no range check here.
        mTXLivePlayer.setPlayoutVolume(volume)
    }

    /**
     * 开始播放音视频流渲染
     *
     * @param url      音视频流 url
     * @param videoView 渲染控件 View
     */
    fun startPlay(url: String, videoView: TXCloudVideoView) {
        // Sets the render view before startPlay so the first frames have a surface to draw on.
        mTXLivePlayer.setRenderView(videoView)
        mTXLivePlayer.startPlay(url)
        // Publishes this player through LiveManager so code outside this model can reach the
        // active player.
        LiveManager.mLivePlayer = mTXLivePlayer
        // Resumes audio and video in case an earlier pausePlay left them paused on this player.
        mTXLivePlayer.resumeAudio()
        mTXLivePlayer.resumeVideo()
    }

    /**
     * 开启定时器
     */
    fun startTimer() {
        // Calls stopTimer first so that only one executor ever ticks. Resetting time to 0 restarts
        // the reminder schedule for each successful entry.
        stopTimer()
        time = 0
        scheduled = ScheduledThreadPoolExecutor(2)
        // The first tick comes after 1000 ms and then every 1000 ms. Ten seconds after the timer
        // starts, time is 10, so the handler sends a heartbeat.
        scheduled!!.scheduleAtFixedRate(Runnable {
            time++
            handler.sendEmptyMessage(0)
        }, 1000, 1000, TimeUnit.MILLISECONDS)
    }

    /**
     * 停止播放音视频流渲染。
     */
    fun stopPlay() {
        mTXLivePlayer.stopPlay()
    }

    /**
     * Gson serializes this as the envelope for the group custom messages: cmd names the envelope
     * type, and data holds the payload.
     */
    inner class CommonJson<T> {
        var cmd: String? = null
        var data: T? = null
    }

    /**
     * These listener events are received but ignored on the audience side.
     */
    override fun onC2CCustomMessage(sendID: String, cmd: String, message: String) {}
    override fun onGroupMemberEnter(groupID: String, users: List<V2TIMUserInfo>) {}
    override fun onGroupMemberExit(groupID: String, users: List<V2TIMUserInfo>) {}
    override fun onGroupDestroyed(groupID: String) {}
    override fun onPusherChanged() {}
    override fun onForceOffline() {}
    override fun onConnected() {}
    override fun onDisconnected() {}
    override fun onDebugLog(log: String?) {}

}
