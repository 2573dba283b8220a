/*
 * Drives an email sign-up screen where the user enters an email, requests a verification code,
 * sets a password and then submits. All input lives in SignViewModel as observable values, and
 * each change to email, code or password re-runs initBtnEnable to gate the fields and buttons. A
 * code request first goes through getEmailCodeByCheckUsed. emailExistEvent only shows a toast,
 * while emailNotExistEvent sends the actual code request, and its success event starts the
 * countdown on btnCode. When userInfo emits, the email is saved as the account and the activity
 * hands off to the home screen.
 */
package com.dalvotor.gaga.sign.ui.fragment.register.emailcodepwd

import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadEmailCodePwdBinding
import com.dalvotor.gaga.sign.utils.inputfilter.EmailInputFilter
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.RegexUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignEmailCodePwdFragment : BaseGaGaFragment<SignFragmentAbroadEmailCodePwdBinding, SignViewModel>() {


    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_abroad_email_code_pwd
    }

    /**
     * The ViewModel is taken from the host activity's store rather than this fragment's, so its
     * email, code and password values can be shared with other fragments of the same activity.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }


    /**
     * Fields unlock in a chain: the code needs an email, the password needs email and code, and
     * register needs all three. btnCode also requires its label to equal the "get code" string.
     * While the countdown text is showing, a change to the email cannot re-enable it.
     */
    fun initBtnEnable() {
        dataBinding.etCode.editText.isEnabled = !(viewModel.email.value.isNullOrEmpty())
        dataBinding.etPwd.editText.isEnabled =
            !(viewModel.email.value.isNullOrEmpty() || viewModel.emailCode.value.isNullOrEmpty())
        dataBinding.btnCode.isEnabled =
            !viewModel.email.value.isNullOrEmpty() && getString(R.string.sign_get_code) == dataBinding.btnCode.getText()
        dataBinding.btnRegister.isEnabled =
            !(viewModel.email.value.isNullOrEmpty() || viewModel.emailCode.value.isNullOrEmpty() || viewModel.emailPwd.value.isNullOrEmpty())
    }

    override fun initData() {
        viewModel.email.observe(this) {
            initBtnEnable()
            // Clearing the email also clears code and password. Those assignments fire their own
            // observers, which call initBtnEnable again and disable the password field and
            // register button.
            if (viewModel.email.value.isNullOrEmpty()) {
                viewModel.emailCode.value = null
                viewModel.emailPwd.value = null
            }
        }
        viewModel.emailCode.observe(this) {
            initBtnEnable()
        }
        viewModel.emailPwd.observe(this) {
            initBtnEnable()
        }
        viewModel.uc.emailExistEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.email_is_registed_hint))
        }
        viewModel.uc.emailNotExistEvent.observe(this) {
            // This event only follows getEmailCodeByCheckUsed, which getEmailCode sends only after
            // the email passed the empty and format checks. The same second argument 6 is passed
            // on both calls.
            viewModel.getEmailCode(viewModel.email.value!!, 6)
        }
        viewModel.uc.getCodeResultEvent.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_send_email_success))
            // start() drives the listener set in initView: onStart disables the button, and
            // onCutDown rewrites its label on each tick.
            dataBinding.btnCode.start()
        }
        viewModel.userInfo.observe(this) {
            // The registered email is stored under the "account" key before leaving the screen.
            UserManager.setCommon("account", viewModel.email.value!!)
            CustomToast.showMessage(getString(R.string.sign_login_success))
            // If the fragment is no longer attached, activity is null and neither navigation nor
            // finish happens.
            activity?.apply {
                MainJumpUtils.toHome(this)
                finish()
            }
        }
    }


    override fun initView() {
        dataBinding.setViewModel(viewModel)
        dataBinding.setClick(EmailCodePwdProxyClick())
        dataBinding.etEmail.editText.filters = arrayOf(EmailInputFilter())
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }
        // The label written here is what initBtnEnable compares against. While it shows the
        // countdown text the button stays disabled, and onCutDownFinish restores both the "get
        // code" label and the enabled state.
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onCutDown(time: Int) {
                context?.apply {
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, time)
                }
            }

            override fun onCutDownFinish() {
                context?.apply {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                context?.apply {
                    dataBinding.btnCode.isEnabled = false
                }
            }
        })
        // Copy and paste are blocked on the password field only.
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
        initBtnEnable()
    }

    /**
     * Instances are handed to the layout through setClick, and each command runs on a bound click.
     * Every command hides the soft keyboard before it acts.
     */
    inner class EmailCodePwdProxyClick {
        var toLoginOfAbroad: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
            nav().navigate(R.id.action_signEmailCodePwdFragment_to_signAbroadPhonePwdFragment)
        })

        var toRegisterOfPhone: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
            nav().navigate(R.id.action_signEmailCodePwdFragment_to_signPhoneCodePwdFragment)
        })

        var toEmailTips: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            activity?.apply {
                KeyboardUtils.hideSoftInput(this)
            }
            val dialog: BaseNiceDialog = NiceDialog.init().setLayoutId(R.layout.warndialog)
                .setConvertListener(object:ViewConvertListener(){


                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.apply {
                            this.setText(R.id.txt, R.string.sign_get_email_tips_content)
                            this.setText(R.id.ok, R.string.well)
                            this.setOnClickListener(R.id.ok, View.OnClickListener { dialog.dismiss() })
                        }

                    }
                })
                .setMargin(30)
                .setOutCancel(true)
            // The `!!` assumes the fragment is still attached when the tips command runs.
            dialog.show(activity!!.supportFragmentManager)
        })

        var getEmailCode: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // The email is checked for emptiness first and then for format. Only a valid email is
            // logged to AppsFlyeManager and sent to the existence-checked code request.
            if (viewModel.email.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.email_not_empty))
            } else if (!GaGaRegexUtils.isEmail(viewModel.email.value)) {
                CustomToast.showMessage(getString(R.string.sign_input_email_error))
            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                AppsFlyeManager.postVerifyCode("获取邮箱验证码","","",viewModel.email.value!!,"")
                viewModel.getEmailCodeByCheckUsed(viewModel.email.value!!, 6)
            }
        })

        var registerByEmail:BindingCommand<Any> =BindingCommand<Any>(BindingAction {

            // Branches are tried in order and only the first failing one reacts. For example, with
            // a valid email, an empty code and any password, only the "please input code" toast
            // appears. If all inputs are valid but the agreement is unchecked, the agreement
            // layout animates instead of showing a toast. Registration runs only when every check
            // passes.
            when {
                viewModel.email.value.isNullOrEmpty() -> {
                    CustomToast.showMessage(getString(R.string.email_not_empty))
                }
                viewModel.emailCode.value.isNullOrEmpty() -> {
                    CustomToast.showMessage(getString(R.string.sign_please_input_code))
                }
                viewModel.emailPwd.value.isNullOrEmpty() -> {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                }
                !GaGaRegexUtils.isEmail(viewModel.email.value) -> {
                    CustomToast.showMessage(getString(R.string.sign_input_email_error))
                }
                !RegexUtils.isCaptcha(viewModel.emailCode.value) -> {
                    CustomToast.showMessage(getString(R.string.sign_code_error))
                }
                !RegexUtils.isPassword(viewModel.emailPwd.value) -> {
                    CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                }
                !dataBinding.layoutUseAgreement.getIsSelected() -> {
                    dataBinding.layoutUseAgreement.startAnimation()
                }
                else -> {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    AppsFlyeManager.postVerifyCode("邮箱验证码验证","","",viewModel.email.value!!,viewModel.emailCode.value!!)
                    viewModel.registerByEmail()
                }
            }
        })

    }



    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The countdown is cancelled before the view goes away, so its callbacks stop writing to
     * btnCode through a binding whose view is being destroyed.
     */
    override fun onDestroyView() {
        context?.apply {
            dataBinding.btnCode.cancel()
        }

        super.onDestroyView()

    }


}
