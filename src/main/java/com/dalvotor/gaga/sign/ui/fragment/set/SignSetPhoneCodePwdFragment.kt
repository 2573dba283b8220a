/*
 * A password-reset screen that takes the phone number, an SMS code and a new password. It shares
 * the activity-scoped SignViewModel, so the phone, location code and email values come from
 * earlier screens, and the phone field is filled once and then locked. Requesting a code calls
 * getPhoneCodeByCheckUsed. A phoneExistEvent then opens the puzzle dialog, whose callback starts
 * the countdown button, while a phoneNotExistEvent shows a hint. Submitting validates the inputs
 * in order before calling settingPasswordByPhone. A userInfo emission then goes to the home screen
 * and finishes the activity.
 */
package com.dalvotor.gaga.sign.ui.fragment.set

import androidx.lifecycle.ViewModelStoreOwner

import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentSetPhoneCodePwdBinding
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
import com.dalvotor.lib.res.widget.button.CutDownButton

class SignSetPhoneCodePwdFragment : BaseGaGaFragment<SignFragmentSetPhoneCodePwdBinding, SignViewModel>() {

    /**
     * Created in initView, so it is null before then, which is why phoneExistEvent uses a safe
     * call on it.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int = R.layout.sign_fragment_set_phone_code_pwd

    /**
     * Scoping the view model to the activity shares it with the other sign fragments, so
     * currentPhone and currentEmail can be read here without being set in this file.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * 提供点击绑定的类
     */
    inner class SetPhoneCodePwdProxyClick {

        /**
         * 跳转到书写邮箱界面
         */
        var toSetOfEmail :BindingCommand<Any>  = BindingCommand(BindingAction {
            activity?.let { KeyboardUtils.hideSoftInput(it) }
            // A null or empty currentEmail leads to the bind-email screen; any other value leads
            // to the email set-password screen.
            this@SignSetPhoneCodePwdFragment.nav().navigate(if (StringUtils.isEmpty(viewModel.currentEmail.value)){
                R.id.action_signSetPhoneCodePwdFragment_to_signBindSetEmailCodePwdFragment
            }else{
                R.id.action_signSetPhoneCodePwdFragment_to_signSetEmailCodePwdFragment
            })

        })

        /**
         * 国家选择，暂无操作
         */
        var toCountrySelect :BindingCommand<Any>  = BindingCommand(BindingAction {

        })

        /**
         * 根据手机号设置密码
         */
        var settingPasswordByPhone :BindingCommand<Any>  = BindingCommand(BindingAction {
            // Only the first failing branch shows a toast, and the emptiness checks come before
            // the format checks. For example, an empty code with an empty password shows only the
            // code message.
            when {
                viewModel.phoneCode.value.isNullOrEmpty() -> {
                    CustomToast.showMessage(getString(R.string.sign_please_input_code))
                }
                viewModel.phonePwd.value.isNullOrEmpty() -> {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                }

                !GaGaRegexUtils.isMobile(viewModel.currentPhone.value,viewModel.locationCode.value) ->{
                    CustomToast.showMessage(getString(R.string.sign_input_phone_error))
                }
                !RegexUtils.isCaptcha(viewModel.phoneCode.value) -> {
                    CustomToast.showMessage(getString(R.string.sign_code_error))
                }
                !RegexUtils.isPassword(viewModel.phonePwd.value) -> {
                    CustomToast.showMessage(getString(R.string.sign_input_pwd_error))
                }
                else -> {
                    viewModel.settingPasswordByPhone(viewModel.currentPhone.value!!,
                        viewModel.phoneCode.value!!,
                        viewModel.locationCode.value!!,
                        viewModel.phonePwd.value!!)
                }
            }
        })

        /**
         * 获取手机验证码
         */
        var getPhoneCode :BindingCommand<Any>  = BindingCommand(BindingAction {
            // Force-unwraps currentPhone, which this screen never sets itself. The 2 is the same
            // value passed to BlockPuzzleHelper.init.
            viewModel.getPhoneCodeByCheckUsed(viewModel.currentPhone.value!!,2)
        })


    }


