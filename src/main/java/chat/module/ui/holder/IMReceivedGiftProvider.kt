/*
 * Renders a received gift message with an 80dp thumbnail built from its "filePath". Tapping plays
 * the gift's SVGA animation when a "specialUrl" is present, and otherwise opens the thumbnail in
 * the chat's picture preview. A long press opens the message state menu. The click handler casts
 * the chat context to AppCompatActivity or ChatActivity, so the row expects to sit inside those
 * screens.
 */
package chat.module.ui.holder

import android.widget.ImageView
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatGiftRowReceivedBinding
import chat.module.ui.ChatActivity
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader

class IMReceivedGiftProvider : BaseItemProvider<IMMessageInfo>() {
    /**
     * Adapter type key for received gift messages.
     */
    override val itemViewType: Int
        get() = -9

    override val layoutId: Int
        get() = R.layout.chat_gift_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ChatGiftRowReceivedBinding>()!!
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        // Declared outside the try so the click handler gets the path; it stays empty if reading
        // the attribute throws.
        var filePath = ""
        try {
            val urlTail = String.format("?imageView2/1/w/%s/h/%s/q/90",
                    DensityUtil.dip2px(messageInfo.chatInfo.context, 80f),
                    DensityUtil.dip2px(messageInfo.chatInfo.context, 80f))
            filePath = messageInfo.message.getAttribute("filePath", "")
            // Asks getPicUrl for an 80dp by 80dp thumbnail, converted to pixels for the current
            // screen density.
            ImageLoader.getInstance().loadImage(binding.giChat, Util.getPicUrl(filePath, SizeUtils.dp2px(80f), SizeUtils.dp2px(80f)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The handler captures filePath as it was when this row was bound.
        binding.giChat.setOnClickListener { view ->
            onGiftClick(messageInfo, binding, filePath, view)
        }

        binding.giChat.setOnLongClickListener { v -> showGiftMenu(messageInfo, v) }

    }

    // Plays the gift animation when one is attached, otherwise opens the picture preview
    private fun onGiftClick(messageInfo: IMMessageInfo, binding: ChatGiftRowReceivedBinding, filePath: String, view: View?) {
        val specialUrl = messageInfo.message.getAttribute("specialUrl", "")
        // "1", also the default when the attribute is absent, selects GiftType.BIG_IMG, and any
        // other value selects SMALL_IMG.
        val animationSize = messageInfo.message.getAttribute("animationSize", "1")
        if (specialUrl.length > 0) {
            // The animation is drawn into the first child of the activity's content view, so it
            // covers the chat screen.
            val decorView = (messageInfo.chatInfo.context as AppCompatActivity)
                    .findViewById<View>(android.R.id.content)
            val mDecorView : ViewGroup = decorView as ViewGroup
            val androidContent = mDecorView.getChildAt(0)
            SvgaRefactorManager.get()
                    .with((messageInfo.chatInfo.context as AppCompatActivity)  , androidContent as ViewGroup, if (TextUtils.equals(animationSize, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG)
                    .push(specialUrl)

        } else {
            // The preview takes parallel lists of views and URLs, here with a single entry each:
            // the enlarge view and the gift's filePath.
            val images: MutableList<ImageView> = ArrayList()
            val urls: MutableList<String> = ArrayList()
            images.add(binding.giEnlarge)
            urls.add(filePath)
            val chatActivity = messageInfo.chatInfo.context as ChatActivity
            chatActivity.onThumbPictureClick(binding.giEnlarge, images, urls)
        }
    }

    private fun showGiftMenu(msg: IMMessageInfo, view: View): Boolean {
        // Returns true so the long press does not also trigger the gift click.
        IMMessageStateHelper.showStateMenu(view, msg)
        return true
    }
}
