/*
 * Applies the server's answer to a resend of an image message. Each outcome updates the in-memory
 * message and its stored copy through IMChatManager, clears img_attr_uploading, then posts a
 * RefreshMessageEvent for the chat on LiveEventBus. Status 0 replaces the stored message with a
 * successful copy that may carry a new server id. Status 901 returns it to CREATE with an
 * out-permission flag. Any other status, or a transport failure, marks it FAIL.
 */
package chat.module.ui.help

import android.content.Context
import android.text.TextUtils

import chat.module.common.event.RefreshMessageEvent
import chat.module.ui.body.ChatInfo

import com.hyphenate.util.UriUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType

import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

class ReSendMessageCallback(
    private val message: IMMessage,
    private val info: ChatInfo,
    private val fromLocal: Boolean,
    private val localPath: Ref.ObjectRef<String>,
    private val remoteUrl: String,
    context: Context
) : ApiCallback<String>(context) {

    override fun onFailure(errorType: Int, msg: String) {
        super.onFailure(errorType, msg)
        // Each change is made both on the object and through updateMessage, so the stored copy and
        // the object handed to listeners agree.
        message.imMessageStatusType = IMMessageStatusType.FAIL
        message.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance()
            .updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance()
            .updateMessage(info.chatImId, message, "img_attr_uploading", false)
        val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
        refreshMessageEvent.msgId = message.msgId
        refreshMessageEvent.isOnError = true
        refreshMessageEvent.imMessage = message
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
    }

    @Throws(JSONException::class)
    override fun onSuccess(status: Int, response: String?) {
        if (status == 0) {
            val temp = message.msgId
            // A null response becomes "{}" and yields an empty hxMsgId. Text that is not JSON, or
            // a data field that is not an object, throws JSONException.
            val json = JSONObject(response ?: "{}")
            // The id is looked up under data first, then at the top level.
            // {"data":{"hxMsgId":"m2"}} and {"hxMsgId":"m2"} both yield m2. A data object without
            // the key yields "" even if the top level has one.
            val hxMsgId: String = if (json.has("data")) {
                val jsonData = json.getJSONObject("data")
                if (jsonData.has("hxMsgId"))
                    jsonData.getString("hxMsgId")
                else
                    ""
            } else if (json.has("hxMsgId")) {
                json.getString("hxMsgId")
            } else {
                ""
            }
            // The stored copy is deleted under the old id before the id can change, and
            // insertMessage below stores the updated message.
            IMChatManager.getInstance().deleteMessage(info.chatImId, message.msgId)
            if (!TextUtils.isEmpty(hxMsgId) && !TextUtils.equals(temp, hxMsgId)) {
                message.msgId = hxMsgId
            }
            // Only when fromLocal is false is the body rebuilt, from localPath and the remoteUrl
            // given at construction.
            if (!fromLocal) {
                message.imMessageBody = IMMessageImageBody()
                    .setLocalUri(UriUtils.getLocalUriFromString(localPath.element))
                    .setLocalUrl(localPath.element)
                    .setRemoteUrl(remoteUrl)
            }
            message.imMessageStatusType = IMMessageStatusType.SUCCESS
            message.setAttribute("img_attr_uploading", false)
            message.setAttribute("hxMsgId", hxMsgId)
            IMChatManager.getInstance().insertMessage(info.chatImId, message)
            val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
            refreshMessageEvent.isModify = true
            // msgId is the pre-swap id held in temp, while imMessage may already carry the new
            // hxMsgId.
            refreshMessageEvent.msgId = temp
            refreshMessageEvent.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        } else {
            // 901 leaves the message unsent in CREATE state and sets img_attr_out_permission
            // instead of marking it failed.
            if (status == 901) {
                message.imMessageStatusType = IMMessageStatusType.CREATE
                message.setAttribute("img_attr_out_permission", true)
                IMChatManager.getInstance()
                    .updateMessage(
                        info.chatImId,
                        message,
                        "status",
                        IMUpdateType.MessageStatus.CREATE
                    )
                IMChatManager.getInstance()
                    .updateMessage(info.chatImId, message, "img_attr_out_permission", true)
            } else {
                message.imMessageStatusType = IMMessageStatusType.FAIL
                IMChatManager.getInstance()
                    .updateMessage(info.chatImId, message, "status", IMUpdateType.MessageStatus.FAIL)
            }
            message.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance()
                .updateMessage(info.chatImId, message, "img_attr_uploading", false)
            val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
            refreshMessageEvent.msgId = message.msgId
            refreshMessageEvent.isOnError = true
            refreshMessageEvent.imMessage = message
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        }
    }
}
