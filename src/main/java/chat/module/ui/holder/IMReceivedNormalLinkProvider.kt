/*
 * Renders a received link message as a card and wires its taps. Rows are reused, so convert first
 * hides the title, description, logo and card container, then shows only the parts this message
 * supplies. When a webLink_info attribute exists, the card comes from its JSON fields shareTitle,
 * shareContent and shareImgUrl. Otherwise a default logo and the raw text body take their place. A
 * tap passes the text body content to JumpChromeUtils, and a long press opens the message state
 * menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatTxtLinkNormalRowReceivedBinding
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

/**
 * 接收链接消息
 */
class IMReceivedNormalLinkProvider : BaseItemProvider<IMMessageInfo>() {
    /**
     * The adapter uses this view type to route items here, so it must stay distinct from the other
     * providers' types.
     */
    override val itemViewType: Int get() {
        return -13
    }

    override val layoutId: Int get() {
        return R.layout.chat_txt_link_normal_row_received
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(
            viewHolder.itemView
        )
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ViewDataBinding>()!!
        val messageBinding = binding as ChatTxtLinkNormalRowReceivedBinding
        val message = messageInfo.message!!
        val chatInfo = messageInfo.chatInfo
        val context = chatInfo.context
        messageBinding.setMessageInfo(messageInfo)
        messageBinding.executePendingBindings()

        // No type test guards this cast, so a row of this view type must carry an
        // IMMessageTextBody or the bind throws; content is also what a tap opens.
        val textBody = message.getImMessageBody() as IMMessageTextBody
        val content = textBody.content

        messageBinding.tvLinkTitle.visibility = View.GONE
        messageBinding.tvLinkDescription.visibility = View.GONE
        messageBinding.ivLinkLogo.visibility = View.GONE
        messageBinding.rlLink.visibility = View.GONE

        // Only the key has to be present; an empty value makes the JSONObject constructor throw,
        // which ends in the early return below.
        if (message.getExtraMsg().containsKey("webLink_info")) {
            messageBinding.rlLink.visibility = View.VISIBLE

            var jsonWebLinkInfo: JSONObject? = null
            try {
                jsonWebLinkInfo =
                    JSONObject(message.getAttribute("webLink_info", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // On bad JSON the row stops here. rlLink stays visible with its inner views hidden,
            // and its listeners are cleared.
            if (jsonWebLinkInfo == null) {
                messageBinding.rlLink.setOnClickListener(null)
                messageBinding.rlLink.setOnLongClickListener(null)
                return
            }

            // optString returns an empty string for a missing key, so each absent field just
            // leaves its view hidden.
            val shareTitle = jsonWebLinkInfo.optString("shareTitle")
            val shareContent = jsonWebLinkInfo.optString("shareContent")
            val shareImgUrl = jsonWebLinkInfo.optString("shareImgUrl")

            /**
             * 判断分享标题
             */
            if (!TextUtils.isEmpty(shareTitle)) {
                messageBinding.tvLinkTitle.text = shareTitle
                messageBinding.tvLinkTitle.visibility = View.VISIBLE
            }

            /**
             * 判断分享详情
             */
            if (!TextUtils.isEmpty(shareContent)) {
                messageBinding.tvLinkDescription.text = shareContent
                messageBinding.tvLinkDescription.visibility = View.VISIBLE
            }

            /**
             * 判断分享封面
             */
            if (!TextUtils.isEmpty(shareImgUrl)) {
                // The image is fitted to the view, given GlideRoundTransform(6) with no animation,
                // and loaded into the logo view; a null context throws here.
                Glide.with(context!!).load(shareImgUrl)
                    .apply(
                        RequestOptions().fitCenter().transform(GlideRoundTransform(6)).dontAnimate()
                    )
                    .into(messageBinding.ivLinkLogo)
                messageBinding.ivLinkLogo.visibility = View.VISIBLE
            } else {
                messageBinding.ivLinkLogo.visibility = View.VISIBLE
                // Clearing cancels any load still pending from the view's previous row, so that
                // load cannot later replace the default drawable set next.
                Glide.with(context!!).clear(messageBinding.ivLinkLogo)
                messageBinding.ivLinkLogo.setImageDrawable(
                    ContextCompat.getDrawable(context!!, R.drawable.chat_link_news_logo)
                )
            }
        } else {
            messageBinding.rlLink.visibility = View.VISIBLE
            // This uses the same clear-then-default order as above, and then shows the whole text
            // body as the description with no title.
            Glide.with(context!!).clear(messageBinding.ivLinkLogo)
            messageBinding.ivLinkLogo.setImageDrawable(
                ContextCompat.getDrawable(context!!, R.drawable.chat_link_news_logo)
            )
            messageBinding.tvLinkDescription.text = content
            messageBinding.tvLinkDescription.visibility = View.VISIBLE
            messageBinding.ivLinkLogo.visibility = View.VISIBLE
        }

        // Listeners are set on every path except the bad-JSON return, which clears them instead.
        messageBinding.rlLink.setOnClickListener {
            JumpChromeUtils.jumpToChrome(context, content)
        }

        messageBinding.rlLink.setOnLongClickListener {
            IMMessageStateHelper.showStateMenu(it, messageInfo)
            true
        }
    }
}
