/*
 * Binds one cell in the share sheet's recent-contacts strip and sizes each cell to a fifth of the
 * screen width less 30dp. An isMore item shows a dedicated icon and the "more" label, and tapping
 * it opens the full recent-contacts dialog. Any other item shows the contact's avatar and
 * nickname, and tapping it shares the live room directly to that contact.
 */
package com.dalvotor.live.function.share.provider

import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.live.function.share.LiveShareManager
import com.dalvotor.live.function.share.entify.ShareRecentContact

class RecentContactsProvider : BaseItemProvider<ShareRecentContact>() {
    override val layoutId: Int
        get() = R.layout.layout_live_share_bottom_item

    override val itemViewType: Int
        get() = 0

    override fun convert(helper: BaseViewHolder, item: ShareRecentContact) {
        val root = helper.getView<ConstraintLayout>(R.id.root)
        val params = root.layoutParams
        // Width is (screen width − 30dp) / 5, so five cells span the screen less 30dp. For
        // example, a 1080px screen at density 3 gives (1080 − 90) / 5 = 198px per cell.
        params.width = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 30f)) / 5
        // Assigning layoutParams back makes the view request a new layout. Changing the width
        // field alone would not trigger a relayout.
        root.layoutParams = params

        // The more cell gets its own share-more icon, while contacts get their avatar.
        if (item.isMore) {
            ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.avatar), R.drawable.ic_live_share_more)
        } else {
            ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.avatar), if (item.isMore) R.drawable.ic_small_launcher else item.avatar)
        }
        helper.setText(R.id.name, if (item.isMore) context.resources.getString(R.string.browser_more) else item.nickName)
    }

    /**
     * The tap branches on the same isMore flag as convert. Both paths unwrap the context to an
     * AppCompatActivity through ContextWrapper.baseContext.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ShareRecentContact, position: Int) {
        if (data.isMore) {
            LiveShareManager.getInstance().showRecentContactsDialog((context as ContextWrapper).baseContext as AppCompatActivity)
        } else {
            LiveShareManager.getInstance().shareToContact((context as ContextWrapper).baseContext as AppCompatActivity, data)
        }
    }
}
