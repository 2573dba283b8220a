/*
 * Shows a bottom-sheet reward picker with a live gold balance. The user can choose a preset amount
 * of 2, 3 or 5, or switch to a typed custom amount. Both modes share selectedAmount and mMoney
 * across click, focus and text listeners. On confirm, custom input is validated, the wallet
 * balance is fetched again, and then either a RewardResultEvent is posted and the dialog closes,
 * or an insufficient-balance prompt links to recharge. The lifecycle order matters: onCreate sets
 * the style, onCreateView captures the context, binds the views and loads the balance, and onStart
 * sizes the window.
 */
package chat.module.widget.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import chat.module.R
import chat.module.common.event.RewardResultEvent
import chat.module.utils.IMJumpUtils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.button.CardButton
import com.dalvotor.lib.res.widget.framelayout.CardFrameLayout
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout

import org.json.JSONObject

/**
 * The host must be an AppCompatActivity, because the insufficient-balance prompt casts the
 * captured context to that type.
 */
class RewardDialog : DialogFragment() {
    /**
     * Assigned in onCreateView and used with !! by the balance, prompt and listener code, so none
     * of them may run before the view exists.
     */
    var mContext: Context? = null
    var gold2: CardLinearLayout? = null
    var gold3: CardLinearLayout? = null
    var gold5: CardLinearLayout? = null
    var etMoney: EditText? = null
    var btnReward: CardButton? = null
    var tvBalance: TextView? = null
    var editLayout: CardFrameLayout? = null
    /**
     * Holds the preset as text or the typed input; for presets it is never what gets sent, and the
     * custom path re-reads it from the edit box first.
     */
    var mMoney: String? = "3"
    /**
     * Starts at 3, so pressing the reward button before touching any option sends 3.
     */
    private var selectedAmount: Int? = 3 // 记录选中的打赏金额：2/3/5，0表示自定义

