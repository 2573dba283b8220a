/*
 * Renders a received text message as a music link card. convert first hides the title, description
 * and logo, then picks one of two branches. When the message extras hold the webLink_info key, it
 * parses that JSON and shows each non-empty share field. Otherwise it shows the message text
 * beside the default music logo. The play icon is shown only when a remote share image is loaded.
 * In either branch a tap opens the message text through JumpChromeUtils and a long press opens the
 * state menu.
 */
package chat.module.ui.holder

import androidx.databinding.ViewDataBinding
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import chat.module.R
import chat.module.databinding.ChatTxtLinkMusicRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.lib.chat.data.body.IMMessageTextBody
import com.dalvotor.lib.glide.transformation.GlideRoundTransform
import org.json.JSONObject

class IMReceivedMusicLinkProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() {
        return R.layout.chat_txt_link_music_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatTxtLinkMusicRowReceivedBinding>(viewHolder.itemView)
    }

    /**
     * The url passed in is the message body text, never the JSON share data.
     */
    private fun onLinkClick(context: Context, url: String, it: View) {
        JumpChromeUtils.jumpToChrome(context, url)
    }
    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>() as ChatTxtLinkMusicRowReceivedBinding
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        if (binding != null) {
            binding.messageInfo = messageInfo
            binding.executePendingBindings()
            // A body that is not an IMMessageTextBody makes this cast throw.
            val imMessageBody = message.imMessageBody as IMMessageTextBody
            val content = imMessageBody.content
            // Hiding every part first keeps a recycled view from showing parts left over from an
            // earlier message.
            binding.tvLinkTitle.visibility = View.GONE
            binding.tvLinkDescription.visibility = View.GONE
            binding.ivLinkLogo.visibility = View.GONE
            binding.rlLink.visibility = View.GONE
            // The branch depends only on the key being present. A key whose value is empty makes
            // JSONObject("") throw, so an empty object is used and only the default logo shows.
            if (message.extraMsg.containsKey(MESSAGE_WEB_LINK_INFO)) {
                binding.rlLink.visibility = View.VISIBLE
                // If the stored value does not parse, an empty object is used, so title and
                // description stay hidden and the default logo shows.
                val jsonObject = try {
                    JSONObject(message.getAttribute(MESSAGE_WEB_LINK_INFO, ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: JSONObject()
                // optString returns "" for a missing key, so a missing field leaves its view
                // hidden.
                val shareTitle = jsonObject.optString("shareTitle")
                val shareContent = jsonObject.optString("shareContent")
                val shareImgUrl = jsonObject.optString("shareImgUrl")
                if (!TextUtils.isEmpty(shareTitle)) {
                    binding.tvLinkTitle.text = shareTitle
                    binding.tvLinkTitle.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(shareContent)) {
                    binding.tvLinkDescription.text = shareContent
                    binding.tvLinkDescription.visibility = View.VISIBLE
                }
                if (!TextUtils.isEmpty(shareImgUrl)) {
                    // The image is fitted and given a corner radius of 6, and dontAnimate skips
                    // the fade-in when the row is bound.
                    Glide.with(context!!).load(shareImgUrl)
                        .apply(
                            RequestOptions().fitCenter().transform(GlideRoundTransform(6))
                                .dontAnimate()
                        ).into(binding.ivLinkLogo)
                    binding.ivLinkLogo.visibility = View.VISIBLE
                    binding.ivLinkMusicPlay.visibility = View.VISIBLE
                } else {
                    binding.ivLinkLogo.visibility = View.VISIBLE
                    // Clearing cancels any load still pending for this view, so an image from an
                    // earlier message cannot replace the default logo later.
                    Glide.with(context!!).clear(binding.ivLinkLogo)
                    binding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_music_logo))
                    binding.ivLinkMusicPlay.visibility = View.GONE
                }
            } else {
                binding.rlLink.visibility = View.VISIBLE
                Glide.with(context!!).clear(binding.ivLinkLogo)
                binding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_music_logo))
                // Without share data, the raw message text fills the description.
                binding.tvLinkDescription.text = content
                binding.tvLinkDescription.visibility = View.VISIBLE
                binding.ivLinkLogo.visibility = View.VISIBLE
                binding.ivLinkMusicPlay.visibility = View.GONE
            }
            // The tap target is always the raw message content, even when the share JSON gave a
            // title.
            binding.rlLink.setOnClickListener {
                onLinkClick(
                    context,
                    content,
                    it
                )
            }
            binding.rlLink.setOnLongClickListener { v: View -> this.onItemLongClick(messageInfo, v) }
        }
    }

    override val itemViewType: Int get() {
        // The adapter sends items whose type is -14 to this provider.
        return -14
    }

    private fun onItemLongClick(
        messageInfo: IMMessageInfo,
        v: View
    ): Boolean {
        IMMessageStateHelper.showStateMenu(v, messageInfo)
        return true
    }

    companion object {
        /**
         * Extras key whose value is a JSON object with the fields shareTitle, shareContent and
         * shareImgUrl.
         */
        private const val MESSAGE_WEB_LINK_INFO = "webLink_info"
    }
}
