/*
 * Posts ScrollToLatestTask to the recycler view with a 100 ms delay, so the scroll happens after
 * the layout has settled.
 */
package chat.module.ui

import kotlin.jvm.internal.Ref

class ScrollDelayTask(
    private val activity: ChatActivity,
    private val ref: Ref.IntRef
) :
    Runnable {
    override fun run() {
        activity.dataBinding.recyclerView.postDelayed(ScrollToLatestTask(activity, ref), 100)
    }
}
