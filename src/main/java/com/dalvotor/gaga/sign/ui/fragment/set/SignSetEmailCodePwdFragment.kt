/*
 * Lets the user set a password with a code sent to their current email, which is shown read-only.
 * The ViewModel is shared with the host activity, so currentEmail and currentPhone come from
 * earlier screens. Requesting a code first checks that the email is in use; only the
 * emailExistEvent reply requests the code, and getCodeResultEvent then starts the button
 * countdown. Changes to the code and password recompute which controls are enabled, and a userInfo
 * emission opens the home screen.
 */
package com.dalvotor.gaga.sign.ui.fragment.set

import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSetEmailCodePwdBinding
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
 * 输入邮箱验证码和密码
 */
class SignSetEmailCodePwdFragment : BaseGaGaFragment<SignFragmentSetEmailCodePwdBinding, SignViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_set_email_code_pwd
    }

    /**
     * Scoping to the activity shares SignViewModel state with the other sign fragments;
     * currentEmail must already hold a value, since several calls here use it with !!.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return this.requireActivity()
    }

    override fun initData() {
        viewModel.emailCode.observe(this) {
            initBtnEnable()
        }
        viewModel.emailPwd.observe(this) {
            initBtnEnable()
        }
        // The countdown starts only once the send is confirmed, and its onStart disables btnCode.
        viewModel.uc.getCodeResultEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_send_email_success))
            dataBinding.btnCode.start()
        }
        // Second step of the code request: the existence check passed, so the code is requested
        // with the same 6 argument used in getEmailCode below.
        viewModel.uc.emailExistEvent.observe(this) {//邮箱已经被使用
            viewModel.getEmailCode(viewModel.currentEmail.value!!, 6)
        }
        // For an unregistered email no code is requested; the user only sees a hint.
        viewModel.uc.emailNotExistEvent.observe(this) {//邮箱未被使用
            CustomToast.showMessage(getString(R.string.sign_email_not_registed_hint))
        }
        // Any emission of userInfo counts as success: it opens home, then finishes the activity so
        // this flow is left behind.
        viewModel.userInfo.observe(this) { //注册登录成功
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = SetEmailCodePwdProxyClick()
        dataBinding.etEmail.editText.filters = arrayOf(EmailInputFilter())
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        //按钮倒计时
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onStart() {
                context?.let {
                    dataBinding.btnCode.isEnabled = false  //重新发送按钮
                }
            }

            override fun onCutDown(count: Int) {
                context?.let {
                    // The label is rebuilt on each tick, so it shows the remaining count instead
                    // of the sign_get_code text while counting.
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, count)
                }
            }

            override fun onCutDownFinish() {
                //重新获取验证码
                context?.let {
                    // Restoring exactly sign_get_code matters, because initBtnEnable enables
                    // btnCode only when its text equals that string.
                    dataBinding.btnCode.isEnabled = true  //重新发送按钮
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }

            }
        })
        //设置当前邮箱地址
        dataBinding.etEmail.editText.setText(StringUtils.emailReplease(viewModel.currentEmail.value))
        // The email comes from currentEmail and cannot be edited or cleared here.
        dataBinding.etEmail.editText.isEnabled = false
        dataBinding.etEmail.setClearIconVisible(false)
        initBtnEnable()
    }

    /**
     * 初始化按钮是否可以点击
     */
    fun initBtnEnable() {
        // The password field stays disabled until some code has been entered.
        dataBinding.etPwd.editText.isEnabled = (!(viewModel.emailCode.value.isNullOrEmpty()))
        //判断获取验证码按钮是否可以点击
        dataBinding.btnCode.isEnabled = (dataBinding.btnCode.text == getString(R.string.sign_get_code))
        //下一步按钮
        dataBinding.btnRegister.isEnabled = (!(viewModel.emailCode.value.isNullOrEmpty()) && (!viewModel.emailPwd.value.isNullOrEmpty()))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The countdown is stopped while the fragment still has a context, before the view is torn
        // down.
        if (null != context) {
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

    inner class SetEmailCodePwdProxyClick {
        /**
         * 更改为使用手机号设置密码
         */
        var toSetOfPhone: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            activity?.let {
                KeyboardUtils.hideSoftInput(it)
            }
            // With no current phone the bind-phone screen is opened, otherwise the set-phone
            // screen.
            if (StringUtils.isEmpty(viewModel.currentPhone.value)) {
                nav().navigate(R.id.action_signSetEmailCodePwdFragment_to_signBindSetPhoneCodePwdFragment)
            } else
                nav().navigate(R.id.action_signSetEmailCodePwdFragment_to_signSetPhoneCodePwdFragment)
        })
        var settingPasswordByEmail: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // Checks run in order (empty code, empty password, code format, password format), and
            // the first failure shows its toast and stops the request.
            if (viewModel.emailCode.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_code))
                return@BindingAction
            }
            if (viewModel.emailPwd.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                return@BindingAction
            }
            if (!RegexUtils.isCaptcha(viewModel.emailCode.value)) {
                CustomToast.showMessage(getString(R.string.sign_code_error))
                return@BindingAction
            }
            if (!RegexUtils.isPassword(viewModel.emailPwd.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                return@BindingAction
            }
            KeyboardUtils.hideSoftInput(this@SignSetEmailCodePwdFragment.requireActivity())

            // The code and password are non-null here because of the checks above; currentEmail is
            // not checked.
            viewModel.settingPasswordByEmail(viewModel.currentEmail.value!!, viewModel.emailCode.value!!, viewModel.emailPwd.value!!)
        })
        var getEmailCode: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            KeyboardUtils.hideSoftInput(this@SignSetEmailCodePwdFragment.requireActivity())
            // This only starts the existence check; the code itself is sent from the
            // emailExistEvent observer.
            viewModel.getEmailCodeByCheckUsed(viewModel.currentEmail.value!!, 6)
        })
    }
}
