/*
 * The anchor's side of a live room. `init` must run first: it fills the lateinit context, handler
 * and pusher and registers this object as the shared IM manager's listener. `createRoom` chains
 * four steps, each gated on the one before: server room, then push, then IM group join, then
 * storing `mCurrRoom`/`mCurrGroupId` and starting the heartbeat. `exitRoom` clears that state
 * before asking the server to dismiss the room. Most room actions and every incoming group message
 * are checked against those two fields, so outside an open room they are refused or dropped.
 */
package com.dalvotor.live.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.data.model.base.BaseList
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveCreateRequest
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.MuteStatus
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.message.LiveGiftMessage
import com.dalvotor.live.liveroom.message.LiveSpeakMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.live.liveroom.roomutil.im.IMMessageMgr
import com.dalvotor.live.service.LiveManager

/**
 * The anchor screen's view model: the camera and the stream (the pusher), the room on the server
 * with its heartbeat, and the room's IM group (its id is the anchor's gagaId, as the audience joins
 * it), whose messages go to the screen, the listener.
 */
open class LiveAnchorViewModel(application: Application) : BaseMvvmViewModel(application), IMMessageMgr.IMMessageListener {

    abstract class StandardCallback {
        abstract fun onError(errCode: Int, errInfo: String?)

        abstract fun onSuccess()
    }

    /**
     * Set only by `init`. Reading it earlier throws `UninitializedPropertyAccessException`, and so
     * do `beautyManager` and `audioEffectManager`, which read the pusher.
     */
    lateinit var mContext: Context
    lateinit var mTXLivePusher: V2TXLivePusher
    /**
     * Bound to the context's main looper, so the heartbeat and its removal in `exitRoom` both run
     * on the main thread.
     */
    private lateinit var mListenerHandler: Handler
    /**
     * A getter, so `LiveManager` is read on every access rather than once at construction.
     */
    private val mIMMessageMgr: IMMessageMgr get() = LiveManager.mIMMessageMgr
    var mListener: IMLVBLiveRoomListener? = null
    /**
     * Set together with `mCurrGroupId` only after the IM group join succeeds, and cleared by
     * `exitRoom`. While it is null, `startPush`, `getAudienceList` and `exitRoom` do nothing or
     * report an error.
     */
    var mCurrRoom: LiveRoomInfoResponse? = null
    var mCurrGroupId: String? = null
    /**
     * Flipped only when the pusher reports that the camera switch succeeded, so it follows the
     * camera actually in use.
     */
    private var frontCamera = true
    /**
     * One player per linked anchor, keyed by `userID`. `startRemoteView` adds a player,
     * `stopRemoteView` removes one, and `exitRoom` stops and drops them all.
     */
    private val remotePlayers = HashMap<String, V2TXLivePlayer>()
    private val tag = LiveAnchorViewModel::class.java.simpleName

    val beautyManager: TXBeautyManager get() = mTXLivePusher.beautyManager
    val audioEffectManager: TXAudioEffectManager get() = mTXLivePusher.audioEffectManager

