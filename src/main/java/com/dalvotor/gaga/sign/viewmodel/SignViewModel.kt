/*
 * Drives the sign-in, registration, password-recovery and password-change screens. Form input
 * lives in MutableLiveData fields, and request methods send it through SignApi or
 * CommonServiceApi. Each callback reports the outcome as a toast, an analytics upload through
 * DataCollector or AppsFlyer, or a one-shot signal in uc. Every login or registration reply goes
 * to handleLoginResponse, which switches on the server status and passes only status 0 on to
 * getUserInfoByToken. Request methods that open the loading dialog with showDialog expect their
 * callbacks to close it with dismissDialog. locationCode gets a default at construction and may
 * later be replaced by initCountry.
 */
package com.dalvotor.gaga.sign.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dortavan.imeet.app.event.LoginFreshEvent
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyeManager
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.api.sign.SignApi
import com.dalvotor.gaga.base.sys.api.sign.SignApiConstant
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.country.CountryInfo
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.sign.R
import com.dalvotor.lib.base.mvvm.event.SingleLiveEvent
import com.dalvotor.lib.base.utils.ResourceUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.share.login.bean.ThirdLoginInfo
import com.dalvotor.lib.share.share.bean.DalvotorPlatform

/**
 * Extends SignTokenViewModel, whose showDialog, dismissDialog, loginState and getUserInfoByToken
 * are used throughout. Most request methods open the loading dialog before the call and close it
 * in both callbacks. phoneCodeLogin and the three settingPassword methods never open it, although
 * their callbacks still call dismissDialog.
 */
