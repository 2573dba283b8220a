/*
 * Renders a received burn-after-reading image row and forwards taps to ProviderHelper's
 * violation-status handling. Util.burnSwitch decides whether the row shows the blurred imgVague or
 * the clear img. It also decides the 1 or 0 flag passed on a tap, and it is read again at tap
 * time. A long press opens the message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatPictureBurnRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.ui.holder.help.ImageProviderHelper
import chat.module.ui.holder.help.ProviderHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.chat.data.IMMessage

class IMReceivedBurnImageProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_picture_burn_row_received

    /**
     * The adapter routes view type -5 to this provider.
     */
    override val itemViewType: Int
        get() = -5
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ChatPictureBurnRowReceivedBinding>()!!
        val info: IMMessageInfo? = messageInfo
        binding.messageInfo = info
        binding.executePendingBindings()

        val message: IMMessage = messageInfo.message
        // Missing attributes fall back to empty strings and isBurned to 0, so the click path
        // always receives non-null values.
        val img: String = message.getAttribute("img", "")
        val imgVague: String = message.getAttribute("imgVague", "")
        val hxMsgId: String = message.getAttribute("hxMsgId", "")
        val bgColor: String = message.getAttribute("bgColor", "")
        val isBurned: Int = message.getIntAttribute("isBurned", 0)

        if (Util.burnSwitch()) {
            ImageProviderHelper.showImageBlur(messageInfo.message, imgVague, binding.image)
        } else {
            ImageProviderHelper.showImage(messageInfo.message, img, binding.image)
        }

        binding.sendImageParent.setOnClickListener {
            onBurnImageClick(message, hxMsgId, img, imgVague, bgColor, isBurned, info, it)
        }

        binding.sendImageParent.setOnLongClickListener {
            showMessageStateMenu(messageInfo, it)
            true
        }
    }

    private fun onBurnImageClick(message: IMMessage, hxMsgId: String, img: String, imgVague: String, bgColor: String, isBurned: Int, info: IMMessageInfo?, it: View?) {
        // The id stored in extraMsg is used when the key exists, even if its value is null.
        // Without the key, an empty string is sent alongside the attribute copy of hxMsgId.
        ProviderHelper.IMImageMessageViolationStatus(if (message.extraMsg.containsKey("hxMsgId")) {
            message.extraMsg["hxMsgId"] as String?
        } else ""
            , hxMsgId, img, imgVague, bgColor
            , if (Util.burnSwitch()) {
                1
            } else {
                0
            }, isBurned, info!!.chatInfo, message)

    }

    private fun showMessageStateMenu(info: IMMessageInfo, view: View?): Boolean {
        IMMessageStateHelper.showStateMenu(view!!, info)
        return true
    }

}
