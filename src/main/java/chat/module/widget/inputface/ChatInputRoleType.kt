/*
 * Kinds of chat the input panel can serve; panel code branches on them.
 */
package chat.module.widget.inputface

enum class ChatInputRoleType {
    /**
     * 单聊
     */
    P2P,

    /**
     * 群聊
     */
    GROUP,

    /**
     * 客服
     */
    SERVICE
}
