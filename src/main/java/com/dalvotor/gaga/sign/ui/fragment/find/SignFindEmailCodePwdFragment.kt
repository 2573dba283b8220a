/*
 * Drives the screen for resetting a password by email: the user enters an email, requests a code
 * and then submits the code with a new password. The email, code and password live in LiveData on
 * a view model shared through the activity, and each change re-runs initBtnEnable to unlock the
 * fields and buttons in order. A code request goes through an existence check first, whose result
 * event triggers the actual send. A successful send starts the countdown button, whose label the
 * enabling logic also reads.
 */
package com.dalvotor.gaga.sign.ui.fragment.find

import androidx.lifecycle.ViewModelStoreOwner

import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentFindEmailCodePwdBinding
import com.dalvotor.gaga.sign.utils.inputfilter.EmailInputFilter
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignFindEmailCodePwdFragment : BaseGaGaFragment<SignFragmentFindEmailCodePwdBinding, SignViewModel>() {



    override fun getLayoutId(): Int = R.layout.sign_fragment_find_email_code_pwd

    /**
     * Scoping the view model to the activity lets these fields and the uc events be shared with
     * other fragments that take the view model from the same activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {
        viewModel.apply {
            findEmailEmail.observe(this@SignFindEmailCodePwdFragment) {
                initBtnEnable()
                // Clearing the email also clears code and password; those writes fire their own
                // observers, so the buttons are recomputed again.
                if (viewModel.findEmailEmail.value.isNullOrEmpty()) {
                    viewModel.findEmailCode.value = null
                    viewModel.findEmailPwd.value = null
                }
            }
            findEmailCode.observe(this@SignFindEmailCodePwdFragment) {
                initBtnEnable()
            }
            findEmailPwd.observe(this@SignFindEmailCodePwdFragment) {
                initBtnEnable()
            }

            uc.apply {
                // The countdown starts only after the server confirms the send, not when the
                // button is tapped.
                getCodeResultEvent.observe(this@SignFindEmailCodePwdFragment) {
                    CustomToast.showMessage(getString(R.string.sign_send_email_success))
                    //成功就开始验证码定时器
                    dataBinding.btnCode.start()
                }

            }
        }
    }

    /**
     * Each control needs everything before it: the code field needs an email, the password field
     * needs email and code, and submit needs all three.
     */
    fun initBtnEnable() {
        dataBinding.etCode.editText.isEnabled = !viewModel.findEmailEmail.value.isNullOrEmpty()
        dataBinding.etPwd.editText.isEnabled = !viewModel.findEmailEmail.value.isNullOrEmpty()
                && !viewModel.findEmailCode.value.isNullOrEmpty()
        // The code button also needs its text to equal the idle label. During a countdown the
        // label shows the remaining seconds, so editing the email leaves the button disabled until
        // onCutDownFinish restores the label.
        dataBinding.btnCode.isEnabled = !viewModel.findEmailEmail.value.isNullOrEmpty()
                && getString(R.string.sign_get_code).equals(dataBinding.btnCode.text)
        dataBinding.btnFind.isEnabled = !viewModel.findEmailEmail.value.isNullOrEmpty()
                && !viewModel.findEmailCode.value.isNullOrEmpty()
                && !viewModel.findEmailPwd.value.isNullOrEmpty()
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = FindEmailCodePwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        dataBinding.etEmail.editText.filters =
            arrayOf(EmailInputFilter())

        viewModel.uc.toLogin.observe(this) {
            nav().navigate(R.id.action_signFindEmailCodePwdFragment_to_signAbroadPhonePwdFragment)

        }

        // getEmailCodeByCheckUsed ends in one of these two events. Only the exists branch sends
        // the code, with the same 6 that the getEmailCode command passed.
        viewModel.uc.emailExistEvent.observe(this) {
            viewModel.getEmailCode(viewModel.findEmailEmail.value!!, 6)
        }
        viewModel.uc.emailNotExistEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_email_not_registed_hint))
        }


        // Each callback checks context so the binding is not touched after the fragment has
        // detached from its host.
        dataBinding.btnCode.setOnCutDownListener(object :
            CutDownButton.OnCutDownListener() {
            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                }
            }

            override fun onCutDown(i: Int) {
                if (context != null) {
                    dataBinding.btnCode.text =
                        activity?.getString(R.string.sign_recapture_after_limit, i)
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    // Restoring the exact get-code string is what lets initBtnEnable treat the
                    // button as idle again.
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }
        })

        //刷新一下
        initBtnEnable()
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 停止验证码倒计时
    override fun onDestroyView() {
        if (context != null) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    //设置 点击 事件
    inner class FindEmailCodePwdProxyClick {
        //点击是用手机找回
        var toFindPhone: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                nav().navigate(R.id.action_signFindEmailCodePwdFragment_to_signFindPhoneCodePwdFragment)
            })

        //找回密码
        var findPasswordByEmail: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // Emptiness is checked for all three fields before any format check, and only the
            // first failing rule is shown as a toast.
            if (viewModel.findEmailEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (viewModel.findEmailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
            }else if (viewModel.findEmailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
            }else if (!GaGaRegexUtils.isEmail(viewModel.findEmailEmail.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
            }  else if (!RegexUtils.isCaptcha(viewModel.findEmailCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
            } else if (!RegexUtils.isPassword(viewModel.findEmailPwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
            } else {
                // The keyboard is hidden only on a valid submit, so it stays open while the user
                // corrects an error.
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.findPasswordByEmail(
                    viewModel.findEmailEmail.value!!,
                    viewModel.findEmailCode.value!!,
                    viewModel.findEmailPwd.value!!,
                )
            }
        })


        //获取邮箱验证码
        var getEmailCode: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // Only the email is validated here. The request goes through the existence check
            // rather than sending the code directly.
            if (viewModel.findEmailEmail.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (!GaGaRegexUtils.isEmail(viewModel.findEmailEmail.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.getEmailCodeByCheckUsed(
                    viewModel.findEmailEmail.value!!,
                    6
                )
            }
        })

    }

}
