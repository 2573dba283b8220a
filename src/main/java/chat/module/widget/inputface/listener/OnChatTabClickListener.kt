/*
 * Receives a tapped chat tab as its ChatTabBean, and a separate item click without arguments.
 */
package chat.module.widget.inputface.listener

import chat.module.widget.inputface.tab.ChatTabBean

interface OnChatTabClickListener {
    fun onTabClick(bean: ChatTabBean)

    fun onItemClick()
}
