/*
 * Declares the ARouter provider contract that lets other modules reach the main app's ads, tab
 * bar, home navigation and payment entry points without depending on the implementation.
 */
package com.dalvotor.gaga.base.service.main

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.base.sys.callback.AliPayControllerCallback
import com.dalvotor.gaga.base.sys.callback.WalletPayControllerCallBack
import com.dalvotor.gaga.data.model.pojo.ads.AdvertisingPosition
import com.dalvotor.gaga.data.model.pojo.ads.Advertisings

interface MainService : IProvider {

    fun getAds(context: Activity?, adsType: AdvertisingPosition): List<Advertisings>?
    fun initView(advContext:Activity?,parentView: View?, type: AdvertisingPosition)

    fun isMenuActivity(): Boolean
    fun isLaunchActivity(): Boolean

    fun hideTabBar()
    fun showTabBar()
    fun toHome(act: Activity)

    fun adsClick(context: Activity?,ads: Advertisings?, adsType: AdvertisingPosition)

    /**
     * Returns nothing, so any payment outcome can reach the caller only through the callback.
     */
    fun beginWalletPay(
        context: Activity?,
        walletType: Int,
        callbackUrl: String?,
        orderId: String?,
        moneyType: String?,
        money: String?,
        callback: WalletPayControllerCallBack?
    )

    fun gotoAlipay(
        context: Activity?,
        payOrderInfo: String?,
        aliPayControllerCallback: AliPayControllerCallback?
    )
}
