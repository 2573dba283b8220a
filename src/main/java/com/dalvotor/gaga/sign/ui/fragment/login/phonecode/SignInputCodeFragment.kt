/*
 * Drives the phone verification-code login screen. It shows where the code was sent, runs a resend
 * countdown button, and turns a completed code entry into a login request on the SignViewModel.
 * Finishing the code sets viewModel.code, shows loading and calls phoneCodeLogin. The result comes
 * back through userInfo or loginState: a non-null value ends loading as a success, cancels the
 * countdown and opens home, while null reports a code error. Asking for a new code goes through
 * the block puzzle helper.
 */
package com.dalvotor.gaga.sign.ui.fragment.login.phonecode

import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentInputCodeBinding
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.res.widget.button.CutDownButton
import com.dalvotor.lib.res.widget.edittext.VerificationCodeEditText

class SignInputCodeFragment : BaseGaGaFragment<SignFragmentInputCodeBinding, SignViewModel>() {

    /**
     * Created in initView and null before that, which is why the click command reaches it with a
     * safe call.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int = R.layout.sign_fragment_input_code

    override fun getViewModelContext(): ViewModelStoreOwner {
        // The view model is scoped to the host activity rather than to this fragment.
        return requireActivity()
    }

    override fun initData() {
        // A non-null user means login succeeded; the activity check keeps requireActivity from
        // throwing once the fragment is detached.
        viewModel.userInfo.observe(this) {
            if (it != null) {
                dataBinding.etCode.stopLoading(true)
                dataBinding.btnCode.cancel()
                CustomToast.showMessage(getString(R.string.sign_login_success))
                if (activity != null){
                    MainJumpUtils.toHome(requireActivity())
                    requireActivity().finish()
                }
            } else {
                CustomToast.showMessage(getString(R.string.code_error))
                dataBinding.etCode.stopLoading(false)
            }
        }
        // A failure event only ends loading in the failed state, with no toast, unlike the null
        // branches.
        viewModel.uc.inputCodeLoginErrorEvent.observe(this) {
            dataBinding.etCode.stopLoading(false)
        }
        // Handled exactly like userInfo, so either stream can finish the login.
        viewModel.loginState.observe(this) {
            if (it != null) {
                dataBinding.etCode.stopLoading(true)
                dataBinding.btnCode.cancel()
                CustomToast.showMessage(getString(R.string.sign_login_success))
                if (activity != null){
                    MainJumpUtils.toHome(requireActivity())
                    requireActivity().finish()
                }
            } else {
                CustomToast.showMessage(getString(R.string.code_error))
                dataBinding.etCode.stopLoading(false)
            }
        }
        // Restarts the countdown each time a new code is reported as sent.
        viewModel.uc.getCodeResultEvent.observe(this) {
            dataBinding.btnCode.start()
        }
        dataBinding.etCode.setTextChangedListener(object : VerificationCodeEditText.TextChangedListener {
            override fun textChanged(changeText: CharSequence?) {
            }
            override fun errorCompleted() {
                // Clears the field after an invalid completed entry so the user can type again.
                dataBinding.etCode.setText("")
            }
            override fun textCompleted(text: CharSequence?) {
                viewModel.code.value = text.toString()
                dataBinding.etCode.startLoading()
                //验证码验证
                AppsFlyeManager.postVerifyCode("手机验证码验证",viewModel.phoneCodeNumber.value,viewModel.locationCode.value,"","")
                // The non-null assertion throws if no phone number is set; the outcome arrives
                // through the observers above.
                viewModel.phoneCodeLogin(viewModel.phoneCodeNumber.value!!)
            }
        })
        dataBinding.btnCode.setOnCutDownListener(object : CutDownButton.OnCutDownListener() {
            override fun onCutDown(count: Int) {
                // Countdown callbacks can fire after detach, so each one checks context before
                // reading resources or the binding.
                if (context != null) {
                    dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after, count)
                }
            }

            override fun onCutDownFinish() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = true
                    dataBinding.btnCode.text = getString(R.string.sign_get_code)
                }
            }

            override fun onStart() {
                if (context != null) {
                    dataBinding.btnCode.isEnabled = false
                    AppsFlyerUtils.event("验证码按钮倒计时",null)
                }
            }
        })
        // Starts the countdown as soon as the screen opens; onStart disables the button until
        // onCutDownFinish enables it again.
        dataBinding.btnCode.start()
    }

    override fun initView() {
        //使用ViewModel进行DataBinding
        dataBinding.viewModel = viewModel
        //绑定点击
        dataBinding.click = InputCodeProxyClick()
        // An 11-digit number is split 3-4-4, so location 86 and 13812345678 give "+ 86 138 1234
        // 5678" after the sent-to text; other lengths are appended unsplit.
        if (viewModel.phoneCodeNumber.value != null && viewModel.phoneCodeNumber.value!!.length == 11) {
            dataBinding.tvDes.text = getString(R.string.sign_sent_to) +"+ " +viewModel.locationCode.value + " " + viewModel.phoneCodeNumber.value?.substring(0,3) + " " + viewModel.phoneCodeNumber.value?.substring(3,7) + " " + viewModel.phoneCodeNumber.value?.substring(7,11)
        } else {
            dataBinding.tvDes.text = getString(R.string.sign_sent_to) +"+ " +viewModel.locationCode.value + viewModel.phoneCodeNumber.value
        }
        // Each value is saved as common user data only when it is present.
        if (viewModel.phoneCodeNumber.value != null) {
            UserManager.setCommon("phoneCode", viewModel.phoneCodeNumber.value!!)
        }
        if (viewModel.locationCode.value != null) {
            UserManager.setCommon("locationCode", viewModel.locationCode.value!!)
        }
        //返回事件绑定
        dataBinding.includeToolbar.ivBack.setOnClickListener { view ->
            navigationBack(view)
        }
        // The callback logs an entry event and restarts the countdown.
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            //验证码输入界面进入
            AppsFlyerUtils.event("验证码输入页面进入", null)
            dataBinding.btnCode.start()
        }
    }
    inner class InputCodeProxyClick() {
        //点击获取验证码
        var getPhoneCode: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
            // A null or empty number only shows a toast; otherwise the puzzle is shown with the
            // number and location code.
            if (viewModel.phoneCodeNumber.value.isNullOrEmpty()) {
                CustomToast.showMessage(getString(R.string.phone_not_empty))
            } else {
                AppsFlyeManager.postVerifyCode("获取手机验证码",viewModel.phoneCodeNumber.value,viewModel.locationCode.value,"","")
                blockPuzzleDialog?.showAfter(viewModel.phoneCodeNumber.value, viewModel.locationCode.value)
            }
        })

    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        if (context != null) {
            // Cancels the countdown before super releases the view, so its listener stops updating
            // the button.
            dataBinding.btnCode.cancel()
        }
        super.onDestroyView()
    }

}
