/*
 * Renders a received business-card message. It parses the bussinessCardInfo JSON attribute and
 * fills the avatar, country, name and age, or clears every field when the card has no gaga id.
 * Tapping a filled card opens that user's personal center through findService, and a long press
 * opens the message state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatMessageCardReceivedBinding
import chat.module.ui.body.ChatBussinessCardInfo
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.glide.image.ImageLoader
import java.util.LinkedHashMap

class IMReceivedCardProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_message_card_received

    /**
     * View type -12 selects this provider in the adapter.
     */
    override val itemViewType: Int
        get() = -12
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int)
    {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatMessageCardReceivedBinding>()!!
        val info: IMMessageInfo? = messageInfo
        val message: IMMessage = messageInfo.message
        val context: Context = messageInfo.chatInfo.context
        binding.messageInfo = info
        binding.executePendingBindings()
        // An absent attribute parses as "{}", which gives a card with no gaga id. Such a card
        // has its fields cleared instead of filled below.
        val businessCardInfo =
            GsonUtils.fromJson<ChatBussinessCardInfo>(message.getAttribute("bussinessCardInfo", "{}") ,
                ChatBussinessCardInfo::class.java);
        if (businessCardInfo != null && !TextUtils.isEmpty(businessCardInfo.businessCardGaGaId)) {
            // The icon is requested through Util.getPicUrl at 80 by 80.
            ImageLoader.getInstance().loadImage(binding.ivCardLogo, Util.getPicUrl(businessCardInfo.businessCardIcon, 80, 80))
            if (!TextUtils.isEmpty(businessCardInfo.businessCardCountryId)) {
                // The country id is lowercased and looked up as a drawable name, e.g. "US" becomes
                // "us". getIdentifier returns 0 when no such drawable exists, which falls to the
                // text branch.
                var lowerCaseCountryId = businessCardInfo.businessCardCountryId!!.lowercase();
                val resId: Int = context.getResources().getIdentifier(lowerCaseCountryId, "drawable",context.getPackageName())
                if (resId > 0) { // display image
                    ImageLoader.getInstance().loadImage(binding.logo,resId)
                    binding.logo.visibility = View.VISIBLE
                    binding.tvCardCountry.text = ""
                } else { // display text
                    binding.logo.visibility = View.GONE
                    binding.tvCardCountry.text = businessCardInfo.businessCardCountryName ?: ""
                }
            } else { // display text
                binding.logo.visibility = View.GONE
                binding.tvCardCountry.text = businessCardInfo.businessCardCountryName ?: ""
            }
            binding.tvCardName.text = businessCardInfo.businessCardNickName
            // The birthday goes through Util.getAge and the age_control format; the result gets
            // two leading spaces only when a country name is present.
            var age = String.format(context.getString(R.string.age_control), Util.getAge(businessCardInfo.businessCardBirthday))
            if (!TextUtils.isEmpty(businessCardInfo.businessCardCountryName)) {
                binding.tvCardAge.text = "  " + age
            } else {
                binding.tvCardAge.text = age
            }

            // The listener captures this bind's parsed card, so a recycled row opens the card it
            // now shows.
            binding.llCard.setOnClickListener {
                onBusinessCardClick(businessCardInfo, it)
            }
        } else {
            // Every field and the click listener are reset here because view holders are reused;
            // otherwise a row would keep a previous card's image, text and tap target.
            Glide.with(binding.ivCardLogo).clear(binding.ivCardLogo)
            binding.logo.visibility = View.GONE
            binding.tvCardCountry.text = ""
            binding.tvCardName.text = ""
            binding.tvCardAge.text = ""
            binding.llCard.setOnClickListener(null)
        }
        // The long press is set in both branches, so even an empty card offers the state menu.
        binding.llCard.setOnLongClickListener {
            showMessageStateMenu(messageInfo, it)
            true
        }

    }

    /**
     * Only reached for cards with a non-empty gaga id, which is passed to toPersonalCenter.
     */
    private fun onBusinessCardClick(businessCardInfo: ChatBussinessCardInfo, view: View) {
        val params: MutableMap<String, String> = LinkedHashMap<String, String>()
        params["gagaid"] = businessCardInfo.businessCardGaGaId ?: ""
        findService().toPersonalCenter(businessCardInfo.businessCardGaGaId ?: "")
    }

    /**
     * view!! relies on the long-click listener always passing its view.
     */
    private fun showMessageStateMenu(info: IMMessageInfo, view: View?): Boolean {
        IMMessageStateHelper.showStateMenu(view!!, info)
        return true
    }

}
