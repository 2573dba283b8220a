/*
 * Shows a sent limited gift as a chat row, adding an order-number tip to what the plain gift row
 * shows. convert binds the message, shows or hides tvGiftTishi depending on the nftItemOrderId
 * attribute, loads the gift picture from filePath and sets the listeners. A tap runs
 * onLimitedGiftClick, which pushes the specialUrl animation or, with no specialUrl, opens the
 * picture viewer with this single image. A long press opens the state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatGiftLimitedRowSentBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendLimitedGiftProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Both branches cast chatInfo.context, to AppCompatActivity for the animation and to
     * ChatActivity for the viewer, so any other context type throws ClassCastException.
     */
    private fun onLimitedGiftClick(msgInfo: IMMessageInfo, binding: ChatGiftLimitedRowSentBinding, iconPath: String, view: View) {
        val svg = msgInfo.message.getAttribute("specialUrl", "")
        // animationSize "1", which is also the default when the attribute is absent, picks the big
        // animation size; every other value picks the small one.
        val svgs = msgInfo.message.getAttribute("animationSize", "1")
        if (svg.isNotEmpty()) {
            val rootView = (msgInfo.chatInfo.context as AppCompatActivity).findViewById<View>(android.R.id.content)
            SvgaRefactorManager.get()
                    .with(msgInfo.chatInfo.context as AppCompatActivity,
                            (rootView as ViewGroup).getChildAt(0) as ViewGroup,
                            if (TextUtils.equals(svgs, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG)
                    .push(svg)
        } else {
            val thumbViewList = ArrayList<ImageView>()
            val messageList = ArrayList<String>()
            thumbViewList.add(binding.giEnlarge)
            messageList.add(iconPath)
            (msgInfo.chatInfo.context as ChatActivity).onThumbPictureClick(binding.giEnlarge, thumbViewList, messageList)
        }
    }

    private fun onItemLongPress(messageInfo: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
        return true
    }

    override val layoutId: Int get() {
        return R.layout.chat_gift_limited_row_sent
    }

    override val itemViewType: Int get() {
        // The multi-item adapter keys its providers by this value, so it must not collide with
        // another provider's view type.
        return 20
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The non-null assertion relies on onViewHolderCreated having attached a binding to this
        // item view.
        val binding = viewHolder.getBinding<ViewDataBinding>() as ChatGiftLimitedRowSentBinding?
        binding!!.messageInfo = messageInfo
        // Flushes the binding now so the layout shows this message before the row is drawn, not
        // the one the recycled view held.
        binding.executePendingBindings()

        val attribute = messageInfo.message.getAttribute("nftItemOrderId", "")
        // An empty or absent order id hides the tip, so a recycled row never keeps an earlier
        // message's text.
        if (!TextUtils.isEmpty(attribute)) {
            binding.tvGiftTishi.visibility = View.VISIBLE
            var orderCodeStr = attribute
            if (Util.isNumber(attribute)) {
                // numeric ids are shown as (id / 100 + 1)-(id % 100 as three digits)
                val prefix = (attribute.toInt() / 100) + 1
                // For example "12345" gives prefix 12345 / 100 + 1 = 124 and suffix 45 padded to
                // "045", shown as "124-045". A non-numeric id is shown unchanged.
                val suffix = String.format("%03d", attribute.toInt() % 100)
                orderCodeStr = "$prefix-$suffix"
            }
            binding.tvGiftTishi.text = messageInfo.chatInfo.context.getString(R.string.chat_limited_gift_receive_tip, orderCodeStr)
        } else {
            binding.tvGiftTishi.visibility = View.GONE
        }

        var filePath: String
        try {
            val SIZE = DensityUtil.dip2px(messageInfo.chatInfo.context, 80f)
            // The pixel size fills both placeholders of the query string, which is appended to
            // filePath before loading.
            val circularPic = String.format("?imageView2/1/w/%s/h/%s/q/90", SIZE, SIZE)
            filePath = messageInfo.message.getAttribute("filePath", "")
            try {
                ImageLoader.getInstance().loadImage(binding.giChat, filePath + circularPic)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception before or during the attribute read leaves the path empty for the tap
            // handler.
            filePath = ""
        }

        val finalFilePath = filePath
        binding.giChat.setOnClickListener {
            onLimitedGiftClick(messageInfo, binding, finalFilePath, it)
        }
        binding.giChat.setOnLongClickListener { view ->
            onItemLongPress(messageInfo, view)
        }
    }
}
