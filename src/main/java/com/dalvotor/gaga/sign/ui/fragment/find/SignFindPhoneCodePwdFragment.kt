/*
 * Runs the forgotten-password-by-phone screen, which collects a phone number, an SMS code and a
 * new password, all held as LiveData in a SignViewModel scoped to the activity. Each of the three
 * values has an observer that calls initBtnEnable, so the fields and buttons unlock one step after
 * another as the user types. Tapping "get code" checks the number and asks the ViewModel to check
 * it. phoneExistEvent then shows a block-puzzle dialog, and its success callback starts the
 * countdown button. A region code chosen on the country list comes back over LiveEventBus and is
 * written into locationCode.
 */
package com.dalvotor.gaga.sign.ui.fragment.find

import androidx.lifecycle.ViewModelStoreOwner

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentFindPhoneCodePwdBinding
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

/**
 * - desc 忘记密码-手机码-验证码,设置密码
 */
class SignFindPhoneCodePwdFragment : BaseGaGaFragment<SignFragmentFindPhoneCodePwdBinding, SignViewModel>() {

    /**
     * Stays null until initView builds it, which is why the phoneExistEvent handler checks it
     * first.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    /**
     * Data binding reaches these commands through dataBinding.click. Each command reads the
     * ViewModel values at the moment it runs.
     */
    inner class FindPhoneCodePwdProxyClick {
        /**
         * 跳转忘记密码-邮箱码-验证码
         */
        var toFindEmail: BindingCommand<Any> = BindingCommand<Any>(BindingAction {

            // The keyboard is hidden only while the fragment is attached to an activity.
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            this@SignFindPhoneCodePwdFragment.nav().navigate(R.id.action_signFindPhoneCodePwdFragment_to_signFindEmailCodePwdFragment)
        })

        /**
         * 跳转国际区号选择页面
         */
        var toCountrySelect: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            KeyboardUtils.hideSoftInput(requireActivity())
            // The chosen region code comes back through the EVENT_LOCATIONCODE observer set up in
            // initView.
            val postcard = JumpUtils.create("/base/CountryListActivity")
                .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        })

        /**
         * 找回密码
         */
        var findPasswordByPhone: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // The checks run in order and only the first one that fails shows a toast. Empty
            // fields are reported before format errors, so an empty phone shows "not empty" rather
            // than "format error". The `!!` calls below rely on the three emptiness checks having
            // passed.
            if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
            } else if (viewModel.findPhoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
            } else if (viewModel.findPhonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
            } else if (!GaGaRegexUtils.isMobile(viewModel.findPhonePhone.value, viewModel.locationCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
            } else if (!RegexUtils.isCaptcha(viewModel.findPhoneCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
            } else if (!RegexUtils.isPassword(viewModel.findPhonePwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
            } else {
                viewModel.findPasswordByPhone(
                    viewModel.findPhonePhone.value!!,
                    viewModel.locationCode.value!!,
                    viewModel.findPhoneCode.value!!,
                    viewModel.findPhonePwd.value!!
                )
            }
        })

        /**
         * 获取手机验证码
         */
        var getPhoneCode: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
                // 手机号码不能为空
                ToastUtil.showShort(activity, R.string.phone_not_empty)
            } else if (!GaGaRegexUtils.isMobile(viewModel.findPhonePhone.value, viewModel.locationCode.value)) {//手机格式错误
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
            } else {
                viewModel.getPhoneCodeByCheckUsed(viewModel.findPhonePhone.value!!, 5)
            }
        })
    }

    /**
     * Gives an unlock chain: code field needs a phone; password field needs phone and code; find
     * button needs all three. For example, phone filled and code empty leaves etCode enabled while
     * etPwd and btnFind stay disabled.
     */
    fun initBtnEnable() {
        dataBinding.etCode.editText.isEnabled = !(viewModel.findPhonePhone.value.isNullOrEmpty())
        dataBinding.etPwd.editText.isEnabled = (!(viewModel.findPhonePhone.value.isNullOrEmpty()) &&
                !(viewModel.findPhoneCode.value.isNullOrEmpty()))
        // During a countdown the label reads sign_recapture_after_limit, so this text comparison
        // keeps the button disabled until onCutDownFinish puts the original label back.
        dataBinding.btnCode.isEnabled = !viewModel.findPhonePhone.value.isNullOrEmpty() &&
                getString(R.string.sign_get_code) == dataBinding.btnCode.text
        dataBinding.btnFind.isEnabled = !viewModel.findPhonePhone.value.isNullOrEmpty() &&
                !viewModel.findPhoneCode.value.isNullOrEmpty() &&
                !viewModel.findPhonePwd.value.isNullOrEmpty()
    }

    override fun getLayoutId(): Int = R.layout.sign_fragment_find_phone_code_pwd

    /**
     * Scoping the ViewModel to the activity lets its values outlive this fragment's view while the
     * activity is alive.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
        viewModel.findPhonePhone.observe(this) {
            initBtnEnable()
            // Clearing the phone also clears code and password. Each of those assignments fires
            // its own observer, which runs initBtnEnable again.
            if (viewModel.findPhonePhone.value.isNullOrEmpty()) {
                viewModel.findPhoneCode.value = null
                viewModel.findPhonePwd.value = null
            }
        }
        viewModel.findPhoneCode.observe(this) {
            initBtnEnable()
        }
        viewModel.findPhonePwd.observe(this) {
            initBtnEnable()
        }
        // 验证码获取成功
        viewModel.uc.getCodeResultEvent.observe(this) {
            // Starting the countdown fires onStart, which disables btnCode.
            dataBinding.btnCode.start()
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel

        dataBinding.click = FindPhoneCodePwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        // The watcher and the filter both receive the locationCode LiveData.
        dataBinding.etPhone.editText.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode, dataBinding.etPhone.editText))
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onCutDown(count: Int) {
                // The countdown callbacks can fire after the fragment detaches, so each one does
                // nothing when there is no context.
                if (context != null) {
                    // Each tick writes the remaining count into the label.
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, count)
                }
            }

            // Restoring the exact sign_get_code string is what lets initBtnEnable enable the
            // button again.
            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })
        viewModel.uc.toLogin.observe(this) {
            // 返回到手机号码号密码登录
            nav().navigate(R.id.action_signFindPhoneCodePwdFragment_to_signAbroadPhonePwdFragment)
        }
        viewModel.uc.phoneExistEvent.observe(this) {
            if (blockPuzzleDialog != null) {
                // Hands the current phone and region code to the puzzle dialog.
                blockPuzzleDialog!!.showAfter(viewModel.findPhonePhone.value, viewModel.locationCode.value)
            }
        }
        viewModel.uc.phoneNotExistEvent.observe(this) {
            // Closes any open dialog before telling the user the number is not registered.
            dismissDialog()
            CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
        }
        // The callback starts the countdown, so the wait only begins once the puzzle has been
        // handled.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            dataBinding.btnCode.start()
        }
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(this) {
            viewModel.locationCode.value = it.locationCode
        }
        // Sets the initial enabled states straight away, before any LiveData observer has
        // delivered a value.
        initBtnEnable()

        // Left as initCountry, which is called after the event-bus observer for locationCode is
        // registered.
        viewModel.initCountry()

        initPointData("page_forgetpassword_phone", "忘记密码-手机找回")
    }

    override fun onDestroyView() {
        if (context != null) {
            // Cancelling the countdown here stops its callbacks from touching dataBinding after
            // the view is gone.
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    /**
     * Only hands off to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
