/*
 * Runs the register and login screen shown abroad. It binds click commands for phone registration,
 * email registration and third-party sign-in, and it reacts to results from a SignViewModel
 * obtained with the host activity as owner. A third-party tap must pass three gates in order: the
 * agreement box, the network check and a one-second debounce. It then logs an analytics event,
 * shows a progress dialog and starts authorization through LoginManager. Each auth callback moves
 * to the UI thread and closes the dialog, then either logs an event and shows a toast, or stores
 * the third-party result and calls thirdLogin. Any emission of userInfo is then handled as a
 * successful login.
 */
package com.dalvotor.gaga.sign.ui.fragment.register.third

import androidx.collection.arrayMapOf
import androidx.lifecycle.ViewModelStoreOwner
import com.dalvotor.gaga.base.arouter.main.MainJumpUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.sign.R
import com.dalvotor.gaga.sign.databinding.SignFragmentAbroadRegisterThirdBinding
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

class SignAbroadThirdFragment : BaseGaGaFragment<SignFragmentAbroadRegisterThirdBinding, SignViewModel>() {
    /**
     * Time in milliseconds of the last third-party tap that passed the debounce. It starts at 0,
     * so the first tap always passes because now minus 0 is far above the window.
     */
    var lastClickTime: Long = 0
    /**
     * Debounce window in milliseconds. A tap arriving 1000 ms or less after the last accepted one
     * is dropped, including at exactly 1000.
     */
    val MIN_CLICK_DELAY_TIME = 1000

    override fun getLayoutId(): Int = R.layout.sign_fragment_abroad_register_third

    override fun initData() {
        // Only a true result navigates to the code input screen; false is ignored. The fragment
        // itself is the lifecycle owner for this observer.
        viewModel.uc.getCodeResultEvent.observe(this) {
            if (it) {
                nav().navigate(R.id.action_signPhoneCodeFragment_to_signInputCodeFragment)
            }
        }
    }

    override fun initView() {
        dataBinding.viewModel = viewModel
        // The layout binds its buttons to the commands held by this instance.
        dataBinding.click = ThirdProxyClick()
        dataBinding.includeToolbar.ivBack.setOnClickListener {
            navigationBack(it)
        }

        // The observer ignores the emitted value, so any emission counts as a finished login: it
        // shows a toast, opens home and closes the activity.
        viewModel.userInfo.observe(this) {
            CustomToast.showMessage(getString(R.string.sign_login_success))
            // When the fragment is detached the success toast still shows, but no navigation or
            // finish happens.
            activity?.let {
                MainJumpUtils.toHome(it)
                it.finish()
            }
        }
    }

    /**
     * Returning the activity as the store owner gives this fragment the same SignViewModel as any
     * fragment that uses the same activity as its owner.
     */
    override fun getViewModelContext(): ViewModelStoreOwner = requireActivity()


