package com.dalvotor.calling.model

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dalvotor.gaga.data.model.calling.CallingExt
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSignalingListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One-to-one audio and video calls over Tencent IM signaling: the caller's invitation carries the
 * call type and the CallingExt that the callee's screen shows; accept, reject, cancel and hang-up
 * go back as signals, and each one reaches the delegates as the matching TRTCCallingDelegate event.
 * A second invitation while a call is open is rejected as busy. Each IM user (the one logged in)
 * has its own open call.
 */
class TRTCCalling private constructor(context: Context) {
    private val delegates = CopyOnWriteArrayList<TRTCCallingDelegate>()
    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()
    private class Call(val inviteId: String, val peer: String, val caller: Boolean) {
        var talking = false
    }
    private val calls = HashMap<String, Call>()
    private val call: Call?
        get() = calls[me()]

    private val listener = object : V2TIMSignalingListener() {
        override fun onReceiveNewInvitation(inviteID: String, inviter: String, groupID: String?, inviteeList: List<String>, data: String) {
            val signal = gson.fromJson(data, JsonObject::class.java)
            if (signal.has(CALL_END)) {
                if (inviter == call?.peer) {
                    close()
                    each { it.onCallEnd() }
                }
                return
            }
            if (call != null) {
                signaling().reject(inviteID, LINE_BUSY, null)
                return
            }
            calls[me()] = Call(inviteID, inviter, false)
            val ext = gson.fromJson(signal.get("ext"), CallingExt::class.java)
            each { it.onInvited(inviter, ext, inviteeList, false, signal.get("callType").asInt) }
        }

        override fun onInviteeAccepted(inviteID: String, invitee: String, data: String?) {
            if (inviteID != call?.inviteId) return
            call!!.talking = true
            each { it.onUserEnter(invitee) }
        }

        override fun onInviteeRejected(inviteID: String, invitee: String, data: String?) {
            if (inviteID != call?.inviteId) return
            close()
            if (data == LINE_BUSY) each { it.onLineBusy(invitee) } else each { it.onReject(invitee) }
        }

        override fun onInvitationCancelled(inviteID: String, inviter: String, data: String?) {
            if (inviteID != call?.inviteId) return
            close()
            each { it.onCallingCancel() }
        }

        override fun onInvitationTimeout(inviteID: String, inviteeList: List<String>) {
            val open = call ?: return
            if (inviteID != open.inviteId) return
            close()
            if (open.caller) each { it.onNoResp(open.peer) } else each { it.onCallingTimeout() }
        }
    }

    fun init() {
        signaling().addSignalingListener(listener)
    }

    fun addDelegate(delegate: TRTCCallingDelegate) {
        delegates.addIfAbsent(delegate)
    }

    fun removeDelegate(delegate: TRTCCallingDelegate) {
        delegates.remove(delegate)
    }

    fun removeAllDelegate() {
        delegates.clear()
    }

    /** Invites userId to a call of callType (1 audio, 2 video); ext tells the callee who calls. */
    fun call(userId: String, callType: Int, ext: CallingExt) {
        val data = JsonObject()
        data.addProperty("callType", callType)
        data.add("ext", gson.toJsonTree(ext))
        val id = signaling().invite(userId, data.toString(), false, null, TIMEOUT, null)
        if (id == null) {
            each { it.onError(6014, "not logged in") }
        } else {
            calls[me()] = Call(id, userId, true)
        }
    }

    fun accept() {
        val open = call ?: return
        open.talking = true
        signaling().accept(open.inviteId, null, null)
    }

    fun reject() {
        val open = call ?: return
        close()
        signaling().reject(open.inviteId, null, null)
    }

    /** Ends the call: an open invitation is cancelled (caller) or rejected (callee), a call in talk is ended for both. */
    fun hangup() {
        val open = call ?: return
        close()
        if (open.talking) {
            signaling().invite(open.peer, "{\"$CALL_END\":1}", false, null, 0, null)
        } else if (open.caller) {
            signaling().cancel(open.inviteId, null, null)
        } else {
            signaling().reject(open.inviteId, null, null)
        }
    }

    private fun close() {
        calls.remove(me())
    }

    private fun me() = V2TIMManager.getInstance().loginUser ?: ""

    private fun each(event: (TRTCCallingDelegate) -> Unit) {
        main.post { for (d in delegates) event(d) }
    }

    private fun signaling() = V2TIMManager.getSignalingManager()

    companion object {
        const val TYPE_AUDIO_CALL = 1
        const val TYPE_VIDEO_CALL = 2
        private const val TIMEOUT = 30
        private const val CALL_END = "call_end"
        private const val LINE_BUSY = "line_busy"
        private var instance: TRTCCalling? = null

        @JvmStatic
        fun sharedInstance(context: Context): TRTCCalling {
            return instance ?: TRTCCalling(context.applicationContext).also { instance = it }
        }
    }
}
