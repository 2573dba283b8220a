/*
 * Mutable event holding a chatting flag; setChatting returns the same instance so calls can be
 * chained.
 */
package chat.module.common.event

class ActiveDownEvent {
    private var isChatting = false

    fun isChatting(): Boolean {
        return isChatting
    }

    fun setChatting(chatting: Boolean): ActiveDownEvent {
        isChatting = chatting
        return this
    }
}
