/*
 * Shows a sent text message that holds a music link as one of three layouts, and opens the link on
 * tap. convert first hides every optional view, then picks a branch: an identifying marker when
 * urlIdentifying is "1", a preview card built from the webLink_info JSON when that key is present,
 * or otherwise a card with the default logo and the raw text. The card's tap passes the message
 * text to JumpChromeUtils, and a long press opens the message state menu.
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
import chat.module.databinding.ChatTxtLinkMusicRowSentBinding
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

class IMSendMusicLinkProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The message text itself is passed on as the link to open.
     */
    private fun onMusicLinkClick(context: Context, content: String, view: View) {
        JumpChromeUtils.jumpToChrome(context, content)
    }

    private fun onItemLongPress(messageInfo: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
        return true
    }


    override val layoutId: Int get() {
        return R.layout.chat_txt_link_music_row_sent
    }

    override val itemViewType: Int get() {
        return 14
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val imMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        // A null binding skips all binding, leaving the row as it was.
        val binding = baseViewHolder.getBinding<ViewDataBinding>() as ChatTxtLinkMusicRowSentBinding?
        if (binding != null) {
            binding.messageInfo = messageInfo
            binding.executePendingBindings()

            // The cast requires a text body; any other body type throws here.
            val conent = (imMessage.imMessageBody as IMMessageTextBody).content

            // Every optional view is hidden first because holders are reused. Each branch below
            // shows only what it needs, so nothing from a previous message survives.
            binding.tvLinkTitle.visibility = View.GONE
            binding.tvLinkDescription.visibility = View.GONE
            binding.ivLinkLogo.visibility = View.GONE
            binding.rlLink.visibility = View.GONE
            binding.identifyingLayout.llIdentifying.visibility = View.GONE
            binding.ivLinkMusicPlay.visibility = View.GONE

            binding.rlLink.setOnClickListener { v -> onMusicLinkClick(context, conent, v) }
            binding.rlLink.setOnLongClickListener { view -> onItemLongPress(messageInfo, view) }

            // With urlIdentifying "1" only the marker layout shows. rlLink stays hidden, so its
            // listeners get no taps.
            if (TextUtils.equals("1", imMessage.getAttribute("urlIdentifying", ""))) {
                binding.identifyingLayout.identifyingTitle.text = conent
                binding.identifyingLayout.llIdentifying.visibility = View.VISIBLE
            } else {
                if (imMessage.extraMsg.containsKey("webLink_info")) {
                    binding.rlLink.visibility = View.VISIBLE
                    var webInfoMap: JSONObject? = null
                    try {
                        webInfoMap = JSONObject(imMessage.getAttribute("webLink_info", ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Unparseable webLink_info returns here, leaving the card visible with no
                    // title, description or logo. The listeners are already set above.
                    if (webInfoMap == null)
                        return
                    // optString returns an empty string for a missing key, so each missing field
                    // just keeps its view hidden.
                    val shareTitle = webInfoMap.optString("shareTitle")
                    val shareContent = webInfoMap.optString("shareContent")
                    val shareImg = webInfoMap.optString("shareImgUrl")

                    if (!TextUtils.isEmpty(shareTitle)) {
                        binding.tvLinkTitle.text = shareTitle
                        binding.tvLinkTitle.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(shareContent)) {
                        binding.tvLinkDescription.text = shareContent
                        binding.tvLinkDescription.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(shareImg)) {
                        // With an image, the logo is loaded with GlideRoundTransform(6) and
                        // ivLinkMusicPlay is made visible.
                        Glide.with(context!!).load(shareImg)
                                .apply(RequestOptions().fitCenter().transform(GlideRoundTransform(6)).dontAnimate())
                                .into(binding.ivLinkLogo)
                        binding.ivLinkLogo.visibility = View.VISIBLE
                        binding.ivLinkMusicPlay.visibility = View.VISIBLE
                    } else {
                        binding.ivLinkLogo.visibility = View.VISIBLE
                        // Clearing first cancels any load still pending for this reused view,
                        // which could otherwise replace the default logo when it finishes.
                        Glide.with(context!!).clear(binding.ivLinkLogo)
                        binding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_music_logo))
                        binding.ivLinkMusicPlay.visibility = View.GONE
                    }
                } else {
                    // Without webLink_info, the card shows the default logo and the raw message
                    // text as its description, and the title stays hidden.
                    binding.rlLink.visibility = View.VISIBLE
                    Glide.with(context!!).clear(binding.ivLinkLogo)
                    binding.ivLinkLogo.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.chat_link_music_logo))

                    binding.tvLinkDescription.text = conent
                    binding.tvLinkDescription.visibility = View.VISIBLE
                    binding.ivLinkLogo.visibility = View.VISIBLE
                }
            }
        }
    }


}
