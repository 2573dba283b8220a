/*
 * Shows a sent gift as a chat row and reacts to taps on its picture. onViewHolderCreated attaches
 * a data binding to each new item view, and convert reads it back, binds the message, loads the
 * gift image from the filePath attribute and installs the listeners. A tap goes to onGiftClick,
 * which plays an animation when specialUrl is set and otherwise opens the picture viewer. A long
 * press opens the message state menu.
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
import chat.module.databinding.ChatGiftRowSentBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendGiftProvider : BaseItemProvider<IMMessageInfo>() {

    private fun onGiftClick(msgInfo: IMMessageInfo, binding: ChatGiftRowSentBinding, iconPath: String, view: View) {
        val svg = msgInfo.message.getAttribute("specialUrl", "")
        // Without animationSize the default "1" selects GiftType.BIG_IMG; any other value selects
        // SMALL_IMG.
        val svgs = msgInfo.message.getAttribute("animationSize", "1")
        if (svg.isNotEmpty()) {
            // The cast requires chatInfo.context to be an AppCompatActivity. The animation is
            // hosted in the first child of its content frame.
            val rootView = (msgInfo.chatInfo.context as AppCompatActivity).findViewById<View>(android.R.id.content)
            SvgaRefactorManager.get()
                .with(msgInfo.chatInfo.context as AppCompatActivity,
                        (rootView as ViewGroup).getChildAt(0) as ViewGroup,
                        if (TextUtils.equals(svgs, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG)
                .push(svg)
        } else {
            // The viewer gets one-element lists holding giEnlarge and this gift's path, so only
            // this picture is shown. This branch needs a ChatActivity context.
            val thumbViewList = ArrayList<ImageView>()
            val messageList = ArrayList<String>()
            thumbViewList.add(binding.giEnlarge)
            messageList.add(iconPath)
            (msgInfo.chatInfo.context as ChatActivity).onThumbPictureClick(binding.giEnlarge, thumbViewList, messageList)
        }
    }

    private fun onItemLongPress(messageInfo: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
        // Returning true consumes the long press, so the tap listener does not also fire on
        // release.
        return true
    }

    override val layoutId: Int get() {
        return R.layout.chat_gift_row_sent
    }

    override val itemViewType: Int get() {
        return 9
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // convert fetches this binding with getBinding and asserts that it is non-null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ViewDataBinding>() as ChatGiftRowSentBinding?
        binding!!.messageInfo = messageInfo
        binding.executePendingBindings()
        var filePath: String
        try {
            val SIZE = DensityUtil.dip2px(messageInfo.chatInfo.context, 80f)
            // The converted pixel size fills both placeholders of the query string appended to
            // filePath.
            val circularPic = String.format("?imageView2/1/w/%s/h/%s/q/90", SIZE, SIZE)
            filePath = messageInfo.message.getAttribute("filePath", "")
            try {
                ImageLoader.getInstance().loadImage(binding.giChat, filePath + circularPic)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            // On failure, a later tap hands the viewer an empty path.
            filePath = ""
            e.printStackTrace()
        }

        // Listeners are replaced on each bind, so a recycled row always acts on its current
        // message.
        binding.giChat.setOnClickListener {
            onGiftClick(messageInfo, binding, filePath, it)
        }
        binding.giChat.setOnLongClickListener { view ->
            onItemLongPress(messageInfo, view)
        }
    }
}
