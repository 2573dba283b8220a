/*
 * A screen for sending a "heart" red packet: the user enters a packet count and a whole gold
 * amount, picks a gender filter, and sends them to the server. Both inputs feed one kind of text
 * watcher, which refreshes the encounter-count label and the total label and enables the send
 * button. A send click passes the anti-shake check, then validateInputs stores totalNumber and
 * totalMoney, and only then does redPacketSendHeart post them with the gender tag. The server
 * status decides whether the screen closes, offers a recharge, or shows a limit message.
 */
package com.dalvotor.gaga.meet.heartredpacket

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.redpackage.RedPackageApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.ConfirmDialog
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.MeetActSendheartredpacketBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/meet/SendHeartRedPacketActivity")
class SendHeartRedPacketActivity :
    BaseGaGaActivity<MeetActSendheartredpacketBinding, BaseMvvmViewModel>() {


    //标题
    private var titleBar: TitleBar? = null

    //输入框
    private var accountInput: EditText? = null
    private var moneyInput: EditText? = null

    //文本
    private var resultText: TextView? = null
    private var encounterCountText: TextView? = null

    //按钮
    private var sendButton: Button? = null
    private var genderText: TextView? = null

    private var chatLayout: LinearLayout? = null

    /**
     * Set only by validateInputs and read by redPacketSendHeart, so validation must run first or
     * stale values from an earlier attempt are sent.
     */
    var totalMoney: Long = 0
    var totalNumber: Long = 0
    /**
     * Updated by the watcher only while the money field is non-empty; it keeps its last value
     * after the field is cleared.
     */
    private var parsedMoney: Double = 0.0
    override fun getLayoutId(): Int = R.layout.meet_act_sendheartredpacket
    /**
     * bindView must run first, because every view field is null until it is assigned and the !!
     * calls below would throw.
     */
    override fun initView() {
        bindView()

        accountInput!!.addTextChangedListener(AmountTextWatcher())
        moneyInput!!.addTextChangedListener(AmountTextWatcher())
        // The label shows a literal "n" until the first text change gives it a real count.
        encounterCountText!!.text = getString(R.string.heart_red_count_encounter, "n")
        // Gives genderText its starting tag of 0, which redPacketSendHeart turns into a string, so
        // the request has a gender even if the dialog is never used.
        showGender(0)

        chatLayout!!.setOnTouchListener { view, event ->
            hideKeyboardOnTouch(view, event)
        }


    }

    /**
     * Checks run in a fixed order and the first failure shows its toast and returns false; on
     * success the parsed count and amount are left in the two public fields.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(accountInput!!.text.toString())) {
            CustomToast.showMessage(getString(R.string.input_number_not_empty))
            return false
        }

        if (accountInput!!.text.toString().startsWith("0")) {
            CustomToast.showMessage(getString(R.string.redpacket_acount_Beginning_with_zero_cannot))
            return false
        }

        if (TextUtils.isEmpty(moneyInput!!.text.toString())) {
            CustomToast.showMessage(getString(R.string.input_money_not_empty))
            return false
        }

        if (moneyInput!!.text.toString().toDouble() <= 0) {
            CustomToast.showMessage(getString(R.string.Red_envelope_amount_must_be_greater_than_0))
            return false
        }

        // A value below 1 such as "0.5" was not caught by the check above, so this leading-zero
        // rule stops it; any leading zero, as in "05", is refused.
        if (moneyInput!!.text.toString().startsWith("0")) {
            CustomToast.showMessage(getString(R.string.redpacket_money_Beginning_with_zero_cannot))
            return false

        }

        totalNumber = accountInput!!.text.toString().trim { it <= ' ' }.toLong()
        // Only whole numbers pass; "12.5" gives null here, so a decimal amount ends with the
        // operation-failed toast.
        totalMoney = moneyInput!!.text.toString().trim { it <= ' ' }.toLongOrNull() ?: run {
            CustomToast.showMessage(getString(R.string.operation_faile))
            return false
        }

        // Allowed range: 2 to 10 packets, at most 1000 gold in all, at most 200 gold per packet
        // and at least 1 gold per packet.
        return if (totalNumber < 2) {
            CustomToast.showMessage(resources.getString(R.string.Minimum_heart_red_num))
            false
        } else if (totalNumber > 10) {
            val f = String.format(resources.getString(R.string.Maximum_heart_red_num), 10)
            CustomToast.showMessage(f)
            false
        } else if (totalMoney > 1000) {
            CustomToast.showMessage(resources.getString(R.string.send_red_packet_date_max))
            false
        } else if (totalMoney > totalNumber * 200) {
            CustomToast.showMessage(resources.getString(R.string.maximum_200_gold_red_heart_envelope))
            false
        } else if (totalMoney < totalNumber) {
            CustomToast.showMessage(resources.getString(R.string.heart_red_one_money_no_lower_1))
            false
        } else {
            true
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so views under the layout still get it after
     * the keyboard is hidden.
     */
    private fun hideKeyboardOnTouch(view: View, event: MotionEvent): Boolean {
        KeyboardUtils.hideSoftInput(this)
        return false
    }

    //检测输入框是否输入完整
    inner class AmountTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Reads both fields directly, not only the edited one, so either field's watcher
         * recomputes the whole state.
         */
        override fun afterTextChanged(s: Editable) {
            // Empty fields count as "0", so a half-filled form still parses and simply keeps the
            // button disabled.
            var ticketNum = moneyInput!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(ticketNum)) {
                ticketNum = "0"
            }
            var callTime = accountInput!!.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(callTime)) {
                callTime = "0"
            }
            val counts = callTime.toInt()
            encounterCountText!!.text = getString(R.string.heart_red_count_encounter, "" + counts)

            var redPacketMoney = "0"
            val i = ticketNum.toDouble()
            // The total label shows the formatted amount only when the money field has text;
            // otherwise it stays "0".
            if (!TextUtils.isEmpty(moneyInput!!.text.toString())) {
                parsedMoney = i
                redPacketMoney = Util.formatMoneyDouble(parsedMoney)
            }

            // Example: count "3" with an empty amount gives i = 0.0, so the button is disabled and
            // the total reads "0".
            if (i == 0.0 || counts == 0) {
                sendButton!!.isEnabled = false
            } else {
                sendButton!!.isEnabled = true
            }
            resultText!!.text = redPacketMoney
        }
    }


    private var genderLayout: View? = null
    private var leftLayout: View? = null
    private var rightLayout: View? = null
    private var sendLayout: View? = null


    private fun onGenderClick(v: View) {
        onViewClicked(v)
    }


    private fun onLeftClick(v: View) {
        onViewClicked(v)
    }

    private fun onRightClick(v: View) {
        onViewClicked(v)
    }

    private fun onSendClick(v: View) {
        onViewClicked(v)
    }

    /**
     * All four click handlers end here, so the anti-shake check covers every button before
     * dispatch by view id.
     */
    private fun onViewClicked(v: View) {
        // When AntiShake.check reports true for this id, the click is dropped.
        if (AntiShake.check(v.id)) { //判断是否多次点击
            return
        }
        when (v.id) {
            R.id.ll_gender -> this.selectGender()

            R.id.left_layout -> this.leftBtn()

            R.id.right_layout -> this.rightBtn()

            R.id.btn_send -> this.redPacketSend()

        }
    }

    //选择性别
    private fun selectGender() {
        // The dialog callback passes the chosen gender id to showGender, which changes both the
        // label and the tag that is sent.
        val genderDialog =
            GenderDialog(
                this
            ) { gender ->
                // 根据用户选择的 gender，做相应的操作，比如更新 UI 等
                showGender(gender)
            }
        genderDialog.show()
    }

    //返回
    private fun leftBtn() {
        KeyboardUtils.hideSoftInput(this@SendHeartRedPacketActivity)
        onBackPressed()
    }

    //帮助
    private fun rightBtn() {
        // Opens the help page by route, with a localized title and a URL built from the current
        // user's language id.
        ARouter.getInstance()
            .build("/base/H5HelpActivity")
            .withString("title", getString(R.string.redpacket_help_center))
            .withString(
                "url", Util.getRedPacketHeartUrl(
                    BaseManager.getCurrentGagaInfo().langId
                )
            ).navigation(this@SendHeartRedPacketActivity)
    }

    //发送红包
    private fun redPacketSend() {
        // The request is made only when every validation rule passes.
        if (validateInputs())
            redPacketSendHeart()

    }


    /**
     * Looks up every view once and hooks the four clickable views to their handlers; the send
     * button is stored both as sendButton and as sendLayout.
     */
    private fun bindView() {
        titleBar = findViewById<View>(R.id.layout_title) as TitleBar //标题
        accountInput = findViewById<View>(R.id.et_acount) as EditText   //红包个数
        moneyInput = findViewById<View>(R.id.et_money) as EditText    //红包金额
        resultText = findViewById<View>(R.id.tv_show) as TextView    //合计金额
        encounterCountText = findViewById<View>(R.id.tv_count_encounter) as TextView
        sendButton = findViewById<View>(R.id.btn_send) as Button  //发送按钮
        genderText = findViewById<View>(R.id.tv_gender) as TextView   //性别
        chatLayout = findViewById<View>(R.id.ll_chatsendredpacket_all) as LinearLayout
        genderLayout = findViewById<View>(R.id.ll_gender)
        leftLayout = findViewById<View>(R.id.left_layout)
        rightLayout = findViewById<View>(R.id.right_layout)
        sendLayout = findViewById<View>(R.id.btn_send)

        genderLayout?.setOnClickListener { onGenderClick(it) }
        leftLayout?.setOnClickListener { onLeftClick(it) }
        rightLayout?.setOnClickListener { onRightClick(it) }
        sendLayout?.setOnClickListener { onSendClick(it) }
    }


    /**
     * The tag holds 0, 1 or 2 and becomes the gender value of the request; any other id leaves
     * both text and tag unchanged.
     */
    private fun showGender(genderId: Int) {
        when (genderId) {
            0 -> {
                genderText!!.tag = 0
                genderText!!.setText(R.string.inflaterecord_all)
            }

            1 -> {
                genderText!!.tag = 1
                genderText!!.setText(R.string.boy)
            }

            2 -> {
                genderText!!.tag = 2
                genderText!!.setText(R.string.girl)
            }
        }
    }


    /**
     * 接口
     */
    fun redPacketSendHeart() {
        // The progress dialog shown here is dismissed in both onSuccess and onFailure.
        showDialog()
        RedPackageApi.getInstance().redPacketSendHeart(
            totalMoney,
            totalNumber,
            genderText!!.tag.toString(),
            object : ApiCallback<String>(this) {
                override fun onSuccess(status: Int, data: String) {
                    this@SendHeartRedPacketActivity.dismissDialog()
                    // Statuses other than 0, 802 and 302 only dismiss the progress dialog and show
                    // nothing.
                    when (status) {
                        0 -> {
                            CustomToast.showMessage(
                                resources.getString(R.string.send_out_success))

                            KeyboardUtils.hideSoftInput(this@SendHeartRedPacketActivity)
                            this@SendHeartRedPacketActivity.onBackPressed()
                        }
                        // Shows a balance-too-low dialog whose confirm button closes it and routes
                        // to the recharge screen.
                        802 -> {
                            val confirmDialog = ConfirmDialog(this@SendHeartRedPacketActivity)
                            confirmDialog.show()
                            confirmDialog.setConfirmText(
                                resources.getString(R.string.Your_account_balance_is_short_of_gold),
                                resources.getString(R.string.buy), resources.getString(R.string.cancel)
                            )
                            confirmDialog.setOnButtonListener(object :
                                ConfirmDialog.DialogClickListener {
                                override fun cancel() {
                                    confirmDialog.dismiss()
                                }

                                override fun ok() {
                                    confirmDialog.dismiss()
                                    ARouter.getInstance()
                                        .build("/mine/RechargeActivity")
                                        .navigation(this@SendHeartRedPacketActivity)
                                }
                            })
                        }
                        // Shows the same message as the local 1000-gold limit, but the screen
                        // stays open so the user can change the amount.
                        302 -> {
                            CustomToast.showMessage(
                                resources.getString(R.string.send_red_packet_date_max))
                            KeyboardUtils.hideSoftInput(this@SendHeartRedPacketActivity)
                        }
                    }
                }

                // Every failure shows the same generic toast, whatever errorType and msg say.
                override fun onFailure(errorType: Int, msg: String) {
                    this@SendHeartRedPacketActivity.dismissDialog()
                    CustomToast.showMessage(
                        this@SendHeartRedPacketActivity.resources.getString(R.string.operation_faile))
                }
            })
    }
}
