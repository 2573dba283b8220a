/*
 * Renders a sent share of a circle post. The JSON under "circleInfo" in extraMsg is parsed into a
 * NewsObj, which fills the name, avatar, optional text and up to three image slots. A tap opens
 * the post detail through ARouter, and a long press opens the state menu. As in the other
 * providers, the binding is created in onViewHolderCreated and read back in convert. initView
 * makes each slot visible before choosing a burn or normal display, so convert only has to hide
 * the slots that have no image.
 */
package chat.module.ui.holder

import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatCircleShareRowSentBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.BurnView
import com.dalvotor.gaga.base.ui.avatar.AvatarView
import com.dalvotor.gaga.data.model.pojo.ImageRequest
import com.dalvotor.gaga.data.model.pojo.NewsObj
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.glide.image.ImageLoader

class IMSendCircleShareProvider : BaseItemProvider<IMMessageInfo>() {
    override val layoutId: Int get() {
        return R.layout.chat_circle_share_row_sent
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override val itemViewType: Int get() {
        return 23
    }

    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        // The binding exists only because onViewHolderCreated bound the item view.
        val binding = viewHolder.getBinding<ChatCircleShareRowSentBinding>()!!
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()
        // Without the "circleInfo" key, this call touches no views and sets no listeners.
        if (message.extraMsg.containsKey("circleInfo")) {
            // The extraMsg value goes through toString before parsing, so its string form must be
            // the post's JSON.
            val circleInfo = GsonUtils.fromJson(
                message.extraMsg["circleInfo"].toString(),
                NewsObj::class.java
            )
            viewHolder.setText(R.id.tv_name, circleInfo.nickname)
            val view = viewHolder.getView<AvatarView>(R.id.avatar_view)
            view.setAvatar(circleInfo.avatarUrl)
            // Empty content hides the text view; otherwise the text goes through
            // SmileUtils.getMessage before it is shown.
            if (TextUtils.isEmpty(circleInfo.content)) {
                viewHolder.getView<View>(R.id.tv_content).visibility = View.GONE
            } else {
                viewHolder.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                viewHolder.setText(
                    R.id.tv_content,
                    SmileUtils.getMessage(circleInfo.content)
                )
            }
            // Slots fill in order. With two images, for example, slots 1 and 2 go through initView
            // and slot 3 is hidden. Beyond three, only the first three images are shown. Each
            // element is cast to ImageRequest.
            if (circleInfo.images.size >= 3) {
                initView(circleInfo.images[0] as ImageRequest, binding.ivCircle1)
                initView(circleInfo.images[1] as ImageRequest, binding.ivCircle2)
                initView(circleInfo.images[2] as ImageRequest, binding.ivCircle3)
            } else if (circleInfo.images.size == 2) {
                initView(circleInfo.images[0] as ImageRequest, binding.ivCircle1)
                initView(circleInfo.images[1] as ImageRequest, binding.ivCircle2)
                binding.ivCircle3.visibility = View.GONE
            } else if (circleInfo.images.size == 1) {
                initView(circleInfo.images[0] as ImageRequest, binding.ivCircle1)
                binding.ivCircle2.visibility = View.GONE
                binding.ivCircle3.visibility = View.GONE
            } else {
                binding.ivCircle1.visibility = View.GONE
                binding.ivCircle2.visibility = View.GONE
                binding.ivCircle3.visibility = View.GONE
            }
            // Both listeners capture the circleInfo parsed in this call, so a recycled row acts on
            // its current post.
            binding.layout2.setOnClickListener {
                openCircleDetail(circleInfo, it)
            }
            binding.layout2.setOnLongClickListener {
                // Returning true consumes the long press, so the tap that opens the detail does
                // not fire as well.
                showMessageMenu(messageInfo, it)
            }


        }
    }

    private fun showMessageMenu(info: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, info)
        return true
    }

    /**
     * Only the post's zoneId is passed to the detail route; the view argument is not read.
     */
    private fun openCircleDetail(obj: NewsObj, view: View?) {
        ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity")
            .withString("zoneId", obj.zoneId)
            .navigation()
    }

    /**
     * The slot is made visible first because convert may have hidden it during an earlier binding
     * of this recycled row.
     */
    fun initView(imageRequest: ImageRequest, ivBurnView: BurnView) {
        ivBurnView.visibility = View.VISIBLE
        // Burn-after-reading images show the burned placeholder only while the burn feature is on
        if (("1" == imageRequest.imgIsBurn || "1.0" == imageRequest.imgIsBurn) && Util.burnSwitch()) {
            ivBurnView.addTopNormal()
            ivBurnView.tvBurn.compoundDrawablePadding = 0
            // Zero text size and zero drawable padding leave the label with no visible text, at a
            // fixed height of 21dp; for example, that is 42px at a density of 2.
            ivBurnView.tvBurn.textSize = 0f
            ivBurnView.tvBurn.height = SizeUtils.dp2px(21f)
            ivBurnView.ivBurnMe.visibility = View.GONE
            // In the burn case, imgBurn is loaded instead of imgUrl.
            ImageLoader.getInstance().loadImage(ivBurnView.ivBurn, imageRequest.imgBurn)
        } else {
            // The normal branch undoes any burn overlay left from an earlier binding: a
            // transparent top, a cleared top, an empty label and a hidden ivBurnMe.
            ivBurnView.viewTop.setBackgroundResource(R.color.tran)
            ivBurnView.clearTop()
            ivBurnView.tvBurn.text = ""
            ivBurnView.ivBurnMe.visibility = View.GONE
            ImageLoader.getInstance().loadImage(ivBurnView.ivBurn, imageRequest.imgUrl)
        }
    }

}
