/*
 * Asks the activity's face/input panel to load its gift data when posted.
 */
package chat.module.ui

class GiftDataLoadTask(private val activity: ChatActivity) : Runnable {
    override fun run() {
        activity.chatInputFace.getGiftData()
    }
}
