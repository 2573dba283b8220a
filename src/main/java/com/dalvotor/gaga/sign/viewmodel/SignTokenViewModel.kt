/*
 * Logs a user in from a login token and prepares the app session for that user. getUserInfoByToken
 * fetches the profile and hands it to loginSuccess. loginSuccess either sends users with
 * incomplete profiles to the profile-completion screen or logs them into the chat service. A
 * successful chat login saves the user, token and preferences, opens the per-user database and
 * notifies listeners. Failures at each step set loginState to false and show or post a message.
 */
package com.dalvotor.gaga.sign.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.LoginFreshEvent
import com.dortavan.imeet.app.event.ProhibitLoginEvent
import com.dortavan.imeet.app.event.ToastEvent
import com.umeng.analytics.MobclickAgent
import com.dalvotor.gaga.base.appViewModel
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.help.ContactHelper
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.service.chat.callback.ChatCallBack
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.CommonApi
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.friend.FriendApi
import com.dalvotor.gaga.base.sys.api.sign.SignApi
import com.dalvotor.gaga.base.sys.api.sign.SignApiConstant
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.base.sys.data.AppDataManager
import com.dalvotor.gaga.base.sys.data.local.db.UserDatabase
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.pojo.FriendListResponse
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.data.model.pojo.user.LoginInfo
import com.dalvotor.gaga.data.model.pojo.user.UserInfo
import com.dalvotor.lib.base.ACache
import com.dalvotor.lib.base.mvvm.model.BaseMvvmModel
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.Utils
import com.dalvotor.lib.chat.manager.IMManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

open class SignTokenViewModel(application: Application) : SignToolbarViewModel<BaseMvvmModel>(application) {

    /**
     * Receives the flattened login profile only after the chat login has succeeded.
     */
    var userInfo = MutableLiveData<UserLoginInfo>()
    /**
     * Set to false on every failure path shown here.
     */
    var loginState = MutableLiveData<Boolean>()


    /**
     * Copies every key of other into obj, so a key already in obj takes the value from other. The
     * same obj is returned, not a copy.
     */
    private fun mergeJson(obj: JSONObject, other: JSONObject): JSONObject {
        val iterator = other.keys()
        while (iterator.hasNext()) {
            val name = iterator.next()
            val value = other.opt(name)
            obj.put(name, value)
        }
        return obj
    }

    /**
     * 环信登录失败
     */
    private fun uploadLoginFailEvent(code: Int, msg: String?) {
        // Code and message become the event parameters; msg may be null.
        val map = ArrayMap<String, Any>()
        map["code"] = code
        map["msg"] = msg
        DataCollector.uploadCommonEvent(
            "page_ringLetterLogin_fail",
            "环信登录失败", map
        )
    }

    /**
     * 环信登录成功
     */
    private fun uploadLoginSuccessEvent() {
        // Sent with an empty parameter map.
        val map = ArrayMap<String, Any>()
        DataCollector.uploadCommonEvent(
            "page_ringLetterLogin_success",
            "环信登录成功", map
        )
    }