    /** Runs the room's heartbeat every 10 s while the room is open. */
    private val heartbeat = object : Runnable {
        // With no open room the run returns without posting itself again, so the loop ends even if
        // a run was already queued when `exitRoom` cleared the room.
        override fun run() {
            val room = mCurrRoom ?: return
            // Only a non-zero status is logged. A failed request gets the base failure handling,
            // and the heartbeat keeps going either way.
            LiveApi.getInstance().anchorHeartbeat(room.id, object : ApiCallback<NewBasePojo<LiveRoomInfoResponse?>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse?>) {
                    if (status != 0) L.e(tag, "anchor heartbeat", status)
                }
            })
            // The repost comes right after the request is sent, not when it answers. Beats
            // therefore stay `HEARTBEAT_MS` apart however slow the server is.
            mListenerHandler.postDelayed(this, HEARTBEAT_MS)
        }
    }

    /**
     * Must be called before any other method. Registering here replaces whatever listener the
     * shared IM manager held before.
     */
    fun init(context: Context) {
        mContext = context
        mListenerHandler = Handler(context.mainLooper)
        mTXLivePusher = V2TXLivePusherImpl(context)
        mIMMessageMgr.setIMMessageListener(this)
    }

    override fun onCleared() {
        // This sets the shared manager's listener to null, whichever object registered last.
        mIMMessageMgr.setIMMessageListener(null)
        super.onCleared()
    }

    fun setListener(listener: IMLVBLiveRoomListener?) {
        mListener = listener
    }

    fun setCameraMuteImage(image: Bitmap) {
        mTXLivePusher.setCameraMuteImage(image)
    }

    fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView?) {
        this.frontCamera = frontCamera
        // The render view is set before the camera starts, so the first frames have a view to draw
        // on.
        mTXLivePusher.setRenderView(view)
        mTXLivePusher.startCamera(frontCamera)
    }

    fun stopLocalPreview() {
        mTXLivePusher.stopCamera()
    }

    fun switchCamera() {
        // The pusher returns 0 on success. Any other result leaves `frontCamera` unchanged.
        if (mTXLivePusher.switchCamera() == 0) frontCamera = !frontCamera
    }

    fun enableTorch(enable: Boolean): Boolean = mTXLivePusher.enableTorch(enable)

    /** Pushes to the open room's push URL again (after a stop). */
    fun startPush() {
        // Does nothing while no room is open, so it only works after `createRoom` has finished.
        mCurrRoom?.let { mTXLivePusher.startPush(it.pushUrl) }
    }

    fun stopPush() {
        mTXLivePusher.stopPush()
    }

    /**
     * Opens the room on the server, starts pushing to its URL, joins its IM group and starts the
     * heartbeat; the callback gets the room.
     */
    fun createRoom(request: LiveCreateRequest, callback: IMLVBLiveRoomListener.CreateRoomCallback) {
        // A missing longitude or latitude is sent as 0.0.
        LiveApi.getInstance().createRoom(request.title, request.frontcover, request.longitude ?: 0.0,
            request.latitude ?: 0.0, request.location, object : ApiCallback<NewBasePojo<LiveRoomInfoResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse>) {
                    // A non-zero status ends the chain here: no push, group join or heartbeat is
                    // started.
                    if (status != 0) {
                        callback.onError(status, response.msg ?: "")
                        return
                    }
                    val room = response.data
                    // A non-zero return from the pusher is reported as -1, and the group join and
                    // heartbeat are not attempted.
                    if (mTXLivePusher.startPush(room.pushUrl) != 0) {
                        callback.onError(-1, "[LiveRoom] push failed")
                        return
                    }
                    // The `!!` throws if the room comes back without extras. The room's `gagaId`
                    // becomes the IM group id.
                    val groupId = room.extras!!.gagaId
                    mIMMessageMgr.jionGroup(groupId, object : IMMessageMgr.Callback {
                        override fun onError(code: Int, errInfo: String) {
                            // A failed join undoes what came before: the push stops and the server
                            // room is dismissed, with that result only logged. `mCurrRoom` was
                            // never set, so the room stays closed locally.
                            mTXLivePusher.stopPush()
                            LiveApi.getInstance().dismissRoom(room.id, object : ApiCallback<NewBasePojo<LiveRoomInfoResponse?>>() {
                                override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse?>) {
                                    if (status != 0) L.e(tag, "dismiss room", status)
                                }
                            })
                            callback.onError(code, "[IM] $errInfo")
                        }

                        override fun onSuccess(vararg args: Any?) {
                            // State is stored only now, so room actions start working only once
                            // push and join have both succeeded. The first heartbeat fires 10 s
                            // after this.
                            mCurrRoom = room
                            mCurrGroupId = groupId
                            mListenerHandler.postDelayed(heartbeat, HEARTBEAT_MS)
                            callback.onSuccess(room)
                        }
                    })
                }

                // Transport failures run the base handling and are then passed to the caller's
                // `onError`.
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    callback.onError(errorCode, msg)
                }
            })
    }

    /** Stops the stream and the linked anchors' streams, closes the room and leaves its group. */
    fun exitRoom(callback: IMLVBLiveRoomListener.ExitRoomCallback) {
        val room = mCurrRoom
        if (room == null) {
            callback.onError(-1, "[LiveRoom] no room")
            return
        }
        // The room is cleared and the heartbeat removed before any other step. Later steps or the
        // server call can fail, and the room still counts as closed locally and sends no more
        // beats.
        mCurrRoom = null
        mListenerHandler.removeCallbacks(heartbeat)
        mTXLivePusher.stopPush()
        // Every remote player is stopped before the map is emptied, so none keeps playing after
        // the room ends.
        remotePlayers.values.forEach { it.stopPlay() }
        remotePlayers.clear()
        // Leaves the group without a callback. Once `mCurrGroupId` is null, the `onGroup*`
        // handlers drop any late message from it.
        mCurrGroupId?.let { mIMMessageMgr.quitGroup(it, null) }
        mCurrGroupId = null
        // Local state is already cleared, so the callback reports only how the server answered.
        LiveApi.getInstance().dismissRoom(room.id, object : ApiCallback<NewBasePojo<LiveRoomInfoResponse?>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LiveRoomInfoResponse?>) {
                if (status == 0) callback.onSuccess() else callback.onError(status, response.msg ?: "")
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                callback.onError(errorCode, msg)
            }
        })
    }

    fun getAnchorInfo(anchorID: String, callback: IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse>) {
        LiveApi.getInstance().getAnchorsInfo(anchorID, object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse?>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LiveAnchorsInfoResponse?>) {
                // On status 0 the data is passed as is and may be null.
                if (status == 0) callback.onSuccess(response.data) else callback.onError(status, response.msg)
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                callback.onError(errorCode, msg)
            }
        })
    }

    /** The audiences in the open room, the first 30. */
    fun getAudienceList(callback: IMLVBLiveRoomListener.GetAudienceListCallback) {
        val room = mCurrRoom
        if (room == null) {
            // This path reports -2, where the other "no room" checks report -1.
            callback.onError(-2, "[LiveRoom] no room")
            return
        }
        // Asks for page 0 with 30 entries, keyed by the room's `anchorId` rather than its id.
        LiveApi.getInstance().getAudienceList(room.anchorId, 0, 30,
            object : ApiCallback<NewBasePojo<BaseList<LiveAudienceInfoResponse>>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<BaseList<LiveAudienceInfoResponse>>) {
                    // The returned content is copied into a new `ArrayList` for the callback.
                    if (status == 0) callback.onSuccess(ArrayList(response.data.content))
                    else callback.onError(status, response.msg)
                }

                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    callback.onError(errorCode, msg)
                }
            })
    }

    fun getUserInfoCard(userId: String, anchorId: String, callback: IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>) {
        LiveApi.getInstance().getUserInfoCard(userId, anchorId, object : ApiCallback<NewBasePojo<UserInfoCardResponse?>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<UserInfoCardResponse?>) {
                if (status == 0) callback.onSuccess(response.data) else callback.onError(status, response.msg)
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                callback.onError(errorCode, msg)
            }
        })
    }

    /** Mutes an audience of the room for the given seconds (a timed mute), or lifts it (0). */
    fun muteGroupMember(roomId: String, audienceId: String, seconds: Int, callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback) {
        // Only the sign of `seconds` reaches the request. For example, 600 gives `MUTE_ONCE`,
        // while 0 or -5 gives `NONE`.
        val block = if (seconds > 0) MuteStatus.MUTE_ONCE.name else MuteStatus.NONE.name
        LiveApi.getInstance().updateAudienceMuteStatus(audienceId, block, object : ApiCallback<NewBasePojo<Any?>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<Any?>) {
                if (status == 0) callback.onSuccess() else callback.onError(status, response.msg)
            }

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                callback.onError(errorCode, msg)
            }
        })
    }

    /** Puts an audience out of the room's IM group. */
    fun removeGroupMembers(audienceId: String, callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback) {
        val groupId = mCurrGroupId
        // With no group it reports -1 and sends nothing to the IM manager.
        if (groupId == null) {
            callback.onError(-1, "[LiveRoom] no room")
            return
        }
        mIMMessageMgr.kickGroupMember(groupId, audienceId, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                callback.onError(code, errInfo)
            }

            override fun onSuccess(vararg args: Any?) {
                callback.onSuccess()
            }
        })
    }

    fun sendRoomCustomMsg(customMsg: CustomMessage, callback: IMLVBLiveRoomListener.SendRoomCustomMsgCallback?) {
        // With no group it returns without calling the callback at all.
        val groupId = mCurrGroupId ?: return
        // Gson wraps the message as `{"cmd":"CustomCmdMsg","data":{…customMsg fields…}}`.
        val json = Gson().toJson(mapOf("cmd" to "CustomCmdMsg", "data" to customMsg))
        mIMMessageMgr.sendGroupCustomMessage(groupId, json, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                callback?.onError(code, "[IM] $errInfo")
            }

            override fun onSuccess(vararg args: Any?) {
                callback?.onSuccess()
            }
        })
    }

    fun sendRoomTextMsg(liveTextMessage: LiveTextMessage, message: String, callback: IMLVBLiveRoomListener.SendRoomTextMsgCallback?) {
        // There is no group check here, unlike in `sendRoomCustomMsg`. `mCurrGroupId` is passed as
        // it stands.
        mIMMessageMgr.sendGroupTextMessage(mCurrGroupId, liveTextMessage, message, object : IMMessageMgr.Callback {
            override fun onError(code: Int, errInfo: String) {
                callback?.onError(code, "[IM] $errInfo")
            }

            override fun onSuccess(vararg args: Any?) {
                callback?.onSuccess()
            }
        })
    }

    /** Plays a linked anchor's stream in the given view. */
    fun startRemoteView(anchor: AnchorInfo, view: TXCloudVideoView, callback: IMLVBLiveRoomListener.PlayCallback) {
        // The player for this `userID` is created on the first call and reused after that.
        val player = remotePlayers.getOrPut(anchor.userID) { V2TXLivePlayerImpl(mContext) }
        // Each call replaces the observer, so only the latest callback hears errors. Only errors
        // are forwarded.
        player.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(player: V2TXLivePlayer, code: Int, msg: String, extraInfo: Bundle) {
                callback.onError(code, msg)
            }
        })
        player.setRenderView(view)
        // `startPlay` returning 0 counts as begun. Any other value is reported as -1.
        if (player.startPlay(anchor.accelerateURL) == 0) callback.onBegin() else callback.onError(-1, "play failed")
    }

    fun stopRemoteView(anchor: AnchorInfo) {
        // An unknown `userID` removes nothing and stops nothing.
        remotePlayers.remove(anchor.userID)?.stopPlay()
    }

    /** Answers a linked anchor's request (C2C command to that user). */
    fun responseJoinAnchor(userID: String, agree: Boolean, reason: String) {
        // Accept or reject goes out as the command, with `reason` as its payload, and no result is
        // awaited.
        mIMMessageMgr.sendC2CCustomMessage(userID, if (agree) "linkmic_response_accept" else "linkmic_response_reject", reason, null)
    }

    /** Ends a linked anchor's link (C2C command to that user). */
    fun kickoutJoinAnchor(userID: String) {
        mIMMessageMgr.sendC2CCustomMessage(userID, "linkmic_kickout", "", null)
    }

    override fun onGroupCustomMessage(groupID: String, message: String) {
        // Drops messages from other groups, and all messages while no group is set.
        if (groupID != mCurrGroupId) return
        // The JSON is parsed twice. The first pass reads only `cmd`, and the second builds the
        // subclass that `cmd` selects. For example, "6" gives `LiveGiftMessage`, "8" gives
        // `LiveSpeakMessage`, and "3" falls back to `CustomMessage`.
        val cmd = Gson().fromJson(message, CustomMessage::class.java).cmd
        val type = when (cmd) {
            "2" -> LiveEnterMessage::class.java
            "6" -> LiveGiftMessage::class.java
            "7", "8", "15" -> LiveSpeakMessage::class.java
            else -> CustomMessage::class.java
        }
        mListener?.onRecvRoomCustomMsg(Gson().fromJson(message, type))
    }

    /**
     * Like the other group handlers, it forwards only messages from the current group.
     */
    override fun onGroupSystemCustomMessage(groupID: String, message: String, cmd: String) {
        if (groupID == mCurrGroupId) mListener?.onRecvRoomSystemCustomMsg(message, cmd)
    }

    override fun onGroupTextMessage(groupID: String, liveTextMessage: LiveTextMessage, message: String) {
        if (groupID == mCurrGroupId) mListener?.onRecvRoomTextMsg(liveTextMessage, message)
    }

    override fun onGroupDestroyed(groupID: String) {
        if (groupID == mCurrGroupId) mListener?.onRoomDestroy(groupID)
    }

    /**
     * These listener events are accepted and ignored.
     */
    override fun onC2CCustomMessage(sendID: String, cmd: String, message: String) {}
    override fun onGroupMemberEnter(groupID: String, users: List<V2TIMUserInfo>) {}
    override fun onGroupMemberExit(groupID: String, users: List<V2TIMUserInfo>) {}
    override fun onPusherChanged() {}
    override fun onForceOffline() {}
    override fun onConnected() {}
    override fun onDisconnected() {}
    override fun onDebugLog(log: String?) {}

    companion object {
        /**
         * Both the first delay after `createRoom` and each repeat of the heartbeat use this 10 000
         * ms.
         */
        const val HEARTBEAT_MS = 10_000L
    }
}
