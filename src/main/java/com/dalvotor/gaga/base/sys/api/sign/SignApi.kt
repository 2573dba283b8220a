/*
 * Builds JSON request bodies for login, sign-up, verification-code, password reset, profile and
 * QR-scan login calls, and hands each one to apiUtil. Each URL is a Common base plus a
 * SignApiConstant path. Most methods start from getJsonaddPublicparameters, keyed by the same path
 * constant they append to the URL. The sign-up, security-token, country and QR methods start from
 * an empty JSONObject instead. The user-info and profile calls also set the token on
 * BaseManager.gaGaHeader before sending, and callers reach one shared instance through the
 * companion.
 */
package com.dalvotor.gaga.base.sys.api.sign

import android.text.TextUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.AppUtils
import com.dalvotor.gaga.base.sys.util.JsonParamUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.lib.base.utils.StringUtils
import org.json.JSONException
import org.json.JSONObject

open class SignApi : BaseApi() {

    /**
     * 登录
     * account 邮箱或手机号
     * secret 密码 或者手机验证码
     */
    fun loginByAccountPwd(name: String?, password: String?, callback: ApiCallback<*>) {
        // The same path constant keys the public parameters and forms the URL, e.g.
        // "/login/password" appended to GAGAURL_API_BASE.
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.loginByAccountPwd)
        jsonObject.put("account", name)
        // loginBySMSCode reuses the account and secret keys, so the two bodies differ only by
        // locationCode and by the path-keyed public parameters.
        jsonObject.put("secret", password)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.loginByAccountPwd
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun loginBySMSCode(phone: String, code: String?, locationCode: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.loginBySMSCode)
        // The regex removes every space, so "138 0000 0000" is sent as "13800000000"; phone must
        // be non-null for replace to run.
        jsonObject.put("account", phone.replace(" ".toRegex(), ""))
        jsonObject.put("secret", code)
        jsonObject.put("locationCode", locationCode)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.loginBySMSCode
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 手机号登录
     * token 登录授权Token
     */
    @Throws(JSONException::class)
    fun loginByPhoneAuth(token: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.loginByPhoneAuth)
        // The authorization token travels under the secret key, the same key the other logins use
        // for a password or SMS code.
        jsonObject.put("secret", token)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.loginByPhoneAuth
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 第三方登录
     * @param thirdId 第三方唯一id
     * @param thirdType 登录类型
     * @param mobile 手机号
     * @param snscode 验证码
     * @param locationCode 国家代号
     * @param callback
     */
    fun loginThirdType(thirdId: String?, thirdType: String?, mobile: String,
                       snscode: String?, locationCode: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.loginByThird)
        jsonObject.put("thirdId", thirdId)
        jsonObject.put("thirdType", thirdType)
        // TextUtils.isEmpty is true for "", so an empty mobile leaves only thirdId and thirdType
        // in the body; mobile, smscode and locationCode are added together or not at all.
        if (!TextUtils.isEmpty(mobile)) {
            jsonObject.put("mobile", mobile.replace(" ".toRegex(), ""))
            // The parameter snscode is sent under the key smscode.
            jsonObject.put("smscode", snscode)
            jsonObject.put("locationCode", locationCode)
        }
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.loginByThird
        apiUtil.post(url, jsonObject.toString(), callback)
    }


    /**
     * 获取验证码
     * mobileNumber 手机号
     * smsType 验证码类型
     */
    fun getPhoneCode(mobileNumber: String, locationCode: String?, smsType: Int, appSecurityToken: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.getMobileCode)
        jsonObject.put("mobileNumber", mobileNumber.replace(" ".toRegex(), ""))
        jsonObject.put("locationCode", locationCode)
        // The same smsType value is sent twice, once as behaviorCheckFrom and once as smsType.
        jsonObject.put("behaviorCheckFrom", StringUtils.stringValue(smsType))
        jsonObject.put("smsType", StringUtils.stringValue(smsType))
        jsonObject.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.context))
        jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext))
        // captchaType is fixed, so every code request names blockPuzzle whatever the smsType.
        jsonObject.put("captchaType", "blockPuzzle")
        jsonObject.put("appSecurityToken", appSecurityToken)
        // The URL is GAGAURL_API_SERVLET, a slash, then commonGetCode; this path is not appended
        // to baseSignApiBase.
        val url = Common.GAGAURL_API_SERVLET + "/" + SignApiConstant.getMobileCode
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 通过手机注册
     *
     */
    fun registByPhone(mobileNumber: String, password: String?, checkCode: String?, locationCode: String?, callback: ApiCallback<*>?) {
        // Starts from an empty JSONObject rather than getJsonaddPublicparameters, so whatever that
        // helper adds is absent from both sign-up bodies; callback may be null here.
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mobileNumber.replace(" ".toRegex(), ""))
        jsonObject.put("password", password)
        jsonObject.put("smscode", checkCode)
        jsonObject.put("locationCode", locationCode)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.registerByMobile
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 通过邮箱注册
     *
     */
    fun registByEmail(email: String?, password: String?, checkCode: String?, callback: ApiCallback<*>) {
        val jsonObject = JSONObject()
        jsonObject.put("email", email)
        jsonObject.put("password", password)
        // Email sign-up sends the code as lower-case checkcode, while the mobile variant uses
        // smscode.
        jsonObject.put("checkcode", checkCode)
        jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext))
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.registerByEmail
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 通过token获取用户信息  来登录用户
     *
     */
    @Throws(JSONException::class)
    fun getUserInfoByToken(token: String?, callback: ApiCallback<*>) {
        val jsonObject: JSONObject = getJsonaddPublicparameters(SignApiConstant.userinfo)

        jsonObject.put("token", token)
        // baseUserApiBase ends in a slash and userinfo has none, giving GAGAURL_API_BASE +
        // "/api/user/userinfo".
        val url = SignApiConstant.baseUserApiBase + SignApiConstant.userinfo
        val header = BaseManager.gaGaHeader
        // token!! throws NullPointerException on a null token after the body is already built; the
        // token is sent both in the body and in the header.
        header.token = token!!
        apiUtil.get(url, jsonObject.toString(), header, callback)
    }

    /**
     * 完善个人资料
     */
    fun improveInformation(token: String?, gender: String?, nickname: String?, countryId: String?,
                           avatarUrl: String?, birthday: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.improveInformation)
        JsonParamUtils.putParam(jsonObject, "gender", gender)
        JsonParamUtils.putParam(jsonObject, "nickname", nickname)
        JsonParamUtils.putParam(jsonObject, "countryId", countryId)
        JsonParamUtils.putParam(jsonObject, "avatarUrl", avatarUrl)
        JsonParamUtils.putParam(jsonObject, "birthday", birthday)
        JsonParamUtils.putParam(jsonObject, "token", token)
        // This is the same header step as getUserInfoByToken, but this is the only request in the
        // class sent with PUT.
        val header = BaseManager.gaGaHeader
        header.token = token!!
        // Resolves to GAGAURL_API_BASE + "/api/user/userinfo/complete".
        val url = SignApiConstant.baseUserApiBase + SignApiConstant.improveInformation
        apiUtil.put(url, jsonObject.toString(), header, callback)
    }

    fun changePwd(oldPassword: String?,
                  account: String?,
                  checkCode: String?,
                  locationCode: String?,
                  newPassword: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.changePwd)
        JsonParamUtils.putParam(jsonObject, "oldPassword", oldPassword)
        JsonParamUtils.putParam(jsonObject, "account", account)
        JsonParamUtils.putParam(jsonObject, "checkCode", checkCode)
        JsonParamUtils.putParam(jsonObject, "locationCode", locationCode)
        JsonParamUtils.putParam(jsonObject, "newPassword", newPassword)
        // Resolves to GAGAURL_API_BASE + "/api/user/password/change".
        val url = SignApiConstant.baseUserApiBase + SignApiConstant.changePwd
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun checkEmail(email: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.checkEmail)
        jsonObject.put("email", email)
        // check-used already starts with a slash, so it goes straight after GAGAURL_API_BASE,
        // outside the /api/user/ prefix.
        val url = Common.GAGAURL_API_BASE + SignApiConstant.checkEmail
        apiUtil.get(url, jsonObject.toString(), callback)
    }

    fun getEmailCode(email: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.getEmailCode)
        jsonObject.put("email", email)
        // uniqueId is read through BaseManager.context while langId uses mcontext, as in
        // getPhoneCode.
        jsonObject.put("uniqueId", AppUtils.getDeviceUUID(BaseManager.context))
        jsonObject.put("langId", Util.getUnloginLanguage_Server(mcontext))
        // Resolves to GAGAURL_API_BASE + "/commonService/commonEmailCheckCode".
        val url = Common.GAGAURL_API_BASE + "/commonService/" + SignApiConstant.getEmailCode
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun findPasswordByPhone(mobileNumber: String, locationCode: String?, checkCode: String?,
                            password: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.findPasswordByPhone)
        // Spaces are stripped from the number here, as in the phone login and code requests.
        jsonObject.put("mobileNumber", mobileNumber.replace(" ".toRegex(), ""))
        jsonObject.put("locationCode", locationCode)
        jsonObject.put("checkCode", checkCode)
        jsonObject.put("password", password)
        val url: String = Common.GAGAURL_API_SERVLET + "/" + SignApiConstant.findPasswordByPhone
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun findPasswordByEmail(email: String?, checkCode: String?,
                            password: String?, callback: ApiCallback<*>) {
        val jsonObject = getJsonaddPublicparameters(SignApiConstant.findPasswordByEmail)
        jsonObject.put("email", email)
        jsonObject.put("checkCode", checkCode)
        jsonObject.put("password", password)
        // This is the only method here that uses GAGAURL_API_SETTING; the path's leading slash
        // supplies the separator.
        val url = Common.GAGAURL_API_SETTING + SignApiConstant.findPasswordByEmail
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun getAppSecurityToken(callback: ApiCallback<*>) {
        val jsonObject = JSONObject()
        // This is the only request in this class that sends BaseManager.key, and the body holds
        // nothing else.
        jsonObject.put("checkKey", BaseManager.key)
        val url: String = Common.GAGAURL_API_SERVLET + "/security-token"
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    fun getCountry(callback: ApiCallback<*>) {
        val jsonObject = JSONObject()
        // An empty body "{}" is passed to the GET together with a fixed path.
        val url: String = Common.GAGAURL_API_BASE + "/open/getCountry"
        apiUtil.get(url, jsonObject.toString(), callback)
    }



    fun getLoginQrAppUnBind(uuid: String,callback: ApiCallback<*>?){
        val jsonObject = JSONObject()
        jsonObject.put("uuid",uuid)
        // The three QR methods share pcScanLogin and differ only in the suffix, here giving
        // GAGAURL_API_BASE + "/login/qr/app-unbind"; each body holds just uuid.
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.pcScanLogin+"/app-unbind"
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 绑定
     * @param uuid
     * @param callback
     */
    fun getLoginQrAppBind(uuid: String,callback: ApiCallback<*>?) {
        val jsonObject = JSONObject()
        jsonObject.put("uuid", uuid)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.pcScanLogin + "/app-bind"
        apiUtil.post(url, jsonObject.toString(), callback)
    }

    /**
     * 确认
     * @param uuid
     * @param callback
     */
    fun getLoginQrAppConfirm(uuid: String,callback: ApiCallback<*>?) {
        val jsonObject = JSONObject()
        jsonObject.put("uuid", uuid)
        val url = SignApiConstant.baseSignApiBase + SignApiConstant.pcScanLogin + "/app-confirm"
        apiUtil.post(url, jsonObject.toString(), callback)

    }


    companion object {
        /**
         * The SignApi is created on the first read of instance, and every later read returns that
         * same object.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.NONE) { SignApi() }
        @JvmStatic
        val instance: SignApi by instanceHolder

        @JvmName("getInstanceNow")
        fun getInstance(): SignApi = instance
    }

}
