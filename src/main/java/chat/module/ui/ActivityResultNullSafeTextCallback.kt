/*
 * Sends the given text, or an empty string when it is null, to the current chat once the click
 * check passes, with setSaveServer(false) on the send options.
 */
package chat.module.ui

import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.click.ChatClickCallBack

class ActivityResultNullSafeTextCallback(
    private val text: String?,
    private val map: Map<String, Any?>?
) :
    ChatClickCallBack {
    override fun pass() {
        IMHelp.sendText(text?:"", map, ChatApi.get().chatApiData.chatInfo, SendHelpBean().setSaveServer(false))
    }
}
