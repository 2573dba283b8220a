/*
 * Handles the confirm button of an emotion buy-or-give dialog: type 1 calls giveEmotion with the
 * chat info, any other type calls buyEmotion, and cancel does nothing.
 */
package chat.module.ui.help

import android.content.Context

import chat.module.ui.body.ChatInfo
import chat.module.widget.dialog.EmotionBuyOrGiveDialog
import chat.module.widget.domain.EaseEmojiconGroupEntity

class EmotionGiveOrBuyCallBack(private val type: Int, private val entity: EaseEmojiconGroupEntity,
                               private val info: ChatInfo?,
                               private val context: Context) : EmotionBuyOrGiveDialog.EmotionBuyOrGiveCallBack {

    override fun onConfirm() {
        if (type == 1) {//礼品
            // When type is 1, info must be non-null or this throws.
            giveEmotion(entity, info!!, context)
        } else {
            buyEmotion(entity, context)
        }
    }

    override fun onCancle() {
    }
}
