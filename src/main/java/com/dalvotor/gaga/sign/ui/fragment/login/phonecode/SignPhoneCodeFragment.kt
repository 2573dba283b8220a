/*
 * Runs the phone-number sign-in screen: the user enters a number under a region code, accepts the
 * agreement, passes a block-puzzle check and then moves on to the code-input screen. It also
 * starts third-party sign-in through LoginManager. The fragment shares an activity-scoped
 * SignViewModel, so values such as phoneCodeNumber, locationCode and the third-party fields stay
 * visible to the other sign fragments. initView wires the bindings, input helpers and saved
 * values, and initData registers observers that navigate or finish the activity when the view
 * model emits. Each auth callback switches to the UI thread before it touches the dialog or the
 * view model.
 */
package com.dalvotor.gaga.sign.ui.fragment.login.phonecode

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.Postcard
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.BaseEvent
import com.dortavan.imeet.app.event.LocationCodeEvent
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.GaGaRegexUtils
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentPhoneCodeBinding
import com.dalvotor.gaga.sign.utils.inputfilter.PhoneInputFilter
import com.dalvotor.gaga.sign.utils.textwatcher.PhoneTextWatcher
import com.dalvotor.gaga.sign.utils.widget.BlockPuzzleHelper
import com.dalvotor.gaga.sign.viewmodel.SignViewModel
import com.dalvotor.lib.base.mvvm.binding.command.BindingCommand
import com.dalvotor.lib.base.mvvm.binding.command.BindingConsumer
import com.dalvotor.lib.base.mvvm.binding.command.BindingAction
import com.dalvotor.lib.base.mvvm.binding.command.BindingFunction
import com.dalvotor.lib.base.mvvm.binding.command.ResponseCommand
import com.dalvotor.lib.base.mvvm.ext.nav
import com.dalvotor.lib.base.utils.KeyboardUtils
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.base.utils.ToastUtil
import com.dalvotor.lib.share.login.LoginCallback
import com.dalvotor.lib.share.login.LoginManager
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.login.bean.ThirdLoginObj
import com.dalvotor.lib.share.share.bean.DalvotorPlatform
import java.util.Calendar

/**
 * 手机登录页面
 */
