/*
 * Declares the sign module's provider for login state: current user, token, login flag and a
 * LiveData of login info, plus starting sign-in and clearing the stored user.
 */
package com.dalvotor.gaga.base.service.sign

import android.content.Context
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.data.model.pojo.UserLoginInfo

interface SignService : IProvider {
    val userInfo: UserLoginInfo?
    var token: String
    val liveData: LiveData<UserLoginInfo>
    val isLogin: Boolean

    val isTopOfStackFromSign: Boolean

    fun start(context: Context): LiveData<UserLoginInfo>
    fun removeUserInfo()
}
