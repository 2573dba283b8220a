/*
 * Gathers Google Play payment helpers. One decides whether the app's channel and a remote switch
 * allow Google Pay. Another checks whether Play services are available. A third turns numeric
 * payment error codes into localized messages.
 */
package com.dalvotor.gaga.base.utils

import android.content.Context
import android.text.TextUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.sys.util.Util

object GooglePayUtils{
    const val ENABLE_MAX_MONEY = 400

    const val CHANNEL_ID_GOOGLE = "googleplay"

    /**
     * These codes share the numbering that getGoogleErrorMsg maps; for example, ITEM_ALREADY_OWNED
     * 7 yields the error_7 message.
     */
    var ITEM_NOT_OWNED = 8
    var ITEM_ALREADY_OWNED = 7
    var DEVELOPER_ERROR = 5
    var ERROR = 6

    fun isGoogleChannel() : Boolean{
        var channel = Util.getAppMetaData("UMENG_CHANNEL")
        // A missing channel becomes "gaga"; for example, "GooglePlay" becomes "googleplay" and
        // matches CHANNEL_ID_GOOGLE, and the result then depends only on the googlePay switch,
        // which defaults to true.
        channel = if (TextUtils.isEmpty(channel)) "gaga" else channel.lowercase()
        val openSwitch = SwitchManger.getSwitchByKey("googlePay", true)
        return CHANNEL_ID_GOOGLE.equals(channel,ignoreCase = true) && openSwitch
    }


    /**
     * check 是否有google play service
     */
    fun onCheckGooglePlayServices(context: Context) : Boolean{
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS, such as missing, disabled or needing an update, gives
        // false.
        return result == ConnectionResult.SUCCESS
    }

    fun getGoogleErrorMsg(code:Int,context: Context):String{
        // Codes 1 to 8 and -1 to -3 each have their own string; anything else, including 0, gets
        // the generic failure tip.
        return when(code){
            1 -> context.getString(R.string.rechargesdetail_recharge_error_1)
            2 -> context.getString(R.string.rechargesdetail_recharge_error_2)
            3 -> context.getString(R.string.rechargesdetail_recharge_error_3)
            4 -> context.getString(R.string.rechargesdetail_recharge_error_4)
            5 -> context.getString(R.string.rechargesdetail_recharge_error_5)
            6 -> context.getString(R.string.rechargesdetail_recharge_error_6)
            7 -> context.getString(R.string.rechargesdetail_recharge_error_7)
            8 -> context.getString(R.string.rechargesdetail_recharge_error_8)
            -1 -> context.getString(R.string.rechargesdetail_recharge_error__1)
            -2 -> context.getString(R.string.rechargesdetail_recharge_error__2)
            -3 -> context.getString(R.string.rechargesdetail_recharge_error__3)
            else -> context.getString(R.string.recgargestatus_tip_fail)
        }
    }

}
