/*
 * SettingApi sends the current user's profile and preference changes to the settings service. Each
 * method builds a JSON body, usually from getJsonaddPublicparameters with an action name plus its
 * own fields, appends a path to Common.GAGAURL_API_SETTING and passes the string to apiUtil.post
 * or apiUtil.patch with the caller's callback, which receives the result. Many methods read gagaId
 * or pid from BaseManager.currentGagaInfo, so that user info must be loaded before they are
 * called. Every method except logoutAccount reports a JSONException from building the body as
 * callback.onFailure(2, operation_faile).
 */
package com.dalvotor.gaga.base.sys.api.setting

import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.JsonParamUtils
import com.dalvotor.gaga.base.sys.util.Util
import org.json.JSONException
import org.json.JSONObject

/**
 * 设置api
 */
open class SettingApi : BaseApi() {
    /**
     * Holds the single SettingApi that the rest of the app shares; the class keeps no per-call
     * state, so one instance serves all requests.
     */
    companion object {

        /**
         * Built on first access; NONE mode takes no lock, so if two threads touch it first at the
         * same moment each may build its own SettingApi.
         */
        val instance: SettingApi by lazy(LazyThreadSafetyMode.NONE) { SettingApi() }
        /**
         * On the JVM the instance property's getter is already named getInstance, so this function
         * is renamed getInstanceNow to avoid a clashing signature; Java callers use that name.
         */
        @JvmName("getInstanceNow") fun getInstance() = instance
    }

