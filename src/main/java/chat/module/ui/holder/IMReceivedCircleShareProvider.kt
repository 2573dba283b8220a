/*
 * Renders a received chat message that shares a circle post, with the poster's name, avatar,
 * optional text and up to three thumbnails. The post is read from the message's "circleInfo" extra
 * as JSON and parsed into a NewsObj. Each thumbnail goes through initView, which chooses between
 * the burn cover and the normal image. Tapping the card opens the post's detail screen by its
 * zoneId, and a long press opens the message state menu. Rows are recycled, so every branch sets
 * each view's visibility explicitly.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatCircleShareRowReceivedBinding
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

class IMReceivedCircleShareProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * Type key the multi-type adapter uses to send circle-share messages to this provider; it must
     * not clash with the other providers' keys.
     */
    override val itemViewType: Int
        get() = -23

    override val layoutId: Int
        get() = R.layout.chat_circle_share_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches data binding to the inflated row here so that getBinding in convert finds it;
        // without this bind the non-null assertion in convert would throw.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(viewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = viewHolder.getBinding<ChatCircleShareRowReceivedBinding>()!!
        val message = messageInfo.message
        val context = messageInfo.chatInfo.context
        binding.messageInfo = messageInfo
        binding.executePendingBindings()

        // Messages without "circleInfo" keep only the data-bound fields, and the views below keep
        // whatever an earlier recycled row left in them.
        if (message.extraMsg.containsKey("circleInfo")) {
            val `object` = GsonUtils.fromJson(message.extraMsg["circleInfo"].toString(), NewsObj::class.java)
            viewHolder.setText(R.id.tv_name, `object`.nickname)

            val avatarView = viewHolder.getView<AvatarView>(R.id.avatar_view)
            avatarView.setAvatar(`object`.avatarUrl)

            // Empty or null content hides the text view; the visible branch has to reset VISIBLE
            // because a recycled row may have been hidden.
            if (TextUtils.isEmpty(`object`.content)) {
                viewHolder.getView<View>(R.id.tv_content).setVisibility(View.GONE)
            } else {

                viewHolder.getView<View>(R.id.tv_content).setVisibility(View.VISIBLE)
                viewHolder.setText(R.id.tv_content, SmileUtils.getMessage(`object`.content))
            }


            // Only the first three images are shown: 5 images fill all three slots, 2 fill slots 1
            // and 2 and hide slot 3, and 0 hides all three. initView sets its slot back to
            // VISIBLE.
            if (`object`.images.size >= 3) {
                initView(`object`.getImages().get(0), binding.ivCircle1)
                initView(`object`.getImages().get(1), binding.ivCircle2)
                initView(`object`.getImages().get(2), binding.ivCircle3)
            } else if (`object`.images.size == 2) {
                initView(`object`.getImages().get(0), binding.ivCircle1)
                initView(`object`.getImages().get(1), binding.ivCircle2)
                binding.ivCircle3.setVisibility(View.GONE)
            } else if (`object`.images.size == 1) {
                initView(`object`.getImages().get(0), binding.ivCircle1)
                binding.ivCircle2.setVisibility(View.GONE)
                binding.ivCircle3.setVisibility(View.GONE)
            } else {
                binding.ivCircle1.setVisibility(View.GONE)
                binding.ivCircle2.setVisibility(View.GONE)
                binding.ivCircle3.setVisibility(View.GONE)
            }

            binding.layout2.setOnClickListener { v -> openCircleDetail(`object`, v) }

            // Returning true from the menu helper consumes the long press, so it does not also
            // fire the click.
            binding.layout2.setOnLongClickListener { v -> showMessageMenu(messageInfo, v) }

        }


    }

    /**
     * Prepares one thumbnail slot and loads into ivBurn either the burn cover (imgBurn) or the
     * real picture (imgUrl). The burn flag is matched as either "1" or "1.0".
     */
    fun initView(imageRequest: ImageRequest, ivBurnView: BurnView) {
        ivBurnView.setVisibility(View.VISIBLE)

        // Burn-after-reading images get the cover only while the burn feature is switched on
        if ("1" == imageRequest.imgIsBurn || "1.0" == imageRequest.imgIsBurn) {
            if (Util.burnSwitch()) {
                ivBurnView.addTopNormal()

                // Removes the label's text size and padding and fixes its height at 21dp, so the
                // cover shows a thin strip with no text.
                ivBurnView.tvBurn.compoundDrawablePadding = 0
                ivBurnView.tvBurn.textSize = 0f
                val dp = SizeUtils.dp2px(21f)
                ivBurnView.tvBurn.height = dp
                ivBurnView.ivBurnMe.visibility = View.GONE
                ImageLoader.getInstance().loadImage(ivBurnView.ivBurn, imageRequest.imgBurn)
            } else {

                // Burn images with the switch off are shown like normal images: transparent top,
                // cleared overlay, empty label and the real imgUrl.
                ivBurnView.viewTop.setBackgroundResource(R.color.tran)
                ivBurnView.clearTop()
                ivBurnView.tvBurn.text = ""

                ivBurnView.ivBurnMe.visibility = View.GONE
                ImageLoader.getInstance().loadImage(ivBurnView.ivBurn, imageRequest.imgUrl)
            }

        } else {

            ivBurnView.viewTop.setBackgroundResource(R.color.tran)
            ivBurnView.clearTop()
            ivBurnView.tvBurn.text = ""
            ivBurnView.ivBurnMe.visibility = View.GONE
            ImageLoader.getInstance().loadImage(ivBurnView.ivBurn, imageRequest.imgUrl)
        }


    }


    private fun openCircleDetail(obj: NewsObj, view: View) {

        // Navigates by route path, passing only the post's zoneId to the detail screen.
        ARouter.getInstance().build("/discover/globalCircle/CircleDetailActivity").withString("zoneId", obj.zoneId).navigation()
    }


    private fun showMessageMenu(msg: IMMessageInfo, view: View): Boolean {
        IMMessageStateHelper.showStateMenu(view, msg)
        return true
    }


}
