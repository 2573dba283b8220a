/*
 * After a custom room message is sent successfully, wraps it in a LiveChatEntity of type 9 and
 * passes it to the fragment's chat handling, and a failed send adds nothing.
 */
package com.dalvotor.live.ui.audience

import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.message.data.LiveChatEntity

class CareAnchorSendCallback(val message: CustomMessage, val fragment: LiveAudienceFragment) : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    override fun onSuccess() {
        val liveChatEntity = LiveChatEntity()
        liveChatEntity.liveBaseUserInfo = message
        liveChatEntity.type = 9
        fragment.handleChatMessage(liveChatEntity)
    }

    override fun onError(errCode: Int, errInfo: String) {
    }
}
