/*
 * Queues each gift animation key on the chat root view, then clears the received special-gift
 * state for this chat.
 */
package chat.module.ui

import chat.module.manager.specialGift.SpecialGiftManager
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager

class GiftAnimationTask(
    private val list: List<String>,
    private val activity: ChatActivity
) :
    Runnable {
    override fun run() {
        // The size type is taken from the first entry and applied to every entry; on an empty list
        // the lambda never runs, so list[0] is not read.
        list.forEach { SvgaRefactorManager.get().with(activity, activity.dataBinding.rlChatRoot, if (list[0].contains("animationSize=1")) GiftType.BIG_IMG else GiftType.SMALL_IMG).push(it)  }
        // This runs even when the list is empty.
        SpecialGiftManager.get().clearReceived(activity.chatImId)
    }
}
