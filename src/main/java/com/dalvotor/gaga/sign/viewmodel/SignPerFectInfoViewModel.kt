/*
 * Holds sign-up profile fields as LiveData, sends them to SignApi.improveInformation and reacts to
 * the result. On a zero response status, it reloads user info through the inherited
 * getUserInfoByToken and logs gender and success analytics events. On a nonzero status or a
 * transport failure, it calls dismissDialog, logs a failure event and shows a toast whose text
 * comes from Status. The token LiveData must hold a value before a successful response arrives,
 * because loadUserInfo dereferences it with !!.
 */
package com.dalvotor.gaga.sign.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.sign.SignApi
import com.dalvotor.gaga.base.sys.api.sign.SignApiConstant
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo

class SignPerFectInfoViewModel(application: Application) : SignTokenViewModel(application) {

    var gagaId: MutableLiveData<String> = MutableLiveData()
    /**
     * 用户token
     */
    var token: MutableLiveData<String> = MutableLiveData()
    /**
     * 用户性别
     */
    var gender: MutableLiveData<String> = MutableLiveData()
    /**
     * 呢称
     */
    var nickname: MutableLiveData<String> = MutableLiveData()
    /**
     * 国家ID
     */
    var countryId: MutableLiveData<String> = MutableLiveData()
    /**
     * 国家名称
     */
    var countryName: MutableLiveData<String> = MutableLiveData()
    /**
     * 头像
     */
    var avatarUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * 出生年月
     */
    var birthday: MutableLiveData<String> = MutableLiveData()
    var btnText: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as false, unlike the other LiveData fields here, which start with no value.
     */
    var btnEnable: MutableLiveData<Boolean> = MutableLiveData(false)
    var position: MutableLiveData<Int> = MutableLiveData()

    /**
     * 获取用户信息
     */
    private fun loadUserInfo(info: LoginInfo?, fromEditText: Boolean) {
        // With no LoginInfo given, a new one is built from the current token with fixed defaults
        // and the literal "signup". Otherwise the caller's object is changed in place so that its
        // token matches this view model's token.
        if (info == null) {
            getUserInfoByToken(LoginInfo(token.value!!, "", 0, 0, "signup", null, null), fromEditText)
        } else {
            info.token = (token.value!!)
            getUserInfoByToken(info, fromEditText)
        }
    }

    /**
     * 完善新用户信息
     */
    fun improveInformation(info: LoginInfo?, avatarUrl: String, pageId: String, mThirdType: String, gagaId: String, gagaShortId: String) {
        val api = SignApi.instance
        // The avatarUrl and gagaId parameters shadow the LiveData fields of the same names, so the
        // request sends the passed-in avatarUrl, not avatarUrl.value. The other profile values are
        // read from LiveData at call time and may be null.
        api.improveInformation(token.value, gender.value, nickname.value, countryId.value, avatarUrl, birthday.value, object : ApiCallback<NewBasePojo<String>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<String>) {
                if (response.status == 0) {
                    loadUserInfo(info, true)
                    // Any gender value other than "M" or "F", including null, falls through to the
                    // unknown event.
                    when (gender.value) {
                        "M" -> {
                            AppsFlyerUtils.event("用户性别-男", null)
                        }
                        "F" -> {
                            AppsFlyerUtils.event("用户性别-女", null)
                        }
                        else -> {
                            AppsFlyerUtils.event("用户性别-未知", null)
                        }
                    }
                    val map = ArrayMap<String,Any>()
                    map.put("action", 4)
                    map.put("pageId", pageId)
                    map.put("code", 200)
                    map.put("status", response.status)
                    map.put("thirdType", mThirdType)
                    map.put("gagaId", gagaId)
                    map.put("gagaShortId", gagaShortId)
                    DataCollector.uploadCommonEvent("page_perfectInformation", "完善个人信息成功", map)
                } else {
                    dismissDialog()
                    // As in the success branch, code stays 200 here, while action 5 instead of 4
                    // marks the failure and status carries the server's nonzero value.
                    val map = ArrayMap<String,Any>()
                    map.put("action", 5)
                    map.put("pageId", pageId)
                    map.put("code", 200)
                    map.put("status", response.status)
                    map.put("thirdType", mThirdType)
                    map.put("gagaId", gagaId)
                    map.put("gagaShortId", gagaShortId)
                    DataCollector.uploadCommonEvent("page_perfectInformation", "完善个人信息失败", map)
                    CustomToast.showMessage(Status.getOtherStatusMsg(SignApiConstant.improveInformation, response.msg, response.status, response.code))
                }
            }

            // Unlike the nonzero-status branch, this event carries the error code as code and adds
            // msg only when it is non-empty. It also omits status, gagaId and gagaShortId.
            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                dismissDialog()
                val map = ArrayMap<String,Any>()
                map.put("action", 5)
                map.put("pageId", pageId)
                map.put("code", errorCode)
                if(msg.isNotEmpty()){
                    map.put("msg", msg)
                }
                map.put("thirdType", mThirdType)
                DataCollector.uploadCommonEvent("page_perfectInformation", "完善个人信息失败", map)
                CustomToast.showMessage(Status.getErrorStatusMsg(SignApiConstant.improveInformation, msg, errorCode))
            }
        })
    }
}
