/*
 * Sends the given non-null text to the current chat with default send options once the click check
 * calls pass.
 */
package chat.module.ui

import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.click.ChatClickCallBack

class ActivityResultTextCallback(
    private val text: String,
    private val map: Map<String, Any?>?
) :
    ChatClickCallBack {
    override fun pass() {
        IMHelp.sendText(text, map, ChatApi.get().chatApiData.chatInfo, SendHelpBean())
    }

}
