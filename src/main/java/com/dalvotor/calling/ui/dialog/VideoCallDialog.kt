/*
 * Shows an incoming-call prompt as a full-width EasyFloat window pinned to the top, tagged with
 * the sponsor string and filled from the CallingExt: avatar, nickname, pay and gift status, and a
 * tip text chosen by call type. Before the window shows, it registers a TRTCCallingDelegate on the
 * shared TRTCCalling instance kept in the object's calling field. Call-ending events (error, no
 * response, timeout, call end, cancel, reject, line busy) remove that delegate and dismiss the
 * window by the same tag, and three of them also show a toast. The accept and hang-up buttons also
 * unregister the delegate and dismiss the window. Each then passes control to
 * callingService().startBeingCall with a different final argument.
 */
package com.dalvotor.calling.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap

import com.bumptech.glide.Glide
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.dalvotor.calling.R
import com.dalvotor.calling.model.TRTCCalling
import com.dalvotor.calling.model.TRTCCallingDelegate
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.calling.CallingExt

object VideoCallDialog {
    /**
     * Written on every showVideoCallDialog call, so a newer dialog replaces the instance that
     * delegates from earlier dialogs read when they remove themselves.
     */
    private var calling:TRTCCalling?=null

    // chatType: 2 = video call, 1 = voice call
    private fun reportAnswerClick(chatType:Int){
        // Both call types send the same map; any chatType other than video or audio records no
        // event.
        val map = ArrayMap<String, Any>()
        map["action"] = 0
        when (chatType) {
            TRTCCalling.TYPE_VIDEO_CALL -> {
                DataCollector.insertCommonEvent("click_videoAnswered",
                    "视频接听点击", map)
            }
            TRTCCalling.TYPE_AUDIO_CALL -> {
                DataCollector.insertCommonEvent("click_voiceAnswered",
                    "语音接听点击", map)
            }
        }
    }