    /**
     * Runs whenever phoneCode or phonePwd changes and once at the end of initView. The code button
     * is enabled only while its text equals the idle label, so it stays disabled while the
     * countdown text is shown.
     */
    fun initBtnEnable(){
        dataBinding.etPwd.editText.isEnabled = !viewModel.phoneCode.value.isNullOrEmpty()
        dataBinding.btnCode.isEnabled = getString(R.string.sign_get_code) == dataBinding.btnCode.text
        dataBinding.btnSet.isEnabled = !viewModel.phoneCode.value.isNullOrEmpty() && !viewModel.phonePwd.value.isNullOrEmpty()
    }

    override fun initData() {
        // The fragment is the lifecycle owner, so these observers stop when the fragment is
        // destroyed.
        viewModel.phoneCode.observe(this) { initBtnEnable() }
        viewModel.phonePwd.observe(this) { initBtnEnable() }

        // Any userInfo emission is treated as success.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.let { mainActivity ->
                MainJumpUtils.toHome(mainActivity)
                mainActivity.finish()
            }
        }

        viewModel.uc.getCodeResultEvent.observe(this) {
            //验证码获取成功
            dataBinding.btnCode.start()
        }

        viewModel.uc.phoneExistEvent.observe(this){
            //手机号已存在
            blockPuzzleDialog?.showAfter(viewModel.currentPhone.value,viewModel.locationCode.value)

        }

        viewModel.uc.phoneNotExistEvent.observe(this){
            //手机号未注册 ,提示该号未注册
            dismissDialog()
            CustomToast.showMessage(getString(R.string.sign_phone_not_registed_hint))
        }

        // Writes the location code into the shared LiveData, which the phone watcher and filter
        // set up in initView also read.
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE,LocationCodeEvent::class.java).observe(this){
            viewModel.locationCode.value = it.locationCode
        }

    }

    override fun initView() {

        dataBinding.viewModel = viewModel
        dataBinding.click = SetPhoneCodePwdProxyClick()

        //绑定文本变化
        dataBinding.etPhone.editText.addTextChangedListener(PhoneTextWatcher(viewModel.locationCode,dataBinding.etPhone.editText))
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))

        dataBinding.includeToolbar.ivBack.setOnClickListener { v -> navigationBack(v) }

        dataBinding.btnCode.apply {

            // Each callback checks context so that no view is touched after the fragment detaches.
            // onStart disables the button, and onCutDownFinish re-enables it and restores the idle
            // label, which makes the text comparison in initBtnEnable true again.
            setOnCutDownListener(object :CutDownButton.OnCutDownListener(){
                override fun onCutDown(count: Int) {
                    if (this@SignSetPhoneCodePwdFragment.context != null){
                        dataBinding.btnCode.text = activity?.getString(R.string.sign_recapture_after_limit, count)
                    }
                }

                override fun onCutDownFinish() {
                    if (this@SignSetPhoneCodePwdFragment.context != null){
                        dataBinding.btnCode.isEnabled = true
                        dataBinding.btnCode.text = getString(R.string.sign_get_code)
                    }

                }

                override fun onStart() {
                    if (this@SignSetPhoneCodePwdFragment.context != null){
                        dataBinding.btnCode.isEnabled = false
                    }

                }
            })
        }

        //二次验证码弹框
        blockPuzzleDialog = BlockPuzzleHelper().init(requireActivity(), 2) {
            // The helper calls this lambda to start the same countdown that getCodeResultEvent
            // starts.
            dataBinding.btnCode.start()
        }
        //填充手机号
        dataBinding.etPhone.editText.setText(StringUtils.phoneReplease(viewModel.currentPhone.value))
        // The number is shown from the view model and locked, with the clear icon hidden, so it
        // cannot be edited on this screen.
        dataBinding.etPhone.editText.isEnabled = false
        dataBinding.etPhone.setClearIconVisible(false)

        //设置按钮的状态
        initBtnEnable()
        //初始化区号选择
        viewModel.initCountry()

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * 取消倒计时
     */
    override fun onDestroyView() {
        // Cancels the countdown before the view goes away so its listener stops updating the
        // binding.
        if(context != null) dataBinding.btnCode.cancel()
        super.onDestroyView()
    }
}
