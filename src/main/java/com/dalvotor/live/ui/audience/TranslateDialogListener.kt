/*
 * Fills and wires a dialog that shows one chat message and offers to translate it. convertView
 * shows the sender name and message text, sets a cost tip from the consumption response, and on
 * the translate button calls LiveApi.translate. A successful result replaces the dialog text, is
 * stored on the adapter item at position, and refreshes that row. The fragment supplies the
 * adapter, scrolling and the gold dialog, so position must still point to the same item in
 * messageAdapter.data when the reply arrives.
 */
package com.dalvotor.live.ui.audience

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
import kotlin.jvm.internal.Ref

/**
 * itemData holds the message to show, and position is its index in the fragment's messageAdapter
 * data.
 */
class TranslateDialogListener(val itemData: Ref.ObjectRef<LiveMessage>, val fragment: LiveAudienceFragment,
                              val response: TranslationConsumeResponse, val position: Int
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<TextView>(R.id.tv_dialog_title).text = "@" + itemData.element.chatEntity!!.liveBaseUserInfo!!.userName
        holder.getView<TextView>(R.id.tv_dialog_message).text = SmileUtils.getMessage(itemData.element.chatEntity!!.content)
        // updateGravity is called again after every text change in the message view.
        fragment.updateGravity(holder.getView<TextView>(R.id.tv_dialog_message))
        // consumeType picks the tip: a char or gold count formatted into a string resource, a VIP
        // note, or an empty tip for any other type.
        when (response.consumeType) {
            "char" -> holder.getView<TextView>(R.id.tv_tips).text = "(" + fragment.getString(com.dalvotor.gaga.live.R.string.live_consume_chars, response.count) + ")"
            "gold" -> holder.getView<TextView>(R.id.tv_tips).text = "(" + fragment.getString(com.dalvotor.gaga.live.R.string.live_consume_glod, response.count) + ")"
            "transVip" -> holder.getView<TextView>(R.id.tv_tips).text = "(" + fragment.getString(com.dalvotor.gaga.live.R.string.live_translate_vip) + ")"
            else -> holder.getView<TextView>(R.id.tv_tips).text = ""
        }
        holder.setOnClickListener(R.id.ll_trans) { _ ->
            if (fragment.messageAdapter!!.data[position].chatEntity!!.translateResult.isNotEmpty()) {
                CustomToast.showMessage(fragment.getString(com.dalvotor.gaga.live.R.string.live_translate_already))
                return@setOnClickListener
            }
            // Emoji are removed with SmileUtils.removeFace before the text is sent for
            // translation.
            LiveApi.getInstance().translate(SmileUtils.removeFace(itemData.element.chatEntity!!.content), object : ApiCallback<NewBasePojo<TranslateResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<TranslateResponse>) {
                    when (status) {
                        0 -> {
                            holder.getView<TextView>(R.id.tv_dialog_message).text = response.data.target
                            fragment.updateGravity(holder.getView<TextView>(R.id.tv_dialog_message))
                            // Saving the result on the adapter item is what makes the earlier
                            // check block a second request.
                            fragment.messageAdapter!!.data[position].chatEntity!!.translateResult = response.data.target
                            fragment.messageAdapter!!.notifyItemChanged(position)
                            // The list scrolls to the bottom only when the translated row is the
                            // last item.
                            if (position == fragment.messageAdapter!!.data.size - 1) {
                                fragment.scheduleScrollToBottom()
                            }
                        }
                        // not enough gold for the translation
                        802 -> {
                            // Status 802 closes this dialog before the fragment opens its gold
                            // dialog.
                            dialog.dismiss()
                            fragment.goldDialog()
                        }
                        else -> {
                            // Any other status shows a toast built from the endpoint path and the
                            // response's msg, status and code.
                            CustomToast.showMessage(Status.getOtherStatusMsg("/translation/text", response.msg, response.status, response.code))
                        }
                    }
                }

                // Request failures are ignored, so the dialog stays as it was.
                override fun onFailure(errorCode: Int, msg: String) {
                }

            })

        }
        holder.setOnClickListener(R.id.tv_negative_button) {
            dialog.dismiss()
        }
    }
}