    /**
     * Declared inner so the commands can reach the fragment's viewModel, dataBinding, activity and
     * nav().
     */
    inner class ThirdProxyClick {
        //跳转到手机注册
        var toPhoneRegisterOfAbroad: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                // Action 1 marks the phone-register tap in analytics.
                val map = arrayMapOf<String, Any>()
                map["action"] = 1
                DataCollector.uploadCommonEvent("click_register_phone", "手机注册", map)
                // The soft keyboard is hidden before navigating so it does not stay open over the
                // next screen.
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                nav().navigate(R.id.action_signAbroadThirdFragment_to_signPhoneCodePwdFragment)
            })

        //跳转到邮箱注册
        var toEmailRegisterOfAbroad: BindingCommand<Any> =
            BindingCommand<Any>(BindingAction {
                // Same as the phone path, but no analytics event is sent.
                activity?.let { KeyboardUtils.hideSoftInput(it) }
                nav().navigate(R.id.action_signAbroadThirdFragment_to_signEmailCodePwdFragment)
            })

        // Receives a platform name string from the layout. It must exactly match a
        // DalvotorPlatform constant name, because valueOf below throws for any other string.
        var thirdLogin: BindingCommand<String> =
            BindingCommand<String>(BindingConsumer<String> { platformName ->
                if (!dataBinding.layoutUseAgreement.getIsSelected()) {
                    // Returns before the timestamp is updated, so a tap blocked here does not
                    // start the debounce window.
                    dataBinding.layoutUseAgreement.startAnimation()
                    return@BindingConsumer
                }
                // An offline tap is also rejected before the debounce, so lastClickTime stays
                // unchanged.
                if (!Util.isNetworkAvailable()) {
                    CustomToast.showMessage(getString(R.string.net_error))
                    return@BindingConsumer
                }
                // Example: with an accepted tap at 5000, a tap at 5900 is dropped (900 ≤ 1000) and
                // a tap at 6001 is accepted. The timestamp is recorded before authorization
                // starts, whatever its outcome.
                val now = Calendar.getInstance().timeInMillis  //单位是毫秒
                if (now - lastClickTime <= MIN_CLICK_DELAY_TIME) {
                    return@BindingConsumer
                }
                lastClickTime = now

                // Action 0 marks the tap. A platform name outside these seven branches sends no
                // event but still goes on to authorization.
                val map = arrayMapOf<String, Any>()
                map["action"] = 0
                if (platformName == DalvotorPlatform.QQ.name) {
                    DataCollector.uploadCommonEvent("click_login_register_QQ", "第三方登录/注册（QQ）", map)
                } else if (platformName == DalvotorPlatform.WECHAT.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_WeChat",
                        "第三方登录/注册（微信）", map
                    )
                } else if (platformName == DalvotorPlatform.SINA.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_Sina",
                        "第三方登录/注册（微博）", map
                    )
                } else if (platformName == DalvotorPlatform.GOOGLE.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_Google",
                        "第三方登录/注册（google）", map
                    )
                } else if (platformName == DalvotorPlatform.FACEBOOK.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_FaceBook",
                        "第三方登录/注册（facebook）", map
                    )
                } else if (platformName == DalvotorPlatform.TWITTER.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_Twitter",
                        "第三方登录/注册（twitter）", map
                    )
                } else if (platformName == DalvotorPlatform.INSTAGRAM.name) {
                    DataCollector.uploadCommonEvent(
                        "click_login_register_InStagram",
                        "第三方登录/注册（instagram）", map
                    )
                }
                // If the fragment is detached, no dialog or auth starts, but the debounce time has
                // already been recorded.
                activity?.let { activity ->
                    showDialog("")
                    // The platform name from the layout is turned back into the enum here, and the
                    // callbacks below answer this single request.
                    LoginManager.get()
                        .doAuth(activity, ThirdLoginObj(DalvotorPlatform.valueOf(platformName)),
                            object : LoginCallback {
                                // Every callback posts its work through runOnUiThread. If the
                                // activity is gone by the time the callback fires, the work is
                                // skipped.
                                override fun onAuthCancel(plateForm: DalvotorPlatform?) {
                                    this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                        dismissDialog()
                                        uploadAuthCancelEvent(plateForm!!)
                                        CustomToast.showMessage(getString(R.string.auth_cancel))
                                    }
                                }

                                // The failure code and message from the callback are passed on to
                                // the analytics event unchanged.
                                override fun onAuthFailed(plateForm: DalvotorPlatform?, code: Int, msg: String) {
                                    this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                        dismissDialog()
                                        uploadAuthFailEvent(plateForm!!, code, msg)
                                        CustomToast.showMessage(getString(R.string.sign_auth_fail))
                                    }
                                }

                                override fun onAuthSuccess(plateForm: DalvotorPlatform, thirdLoginInfo: ThirdLoginInfo) {
                                    this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                        dismissDialog()
                                        // The three values are stored before the call because
                                        // thirdLogin receives the id and type read back from these
                                        // fields. The result of that call arrives later through
                                        // the userInfo observer.
                                        viewModel.thirdId.value = thirdLoginInfo.userId
                                        viewModel.thirdType.value = plateForm.value
                                        viewModel.thirdLoginInfo.value = thirdLoginInfo
                                        viewModel.thirdLogin(
                                            viewModel.thirdId.value!!,
                                            viewModel.thirdType.value!!
                                        )
                                    }
                                }

                                override fun onClientNotSupport(plateForm: DalvotorPlatform, msg: String) {
                                    this@SignAbroadThirdFragment.activity?.runOnUiThread {
                                        dismissDialog()
                                        // A message equal to the string "105" shows the
                                        // Facebook-client toast for any platform and skips the
                                        // not-installed event.
                                        if (msg == 105.toString()) {
                                            CustomToast.showMessage(R.string.please_log_in_on_the_facebook_client_first)
                                        } else {
                                            // The event uses the callback's platform, but the
                                            // toast below is chosen from the platformName captured
                                            // at tap time. Twitter and Instagram fall to the
                                            // generic message.
                                            uploadClientNotInstalledEvent(plateForm)
                                            if (DalvotorPlatform.WECHAT.name == platformName) {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no_weixin))
                                            } else if (DalvotorPlatform.QQ.name == platformName) {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no_qq))
                                            } else if (DalvotorPlatform.SINA.name == platformName) {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no_sina))
                                            } else if (DalvotorPlatform.GOOGLE.name == platformName) {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no_google))
                                            } else if (DalvotorPlatform.FACEBOOK.name == platformName) {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no_facebook))
                                            } else {
                                                CustomToast.showMessage(getString(R.string.sign_auth_no))
                                            }
                                        }
                                    }
                                }
                            })
                }
            })

    }



    // 取消授权
    private fun uploadAuthCancelEvent(platform: DalvotorPlatform) {
        // Action 4 marks a cancelled authorization. It reuses the tap event ids with a different
        // description, and platforms outside the seven branches send nothing.
        val map = arrayMapOf<String, Any>()
        map["action"] = 4
        if (platform.name == DalvotorPlatform.QQ.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_QQ",
                "第三方授权取消（QQ）", map
            )
        } else if (platform.name == DalvotorPlatform.WECHAT.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_WeChat",
                "第三方授权取消（微信）", map
            )
        } else if (platform.name == DalvotorPlatform.SINA.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Sina",
                "第三方授权取消（微博）", map
            )
        } else if (platform.name == DalvotorPlatform.GOOGLE.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Google",
                "第三方授权取消（google）", map
            )
        } else if (platform.name == DalvotorPlatform.FACEBOOK.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_FaceBook",
                "第三方授权取消（facebook）", map
            )
        } else if (platform.name == DalvotorPlatform.TWITTER.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Twitter",
                "第三方授权取消（twitter）", map
            )
        } else if (platform.name == DalvotorPlatform.INSTAGRAM.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_InStagram",
                "第三方授权取消（instagram）", map
            )
        }
    }


    //授权失败
    private fun uploadAuthFailEvent(platform: DalvotorPlatform, code: Int?, msg: String?) {
        // Action 5 marks a failed authorization. The code and message are added only when present,
        // and an empty message is left out.
        val map = arrayMapOf<String, Any>()
        map["action"] = 5
        if (code != null) {
            map["code"] = code
        }
        if (!msg.isNullOrEmpty()) {
            map["msg"] = msg
        }
        // The branching matches the cancel event, so the same seven platforms are reported and any
        // other sends nothing.
        if (platform.name == DalvotorPlatform.QQ.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_QQ",
                "第三方授权失败（QQ）", map
            )
        } else if (platform.name == DalvotorPlatform.WECHAT.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_WeChat",
                "第三方授权失败（微信）", map
            )
        } else if (platform.name == DalvotorPlatform.SINA.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Sina",
                "第三方授权失败（微博）", map
            )
        } else if (platform.name == DalvotorPlatform.GOOGLE.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Google",
                "第三方授权失败（google）", map
            )
        } else if (platform.name == DalvotorPlatform.FACEBOOK.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_FaceBook",
                "第三方授权失败（facebook）", map
            )
        } else if (platform.name == DalvotorPlatform.TWITTER.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_Twitter",
                "第三方授权失败（twitter）", map
            )
        } else if (platform.name == DalvotorPlatform.INSTAGRAM.name) {
            DataCollector.uploadCommonEvent(
                "click_login_register_InStagram",
                "第三方授权失败（instagram）", map
            )
        }
    }


    //客户端未安装
    private fun uploadClientNotInstalledEvent(platform: DalvotorPlatform) {
        val map = arrayMapOf<String, Any>()
        // Unlike the other events, this one uses a single event id for every platform and records
        // the platform's enum name under thirdType.
        map["thirdType"] = platform.name
        DataCollector.uploadCommonEvent("click_clicent_no_install", "第三方客户端未安装", map)
    }

}