    /**
     * 根据用户id初始化对应数据
     */
    private fun initUserData(info: UserLoginInfo) {
        // Each user gets a separate Room file named after gagaId, for example 1234.db, so
        // switching accounts switches databases. Destructive migration drops that user's tables
        // when the schema changes and no migration is defined.
        BaseManager.userDatabase = (
            Room.databaseBuilder(
                getApplication<Application>(), UserDatabase::class.java,
                info.gagaId.toString() + ".db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        )

        // 获取好友列表
        FriendApi.getInstance().FriendList(
            info.gagaId, 0L,
            object : ApiCallback<FriendListResponse>() {
                // Only the base handling runs; a failed friend fetch leaves the local friend table
                // as it was.
                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                }

                override fun onSuccess(status: Int, response: FriendListResponse) {
                    if (status == 0) {
                        val friends = response.friends
                        // An empty or null list does not clear the stored friends, so friends
                        // cached earlier are kept.
                        if (friends != null && friends.size > 0) {
                            // The work runs on IO in appViewModel's scope rather than this view
                            // model's, so it is not tied to this screen's lifetime. The delete
                            // must come before the save so the table ends up holding only the
                            // fresh list.
                            appViewModel.viewModelScope.launch(Dispatchers.IO) {
                                AppDataManager.getInstance().deleteAllFriend()
                                AppDataManager.getInstance().saveFriends(friends)
                                ContactHelper.init()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 通过token获取用户信息
     */
    fun getUserInfoByToken(loginInfo: LoginInfo, isPerfectInfo: Boolean) {
        // In debug builds a non-empty mock_token stored locally replaces the caller's token before
        // the request. It also changes loginInfo.token, which loginSuccess later saves.
        if (Common.isDebug) {
            val mockToken = LocalDataHelper.decodeString("mock_token", "")
            if (mockToken != null && mockToken.isNotEmpty()) {
                loginInfo.token = mockToken
            }
        }
        SignApi.getInstance()
            .getUserInfoByToken(loginInfo.token, object : ApiCallback<NewBasePojo<UserInfo>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    dismissDialog()
                    loginState.value = false
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            SignApiConstant.loginByAccountPwd,
                            msg,
                            errorCode
                        )
                    )
                }

                override fun onSuccess(status: Int, response: NewBasePojo<UserInfo>) {
                    // The body status decides the branch, not the callback's status argument.
                    // Status 0 continues the login, and data must be non-null there or the !!
                    // throws. Status 110 posts a prohibit-login event without changing loginState.
                    // Any other status shows a message and sets loginState to false.
                    when (response.status) {
                        0 -> loginSuccess(loginInfo, response.data!!, isPerfectInfo)
                        110 -> {
                            dismissDialog()
                            ProhibitLoginEvent(false, 1).post(EventConstant.EVENT_PROHIBIT_LOGIN)
                        }
                        else -> {
                            dismissDialog()
                            loginState.value = false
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
     * Flattens the nested profile into one object by copying baseUserInfo and then privateUserInfo
     * into an empty JSONObject. On duplicate keys the privateUserInfo value wins. If neither key
     * is present the result is {}, so every UserLoginInfo field keeps its default.
     */
    fun getUserLoginInfo(response: UserInfo): UserLoginInfo {
        var jsonStr: String = GsonUtils.toJson(response)
        L.d("---登录信息数据",jsonStr)
        try {
            var merge = JSONObject()
            val jsonObject = JSONObject(jsonStr)
            if(jsonObject.has("baseUserInfo")){
                val baseUserInfo = jsonObject.getJSONObject("baseUserInfo")
                merge = mergeJson(merge, baseUserInfo)
            }
            if(jsonObject.has("privateUserInfo")){
                val privateUserInfo = jsonObject.getJSONObject("privateUserInfo")
                merge = mergeJson(merge, privateUserInfo)
            }
            // jsonStr is replaced only after both merges succeed. On a JSONException the full
            // nested UserInfo JSON is parsed as UserLoginInfo instead.
            jsonStr = merge.toString()
            L.d("---登录信息数据",jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return GsonUtils.fromJson(jsonStr, UserLoginInfo::class.java)
    }

    /**
     * 登录成功初始化操作
     */
    fun loginSuccess(loginInfo: LoginInfo, currentUser: UserInfo, isPerfectInfo: Boolean) {
        // Users with incomplete profiles are routed to profile completion and never reach the chat
        // login below.
        if (!currentUser.userinfoComplete) {
            dismissDialog()
            // After a third-party login, a nickname stored under thirdId plus "nickname" is copied
            // to gagaId plus "nickname". This happens only when no nickname is stored under the
            // gagaId key yet.
            if (!TextUtils.isEmpty(loginInfo.thirdId)) {
                if (TextUtils.isEmpty(UserManager.getUnLoginUserInfo(currentUser.baseUserInfo.gagaId.toString() + "nickname"))) {
                    UserManager.setUnLoginUserInfo(
                        currentUser.baseUserInfo.gagaId.toString() + "nickname",
                        UserManager.getUnLoginUserInfo(loginInfo.thirdId + "nickname")
                    )
                }
            }
            JumpSignUtils.toPerfectInfo(
                loginInfo,
                currentUser.baseUserInfo.gagaId,
                loginInfo.token,
                BaseManager.isGaGa(),
                currentUser.baseUserInfo.pcId
            )
            return
        }

        val userLoginInfo: UserLoginInfo = getUserLoginInfo(currentUser)
        // The cache is wiped when the server has no last device IMEI or it differs from this
        // device's.
        if (TextUtils.isEmpty(userLoginInfo.lastLoginImei) || Util.getIMEI() != userLoginInfo.lastLoginImei) {
            // 清空缓存
            ACache.get(Utils.getApp()).clear()
        }

        // The chat login uses the imUser and imPassword from the flattened profile. All session
        // setup waits for its callback.
        chatService()
            .imLogin(userLoginInfo.imUser, userLoginInfo.imPassword, object : ChatCallBack {
                override fun onSuccess(vararg result: Any?) {
                    dismissDialog()
                    uploadLoginSuccessEvent()
                    //设置appLanguage
                    Util.SaveLanguage(
                        GaGaActivityManager.currentActivity,
                        userLoginInfo.langId
                    )
                    Util.ChangeLanguage(
                        GaGaActivityManager.currentActivity, userLoginInfo
                            .langId
                    )
                    // The user is stored with autologin = 1, and the token, current login id,
                    // level, pcId and token time are saved, before userInfo is posted and the
                    // login event is sent.
                    userLoginInfo.autologin = 1
                    BaseManager.setCurrentgagainfo(userLoginInfo)
                    UserManager.setToken(loginInfo.token)
                    LocalDataHelper.encode("current_login_id", userLoginInfo.gagaId)
                    SharedPreferencesManager.getInstance().level = userLoginInfo.level
                    SharedPreferencesManager.getInstance().pcId = userLoginInfo.pcId
                    SharedPreferencesManager.getInstance()
                        .setGaGaUserTokenTime(userLoginInfo.gagaId, System.currentTimeMillis())
                    // postValue can be called from any thread and delivers the value later on the
                    // main thread.
                    userInfo.postValue(userLoginInfo)
                    // 初始化数据库
                    initUserData(userLoginInfo)
                    //通知外层登录成功
                    LoginFreshEvent(true).post(EventConstant.EVENT_LOGIN)
                    // 登录成功，拉取好友最近聊天列表
                    val chatService = chatService()
                    // Requests the recent conversation list from the same chat service.
                    chatService.getFriendRecentList()
                    // 登录后修改推送昵称
                    try {
                        IMManager.getInstance().updatePushNickname(userLoginInfo.nickName)
                    } catch (e: Exception) {
                        L.e("---error", e.message)
                    }

                    liveService()?.getBackPackData(true)
                    // The isMsg flag decides whether offline push is enabled or disabled for this
                    // session.
                    if (userLoginInfo.isMsg) {
                        IMManager.getInstance().enableOfflinePush()
                    } else {
                        IMManager.getInstance().disableOfflinePush()
                    }
                    // This is fully qualified because its simple name clashes with the imported
                    // IMManager. It is a second, separate IMManager instance.
                    com.dalvotor.gaga.base.tencent.IMManager.getInstance().login(null)

                    val heartBeat = "登录"
                    // Sends a heartbeat with the string shown as its argument.
                    CommonApi.getInstance().heartBeat(heartBeat)
                    // postValue is asynchronous, so use the logged-in user directly
                    MobclickAgent.onProfileSignIn(userLoginInfo.gagaId)
                    L.e("-----hx登录", "环信成功")
                }

                override fun onError(code: Int, message: String?) {
                    dismissDialog()
                    uploadLoginFailEvent(code, message)
                    L.e("-----hx登录", "环信失败")
                    // postValue is used here instead of the direct assignment used in
                    // getUserInfoByToken's failure paths.
                    loginState.postValue(false)
                    LoginFreshEvent(false).post(EventConstant.EVENT_LOGIN)
                    // When the caller came from profile completion, failure posts true on
                    // EVENT_PERFECTINFO_TO_LOGIN instead of showing a toast. Otherwise a toast
                    // event is posted only when the message is non-null.
                    if (isPerfectInfo) {
                        LiveEventBus.get("EVENT_PERFECTINFO_TO_LOGIN", Boolean::class.java).post(true)
                    } else {
                        // 登录失败显示原因
                        if (message != null) {
                            ToastEvent(message).post(EventConstant.EVENT_TOAST)
                        }
                    }
                }
            })
    }
}
