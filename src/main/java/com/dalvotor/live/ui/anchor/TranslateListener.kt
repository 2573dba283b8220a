/*
 * Fills a translation-confirm dialog for one live chat message and, on confirm, asks LiveApi to
 * translate that message's text. The dialog shows the sender, the message rendered through
 * SmileUtils, and a cost tip chosen from the consume response. A successful translation replaces
 * the dialog text, stores the result on the adapter's message at the given position and refreshes
 * that row. Status 802 swaps this dialog for the activity's gold dialog.
 */
package com.dalvotor.live.ui.anchor

import android.view.View
import android.widget.TextView
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.TranslateResponse
import com.dalvotor.gaga.data.model.live.TranslationConsumeResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.live.message.data.LiveMessage

/*
* 翻译文本监听
* */
class TranslateListener(
    private val message: LiveMessage,
    private val activity: LiveBaseAnchorActivity<*, *>,
    private val response: TranslationConsumeResponse,
    private val position: Int
) : ViewConvertListener() {
    /**
     * position must index a LiveMessage in activity.messageAdapter.data, because the click handler
     * reads and writes that entry rather than the message field.
     */
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setText(R.id.tv_dialog_title, "@" + message.chatEntity!!.liveBaseUserInfo!!.userName)
        holder.getView<TextView>(R.id.tv_dialog_message).text = SmileUtils.getMessage(message.chatEntity!!.content)
        holder.getView<TextView>(R.id.tv_dialog_message).let { activity.updateGravity(it) }
        // The tip line depends on consumeType. "char" and "gold" show the cost with response.count
        // filled into their strings, and "transVip" shows the VIP note. Any other value leaves
        // tv_tips as the layout set it.
        when (response.consumeType) {
            "char" -> holder.getView<TextView>(R.id.tv_tips)
                .setText("(" + activity.getString(R.string.live_consume_chars, response.count) + ")")
            "gold" -> holder.getView<TextView>(R.id.tv_tips)
                .setText("(" + activity.getString(R.string.live_consume_glod, response.count) + ")")
            "transVip" -> holder.getView<TextView>(R.id.tv_tips)
                .setText("(" + activity.getString(R.string.live_translate_vip) + ")")
            else -> {}
        }
        //translate /translation/text
        holder.setOnClickListener(R.id.ll_trans) { view -> onTranslateClick(activity, position, holder, dialog, view) }
        holder.setOnClickListener(R.id.tv_negative_button) { view -> onCancelClick(dialog, view) }
    }

    /**
     * 翻译文本
     */
    private fun onTranslateClick(
        activity: LiveBaseAnchorActivity<*, *>,
        position: Int,
        holder: ViewHolder,
        dialog: BaseNiceDialog,
        view: View
    ) {
        // A message whose translateResult is already non-empty is not sent again: the user only
        // gets a toast, and the dialog stays open.
        if ((activity.messageAdapter!!.data[position] as LiveMessage).chatEntity!!.translateResult.length != 0) {
            CustomToast.showMessage(activity.getString(R.string.live_translate_already))
            return
        }
        // SmileUtils.removeFace is applied to the content before it is sent for translation.
        LiveApi.getInstance()
            .translate(SmileUtils.removeFace((activity.messageAdapter!!.data[position] as LiveMessage).chatEntity!!.content),
                object : ApiCallback<NewBasePojo<TranslateResponse>>() {
                    override fun onFailure(errorCode: Int, msg: String) {
                        super.onFailure(errorCode, msg)
                    }

                    override fun onSuccess(status: Int, response: NewBasePojo<TranslateResponse>) {
                        when (status) {
                            0 -> {
                                val tvDialogMessage = R.id.tv_dialog_message
                                holder.setText(
                                    tvDialogMessage,
                                    response.data.target
                                )
                                activity.updateGravity(holder.getView<TextView>(tvDialogMessage))
                                (activity.messageAdapter!!.data[position] as LiveMessage).chatEntity!!.translateResult =
                                    response.data.target
                                // Writing translateResult and notifying the row makes the list
                                // show the translation. If that row is the last item, the list is
                                // also scrolled to the bottom.
                                activity.messageAdapter!!.notifyItemChanged(position)
                                if (position == activity.messageAdapter!!.data.size - 1) {
                                    activity.scrollToBottom()
                                }
                            }
                            // Any status other than 0 or 802 becomes a toast built by
                            // Status.getOtherStatusMsg from the endpoint path and the response's
                            // msg, status and code, and the dialog stays open.
                            802 -> {
                                // 需要金币购买
                                dialog.dismiss()
                                activity.goldDialog()
                            }
                            else -> CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    "/translation/text",
                                    response.msg, response.status, response.code
                                )
                            )
                        }
                    }
                })
    }

    /**
     * 取消翻译
     */
    private fun onCancelClick(dialog: BaseNiceDialog, view: View?) {
        dialog.dismiss()
    }
}
