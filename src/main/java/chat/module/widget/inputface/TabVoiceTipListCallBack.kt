/*
 * Toggles this voice tab's hidden input panel on permission success and clears a red tip the first
 * time only. The caller passes the tabs list. For P2P and GROUP chats, that list's first entry and
 * the enlarged adapter's first entry lose their tip, and then both adapters refresh.
 */
package chat.module.widget.inputface

import chat.module.ui.body.HideInputState
import chat.module.widget.inputface.tab.ChatTabBean
import chat.module.widget.inputface.tab.ChatTabItemType

import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.lib.base.utils.SPUtils

internal class TabVoiceTipListCallBack(
    private val face: ChatInputFace,
    private val bean: ChatTabBean,
    private var tabs: List<ChatTabBean>
) : PermissionListenerCallBack() {
    override fun success() {
        // Tapping the tab whose panel is open closes it with NONE.
        if (face.currentHideInputState.chatTabItemType == bean.tabItemType) {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE))
        } else {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(bean.tabItemType))
        }
        // The default is true, so the tip is cleared on the first success before any value is
        // stored.
        val shouldShow = SPUtils.getInstance().getBoolean("show_voice_red_tip", true)
        if (shouldShow) {
            // After this write, later successes skip the block for as long as the stored value
            // remains false.
            SPUtils.getInstance().put("show_voice_red_tip", false)
            // For SERVICE, no entry is edited, but both adapters are still refreshed.
            when (face.roleType) {
                ChatInputRoleType.P2P -> {
                    face.tabAdapterEnlarge.chatTabBeans[0].setIsShowRedTip(false)
                    tabs[0].setIsShowRedTip(false)
                }
                ChatInputRoleType.GROUP -> {
                    face.tabAdapterEnlarge.chatTabBeans[0].setIsShowRedTip(false)
                    tabs[0].setIsShowRedTip(false)
                }
                else -> {
                }
            }
            face.tabAdapterEnlarge.notifyDataSetChanged()
            // This refreshes whatever adapter the expand layout holds, so edits to tabs appear
            // there only if that adapter reads from the same list.
            face.binding.expandLayout.adapter?.notifyDataSetChanged()
        }
    }

}