class SignViewModel(application: Application) : SignTokenViewModel(
    application
) {

    /**
     * Read with !! by registerByPhone and by the no-argument thirdLogin, so it must hold a value
     * before either is called or a NullPointerException is thrown.
     */
    var phoneNumber: MutableLiveData<String> = MutableLiveData()
    var phoneCodeNumber = MutableLiveData<String>()
    /**
     * Starts with whatever UserManager.getCommon("account") returns, so the account field can open
     * pre-filled. loginByMemberPwd sends it unchanged.
     */
    var account: MutableLiveData<String> =
        MutableLiveData(UserManager.getCommon("account"))
    var pwd = MutableLiveData<String>()
    /**
     * SMS code typed by the user, sent by phoneCodeLogin and by the no-argument thirdLogin.
     */
    var code = MutableLiveData<String>()

    /**
     * email, emailCode and emailPwd are the inputs registerByEmail sends. The password is passed
     * through Util.encryptPsw first.
     */
    var email = MutableLiveData<String>()
    var emailCode = MutableLiveData<String>()
    var emailPwd = MutableLiveData<String>()

    /**
     * phoneCode and phonePwd are the inputs of registerByPhone, which pairs them with phoneNumber
     * and locationCode.
     */
    var phoneCode = MutableLiveData<String>()
    var phonePwd = MutableLiveData<String>()

    var findPhonePhone = MutableLiveData<String>()
    var findPhoneCode = MutableLiveData<String>()
    var findPhonePwd = MutableLiveData<String>()

    var findEmailEmail = MutableLiveData<String>()
    var findEmailCode = MutableLiveData<String>()
    var findEmailPwd = MutableLiveData<String>()


    /**
     * Country calling code sent with every phone-based request here. init fills it so it is not
     * null before initCountry answers.
     */
    var locationCode = MutableLiveData<String>()
    var langId = MutableLiveData<String>()
    /**
     * thirdId and thirdType identify the pending third-party account for the no-argument
     * thirdLogin. thirdId is read with !! in its success path.
     */
    var thirdId = MutableLiveData<String>()
    var thirdType = MutableLiveData<String>()
    /**
     * Profile from the third-party SDK. Both thirdLogin variants read its userName so it can be
     * stored locally before the login result is handled.
     */
    var thirdLoginInfo = MutableLiveData<ThirdLoginInfo>()

    var supportPhoneAuth = MutableLiveData<Boolean>(false)


    var oldPwd = MutableLiveData<String>()
    var newPwd = MutableLiveData<String>()
    var newPwdToo = MutableLiveData<String>()

    var currentPhone = MutableLiveData<String>()
    var currentEmail = MutableLiveData<String>()
    var setPhone = MutableLiveData<String>()
    var setEmail = MutableLiveData<String>()

    var bindAndSet = MutableLiveData(false)

    /**
     * Bundle of one-shot events the view observes. It is the only path, besides toasts and the
     * event bus, by which results reach the screen.
     */
    var uc = UIChangeObservable()

    /**
     * Runs at construction. BaseManager.isGaGa true gives "86", anything else gives "1".
     * initCountry can later overwrite the value with the server's choice.
     */
    init {
        if (BaseManager.isGaGa) {
            locationCode.value = "86"
        } else {
            locationCode.value = "1"
        }
    }

    /**
     * Uploads a failed third-party login with action 3, the given code, and msg and status only
     * when present. The event name is chosen by matching thirdType against seven DalvotorPlatform
     * values. A type matching none of them, including null, uploads nothing. Called with a
     * transport error code and null status from thirdLogin(thirdId, thirdType), and with code 200
     * plus the server status from reportThirdLoginResult.
     */
    private fun reportThirdLoginFailure(code: Int, msg: String?, thirdType: String?, status: Int?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 3
        map["code"] = code
        // The empty-string check drops the key entirely. Callers that pass "" (the result
        // reporters) therefore send no msg field at all.
        if (!msg.isNullOrEmpty()) {
            map["msg"] = msg
        }
        if (status != null) {
            map["status"] = status
        }
        if (thirdType == DalvotorPlatform.QQ.value) {
            DataCollector.uploadCommonEvent("click_login_register_QQ", "第三方登录/注册失败（QQ）", map)
        } else if (thirdType == DalvotorPlatform.WECHAT.value) {
            DataCollector.uploadCommonEvent("click_login_register_WeChat", "第三方登录/注册失败（微信）", map)
        } else if (thirdType == DalvotorPlatform.SINA.value) {
            DataCollector.uploadCommonEvent("click_login_register_Sina", "第三方登录/注册失败（微博）", map)
        } else if (thirdType == DalvotorPlatform.GOOGLE.value) {
            DataCollector.uploadCommonEvent("click_login_register_Google", "第三方登录/注册失败（google）", map)
        } else if (thirdType == DalvotorPlatform.FACEBOOK.value) {
            DataCollector.uploadCommonEvent("click_login_register_FaceBook", "第三方登录/注册失败（facebook）", map)
        } else if (thirdType == DalvotorPlatform.TWITTER.value) {
            DataCollector.uploadCommonEvent("click_login_register_Twitter", "第三方登录/注册失败（twitter）", map)
        } else if (thirdType == DalvotorPlatform.INSTAGRAM.value) {
            DataCollector.uploadCommonEvent("click_login_register_InStagram", "第三方登录/注册失败（instagram）", map)
        }
    }

    /**
     * Same shape as reportThirdLoginFailure but with action 1 and the thirdPhoneCode event names.
     * It serves the phone-binding thirdLogin(): directly from its onFailure, and via
     * reportThirdPhoneCodeResult for non-zero statuses.
     */
    private fun reportThirdPhoneCodeFailure(code: Int, msg: String?, thirdType: String?, status: Int?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 1
        map["code"] = code
        if (!msg.isNullOrEmpty()) {
            map["msg"] = msg
        }
        if (status != null) {
            map["status"] = status
        }
        if (thirdType == DalvotorPlatform.QQ.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_QQ", "第三方手机验证码验证登录失败（QQ）", map)
        } else if (thirdType == DalvotorPlatform.WECHAT.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_WeChat ", "第三方手机验证码验证登录失败（微信）", map)
        } else if (thirdType == DalvotorPlatform.SINA.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_Sina", "第三方手机验证码验证登录失败（微博）", map)
        } else if (thirdType == DalvotorPlatform.GOOGLE.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_Google", "第三方手机验证码验证登录失败（google）", map)
        } else if (thirdType == DalvotorPlatform.FACEBOOK.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_FaceBook", "第三方手机验证码验证登录失败（facebook）", map)
        } else if (thirdType == DalvotorPlatform.TWITTER.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode__Twitter", "第三方手机验证码验证登录失败（twitter）", map)
        } else if (thirdType == DalvotorPlatform.INSTAGRAM.value) {
            DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_InStagram", "第三方手机验证码验证登录失败（instagram）", map)
        }
    }

    /**
     * Failure event for SMS-code login or registration, always under click_register with action 3.
     * phoneCodeLogin passes the transport error code and null status. reportPhoneCodeLoginResult
     * passes 200 and the server status, so the two kinds of failure are told apart by code.
     */
    fun reportPhoneCodeFailure(code: Int, msg: String?, status: Int?) {
        val map = ArrayMap<String, Any>()
        map["action"] = 3
        map["code"] = code
        if (!msg.isNullOrEmpty()) {
            map["msg"] = msg
        }
        if (status != null) {
            map["status"] = status
        }
        DataCollector.uploadCommonEvent("click_register", "手机验证码登录/注册失败", map);
    }

    /**
     * Uploads nothing when the response, its data or data.action is null or empty, so a failed
     * reply without an action leaves no trace here. With status 0, action "login" uploads action 1
     * with the server msg, and any other action counts as registration with action 2 and no msg.
     * Any other status becomes a failure. For example, status 103 with action "login" calls
     * reportPhoneCodeFailure(200, "", 103).
     */
    fun reportPhoneCodeLoginResult(pojo: NewBasePojo<LoginInfo>?) {
        if (pojo == null) {
            return
        }
        if (pojo.data == null) {
            return
        }
        // Used only for the emptiness guard; the comparison below reads pojo.data.action again.
        var action = pojo.data.action
        if (action.isNullOrEmpty()) {
            return
        }
        if (pojo.status == 0) {
            if ("login" == pojo.data.action) {
                val map = ArrayMap<String, Any>()
                map["action"] = 1
                map["code"] = 200
                map["status"] = pojo.status
                if (!pojo.msg.isNullOrEmpty()) {
                    map["msg"] = pojo.msg
                }
                DataCollector.uploadCommonEvent("click_register", "手机验证码登录成功", map)
            } else {
                val map = ArrayMap<String, Any>()
                map["action"] = 2
                map["code"] = 200
                map["status"] = pojo.status
                DataCollector.uploadCommonEvent("click_register", "手机验证码注册成功", map)
            }
        } else {
            reportPhoneCodeFailure(200, "", pojo.status)
        }
    }

    /**
     * Same early returns as reportPhoneCodeLoginResult. The registration branch uploads a map
     * holding only action 2, without code, status or msg. A non-success status goes to
     * reportThirdLoginFailure with code 200 and that status.
     */
    private fun reportThirdLoginResult(pojo: NewBasePojo<LoginInfo>?, thirdType: String?) {
        if (pojo == null) {
            return
        }
        if (pojo.data == null) {
            return
        }
        var action = pojo.data.action
        if (action.isNullOrEmpty()) {
            return
        }
        // Status 121 counts as success here, although handleLoginResponse answers it by posting
        // toPhoneBindEvent instead of finishing login. A third-party login that still needs a
        // phone is therefore reported under the success event names.
        if (pojo.status == 121 || pojo.status == 0) {
            if ("login" == pojo.data.action) {
                val map = ArrayMap<String, Any>()
                map["action"] = 1
                map["code"] = 200
                map["status"] = pojo.status
                if (!pojo.msg.isNullOrEmpty()) {
                    map["msg"] = pojo.msg
                }
                if (thirdType == DalvotorPlatform.QQ.value) {
                    DataCollector.uploadCommonEvent("click_login_register_QQ", "第三方登录成功（QQ）", map)
                } else if (thirdType == DalvotorPlatform.WECHAT.value) {
                    DataCollector.uploadCommonEvent("click_login_register_WeChat", "第三方登录成功（微信）", map)
                } else if (thirdType == DalvotorPlatform.SINA.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Sina", "第三方登录成功（微博）", map)
                } else if (thirdType == DalvotorPlatform.GOOGLE.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Google", "第三方登录成功（google）", map)
                } else if (thirdType == DalvotorPlatform.FACEBOOK.value) {
                    DataCollector.uploadCommonEvent("click_login_register_FaceBook", "第三方登录成功（facebook）", map)
                } else if (thirdType == DalvotorPlatform.TWITTER.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Twitter", "第三方登录成功（twitter）", map)
                } else if (thirdType == DalvotorPlatform.INSTAGRAM.value) {
                    DataCollector.uploadCommonEvent("click_login_register_InStagram", "第三方登录成功（instagram）", map)
                }
            } else {
                val map = ArrayMap<String, Any>()
                map["action"] = 2
                if (thirdType == DalvotorPlatform.QQ.value) {
                    DataCollector.uploadCommonEvent("click_login_register_QQ", "第三方注册成功（QQ）", map)
                } else if (thirdType == DalvotorPlatform.WECHAT.value) {
                    DataCollector.uploadCommonEvent("click_login_register_WeChat", "第三方注册成功（微信）", map)
                } else if (thirdType == DalvotorPlatform.SINA.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Sina", "第三方注册成功（微博）", map)
                } else if (thirdType == DalvotorPlatform.GOOGLE.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Google", "第三方注册成功（google）", map)
                } else if (thirdType == DalvotorPlatform.FACEBOOK.value) {
                    DataCollector.uploadCommonEvent("click_login_register_FaceBook", "第三方注册成功（facebook）", map)
                } else if (thirdType == DalvotorPlatform.TWITTER.value) {
                    DataCollector.uploadCommonEvent("click_login_register_Twitter", "第三方注册成功（twitter）", map)
                } else if (thirdType == DalvotorPlatform.INSTAGRAM.value) {
                    DataCollector.uploadCommonEvent("click_login_register_InStagram", "第三方注册成功（instagram）", map)
                }
            }
        } else {
            reportThirdLoginFailure(200, "", thirdType, pojo.status)
        }
    }

    /**
     * Reports the phone-binding step of third-party login. Only status 0 counts as success; unlike
     * the other success events, its map carries action 0. There is no split between login and
     * registration here: one event per platform is uploaded regardless of data.action, once the
     * guards pass.
     */
    private fun reportThirdPhoneCodeResult(pojo: NewBasePojo<LoginInfo>?, thirdType: String?) {
        if (pojo == null) {
            return
        }
        if (pojo.data == null) {
            return
        }
        var action = pojo.data.action
        if (action.isNullOrEmpty()) {
            return
        }
        if (pojo.status == 0) {
            val map = ArrayMap<String, Any>()
            map["action"] = 0
            map["code"] = 200
            map["status"] = pojo.status
            if (!pojo.msg.isNullOrEmpty()) {
                map["msg"] = pojo.msg
            }
            if (thirdType == DalvotorPlatform.QQ.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_QQ", "第三方手机验证码验证登录成功（QQ）", map)
            } else if (thirdType == DalvotorPlatform.WECHAT.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_WeChat ", "第三方手机验证码验证登录成功（微信）", map)
            } else if (thirdType == DalvotorPlatform.SINA.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_Sina", "第三方手机验证码验证登录成功（微博）", map)
            } else if (thirdType == DalvotorPlatform.GOOGLE.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_Google", "第三方手机验证码验证登录成功（google）", map)
            } else if (thirdType == DalvotorPlatform.FACEBOOK.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_FaceBook", "第三方手机验证码验证登录成功（facebook）", map)
            } else if (thirdType == DalvotorPlatform.TWITTER.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode__Twitter", "第三方手机验证码验证登录成功（twitter）", map)
            } else if (thirdType == DalvotorPlatform.INSTAGRAM.value) {
                DataCollector.uploadCommonEvent("click_login_thirdPhoneCode_InStagram", "第三方手机验证码验证登录成功（instagram）", map)
            }
        } else {
            reportThirdPhoneCodeFailure(200, "", thirdType, pojo.status)
        }
    }

    /**
     * Shared status dispatcher for every login and registration reply: account, phone-auth token,
     * SMS code, email, phone registration and both thirdLogin variants. Only status 0 moves on,
     * passing data and false to getUserInfoByToken, and that branch leaves the dialog open. Every
     * other branch closes the dialog itself. Only 120 and the fallback branch set loginState to
     * false.
     */
    private fun handleLoginResponse(pojo: NewBasePojo<LoginInfo>) {
        when (pojo.status) {
            0 -> getUserInfoByToken(pojo.data, false)
            103 -> {//密码错误
                dismissDialog()
                // Remaining attempts are maxFailTimes minus failTimes. With 5 and 5 the result is
                // 0, which shows sign_exit_note. With 5 and 3 it is 2, which formats
                // sign_pwd_error_max with 2. With 10 and 2 it is 8, which shows the plain
                // password_error. This branch reads pojo.data, so a 103 reply must carry data.
                if (pojo.data.maxFailTimes - pojo.data.failTimes <= 0) {
                    CustomToast.showMessage(R.string.sign_exit_note)
                } else if (pojo.data.maxFailTimes - pojo.data.failTimes <= 3) {
                    CustomToast.showMessage(
                        StringUtils.getString(
                            ResourceUtils.getStringIdByName("sign_pwd_error_max"),
                            (pojo.data.maxFailTimes - pojo.data.failTimes)
                        )
                    )
                } else {
                    CustomToast.showMessage(R.string.password_error)
                }
            }
            101 -> {//验证码错误
                dismissDialog()
                // Signals the code screen before the toast so the view can react to the rejected
                // code, the same event phoneCodeLogin sets on transport failure.
                uc.inputCodeLoginErrorEvent.postValue("")
                CustomToast.showMessage(R.string.sign_code_error)
            }
            105 -> {
                dismissDialog()
                CustomToast.showMessage(R.string.password_error)
            }
            // Closes the dialog and shows nothing; no toast or event accompanies this status.
            111 -> {
                dismissDialog()
            }
            1101 -> {
                dismissDialog()
                CustomToast.showMessage(R.string.sign_exit_note)
            }
            120 -> {//帐号异常
                dismissDialog()
                loginState.value = false
                CustomToast.showMessage(R.string.Account_is_unusual)
            }
            // The reply is not an error toast: the view is sent to phone binding, and the
            // no-argument thirdLogin later sends thirdId and thirdType together with the phone and
            // code.
            121 -> {
                dismissDialog()
                uc.toPhoneBindEvent.postValue("")
            }
            1403 -> {
                dismissDialog()
                CustomToast.showMessage(R.string.user_logout)
            }
            110 -> {
                dismissDialog()
                // Instead of a toast, a ProhibitLoginEvent is posted on the EVENT_PROHIBIT_LOGIN
                // bus. The email check, phone check and email-code requests handle status 110 the
                // same way.
                ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
            }
            115 -> {
                dismissDialog()
                CustomToast.showMessage(R.string.phone_is_registed_hint)
            }
            117 -> {
                dismissDialog()
                CustomToast.showMessage(R.string.email_error)
            }
            else -> {
                // Fallback for unlisted statuses. The toast text comes from
                // Status.getOtherStatusMsg keyed by SignApiConstant.loginByAccountPwd, whichever
                // login path produced the reply, combined with the server msg, status and code.
                dismissDialog()
                loginState.value = false
                CustomToast.showMessage(
                    Status.getOtherStatusMsg(
                        SignApiConstant.loginByAccountPwd,
                        pojo.msg,
                        pojo.status,
                        pojo.code
                    )
                )
            }
        }
    }

    /**
     *email-找回密码
     */
    fun findPasswordByEmail(email: String, code: String, pwd: String) {
        // The new password is passed through Util.encryptPsw before sending. On status 0 the view
        // is told to return to login through uc.toLogin.
        showDialog()
        SignApi.getInstance().findPasswordByEmail(
            email,
            code,
            Util.encryptPsw(pwd),
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                // Request-level failure: the toast comes from Status.getErrorStatusMsg keyed by
                // findPasswordByEmail, and no uc event fires.
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.findPasswordByEmail,
                            msg,
                            errorCode
                        )
                    )
                }

                // Switches on response.status, not on the status parameter, unlike the email and
                // phone check methods below.
                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    dismissDialog()
                    when (response.status) {
                        0 -> uc.toLogin.postValue("")
                        105 -> {
                            dismissDialog()
                            CustomToast.showMessage(R.string.sign_email_not_registed_hint)
                        }
                        101 -> {//验证码错误
                            CustomToast.showMessage(R.string.sign_code_error)
                        }
                        else -> CustomToast.showMessage(
                            Status.getOtherStatusMsg(
                                SignApiConstant.findPasswordByEmail,
                                response.msg,
                                response.status,
                                response.code
                            )
                        )
                    }
                }
            })
    }

    /**
     *phone-找回密码
     */
    fun findPasswordByPhone(
        phone: String,
        locationCode: String,
        code: String,
        pwd: String
    ) {
        // Mirrors findPasswordByEmail with a phone number and country code. Its success branch
        // also records an analytics event before navigating.
        showDialog()
        SignApi.getInstance().findPasswordByPhone(
            phone,
            locationCode,
            code,
            Util.encryptPsw(pwd),
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.findPasswordByPhone,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    dismissDialog()
                    when (response.status) {
                        0 -> {
                            val map = ArrayMap<String, Any>()
                            map["action"] = 3
                            // Uses insertCommonEvent rather than the uploadCommonEvent used
                            // elsewhere, with action 3 on the forgot-password page event.
                            DataCollector.insertCommonEvent("page_forgetpassword_phone","忘记密码-手机找回成功",map)
                            uc.toLogin.postValue("")
                        }
                        105 -> {
                            dismissDialog()
                            CustomToast.showMessage(R.string.sign_phone_not_registed_hint)
                        }
                        101 -> {//验证码错误
                            CustomToast.showMessage(R.string.sign_code_error)
                        }
                        else -> CustomToast.showMessage(
                            Status.getOtherStatusMsg(
                                SignApiConstant.findPasswordByPhone,
                                response.msg,
                                response.status,
                                response.code
                            )
                        )
                    }
                }
            })
    }

    /**
     * email-校验邮箱是否正在使用+发送验证码
     * */
    fun getEmailCodeByCheckUsed(email: String, smsType: Int) {
        // Only calls checkEmail and sends no code. Status 0 posts emailNotExistEvent and 104 posts
        // emailExistEvent, and the view decides what follows. The switch uses the callback's
        // status parameter, with response msg, status and code used only in the fallback toast.
        showDialog()
        SignApi.getInstance().checkEmail(email, object : ApiCallback<NewBasePojo<String>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                super.onFailure(errorCode, msg)
                dismissDialog()
                CustomToast.showMessage(
                    Status.getErrorStatusMsg(
                        SignApiConstant.checkEmail,
                        msg,
                        errorCode
                    )
                )
            }

            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                dismissDialog()
                when (status) {
                    0 -> {//邮箱未被占用
                        uc.emailNotExistEvent.postValue("")
                    }
                    104 -> {//邮箱已被占用
                        uc.emailExistEvent.postValue("")
                    }
                    110 -> {
                        dismissDialog()
                        ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
                    }
                    else -> {
                        dismissDialog()
                        CustomToast.showMessage(
                            Status.getOtherStatusMsg(
                                SignApiConstant.checkEmail,
                                response.msg,
                                response.status,
                                response.code
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * One-shot signals for the view. String events carry an empty string that only marks that
     * something happened, while Boolean events carry success or failure. Some callers use
     * postValue and others assign value directly.
     */
    class UIChangeObservable {
        var getCodeResultEvent = SingleLiveEvent<Boolean>()
        var phoneAuthLoginResultEvent = SingleLiveEvent<Boolean>()
        var toPhoneBindEvent = SingleLiveEvent<String>()
        var inputCodeLoginErrorEvent = SingleLiveEvent<String>()
        var phoneNotExistEvent = SingleLiveEvent<String>()
        var phoneExistEvent = SingleLiveEvent<String>()
        var emailNotExistEvent = SingleLiveEvent<String>()
        var emailExistEvent = SingleLiveEvent<String>()
        var toLogin = SingleLiveEvent<String>()
    }

    /**
     * phone-校验编号是否正在使用-登录+验证码
     */
    fun getPhoneCodeByCheckUsed(phone: String, smsType: Int) {
        // Asks CommonServiceApi whether the phone is registered under the current
        // locationCode.value, so locationCode must be set first.
        showDialog()
        CommonServiceApi.getInstance().isMobileNumberUsed(
            phone, locationCode.value,
            object : ApiCallback<NewBasePojo<String>>() {
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.getMobileCode,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                    when (status) {
                        // Unlike every other branch, status 0 leaves the dialog open while posting
                        // phoneNotExistEvent.
                        0 -> {//手机号未被占用
                            uc.phoneNotExistEvent.postValue("")
                        }
                        104 -> {//手机号存在
                            dismissDialog()
                            uc.phoneExistEvent.postValue("")
                        }
                        1403 -> {
                            dismissDialog()
                            CustomToast.showMessage(R.string.user_logout)
                        }
                        110 -> {
                            dismissDialog()
                            ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
                        }
                        else -> {
                            dismissDialog()
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    SignApiConstant.getMobileCode,
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * Runs without a dialog or failure handling. locationCode is replaced only on status 0 with a
     * non-empty code, otherwise the init default stays. postValue is used, which LiveData accepts
     * from any thread.
     */
    fun initCountry() {
        SignApi.getInstance().getCountry(object : ApiCallback<NewBasePojo<CountryInfo>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<CountryInfo>) {
                if (response.status == 0 && response.data.locationCode.length > 0) {
                    locationCode.postValue(response.data.locationCode)
                }
            }
        })
    }

    /**
     *账号+密码登录
     */
    fun loginByMemberPwd() {
        // Sends account.value and the encrypted pwd.value; there is no local check that either is
        // filled in.
        AppsFlyerUtils.event("账号密码登录", null)
        showDialog()
        SignApi.getInstance().loginByAccountPwd(
            account.value, Util.encryptPsw(pwd.value),
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByAccountPwd,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    // The safe call lets a reply without data reach handleLoginResponse, which
                    // still needs data for statuses 0 and 103.
                    response.data?.loginMethod = "account"
                    handleLoginResponse(response)
                }
            })
    }

    /**
     *第三方SDK认证登录
     */
    fun loginByPhoneAuth(token: String) {
        // Logs in with a token from a phone-number authentication SDK. Its failure path also sets
        // phoneAuthLoginResultEvent to false and posts LoginFreshEvent(false), so both the screen
        // and bus listeners learn of the failure.
        showDialog()
        SignApi.getInstance().loginByPhoneAuth(
            token,
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    uc.phoneAuthLoginResultEvent.value = false
                    LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)

                    val map = ArrayMap<String, Any>()
                    map["action"] = 3
                    map["code"] = errorCode
                    // msg is added only when non-empty, the same rule the report helpers apply.
                    if (msg.isNotEmpty()) {
                        map["msg"] = msg
                    }
                    DataCollector.uploadCommonEvent(
                        "click_login_register_ali_auth",
                        "第三方登录/注册失败（ali_auth）",
                        map
                    )

                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByPhoneAuth,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    // Every reply gets the "ai_auth" method tag and one analytics upload before
                    // handleLoginResponse runs. Status 0 is split by data.action into login
                    // (action 1) or registration (action 2). Any other status uploads action 3
                    // with code 200 and that status.
                    response.data?.loginMethod = "ai_auth"
                    //上报阿里云登录结果
                    if (response.status == 0) {//登录成功
                        // data is dereferenced without a null check here, so a status-0 reply must
                        // carry data.
                        if (response.data.action == "login") {
                            val map = ArrayMap<String, Any>()
                            map["action"] = 1
                            DataCollector.uploadCommonEvent(
                                "click_login_register_ali_auth",
                                "第三方登录成功（ali_auth）",
                                map
                            )
                        } else {
                            val map = ArrayMap<String, Any>()
                            map["action"] = 2
                            DataCollector.uploadCommonEvent(
                                "click_login_register_ali_auth",
                                "第三方注册成功（ali_auth）",
                                map
                            )
                        }
                    } else {//登录失败
                        val map = ArrayMap<String, Any>()
                        map["action"] = 3
                        map["code"] = 200
                        map["status"] = response.status
                        DataCollector.uploadCommonEvent(
                            "click_login_register_ali_auth",
                            "第三方登录/注册失败（ali_auth）",
                            map
                        )
                    }
                    handleLoginResponse(response)
                }
            })
    }

    /**
     *验证码登录
     */
    fun phoneCodeLogin(phone: String) {
        // No showDialog call here. The request uses code.value and locationCode.value with the
        // phone passed in.
        SignApi.getInstance().loginBySMSCode(
            phone, code.value, locationCode.value,
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    reportPhoneCodeFailure(errorCode, msg, null)
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginBySMSCode,
                            msg,
                            errorCode
                        )
                    )
                    // Assigned directly rather than posted, so the view sees the code error right
                    // after the toast.
                    uc.inputCodeLoginErrorEvent.value = ""
                }

                // Order on success: tag the login method, post the AppsFlyer verify-code event,
                // upload the click_register result, then dispatch. The AppsFlyer event is sent for
                // every reply here, whatever its status.
                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    response.data?.loginMethod = "phone_code"
                    AppsFlyeManager.postVerifyCode(
                        "手机验证码验证成功",
                        phone,
                        locationCode.value,
                        "",
                        code.value
                    )
                    reportPhoneCodeLoginResult(response)
                    handleLoginResponse(response)
                }
            })
    }

    /**
     *邮箱注册
     */
    fun registerByEmail() {
        // AppsFlyer receives the email-registration event before the request goes out, whether or
        // not it succeeds.
        AppsFlyerUtils.event("邮箱注册", null)
        showDialog()
        SignApi.getInstance().registByEmail(
            email.value,
            Util.encryptPsw(emailPwd.value),
            emailCode.value,
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.registerByEmail,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    response.data?.loginMethod = "email"
                    // For email, the phone and location slots of postVerifyCode are empty strings,
                    // and the email and its code go in the last two slots.
                    AppsFlyeManager.postVerifyCode("邮箱验证码验证成功", "", "", email.value, emailCode.value)
                    handleLoginResponse(response)
                }
            })
    }

    /**
     *手机注册
     */
    fun registerByPhone() {
        // The AppsFlyer verify-code event is sent once before the request, and onSuccess sends a
        // second one with the same values.
        AppsFlyeManager.postVerifyCode("手机验证码验证", phoneNumber.value, locationCode.value, "", phoneCode.value)
        AppsFlyerUtils.event("手机号码登录/注册", null)
        showDialog()
        SignApi.getInstance().registByPhone(
            phoneNumber.value!!,
            Util.encryptPsw(phonePwd.value),
            phoneCode.value,
            locationCode.value,
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)

                    // Transport failure is uploaded as action 2 with the error code, the same
                    // action the success callback uses for a non-zero status.
                    val map = ArrayMap<String, Any>()
                    map["action"] = 2
                    map["code"] = errorCode
                    if (msg.isNotEmpty()) {
                        map["msg"] = msg
                    }
                    DataCollector.uploadCommonEvent("click_register", "注册失败", map)

                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.registerByMobile,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    // Analytics here use the callback's status parameter: 0 uploads action 1 as
                    // success, and any other value uploads action 2 as failure. The code is always
                    // 200.
                    val map = ArrayMap<String, Any>()
                    map["code"] = 200
                    map["status"] = status
                    if (status == 0) {
                        map["action"] = 1
                        DataCollector.uploadCommonEvent("click_register", "注册成功", map)
                    } else {
                        map["action"] = 2
                        DataCollector.uploadCommonEvent("click_register", "注册失败", map)
                    }
                    // Every phone registration reply is tagged with this login method before
                    // dispatch, including failed ones.
                    response.data?.loginMethod = "phone_code_google"
                    AppsFlyeManager.postVerifyCode(
                        "手机验证码验证成功",
                        phoneNumber.value,
                        locationCode.value,
                        "",
                        phoneCode.value
                    )
                    handleLoginResponse(response)
                }
            })
    }

    /**
     *修改密码(有账号)
     */
    fun settingPasswordByEmail(email: String, checkCode: String, newPassword: String) {
        // changePwd gets null in the first and fourth slots, the email in the second and the code
        // in the third. The phone variant fills the fourth with a country code, and the
        // old-password variant uses only the first and fifth.
        SignApi.getInstance().changePwd(
            null, email, checkCode, null, Util.encryptPsw(newPassword),
            object : ApiCallback<NewBasePojo<String>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.changePwd,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                    dismissDialog()
                    when (response.status) {
                        0 -> {
                            // On success the cached current user is updated in place, marked as
                            // having a password and given this email, then stored back. The !!
                            // throws if no current user is cached.
                            val currentInfo = BaseManager.getCurrentGagaInfo()
                            currentInfo!!.setPassword(true)
                            currentInfo.email = email
                            BaseManager.setCurrentgagainfo(currentInfo)
                            CustomToast.showMessage(R.string.sign_update_password_success)
                            // LoginFreshEvent(false) is posted after the cache is saved, so
                            // listeners read the updated info.
                            LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)
                        }
                        101 -> {//验证码错误
                            CustomToast.showMessage(R.string.sign_code_error)
                        }
                        102 -> {
                            CustomToast.showMessage(R.string.sign_input_pwd_error)
                        }
                        else -> {
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    SignApiConstant.changePwd,
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     *修改密码(有账号)
     */
    fun settingPasswordByOldPwd(oldPassword: String, newPassword: String) {
        // Both passwords go through Util.encryptPsw. Success shows a toast and posts
        // LoginFreshEvent, but the cached user info is not touched.
        SignApi.getInstance().changePwd(
            Util.encryptPsw(oldPassword), null, null, null, Util.encryptPsw(newPassword),
            object : ApiCallback<NewBasePojo<String>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.changePwd,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                    dismissDialog()
                    when (response.status) {
                        0 -> {
                            CustomToast.showMessage(R.string.sign_update_password_success)
                            LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)
                        }
                        101 -> {//验证码错误
                            CustomToast.showMessage(R.string.sign_code_error)
                        }
                        102 -> {
                            CustomToast.showMessage(R.string.sign_input_pwd_error)
                        }
                        else -> {
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    SignApiConstant.changePwd,
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     *修改密码(手机)
     */
    fun settingPasswordByPhone(
        phone: String,
        checkCode: String,
        locationCode: String,
        newPassword: String
    ) {
        // Phone counterpart of settingPasswordByEmail. It fills the fourth changePwd slot with the
        // country code.
        SignApi.getInstance().changePwd(
            null, phone, checkCode, locationCode, Util.encryptPsw(newPassword),
            object : ApiCallback<NewBasePojo<String>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.changePwd,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                    dismissDialog()
                    when (response.status) {
                        0 -> {
                            // Same cache update as the email variant, but it stores the phone in
                            // mobileNumber.
                            val currentInfo = BaseManager.getCurrentGagaInfo()
                            currentInfo!!.setPassword(true)
                            currentInfo.mobileNumber = phone
                            BaseManager.setCurrentgagainfo(currentInfo)
                            CustomToast.showMessage(R.string.sign_update_password_success)
                            LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)
                        }
                        101 -> {//验证码错误
                            CustomToast.showMessage(R.string.sign_code_error)
                        }
                        102 -> {
                            CustomToast.showMessage(R.string.sign_input_pwd_error)
                        }
                        else -> {
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    SignApiConstant.changePwd,
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * 第三方登录
     * */
    fun thirdLogin(thirdId: String, thirdType: String) {
        // First-step third-party login. The three empty strings fill the slots the binding variant
        // uses for phone, code and country code.
        showDialog()
        SignApi.getInstance().loginThirdType(
            thirdId, thirdType, "", "", "",
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    // The transport error code goes out with a null status, so this upload has no
                    // status key.
                    reportThirdLoginFailure(errorCode, msg, thirdType, null)
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByThird,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    val userName = thirdLoginInfo.value?.userName
                    val avatarUrl = thirdLoginInfo.value?.userAvatar
                    val userGender = thirdLoginInfo.value?.userGender
                    // The third-party nickname is saved locally before dispatch, so it is already
                    // stored when getUserInfoByToken runs.
                    unLoginBeforesaveUserInfoByLocal(thirdId, userName, avatarUrl, userGender)
                    // A reply without data gets a LoginInfo built from thirdId and thirdType, so
                    // the assignments and reporting below have an object to write into.
                    if (response.data == null) {
                        response.data = LoginInfo("", thirdId, 0, 0, "", null, thirdType)
                    }
                    response.data.thirdId = thirdId
                    // Both loginMethod and thirdType are set to the platform value, so later code
                    // sees which platform logged in.
                    response.data.loginMethod = thirdType
                    response.data.thirdType = thirdType
                    reportThirdLoginResult(response, thirdType)
                    handleLoginResponse(response)
                }
            })
    }

    /**
     * 登录前将第三方昵称保存到本地
     * */
    fun unLoginBeforesaveUserInfoByLocal(
        thirdId: String?, cNickname: String?,
        cAvatarUrl: String?, cGender: String?
    ) {
        // Only a non-null nickname is written, under thirdId followed by "nickname". For example,
        // thirdId "a1" gives the key "a1nickname".
        if (cNickname != null) {
            UserManager.setUnLoginUserInfo(thirdId + "nickname", cNickname)
        }
    }

    /**
     * 获取邮箱验证码
     * */
    fun getEmailCode(email: String, smsType: Int) {
        // Requests an email code. The result reaches the view through getCodeResultEvent: true on
        // status 0 and false on transport failure, with no toast in the failure case. Statuses 108
        // and 1403 show their own toasts, leave the event unset, and switch on the status
        // parameter.
        showDialog()
        SignApi.getInstance().getEmailCode(email, object : ApiCallback<NewBasePojo<String>>() {
            override fun onFailure(errorType: Int, msg: String?) {
                super.onFailure(errorType, msg)
                dismissDialog()
                uc.getCodeResultEvent.value = false
            }

            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                dismissDialog()
                when (status) {
                    0 -> uc.getCodeResultEvent.value = true
                    108 -> {//验证码次数太多
                        CustomToast.showMessage(R.string.checkcode_max)
                    }
                    110 -> {
                        dismissDialog()
                        ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
                    }
                    1403 -> {
                        CustomToast.showMessage(R.string.user_logout)
                    }
                    else -> {
                        dismissDialog()
                        CustomToast.showMessage(
                            Status.getOtherStatusMsg(
                                SignApiConstant.loginByAccountPwd,
                                response.msg,
                                response.status,
                                response.code
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * 第三方登录绑定手机号
     * */
    fun thirdLogin() {
        // Phone-binding step after status 121. It resends thirdId and thirdType together with
        // phoneNumber (read with !!), the SMS code and locationCode. Failures and results go to
        // the thirdPhoneCode analytics instead of the login/register ones.
        showDialog()
        SignApi.getInstance().loginThirdType(
            thirdId.value,
            thirdType.value,
            phoneNumber.value!!,
            code.value,
            locationCode.value,
            object : ApiCallback<NewBasePojo<LoginInfo>>() {
                override fun onFailure(errorCode: Int, msg: String?) {
                    super.onFailure(errorCode, msg)
                    // The failure is reported before the dialog closes, with thirdType.value read
                    // at callback time rather than at call time.
                    reportThirdPhoneCodeFailure(errorCode, msg, thirdType.value, null)
                    dismissDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByThird,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<LoginInfo>) {
                    val userName = thirdLoginInfo.value?.userName
                    val avatarUrl = thirdLoginInfo.value?.userAvatar
                    val userGender = thirdLoginInfo.value?.userGender
                    unLoginBeforesaveUserInfoByLocal(thirdId.value, userName, avatarUrl, userGender)
                    if (response.data == null) {
                        // The fallback LoginInfo uses the four-argument constructor, unlike the
                        // seven-argument one in the other thirdLogin, so only thirdId is supplied
                        // from here.
                        response.data = LoginInfo(
                            "",
                            thirdId.value!!,
                            0,
                            0
                        )
                    }
                    // thirdId.value!! throws if thirdId was cleared while the request was in
                    // flight.
                    response.data.thirdId = thirdId.value!!
                    response.data.loginMethod = thirdType.value
                    response.data.thirdType = thirdType.value
                    reportThirdPhoneCodeResult(response, thirdType.value)
                    handleLoginResponse(response)
                }
            })
    }
}
