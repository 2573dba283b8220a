/*
 * Binds a sent blind box gift row. A tap looks up the gift-bar ads, takes the first one, reads a
 * browser path from its JSON click config and opens that page in the in-app browser under the
 * blind box title. A long press opens the message state menu. A tap does nothing when there are no
 * ads or the path is unusable.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatGiftBlindBoxRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.InnerBrowserConfig

class IMSendBlindBoxGiftProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int
        get() = 21

    override val layoutId: Int
        get() = R.layout.chat_gift_blind_box_row_sent

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewHolder =  baseViewHolder.getBinding<ChatGiftBlindBoxRowSentBinding>()!!
        viewHolder.run {
            val message = messageInfo.message
            val context = messageInfo.chatInfo.context
            this.messageInfo = messageInfo
            executePendingBindings()

            layout.setOnClickListener {
                // The ads are looked up with the provider's own context
                val adapter = mainService().getAds(this@IMSendBlindBoxGiftProvider.context as Activity, AdvertisingPosition.GIFT_BAR)
                // A null ad list and an empty one both end the tap without any action.
                adapter?.run {
                    if (this.isNotEmpty()) {
                        // Only the first ad is used, and a null entry in that slot makes !! throw.
                        val ad = this[0]!!
                        val config = ad.clickConfig
                        // clickConfig is parsed as JSON; a missing config or path is treated as
                        // an empty path below.
                        val ext = Gson().fromJson(config, InnerBrowserConfig::class.java)
                        val url: String = ext?.path ?: ""
                        // The path must be non-empty and contain "http" somewhere; an absolute web
                        // address passes, while a relative path such as /gift is skipped.
                        if (!TextUtils.isEmpty(url) && url.contains("http")) {
                            val title: String = context.getResources().getString(R.string.blind_box_gift)
                            // Navigation uses the message's chat context, not the provider context
                            // used for the ad lookup.
                            JumpChromeUtils.toActiveH5(context, url, false, true, title)
                        }
                    }
                }
            }
            layout.setOnLongClickListener { view ->
                IMMessageStateHelper.showStateMenu(view, messageInfo)
                true
            }
        }

    }
}
