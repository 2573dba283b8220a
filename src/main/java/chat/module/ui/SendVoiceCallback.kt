/*
 * Sends a recorded voice message to the current chat, using its URL, duration and key, once the
 * click check passes.
 */
package chat.module.ui

import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.click.ChatClickCallBack

class SendVoiceCallback(
    private val voiceUrl: String,
    private val voiceTime: String,
    private val voiceKey: String
) : ChatClickCallBack {
    override fun pass() {
        IMHelp.sendVoice(voiceUrl, voiceTime, ChatApi.get().chatApiData.chatInfo, voiceKey)
    }
}
