/*
 * Routed implementation of `SignService` that holds no state of its own. Login state, token and
 * user data are read from and written to `UserManager`. The top-of-stack check reads
 * `GaGaActivityManager`.
 */
package com.dalvotor.gaga.sign.service

import android.content.Context

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.service.sign.SignService
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.sign.ui.activity.SignActivity

@Route(path = "/sign/SignServiceImpl")
class SignServiceImpl:SignService {
    /**
     * No setup is needed, because every member delegates on each call.
     */
    override fun init(context: Context?) {}

    /**
     * The generic cast is unchecked at runtime, so an element of another type would fail only
     * where it is read as `UserLoginInfo`.
     */
    @Suppress("UNCHECKED_CAST")
    override val liveData: LiveData<UserLoginInfo>
       get() = UserManager.loginLiveData as LiveData<UserLoginInfo>

    override var token: String
        get() = UserManager.token
        set(token) = UserManager.setToken(token)

    override val userInfo: UserLoginInfo?
        get() = UserManager.getUser()

    override val isLogin: Boolean
        get() = UserManager.isLogin()

    override val isTopOfStackFromSign: Boolean
        get() {
        val currentActivity = GaGaActivityManager.getCurrentActivity()
        // Gives false when no current activity is tracked, and true only when the current activity
        // is a `SignActivity`.
        return if (currentActivity == null) false else currentActivity is SignActivity
    }

    override fun removeUserInfo() {
        return UserManager.removeUser()
    }

    /**
     * Returns whatever live data `UserManager.start` produces, cast without a runtime check of its
     * element type.
     */
    override fun start(context: Context): LiveData<UserLoginInfo> {
        @Suppress("UNCHECKED_CAST")
        return UserManager.start(context) as LiveData<UserLoginInfo>
    }
}
