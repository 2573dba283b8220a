/*
 * Callbacks through which chat input is handed back for sending text, GIF emojis, voice clips with
 * length and recognized text, and rewards, plus add-user, input-state and block results.
 */
package chat.module.ui.listener

import chat.module.ui.body.HideInputState
import chat.module.widget.domain.EaseEmojicon
import chat.module.widget.domain.EaseEmojiconGroupEntity

interface ViewModelCallBack {
    fun sendText()
    fun sendGifPicture(emojiconGroupEntity: EaseEmojiconGroupEntity, emojicon: EaseEmojicon)
    fun sendVoice(filePath: String, length: String, recognitionText: String)
    fun sendReward(total: String)
    fun addUser(isSuccess: Boolean)
    fun changeInputState(hideInputState: HideInputState)
     fun doBlock(isBlock: Boolean)
}
