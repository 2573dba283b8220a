/*
 * Drives the phone registration screen, where the user enters a phone number, a verification code
 * and a password. Each input's LiveData in the shared SignViewModel is observed, and every change
 * re-runs initBtnEnable to unlock the fields and buttons in order. Requesting a code validates the
 * number, asks the view model to check whether it is registered, and, on a not-registered event,
 * shows the block puzzle, whose callback starts the countdown button. Registering validates all
 * inputs and the agreement, and a userInfo emission then stores the account and opens home. The
 * country picker replies through LiveEventBus, which updates locationCode.
 */
package com.dalvotor.gaga.sign.ui.fragment.register.phonecodepwd

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadPhoneCodePwdBinding
import com.dalvotor.gaga.sign.utils.inputfilter.PhoneInputFilter
import com.dalvotor.gaga.sign.utils.textwatcher.PhoneTextWatcher
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignPhoneCodePwdFragment : BaseGaGaFragment<SignFragmentAbroadPhoneCodePwdBinding, SignViewModel>() {
    var blockPuzzleDialog: BlockPuzzleHelper? = null
    /**
     * The activity owns the ViewModel, so every fragment in the same activity shares one
     * SignViewModel, and entered values survive navigation between sign screens.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_abroad_phone_code_pwd
    }

    /**
     * Unlocks the form step by step: the code field needs a phone, the password field needs a
     * phone and a code, and register needs all three.
     */
    fun initBtnEnable() {
        dataBinding.etCode.editText.isEnabled = !viewModel.phoneNumber.value.isNullOrEmpty()
        dataBinding.etPwd.editText.isEnabled = !viewModel.phoneNumber.value.isNullOrEmpty() && !viewModel.phoneCode.value.isNullOrEmpty()
        // While counting down, the button's text is not the get-code string, so it stays disabled
        // even as the inputs change. It is re-enabled only once onCutDownFinish restores that
        // exact text.
        dataBinding.btnCode.isEnabled = !viewModel.phoneNumber.value.isNullOrEmpty() && getString(R.string.sign_get_code) == dataBinding.btnCode.text
        dataBinding.btnRegister.isEnabled = !viewModel.phoneNumber.value.isNullOrEmpty() && !viewModel.phoneCode.value.isNullOrEmpty() && !viewModel.phonePwd.value.isNullOrEmpty()
    }

    override fun initData() {
        // 使用ViewModel,与UI的双向绑定
        viewModel.phoneNumber.observe(this, Observer<String> { s -> onPhoneNumberChanged(s) })
        viewModel.phoneCode.observe(this, Observer<String> { s -> onPhoneCodeChanged(s) })
        viewModel.phonePwd.observe(this, Observer<String> { s -> onPhonePwdChanged(s) })
        viewModel.userInfo.observe(this, Observer<UserLoginInfo> { info -> onLoginSuccess(info) })
        //请求验证码的结果
        viewModel.uc.getCodeResultEvent.observe(this, Observer<Boolean> { b -> onGetCodeResult(b) })
        //显示手机已注册提示框
        viewModel.uc.phoneExistEvent.observe(this, Observer<String> { s -> showPhoneRegisteredHint(s) })
        //验证手机号的结果
        viewModel.uc.phoneNotExistEvent.observe(this, Observer<String> { s -> showBlockPuzzleAfterPhoneCheck(s) })
        //同步选择国家返回的编码
        val eventBus = LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
        // Country selection results arrive from another screen over the bus rather than through a
        // result callback.
        eventBus.observe(this) { event: LocationCodeEvent -> syncLocationCode(event) }
        // 获取国家列表
        viewModel.initCountry()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PhoneCodePwdProxyClick()
        // The watcher and the filter both receive the locationCode LiveData, so formatting and
        // accepted input follow the country currently chosen.
        dataBinding.etPhone.editText.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone.editText))
        dataBinding.etPhone.editText.setFilters(arrayOf(PhoneInputFilter(viewModel.locationCode)))
        dataBinding.includeToolbar.ivBack.setOnClickListener { v: View -> onBackClick(v) }
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            //计时间隔
            override fun onCutDown(remainMillisInFuture: Int) {
                // The countdown can tick after the fragment has detached, so each callback checks
                // context before it touches views or resources.
                if (context != null) {
                    // The remaining value from the countdown is formatted into the recapture
                    // string.
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, remainMillisInFuture)
                }
            }

            //计时到了指定的时长之后的回调
            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    // Putting back this exact string is what lets initBtnEnable treat the button
                    // as idle again.
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            //计时开始
            override fun onStart() {
                if (context != null) {
                    // Disabling here blocks repeat requests until the countdown finishes.
                    dataBinding.btnCode.isEnabled = false
                    //收集数据
                    AppsFlyerUtils.event("验证码按钮倒计时", null)
                }
            }
        })
        // Runs once at start so the initial enabled state matches any values already held in the
        // shared ViewModel.
        initBtnEnable()
        //禁止输入框长按事件
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
        // The callback given to the helper logs an event and starts the countdown on btnCode.
        blockPuzzleDialog = BlockPuzzleHelper()
                .init(requireActivity(), 2) {
                    //收集数据
                    AppsFlyerUtils.event("验证码输入页面进入", null)
                    //进入倒计时页面
                    dataBinding.btnCode.start()
                }
    }

    /**
     * 同步选择国家返回的编码
     */
    private fun syncLocationCode(event: LocationCodeEvent) {
        viewModel.locationCode.value = event.locationCode
    }

    /**
     * 输入手机号码发生变化
     * @param s
     */
    private fun onPhoneNumberChanged(s: String?) {
        initBtnEnable()
        // Emptying the phone also clears the code and the password. Those sets fire their own
        // observers, which call initBtnEnable again.
        if (viewModel.phoneNumber.value.isNullOrEmpty()) {
            viewModel.phoneCode.value = null
            viewModel.phonePwd.value = null
        }
    }

    /**
     * 输入验证码发生变化
     * @param s
     */
    private fun onPhoneCodeChanged(s: String?) {
        initBtnEnable()
    }

    /**
     * 输入密码发生变化
     * @param s
     */
    private fun onPhonePwdChanged(s: String?) {
        initBtnEnable()
    }

    /**
     * 登录成功
     * @param info
     */
    private fun onLoginSuccess(info: UserLoginInfo?) {
        viewModel.phoneNumber.value?.let {
            // The phone number is saved under the "account" key, but only when it is non-null.
            UserManager.setCommon("account", it)
        }
        CustomToast.showMessage(getString(R.string.sign_login_success))
        // Finishing the activity after opening home removes the sign screens from the back stack.
        activity?.let {
            MainJumpUtils.toHome(it)
            it.finish()
        }
    }

    /**
     * 手机号已注册提示对话框
     * @param s
     */
    private fun showPhoneRegisteredHint(s: String?) {
        CustomToast.showMessage(getString(R.string.phone_is_registed_hint))
    }

    /**
     * 手机号未注册时展示滑动验证码
     * @param s
     */
    private fun showBlockPuzzleAfterPhoneCheck(s: String?) {
        // The phone number and country code are handed to the puzzle helper. dismissDialog runs
        // whether or not the helper exists.
        if (blockPuzzleDialog != null) {
            blockPuzzleDialog?.showAfter(viewModel.phoneNumber.value, viewModel.locationCode.value)
        }
        dismissDialog()
    }

    /**
     * 验证码请求结果
     * @param b
     */
    private fun onGetCodeResult(b: Boolean?) {
        // The countdown starts whatever value b carries, including false or null.
        dataBinding.btnCode.start()
    }

    /**
     * 返回按钮点击事件
     * @param v
     */
    private fun onBackClick(v: View) {
        navigationBack(v)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 关闭页面时取消倒计时
     */
    override fun onDestroyView() {
        // Cancelling the countdown before the view is torn down stops later ticks from writing to
        // a destroyed binding.
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    /***************************事件监听器
     */
    inner class PhoneCodePwdProxyClick {
        /**
         * These commands are bound from the layout through the click variable set in initView.
         */
        var toLoginOfAbroad = BindingCommand<Any>(BindingAction { onLoginAbroadClick() }) //登录
        var toRegisterOfEmail = BindingCommand<Any>(BindingAction { onEmailRegisterClick() }) //邮箱注册
        var toCountrySelect = BindingCommand<Any>(BindingAction { onCountrySelectClick() }) //切换国家code
        var registerByPhone = BindingCommand<Any>(BindingAction { onRegisterClick() }) //注册
        var getPhoneCode = BindingCommand<Any>(BindingAction { onGetPhoneCodeClick() }) //发验证码

        /**
         * 获取验证码
         */
        private fun onGetPhoneCodeClick() {
            // Checks run in order and stop at the first failure: first an empty number, then a
            // number that does not match the current country code.
            if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
            } else if (!GaGaRegexUtils.isMobile(viewModel.phoneNumber.value, viewModel.locationCode.value)) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
            } else {
                //收集数据
                AppsFlyeManager.postVerifyCode("获取手机验证码", viewModel.phoneNumber.value, viewModel.locationCode.value, "", "")
                //校验手机号是否已注册并获取验证码
                viewModel.getPhoneCodeByCheckUsed(viewModel.phoneNumber.value!!, 2)
            }
        }

        //注册
        private fun onRegisterClick() {
            // Validation stops at the first failure. Empty fields are checked first, then the
            // format of the phone, code and password, and the agreement last. For example, a
            // filled form with an invalid code shows the code error and never reaches the
            // agreement check.
            if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
            } else if (viewModel.phoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
            } else if (viewModel.phonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
            } else if (!GaGaRegexUtils.isMobile(viewModel.phoneNumber.value, viewModel.locationCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
            } else if (!RegexUtils.isCaptcha(viewModel.phoneCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
            } else if (!RegexUtils.isPassword(viewModel.phonePwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
            } else if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                // When the agreement is unchecked, its layout is animated instead of showing a
                // toast.
                dataBinding.layoutUseAgreement.startAnimation()
            } else {
                viewModel.registerByPhone()
            }
        }

        /**
         * 选择国家
         */
        private fun onCountrySelectClick() {
            KeyboardUtils.hideSoftInput(requireActivity())
            //跳转选择国家页面
            val postcard = JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        }

        /**
         * 海外手机密码登陆
         */
        private fun onLoginAbroadClick() {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            // Moves to the overseas phone-and-password login screen, hiding the keyboard first.
            nav().navigate(R.id.action_signPhoneCodePwdFragment_to_signAbroadPhonePwdFragment)
        }

        /**
         * 邮箱验证码注册
         */
        private fun onEmailRegisterClick() {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            // Moves to email registration. The shared ViewModel keeps any values already entered
            // here.
            nav().navigate(R.id.action_signPhoneCodePwdFragment_to_signEmailCodePwdFragment)
        }

    }
}
