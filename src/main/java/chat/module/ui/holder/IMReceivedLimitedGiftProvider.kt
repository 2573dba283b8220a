/*
 * Renders a received limited-gift chat row as one item provider of a multi-type RecyclerView
 * adapter. onViewHolderCreated attaches a data binding to each new item view, and convert reads
 * that binding back to fill the row: an optional order tip from the nftItemOrderId attribute, the
 * gift picture from filePath, and the click handlers. A tap plays an SVGA animation over the
 * activity when specialUrl is set, otherwise it opens the picture enlarged through ChatActivity; a
 * long press opens the message state menu. The chat context has to be an AppCompatActivity, and a
 * ChatActivity for the picture path, or the casts throw.
 */
package chat.module.ui.holder

import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import chat.module.R
import chat.module.databinding.ChatGiftLimitedRowReceivedBinding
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

class IMReceivedLimitedGiftProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() {
        return R.layout.chat_gift_limited_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Without this bind, getBinding in convert finds no binding on the item view and the cast
        // there throws.
        DataBindingUtil.bind<ChatGiftLimitedRowReceivedBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ViewDataBinding>() as ChatGiftLimitedRowReceivedBinding
        binding.messageInfo = messageInfo
        // Applies the layout expressions for this message now, before the views below are set by
        // hand.
        binding.executePendingBindings()
        val message = messageInfo.message
        val nftItemOrderId = message.getAttribute("nftItemOrderId", "")
        // A missing or empty attribute hides the tip, so a recycled row never keeps the tip from
        // an earlier message.
        if (!TextUtils.isEmpty(nftItemOrderId)) {
            binding.tvGiftTishi.visibility = View.VISIBLE
            // Ids that are not numeric go into the tip string unchanged.
            if (Util.isNumber(nftItemOrderId)) {
                // Shown as "<id / 100 + 1>-<id % 100 as three digits>"
                val id = nftItemOrderId.toInt()/100 + 1
                // For example "1234" gives 1234/100+1 = 13 and 1234%100 = 34, padded to "034", so
                // the tip reads "13-034"; "5" gives "1-005".
                val serial = String.format("%03d",nftItemOrderId.toInt()%100)
                val orderId = "${id}-${serial}"
                binding.tvGiftTishi.text =
                    messageInfo.chatInfo.context.getString(R.string.chat_limited_gift_receive_tip, orderId)
            } else {
                binding.tvGiftTishi.text =
                    messageInfo.chatInfo.context.getString(R.string.chat_limited_gift_receive_tip, nftItemOrderId)
            }
        } else {
            binding.tvGiftTishi.visibility = View.GONE
        }
        // Declared outside the try so the click handler still gets a value, the empty string, when
        // reading or loading throws.
        var filePath = ""
        try {
            String.format(
                "?imageView2/1/w/%s/h/%s/q/90",
                DensityUtil.dip2px(
                    messageInfo.chatInfo.context,
                    80f
                ),
                DensityUtil.dip2px(
                    messageInfo.chatInfo.context,
                    80f
                )
            )
            filePath = messageInfo.message.getAttribute("filePath", "")
            // Asks for the picture at 80dp on each side through Util.getPicUrl.
            ImageLoader.getInstance().loadImage(
                binding.giChat,
                Util.getPicUrl(filePath, SizeUtils.dp2px(80f), SizeUtils.dp2px(80f))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val finalFilePath = filePath
        // Listeners are set again on each convert, replacing the ones from the message this
        // recycled view showed before.
        binding.giChat.setOnClickListener { this.onGiftClick(messageInfo, binding, finalFilePath, it) }
        binding.giChat.setOnLongClickListener { this.onItemLongClick(messageInfo, it) }
    }

    override val itemViewType: Int get() {
        // The adapter sends items whose type is -20 to this provider.
        return -20
    }

    private fun onGiftClick(
        item: IMMessageInfo,
        binding: ChatGiftLimitedRowReceivedBinding,
        filePath: String,
        it: View
    ) {
        val specialUrl = item.message.getAttribute("specialUrl", "")
        // A missing animationSize counts as "1" and picks BIG_IMG; any other value picks
        // SMALL_IMG.
        val animationSize = item.message.getAttribute("animationSize", "1")
        if (specialUrl.isNotEmpty()) {
            // The first child of android.R.id.content, the activity's root layout, hosts the
            // animation, and the cast fails if that child is not a ViewGroup.
            val contentView: ViewGroup =
                ((item.chatInfo.context as AppCompatActivity).findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
                    0
                ) as ViewGroup
            SvgaRefactorManager.get().with(
                item.chatInfo.context as AppCompatActivity,
                contentView,
                if (TextUtils.equals(animationSize, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG
            ).push(specialUrl)
        } else {
            // Both lists hold one entry, pairing the enlarged view with its image path by index.
            val sharedElements: ArrayList<ImageView> = ArrayList()
            val sharedElementsbm: ArrayList<String> = ArrayList()
            sharedElements.add(binding.giEnlarge)
            sharedElementsbm.add(filePath)
            (item.chatInfo.context as ChatActivity).onThumbPictureClick(
                binding.giEnlarge,
                sharedElements,
                sharedElementsbm
            )
        }
    }

    /**
     * 长按操作
     */
    private fun onItemLongClick(messageInfo: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)
        // Returning true consumes the press, so no click fires after the menu opens.
        return true
    }
}
