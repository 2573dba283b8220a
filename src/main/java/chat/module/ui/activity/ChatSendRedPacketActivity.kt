/*
 * Reads the red packet form when the send button is tapped, validates it, then takes one of two
 * paths. isGroup is fixed in initView from the redPacketType extra, where 2 means group and any
 * other value or a missing extra means one-to-one. It decides both whether the count field shows
 * and which path send() takes. The group path shows a progress dialog, and on status 0 it returns
 * the wish, amounts, count and the server's redId in the result intent. Other statuses only show a
 * toast and leave the screen open.
 */
package chat.module.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import chat.module.R
import chat.module.databinding.ActivityNewChatSendRedPacketBinding
import chat.module.widget.bottomselect.redpacket.BottomRedPacketHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import org.json.JSONObject
import java.util.Locale

/**
 * Fills in a red packet for the chat that opened it (ChatViewModel.openRedPacket): the amount and
 * a wish, and for a group the number of packets. A one-to-one packet goes through
 * BottomRedPacketHelper (balance check, server save, then the chat sends it); a group packet is
 * created on the server and handed back to the chat as the result (request 1013).
 */
@Route(path = "/message/ChatSendRedPacketActivity")
class ChatSendRedPacketActivity : BaseGaGaActivity<ActivityNewChatSendRedPacketBinding, BaseMvvmViewModel>() {
    private var isGroup = false

    override fun getLayoutId(): Int = R.layout.activity_new_chat_send_red_packet

    override fun initView() {
        super.initView()
        isGroup = intent.getIntExtra("redPacketType", 1) == 2
        dataBinding.chatRedPacketTitle.setTitle(getString(R.string.chat_red_packet))
        dataBinding.chatRedPacketTitle.setLeftLayoutClickListener { finish() }
        dataBinding.chatSendEnvelopeGroupNumber.visibility = if (isGroup) View.VISIBLE else View.GONE
        dataBinding.chatTvSendEnvelopeMatchMoneyIn.setOnClickListener { send() }
    }

    private fun send() {
        // Blank or non-numeric text becomes null. For example, "", "abc", "0" and "-5" all fail
        // the check below and show the invalid-amount toast.
        val total = dataBinding.chatSendEnvelopePrice2.text.toString().trim().toDoubleOrNull()
        // A one-to-one packet is a single packet, so the count field is not read.
        val count = if (isGroup) dataBinding.chatSendEnvelopeNumber2.text.toString().trim().toIntOrNull() else 1
        if (total == null || total <= 0 || count == null || count <= 0) {
            CustomToast.showMessage(getString(R.string.chat_red_packet_amount_invalid))
            return
        }
        var wish = dataBinding.chatSendEnvelopeWish1.text.toString().trim()
        // An empty wish falls back to the default wish string.
        if (TextUtils.isEmpty(wish)) wish = getString(R.string.chat_send_envelope_deqult_wish)
        if (!isGroup) {
            BottomRedPacketHelper.check(total, wish)
            // The screen closes right after the hand-off, without waiting for the helper's
            // outcome.
            finish()
            return
        }
        // The even per-packet share is formatted with Locale.US so the decimal separator is a dot.
        // For example, 10 over 3 packets gives "3.33", and three such shares sum to 9.99.
        val oneTotal = String.format(Locale.US, "%.2f", total / count)
        showDialog("")
        // getStringExtra gives null for a missing chatGaGaId or HXId, and that null is passed to
        // the API.
        RedPackageApi.getInstance().redPacketSendGroup(intent.getStringExtra("chatGaGaId"), intent.getStringExtra("HXId"),
            "1", "", count.toString(), wish, total.toString(), oneTotal, object : ApiCallback<String>(this) {
                override fun onFailure(status: Int, msg: String) {
                    super.onFailure(status, msg)
                    dismissDialog()
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }

                override fun onSuccess(status: Int, data: String?) {
                    dismissDialog()
                    when (status) {
                        0 -> {
                            val json = JSONObject(data ?: "{}")
                            // redId is taken from the nested data object when present, otherwise
                            // from the top level. optString gives an empty string when the key is
                            // missing.
                            val redId = json.optJSONObject("data")?.optString("redId") ?: json.optString("redId")
                            // All values go back as strings. total is raw Double text, so 10
                            // becomes "10.0", while oneTotal always has two decimals.
                            setResult(Activity.RESULT_OK, Intent().putExtra("message", wish).putExtra("total", total.toString())
                                .putExtra("oneTotal", oneTotal).putExtra("moneyType", "").putExtra("count", count.toString())
                                .putExtra("redId", redId))
                            finish()
                        }
                        // Status 616 has its own toast. In this and the other non-zero cases the
                        // screen stays open with the form filled.
                        616 -> CustomToast.showMessage(getString(R.string.chat_The_number_of_red_packets_have_reached_the_upper_limit))
                        else -> CustomToast.showMessage(getString(R.string.operation_faile))
                    }
                }
            })
    }
}
