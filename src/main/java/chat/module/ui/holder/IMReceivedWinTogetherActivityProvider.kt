/*
 * Binds a received invitation row for a joint activity. Tapping the open button sends a receive
 * request built from two user attributes of the message and reports the outcome with a dialog or a
 * toast. Tapping the row layout opens the activity's web page, and a long press opens the message
 * state menu.
 */
package chat.module.ui.holder

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import chat.module.R
import chat.module.databinding.ChatMessageBindActivityRowReceivedBinding
import chat.module.ui.body.IMMessageInfo
import chat.module.ui.help.message.state.IMMessageStateHelper
import chat.module.widget.dialog.WinTogetherActivityReceiveDialog
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chrome.JumpChromeUtils
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.messages.MessagesApi
import com.dalvotor.gaga.base.sys.view.CustomToast

class IMReceivedWinTogetherActivityProvider : BaseItemProvider<IMMessageInfo>() {
    override val itemViewType: Int
        get() = -19

    override val layoutId: Int
        get() = R.layout.chat_message_bind_activity_row_received

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("NewApi")
    override fun convert(baseViewHolder: BaseViewHolder, messageInfo: IMMessageInfo) {
        val viewHolder = baseViewHolder.getBinding<ChatMessageBindActivityRowReceivedBinding>()!!
        viewHolder.let {
            val message = messageInfo.message
            val context = messageInfo.chatInfo.context
            viewHolder.messageInfo = messageInfo
            viewHolder.executePendingBindings()

            //领取
            viewHolder.tvActivityOpen.setOnClickListener {
                // Missing attributes are sent as empty strings, and each tap sends a new request.
                val fromUser = message.getAttribute("bindFromUser", "")
                val sourceUser = message.getAttribute("bindSourceUser", "")
                MessagesApi.getInstance().receiveWinTogetherActivity(fromUser, sourceUser, object : ApiCallback<String>() {
                    override fun onSuccess(status: Int, data: String?) {
                        // A call delivered to onSuccess can still carry a non-zero status, which
                        // is shown as a receive failure instead of the reward dialog.
                        if (status == 0) {
                            WinTogetherActivityReceiveDialog(context, "100").show()
                        } else {
                            CustomToast.showMessage(context.getResources().getString(R.string.win_together_receive_failure))
                        }
                    }

                    override fun onFailure(errorType: Int, msg: String) {
                        // Errors reported by the API are shown to the user with the message text
                        // the API supplies.
                        super.onFailure(errorType, msg)
                        CustomToast.showMessage(msg)
                    }
                })
            }
            //进入活动
            viewHolder.layout.setOnClickListener {
                // The page address is built by H5Utils from a fixed base address and the chat
                // context.
                JumpChromeUtils.toActiveH5(context, H5Utils.getH5WinTogetherActivityUrl(context, "https://app.example/#/promoteBind"), false, false, context.getString(R.string.win_together))
            }
            viewHolder.layout.setOnLongClickListener { view ->
                IMMessageStateHelper.showStateMenu(view, messageInfo)
                true
            }
        }
    }
}
