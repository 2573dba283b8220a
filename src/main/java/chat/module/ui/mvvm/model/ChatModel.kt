/*
 * Checks a reward amount typed into a chat and sends it through the finance API. getMoney turns
 * the input into a whole coin count, or shows a toast and returns zero or less for unusable input.
 * sendReward takes that count and skips values of zero or less. Otherwise it shows a loading
 * dialog, and when the API answers it closes the dialog and then posts a success event or handles
 * the status code. Both methods need the chat context to be a BaseGaGaActivity, because they cast
 * it to show and dismiss the dialog.
 */
package chat.module.ui.mvvm.model

import android.text.TextUtils
import chat.module.R
import chat.module.ui.body.ChatInfo
import com.dalvotor.gaga.base.event.EventBean
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.utils.LogUtils
import com.dalvotor.lib.base.utils.StringUtils
import chat.module.utils.IMJumpUtils
import org.greenrobot.eventbus.EventBus

class ChatModel : BaseMvvmModel() {

    fun getMoney(chatInfo: ChatInfo, value: String): Int {
        var money = 0
        // Characters up to and including space are trimmed, so " 30 " becomes 30; text that is
        // empty or only such characters is rejected here.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(value.trim { it <= ' ' })) {
            // Non-numeric text such as "12a" parses to 0, and the next check rejects it.
            money = value.trim { it <= ' ' }.toIntOrNull() ?: 0
        } else {
            CustomToast.showMessage(
                chatInfo.context.getString(R.string.chat_input_reward_money_not_empty)
            )
            return money
        }
        // A negative amount is returned unchanged (for example -5 stays -5), so callers must treat
        // any result of zero or less as rejected, as sendReward does.
        if (money <= 0) {
            CustomToast.showMessage(chatInfo.context.getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0))
            return money
        }
        // 最多发520个金币
        if (money > 520) {
            CustomToast.showMessage(
                String.format(
                    chatInfo.context.resources.getString(R.string.chat_maximum_520_reward),
                    520
                )
            )
            return 0
        }
        return money
    }

    /**
     * Amounts of zero or less return before any dialog opens, so a rejected getMoney result is a
     * no-op.
     */
    fun sendReward(chatInfo: ChatInfo, money: Int) {
        if (money <= 0) {
            return
        }
        LogUtils.d("sendReward33 sendReward--> money：" + money + "   showdialog")
        (chatInfo.context as BaseGaGaActivity<*, *>).showDialog("")
        FinanceApi.getInstance().reward(chatInfo.chatGaGaId, "2", StringUtils.stringValue(money), "",
            object : ApiCallback<String>(chatInfo.context) {
                override fun onFailure(errorType: Int, msg: String) {
                    // The base failure handling runs first, and then the loading dialog is closed
                    // and the message is shown.
                    super.onFailure(errorType, msg)
                    (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                    LogUtils.d("sendReward33 sendReward--> money：" + money + "   dismissDialog")
                    CustomToast.showMessage(msg)
                }

                override fun onSuccess(status: Int, response: String?) {
                    (chatInfo.context as BaseGaGaActivity<*, *>).dismissDialog()
                    LogUtils.d("sendReward33 sendReward--> response： $response")
                    when (status) {
                        0 -> {
                            // Success goes to the default EventBus with the integer amount as the
                            // payload.
                            val event = EventBean()
                            event.setEvent(EventBean.REWARD_SUCCESS)
                            event.`object` = money
                            EventBus.getDefault().post(event)
                        }
                        616 -> {
                            // 红包次数不足
                            CustomToast.showMessage(
                                chatInfo.context.getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit)
                            )
                        }
                        802 -> {
                            // 余额不足，弹出充值弹窗
                            val dialog = ConfirmDialog(chatInfo.context)
                            // The dialog is shown first and only then given its texts and button
                            // listener.
                            dialog.show()
                            dialog.setConfirmText(
                                chatInfo.context.resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                chatInfo.context.resources.getString(R.string.buy),
                                chatInfo.context.resources.getString(R.string.cancel)
                            )
                            dialog.setOnButtonListener(object : ConfirmDialog.DialogClickListener {
                                override fun cancel() {
                                    dialog.dismiss()
                                }

                                // Both buttons close the dialog; only confirm goes to the recharge
                                // route, with an empty parameter map.
                                override fun ok() {
                                    dialog.dismiss()
                                    IMJumpUtils.jump("/mine/RechargeActivity", HashMap())
                                }
                            })
                        }
                        else -> {
                            // Every other status gets a generic failure toast.
                            CustomToast.showMessage(
                                chatInfo.context.resources.getString(R.string.operation_faile)
                            )
                        }
                    }
                }
            })
    }
}
