/*
 * Sends a batch of selected pictures as image messages after the send check allows it. pass asks
 * the check helper to validate the chat, and only its success callback loops over the pictures.
 * For each picture, the file path comes from the original, from an existing compressed copy, or
 * from a fresh compression. All of them go to the current chat with per-picture burn and original
 * flags.
 */
package chat.module.ui

import com.dalvotor.gaga.base.help.isBurn
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import chat.module.ui.body.send.SendHelpBean
import chat.module.ui.body.send.SendMessageCallBack
import chat.module.ui.help.IMHelp
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.chat.check.ChatSendCheckHelper
import chat.module.ui.help.click.ChatClickCallBack
import com.luck.picture.lib.entity.LocalMedia
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.util.ImageCompereUtils
import java.io.File

class PictureSendCallback(
    private val activity: ChatActivity,
    private val selectDatas: List<LocalMedia>
) : ChatClickCallBack {
    override fun pass() {
        // If the helper instance is null, the let block is skipped and nothing is sent.
        ChatSendCheckHelper.getInstance()?.let {
            it.checkSendMsg(
                false,
                false,
                true,
                activity.chatInfo,
                "",
                activity.chatInfo.context as AppCompatActivity
            ) {
                // This lambda is passed to checkSendMsg, so sending depends on the helper invoking
                // it.
                sendSelectedImg(selectDatas, activity)
            }
        }
    }

    companion object {
        private fun sendSelectedImg(
            list: List<LocalMedia>,
            chatActivity: ChatActivity
        ) {
            // Each picture is sent as its own message, in list order.
            for (localMedia in list) {
                IMHelp.sendImg(
                    if (localMedia.isOriginal()) {
                        localMedia.getRealPath()
                    } else {
                        //不是原图
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            //没有压缩文件，先压缩
                            ImageCompereUtils.compressImg(chatActivity.chatInfo.context, BaseManager.imgPath, File(localMedia.getRealPath()), 60)
                        } else {
                            //已有压缩文件
                            localMedia.getCompressPath()
                        }
                    }, localMedia.isBurn(), localMedia.isOriginal(), chatActivity.chatInfo,
                    SendMessageCallBack(
                        SendHelpBean().setSaveServer(!chatActivity.isGroup),
                        ChatApi.get().chatApiData.chatInfo
                    )
                )
            }
        }
    }
}
