/*
 * Tracks which chat messages the user has picked in a multi-select mode, through one shared
 * instance that `get()` creates lazily. Selection is recorded as string ids in `selectLists`, and
 * `modifySelectLists` toggles an id in or out only while `canSelect` is true. Adding is capped at
 * 100 ids; at that limit a tip dialog is shown instead of adding. Each successful toggle posts a
 * `RefreshMessageEvent` so the chat view can redraw. `reset()` leaves select mode and drops every
 * id.
 */
package chat.module.manager.chatSelect

import android.graphics.Color
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import chat.module.R
import chat.module.common.event.RefreshMessageEvent
import chat.module.ui.body.IMMessageInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.lib.chat.type.IMMessageType
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog

class ChatSelectManager private constructor() {
    /**
     * While false, modifySelectLists does nothing; reset() sets it back to false.
     */
    var canSelect = false

    var selectLists = mutableListOf<String>()

    /**
     * Must choose its key the same way modifySelectLists does, or a selected image message would
     * read as unselected.
     */
    fun containItem(messageInfo: IMMessageInfo): Boolean {
        if (IMMessageType.IMAGE == messageInfo.message.imMessageType) {
            return selectLists.contains(messageInfo.message.getAttribute("hxMsgId", ""))
        }
        return selectLists.contains(messageInfo.message.msgId)
    }

    fun modifySelectLists(messageInfo: IMMessageInfo) {
        if (!canSelect) return

        // Image messages are tracked by their "hxMsgId" attribute, others by msgId
        if (IMMessageType.IMAGE == messageInfo.message.imMessageType) {
            if (selectLists.contains(messageInfo.message.getAttribute("hxMsgId", ""))) {
                selectLists.remove(messageInfo.message.getAttribute("hxMsgId", ""))
            } else {
                // With 100 ids already held, a 101st add shows the tip and returns before adding
                // or posting a refresh; removals are never blocked because the contains branch
                // runs first.
                if (selectLists.size >= 100) {
                    val context = messageInfo.chatInfo.context
                    // The chat context must be an AppCompatActivity for this cast to succeed.
                    CustomDialog.Builder(context as AppCompatActivity)
                        .setMessage(context.getString(R.string.chat_select_tip))
                        .setBackgroundColor(Color.WHITE)
                        .setCanOutSideTouchable(true)
                        .setConfirmButtonText(context.getString(R.string.understood))
                        .setConfirmTextSize(16)
                        .setConfirmTextColor(ContextCompat.getColor(context, R.color.c_587ef0))
                        .setOnConfirmClickListener { dialog, view ->
                            dismissImageLimitDialog(dialog, view)
                        }.build().show()
                    return
                }
                selectLists.add(messageInfo.message.getAttribute("hxMsgId", ""))
            }
        } else {
            if (selectLists.contains(messageInfo.message.msgId)) {
                selectLists.remove(messageInfo.message.msgId)
            } else {
                if (selectLists.size >= 100) {
                    val context = messageInfo.chatInfo.context
                    CustomDialog.Builder(context as AppCompatActivity)
                        .setMessage(context.getString(R.string.chat_select_tip))
                        .setBackgroundColor(Color.WHITE)
                        .setCanOutSideTouchable(true)
                        .setConfirmButtonText(context.getString(R.string.understood))
                        .setConfirmTextSize(16)
                        .setConfirmTextColor(ContextCompat.getColor(context, R.color.c_587ef0))
                        .setOnConfirmClickListener { dialog, view ->
                            dismissMessageLimitDialog(dialog, view)
                        }.build().show()
                    return
                }
                selectLists.add(messageInfo.message.msgId)
            }
        }

        // Posted only after an id was added or removed; for image messages the event still carries
        // msgId, not the hxMsgId key.
        LiveEventBus.get(RefreshMessageEvent::class.java).post(RefreshMessageEvent(messageInfo.chatInfo.chatImId).also {
            it.isRefresh = true
            it.msgId = messageInfo.message.msgId
        })
    }

    private fun dismissMessageLimitDialog(dialog: BaseNiceDialog?, view: View?) {
        dialog?.dismiss()
    }

    private fun dismissImageLimitDialog(dialog: BaseNiceDialog?, view: View?) {
        dialog?.dismiss()
    }

    fun reset() {
        canSelect = false
        // Assigns a new list rather than clearing, so any code still holding the old list
        // reference keeps its old contents.
        selectLists = mutableListOf()
    }

    companion object {
        private var instance: ChatSelectManager? = null
        @JvmStatic
        fun get(): ChatSelectManager {
            // Creates the instance lazily and checks again inside the lock on the class object
            // before constructing.
            if (instance == null) {
                synchronized(ChatSelectManager::class.java) {
                    if (instance == null) {
                        instance = ChatSelectManager()
                    }
                }
            }
            return instance!!
        }
    }

}
