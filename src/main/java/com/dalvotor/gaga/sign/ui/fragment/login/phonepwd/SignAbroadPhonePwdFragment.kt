/*
 * Runs the overseas phone-number and password login screen, plus third-party login, on a
 * SignViewModel scoped to the activity and shared with other sign fragments. initData observes the
 * account, password and login-result LiveData: field edits switch the login button on or off, and
 * a login result saves the account, opens home and finishes the activity. The command objects in
 * AbroadPhonePwdProxyClick are bound into the layout. Password login checks its inputs and calls
 * loginByMemberPwd. Third-party login passes agreement, network and debounce checks, then runs
 * LoginManager.doAuth, and on success hands the platform id to viewModel.thirdLogin. The report
 * methods send analytics events for auth outcomes, keyed by platform name.
 */
package com.dalvotor.gaga.sign.ui.fragment.login.phonepwd

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.util.system.EditTextUtil
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadPhonePwdBinding
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingConsumer
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import java.util.Calendar

/**
 * ====境外手机号码 + 密码登录
 */
class SignAbroadPhonePwdFragment : BaseGaGaFragment<SignFragmentAbroadPhonePwdBinding, SignViewModel>() {

    /**
     * Time in milliseconds of the last third-party tap that passed the debounce. It starts at 0,
     * so the first tap always passes, and it changes only when a tap is accepted.
     */
    var lastClickTime: Long = 0
    /**
     * A tap passes only when strictly more than this long has gone by. Example: a tap at 5000 is
     * accepted, one at 5800 (gap 800) is ignored, and one at 6001 (gap 1001) is accepted; a gap of
     * exactly 1000 is ignored.
     */
    val MIN_CLICK_DELAY_TIME = 1000 // 设置点击间隔时间，单位毫秒

    override fun getLayoutId(): Int = R.layout.sign_fragment_abroad_phone_pwd

    /**
     *
     *===可用于多个Fragment共用一个ViewModel之时
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()

    override fun initData() {

        // Each observer is tied to this fragment's lifecycle, and it runs its handler every time
        // the shared ViewModel field changes.
        viewModel.account.observe(this) {
            onAccountChanged(this, it)
        }
        viewModel.pwd.observe(this) {
            onPasswordChanged(this, it)
        }
        viewModel.userInfo.observe(this) {
            onLoginSuccess(this, it)
        }
    }

    /**
     * Reads both values from the ViewModel instead of using the passed value. Clearing the account
     * also nulls the password, which fires the password observer. It disables the password field
     * too, so a password can't be typed without an account. Example: account "" leaves the button
     * off, sets pwd to null and locks etPwd.
     */
    private fun onAccountChanged(fragment: SignAbroadPhonePwdFragment, it: String?) {
        fragment.dataBinding.btnLogin
            .isEnabled = !fragment.viewModel.account.value.isNullOrEmpty()
                    && !fragment.viewModel.pwd.value.isNullOrEmpty()
        if (fragment.viewModel.account.value.isNullOrEmpty()) {
            fragment.viewModel.pwd.value = null
        }
        fragment.dataBinding.etPwd.editText
            .isEnabled = !fragment.viewModel.account.value.isNullOrEmpty()
    }

    /**
     * Uses the same both-non-empty rule as onAccountChanged, so whichever field changes last sets
     * the button state.
     */
    private fun onPasswordChanged(fragment: SignAbroadPhonePwdFragment, it: String?) {
        fragment.dataBinding.btnLogin
            .isEnabled = !fragment.viewModel.account.value.isNullOrEmpty()
                    && !fragment.viewModel.pwd.value.isNullOrEmpty()
    }

    private fun onLoginSuccess(fragment: SignAbroadPhonePwdFragment, it: UserLoginInfo?) {
        // Saves the current account under the key "account" before leaving the screen.
        val account = fragment.viewModel.account.value!!
        //保存账号
        UserManager.setCommon("account", account)
        CustomToast.showMessage( fragment.getString(R.string.sign_login_success))
        // With no attached activity the toast still shows, but there is no navigation to home and
        // no finish.
        fragment.activity?.let {
            //跳转
            MainJumpUtils.toHome(it)
            it.finish()
        }
    }