    /**
     * The sponsor value is both the window tag and the key that every EasyFloat.dismiss below
     * uses, so the window closes by that tag.
     */
    fun showVideoCallDialog(
        context: AppCompatActivity,
        sponsor:String,
        chatType: Int,
        callingExt: CallingExt
    ) {
        EasyFloat.with(context)
                .setTag(sponsor)
            .setMatchParent(true)
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(false)
            .setLayout(R.layout.calling_videocall_dialog_layout) {
                //设置悬浮窗的图标
                val ivAvatar = it.findViewById<ImageView>(R.id.iv_avatar)
                val ivAccept = it.findViewById<ImageView>(R.id.iv_accept)
                val ivHangup = it.findViewById<ImageView>(R.id.iv_hangup)
                val tvNickName = it.findViewById<TextView>(R.id.tv_nick_name)
                val tvgive = it.findViewById<TextView>(R.id.tv_give)
                val ivGift = it.findViewById<ImageView>(R.id.iv_gift)
                val tvDesc = it.findViewById<TextView>(R.id.tv_desc)
                val ivSendGiftStatus = it.findViewById<ImageView>(R.id.iv_send_gift_status)
                val ivPayStatus = it.findViewById<ImageView>(R.id.iv_pay_status)
                // Images load through BaseManager.context rather than the activity that was passed
                // in, and the avatar URL goes through Util.getPicUrl first.
                Glide.with(BaseManager.context).load(Util.getPicUrl(callingExt!!.avatarUrl)).into(ivAvatar)
                tvNickName.setText(callingExt.nickName)
                // 付费状态
                if (callingExt.isFree) {
                    // 判断用户是否可以免费使用
                    ivPayStatus.setImageResource(R.drawable.calling_pay_no)
                    // 判断用户金币是否能够免费用
                    if (callingExt.isHaveGold) {
                        ivSendGiftStatus.setImageResource(R.drawable.calling_send_gift_ok)
                    } else {
                        ivSendGiftStatus.setImageResource(R.drawable.calling_send_gift_no)
                    }
                } else {
                    ivPayStatus.setImageResource(R.drawable.calling_pay_already)
                }
                // The gift label and image show only for a non-null, non-empty giftImageUrl. In
                // both branches, any chatType other than video falls through to the audio string.
                if (callingExt.giftImageUrl != null && callingExt.giftImageUrl!!.isNotEmpty()) {
                    tvgive.visibility = View.VISIBLE
                    ivGift.visibility = View.VISIBLE
                    Glide.with(BaseManager.context).load(Util.getGiftPicUrl(callingExt.giftImageUrl)).into(ivGift)
                    tvDesc.setText(
                        context.getString(
                            if (chatType == TRTCCalling.TYPE_VIDEO_CALL) R.string.calling_invite_free_video_call_give_gift_tips else R.string.calling_invite_free_audio_call_give_gift_tips))
                } else {
                    tvgive.visibility = View.GONE
                    ivGift.visibility = View.GONE
                    tvDesc.setText(
                        context.getString(
                            if (chatType == TRTCCalling.TYPE_VIDEO_CALL) R.string.calling_invite_free_video_call_tips else R.string.calling_invite_free_audio_call_tips))
                }
                // Each window gets its own delegate. Every handler that closes the window first
                // unregisters this delegate, so that no later callback reaches a window that has
                // already been dismissed.
                val delegate = object : TRTCCallingDelegate {
                    override fun onError(code: Int, msg: String) {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                    }

                    override fun onNoResp(userId: String) {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                    }

                    override fun onCallingTimeout() {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                    }

                    // A new invitation that arrives while this prompt is up neither closes nor
                    // changes it.
                    override fun onInvited(
                        sponsor: String,
                        ext: CallingExt,
                        userIdList: MutableList<String>,
                        isFromGroup: Boolean,
                        callType: Int
                    ) {

                    }

                    override fun onGroupCallInviteeListUpdate(userIdList: MutableList<String>) {

                    }

                    // Only call end, cancel and reject show a toast; error, no-response, timeout
                    // and line-busy close the window silently.
                    override fun onCallEnd() {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                        CustomToast.showMessage(context.getString(R.string.calling_toast_user_end))
                    }

                    override fun onCallingCancel() {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                        CustomToast.showMessage(context.getString(R.string.calling_toast_user_cancel_call))
                    }

                    override fun onReject(userId: String) {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                        CustomToast.showMessage(context.getString(R.string.calling_toast_user_reject_call))
                    }

                    // A busy line is treated like the other terminal events: unregister, then
                    // dismiss.
                    override fun onLineBusy(userId: String) {
                        if (calling != null) {
                            calling?.removeDelegate(this)
                        }
                        EasyFloat.dismiss(sponsor)
                    }

                    override fun onUserEnter(userId: String) {}
                    override fun onUserLeave(userId: String) {}
                    override fun onUserVideoAvailable(userId: String, isVideoAvailable: Boolean) {}
                    override fun onUserVoiceVolume(volumeMap: MutableMap<String, Int>) {}
                    override fun onUserAudioAvailable(userId: String, isVideoAvailable: Boolean) {}
                    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {}

                    override fun endCall() {}

                }
                // The delegate is added only after the views are bound, and the null check skips
                // registration if sharedInstance yields nothing.
                calling = TRTCCalling.sharedInstance(context)
                if (calling != null) {
                    calling?.addDelegate(delegate)
                }
                // Accept reports the click, unregisters the delegate, and calls startBeingCall
                // with 1 as the final argument before it dismisses the window.
                ivAccept.setOnClickListener {
                    reportAnswerClick(chatType);
                    if (calling != null) {
                        calling?.removeDelegate(delegate)
                    }
                    callingService().startBeingCall(
                        context,
                        sponsor!!,
                        chatType,
                        callingExt,
                        1
                    )
                    EasyFloat.dismiss(sponsor)
                }
                // Hang-up records no click event and dismisses before calling startBeingCall, the
                // reverse of the accept order, with 2 as the final argument.
                ivHangup.setOnClickListener {
                    if (calling != null) {
                        calling?.removeDelegate(delegate)
                    }
                    EasyFloat.dismiss(sponsor)
                    callingService().startBeingCall(
                        context,
                        sponsor!!,
                        chatType,
                        callingExt,
                        2
                    )
                }
            }
            .show()
    }
}
