/*
 * Provides one lazily created LoginManager, obtained through get(), whose doAuth passes each
 * request unchanged to LoginMobManager.
 */
package com.dalvotor.lib.share.login

import android.app.Activity
import com.dalvotor.lib.share.login.bean.ThirdLoginObj

class LoginManager {


    /**
     * @description 进行授权
     * @param thirdLoginObj 需要授权的平台
     */
    fun doAuth(activity: Activity, thirdLoginObj: ThirdLoginObj, loginCallback: LoginCallback) {

        LoginMobManager.doAuth(activity, thirdLoginObj, loginCallback)
    }


    companion object {

        /**
         * SYNCHRONIZED mode makes concurrent first calls to get() build only one instance.
         */
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginManager() }

        @JvmStatic
        fun get():LoginManager = lazyInstance.value
        @JvmStatic
        private fun init(){}

    }

}
