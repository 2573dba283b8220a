/*
 * Declares the one-click login provider that oneCLickService returns, or null when no route is
 * registered.
 */
package com.dalvotor.gaga.base.service.oneclicklogin

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface OneClickLoginService : IProvider {
    fun initAuth(context: Context)
    fun checkEnvAvailable(ac: AppCompatActivity)
    fun toAuthLogin(ac: AppCompatActivity)
}
