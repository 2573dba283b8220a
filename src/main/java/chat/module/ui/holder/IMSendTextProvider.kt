/*
 * Renders a sent text message row and decides what happens when a link inside it is tapped.
 * convert binds the message, tells the text view whether the displayed content is a single link,
 * and wires a long press to the shared state menu. A tapped link goes to getFullLinkUrlByUrlTxt.
 * It picks the one-to-one or group whitelist and checks the link against each entry with
 * matchesWhiteListItem. An unmatched link shows an invalid-link toast; a matched one is passed to
 * JumpChromeUtils unless the chat is the one excluded by id.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageTextSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.utils.GaGaTextUtils
import chat.module.utils.GroupAtMessageUtils
import chat.module.utils.filter.UrlWhiteList

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.LongClickTextView
import com.dalvotor.lib.base.utils.ClickUtils
import com.dalvotor.lib.chat.data.IMMessage


class IMSendTextProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_message_text_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ChatMessageTextSentBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewDataBinding = viewHolder.getBinding<ViewDataBinding>()!!
        val binding = viewDataBinding as ChatMessageTextSentBinding
        val message: IMMessage = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo

        binding.executePendingBindings()
        // isSingleLink receives the display text GaGaTextUtils produces for the message plus its
        // "messagetype" attribute ("" if absent), and its result is passed to setLink on the text
        // view.
        binding.content.setLink(ChatUtils.getInstance()
            .isSingleLink(GaGaTextUtils.getDisplayContent(context, messageInfo.message),
                messageInfo.message.getAttribute("messagetype", "")))

        GroupAtMessageUtils.get().delelteAtMsgId(message)

        binding.content.setOnViewClick(object : LongClickTextView.OnViewClick {

            override fun onViewClick() {

            }

            override fun onViewDoubleClick() {

            }

        })

        //点击连接回调
        binding.content.setLinkUrlClick { getFullLinkUrlByUrlTxt(messageInfo, context, it) }

        binding.content.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {

            override fun onBeforeTriggerClick(v: View, count: Int) {

            }

            override fun onTriggerClick(v: View) {

            }

        })

        binding.tvTranscontentItemTalk.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {

            override fun onBeforeTriggerClick(v: View, count: Int) {

            }

            override fun onTriggerClick(v: View) {

            }

        })


        binding.content.setLongClickListener(object : LongClickTextView.LongClickListener() {

            override fun onLongCLick() {
                // The menu is anchored on the enclosing textContentLayout, not on the text view
                // that received the press.
                showStateMenu(messageInfo = messageInfo, view = binding.textContentLayout)
            }

            override fun onRecall() {

            }

        })
    }

    /**
     * An empty url returns early, with no toast.
     */
    private fun getFullLinkUrlByUrlTxt(data: IMMessageInfo, context: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        var scene = Util.SENSITIVEWORD_SCENE_SINGLE
        if (data.chatInfo.isGroup) {
            scene = Util.SENSITIVEWORD_SCENE_GROUP
        }

        // urlstr ends as the last whitelist entry that matches, or "" when none does; only its
        // emptiness is checked afterwards, so the url passed on is the tapped one, not the entry.
        var urlstr = ""
        var urls: MutableSet<String> = UrlWhiteList.getInstance().getWhiteList(scene)
        for (urlItem: String in urls) {
            if (matchesWhiteListItem(url, urlItem)) {
                urlstr = urlItem;
            }
        }
        if (TextUtils.isEmpty(urlstr)) {
            CustomToast.showMessage(context.getString(R.string.chat_invalid_link))
        } else {
            // Links are not opened from this particular chat
            if (!TextUtils.equals("4b44242422744d8ba3a365f9012f159f", data.chatInfo.chatImId)) {
                JumpChromeUtils.jumpToChrome(context, url)
            }
        }
    }

    private fun matchesWhiteListItem(url: String, item: String): Boolean {
        if (TextUtils.isEmpty(item)) {
            return false
        }
        val urlUri = Uri.parse(if (url.contains("://")) url.trim() else "http://" + url.trim())
        val itemUri = Uri.parse(if (item.contains("://")) item.trim() else "http://" + item.trim())
        val host = urlUri.host?.lowercase() ?: return false
        // A leading dot in the entry, as in ".example.com", is dropped so it acts like
        // "example.com"; both hosts are compared lower-cased, and an unparsable host gives false.
        val itemHost = itemUri.host?.lowercase()?.trimStart('.') ?: return false
        if (itemHost.isEmpty() || (host != itemHost && !host.endsWith(".$itemHost"))) {
            return false
        }
        val itemPath = itemUri.path ?: ""
        // An entry with no path or with "/" accepts any path on a matching host; otherwise the
        // tapped path must begin with the entry path as a plain string prefix.
        return itemPath.isEmpty() || itemPath == "/" || (urlUri.path ?: "").startsWith(itemPath)
    }

    /**
     * The adapter picks this provider for items whose view type is 2.
     */
    override val itemViewType: Int
        get() = 2

    private fun showStateMenu(messageInfo: IMMessageInfo, view: View) {
        IMMessageStateHelper.showStateMenu(view, messageInfo)
    }

}
