/*
 * Sends the chosen GIF emoji from its group to the current chat once the click check passes.
 */
package chat.module.ui

import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.click.ChatClickCallBack
import chat.module.widget.domain.EaseEmojicon
import chat.module.widget.domain.EaseEmojiconGroupEntity

class SendGifPictureCallback(
    private val entity: EaseEmojiconGroupEntity,
    private val emojicon: EaseEmojicon
) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendGifPicture(entity, emojicon, ChatApi.get().chatApiData.chatInfo)
    }
}