    override fun initView() {
        // Both binding variables must be set here, because the layout's bound fields and click
        // commands go through them.
        dataBinding.viewModel = viewModel
        dataBinding.click = AbroadPhonePwdProxyClick()

        dataBinding.includeToolbar.ivBack.setOnClickListener {
            // popBackStack returns false when the navigation stack has nothing to pop, and back
            // handling then falls to the activity.
            if (!nav().popBackStack()) {
                activity?.onBackPressed()
            }
        }
        // Copy and paste are turned off for the password field only.
        EditTextUtil.disableCopyAndPaste(dataBinding.etPwd.editText)
        //隐藏的debug按钮
        dataBinding.tvTitle.setOnClickListener {
            // Only when Common.isDebug is true does tapping the title open the config route.
            if (Common.isDebug)
                JumpUtils.navigation("/app/ConfigActivity")
        }

        //登录注册界面 - 打点
        initDataCollectEvent("page_login_register", "登录/注册页面",true)
    }


    /**
     * An inner class, so every command can reach viewModel, dataBinding and the fragment's
     * helpers. The layout binds each property as a click command.
     */
    inner class AbroadPhonePwdProxyClick {
        //登录
        var login = BindingCommand<Any>(BindingAction {
            // Checks run in order (account, password, agreement), and the first one that fails
            // stops the login with its own feedback.
            viewModel.account.value.let {
                if (it.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_account))
                    return@BindingAction
                }
            }
            viewModel.pwd.value.let {
                if (it.isNullOrEmpty()) {
                    CustomToast.showMessage(getString(R.string.sign_please_input_pwd))
                    return@BindingAction
                }
            }
            // If the agreement is not ticked, plays the agreement layout's animation and stops
            // without logging in.
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                dataBinding.layoutUseAgreement.startAnimation()
                return@BindingAction
            }
            //隐藏键盘
            KeyboardUtils.hideSoftInput(requireActivity())
            // The result does not come back here; it arrives through viewModel.userInfo, which
            // initData routes to onLoginSuccess.
            viewModel.loginByMemberPwd()
        })

        //三方登录
        var thirdLogin = BindingCommand<String>(BindingConsumer { platName ->
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                dataBinding.layoutUseAgreement.startAnimation()
                return@BindingConsumer
            }

            // The agreement and network checks come before the debounce, so taps they reject never
            // update lastClickTime.
            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(getString(R.string.net_error))
                return@BindingConsumer
            }
            //使用防抖
            val currentClickTime = Calendar.getInstance().timeInMillis
            // Debounce: a tap within MIN_CLICK_DELAY_TIME of the last accepted tap does nothing at
            // all.
            if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentClickTime
                //第三方登录/注册 - 打点
                var arrayMaps = ArrayMap<String,Any>()
                // Action 0 marks a click; reportAuthCancelEvent uses 4 and reportAuthFailEvent
                // uses 5 under the same event names. A name matching no branch below sends no
                // click event but still goes on to auth.
                arrayMaps.put("action",0)

                if (platName == DalvotorPlatform.QQ.name){
                    DataCollector.uploadCommonEvent("click_login_register_QQ","第三方登录/注册（QQ）",arrayMaps)
                } else if (platName == DalvotorPlatform.WECHAT.name){
                    DataCollector.uploadCommonEvent("click_login_register_WeChat","第三方登录/注册（微信）",arrayMaps)
                } else if (platName == DalvotorPlatform.SINA.name){
                    DataCollector.uploadCommonEvent("click_login_register_Sina","第三方登录/注册（微博）",arrayMaps)
                } else if (platName == DalvotorPlatform.GOOGLE.name){
                    DataCollector.uploadCommonEvent("click_login_register_Google","第三方登录/注册（google）",arrayMaps)
                } else if (platName == DalvotorPlatform.FACEBOOK.name){
                    DataCollector.uploadCommonEvent("click_login_register_FaceBook","第三方登录/注册（facebook）",arrayMaps)
                } else if (platName == DalvotorPlatform.TWITTER.name){
                    DataCollector.uploadCommonEvent("click_login_register_Twitter","第三方登录/注册（twitter）",arrayMaps)
                } else if (platName == DalvotorPlatform.INSTAGRAM.name){
                    DataCollector.uploadCommonEvent("click_login_register_InStagram","第三方登录/注册（instagram）",arrayMaps)
                }

                activity?.also {

                    // The progress dialog opens before doAuth, and each show overload below closes
                    // it first.
                    showDialog("")
                    // valueOf throws IllegalArgumentException if platName is not an exact
                    // DalvotorPlatform constant name.
                    LoginManager.get().doAuth(it, ThirdLoginObj(DalvotorPlatform.valueOf(platName)), object : LoginCallback {
                        // Each callback switches to the UI thread with runOnUiThread before it
                        // touches toasts or the ViewModel. If the activity is null at that moment,
                        // the callback does nothing.
                        override fun onAuthCancel(plateForm: DalvotorPlatform?) {
                            activity?.runOnUiThread {
                                //取消三方登录/注册 - 打点
                                show(plateForm)
                            }
                        }

                        override fun onAuthFailed(plateForm: DalvotorPlatform?, code: Int, msg: String) {
                            activity?.runOnUiThread {
                                //三方登录/注册失败 - 打点
                                show(plateForm, code, msg)
                            }

                        }

                        override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
                            activity?.runOnUiThread {
                                show(plateForm, thirdLoginInfo)
                            }
                        }

                        override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {
                            activity?.runOnUiThread {
                                show(plateForm, msg)
                            }

                        }

                        /**
                         *
                         *===显示取消
                         */
                        private fun show(plateForm: DalvotorPlatform?){
                            // Closes the dialog, reports the cancel event and shows the cancel
                            // toast.
                            dismissDialog()
                            //取消三方登录/注册 - 打点
                            reportAuthCancelEvent(plateForm)
                            CustomToast.showMessage(getString(R.string.auth_cancel))
                        }
                        /**
                         *
                         *===显示失败
                         */
                        private fun show(plateForm: DalvotorPlatform?, code: Int, msg: String){
                            // The failure code and message go into the analytics map, while the
                            // user sees only a generic failure toast.
                            dismissDialog()
                            //三方登录/注册失败 - 打点
                            reportAuthFailEvent(plateForm, code, msg)
                            CustomToast.showMessage(getString(R.string.sign_auth_fail))
                        }
                        /**
                         *
                         *===显示成功
                         */
                        private fun show(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo){
                            dismissDialog()
                            // Writes the third-party id, the platform's value and the full info
                            // into the activity-scoped ViewModel before thirdLogin, so
                            // thirdLogin's non-null reads hold and other fragments sharing the
                            // ViewModel can read them.
                            viewModel.thirdId.value = thirdLoginInfo.userId
                            viewModel.thirdType.value = plateForm.value
                            //===并且记录
                            viewModel.thirdLoginInfo.value = thirdLoginInfo
                            viewModel.thirdLogin(viewModel.thirdId.value!!, viewModel.thirdType.value!!)
                        }
                        /**
                         *
                         *===显示客户端没有安装
                         */
                        private fun show(plateForm: DalvotorPlatform, msg: String){
                            dismissDialog()
                            // A message equal to the string "105" gets the Facebook-client prompt
                            // and returns early, so no not-installed event is reported.
                            if (msg == 105.toString()) {
                                //当facebook将改用户没有登录的情况下
                                CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                                return
                            }
                            //客户端未安装 - 打点
                            reportClientNotInstalledEvent(plateForm)
                            // Picks the toast by platName from the command argument, not by
                            // plateForm. TWITTER, INSTAGRAM and any other name get the generic
                            // not-installed message.
                            when(platName){
                                DalvotorPlatform.WECHAT.name-> {
                                    CustomToast.showMessage(getString(R.string.sign_auth_no_weixin))
                                }
                                DalvotorPlatform.QQ.name-> {
                                    CustomToast.showMessage(getString(R.string.sign_auth_no_qq))
                                }
                                DalvotorPlatform.SINA.name-> {
                                    CustomToast.showMessage(getString(R.string.sign_auth_no_sina))
                                }
                                DalvotorPlatform.GOOGLE.name-> {
                                    CustomToast.showMessage(getString(R.string.sign_auth_no_google))
                                }
                                DalvotorPlatform.FACEBOOK.name-> {
                                    CustomToast.showMessage(getString(R.string.sign_auth_no_facebook))
                                }
                                else ->{
                                    CustomToast.showMessage(getString(R.string.sign_auth_no))
                                }
                            }

                        }
                    })
                }
            }
        })

        //忘记密码
        var toForgetPwd = BindingCommand<Any>(BindingAction {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(requireActivity())

            // Unlike the third-party click events, this one is recorded with insertCommonEvent,
            // also with action 0.
            var arrayMaps = ArrayMap<String,Any>()
            arrayMaps.put("action",0)


            DataCollector.insertCommonEvent("page_forgetpassword_phone","忘记密码-手机找回点击",arrayMaps)

            // Moves through the navigation graph action to the phone-code password-recovery
            // fragment. The hosting activity stays the same, so the shared ViewModel carries over.
            this@SignAbroadPhonePwdFragment.nav()
                .navigate(R.id.action_signAbroadPhonePwdFragment_to_signFindPhoneCodePwdFragment)

        })

        //境外三方注册
        var toThirdRegisterOfAbroad = BindingCommand<Any>(BindingAction {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(requireActivity())
            // Opens the overseas third-party fragment through its navigation graph action, after
            // hiding the keyboard.
            this@SignAbroadPhonePwdFragment.nav()
                .navigate(R.id.action_signAbroadPhonePwdFragment_to_signAbroadThirdFragment)
        })

    }

    /**
     *
     *===三方授权取消 - 打点
     */
    private fun reportAuthCancelEvent(platform: DalvotorPlatform?){
        //点击取消 - 打点设置
        var arrayMaps = ArrayMap<String,Any>()
        // Action 4 marks a cancel, sent under the same event names as the click events.
        arrayMaps.put("action",4)

        // A platform whose name matches no branch sends no event.
        platform!!.also {
            when(it.name){

                DalvotorPlatform.QQ.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_QQ","第三方授权取消（QQ）",arrayMaps)
                }
                DalvotorPlatform.WECHAT.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_WeChat","第三方授权取消（微信）",arrayMaps)
                }
                DalvotorPlatform.SINA.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Sina","第三方授权取消（微博）",arrayMaps)
                }
                DalvotorPlatform.GOOGLE.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Google","第三方授权取消（google）",arrayMaps)
                }
                DalvotorPlatform.FACEBOOK.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_FaceBook","第三方授权取消（facebook）",arrayMaps)
                }
                DalvotorPlatform.TWITTER.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Twitter","第三方授权取消（twitter）",arrayMaps)
                }
                DalvotorPlatform.INSTAGRAM.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_InStagram","第三方授权取消（instagram）",arrayMaps)
                }
            }
        }
    }
    /**
     *
     *===三方授权失败 - 打点
     */
    private fun reportAuthFailEvent(platform: DalvotorPlatform?, code: Int?, msg: String?){
        //授权失败 - 打点设置
        var arrayMaps = ArrayMap<String,Any>()
        // Action 5 marks a failure. The code is added when it is non-null, and the message only
        // when it is non-empty. Example: code 3 with msg "" gives the map {action=5, code=3}.
        arrayMaps.put("action",5)
        code?.also {
            arrayMaps.put("code", it)
        }
        msg?.also {
            if (!it.isNullOrEmpty())
                arrayMaps.put("msg", msg)
        }
        platform!!.also {
            when(it.name){

                DalvotorPlatform.QQ.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_QQ","第三方授权失败（QQ）",arrayMaps)
                }
                DalvotorPlatform.WECHAT.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_WeChat","第三方授权失败（微信）",arrayMaps)
                }
                DalvotorPlatform.SINA.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Sina","第三方授权失败（微博）",arrayMaps)
                }
                DalvotorPlatform.GOOGLE.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Google","第三方授权失败（google）",arrayMaps)
                }
                DalvotorPlatform.FACEBOOK.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_FaceBook","第三方授权失败（facebook）",arrayMaps)
                }
                DalvotorPlatform.TWITTER.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_Twitter","第三方授权失败（twitter）",arrayMaps)
                }
                DalvotorPlatform.INSTAGRAM.name-> {
                    DataCollector.uploadCommonEvent("click_login_register_InStagram","第三方授权失败（instagram）",arrayMaps)
                }
            }
        }
    }
    /**
     *
     *===三方客户端未安装 - 打点
     */
    private fun reportClientNotInstalledEvent(dalvotorPlatform: DalvotorPlatform){
        var arrayMaps = ArrayMap<String,Any>()
        // One event name covers every platform; the enum constant's name, such as "WECHAT", goes
        // under thirdType to tell them apart.
        arrayMaps.put("thirdType", dalvotorPlatform.name)
        DataCollector.uploadCommonEvent("click_clicent_no_install","第三方客户端未安装",arrayMaps)
    }


}
