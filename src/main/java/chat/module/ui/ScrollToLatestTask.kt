/*
 * Scrolls the chat list to the position held in the shared IntRef, placing it 700 pixels from the
 * list's start edge.
 */
package chat.module.ui

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.jvm.internal.Ref

class ScrollToLatestTask(
    private val activity: ChatActivity,
    private val ref: Ref.IntRef
) :
    Runnable {
    override fun run() {
        // The count check skips the scroll when the target position is not in the adapter.
        if (activity.adapter.getItemCount() > ref.element) {
            (activity.dataBinding.recyclerView.getLayoutManager() as LinearLayoutManager?)!!.scrollToPositionWithOffset(ref.element, 700)
        }
    }
}
