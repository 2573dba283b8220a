/*
 * Turns a batch of raw messages into display items for the current chat, inserts them at the top
 * of the activity's list, then nudges the list by a fixed offset.
 */
package chat.module.ui

import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.message.IMMessageUtil
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.res.utils.DisplayUtils

class AddMessagesTask(
    private val activity: ChatActivity,
    private val messages: List<IMMessage>
) :
    Runnable {
    override fun run() {
        val adapter = activity.adapter
        val list: List<IMMessageInfo> =
            IMMessageUtil.packageIMMessageInfos(messages, ChatApi.get().chatApiData.chatInfo)
        // Index 0 prepends the batch, so the items already in the adapter move down rather than
        // being replaced.
        adapter.addData(0, list)
        // Moves the list by a 20 dp offset after the insert.
        activity.dataBinding.recyclerView.scrollBy(0, DisplayUtils.dp2px(20f, activity))
    }
}
