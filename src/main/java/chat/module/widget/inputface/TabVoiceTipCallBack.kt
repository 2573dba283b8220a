/*
 * On permission success, toggles the hidden input panel for this voice tab, then clears a red tip.
 * A stored preference, which defaults to true, decides whether the tip still shows. The first
 * success sets it to false, so the tip-clearing branch runs only once while that value stays
 * stored. In that branch, the first entry of the enlarged tab adapter and the first entry of the
 * expand adapter lose their tip, and both adapters are redrawn.
 */
package chat.module.widget.inputface

import chat.module.ui.body.HideInputState
import chat.module.widget.inputface.expand.ExpandAdapter
import chat.module.widget.inputface.tab.ChatTabBean
import chat.module.widget.inputface.tab.ChatTabItemType

import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.lib.base.utils.SPUtils

internal class TabVoiceTipCallBack(
    private val face: ChatInputFace,
    private val bean: ChatTabBean
) : PermissionListenerCallBack() {
    override fun success() {
        // If this panel is already open, it closes to NONE; otherwise it opens for this tab.
        if (face.currentHideInputState.chatTabItemType == bean.tabItemType) {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE)
            )
        } else {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(bean.tabItemType)
            )
        }
        // A missing key reads as true, so the tip counts as pending until the first write below.
        val shouldShow = SPUtils.getInstance().getBoolean("show_voice_red_tip", true)
        if (shouldShow) {
            // The flag is stored before the views change, so later calls skip this branch even if
            // the UI update throws.
            SPUtils.getInstance().put("show_voice_red_tip", false)
            when (face.roleType) {
                ChatInputRoleType.P2P -> {
                    // Index 0 must exist; an empty chatTabBeans list throws here.
                    face.tabAdapterEnlarge.chatTabBeans[0].setIsShowRedTip(false)

                    // The cast fails if the expand layout holds an adapter of another type; a null
                    // adapter is skipped.
                    face.binding.expandLayout.adapter?.let {
                        (it as ExpandAdapter).expandBeans[0].setIsShowRedTip(false)
                    }
                }
                ChatInputRoleType.GROUP -> {
                    face.tabAdapterEnlarge.chatTabBeans[0].setIsShowRedTip(false)

                    face.binding.expandLayout.adapter?.let {
                        (it as ExpandAdapter).expandBeans[0].setIsShowRedTip(false)
                    }

                }
                else -> {
                }
            }
            // SERVICE chats change no entries but still reach these refresh calls.
            face.tabAdapterEnlarge.notifyDataSetChanged()
            face.binding.expandLayout.adapter?.notifyDataSetChanged()
        }
    }

}
