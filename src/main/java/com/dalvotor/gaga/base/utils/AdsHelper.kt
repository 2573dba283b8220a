/*
 * Requests the full advertising list and caches the raw response string in SharedPreferences, only
 * when the reply status is 0.
 */
package com.dalvotor.gaga.base.utils

import android.app.Activity
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.commonservice.CommonServiceApi
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager

class AdsHelper  {
    fun adementIndex(activity: Activity) {
        try {
            CommonServiceApi.getInstance().getAllAdvertising(object : ApiCallback<String?>(activity) {
                override fun onFailure(errorType: Int, msg: String) {
                    // Failures are left to ApiCallback's default handling, and the cached ads stay
                    // unchanged.
                    super.onFailure(errorType, msg)
                }
                override fun onSuccess(status: Int, response: String?) { // 成功
                    if (status == 0) {
                        SharedPreferencesManager.getInstance().setAds(response)
                    }
                }
            })
        } catch (e: Exception) {
            // Errors while starting the request are only printed, never rethrown.
            e.printStackTrace()
        }
    }
}
