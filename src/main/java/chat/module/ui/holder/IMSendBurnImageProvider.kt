/*
 * Binds a sent burn-after-reading image row. convert resolves the image path in order: first a
 * local URI attribute converted to a file path and kept only if that file exists, then the "img"
 * attribute taken as is. The chosen path is both displayed and handed to the image viewer on tap.
 * A global switch decides whether the burn badge shows, and a long press opens the message state
 * menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatPictureBurnRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.holder.help.ProviderHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.util.UriUtils
import com.dalvotor.gaga.base.sys.util.Util
import java.io.File

class IMSendBurnImageProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int
        get() = 5

    override val layoutId: Int
        get() = R.layout.chat_picture_burn_row_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding =  viewHolder.getBinding<ChatPictureBurnRowSentBinding>()!!
        binding.run {
            this.messageInfo = messageInfo
            executePendingBindings()

            val message = messageInfo.message
            val context = messageInfo.chatInfo.context
            var local = message.getAttribute("img_attr_localurl", "")
            var imgPath = ""
            if (!TextUtils.isEmpty(local)) {
                val uri = UriUtils.getLocalUriFromString(local)
                imgPath = UriUtils.getFilePath(messageInfo.chatInfo.context, uri)

                val file = File(imgPath)
                // A local path whose file no longer exists is cleared, so the "img" fallback below
                // is tried instead.
                if (file.exists() && null != file.parent) {
                    ImageProviderHelper.showImage(messageInfo.message, imgPath, sendImageContent)
                } else {
                    imgPath = ""
                }
            }

            // When both attributes are empty, no image is shown and the tap handler later receives
            // an empty path.
            if (TextUtils.isEmpty(imgPath)) {
                // Fall back to the "img" attribute
                if (!TextUtils.isEmpty(message.getAttribute("img", ""))) {
                    local = message.getAttribute("img", "")
                    imgPath = local
                    ImageProviderHelper.showImage(messageInfo.message, imgPath, sendImageContent)
                }
            }

            // 控制是否展示
            if (Util.burnSwitch()) {
                ivBurnLogo.visibility = View.VISIBLE
            } else {
                ivBurnLogo.visibility = View.GONE
            }

            // Read-only copy of the resolved path, captured by the click lambda.
            val finalImgPath = imgPath
            //图片点击事件
            sendImageContent.setOnClickListener {
                // Only the path argument carries data; every other argument is passed as an empty
                // string or zero.
                ProviderHelper.openImg("", "", finalImgPath, "", "", 0, 0)
            }

            //长按菜单
            sendImageContent.setOnLongClickListener { view ->
                IMMessageStateHelper.showStateMenu(view, messageInfo)
                true
            }
        }
    }
}
