/*
 * Shows a bottom sheet where the user picks a preset gold amount of 2, 3 or 5, or types a custom
 * amount, and checks the wallet balance before reporting the chosen amount. onCreate inflates the
 * binding, restores saved state, calls initView and, on API 23 and above, initListener.
 * selectedOption records which preset is active, with 0 meaning the custom field. The reward
 * button passes that amount to checkBalanceAndReward, which fetches the balance again and either
 * opens a recharge prompt or posts a RewardResultEvent and finishes. onResume and onPause dim and
 * clear the background around the sheet.
 */
package chat.module.widget.dialog

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import chat.module.R
import chat.module.common.event.RewardResultEvent
import chat.module.databinding.ChatRewardLayoutBinding
import chat.module.utils.IMJumpUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.finance.FinanceApi
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.lib.bar.status.StatusBarHelper
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.dialog.CustomDialog
import org.json.JSONObject

/**
 * 打赏页面
 */
@Deprecated("")
@Route(path = "/message/RewardActivity")
class RewardActivity : AppCompatActivity(){

    //键盘弹起
    var isKeyboardShowing = false

    //屏幕高度
    private var screenHeight = 0
    //布局类
    private var binding : ChatRewardLayoutBinding? = null

    var transLateY = 0

    //编辑框在屏幕上的Y坐标
    var startY = 0

    /**
     * Amount as text. Preset clicks set "2", "3" or "5", typing copies the field's text, and the
     * value is saved in onSaveInstanceState. The reward click reads presets from selectedOption
     * and typed amounts from the field, not from this value.
     */
    var mMoney : String = ""

