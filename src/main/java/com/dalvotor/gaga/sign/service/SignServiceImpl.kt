package com.dalvotor.gaga.sign.service

import android.content.Context

import androidx.lifecycle.LiveData

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.UserManager
import com.dalvotor.gaga.base.service.sign.SignService
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo
import com.dalvotor.gaga.sign.ui.activity.SignActivity

/**
 * Every call delegates to UserManager, and init does nothing. Login state lives only in
 * UserManager.
 */
@Route(path = "/sign/SignServiceImpl")
class SignServiceImpl:SignService {
    override fun init(context: Context?) {}

    override fun getLiveData(): LiveData<UserLoginInfo> {
       return  UserManager.getLoginLiveData()
    }

    override fun getToken(): String {
        return UserManager.token
    }

    override fun getUserInfo(): UserLoginInfo? {
        return UserManager.getUser()
    }

    override fun isLogin(): Boolean {
        return UserManager.isLogin
    }

    override fun isTopOfStackFromSign(): Boolean {
        val currentActivity = GaGaActivityManager.getCurrentActivity()
        // Gives false when no activity is tracked; otherwise it is true only if the top activity
        // is a SignActivity.
        return if (currentActivity == null) false else currentActivity is SignActivity
    }

    override fun removeUserInfo() {
        return UserManager.removeUser()
    }

    override fun setToken(token: String) {
        UserManager.setToken(token)
    }

    /**
     * Returns the same kind of login LiveData that getLiveData exposes.
     */
    override fun start(context: Context): LiveData<UserLoginInfo> {
        return UserManager.start(context)
    }
}
