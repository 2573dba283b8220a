/*
 * Runs after permission is granted. It attaches an album picker to the album container if none is
 * there yet, then opens or closes this tab's hidden input state. Pictures the picker selects go to
 * the face's picResult, and state changes go through the view model's optional callBack.
 */
package chat.module.widget.inputface

import chat.module.ui.body.HideInputState
import chat.module.widget.bottomselect.album.BottomAlbumView
import chat.module.widget.inputface.tab.ChatTabBean
import chat.module.widget.inputface.tab.ChatTabItemType

import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack

internal class TabAlbumCallBack(
    private val face: ChatInputFace,
    private val bean: ChatTabBean
) : PermissionListenerCallBack() {
    override fun success() {
        // An empty container means no picker exists yet, so later grants reuse the one already
        // added instead of stacking another.
        if (face.binding.albumContent.childCount == 0) {
            val bottomAlbumView = BottomAlbumView(face.context, face.binding.vm!!.chatInfo)
            bottomAlbumView.picResult = face.picResult
            face.binding.albumContent.addView(bottomAlbumView)
        }
        // If this tab's panel is already open, the state goes to NONE and closes it; otherwise
        // this tab's panel opens.
        if (face.currentHideInputState.chatTabItemType == bean.tabItemType) {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(ChatTabItemType.NONE)
            )
        } else {
            face.binding.vm!!.callBack?.changeInputState(
                HideInputState().setChatTabItemType(bean.tabItemType)
            )
        }
    }

}