    //默认选择三档位
    private var selectedOption = 3


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 绑定布局
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_top_out)
        binding = ChatRewardLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        StatusBarHelper.translucent(this)
        //虚拟键隐藏
        StatusBarHelper.setHideVirtualKey(window)
        //系统UI变化时重新隐藏虚拟键
        window.decorView.setOnSystemUiVisibilityChangeListener {
            StatusBarHelper.setHideVirtualKey(window)
        }
        StatusBarHelper.setStatusBarLightMode(this)
        //屏幕高度
        screenHeight = StatusBarHelper.getRealScreenHeight(this);
        // Restores the keyboard flag and amount saved under the same keys in onSaveInstanceState.
        // On API 23 and above, initView then calls showAmountThreeSelected, which sets mMoney to
        // "3" again.
        if(savedInstanceState != null) {
            isKeyboardShowing = savedInstanceState.getBoolean("isKeyboardShowing",false)

            mMoney = savedInstanceState.getString("money", "") ?: ""

        }
        initView()
        //初始化点击事件
        if (Build.VERSION.SDK_INT >= 23) {
            initListener()
        }
    }

    private fun initView() {
        // Reads the screen position after the first layout pass. Called directly in onCreate,
        // getLocationOnScreen would report the position before layout.
        binding!!.editLayout.post{
            val lo = IntArray(2)
            binding!!.editLayout.getLocationOnScreen(lo)
            startY = lo[1]
        }
        // Tapping the amount area or the bottom background closes the keyboard without changing
        // the selection.
        binding!!.llChooseMoney.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding!!.etMoney)
        }

        binding!!.bottomBg.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding!!.etMoney)
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Highlights the 3 option by default, matching selectedOption's starting value of 3.
            showAmountThreeSelected(binding!!.gold3)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initListener() {
        // clearFocus comes first so the focus listener's else branch hides the keyboard and
        // restores the hint. Then 2 is highlighted and the other tiles and the edit border are
        // reset.
        binding!!.gold2.setOnClickListener {
            binding!!.etMoney.clearFocus()
            mMoney = "2"
            selectedOption = 2
            it.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            it.setForeground(ContextCompat.getDrawable(this, R.drawable.chat_reward_forground_1))
            binding!!.gold3.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
            binding!!.gold5.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
            binding!!.gold3.foreground = null
            binding!!.gold5.foreground = null
            binding!!.editLayout.setBorderColor(ContextCompat.getColor(this, R.color.transparent))
        }
        binding!!.gold3.setOnClickListener {
            binding!!.etMoney.clearFocus()
            // Shares the highlight code with initView. showAmountThreeSelected also sets mMoney.
            selectedOption = 3
            showAmountThreeSelected(it)
        }

        binding!!.gold5.setOnClickListener {
            binding!!.etMoney.clearFocus()
            mMoney = "5"
            selectedOption = 5
            it.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            it.setForeground(ContextCompat.getDrawable(this, R.drawable.chat_reward_forground_1))
            binding!!.gold3.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
            binding!!.gold2.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
            binding!!.gold3.setForeground(null)
            binding!!.gold2.setForeground(null)
            binding!!.editLayout.setBorderColor(ContextCompat.getColor(this, R.color.transparent))
        }

        // Focuses the field when its wrapper is tapped, which triggers the focus listener below.
        binding!!.editLayout.setOnClickListener {
            binding!!.etMoney.setFocusable(true)
            binding!!.etMoney.setFocusableInTouchMode(true)
            binding!!.etMoney.requestFocus()
        }

        binding!!.etMoney.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focus on the field sets the custom mode. The reward click then reads the typed
                // text instead of a preset.
                selectedOption = 0
                KeyboardUtils.showSoftInput(binding!!.etMoney)
                binding!!.editLayout.setBorderColor(ContextCompat.getColor(this,R.color.c_ff512f))
                binding!!.gold5.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
                binding!!.gold3.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
                binding!!.gold2.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
                binding!!.gold5.setForeground(null)
                binding!!.gold3.setForeground(null)
                binding!!.gold2.setForeground(null)
                // An empty field has its hint cleared while editing. Otherwise the cursor moves to
                // the end of the existing text.
                if (binding!!.etMoney.text == null || binding!!.etMoney.getText()?.length == 0) {
                    binding!!.etMoney.hint = ""
                } else {
                    binding!!.etMoney.setSelection(binding!!.etMoney.getText().length)
                }
            } else {
                KeyboardUtils.hideSoftInput(binding!!.etMoney)

                // Puts back the "other amount" hint only when the user left the field empty.
                if (binding!!.etMoney.text == null || binding!!.etMoney.getText()?.length == 0) {
                    binding!!.etMoney.setHint(R.string.chat_please_other_amount)
                }
            }
        }

        binding!!.etMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Removes one leading zero per pass. setText runs this method again, so "007"
                    // becomes "07" and then "7", and only that last pass stores "7" in mMoney.
                    if (editable.toString().startsWith("0")) {
                        binding!!.etMoney.setText(editable.replaceRange(0, 1, ""))
                    } else {
                        mMoney = editable.toString()
                    }
                    // Empty text is left-aligned so the hint reads normally. Any typed amount is
                    // centred.
                    if (TextUtils.isEmpty(editable.toString())) {
                        binding!!.etMoney.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    } else {
                        binding!!.etMoney.gravity = Gravity.CENTER
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })


        // Fills the balance label from the "gold" field of the response. A non-zero code or a
        // failure shows "0".
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String?>(this) {
            override fun onSuccess(code: Int, entity: String?) {
                if (code == 0) {
                    val jsonObject = JSONObject(entity!!)
                    val gold = jsonObject.getString("gold")
                    binding!!.tvBalance.text = gold
                } else {
                    binding!!.tvBalance.text = "0"
                }
            }

            override fun onFailure(failCode: Int, msg: String) {
                super.onFailure(failCode, msg)
                binding!!.tvBalance.text = "0"
            }
        })

        binding!!.tvRecharge.setOnClickListener {
            // Opens the recharge screen by route and keeps this sheet open underneath.
            IMJumpUtils.jump("/mine/RechargeActivity", mutableMapOf())
        }


        binding!!.reward.setOnClickListener {
            // For a preset, the option number itself is the amount. For custom input, getMoney
            // validates the text, and only a positive result is sent, so "600" shows the maximum
            // toast and does nothing.
            when (selectedOption) {
                2 -> {
                    checkBalanceAndReward(selectedOption)
                }
                3 -> {
                    checkBalanceAndReward(selectedOption)
                }
                5 -> {
                    checkBalanceAndReward(selectedOption)
                }
                else -> {
                    mMoney = binding!!.etMoney.text.toString()
                    val getMoney = getMoney(mMoney)
                    if (getMoney > 0) {
                        checkBalanceAndReward(getMoney)

                    }
                }
            }
        }
    }

    private fun checkBalanceAndReward(amount : Int) {
        // The wait dialog shown here is closed in both callbacks before any result is handled.
        showDialog("")
        FinanceApi.getInstance().walletMyGold(object : ApiCallback<String?>(this@RewardActivity) {
            override fun onSuccess(code: Int, entity: String?) {
                dismissDialog()
                if (code == 0) {
                    val jsonObject = JSONObject(entity!!)
                    val gold = jsonObject.getString("gold")
                    //余额小于所选档位
                    if (gold.toDouble() < amount) {
                        showRechargeDialog()
                    } else {
                        // Reports the amount to LiveEventBus observers of RewardResultEvent, then
                        // closes the sheet. This activity sends no reward request itself.
                        LiveEventBus.get(RewardResultEvent::class.java).post(RewardResultEvent(amount))
                        finish()
                    }
                } else {
                    // The request succeeded but returned a non-zero code, so a generic failure
                    // toast is shown and the sheet stays open.
                    CustomToast.showMessage(getString(R.string.operation_faile))
                }
            }

            override fun onFailure(failCode: Int, msg: String) {
                super.onFailure(failCode, msg)
                dismissDialog()
                CustomToast.showMessage(msg)
            }
        })
    }

    private fun showRechargeDialog() {
        // Cancel only closes the prompt. Confirm also opens the recharge route. Tapping outside or
        // pressing back closes it too.
        val builder = CustomDialog.Builder(this)
        builder
                .setMessage(getString(R.string.Insufficient_funds_please_recharge))
                .setCancelButtonText(getString(R.string.cancel))
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.main_blue))
                .setCancelTextColor(ContextCompat.getColor(this, R.color.normal_font))
                .setOnCancelClickListener { dialog, view -> dialog?.dismiss() }
                .setOnConfirmClickListener { dialog, view ->
                    dialog?.dismiss()
                    IMJumpUtils.jump("/mine/RechargeActivity", mutableMapOf())
                }
                .setCanOutSideTouchable(true)
                .setCancelable(true)
                .build().show()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun showAmountThreeSelected(view: View) {
        // Sets the amount text together with the highlight, so the default selection in initView
        // also sets mMoney.
        mMoney = "3"
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        view.setForeground(ContextCompat.getDrawable(this, R.drawable.chat_reward_forground_1))
        binding!!.gold2.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
        binding!!.gold5.setBackgroundColor(ContextCompat.getColor(this, R.color.c_0d000000))
        binding!!.gold2.foreground = null
        binding!!.gold5.foreground = null
        binding!!.editLayout.setBorderColor(ContextCompat.getColor(this, R.color.transparent))
    }

    override fun onResume() {
        super.onResume()
        // Dims the backdrop 400 ms after resume, once the slide-in has had time to play, and
        // switches the status bar to dark mode.
        binding!!.ivBgview.postDelayed({
            binding!!.ivBgview.alpha = 0.5f
            StatusBarHelper.setStatusBarDarkMode(this@RewardActivity)
        }, 400)
        // Set again on every resume. A tap first closes an open keyboard, and only a tap with no
        // keyboard showing closes the sheet.
        binding!!.ivBgview.setOnClickListener {
            //若键盘已弹出,则点击背景收起键盘(并不立即退出)
            isKeyboardShowing = KeyboardUtils.isSoftInputVisible(this@RewardActivity)
            if (isKeyboardShowing) {
                KeyboardUtils.hideSoftInput(binding!!.etMoney)
            } else {
                finish()
            }
        }
    }

    override fun onPause() {
        // Clears the dim at once so the backdrop is not dark during the exit slide.
        binding!!.ivBgview.alpha = 0f
        overridePendingTransition(R.anim.base_slide_bottom_in, R.anim.base_slide_bottom_out)
        super.onPause()
    }

    /**
     * 获取打赏金额
     */
    fun getMoney(value: String?) : Int{
        // Blank input shows the "amount required" toast and returns 0, which the reward click
        // treats as nothing to send.
        if(value == null || value.isBlank() || value.isEmpty()) {
            CustomToast.showMessage(getString(R.string.chat_input_reward_money_not_empty))
            return 0
        }

        // Text that is not an integer within Int range, for example a value longer than ten
        // digits, is treated as above the upper cap.
        val money = value.toIntOrNull() ?: Int.MAX_VALUE
        // Returns the non-positive value itself. The caller only continues when the result is
        // above 0.
        if(money <= 0) {
            CustomToast.showMessage(getString(R.string.chat_reward_envelope_amount_must_be_greater_than_0))
            return money
        }
        // The upper cap is 520 inclusive. "520" passes, but "521" or "12.5" (which parses as
        // Int.MAX_VALUE) shows the formatted maximum toast and returns 0.
        if(money > 520) {
            val string = String.format(getString(R.string.chat_maximum_520_reward), 520)
            CustomToast.showMessage(string)
            return 0
        }
        return money
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Keys match those read back in onCreate.
        outState.putBoolean("isKeyboardShowing",isKeyboardShowing)
        outState.putString("money",mMoney)

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Hides the keyboard through both the activity and the field, then toggles it if it is
        // still reported visible. Android only calls this for changes the activity is declared to
        // handle itself.
        KeyboardUtils.hideSoftInput(this)
        KeyboardUtils.hideSoftInput(binding!!.etMoney)
        if(KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput(this)
        }

    }

    fun dismissDialog() {
        // Closes the shared wait dialog opened by showDialog.
        DialogHelper.getInstance().cancelWaitDialog()
    }

    fun showDialog(title: String) {
        // Shows the shared wait dialog for this activity. It is paired with dismissDialog in both
        // callbacks of checkBalanceAndReward.
        DialogHelper.getInstance().showWaitDialog(this)
    }
}
