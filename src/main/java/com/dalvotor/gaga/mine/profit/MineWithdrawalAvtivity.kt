/*
 * Lets the user enter a number of coins to withdraw, previews the converted amount, validates it
 * and submits the request. start passes the withdrawable total in the "data" extra. initView shows
 * that total, wires the title bar buttons, hides the keyboard on touches in the scroll view and
 * loads ratio, anchorRatio and minExtractGold from the withdrawal config. While the user types,
 * the preview is input × anchorRatio × ratio, and both ratios stay 0.0 until the config arrives,
 * so the preview reads 0.0 before then. Saving runs checkInput and then withdrawal, which posts
 * the raw input text and reacts to the returned status code.
 */
package com.dalvotor.gaga.mine.profit

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dalvotor.gaga.base.service.chat.service.ChatService
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.skill.WithdrawalConfigBean
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivitySkillWithdrawalBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.titlebar.TitleBar

class MineWithdrawalAvtivity : BaseGaGaActivity<MineActivitySkillWithdrawalBinding, BaseMvvmViewModel>() {

    private var titleBar: TitleBar? = null

    /**
     * 可提现收益币
     */
    private var withdrawalAllGoldView: TextView? = null

    private var applyGoldInput: EditText? = null

    private var applyAmountView: TextView? = null

    private var saveButton: Button? = null

    /**
     * 点击保存入口View
     */
    private var saveView: View? = null

    /**
     * Withdrawable total read from the intent; it is the upper bound enforced by checkInput.
     */
    private var withdrawalAllGold = 0.toDouble()

    /**
     * Conversion factors multiplied into the preview; both stay 0.0 until loadWithdrawalConfig
     * succeeds.
     */
    private var ratio: Double = 0.0

    private var anchorRatio: Double = 0.0

    /**
     * Lower bound for a request; 1000 is used until the config response replaces it.
     */
    private var minExtractGold: Int = 1000

    private fun handleClick(v: View) {
        if (R.id.btn_save == v.id) {
            if (checkInput()) {
                withdrawal()
            }
        }
    }


    /**
     * Checks run in this order: empty text, below the minimum, then above the withdrawable total.
     * For example, with a minimum of 1000 and 5000 available, "800" fails the minimum, "6000"
     * fails the bound, and "2000" passes.
     */
    private fun checkInput(): Boolean {
        if(TextUtils.isEmpty(applyGoldInput!!.text.toString())){
            CustomToast.showMessage(getString(R.string.skill_apply_for_not_empty))
            return false
        }
        if(applyGoldInput!!.text.toString().toDouble()<minExtractGold){
            CustomToast.showMessage(getString(R.string.skill_apply_for_min))
            return false
        }
        if(applyGoldInput!!.text.toString().toDouble()>withdrawalAllGold){
            CustomToast.showMessage(getString(R.string.skill_apply_for_error_number))
            return false
        }
        return true
    }


    /**
     * 加载比例数据
     */
    private fun loadWithdrawalConfig() {
        // Only onSuccess is overridden, so on failure the ratios keep 0.0 and the minimum keeps
        // its previous value.
        LiveApi.getInstance().getWithdrawalConfig(object : ApiCallback<WithdrawalConfigBean>() {
            override fun onSuccess(status: Int, response: WithdrawalConfigBean) {
                ratio = response.data.ratio
                anchorRatio = response.data.anchorRatio
                minExtractGold = response.data.minExtractGold
            }
        })
    }


    private fun bindView() {
        titleBar = findViewById<TitleBar>(R.id.layout_title)
        withdrawalAllGoldView = findViewById<TextView>(R.id.tv_withdrawal_all_gold)
        applyGoldInput = findViewById<EditText>(R.id.et_apply_gold)
        applyAmountView = findViewById<TextView>(R.id.tv_apply_amount)
        applyGoldInput?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(!TextUtils.isEmpty(applyGoldInput?.text.toString().trim())){
                    // Reads the field rather than s, and text that cannot be parsed counts as 0.0.
                    // For example, "2000" with anchorRatio 0.5 and ratio 0.01 previews 10.0.
                    var applyAmount = (applyGoldInput?.text.toString().trim().toDoubleOrNull() ?: 0.0)*anchorRatio*ratio
                    applyAmountView?.text = ""+applyAmount
                }
                else{
                    // Empty or whitespace-only input shows "-" instead of a number.
                    applyAmountView?.text = "-"
                }
            }

        })
        saveButton = findViewById<Button>(R.id.btn_save)
        // Same btn_save view as saveButton, looked up as a plain View to receive the click
        // listener.
        saveView = findViewById<View>(R.id.btn_save)
        saveView?.setOnClickListener {
            handleClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_skill_withdrawal
    }

    override fun initView() {
        bindView()
        // Defaults to 0.0 when the extra is missing, in which case any positive amount fails the
        // upper-bound check.
        withdrawalAllGold  = intent.getDoubleExtra("data", 0.0)
        withdrawalAllGoldView!!.text = withdrawalAllGold.toString()
        titleBar!!.setLeftLayoutClickListener { finish() }
        // The right title button opens the customer service screen through the chat service.
        titleBar!!.setRightLayoutClickListener {
            val service: ChatService = chatService()
            service.toCustomerServiceActivity(mActivity)
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard is hidden.
        findViewById<View>(R.id.scrollview).setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(mActivity)
            false
        }
        loadWithdrawalConfig()
    }

    /**
     * 提现申请
     */
    fun withdrawal() {
        KeyboardUtils.hideSoftInput(mActivity)
        showDialog()
        // Sends the input exactly as typed, untrimmed, after checkInput has accepted it.
        CommonServiceApi.getInstance().commonExtractApply(applyGoldInput!!.text.toString(),
                object : ApiCallback<String>(mActivity) {
            override fun onFailure(errorType: Int, msg: String) {
                finish()
                CustomToast.showMessage(resources.getString(R.string.operation_faile))
            }

            override fun onSuccess(status: Int, data: String) {
                dismissDialog()
                // Only status 0 shows success and closes the screen. 836, 837 and 838 show the
                // minimum, security and wrong-amount toasts and keep the screen open for
                // correction.
                when (status) {
                    0 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_success))
                        finish()
                    }
                    836 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_min))
                    }
                    837 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_security_tips))
                    }
                    838 -> {
                        CustomToast.showMessage(resources.getString(R.string.skill_apply_for_error_number))
                    }
                    else -> {
                        CustomToast.showMessage(resources.getString(R.string.http_unknown_error))
                    }
                }
            }
        })
    }

    companion object {

        /**
         * 启动提现
         */
        @JvmStatic
        fun start(context: Context, withdrawalAllGold: Double) {
            val intent = Intent(context, MineWithdrawalAvtivity::class.java)
            intent.putExtra("data", withdrawalAllGold)
            context.startActivity(intent)
        }
    }
}
