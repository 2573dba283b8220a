package chat.module.widget.inputface.tab

/** The tab bar of the chat input: small icons (NORAML) or enlarged icons with names. */
enum class ChatTabType {
    NORAML, ENLARGE
}
