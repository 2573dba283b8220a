/*
 * Renders a received customer-service message with OK and cancel buttons that report whether the
 * issue was resolved. convert enables or disables the buttons from three sources: the provider's
 * own resolvedIds set, the message's "has_invalid" attribute and the shared ChatApi noTriggerIds
 * string, which is checked last and can re-enable them. Either button calls chatWithCustServe,
 * which shows a dialog and sends 1 or 0 with type "34". On success it disables both buttons,
 * records the message's hxMsgId and clears noTriggerIds. resolvedIds lives in the provider, so it
 * outlives recycled view holders for as long as the adapter keeps this provider.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import chat.module.R
import chat.module.databinding.ChatMessageButtonRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.chat.ChatApi
import chat.module.ui.help.message.state.IMMessageStateHelper

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.custserve.CustServeApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.chat.data.IMMessage
import com.dalvotor.lib.chat.data.base.IMMessageBody
import com.dalvotor.lib.chat.data.body.IMMessageTextBody

/**
 * 新在线客服
 */
class IMReceivedTxtButtonProvider : BaseItemProvider<IMMessageInfo>() {

    /**
     * View type 100 routes these button rows to this provider.
     */
    override val itemViewType: Int get() = 100

    override val layoutId: Int get() = R.layout.chat_message_button_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val presenter = baseViewHolder.getBinding<ViewDataBinding>() as ChatMessageButtonRowReceivedBinding
        presenter.messageInfo = messageInfo
        presenter.executePendingBindings()
        val message: IMMessage = messageInfo.message
        try {
            // Appending "" makes this a String even when getAttribute returns a nullable value.
            // The id ties the rows to resolvedIds, noTriggerIds and the server request.
            val hxMsgId = message.getAttribute("hxMsgId", "") + ""

            // Only a message whose own request succeeded shows both buttons disabled.
            if (resolvedIds.contains(hxMsgId)) {
                presenter.tvOk.setEnabled(false)
                presenter.tvCancel.setEnabled(false)
            } else if ("1" == message.getAttribute("has_invalid", "")) {
                presenter.tvOk.setEnabled(false)
                presenter.tvCancel.setEnabled(false)
            } else {
                presenter.tvOk.setEnabled(true)
                presenter.tvCancel.setEnabled(true)
            }

            // This runs after the checks above, so an id found here re-enables both buttons even
            // for a resolved or invalid message. The test is a substring search on the string, not
            // an exact list lookup.
            if (!TextUtils.isEmpty(ChatApi.get().noTriggerIds) && ChatApi.get().noTriggerIds.contains(hxMsgId)) {
                presenter.tvOk.setEnabled(true)
                presenter.tvCancel.setEnabled(true)
            }

            val content: String
            // Only a text body gives displayed text. Any other body type leaves the row's text
            // empty.
            val body: IMMessageBody = message.imMessageBody
            if (body is IMMessageTextBody) {
                content = body.content
            } else {
                content = ""
            }
            presenter.content.text = content
            // Both listeners capture this binding's buttons, so a successful reply disables them
            // at once, without waiting for a rebind.
            presenter.tvOk.setOnClickListener { v ->
                chatWithCustServe(messageInfo.chatInfo.context, presenter.tvOk, presenter.tvCancel,
                    hxMsgId, 1, "34")
            }
            presenter.tvCancel.setOnClickListener { v ->
                chatWithCustServe(messageInfo.chatInfo.context, presenter.tvOk, presenter.tvCancel,
                    hxMsgId, 0, "34")
            }
        } catch (e: Exception) {
            // An exception stops the rest of the setup inside the try. The long-press handler
            // below is outside it and is still attached.
            e.printStackTrace()
        }
        presenter.textContentLayout.setOnLongClickListener { view ->
            IMMessageStateHelper.showStateMenu(view, messageInfo)
            true
        }
    }

    /**
     * Set to 1 after a successful OK request from any row of this provider, and never reset here.
     * cancelResolved does the same for cancel.
     */
    var okResolved = 0

    var cancelResolved = 0

    /**
     * Holds the hxMsgIds whose request succeeded, so later binds of those rows start with both
     * buttons disabled.
     */
    private val resolvedIds = HashSet<String>()

    /**
     * The context must be a non-null BaseGaGaActivity. Otherwise the !! or the cast throws before
     * any request is sent.
     */
    private fun chatWithCustServe(context: Context?, tvOk: TextView?, tvCancel: TextView?,
                                  hxMsgId: String?, isOk: Int, type: String) {
        (context as BaseGaGaActivity<*, *>?)!!.showDialog("")
        // The message id and the choice go as strings, so isOk 1 becomes "1".
        CustServeApi.getInstance().chatWithCustServeIsResolved(hxMsgId, "" + isOk, type,
            object : ApiCallback<String>(context) {
                // Dismisses the progress dialog, runs the base failure handling and shows a
                // generic failure toast. The buttons keep their state, so the user can try again.
                override fun onFailure(errorType: Int, msg: String) {
                    (context as BaseGaGaActivity<*, *>?)!!.dismissDialog()
                    super.onFailure(errorType, msg)
                    CustomToast.showMessage((context as BaseGaGaActivity<*, *>?)!!.resources.getString(
                        R.string.operation_faile))
                }

                override fun onSuccess(status: Int, response: String?) {
                    (context as BaseGaGaActivity<*, *>?)!!.dismissDialog()
                    // The views are nullable parameters, so a missing view is skipped and the id
                    // is still recorded.
                    tvOk?.setEnabled(false)
                    tvCancel?.setEnabled(false)
                    if (isOk == 1) {
                        okResolved = 1
                    }
                    if (isOk == 0) {
                        cancelResolved = 1
                    }
                    // A null id is not stored, so a later rebind of that row will not find it in
                    // resolvedIds.
                    hxMsgId?.let { resolvedIds.add(it) }
                    // Clearing the shared string removes the re-enable override for every message
                    // on later binds, not just this one.
                    ChatApi.get().noTriggerIds = ""
                }
            })
    }
}
