/*
 * Groups one load of chat history: the content messages, the messages used for left/right display,
 * the query cursor and a callback that reports an Int result.
 */
package chat.module.ui.body

import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.lib.chat.data.IMMessage

class HxHistoryMessage {
    /**
     * 聊天内容对象列表
     */
    var allMessages: List<IMMessage>? = ArrayList()


    /**
     * 左右显示走的
     */
    var cmdMessages: List<IMMessage> = ArrayList()

    /**
     * 查询的位置
     */
    var cursor: String? = null
    var callback: ApiCallback<Int>? = null
}
