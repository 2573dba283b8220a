/*
 * Binds a phone number to the account and sets a password for it using an SMS code, on a screen
 * whose view model is scoped to the activity. Because of that scope, the phone, code, password and
 * country code persist across sibling fragments. Requesting a code first asks the view model
 * whether the number is already used. When the view model reports it is not in use, a block puzzle
 * appears, and solving it starts the countdown button. The view model's userInfo result then sends
 * the user home, while observers on the three inputs keep field and button enabling in step.
 */
package com.dalvotor.gaga.sign.ui.fragment.set

import android.text.InputFilter
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.Postcard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSetBindPhoneCodePwdBinding
import com.dalvotor.gaga.sign.utils.inputfilter.PhoneInputFilter
import com.dalvotor.gaga.sign.utils.textwatcher.PhoneTextWatcher
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignBindSetPhoneCodePwdFragment : BaseGaGaFragment<SignFragmentSetBindPhoneCodePwdBinding, SignViewModel>() {
    /**
     * Created in initView after the view exists, so the phoneNotExistEvent observer reaches it
     * through a safe call.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    inner class SetBindPhoneCodePwdProxyClick {
        /**
         * Picks the email route from the shared view model. An empty currentEmail leads to the
         * bind-email screen, and an existing one leads to the set-by-email screen.
         */
        var toSetOfEmail: BindingCommand<Any> = BindingCommand(BindingAction {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            if (StringUtils.isEmpty(viewModel.currentEmail.value)) {
                this@SignBindSetPhoneCodePwdFragment.nav().navigate(R.id.action_signBindSetPhoneCodePwdFragment_to_signBindSetEmailCodePwdFragment)
            } else {
                this@SignBindSetPhoneCodePwdFragment.nav().navigate(R.id.action_signBindSetPhoneCodePwdFragment_to_signSetEmailCodePwdFragment)
            }
        })

        /**
         * 选择国家
         */
        var toCountrySelect: BindingCommand<Any> = BindingCommand(BindingAction {

            // The chosen country returns through EVENT_LOCATIONCODE, which initData observes and
            // copies into locationCode.
            KeyboardUtils.hideSoftInput(requireActivity())

            val postcard: Postcard = JumpUtils.create("/base/CountryListActivity").withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        })

        /**
         * 根据已设置的手机号 设置密码
         */
        var settingPasswordByPhone: BindingCommand<Any> = BindingCommand(BindingAction {

            // Emptiness checks come before format checks so each field gets its own message. Only
            // the first failing check shows a toast and stops the submit. isMobile also takes
            // locationCode, so whether a number is valid depends on the selected country.
            if (viewModel.setPhone.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
                return@BindingAction
            }

            if (viewModel.phoneCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return@BindingAction
            }

            if (viewModel.phonePwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return@BindingAction
            }

            if (!GaGaRegexUtils.isMobile(viewModel.setPhone.value, viewModel.locationCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                return@BindingAction
            }

            if (!RegexUtils.isCaptcha(viewModel.phoneCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
                return@BindingAction
            }

            if (!RegexUtils.isPassword(viewModel.phonePwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                return@BindingAction
            }
            // Phone, code and password were confirmed non-empty above, which is why their !!
            // cannot throw here.
            viewModel.settingPasswordByPhone(
                viewModel.setPhone.value!!, viewModel.phoneCode.value!!, viewModel.locationCode.value!!, viewModel.phonePwd.value!!
            )
        })

        /**
         * 获取手机验证码
         */
        var getPhoneCode: BindingCommand<Any> = BindingCommand(BindingAction {

            if (viewModel.setPhone.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
                return@BindingAction
            }

            if (!GaGaRegexUtils.isMobile(viewModel.setPhone.value, viewModel.locationCode.value)) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
                return@BindingAction
            }
            // The answer comes back as phoneExistEvent or phoneNotExistEvent, and only the latter
            // leads on to the puzzle and the countdown.
            viewModel.getPhoneCodeByCheckUsed(viewModel.setPhone.value!!, 2)
        })
    }


    /**
     * Enables fields step by step: the code field needs a phone, the password field needs a phone
     * and a code, and submit needs all three. The code button also requires its text to equal
     * sign_get_code. During a countdown the text reads like "retry after 42", so editing the phone
     * then does not re-enable the button.
     */
    fun initBtnEnable(){
        dataBinding.etCode.editText.isEnabled = !viewModel.setPhone.value.isNullOrEmpty()
        dataBinding.etPwd.editText.isEnabled = !(viewModel.setPhone.value.isNullOrEmpty() || viewModel.phoneCode.value.isNullOrEmpty())
        dataBinding.btnCode.isEnabled = !viewModel.setPhone.value.isNullOrEmpty() && getString(
            R.string.sign_get_code
        ) == dataBinding.btnCode.text
        dataBinding.btnSet.isEnabled = !(viewModel.setPhone.value.isNullOrEmpty() || viewModel.phoneCode.value.isNullOrEmpty() || viewModel.phonePwd.value.isNullOrEmpty())
    }


    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_bind_phone_code_pwd
    }

    /**
     * Using the activity as owner gives this fragment the same SignViewModel instance as the email
     * fragments it navigates to.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {

        viewModel.setPhone.observe(this, {
            initBtnEnable()
        })

        viewModel.phoneCode.observe(this, {
            initBtnEnable()
        })

        viewModel.phonePwd.observe(this, {
            initBtnEnable()
        })

        // Any value emitted here is treated as success: the activity goes home and closes.
        viewModel.userInfo.observe(this, {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            val mainActivity = activity

            mainActivity?.run {
                MainJumpUtils.toHome(this)
                finish()
            }
        })

        viewModel.uc.getCodeResultEvent.observe(this, {
            dataBinding.btnCode.start()
        })

        viewModel.uc.phoneExistEvent.observe(this, {
            CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
        })

        viewModel.uc.phoneNotExistEvent.observe(
            this, {
                // The puzzle opens only after the number is known to be unused, and it carries the
                // phone and country code forward.
                blockPuzzleDialog?.showAfter(viewModel.setPhone.value, viewModel.locationCode.value)
                dismissDialog()
            }
        )

        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java).observe(
            this, {
                // The watcher and the filter on the phone field hold this same LiveData, so they
                // pick up the new country code without being rebuilt.
                viewModel.locationCode.value = it.locationCode
            }
        )
    }


    override fun initView() {

        dataBinding.viewModel = viewModel
        dataBinding.click = SetBindPhoneCodePwdProxyClick()

        // The LiveData is passed rather than its current value so that formatting follows later
        // country changes.
        dataBinding.etPhone.editText.addTextChangedListener(
            PhoneTextWatcher(
                viewModel.locationCode, dataBinding.etPhone.editText
            )
        )

        dataBinding.etPhone.editText.filters = arrayOf<InputFilter>(PhoneInputFilter(viewModel.locationCode))


        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onStart() {
                // These checks stop countdown ticks from touching the binding after the fragment
                // has lost its context.
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }

            override fun onCutDown(count: Int) {
                if (context != null) {
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, count)
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    // This exact string must be restored because initBtnEnable compares the button
                    // text against it.
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }
        })

        initBtnEnable()

        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            dataBinding.btnCode.start()
        }

        // Runs after all observers and listeners are attached, so any country value it sets
        // reaches the phone watcher and filter.
        viewModel.initCountry()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (context != null) {
            // Stops the running countdown so its callbacks do not touch the view after it is torn
            // down.
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

}