    /**
     * 设置第三方账号
     * @param pid 用户标识
     * @param thirdId 第三方账号ID
     * @param thirdType 第三方类型
     */
    fun UserThird(pid: String?, thirdId: String?, thirdType: String?,
                  callback: ApiCallback<*>) {
        // Unlike most methods here, pid comes from the caller rather than
        // BaseManager.currentGagaInfo.
        try {
            val jsonObject = getJsonaddPublicparameters("settingThird")
            // With org.json, put of a null value removes the key, so a null pid, thirdId or
            // thirdType is left out of the body instead of being sent as null.
            jsonObject.put("pid", pid)
            jsonObject.put("thirdId", thirdId)
            jsonObject.put("thirdType", thirdType)
            val url = Common.GAGAURL_API_SETTING + "/settingThird"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Code 2 with the operation_faile string is the failure every method here except
            // logoutAccount reports when the JSON cannot be built; the request is then never sent.
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 通用设置
     * @param isOnline 是否开启在线状态 非必须
     * @param isOpenArchives 是否开启Archives(在非好友中)
     * @param isOpenAddFriend 是否开启添加好友
     * @param isOpenZonelike 是否开启赞(日志笔记心情等)
     * @param isOpenZoneComment 是否开启评论(日志笔记心情等)
     */
    fun commonSetting(isOnline: String = "", isOpenArchives: String = "",
                      isOpenAddFriend: String = "", isOpenZonelike: String = "", isOpenZoneComment: String = "",
                      callback: ApiCallback<*>) {
        // Every flag has a default, so callers name only the flags they change, for example
        // commonSetting(isOnline = "1", callback = cb); the defaults are passed to putParam like
        // any other value.
        try {
            // The action name "setting" matches no path suffix here: this body goes to the bare
            // settings URL.
            val jsonObject = getJsonaddPublicparameters("setting")
            JsonParamUtils.putParam(jsonObject, "isOnline", isOnline)
            JsonParamUtils.putParam(jsonObject, "isOpenArchives", isOpenArchives)
            JsonParamUtils.putParam(jsonObject, "isOpenAddFriend", isOpenAddFriend)
            JsonParamUtils.putParam(jsonObject, "isOpenZonelike", isOpenZonelike)
            JsonParamUtils.putParam(jsonObject, "isOpenZoneComment", isOpenZoneComment)
            val url = Common.GAGAURL_API_SETTING
            // PATCH on the root settings URL, where most other methods POST to a sub-path.
            apiUtil.patch(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }


    /**
     * 注销帐号
     */
    fun logoutAccount(callback: ApiCallback<*>?) {
        // The body is an empty JSON object with no public parameters added, so the request carries
        // nothing but the URL.
        try {
            val jsonObject = JSONObject()
            val url = Common.GAGAURL_API_SETTING + "/advanced/delete"
            // Uses a four-argument post with the URL as the last argument as well; callback may be
            // null here.
            apiUtil.post(url, jsonObject.toString(), callback, url)
        } catch (e: Exception) {
            // Catches any Exception but only prints it; the callback gets no onFailure, so the
            // caller hears nothing if this fails.
            e.printStackTrace()
        }
    }

    /**
     * 神秘访问者
     */
    fun setUserMystery(status: Int, callback: ApiCallback<*>) {
        // Builds a plain JSONObject without public parameters; status is sent under the key
        // "state".
        try {
            val jsonObject = JSONObject()
            JsonParamUtils.putParam(jsonObject, "state", status)
            val url = Common.GAGAURL_API_SETTING + "/settingMystery"
            // Sent as PATCH, like commonSetting.
            apiUtil.patch(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户性别
     * @param genderId 性别ID
     */
    fun settingGender(genderId: String?,
                      callback: ApiCallback<*>) {
        try {
            val jsonObject = getJsonaddPublicparameters("settingGender")
            // gagaId is taken from the logged-in user's info rather than passed in.
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            jsonObject.put("genderId", genderId)
            val url = Common.GAGAURL_API_SETTING + "/settingGender"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 用户金币不足去掉翻译
     * @param isMoneyTran 用户金币不足的时候是否翻译
     */
    fun settingMoneyTran(isMoneyTran: Int, callback: ApiCallback<*>) {
        // Shares the action name and URL with settingMoneyTranByGroup; the server tells the two
        // apart only by which field, isMoneyTran or useGoldGroupTranslate, is in the body.
        try {
            val jsonObject = getJsonaddPublicparameters("settingMoneyTran")
            jsonObject.put("isMoneyTran", isMoneyTran)
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            val url = Common.GAGAURL_API_SETTING + "/settingMoneyTran"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 群组用金币翻译
     * @param useGoldGroupTranslate 群组是否用金币翻译
     */
    fun settingMoneyTranByGroup(useGoldGroupTranslate: Int, callback: ApiCallback<*>) {
        // Same request as settingMoneyTran except that the flag goes under useGoldGroupTranslate,
        // so one call changes only one of the two settings.
        try {
            val jsonObject = getJsonaddPublicparameters("settingMoneyTran")
            jsonObject.put("useGoldGroupTranslate", useGoldGroupTranslate)
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            val url = Common.GAGAURL_API_SETTING + "/settingMoneyTran"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * Sends only the public parameters and the current gagaId; there is no other input.
     */
    fun settingTokenExpire(callback: ApiCallback<*>) {
        try {
            val jsonObject = getJsonaddPublicparameters("settingTokenExpire")
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            val url = Common.GAGAURL_API_SETTING + "/settingTokenExpire"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 检查更新，仅在主应用包名下发起请求
     * @param version 当前版本号
     */
    fun upgrade(version: Int,
                callback: ApiCallback<*>) {
        // The language sent depends on login state, so this works before any user is loaded.
        try {
            val jsonObject = getJsonaddPublicparameters("SettingUpgrade")
            // Logged in: the user's own langId from currentGagaInfo; otherwise
            // Util.getUnloginLanguage_Server chooses a language from the context.
            if (BaseManager.isLogined) {
                jsonObject.put("langId", BaseManager.currentGagaInfo.langId)
            } else {
                jsonObject.put("langId",
                        Util.getUnloginLanguage_Server(mcontext))
            }
            jsonObject.put("version", version)
            // The request is sent only when the running package name equals this exact string; in
            // any other package nothing is posted and the callback is never called, neither
            // onFailure nor a result.
            if("com.dalvotor.gaga"==mcontext.packageName) {
                val url = Common.GAGAURL_API_SETTING + "/settingUpgrade"
                apiUtil.post(url, jsonObject.toString(), callback)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 用户生日
     * @param birthday 用户生日
     * @param isOpenAge 是否公开年龄
     */
    fun userBirthday(birthday: String?, isOpenAge: String?,
                     callback: ApiCallback<*>) {
        try {
            val jsonObject = getJsonaddPublicparameters("settingBirthday")
            // gagaId comes from the current user; birthday and isOpenAge are sent as given, and a
            // null one is dropped from the body by put.
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            jsonObject.put("birthday", birthday)
            jsonObject.put("isOpenAge", isOpenAge)
            val url = Common.GAGAURL_API_SETTING + "/settingBirthday"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户国家
     * @param countryId 国家ID
     */
    fun userCountry(countryId: String?,
                    callback: ApiCallback<*>) {
        try {
            val jsonObject = getJsonaddPublicparameters("settingCountry")
            // As with gender and birthday, the target user is always the logged-in one.
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            jsonObject.put("countryId", countryId)
            val url = Common.GAGAURL_API_SETTING + "/settingCountry"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户邮箱
     * @param email 用户邮箱
     * @param checkCode 验证码
     */
    fun userEmail(email: String?, checkCode: String?,
                  callback: ApiCallback<*>) {
        try {
            val jsonObject = getJsonaddPublicparameters("settingEmail")
            // Sends both pid and gagaId from currentGagaInfo together with the caller's email and
            // checkCode; both must be loaded or put drops them as null.
            jsonObject.put("pid", BaseManager.currentGagaInfo.pid)
            jsonObject.put("email", email)
            jsonObject.put("checkCode", checkCode)
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            val url = Common.GAGAURL_API_SETTING + "/settingEmail"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户身高
     * @param height 用户身高
     */
    fun userHeight(gagaId: String?, height: String?,
                   callback: ApiCallback<*>) {
        // Here gagaId comes from the caller, not from currentGagaInfo, so the caller picks which
        // id the height is set for.
        try {
            val jsonObject = getJsonaddPublicparameters("settingHeight")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("height", height)
            val url = Common.GAGAURL_API_SETTING + "/settingHeight"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户兴趣爱好
     * @param interest 兴趣
     * @param interestId 兴趣ID
     */
    fun userInterest(interest: String?, interestId: String?,
                     callback: ApiCallback<*>) {
        // Sends both the interest text and its id; neither is checked against the other before
        // sending.
        try {
            val jsonObject = getJsonaddPublicparameters("settingInterest")
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            jsonObject.put("interest", interest)
            jsonObject.put("interestId", interestId)
            val url = Common.GAGAURL_API_SETTING + "/settingInterest"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户职业
     * @param job 职业
     * @param jobId 职业ID
     */
    fun userJob(job: String?, jobId: String?,
                callback: ApiCallback<*>) {
        // Same shape as userInterest: the current gagaId plus the job text and its id.
        try {
            val jsonObject = getJsonaddPublicparameters("settingJob")
            jsonObject.put("gagaId", BaseManager.currentGagaInfo.gagaId)
            jsonObject.put("job", job)
            jsonObject.put("jobId", jobId)
            val url = Common.GAGAURL_API_SETTING + "/settingJob"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户语言
     * @param langId 语言ID
     */
    fun userLang(gagaId: String?, langId: String?,
                 callback: ApiCallback<*>) {
        // gagaId is passed in, as in userHeight.
        try {
            val jsonObject = getJsonaddPublicparameters("settingLang")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("langId", langId)
            val url = Common.GAGAURL_API_SETTING + "/settingLang"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户昵称
     */
    fun userNickname(nickname: String?,
                     callback: ApiCallback<*>) {
        // Sends no gagaId or pid, only nickName (note the capital N) beside the public parameters.
        try {
            val jsonObject = getJsonaddPublicparameters("settingNickname")
            jsonObject.put("nickName", nickname)
            val url = Common.GAGAURL_API_SETTING + "/settingNickname"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户消息设置
     * @param gagaId 用户ID
     * @param ifOnOff 是否开启
     */
    fun userSettingsMessage(gagaId: String?, ifOnOff: Int,
                            callback: ApiCallback<*>) {
        // ifOnOff is an Int sent as given; the value range is not checked before sending.
        try {
            val jsonObject = getJsonaddPublicparameters("settingMessage")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("ifOnOff", ifOnOff)
            val url = Common.GAGAURL_API_SETTING + "/settingMessage"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户震动设置
     * @param gagaId 用户ID
     * @param ifOnOff 是否开启
     */
    fun userSettingsVibrate(gagaId: String?, ifOnOff: Int,
                            callback: ApiCallback<*>) {
        // Same body shape as userSettingsMessage, differing only in action name and path.
        try {
            val jsonObject = getJsonaddPublicparameters("settingVibrate")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("ifOnOff", ifOnOff)
            val url = Common.GAGAURL_API_SETTING + "/settingVibrate"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户声音设置
     * @param gagaId 用户ID
     * @param ifOnOff 是否开启
     */
    fun userSettingsVoice(gagaId: String?, ifOnOff: Int,
                          callback: ApiCallback<*>) {
        // Same body shape as the message and vibrate switches.
        try {
            val jsonObject = getJsonaddPublicparameters("settingVoice")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("ifOnOff", ifOnOff)
            val url = Common.GAGAURL_API_SETTING + "/settingVoice"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户签名
     * @param gagaId 用户ID
     * @param signature 签名
     */
    fun userSignature(gagaId: String?, signature: String?,
                      callback: ApiCallback<*>) {
        // The caller's gagaId is sent as given; a null one is dropped by put.
        try {
            val jsonObject = getJsonaddPublicparameters("settingSignature")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("signature", signature)
            val url = Common.GAGAURL_API_SETTING + "/settingSignature"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

    /**
     * 设置用户体重
     * @param gagaId 用户id
     * @param weight 体重
     */
    fun userWeight(gagaId: String?, weight: String?,
                   callback: ApiCallback<*>) {
        // Mirrors userHeight: the caller's gagaId plus the weight string, posted to its own path.
        try {
            val jsonObject = getJsonaddPublicparameters("settingWeight")
            jsonObject.put("gagaId", gagaId)
            jsonObject.put("weight", weight)
            val url = Common.GAGAURL_API_SETTING + "/settingWeight"
            apiUtil.post(url, jsonObject.toString(), callback)
        } catch (e: JSONException) {
            e.printStackTrace()
            callback.onFailure(2, mcontext.resources.getString(R.string.operation_faile))
        }
    }

}
