/*
 * Performs the first step of sending an image. After the file upload, the returned url goes to
 * MessagesApi.IMMessageSendImg together with the image flags and size. The server's reply is
 * handled by a SendImgMessagesApiCallback that shares the same message Ref. A failed upload
 * instead marks the message FAIL in memory and in storage and posts an error RefreshMessageEvent.
 */
package chat.module.ui.help

import chat.module.common.event.RefreshMessageEvent
import chat.module.ui.body.ChatInfo
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.listener.UploadfileCallBack

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.chat.type.IMMessageStatusType
import com.dalvotor.lib.chat.type.IMUpdateType

import kotlin.jvm.internal.Ref

class SendImgMessagesUploadCallBack(private val message: Ref.ObjectRef<IMMessage>, private val info: ChatInfo,
                                    private val isLocal: Boolean, private val isOriginal: Boolean,
                                    private val localPath: String) : UploadfileCallBack {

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
        // img is set only on the in-memory message here. It reaches storage when
        // SendImgMessagesApiCallback inserts the message on status 0.
        message.element.setAttribute("img", url)
        MessagesApi.getInstance().IMMessageSendImg(info.chatGaGaId,
            url,
            isLocal,
            isOriginal,
            message.element.getIntAttribute(ImageProviderHelper.IM_IMAGE_WIDTH, 0),
            message.element.getIntAttribute(ImageProviderHelper.IM_IMAGE_HEIGHT, 0),
            SendImgMessagesApiCallback(message,
                info,
                isLocal,
                localPath,
                url,
                BaseManager.getContext()))
    }
}
