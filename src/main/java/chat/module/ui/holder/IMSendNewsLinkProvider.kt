/*
 * Binds one sent link message into a list row for a multi-type adapter. convert first hides every
 * optional part of the row, then picks one of three displays. If the message attribute
 * urlIdentifying is "1", only the identifying block with the raw text is shown. Otherwise, if
 * extraMsg has a webLink_info key, the JSON stored in that attribute fills a card with title,
 * description and image. If neither applies, the card shows the text as its description with a
 * bundled logo. Tapping the card passes the text to JumpChromeUtils, and a long press opens the
 * message state menu.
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
import chat.module.databinding.ChatTxtLinkNewsRowSentBinding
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

class IMSendNewsLinkProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The adapter sends messages to this provider by this key, so it must stay distinct from the
     * keys of the other providers registered with the same adapter.
     */
    override val itemViewType: Int get() {
        return 15
    }

    override val layoutId: Int get() {
        return R.layout.chat_txt_link_news_row_sent
    }

    /**
     * Attaches data binding to the item view once per holder. Without it, getBinding in convert
     * returns null and the !! throws.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The binding must be the generated one for chat_txt_link_news_row_sent; a holder bound to
        // another layout fails this cast.
        val binding = baseViewHolder.getBinding<ViewDataBinding>()!! as ChatTxtLinkNewsRowSentBinding?
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context

        binding?.let {
            it.messageInfo = messageInfo
            // Applies the layout's expressions for messageInfo now, before the manual visibility
            // changes below, instead of at the next frame.
            it.executePendingBindings()

            // Assumes a text body; any other body type throws ClassCastException here.
            val content = (message.imMessageBody as IMMessageTextBody).content

            // Rows are recycled, so every optional view is reset to gone first. Each branch below
            // then shows only what it fills, and nothing from the previous message stays visible.
            it.tvLinkTitle.visibility = View.GONE
            it.tvLinkDescription.visibility = View.GONE
            it.ivLinkLogo.visibility = View.GONE
            it.rlLink.visibility = View.GONE
            it.identifyingLayout.llIdentifying.visibility = View.GONE
            // A missing attribute defaults to "", so only an exact "1" picks the identifying
            // block; in that case rlLink stays gone.
            if (TextUtils.equals("1", message.getAttribute("urlIdentifying", ""))) {
                it.identifyingLayout.identifyingTitle.text = content
                it.identifyingLayout.llIdentifying.visibility = View.VISIBLE
            } else {
                // The branch depends only on whether the key exists. A key with an unreadable
                // value still shows the card, just with empty fields.
                if (message.extraMsg.containsKey("webLink_info")) {
                    it.rlLink.visibility = View.VISIBLE
                    var jsonObject: JSONObject? = null
                    try {
                        // If the stored string is not valid JSON, the exception is printed and an
                        // empty object replaces it, so the three optString lookups below all
                        // return "".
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
                    // An empty title or description keeps its view gone from the reset above.
                    if (!TextUtils.isEmpty(shareTitle)) {
                        it.tvLinkTitle.text = shareTitle
                        it.tvLinkTitle.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(shareContent)) {
                        it.tvLinkDescription.text = shareContent
                        it.tvLinkDescription.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(shareImgUrl)) {
                        // fitCenter runs before the GlideRoundTransform(6) transform, and
                        // dontAnimate drops Glide's fade, so a recycled row shows its new image
                        // without a crossfade.
                        Glide.with(context!!)
                            .load(shareImgUrl)
                            .apply(
                                RequestOptions()
                                    .fitCenter()
                                    .transform(GlideRoundTransform(6))
                                    .dontAnimate())
                            .into(it.ivLinkLogo)
                        it.ivLinkLogo.visibility = View.VISIBLE
                    } else {
                        // Cancels any load still pending on this recycled ImageView before setting
                        // the bundled logo, so a late result for an earlier row's URL cannot
                        // replace it.
                        Glide.with(context!!).clear(it.ivLinkLogo)
                        it.ivLinkLogo.visibility = View.VISIBLE
                        it.ivLinkLogo.setImageDrawable(
                            ContextCompat.getDrawable(
                                context!!,
                                R.drawable.chat_link_news_logo
                            )
                        )
                    }
                } else {
                    // With no webLink_info, the card has no title; the message text itself becomes
                    // the description, next to the bundled logo.
                    it.rlLink.visibility = View.VISIBLE
                    Glide.with(context!!).clear(it.ivLinkLogo)
                    it.ivLinkLogo.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.chat_link_news_logo
                        )
                    )
                    it.tvLinkDescription.text = content
                    it.tvLinkDescription.visibility = View.VISIBLE
                    it.ivLinkLogo.visibility = View.VISIBLE
                }
            }
            // Listeners are set on every path, including the identifying one where rlLink is gone.
            // A tap opens the message text itself, not any URL found in webLink_info.
            it.rlLink.setOnClickListener { v ->
                openLinkInChrome(context, content, v)
            }
            // Returns true, so the long press is consumed and the click listener does not also
            // fire.
            it.rlLink.setOnLongClickListener { view ->
                showMessageMenu(
                    messageInfo,
                    view
                )
            }
        }
    }

    /**
     * The view argument is not used.
     */
    private fun openLinkInChrome(context: Context, content: String, v: View?) {
        JumpChromeUtils.jumpToChrome(context, content)
    }

    /**
     * Always returns true, marking the long press as handled.
     */
    private fun showMessageMenu(data: IMMessageInfo, v: View): Boolean {
        IMMessageStateHelper.showStateMenu(v, data)
        return true
    }
}
