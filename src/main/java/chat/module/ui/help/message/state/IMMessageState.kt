/*
 * Lists the actions a chat message menu can offer, in the order the menu shows them.
 */
package chat.module.ui.help.message.state

enum class IMMessageState {
    TRANSLATE,
    RE_TRANSLATE,
    FORWARD,
    RECALL,
    DELETE,
    SELECT
}
