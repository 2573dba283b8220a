/*
 * Drives a screen where the user enters an email, requests a verification code and sets a
 * password, all held in the shared SignViewModel. Each edit to the email, code or password
 * LiveData re-runs initBtnEnable, so later fields and buttons unlock one after another. Clicks
 * reach the inner proxy class through data-binding commands. Its checks either show a toast or
 * call the view model. The view model's events then start the code countdown, re-request a code,
 * or send the user home on success.
 */
package com.dalvotor.gaga.sign.ui.fragment.set

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSetBindEmailCodePwdBinding
import com.dalvotor.gaga.sign.utils.inputfilter.EmailInputFilter
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

/**
 * desc: 绑定邮箱
 */
class SignBindSetEmailCodePwdFragment :
    BaseGaGaFragment<SignFragmentSetBindEmailCodePwdBinding, SignViewModel>() {

    override fun getLayoutId() = R.layout.sign_fragment_set_bind_email_code_pwd

    /**
     * Returns the host activity as the view model store owner, so the same SignViewModel state can
     * be shared with other screens in that activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    /**
     * Recomputes enablement from the current field values. The code field needs an email, and the
     * password field needs an email and a code. Submitting needs all three fields.
     */
    fun initBtnEnable() {
        dataBinding!!.etCode.editText.isEnabled = !viewModel!!.setEmail.value.isNullOrEmpty()
        dataBinding!!.etPwd.editText.isEnabled =
            !viewModel!!.setEmail.value.isNullOrEmpty()&& !viewModel!!.emailCode.value.isNullOrEmpty()
        // The text comparison keeps the code button disabled while a countdown is running. For
        // example, while the button shows the "recapture after" text, typing a new email leaves it
        // disabled until onCutDownFinish restores the get-code text.
        dataBinding!!.btnCode.isEnabled =
            !viewModel!!.setEmail.value.isNullOrEmpty()&& getString(R.string.sign_get_code) == dataBinding!!.btnCode.text
        dataBinding!!.btnRegister.isEnabled =
            !viewModel!!.setEmail.value.isNullOrEmpty()&& !viewModel!!.emailCode.value.isNullOrEmpty() && !viewModel!!.emailPwd.value.isNullOrEmpty()
    }

    override fun initData() {
        // The three observers below re-evaluate enablement on every edit, so input order does not
        // matter.
        viewModel!!.setEmail.observe(
            this,
            Observer {
                initBtnEnable()
            }
        )
        viewModel!!.emailCode.observe(
            this,
            Observer {
                initBtnEnable()
            }
        )
        viewModel!!.emailPwd.observe(
            this,
            Observer {
                initBtnEnable()
            }
        )
        // A successful send starts the countdown on the button, which disables it through onStart.
        viewModel!!.uc.getCodeResultEvent.observe(this, Observer {
            CustomToast.showMessage(getString(R.string.sign_send_email_success))
            dataBinding!!.btnCode.start()
        })
        viewModel!!.uc.emailExistEvent.observe(this, Observer {
            CustomToast.showMessage(getString(R.string.email_is_registed_hint))
        })
        // Requests the code with the email as it stands when the event arrives. The `!!` throws if
        // the email has been cleared by then.
        viewModel!!.uc.emailNotExistEvent.observe(
            this, Observer {
                viewModel!!.getEmailCode(viewModel!!.setEmail.value!!, 6)
            }
        )
        // Any userInfo emission counts as success. It opens the home screen and finishes this
        // activity, so back cannot return here.
        viewModel!!.userInfo.observe(this, Observer {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.run {
                MainJumpUtils.toHome(this)
                this.finish()
            }
        })
    }

    override fun initView() {
        dataBinding!!.viewModel = viewModel
        dataBinding!!.click = SetBindEmailCodePwdProxyClick()
        // Replaces any existing filters on the email field with a single EmailInputFilter.
        dataBinding!!.etEmail.editText.filters = arrayOf(EmailInputFilter())
        dataBinding!!.includeToolbar.ivBack.setOnClickListener { navigationBack(it) }
        dataBinding!!.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onCutDown(time: Int) {
                context?.run {
                    // Shows the remaining seconds on each tick. The new text no longer matches the
                    // get-code string, which is what initBtnEnable relies on.
                    dataBinding!!.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, time)
                }
            }

            // Restores the exact get-code text, so initBtnEnable's text check can pass again. The
            // button is re-enabled here even if the email field is empty.
            override fun onCutDownFinish() {
                dataBinding!!.btnCode?.run {
                    dataBinding!!.btnCode.isEnabled = true
                    dataBinding!!.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                context?.run {
                    dataBinding!!.btnCode.isEnabled = false
                }
            }
        })
        // Sets the initial state once, before any observer fires.
        initBtnEnable()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        context?.run {
            // Stops the countdown before the view is torn down, so its callbacks stop updating the
            // view.
            dataBinding!!.btnCode.cancel()
        }
        super.onDestroyView()
    }

    /**
     * Holds the commands the layout binds through the click variable. Each command delegates to
     * one of the private handlers below.
     */
    inner class SetBindEmailCodePwdProxyClick {

        private fun navigateToPhoneBinding(fragment: SignBindSetEmailCodePwdFragment) {
            fragment.activity?.run {
                KeyboardUtils.hideSoftInput(this)
            }
            // An empty current phone routes to the phone-binding flow. Otherwise the user goes to
            // the flow for a phone that is already present.
            if (StringUtils.isEmpty(fragment.viewModel!!.currentPhone.value)) {
                fragment.nav().navigate(R.id.action_signBindSetEmailCodePwdFragment_to_signBindSetPhoneCodePwdFragment)
            } else {
                fragment.nav().navigate(R.id.action_signBindSetEmailCodePwdFragment_to_signSetPhoneCodePwdFragment)
            }
        }

        /**
         * Runs the checks in a fixed order: emptiness of email, code and password first, then the
         * format of each. Only the first failure is shown. For example, an empty code with a
         * malformed email shows the code prompt, not the email error.
         */
        private fun submitBindEmail(fragment: SignBindSetEmailCodePwdFragment) {
            if (fragment.viewModel!!.setEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.email_not_empty))
            } else if (fragment.viewModel!!.emailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.sign_please_input_code))
            } else if (fragment.viewModel!!.emailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.sign_please_input_pwd))
            } else if (!GaGaRegexUtils.isEmail(fragment.viewModel!!.setEmail.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_input_email_error))
            } else if (!RegexUtils.isCaptcha(fragment.viewModel!!.emailCode.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_code_error))
            } else if (!RegexUtils.isPassword(fragment.viewModel!!.emailPwd.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_input_pwd_error))
            } else {
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                // Runs only when every check has passed, so the non-null assertions on the three
                // values hold.
                fragment.viewModel!!.settingPasswordByEmail(
                    fragment.viewModel!!.setEmail.value!!, fragment.viewModel!!.emailCode.value!!,
                    fragment.viewModel!!.emailPwd.value!!
                )
            }
        }

        /**
         * Checks that the email is present and well formed before asking the view model for a
         * code. The number 6 is passed through unchanged.
         */
        private fun requestEmailCodeIfValid(fragment: SignBindSetEmailCodePwdFragment) {
            if (fragment.viewModel!!.setEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(fragment.getString(R.string.email_not_empty))
            } else if (!GaGaRegexUtils.isEmail(fragment.viewModel!!.setEmail.value)) {
                CustomToast.showMessage(fragment.getString(R.string.sign_input_email_error))
            } else {
                KeyboardUtils.hideSoftInput(fragment.requireActivity())
                fragment.viewModel!!.getEmailCodeByCheckUsed(fragment.viewModel!!.setEmail.value!!, 6)
            }
        }

        /**
         * The commands capture the outer fragment, so each handler reads the fragment's current
         * view model values at click time.
         */
        private var toSetOfPhoneCommand: BindingCommand<Any> =
            BindingCommand(BindingAction {
                navigateToPhoneBinding(this@SignBindSetEmailCodePwdFragment)
            })

        private var settingPasswordCommand: BindingCommand<Any> =
            BindingCommand(BindingAction {
                submitBindEmail(this@SignBindSetEmailCodePwdFragment)
            })

        private var emailCodeCommand: BindingCommand<Any> =
            BindingCommand(BindingAction {
                requestEmailCodeIfValid(this@SignBindSetEmailCodePwdFragment)
            })

        /**
         * The public properties expose the private commands for binding. They also allow a command
         * to be replaced, and the layout uses whatever command is set when it next reads the
         * property.
         */
        var toSetOfPhone: BindingCommand<Any>
            get() = toSetOfPhoneCommand
            set(value) {
                toSetOfPhoneCommand = value
            }

        var settingPasswordByEmail: BindingCommand<Any>
            get() = settingPasswordCommand
            set(value) {
                settingPasswordCommand = value
            }

        var getEmailCode: BindingCommand<Any>
            get() = emailCodeCommand
            set(value) {
                emailCodeCommand = value
            }
    }
}
