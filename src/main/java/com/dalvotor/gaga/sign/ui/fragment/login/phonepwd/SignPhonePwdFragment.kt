/*
 * Account-and-password sign-in screen that shares SignViewModel with its host activity. Observers
 * on account and pwd keep the login button and the password field enabled. Clicks come from
 * PhonePwdProxyClick commands bound in the layout. The login command checks input locally before
 * calling loginByMemberPwd, and a later userInfo emission finishes the flow.
 */
package com.dalvotor.gaga.sign.ui.fragment.login.phonepwd

import androidx.lifecycle.ViewModelStoreOwner
import com.dortavan.imeet.app.event.BaseEvent
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentPhonePwdBinding
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.base.utils.SizeUtils

/**
 * 功能：账号密码登录界面
 */
class SignPhonePwdFragment :
    BaseGaGaFragment<SignFragmentPhonePwdBinding, SignViewModel>() {

    override fun getLayoutId(): Int = R.layout.sign_fragment_phone_pwd

    override fun initData() {
        // 账号变化时，更新登录按钮与密码输入框的状态
        viewModel.account.observe(this) {
            // The button is enabled only when both values are non-empty, e.g. account "abc" with
            // pwd null leaves it disabled.
            dataBinding.btnLogin.isEnabled = !viewModel.account.value.isNullOrEmpty() && !viewModel.pwd.value.isNullOrEmpty()
            // 当输入的账号为空时，自动清除已输入的密码
            if (viewModel.account.value.isNullOrEmpty()) viewModel.pwd.value = null
            // The password field stays disabled while the account is empty, so a password can't be
            // typed before an account.
            dataBinding.etPwd.editText.isEnabled = !viewModel.account.value.isNullOrEmpty()
        }
        // 密码输入变化时，按钮状态的控制
        viewModel.pwd.observe(this) {
            // Repeats the account observer's check, since a change to either value can flip the
            // result.
            dataBinding.btnLogin.isEnabled = !viewModel.account.value.isNullOrEmpty() && !viewModel.pwd.value.isNullOrEmpty()
        }
        // 登录成功
        viewModel.userInfo.observe(this) { info ->
            // 存储当前账号
            UserManager.setCommon("account", viewModel.account.value!!)
            // 提示＜登录成功＞
            CustomToast.showMessage(getString(R.string.sign_login_success))
            // 跳转到首页
            activity?.let {
                MainJumpUtils.toHome(it)
                // Finishing the activity after opening home keeps Back from returning to sign-in.
                it.finish()
            }
        }
    }

    // ViewModel 与所在 Activity 共享
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initView() {
        dataBinding.viewModel = viewModel
        // Gives the layout's bound commands a receiver inside this fragment.
        dataBinding.click = PhonePwdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener { navigationBack(it) }
        // 隐私相关
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
    }

    /**
     * 根据是否支持本机号码认证，调整标题的最大宽度
     */
    override fun onResume() {
        super.onResume()
        // With a width of 1080px and a density of 3, 45dp is 135px, giving 540-135=405px; without
        // phone auth, the else branch gives 1080-270=810px.
        if (viewModel.supportPhoneAuth.value!!) dataBinding.tvLoginPwd.maxWidth = ScreenUtils.getAppScreenWidth()  / 2 - SizeUtils.dp2px(45F)
        else dataBinding.tvLoginPwd.maxWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(90F)
    }

    // —————————————————————————————————————————————————————————————— 事件代理 ——— start ———
    inner class PhonePwdProxyClick {
        var toPhoneLoginOfChina: BindingCommand<Any> = BindingCommand(BindingAction {
            // 跳转到手机号本机一键登录。先隐藏输入法
            KeyboardUtils.hideSoftInput(requireActivity())
            // Posts EVENT_ToPhoneAuth through BaseEvent instead of navigating from this fragment.
            BaseEvent().post(EventConstant.EVENT_ToPhoneAuth)
        })

        var toPhoneCodeLoginOfChina: BindingCommand<Any> = BindingCommand(BindingAction {
            // 跳转到手机号码＋验证码登录。先隐藏输入法
            KeyboardUtils.hideSoftInput(requireActivity())
            nav().navigate(R.id.action_signPhonePwdFragment_to_signPhoneCodeFragment)
        })

        var login: BindingCommand<Any> = BindingCommand(BindingAction {
            // 账号登录
            when {
                // Checks run in order: account, then password, then agreement. The first failing
                // check shows its prompt and stops the login.
                viewModel.account.value.isNullOrEmpty() ->
                    CustomToast.showMessage(getString(R.string.sign_please_input_account))

                viewModel.pwd.value.isNullOrEmpty() ->
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))

                // 未同意用户协议时，提示用户勾选
                !dataBinding.layoutUseAgreement.getIsSelected() -> dataBinding.layoutUseAgreement.startAnimation()

                else -> {
                    // The result comes back through the userInfo observer set up in initData.
                    viewModel.loginByMemberPwd() // 请求服务器
                    KeyboardUtils.hideSoftInput(requireActivity()) // 别忘了隐藏键盘
                }
            }
        })
    }
}
