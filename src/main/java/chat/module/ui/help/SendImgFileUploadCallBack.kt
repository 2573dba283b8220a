/*
 * Handles the result of uploading an image file for a message held in a shared Ref. A failed
 * upload marks the message FAIL in memory and in storage, clears img_attr_uploading and posts an
 * error RefreshMessageEvent. A successful upload records the url on the message and passes it to
 * IMChatManager.sendMessage with a SendMessageCallBack.
 */
package chat.module.ui.help

import chat.module.common.event.RefreshMessageEvent
import chat.module.ui.body.ChatInfo
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.body.send.SendMessageCallBack
import chat.module.ui.listener.UploadfileCallBack

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType

import kotlin.jvm.internal.Ref

/**
 * The message is read through the Ref at callback time, so whatever message the caller has placed
 * in it by then is the one updated.
 */
class SendImgFileUploadCallBack(private val info: ChatInfo, private val message: Ref.ObjectRef<IMMessage>) :UploadfileCallBack{

    override fun fail(msg: String?) {
        message.element.imMessageStatusType = IMMessageStatusType.FAIL
        message.element.setAttribute("img_attr_uploading", false)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element,"status", IMUpdateType.MessageStatus.FAIL)
        IMChatManager.getInstance().updateMessage(info.chatImId, message.element,"img_attr_uploading", false)
        val refreshMessageEvent = RefreshMessageEvent(info.chatImId)
        refreshMessageEvent.msgId = message.element.msgId
        refreshMessageEvent.isOnError = true
        refreshMessageEvent.imMessage = message.element
        LiveEventBus.get(RefreshMessageEvent::class.java).post(refreshMessageEvent)
    }

    override fun sucess(url: String?) {
        //上传成功，删除由应用层创建的本地消息。
        IMChatManager.getInstance().deleteMessage(info.chatImId, message.element.msgId)
        message.element.setAttribute("img_attr_uploading", false)
        // The same url is written under both img and fileRemotePath before sending.
        message.element.setAttribute("img", url)
        message.element.setAttribute("fileRemotePath", url)
        IMChatManager.getInstance().sendMessage(
            message.element,
            SendMessageCallBack(SendHelpBean().setSaveServer(false).setDelaySend(true), info)
        )
    }

}
