/*
 * Renders a received text message row and decides what happens when a link inside it is tapped.
 * convert binds the message, marks one-to-one messages as read, and wires the text view's link,
 * tap and long-press callbacks. A tapped link goes to handleLinkClick, which accepts it only if it
 * both contains a whitelist entry and has the same host as that entry or a subdomain of it.
 * Accepted links open through JumpChromeUtils, and rejected ones show a toast.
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
import chat.module.databinding.ChatMessageTextReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatUtils
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.utils.GaGaTextUtils
import chat.module.utils.filter.UrlWhiteList

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.LongClickTextView
import com.dalvotor.lib.base.utils.ClickUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.manager.IMChatManager

class IMReceivedTextProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * The adapter sends rows with view type -2 to this provider, so the value must differ from the
     * other providers' types, such as -3 for voice and 100 for the button row.
     */
    override val itemViewType: Int get() = -2

    override val layoutId: Int get() = R.layout.chat_message_text_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches data binding to the inflated row so that getBinding in convert returns a
        // binding and not null.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val presenter = baseViewHolder.getBinding<ViewDataBinding>() as ChatMessageTextReceivedBinding
        val message: IMMessage = messageInfo.message
        val ctx: Context = messageInfo.chatInfo.context
        presenter.messageInfo = messageInfo
        // Flushes the layout's bound expressions now, so the manual view setup below runs on views
        // that already show this message.
        presenter.executePendingBindings()
        val content = GaGaTextUtils.getDisplayContent(ctx, message)
        presenter.content.setLink(ChatUtils.getInstance().isSingleLink(content,
            message.getAttribute("messagetype", "")))
        // Runs only in single chats for messages not yet flagged as acked. Both the read receipt
        // and the local read mark use the chat's IM id and the message id.
        if (!messageInfo.chatInfo.isGroup && !message.isAcked) {
            IMChatManager.getInstance().ackMessageRead(messageInfo.chatInfo.chatImId, message.msgId)
            IMChatManager.getInstance().markMessageAsRead(messageInfo.chatInfo.chatImId, message.msgId)
        }
        // The text view reports the tapped URL, and handleLinkClick then decides whether to reject
        // it with a toast, ignore it or open it.
        presenter.content.setLinkUrlClick {
            url -> handleLinkClick(messageInfo, ctx, url)
        }
        presenter.content.setOnViewClick(object : LongClickTextView.OnViewClick {
            override fun onViewClick() {}
            override fun onViewDoubleClick() {}
        })

        presenter.tvTranscontentItemTalk.setOnClickListener(object : ClickUtils.OnMultiClickListener(2) {
            override fun onTriggerClick(v: View) {
            }

            override fun onBeforeTriggerClick(v: View, count: Int) {

            }
        })
        // A long press opens the state menu anchored on the whole text bubble. Recall does nothing
        // from this callback.
        presenter.content.setLongClickListener(object : LongClickTextView.LongClickListener() {
            override fun onLongCLick() {
                IMMessageStateHelper.showStateMenu(presenter.textContentLayout, messageInfo)
            }

            override fun onRecall() {}
        })
    }

    /**
     * An empty URL returns without any feedback. The whitelist is chosen by chat scene, group or
     * single, and a URL counts as allowed when at least one entry passes both the substring test
     * and isHostAllowed.
     */
    private fun handleLinkClick(messageInfo: IMMessageInfo, ctx: Context, url: String) {
        if (TextUtils.isEmpty(url)) return
        val type = if (messageInfo.chatInfo.isGroup) Util.SENSITIVEWORD_SCENE_GROUP else Util.SENSITIVEWORD_SCENE_SINGLE
        var isWhiteClicked = ""
        // Only whether a match was found matters, so it does not matter that a later match
        // overwrites an earlier one.
        for (whiteUrl in UrlWhiteList.getInstance().getWhiteList(type)) {
            if (url.contains(whiteUrl) && isHostAllowed(url, whiteUrl)) {
                isWhiteClicked = whiteUrl
            }
        }
        if (TextUtils.isEmpty(isWhiteClicked)) {
            val message = messageInfo.chatInfo.context.getString(R.string.chat_invalid_link)
            CustomToast.showMessage(message)
        } else if (!TextUtils.equals("4b44242422744d8ba3a365f9012f159f", messageInfo.chatInfo.chatImId)) {
            // links in this one conversation are never opened in the browser
            JumpChromeUtils.jumpToChrome(ctx, url)
        }
    }

    private fun isHostAllowed(url: String, whiteUrl: String): Boolean {
        val host = hostOf(url) ?: return false
        val whiteHost = hostOf(whiteUrl) ?: return false
        return host == whiteHost || host.endsWith(".$whiteHost")
    }

    private fun hostOf(value: String): String? {
        val text = value.trim()
        val withScheme = if (text.contains("://")) text else "http://$text"
        val host = Uri.parse(withScheme).host
        return if (host.isNullOrEmpty()) null else host.lowercase()
    }
}
