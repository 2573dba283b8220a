package chat.module.widget.inputface.tab

/** The panel a tab of the chat input opens; NONE when no panel is open. */
enum class ChatTabItemType {
    NONE, VOICE, ALBUM, CAMERA, FACE, GIFT, RED_PACKETS, CARD, MORE
}
