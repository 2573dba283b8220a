/*
 * Turns the IM library's send-status callbacks into RefreshMessageEvent posts on LiveEventBus,
 * keyed by the chat's IM id, while applying the SendHelpBean options at each stage. onCreate
 * announces a fresh message and removes either the new message, when it is not kept locally, or
 * the one being resent. onProgress and onSuccess forward status, and onSuccess also schedules a
 * server save when saveServer is set. onError posts an error event, then on the main thread shows
 * a toast by error code and, for group errors, deletes the conversation, updates group membership
 * and closes the Activity.
 */
package chat.module.ui.body.send

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import chat.module.R
import chat.module.common.constant.IMType
import chat.module.common.event.RefreshMessageEvent
import chat.module.request.IMRequestHelper
import chat.module.ui.body.ChatInfo
import chat.module.ui.help.IMHelp

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.listener.IMSendMessageCallBack
import com.dalvotor.lib.chat.manager.IMChatManager

import java.util.Timer
import java.util.TimerTask

open class SendMessageCallBack(
    var bean: SendHelpBean,
    var chatInfo: ChatInfo
) : IMSendMessageCallBack {

    // 创建
    override fun onCreate(imMessage: IMMessage) {
        // The create event is posted only for a locally kept, immediate, fresh message; a resend
        // (non-empty resend id) or a delayed send posts nothing here.
        if (bean.isSaveLocal() && TextUtils.isEmpty(bean.getReSendId()) && !bean.isDelaySend()) {
            LiveEventBus.get(RefreshMessageEvent::class.java)
                .post(RefreshMessageEvent(chatInfo.chatImId).apply {
                    this.isOnCreate = true
                    this.imMessage = imMessage
                })
        }

        // 不保存本地则删除该消息
        if (!bean.isSaveLocal()) {
            IMChatManager.getInstance().deleteMessage(imMessage.to, imMessage.msgId)
        }

        // 删除原来的消息
        if (!TextUtils.isEmpty(bean.getReSendId())) {
            // Removes the message named by the resend id from this chat's conversation, so only
            // the newly created copy remains.
            IMChatManager.getInstance().deleteMessage(chatInfo.chatImId, bean.getReSendId())
        }
    }

    override fun onError(code: Int, createMsgId: String, imMessage: IMMessage) {
        // The event carries createMsgId so listeners can match the failure to the message they
        // displayed at creation.
        LiveEventBus.get(RefreshMessageEvent::class.java)
            .post(RefreshMessageEvent(chatInfo.chatImId).apply {
                this.msgId = createMsgId
                this.isOnError = true
                this.imMessage = imMessage
            })
        if (!bean.isSaveLocal()) {
            IMChatManager.getInstance().deleteMessage(imMessage.to, imMessage.msgId)
        }
        // Toasts and finishing the Activity are UI work, so this whole block is posted to the main
        // looper.
        Handler(Looper.getMainLooper()).post {
            when (code.toInt()) {
                // All three group errors share the cleanup below; the inner checks only pick the
                // toast text, and invalid id and not-exist show the same string.
                IMType.GroupHXError.GROUP_INVALID_ID, IMType.GroupHXError.GROUP_NOT_EXIST, IMType.GroupHXError.GROUP_NOT_JOINED -> {
                    if (code == IMType.GroupHXError.GROUP_INVALID_ID) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_exist))
                    } else if (code == IMType.GroupHXError.GROUP_NOT_JOINED) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_joined))
                    } else if (code == IMType.GroupHXError.GROUP_NOT_EXIST) {
                        CustomToast.showMessage(chatInfo.context.getString(R.string.chat_hx_group_not_exist))
                    }
                    //删除群
                    IMChatManager.getInstance().deleteConversation(chatInfo.chatImId, true)
                    // Requires chatInfo.chatGaGaId and the current user info to be non-null; the
                    // !! operators throw NullPointerException otherwise.
                    IMRequestHelper.updateGroupMember(
                        chatInfo.chatGaGaId!!,
                        null,
                        2,
                        BaseManager.getCurrentGagaInfo()!!.gagaId,
                        null
                    )
                    (chatInfo.context as Activity).finish()
                }
                215, 507 -> {
                    //被禁言
                    CustomToast.showMessage(chatInfo.context.getString(R.string.chat_send_user_mute_tip))
                }
                210 -> {
                    //双方是否存在拉黑
                    CustomToast.showMessage(chatInfo.context.getString(R.string.chat_chatisotherblack))
                }
                else -> {
                }
            }
        }
    }

    override fun onProgress(progress: Int, createMsgId: String, imMessage: IMMessage) {
        LiveEventBus.get(RefreshMessageEvent::class.java)
            .post(RefreshMessageEvent(chatInfo.chatImId).apply {
                this.msgId = createMsgId
                this.isOnProgress = true
                this.imMessage = imMessage
            })
    }

    override fun onSuccess(createMsgId: String, imMessage: IMMessage) {
        LiveEventBus.get(RefreshMessageEvent::class.java)
            .post(RefreshMessageEvent(chatInfo.chatImId).apply {
                this.msgId = createMsgId
                this.isOnSuccess = true
                this.imMessage = imMessage
            })
        if (bean.isSaveServer()) {
            // A new Timer is created for each success, and it runs the server save on its own
            // background thread after 100 ms.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    IMHelp.saveMsgToService(imMessage, chatInfo, bean.isTran())
                }
            }, 100L)
        }
        // As in onCreate and onError, a message not meant to be kept locally is deleted by
        // recipient and msgId once its status event has been posted.
        if (!bean.isSaveLocal()) {
            IMChatManager.getInstance().deleteMessage(imMessage.to, imMessage.msgId)
        }
    }

}
