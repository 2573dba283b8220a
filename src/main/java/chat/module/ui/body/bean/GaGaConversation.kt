/*
 * Pairs a conversation id with its IMChatType, both held as mutable properties.
 */
package chat.module.ui.body.bean

import com.dalvotor.lib.chat.type.IMChatType

data class GaGaConversation(
    var conversationId: String,
    var type: IMChatType
)
