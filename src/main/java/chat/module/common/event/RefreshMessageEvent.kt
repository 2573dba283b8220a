package chat.module.common.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.dalvotor.lib.chat.data.IMMessage

/**
 * Tells a conversation's message list how to update. The constructor names the conversation,
 * boolean flags set after construction choose the kind of change, and imMessage and msgId carry
 * the affected message.
 */
data class RefreshMessageEvent(
    var conversationId: String?
) : LiveEvent {
    //删除消息，只是从列表删除了，删除界面记录变量需要走总的删除
    var isDelete = false

    //撤回消息,撤回不是删除，而是系统消息，这里需要区分
    var isReCall = false

    //更新消息发送结果成功
    var isOnSuccess = false

    //更新消息创建
    var isOnCreate = false

    //更新消息发送进度
    var isOnProgress = false

    //更新消息涉及红包领取,修改isRead
    var isModify = false

    //更新消息发送结果失败
    var isOnError = false

    //中间有删除数据？则需要重新刷新数据，且移动RV到底部
    var isRefreshTotal = false

    //仅仅刷新自己,这时不会滚动到底部
    var isRefresh = false

    //取消选中条目
    var cancelSelect = false

    var notifyToEnd = false

    var isSelect: Boolean = false

    /**
     * Properties declared in the class body are left out of equals, hashCode, copy and toString.
     * Those use only conversationId.
     */
    var imMessage: IMMessage? = null

    //需要滚动到指定条目去
    var msgId: String? = null
}
