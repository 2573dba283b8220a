/*
 * Runs on permission success. It creates the album picker at most once inside albumContent, wires
 * its selections to face.picResult, and toggles the hidden input panel for this tab. If the view
 * model's callBack is null, no state change is sent.
 */
package chat.module.widget.inputface

import chat.module.ui.body.HideInputState
import chat.module.widget.bottomselect.album.BottomAlbumView
import chat.module.widget.inputface.tab.ChatTabBean
import chat.module.widget.inputface.tab.ChatTabItemType

import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack

internal class TabAlbumListCallBack(
    private val face: ChatInputFace,
    private val bean: ChatTabBean
) : PermissionListenerCallBack() {
    override fun success() {
        // Each grant after the first skips this block because the container already holds a child.
        if (face.binding.albumContent.childCount == 0) {
            val bottomAlbumView = BottomAlbumView(face.context, face.binding.vm!!.chatInfo)
            bottomAlbumView.picResult = face.picResult
            face.binding.albumContent.addView(bottomAlbumView)
        }
        // For example, if the album panel is showing and its tab is tapped again, the state
        // becomes NONE.
        if (face.currentHideInputState.chatTabItemType == bean.tabItemType) {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE))
        } else {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(bean.tabItemType))
        }
    }

}