    /**
     * Turns custom text into an amount from 1 to 520, showing a toast and returning a non-positive
     * value for blank, zero, negative or too-large input.
     */
    private fun parseAmount(s: String?): Int {
        if (s.isNullOrBlank()) {
            CustomToast.showMessage(getString(R.string.chat_input_reward_money_not_empty))
            return 0
        }
        // Non-numeric or out-of-range text such as "abc" becomes Int.MAX_VALUE, so it lands in the
        // over-520 branch and is rejected there.
        val temp = s.toIntOrNull() ?: Int.MAX_VALUE
        // A zero or negative number is returned unchanged after the toast; the caller only
        // proceeds when the result is above zero.
        return if (temp <= 0) {
            CustomToast.showMessage(getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0))
            temp
        } else if (temp > 520) {
            val string = getString(R.string.chat_maximum_520_reward)
            CustomToast.showMessage(String.format(string, 520))
            0
        } else {
            temp
        }
    }

    /**
     * Fills the balance label once when the view is created; a failure or a nonzero code shows 0
     * rather than leaving the label empty.
     */
    private fun loadBalance() {
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String>(mContext!!) {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                tvBalance!!.text = "0"
            }

            override fun onSuccess(code: Int, responseObject: String?) {
                if (code == 0) {
                    // Expects a JSON object with a gold field; JSONObject.getString throws if the
                    // field is missing.
                    val obj = JSONObject(responseObject)
                    tvBalance!!.text = obj.getString("gold")
                } else {
                    tvBalance!!.text = "0"
                }
            }

        })
    }

    /**
     * Fetches the balance again at send time instead of trusting the label, so the check uses the
     * current gold value.
     */
    private fun sendReward(amount: Int) {
        // The wait dialog is cancelled on both the failure and success paths before any branching.
        showDialog("")
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String>(mContext) {
            override fun onFailure(errorType: Int, msg: String) {
                super.onFailure(errorType, msg)
                dismissDialog()
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, responseObject: String?) {
                dismissDialog()
                if (code == 0) {
                    val obj = JSONObject(responseObject)
                    val gold = obj.getString("gold")
                    // Gold is compared as a double: a balance of "4.5" against 5 is insufficient,
                    // while "5" is enough.
                    if (gold.toDouble() < amount) {
                        // 余额不足，弹框提示，购买直接跳转到充值页面
                        showInsufficientBalanceDialog()
                    } else {
                        // 余额充足，发送打赏结果并关闭弹框
                        LiveEventBus.get(RewardResultEvent::class.java).post(
                            RewardResultEvent(
                                amount
                            )
                        )
                        // The dialog closes only after a sufficient balance was confirmed and the
                        // event carrying the amount was posted.
                        dismiss()
                    }
                } else {
                    // A nonzero response code leaves the dialog open with a generic failure toast.
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }
        })
    }


    /**
     * The cancel button and outside taps close only this prompt, and the reward dialog stays open;
     * confirm also routes to the recharge screen.
     */
    private fun showInsufficientBalanceDialog() {
        CustomDialog.Builder(mContext as AppCompatActivity)
            .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
            .setCancelButtonText(getString(R.string.cancel))
            .setConfirmButtonText(getString(R.string.buy))
            .setConfirmTextColor(ContextCompat.getColor(mContext!!,R.color.main_blue))
            .setCancelTextColor(ContextCompat.getColor(mContext!!,R.color.normal_font))
            .setOnCancelClickListener { dialog, _ ->
                dialog.dismiss()
            }
            .setOnConfirmClickListener { dialog, _ ->
                dialog.dismiss()
                IMJumpUtils.jump(
                    "/mine/RechargeActivity",
                    mutableMapOf()
                )
            }
            .setCanOutSideTouchable(true)
            .setCancelable(true)
            .build()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the frameless bottom style
        // to apply.
        setStyle(STYLE_NO_FRAME, R.style.MyBottomTransparentDialog)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before content is set, since window features cannot be
        // changed afterwards.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = context
        val view = inflater.inflate(R.layout.chat_reward_layout, null)
        // initView runs before loadBalance because the balance callback writes into tvBalance.
        initView(view)
        loadBalance()
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            // Removing the decor padding lets the width below reach the screen edges.
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // The dialog is full display width and half the screen height, anchored at the bottom;
            // on a 2400-pixel-tall screen it is 1200 pixels high.
            lp.width = 1 * window.windowManager.defaultDisplay.width
            lp.height = 1 * DisplayUtils.getScreenHeight(context) / 2
            lp.gravity = Gravity.BOTTOM
            window.attributes = lp
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView(view: View) {
        gold2 = view.findViewById(R.id.gold_2)
        gold3 = view.findViewById(R.id.gold_3)
        gold5 = view.findViewById(R.id.gold_5)
        editLayout = view.findViewById(R.id.editLayout)
        etMoney = view.findViewById(R.id.et_money)
        tvBalance = view.findViewById(R.id.tv_balance)
        val tvRecharge: TextView = view.findViewById(R.id.tv_recharge)
        tvRecharge.setOnClickListener {
            // 跳转到充值页面
            IMJumpUtils.jump(
                "/mine/RechargeActivity",
                mutableMapOf()
            )
        }
        btnReward = view.findViewById(R.id.reward)
        // Each preset listener first clears focus from the edit box, which fires the focus
        // listener's hide-keyboard branch. It then records its amount, highlights itself, and dims
        // the other two presets and the edit border.
        gold2!!.setOnClickListener {
            etMoney!!.clearFocus()
            mMoney = "2"
            selectedAmount = 2
            it.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            it.setForeground(ContextCompat.getDrawable(mContext!!, R.drawable.chat_reward_forground_1))
            gold3!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold5!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold3!!.setForeground(null)
            gold5!!.setForeground(null)
            editLayout!!.setBorderColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        }
        gold3!!.setOnClickListener {
            etMoney!!.clearFocus()
            selectedAmount = 3
            mMoney = "3"
            it.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            it.setForeground(ContextCompat.getDrawable(mContext!!, R.drawable.chat_reward_forground_1))
            gold2!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold5!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold2!!.setForeground(null)
            gold5!!.setForeground(null)
            editLayout!!.setBorderColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        }
        gold5!!.setOnClickListener {
            etMoney!!.clearFocus()
            mMoney = "5"
            selectedAmount = 5
            it.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.white))
            it.setForeground(ContextCompat.getDrawable(mContext!!, R.drawable.chat_reward_forground_1))
            gold3!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold2!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
            gold3!!.setForeground(null)
            gold2!!.setForeground(null)
            editLayout!!.setBorderColor(ContextCompat.getColor(mContext!!, R.color.transparent))
        }
        // Gaining focus switches to custom mode by setting selectedAmount to 0, so the reward
        // button reads the typed text. It also dims all presets and moves the cursor to the end of
        // any existing text.
        etMoney!!.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                selectedAmount = 0
                KeyboardUtils.showSoftInput(etMoney as EditText)
                editLayout!!.setBorderColor(ContextCompat.getColor(mContext!!, R.color.c_ff512f))
                gold5!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
                gold3!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
                gold2!!.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.c_0d000000))
                gold5!!.foreground = null
                gold3!!.foreground = null
                gold2!!.foreground = null
                if (!etMoney!!.text.isNullOrEmpty()) {
                    (etMoney as EditText).setSelection((etMoney as EditText).text.length)
                } else {
                    (etMoney as EditText).hint = ""
                }
            } else {
                // Losing focus hides the keyboard and restores the hint only when nothing was
                // typed; selectedAmount keeps its last value.
                KeyboardUtils.hideSoftInput((etMoney as EditText))
                if (etMoney!!.text.isNullOrEmpty()) {
                    (etMoney as EditText).setHint(R.string.chat_please_other_amount)
                }
            }
        }

        etMoney!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 暂时不需要出来
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 暂时不需要出来
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Removing a leading zero calls setText, which fires this watcher again on the
                    // shorter text. For "05" the second pass sees "5" and stores it; "00" loses
                    // one zero per pass until it is empty.
                    if (s.toString().startsWith("0")) {
                        etMoney!!.setText(s.replaceRange(0, 1, ""))
                    } else {
                        mMoney = s.toString()
                    }
                    // Empty text is aligned to the start so the hint reads normally; any content
                    // is centred.
                    if (TextUtils.isEmpty(s.toString())) {
                        etMoney!!.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    } else {
                        etMoney!!.gravity = Gravity.CENTER
                    }
                }
            }
        })


        btnReward!!.setOnClickListener {
            // Preset amounts skip parsing; only custom mode reads and validates the edit box.
            if (selectedAmount == 2 || selectedAmount == 3 || selectedAmount == 5) {
                sendReward(selectedAmount!!)
            } else {
                mMoney = etMoney!!.text.toString()
                val amount = parseAmount(mMoney)
                // A zero or negative result from parseAmount stops here, after it has already
                // shown its toast.
                if (amount > 0) {
                    sendReward(amount)
                }
            }
        }
    }

    /**
     * Shows the shared wait dialog on the host activity; sendReward pairs it with dismissDialog.
     */
    fun showDialog(title: String) {
        DialogHelper.getInstance().showWaitDialog(this@RewardDialog.activity)
    }

    /**
     * Cancels the wait dialog opened by showDialog.
     */
    fun dismissDialog() {
        DialogHelper.getInstance().cancelWaitDialog()
    }

}
