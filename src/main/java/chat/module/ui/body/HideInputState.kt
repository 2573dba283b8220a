/*
 * Records how the chat input area should be hidden: whether typed text is kept, whether the
 * language selection popup is shown, and which input tab is active, which defaults to NONE. Each
 * setter returns the same object, so calls can be chained.
 */
package chat.module.ui.body

import chat.module.widget.inputface.tab.ChatTabItemType

class HideInputState{
    /**
     * 是否保存输入内容
     */
    var isSaveEditText = false
        private set

    /**
     * 是否显示语言选择窗
     */
    var isShowLanguagePopWindow = false
        private set

    /**
     * Emoji 小表情、图片、表情、更多
     */
    var chatTabItemType = ChatTabItemType.NONE
        private set

    fun setSaveEditText(saveEditText: Boolean): HideInputState {
        isSaveEditText = saveEditText
        return this
    }

    fun setShowLanguagePopWindow(showLanguagePopWindow: Boolean): HideInputState {
        isShowLanguagePopWindow = showLanguagePopWindow
        return this
    }

    fun setChatTabItemType(chatTabItemType: ChatTabItemType): HideInputState {
        this.chatTabItemType = chatTabItemType
        return this
    }
}
