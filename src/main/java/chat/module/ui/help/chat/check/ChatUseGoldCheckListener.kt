/*
 * Callback for a gold-use check, with only a success hook.
 */
package chat.module.ui.help.chat.check

interface ChatUseGoldCheckListener {
    /**
     * Has no failure counterpart, so implementers are only told of success.
     */
    fun onSucess()
}
