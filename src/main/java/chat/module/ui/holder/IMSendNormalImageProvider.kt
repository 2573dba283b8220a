/*
 * Binds a sent image message into a list row. convert tries possible image sources in turn, shows
 * the first usable one through ImageProviderHelper.showImage, and keeps that path for the tap
 * handler. For an IMMessageImageBody the order is localUri, then localUrl, then remoteUrl. For any
 * other body it is the fileLocalPath attribute, then fileRemotePath. In both cases an "img"
 * attribute is the last fallback. A local candidate counts only if the file exists and has a
 * parent directory; remote ones are used as given. Tapping opens the chosen path in the image
 * viewer, and a long press shows the message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatPictureRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.holder.help.ProviderHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.util.UriUtils
import com.dalvotor.lib.chat.data.body.file.IMMessageImageBody

import java.io.File

class IMSendNormalImageProvider : BaseItemProvider<IMMessageInfo>() {
    /**
     * View type key that routes image messages to this provider within the adapter.
     */
    override val itemViewType: Int get() {
        return 4
    }

    override val layoutId: Int get() {
        return R.layout.chat_picture_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // Throws if onViewHolderCreated did not bind the item view.
        val binding: ViewDataBinding = viewHolder.getBinding<ViewDataBinding>()!!
        val imgBin = binding as ChatPictureRowSentBinding
        imgBin.messageInfo = messageInfo
        imgBin.executePendingBindings()
        //Here can get from IMMessageBody or IMMessage attribute to get image FilePath
        var filePath: String
        // In this method an empty filePath means no usable source has been found yet; each later
        // step runs only while it is still empty.
        if (messageInfo.message.imMessageBody is IMMessageImageBody) {
            val bodyImage = messageInfo.message.imMessageBody as IMMessageImageBody
            if (bodyImage.localUri != null) {
                //Get the image real path.
                filePath = UriUtils.getFilePath(messageInfo.chatInfo.context, bodyImage.localUri)
                // A localUri that resolves to a missing file resets filePath to "", which lets the
                // localUrl and remoteUrl steps run.
                if (File(filePath).exists() && File(filePath).parent != null) {
                    ImageProviderHelper.showImage(messageInfo.message, filePath, imgBin.sendImageContent)
                } else {
                    filePath = ""
                }
            } else {
                filePath = ""
            }
            // localUrl is tried only when localUri gave nothing usable, so at most one local
            // source is shown.
            if (TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(bodyImage.localUrl)) {
                filePath = bodyImage.localUrl
                if (!File(filePath).exists() || File(filePath).parent == null) {
                    filePath = ""
                }else{
                    ImageProviderHelper.showImage(messageInfo.message, filePath, imgBin.sendImageContent)
                }
            }
            // The remote URL is not checked for existence; it goes straight to showImage.
            if (TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(bodyImage.remoteUrl)) {
                filePath = bodyImage.remoteUrl
                ImageProviderHelper.showImage(messageInfo.message, filePath, imgBin.sendImageContent)
            }
        } else {
            //Otherwise take the local or remote path from the message attributes.
            var localPath = messageInfo.message.getAttribute("fileLocalPath", "")
            val remotePath = messageInfo.message.getAttribute("fileRemotePath", "")
            if (!TextUtils.isEmpty(localPath)) {
                if (File(localPath).exists() && File(localPath).parent != null) {
                    ImageProviderHelper.showImage(messageInfo.message, localPath, imgBin.sendImageContent)
                } else {
                    localPath = ""
                }
            } else {
                localPath = ""
            }
            if (TextUtils.isEmpty(localPath) && !TextUtils.isEmpty(remotePath)) {
                ImageProviderHelper.showImage(messageInfo.message, remotePath, imgBin.sendImageContent)
                filePath = remotePath
            } else {
                filePath = localPath
            }
        }

        // Applies to both branches above. If "img" is also empty, no image is shown and a tap
        // opens "".
        if (TextUtils.isEmpty(filePath)) {
            val img = messageInfo.message.getAttribute(
                    "img", "")
            if (!TextUtils.isEmpty(img)) {
                ImageProviderHelper.showImage(messageInfo.message, img, imgBin.sendImageContent)
                filePath = img
            }
        }
        // Fixed copy of the chosen path, captured by the click listener.
        val finalFilePath = filePath
        imgBin.sendImageContent.setOnClickListener { v: View? -> openImage(finalFilePath, v) }
        imgBin.sendImageContent.setOnLongClickListener { view -> showMessageMenu(messageInfo, view) }
    }

    private fun openImage(filePath: String, v: View?) {
        // Only filePath is passed; the other arguments are empty strings and zeros, and v is not
        // used.
        ProviderHelper.openImg("", "", filePath, "", "", 0, 0)
    }

    /**
     * Always returns true, so the long press does not also trigger openImage.
     */
    private fun showMessageMenu(data: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, data)
        return true
    }
}
