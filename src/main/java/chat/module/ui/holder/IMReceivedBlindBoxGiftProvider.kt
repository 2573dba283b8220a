/*
 * Renders a received blind-box gift row and handles its three touches. Tapping the open button
 * posts the message's nftItemId to openBlindBox. On a first open, an SVGA animation plays and its
 * callback swaps to the open-result dialog; a repeat open shows the plain result dialog instead.
 * Tapping the row opens the first GIFT_BAR ad's web page, and a long press shows the message state
 * menu. The dialogs require the chat context to be an AppCompatActivity.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatGiftBlindBoxRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBlindBoxGiftOpenResultDialog
import com.dalvotor.gaga.base.widget.gifts.dialog.ChatBlindBoxGiftResultDialog
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings
import com.dalvotor.gaga.data.model.pojo.ads.InnerBrowserConfig
import com.dalvotor.gaga.data.model.pojo.gift.OpenBlindBoxGift
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.dialog.livesvga.LiveSvgaDialog
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager

class IMReceivedBlindBoxGiftProvider : BaseItemProvider<IMMessageInfo>() {

    override val layoutId: Int
        get() = R.layout.chat_gift_blind_box_row_received

    /**
     * The adapter routes items whose view type is -21 to this provider, so the value has to match
     * the type given to these messages.
     */
    override val itemViewType: Int
        get() = -21
    /**
     * Attaching the data binding here is what lets convert fetch it with getBinding and assert it
     * non-null.
     */
    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val binding = baseViewHolder.getBinding<ChatGiftBlindBoxRowReceivedBinding>()!!
        val info: IMMessageInfo? = messageInfo
        val imMessage: IMMessage = messageInfo.message
        val context: Context? = messageInfo.chatInfo.context
        binding.messageInfo = info
        // Applies the new messageInfo at once, so the row reflects this message before it is
        // drawn.
        binding.executePendingBindings()

        // Listeners are set again on every bind so each captures this row's current message; a
        // null chat context fails the context!! assertion only when tapped.
        binding.tvActivityOpen.setOnClickListener {
            onOpenBlindBoxClick(imMessage, info!!, context!!, it)
        }

        binding.layout.setOnClickListener {
            onGiftBarClick(this@IMReceivedBlindBoxGiftProvider, context!!, it)
        }

        binding.layout.setOnLongClickListener {
            showMessageStateMenu(messageInfo, it)
            true
        }
    }

    private fun onOpenBlindBoxClick(imMessage: IMMessage, info: IMMessageInfo, context: Context, it: View?) {
        // A message without the attribute sends an empty id to the server.
        val nftItemId = imMessage.getAttribute("nftItemId", "")

        MessagesApi.getInstance().openBlindBox(nftItemId, object : ApiCallback<OpenBlindBoxGift>(){
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(status: Int, response: OpenBlindBoxGift) {

                // Only status 0 counts as success; any other status, e.g. 1, toasts the
                // operation_faile string.
                if (status == 0) {
                    if (response.data.isFirstOpen) {

                        // 首次开盲盒
                        SvgaRefactorManager.get().onDestroy()
                        // The shared SVGA manager is torn down just before, then the dialog plays
                        // the gift's animation URL; the result dialog waits for the animation's
                        // callback.
                        val svgaDialog = LiveSvgaDialog(info.chatInfo.context as AppCompatActivity)
                        svgaDialog.loadImageUrl(response.data.gift.animation)
                        svgaDialog.setCallback { showBlindBoxOpenResult(svgaDialog, response, info) }
                        svgaDialog.show()
                    } else {
                        // 已经开盲盒
                        ChatBlindBoxGiftResultDialog(response.data.gift.img
                            , response.data.gift.name
                            , response.data.gift.value.toString())
                            .show((info.chatInfo.context as AppCompatActivity).supportFragmentManager)
                    }
                } else {
                    CustomToast.showMessage(context.resources.getString(R.string.operation_faile))
                }
            }

            // Dismisses the animation dialog, then shows the open-result dialog with the gift's
            // image, name and value as text.
            private fun showBlindBoxOpenResult(svgaDialog: LiveSvgaDialog, response: OpenBlindBoxGift, info: IMMessageInfo) {
                svgaDialog.dismiss()

                ChatBlindBoxGiftOpenResultDialog(response.data.gift.img
                    , response.data.gift.name
                    , response.data.gift.value.toString())
                    .show((info.chatInfo.context as AppCompatActivity).supportFragmentManager)
            }

        })
    }

    /**
     * Uses the provider's own context, cast to Activity, to look up GIFT_BAR ads, and the passed
     * context to open the page. Nothing happens when the list is null or empty.
     */
    private fun onGiftBarClick(IMReceivedBlindBoxGiftProvider: IMReceivedBlindBoxGiftProvider, context: Context, it: View?) {
        // 跳转网页
        val advertisings: List<Advertisings>? = mainService().getAds(IMReceivedBlindBoxGiftProvider.context as Activity, AdvertisingPosition.GIFT_BAR)
        if (advertisings != null && advertisings.size > 0) {
            val clickConfig = advertisings[0]!!.clickConfig
            // clickConfig holds JSON for an InnerBrowserConfig. Only its path is used, and only
            // when it is non-empty and contains "http": an https URL passes, while a bare route
            // does not.
            val config: InnerBrowserConfig? = Gson().fromJson(clickConfig, InnerBrowserConfig::class.java)
            val path = config?.path
            if (!TextUtils.isEmpty(path) && path!!.contains("http")) {
                JumpChromeUtils.toActiveH5(context, path, false, true, context.resources.getString(R.string.blind_box_gift))
            }
        }
    }

    /**
     * A long click always passes the clicked view, so view!! holds; the caller returns true on its
     * own.
     */
    private fun showMessageStateMenu(info: IMMessageInfo, view: View?): Boolean {
        IMMessageStateHelper.showStateMenu(view!!, info)
        return true
    }
}
