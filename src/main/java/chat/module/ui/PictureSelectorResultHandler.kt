/*
 * Receives the indexes of selected pictures flagged as violations, shows a toast, drops those
 * pictures from the shared mutable list, and passes whatever remains to the click check for
 * sending.
 */
package chat.module.ui

import chat.module.R
import chat.module.ui.help.click.ChatClickControl
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.sys.view.CustomToast

/**
 * 图片选择结果处理器
 */
class PictureSelectorResultHandler internal constructor(
    private val selectDatas: MutableList<LocalMedia>,
    private val activity: ChatActivity
) : Function1<List<Int>, Unit> {
    override fun invoke(intList: List<Int>) {
        if (intList.size > 0) {
            // When the flagged count equals the selection size, every picture is flagged and the
            // all-flagged message is shown.
            if (intList.size == selectDatas.size) {
                CustomToast.showMessage(R.string.violation_pic_all)
            } else {
                CustomToast.showMessage(R.string.violation_pic_filter)
            }
            // 从大到小删除，避免下标错位
            for (integer in intList.sortedDescending()) {
                // Example: 5 pictures with flagged indexes [1, 3] remove 3 and then 1, leaving 3
                // pictures.
                selectDatas.removeAt(integer)
            }
        }
        // Sending is skipped when every picture was removed or nothing was selected.
        if (selectDatas.size > 0) {
            ChatClickControl.checkClick(activity.chatInfo.context, PictureSendCallback(activity, selectDatas))
        }
    }
}
