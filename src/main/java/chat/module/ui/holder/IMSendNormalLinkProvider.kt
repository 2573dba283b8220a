/*
 * Binds one sent "normal" link message into a list row. It uses view type 13 and layout
 * chat_txt_link_normal_row_sent, and otherwise follows the same steps as the news link provider.
 * First, every optional part of the row is hidden. Then exactly one display is chosen: the
 * identifying block for urlIdentifying "1", a card built from the webLink_info JSON, or a card
 * showing the raw text with a bundled logo. Tapping the card hands the text to JumpChromeUtils,
 * and a long press opens the message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatTxtLinkNormalRowSentBinding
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

class IMSendNormalLinkProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Key that routes normal link messages here; it must not clash with the other providers' view
     * types.
     */
    override val itemViewType: Int get() {
        return 13
    }

    override val layoutId: Int get() {
        return R.layout.chat_txt_link_normal_row_sent
    }

    /**
     * Sets up data binding once per holder so that getBinding in convert finds it; otherwise the
     * !! in convert throws.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The cast only succeeds for a binding generated from chat_txt_link_normal_row_sent.
        val binding = baseViewHolder.getBinding<ViewDataBinding>()!! as ChatTxtLinkNormalRowSentBinding?
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context

        binding?.let {
            it.messageInfo = messageInfo
            // Applies the layout's own bindings before the manual view changes below, so they
            // cannot undo those changes later.
            it.executePendingBindings()

            // Only a text body is expected; a different body type throws here.
            val content = (message.imMessageBody as IMMessageTextBody).content
            // Recycled rows may still show the previous message's views, so every optional view
            // starts gone and each branch shows only its own.
            it.tvLinkTitle.visibility = View.GONE
            it.tvLinkDescription.visibility = View.GONE
            it.ivLinkLogo.visibility = View.GONE
            it.rlLink.visibility = View.GONE
            it.identifyingLayout.llIdentifying.visibility = View.GONE
            // Only the exact value "1" picks the identifying branch; a missing attribute reads as
            // "" and falls through to the link card.
            if (TextUtils.equals("1", message.getAttribute("urlIdentifying", ""))) {
                it.identifyingLayout.identifyingTitle.text = content
                it.identifyingLayout.llIdentifying.visibility = View.VISIBLE
            } else {
                // Whether the key exists decides the branch, even if its value cannot be parsed.
                if (message.extraMsg.containsKey("webLink_info")) {
                    it.rlLink.visibility = View.VISIBLE
                    var jsonObject: JSONObject? = null
                    try {
                        // Bad or empty JSON is printed and replaced by an empty object, so title,
                        // content and image URL all read as "".
                        jsonObject = JSONObject(message.getAttribute("webLink_info", ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (jsonObject == null) {
                        jsonObject = JSONObject()
                    }
                    val shareTitle = jsonObject.optString("shareTitle")
                    val shareContent = jsonObject.optString("shareContent")
                    val shareImgUrl = jsonObject.optString("shareImgUrl")
                    // Empty fields leave their views hidden from the reset above.
                    if (!TextUtils.isEmpty(shareTitle)) {
                        it.tvLinkTitle.text = shareTitle
                        it.tvLinkTitle.visibility = View.VISIBLE
                    }
                        if (!TextUtils.isEmpty(shareContent)) {
                            it.tvLinkDescription.text = shareContent
                            it.tvLinkDescription.visibility = View.VISIBLE
                        }
                        if (!TextUtils.isEmpty(shareImgUrl)) {
                            // The image is fitted, then given the GlideRoundTransform(6)
                            // transform; dontAnimate skips the fade when a recycled row gets a new
                            // image.
                            Glide.with(context!!)
                                    .load(shareImgUrl)
                                    .apply(RequestOptions()
                                            .fitCenter()
                                            .transform(GlideRoundTransform(6))
                                            .dontAnimate())
                                    .into(it.ivLinkLogo)
                            it.ivLinkLogo.visibility = View.VISIBLE
                        } else {
                            // With no image URL, a pending Glide load on this view is cleared
                            // first so it cannot later overwrite the bundled logo.
                            it.ivLinkLogo.visibility = View.VISIBLE
                            Glide.with(context!!).clear(it.ivLinkLogo)
                            it.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_news_logo))
                        }
                } else {
                    // Fallback card: no title, the text as description, and the bundled logo after
                    // clearing any pending load.
                    it.rlLink.visibility = View.VISIBLE
                    Glide.with(context!!).clear(it.ivLinkLogo)
                    it.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_news_logo))
                    it.tvLinkDescription.text = content
                    it.tvLinkDescription.visibility = View.VISIBLE
                    it.ivLinkLogo.visibility = View.VISIBLE
                }
            }
            // The tap opens the message text, not an address from webLink_info. The listener is
            // set even when rlLink is hidden.
            it.rlLink.setOnClickListener { v ->
                openLinkInChrome(context, content, v)
            }
            // A true result consumes the long press, so the tap action does not also run.
            it.rlLink.setOnLongClickListener { view ->
                showMessageMenu(
                    messageInfo,
                    view
                )
            }
        }
    }

    /**
     * The view argument is unused.
     */
    private fun openLinkInChrome(context: Context, content: String, v: View?) {
        JumpChromeUtils.jumpToChrome(context, content)
    }

    /**
     * Always reports the long press as handled.
     */
    private fun showMessageMenu(data: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, data)
        return true
    }
}