class SignPhoneCodeFragment :
    BaseGaGaFragment<SignFragmentPhoneCodeBinding, SignViewModel>() {

    /**
     * Created in initView. Until then it is null, and getPhoneCode's safe call then skips the
     * puzzle step.
     */
    var blockPuzzleDialog: BlockPuzzleHelper? = null

    override fun getLayoutId(): Int {
        return R.layout.sign_fragment_phone_code
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        dataBinding.click = PhoneCodeProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            // navigateUp runs first, and popBackStack only if it fails. If that also finds nothing
            // to pop, the activity's back handling closes the screen.
            if (!Navigation.findNavController(it).navigateUp() && !nav().popBackStack()) {
                activity?.onBackPressed()
            }
        }
        // The watcher and the filter are both given the locationCode LiveData object itself, not a
        // copy of its current string.
        dataBinding.etPhone.editText.addTextChangedListener(
            PhoneTextWatcher(
                viewModel.locationCode,
                dataBinding.etPhone.editText
            )
        )
        dataBinding.etPhone.editText.filters = arrayOf(PhoneInputFilter(viewModel.locationCode))
        // Restores the last number saved under "phoneCode". The stored location code replaces the
        // view model's value only when it is non-empty, so an empty saved entry keeps whatever
        // locationCode already holds.
        viewModel.phoneCodeNumber.value = UserManager.getCommon("phoneCode")
        if (!StringUtils.isEmpty(UserManager.getCommon("locationCode"))) {
            viewModel.locationCode.value = UserManager.getCommon("locationCode")
        }
        // The trailing lambda is the action this helper invokes. It records an AppsFlyer event and
        // opens the same code-input destination that getCodeResultEvent leads to.
        blockPuzzleDialog =
            BlockPuzzleHelper().init(
                requireActivity(),
                2
            ) {
                AppsFlyerUtils.event("验证码输入页面进入", null)
                nav().navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
            }
    }

    override fun initData() {

        // Re-evaluated on every change, so the code button is enabled exactly while the number is
        // non-null and non-empty.
        viewModel.phoneCodeNumber.observe(this) {
            dataBinding.btnCode.isEnabled = !viewModel.phoneCodeNumber.value.isNullOrEmpty()
        }
        // Only a true emission navigates; a false result leaves the user on this screen.
        viewModel.uc.getCodeResultEvent.observe(this) {
            if (it) {
                nav().navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
            }
        }
        // Any emission at all, whatever its value, opens the bind-phone screen.
        viewModel.uc.toPhoneBindEvent.observe(this) {
            nav().navigate(R.id.action_signPhoneCodeFragment_to_signBindPhoneCodeFragment)
        }
        // Any userInfo value counts as a completed login. Because the view model belongs to the
        // activity, a value already stored there is delivered as soon as this observer is added.
        // Finishing the activity keeps Back from returning to the login flow.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            activity?.run {
                MainJumpUtils.toHome(this)
                finish()
            }
        }
        // The country picker opened by toCountrySelect reports its choice through this bus event.
        // Writing it into locationCode updates what the watcher, filter and mobile-number check
        // see.
        LiveEventBus.get(EventConstant.EVENT_LOCATIONCODE, LocationCodeEvent::class.java)
            .observe(this) {
                viewModel.locationCode.value = it.locationCode
            }
        // Called after the observers above are registered.
        viewModel.initCountry()
    }

    /**
     * Bound to the layout as its click handler. Each field is a command that the layout invokes.
     */
    inner class PhoneCodeProxyClick {
        // 键盘点击
        var root: ResponseCommand<Any, Any> = ResponseCommand(BindingFunction {
            KeyboardUtils.hideSoftInput(requireActivity())
        })

        /**
         * Does not navigate here. It only posts EVENT_ToPhoneAuth, and whoever listens for that
         * event handles the rest.
         */
        var toPhoneLoginOfChina: BindingCommand<Any> = BindingCommand(BindingAction {
            activity?.run {
                KeyboardUtils.hideSoftInput(this)
            }
            BaseEvent().post(EventConstant.EVENT_ToPhoneAuth)
        })

        var toMemberPwdLoginOfChina: BindingCommand<Any> = BindingCommand(BindingAction {
            KeyboardUtils.hideSoftInput(requireActivity())
            nav().navigate(R.id.action_signPhoneCodeFragment_to_signPhonePwdFragment)
        })

        /**
         * Opens the country list through a route path with isAll set to false. The result comes
         * back through the LiveEventBus observer in initData rather than an activity result.
         */
        var toCountrySelect: BindingCommand<Any> = BindingCommand(BindingAction {
            //打开选择国家界面
            KeyboardUtils.hideSoftInput(requireActivity())
            val postcard: Postcard =
                JumpUtils.create("/base/CountryListActivity")
                    .withBoolean("isAll", false)
            JumpUtils.navigation(postcard)
        })

        /**
         * The argument is a DalvotorPlatform constant name. The gates run in this order:
         * agreement, network, then a 1000 ms debounce. A rejected tap returns before lastClickTime
         * is written, so a blocked tap never restarts the debounce window.
         */
        var thirdLogin: BindingCommand<String> = BindingCommand(BindingConsumer {
            KeyboardUtils.hideSoftInput(requireActivity())
            if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                dataBinding.layoutUseAgreement.startAnimation()
                return@BindingConsumer
            }
            if (!Util.isNetworkAvailable()) {
                CustomToast.showMessage(
                    getString(R.string.net_error)
                )
                return@BindingConsumer
            }
            val calendar = Calendar.getInstance()
            val timeInMillis = calendar.timeInMillis
            // Example: a tap at 5000 ms is accepted. A tap at 5600 gives 600, which is not above
            // 1000, so it is dropped and lastClickTime stays 5000. A tap at 6001 gives 1001 and
            // goes through.
            if (timeInMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = timeInMillis
            } else {
                return@BindingConsumer
            }
            // action 0 marks the click stage; cancel uses 4 and failure uses 5. A name that
            // matches none of the branches uploads nothing but still goes on to auth.
            val common: ArrayMap<String, Any> = ArrayMap()
            common["action"] = 0
            if (it == DalvotorPlatform.QQ.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_QQ",
                    "第三方登录/注册（QQ）", common
                )
            } else if (it == DalvotorPlatform.WECHAT.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_WeChat",
                    "第三方登录/注册（微信）", common
                )
            } else if (it == DalvotorPlatform.SINA.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_Sina",
                    "第三方登录/注册（微博）", common
                )
            } else if (it == DalvotorPlatform.GOOGLE.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_Google",
                    "第三方登录/注册（google）", common
                )
            } else if (it == DalvotorPlatform.FACEBOOK.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_FaceBook",
                    "第三方登录/注册（facebook）", common
                )
            } else if (it == DalvotorPlatform.TWITTER.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_Twitter",
                    "第三方登录/注册（twitter）", common
                )
            } else if (it == DalvotorPlatform.INSTAGRAM.name) {
                DataCollector.uploadCommonEvent(
                    "click_login_register_InStagram",
                    "第三方登录/注册（instagram）", common
                )
            }
            // Without an attached activity nothing else happens. The loading dialog opened next is
            // dismissed by each of the four callbacks.
            activity?.also { activity ->
                showDialog("")
                // The command argument must be the exact name of a DalvotorPlatform constant, or
                // valueOf throws IllegalArgumentException.
                val type = DalvotorPlatform.valueOf(it)
                LoginManager.get()
                    .doAuth(activity, ThirdLoginObj(type), object : LoginCallback {
                        override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
                            // thirdId and thirdType are set on the lines just before the !! reads,
                            // on the main thread, so those reads see the fresh values. What
                            // thirdLogin does next is up to the view model.
                            this@SignPhoneCodeFragment.activity?.runOnUiThread {
                                dismissDialog()
                                viewModel.thirdId.value = thirdLoginInfo.userId
                                viewModel.thirdType.value = plateForm.value
                                viewModel.thirdLoginInfo.value = thirdLoginInfo
                                viewModel.thirdLogin(viewModel.thirdId.value!!, viewModel.thirdType.value!!)
                            }
                        }

                        // Failure is tracked with the SDK's code and message and then shown as a
                        // generic auth error.
                        override fun onAuthFailed(plateForm: DalvotorPlatform?, code: Int, msg: String) {
                            this@SignPhoneCodeFragment.activity?.runOnUiThread {
                                dismissDialog()
                                trackAuthFailed(plateForm, code, msg)
                                CustomToast.showMessage(getString(R.string.auth_error))
                            }
                        }

                        // Cancellation is tracked separately from failure, under action 4, before
                        // the toast.
                        override fun onAuthCancel(plateForm: DalvotorPlatform?) {
                            this@SignPhoneCodeFragment.activity?.runOnUiThread {
                                dismissDialog()
                                trackAuthCancel(plateForm)
                                CustomToast.showMessage(getString(R.string.auth_cancel))
                            }
                        }

                        // A message of exactly "105" gets the ask to log in on the Facebook client
                        // first and is not tracked as a missing client. Otherwise the toast is
                        // chosen by comparing the original command argument it, not plateForm.
                        // Twitter and Instagram fall through to the generic message.
                        override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {
                            this@SignPhoneCodeFragment.activity?.runOnUiThread {
                                dismissDialog()
                                if (msg == 105.toString()) {
                                    CustomToast.showMessage(
                                        R.string.please_log_in_on_the_facebook_client_first
                                    )
                                } else {
                                    trackClientNotInstalled(plateForm)
                                    if (DalvotorPlatform.WECHAT.name == it) CustomToast.showMessage(
                                        getString(R.string.sign_auth_no_weixin)
                                    ) else if (DalvotorPlatform.QQ.name == it) CustomToast.showMessage(
                                        getString(R.string.sign_auth_no_qq)
                                    ) else if (DalvotorPlatform.SINA.name == it) CustomToast.showMessage(
                                        getString(R.string.sign_auth_no_sina)
                                    ) else if (DalvotorPlatform.GOOGLE.name == it) CustomToast.showMessage(
                                        getString(R.string.sign_auth_no_google)
                                    ) else if (DalvotorPlatform.FACEBOOK.name == it) CustomToast.showMessage(
                                        getString(R.string.sign_auth_no_facebook)
                                    ) else CustomToast.showMessage(getString(R.string.sign_auth_no))
                                }
                            }
                        }
                    })
            }
        })

        /**
         * The checks run in order and stop at the first one that fails. An empty number only shows
         * phone_not_empty, and a number that fails isMobile for the current region only shows
         * sign_input_phone_error. Only when all checks pass does it hide the keyboard, open the
         * loading dialog, log events and hand off to the puzzle.
         */
        var getPhoneCode: BindingCommand<Any> = BindingCommand(BindingAction {
            L.e("---", "点击触发")
            if (viewModel.phoneCodeNumber.value.isNullOrEmpty()) {
                ToastUtil.showShort(activity, R.string.phone_not_empty)
            } else if (!GaGaRegexUtils.isMobile(
                    viewModel.phoneCodeNumber.value,
                    viewModel.locationCode.value
                )
            ) {
                ToastUtil.showShort(activity, R.string.sign_input_phone_error)
            } else if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                dataBinding.layoutUseAgreement.startAnimation()

            } else {
                KeyboardUtils.hideSoftInput(requireActivity())
                viewModel.showDialog()

                // These fields are fixed values for the click event, not a server result.
                val common: ArrayMap<String, Any> = ArrayMap()
                common["action"] = 0
                common["code"] = 200
                common["status"] = 0
                common["msg"] = ""
                DataCollector.uploadCommonEvent(
                    "click_getCode",
                    "手机登录/注册获取验证码点击", common
                )

                AppsFlyerUtils.event("手机号码登录/注册", null)
                AppsFlyeManager.postVerifyCode(
                    "获取手机验证码", viewModel.phoneCodeNumber.value, viewModel.locationCode.value,
                    "", ""
                )
                // Nothing navigates here. Moving on is left to the helper's lambda from initView
                // or to getCodeResultEvent.
                blockPuzzleDialog?.showAfter(
                    viewModel.phoneCodeNumber.value,
                    viewModel.locationCode.value
                )
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // supportPhoneAuth must already hold a value, because it is read with !!. Example on a
        // 1080 px screen where 45 dp is 135 px: the shared row gives 540 − 135 = 405 px, and the
        // single-label case gives 1080 − 270 = 810 px.
        if (viewModel.supportPhoneAuth.value!!) dataBinding.tvLoginPwd.maxWidth = ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(45F)
        else dataBinding.tvLoginPwd.maxWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(90F)
    }

    /**
     * Used only by the thirdLogin debounce. It belongs to the fragment instance, so a recreated
     * fragment starts again from 0 and its first tap always passes.
     */
    var lastClickTime: Long = 0
    val MIN_CLICK_DELAY_TIME = 1000

    /**
     * The view model is scoped to the activity, so fragments in the same activity that ask for
     * SignViewModel get this same instance and its state.
     */
    override fun getViewModelContext(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * platform must not be null, because it is dereferenced with !!. The event ids are the same
     * ones used for the clicks; action 5 is what marks these as failures. code is added whenever
     * it is non-null, and msg only when it has text.
     */
    private fun trackAuthFailed(
        platform: DalvotorPlatform?,
        code: Int?,
        msg: String?
    ){
        val common: ArrayMap<String, Any> = ArrayMap()
        common["action"] = 5
        code?.let {
            common["code"] = code
        }
        if (!msg.isNullOrEmpty())
            common["msg"] = msg
        if (platform!!.name == DalvotorPlatform.QQ.name) {
            DataCollector.uploadCommonEvent("click_login_register_QQ",
                "第三方授权失败（QQ）", common)
        } else if (platform.name == DalvotorPlatform.WECHAT.name) {
            DataCollector.uploadCommonEvent("click_login_register_WeChat",
                "第三方授权失败（微信）", common)
        } else if (platform.name == DalvotorPlatform.SINA.name) {
            DataCollector.uploadCommonEvent("click_login_register_Sina",
                "第三方授权失败（微博）", common)
        } else if (platform.name == DalvotorPlatform.GOOGLE.name) {
            DataCollector.uploadCommonEvent("click_login_register_Google",
                "第三方授权失败（google）", common)
        } else if (platform.name == DalvotorPlatform.FACEBOOK.name) {
            DataCollector.uploadCommonEvent("click_login_register_FaceBook",
                "第三方授权失败（facebook）", common)
        } else if (platform.name == DalvotorPlatform.TWITTER.name) {
            DataCollector.uploadCommonEvent("click_login_register_Twitter",
                "第三方授权失败（twitter）", common)
        } else if (platform.name == DalvotorPlatform.INSTAGRAM.name) {
            DataCollector.uploadCommonEvent("click_login_register_InStagram",
                "第三方授权失败（instagram）", common)
        }
    }

    /**
     * Only the platform name goes under thirdType; no action code is set here.
     */
    private fun trackClientNotInstalled(platform: DalvotorPlatform) {
        val common: ArrayMap<String, Any> = ArrayMap()
        common["thirdType"] = platform.name
        DataCollector.uploadCommonEvent("click_clicent_no_install",
            "第三方客户端未安装", common)
    }

    /**
     * Reuses the per-platform click event ids with action 4. As in trackAuthFailed, platform must
     * not be null, and an unmatched name uploads nothing.
     */
    private fun trackAuthCancel(platform: DalvotorPlatform?) {
        val common: ArrayMap<String, Any> = ArrayMap()
        common["action"] = 4
        if (platform!!.name == DalvotorPlatform.QQ.name) {
            DataCollector.uploadCommonEvent("click_login_register_QQ",
                "第三方授权取消（QQ）", common)
        } else if (platform.name == DalvotorPlatform.WECHAT.name) {
            DataCollector.uploadCommonEvent("click_login_register_WeChat",
                "第三方授权取消（微信）", common)
        } else if (platform.name == DalvotorPlatform.SINA.name) {
            DataCollector.uploadCommonEvent("click_login_register_Sina",
                "第三方授权取消（微博）", common)
        } else if (platform.name == DalvotorPlatform.GOOGLE.name) {
            DataCollector.uploadCommonEvent("click_login_register_Google",
                "第三方授权取消（google）", common)
        } else if (platform.name == DalvotorPlatform.FACEBOOK.name) {
            DataCollector.uploadCommonEvent("click_login_register_FaceBook",
                "第三方授权取消（facebook）", common)
        } else if (platform.name == DalvotorPlatform.TWITTER.name) {
            DataCollector.uploadCommonEvent("click_login_register_Twitter",
                "第三方授权取消（twitter）", common)
        } else if (platform.name == DalvotorPlatform.INSTAGRAM.name) {
            DataCollector.uploadCommonEvent("click_login_register_InStagram",
                "第三方授权取消（instagram）", common)
        }
    }
}
