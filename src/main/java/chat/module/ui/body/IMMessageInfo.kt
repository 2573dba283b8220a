/*
 * Pairs one IM message with the ChatInfo of its chat for display. It is built by chaining
 * setMessage and setChatInfo, and both must run before goPerson, or the lateinit properties throw.
 */
package chat.module.ui.body

import android.text.TextUtils

import chat.module.manager.chatSelect.ChatSelectManager

import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.lib.chat.data.IMMessage

/**
 * IM消息分开展示
 *
 */
class IMMessageInfo {
    /**
     * 消息实体类
     */
    lateinit var message : IMMessage
        private set
    /**
     * 聊天详细信息
     */
    lateinit var chatInfo : ChatInfo
        private set
    /**
     * 能够选择
     */
    var canSelect : Boolean = ChatSelectManager.get().canSelect


    fun setMessage(message: IMMessage): IMMessageInfo {
        this.message = message
        return this
    }

    fun setChatInfo(chatInfo: ChatInfo): IMMessageInfo {
        this.chatInfo = chatInfo
        return this
    }

    /**
     * 进入个人中心
     */
    fun goPerson(){
        // Opens the personal center for the gagaid stored in the message extras. It returns
        // without doing anything when that id is null or empty, or when the chat is a service
        // chat.
        val gagaId = message.extraMsg["gagaid"] as String?
        val nickname = message.extraMsg["nickname"] as String?
        if (TextUtils.isEmpty(gagaId)||chatInfo.isService||gagaId == null)
            return
        findService().toPersonalCenter(gagaId)
    }

}
