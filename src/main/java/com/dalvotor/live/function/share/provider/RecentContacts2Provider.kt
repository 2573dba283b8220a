/*
 * Binds one recent-contact row for the share sheet, showing the contact's avatar, nickname, and
 * the time and text of the last chat message. Tapping the row shares the live room to that
 * contact. When an item is flagged isMore, the row shows the small launcher icon and the "more"
 * label instead of contact data.
 */
package com.dalvotor.live.function.share.provider

import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.view.textview.DalvotorTextView
import com.dalvotor.gaga.base.utils.HXTimeUtils
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.chat.manager.IMChatManager
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.entify.ShareRecentContact

class RecentContacts2Provider : BaseItemProvider<ShareRecentContact>() {
    override val layoutId: Int
        get() = R.layout.layout_live_share_recent_contact

    /**
     * Fixed at 0, so an adapter using this provider sends every item of type 0 here.
     */
    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: ShareRecentContact) {
        ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.avatar), if (item.isMore) R.drawable.ic_small_launcher else item.avatar)
        helper.setText(R.id.name, if (item.isMore) context.resources.getString(R.string.browser_more) else item.nickName)

        // The last message is fetched by the contact's IM id on every bind, and both the date and
        // content lines read from it. The row therefore reflects the latest message at the moment
        // it is bound.
        val last = IMChatManager.getInstance().getLastMessage(item.imId)
        helper.setText(R.id.date, HXTimeUtils.getLocalDataTime(context, last.date))
        val dalvotorTextView = helper.getView<DalvotorTextView>(R.id.content)
        // The SPANNABLE buffer type keeps any spans in the display text that the chat service
        // builds.
        dalvotorTextView.setText(chatService().getDisplayContent(context, last), TextView.BufferType.SPANNABLE)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ShareRecentContact, position: Int) {
        // The provider's context is unwrapped once through ContextWrapper.baseContext and cast to
        // AppCompatActivity. The cast throws ClassCastException if that base context is of any
        // other type.
        LiveShareManager.getInstance().shareToContact((context as ContextWrapper).baseContext as AppCompatActivity, data)
    }
}
