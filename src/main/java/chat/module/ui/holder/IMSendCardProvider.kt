/*
 * Renders a sent business-card message. The card's JSON is read from the message attribute
 * "bussinessCardInfo" and parsed, and its fields fill the bound row. A tap opens the card owner's
 * personal center, and a long press opens the message state menu. onViewHolderCreated binds the
 * item view once, and each later convert reads that binding back, so it must run first. Rows are
 * recycled, so each branch of convert resets the views and listeners it may have set for an
 * earlier message.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageCardSentBinding
import chat.module.ui.body.ChatBussinessCardInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.ResourceUtils
import com.dalvotor.lib.glide.image.ImageLoader

import java.util.Locale

class IMSendCardProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int get() {
        return R.layout.chat_message_card_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    /**
     * The multi-type adapter sends items whose type equals this value to this provider.
     */
    override val itemViewType: Int get() {
        return 12
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The binding exists only because onViewHolderCreated bound the item view; if it is
        // missing, the !! throws.
        val binding = baseViewHolder.getBinding<ChatMessageCardSentBinding>()!!
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        // executePendingBindings applies the new messageInfo to the layout's binding expressions
        // right away, instead of waiting for the next frame, before the views are written by hand
        // below.
        binding.executePendingBindings()
        // When the attribute is absent, the default "{}" is parsed instead. A null result skips
        // both branches below, but the long-press handler is still attached.
        val bussinessInfo = GsonUtils.fromJson<ChatBussinessCardInfo>(
            message.getAttribute("bussinessCardInfo", "{}"),
            ChatBussinessCardInfo::class.java
        )
        if (bussinessInfo != null) {
            // Without a card id, the card fields are cleared and no tap handler is set.
            if (!TextUtils.isEmpty(bussinessInfo.businessCardGaGaId)) {
                // The icon URL is requested at 80 by 80 through Util.getPicUrl.
                ImageLoader.getInstance().loadImage(
                    binding.ivCardLogo,
                    Util.getPicUrl(bussinessInfo.businessCardIcon, 80, 80)
                )

                // The country flag drawable is looked up by the lower-cased country id
                if (!TextUtils.isEmpty(bussinessInfo.businessCardCountryId)) {
                    // For example, a country id of "US" becomes "us" and is resolved as a drawable
                    // resource name. Locale.ROOT keeps the lower-casing the same on every device
                    // locale.
                    val drawable = ResourceUtils.getDrawableIdByName(
                        (bussinessInfo.businessCardCountryId ?: "").lowercase(Locale.ROOT)
                    )
                    binding.logo.setImageDrawable(
                        ContextCompat.getDrawable(
                            messageInfo.chatInfo.context,
                            drawable
                        )
                    )
                    binding.logo.visibility = View.VISIBLE
                    // While the flag is shown, the country text is blanked so that the flag takes
                    // its place.
                    binding.tvCardCountry.text = ""
                } else {
                    binding.logo.visibility = View.GONE
                    binding.tvCardCountry.text = bussinessInfo.businessCardCountryName ?: ""
                }
                binding.tvCardName.text = bussinessInfo.businessCardNickName ?: ""
                // The age_control format string receives the age that Util.getAge computes from
                // the birthday field.
                val ageText = String.format(
                    context.getString(R.string.age_control),
                    Util.getAge(bussinessInfo.businessCardBirthday)
                )
                // The two leading spaces depend only on the country name being non-empty, so they
                // are added even when the flag has replaced the name text. For example, "25"
                // becomes "  25".
                if (!TextUtils.isEmpty(bussinessInfo.businessCardCountryName)) {
                    binding.tvCardAge.text = "  $ageText"
                } else {
                    binding.tvCardAge.text = ageText
                }

                // The listener captures the card parsed in this call, so a recycled row opens the
                // current card and not an older one.
                binding.llCard.setOnClickListener {
                    openBusinessCard(bussinessInfo, it)
                }
            } else {
                // Clearing through Glide cancels any pending load for this view, so an image
                // requested for an earlier message cannot land here later.
                Glide.with(binding.ivCardLogo).clear(binding.ivCardLogo)
                binding.logo.visibility = View.GONE
                binding.tvCardCountry.text = ""
                binding.tvCardName.text = ""
                binding.tvCardAge.text = ""
                // Setting a null listener removes the tap handler left by a previous binding of
                // this row.
                binding.llCard.setOnClickListener(null)
            }
        }

        // This handler is set outside the null and id checks, so every row gets the state menu,
        // whatever the parse result.
        binding.llCard.setOnLongClickListener {
            showMessageMenu(messageInfo, it)
        }
    }

    /**
     * The card id, or an empty string when it is null, is passed to toPersonalCenter on the
     * service that findService returns. The view argument is not read.
     */
    private fun openBusinessCard(bussinessInfo: ChatBussinessCardInfo, view: View) {
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        hashMap["gagaid"] = bussinessInfo.businessCardGaGaId ?: ""
        findService().toPersonalCenter(bussinessInfo.businessCardGaGaId ?: "")
    }

    private fun showMessageMenu(data: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, data)
        // Returning true consumes the long press, so no click is delivered after the menu opens.
        return true
    }

}
