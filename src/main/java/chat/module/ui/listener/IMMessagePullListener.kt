package chat.module.ui.listener

import com.dalvotor.lib.chat.data.IMMessage

/**
 * ChatApi.pullMessage hands each page of history here: isReset when the list starts over,
 * canRefresh while older pages may follow; onError when the fetch failed.
 */
interface IMMessagePullListener {
    fun getIMMessages(messages: List<IMMessage>, isReset: Boolean, canRefresh: Boolean)

    fun onError()
}
