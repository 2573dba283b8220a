/*
 * Applies the server's answer to sending an image message. This is the second step after
 * SendImgMessagesUploadCallBack has uploaded the file and passed the resulting url in as
 * remoteUrl. Each branch writes status and attributes both on the shared message and through
 * IMChatManager, then posts a RefreshMessageEvent for the chat. Status 0 gives a successful
 * message that may be renamed to the server's hxMsgId. Status 901 gives CREATE with an
 * out-permission flag, and anything else or a transport failure gives FAIL.
 */
package chat.module.ui.help

import android.app.Application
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

/**
 * fromLocal decides whether the image body is rebuilt on success, and localPath and remoteUrl are
 * used only for that rebuild.
 */
class SendImgMessagesApiCallback(private val message: Ref.ObjectRef<IMMessage>, private val info: ChatInfo,
                                 private val fromLocal: Boolean, private val localPath: String,
                                 private val remoteUrl: String?, application: Application) : ApiCallback<String>(application) {

    override fun onFailure(errorType: Int, msg: String) {
        // The base failure handling runs first. img_attr_uploading is then cleared here, because
        // the upload step's success path leaves it untouched.
        super.onFailure(errorType, msg)
        message.element.imMessageStatusType = IMMessageStatusType.FAIL
        message.element.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance()
            .updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance()
            .updateMessage(info.chatImId, message.element, "img_attr_uploading", false)
        val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
        refreshMessageEvent.msgId = message.element.msgId
        refreshMessageEvent.isOnError = true
        refreshMessageEvent.imMessage = (message.element)
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
    }

    @Throws(JSONException::class)
    override fun onSuccess(status: Int, response: String?) {
        if (status == 0) {//0 成功 901 -- 禁止向该用户发送消息
            val temp = message.element.msgId
            var hxMsgId = ""
            // A null response parses as an empty object and gives an empty id. Malformed JSON
            // throws JSONException out of onSuccess.
            val json = JSONObject(response ?: "{}")
            // Lookup order is data.hxMsgId, then top-level hxMsgId, then "". A data object that
            // lacks the key gives "" without checking the top level.
            hxMsgId = if (json.has("data")) {
                val jsonData = json.getJSONObject("data")
                if (jsonData.has("hxMsgId")) {
                    jsonData.getString("hxMsgId")
                } else {
                    ""
                }
            } else if (json.has("hxMsgId")) {
                json.getString("hxMsgId")
            } else {
                ""
            }
            //上传成功，删除由应用层创建的本地消息。
            IMChatManager.getInstance().deleteMessage(info.chatImId, message.element.msgId)
            //环信msgid
            if (!TextUtils.isEmpty(hxMsgId) && !TextUtils.equals(temp, hxMsgId)) {
                // Only a non-empty id that differs from the current one replaces it, so an empty
                // response id keeps the local id.
                message.element.msgId = hxMsgId
            }
            if (!fromLocal) {
                // The local uri is derived from localPath through UriUtils, and the uploaded url
                // becomes the remote url.
                message.element.imMessageBody = IMMessageImageBody()
                    .setLocalUri(UriUtils.getLocalUriFromString(localPath))
                    .setLocalUrl(localPath)
                    .setRemoteUrl(remoteUrl)
            }
            message.element.imMessageStatusType = IMMessageStatusType.SUCCESS
            message.element.setAttribute("img_attr_uploading", false)
            message.element.setAttribute("hxMsgId", hxMsgId)
            IMChatManager.getInstance().insertMessage(info.chatImId, message.element)
            val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
            refreshMessageEvent.isModify = true
            // The event carries temp, the id before the swap, while imMessage may already carry
            // the new hxMsgId.
            refreshMessageEvent.msgId = temp
            refreshMessageEvent.imMessage = message.element
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        } else {
            if (status == 901) {//0 成功 901 -- 禁止向该用户发送消息
                // Both the CREATE status and img_attr_out_permission are persisted, not just set
                // on the object.
                message.element.imMessageStatusType = IMMessageStatusType.CREATE
                message.element.setAttribute("img_attr_out_permission", true)
                //更新当前消息状态
                IMChatManager.getInstance().updateMessage(info.chatImId,
                    message.element,
                    "status",
                    IMUpdateType.MessageStatus.CREATE)
                IMChatManager.getInstance()
                    .updateMessage(info.chatImId, message.element, "img_attr_out_permission", true)
            } else {
                message.element.imMessageStatusType = IMMessageStatusType.FAIL
                IMChatManager.getInstance()
                    .updateMessage(info.chatImId, message.element, "status", IMUpdateType.MessageStatus.FAIL)
            }
            message.element.setAttribute("img_attr_uploading", false)
            IMChatManager.getInstance()
                .updateMessage(info.chatImId, message.element, "img_attr_uploading", false)
            val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
            // This event carries the current msgId, which no failure branch has changed.
            refreshMessageEvent.msgId = message.element.msgId
            refreshMessageEvent.isOnError = true
            refreshMessageEvent.imMessage = message.element
            LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
        }
    }
}
