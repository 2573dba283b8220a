/*
 * Looks up system accounts in cached base-data JSON and returns the ids of the account with
 * userType 5 (notice) and the one with userType 2 (service), falling back to fixed built-in ids
 * when no match is found. Each lookup parses commonGaGaBaseData afresh. That field is read from
 * SharedPreferences once, when the object is first used, and keeps that value until it is
 * reassigned.
 */
package com.dalvotor.gaga.base.utils

import android.text.TextUtils
import com.dalvotor.gaga.base.sys.common.SharedPreferencesManager
import com.dalvotor.gaga.data.model.pojo.SystemAccontsListBean
import com.dalvotor.gaga.data.model.pojo.SystemAccountsBean
import com.dalvotor.lib.base.utils.GsonUtils

object GagaIdAndImIdUtil {
    /**
     * Returns null for empty or "{}" data, otherwise the first account whose userType is 5; the
     * return inside forEach leaves the whole function.
     */
    private fun findSystemAccountUserType5(): SystemAccountsBean? {

        if (TextUtils.isEmpty(commonGaGaBaseData)  || commonGaGaBaseData == "{}") {
            return null
        }
        var user: SystemAccontsListBean =
            GsonUtils.fromJson<SystemAccontsListBean>(commonGaGaBaseData, SystemAccontsListBean::class.java)
        user?.systemAccounts?.forEach {
            if(it.userType == 5){
               return it
            }
        }
        return null
    }

    private fun findSystemAccountUserType2(): SystemAccountsBean? {

        if (TextUtils.isEmpty(commonGaGaBaseData)  || commonGaGaBaseData == "{}") {
            return null
        }
        var user: SystemAccontsListBean =
            GsonUtils.fromJson<SystemAccontsListBean>(commonGaGaBaseData, SystemAccontsListBean::class.java)
        user?.systemAccounts?.forEach {
            if(it.userType == 2){
                return it
            }
        }
        return null
    }

    /**
     * Falls back to the built-in constant when either the lookup returns null or its gagaId is
     * null.
     */
    fun getNoticeGagaid(): String {
        return findSystemAccountUserType5()?.gagaId ?: "ddcb95f7c435457cabac43bd2a456f22"
    }

    fun getNoticeImuser(): String {
        return findSystemAccountUserType5()?.imUser ?: "a7e601d268d8416bb65950e75f6a58fc"
    }

    fun getServiceGagaid(): String {
        return findSystemAccountUserType2()?.gagaId ?: "3955dfda232748e3bd990760660d17c7"
    }
    fun getServiceImuser(): String {
        findSystemAccountUserType2()?.imUser
        return findSystemAccountUserType2()?.imUser ?: "120840319e5949a79b515f5f2880a35b"
    }

    /**
     * Parses without the empty-data check used by the lookups, so the result may be null.
     */
    fun getystemAccountsHistoryList():ArrayList<SystemAccountsBean>?{
        var user: SystemAccontsListBean? = GsonUtils.fromJson<SystemAccontsListBean>(commonGaGaBaseData, SystemAccontsListBean::class.java)
        return user?.systemAccounts
    }

    var commonGaGaBaseData = SharedPreferencesManager.getInstance().commonGaGaBaseData
}
