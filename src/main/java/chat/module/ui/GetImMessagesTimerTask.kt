/*
 * When the timer fires, hands the message batch to the UI thread, where AddMessagesTask changes
 * the adapter and list.
 */
package chat.module.ui

import com.dalvotor.lib.chat.data.IMMessage
import java.util.TimerTask

class GetImMessagesTimerTask(
    private val activity: ChatActivity,
    private val messages: List<IMMessage>
) : TimerTask() {
    override fun run() {
        activity.runOnUiThread(AddMessagesTask(activity, messages))
    }
}
