/*
 * Once permission succeeds, starts a camera capture with PictureHelper and forwards its results,
 * if there are any, to face.picResult.
 */
package chat.module.widget.inputface

import com.dalvotor.gaga.base.help.PictureHelper
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.Util

internal class TabCameraListCallBack(private val face: ChatInputFace) : PermissionListenerCallBack() {
    override fun success() {
        // The fourth argument combines Util.burnSwitch() with the chat kind. For example, a group
        // chat passes false even when the switch is on.
        PictureHelper.selectionByCamera(
            face.context,
            false,
            false,
            Util.burnSwitch() && !(face.binding.vm!!.chatInfo.isGroup || face.binding.vm!!.chatInfo.isGaga || face.binding.vm!!.chatInfo.isService),
            false,
            true
        ) { result, isOrigin ->
            if (result.size > 0) {
                face.picResult.invoke(result, isOrigin)
            }
        }
    }

}
