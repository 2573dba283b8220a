/*
 * Declares the live module's entry points as an ARouter provider. These cover live screen
 * navigation, the floating live window, guardian dialogs, and asynchronous anchor and secret-chat
 * lookups whose results arrive through LiveCallBack. The interface itself imposes no order on
 * moduleInit, initListenter or the other calls.
 */
package com.dalvotor.gaga.base.service.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.pojo.SecretChatResponse

interface LiveService : IProvider {

    // liveShowDetail
    fun toLiveShowDetail(anchorId: String, fromType: Int = 0)

    /**
     * Returns an Intent instead of starting a screen, so the caller decides how to launch it.
     */
    fun getLiveAudienceIntent(context: Context): Intent

    // 获取个人信息
    fun getAnchorInfo(
        gagaId: String,
        callBack: LiveCallBack<LiveAnchorsInfoResponse?>
    )

    // 设置直播小窗口
    fun showLiveFloat(
        anchorId: String,
        groupId: String,
        url: String,
        currentAudiences: String
    )

    fun dismissLiveFloat(anchorId: String)

    // anchor背包数据
    fun getBackPackData(isForceUpdate: Boolean)

    /**
     * The payload type is nullable, so onSuccess can deliver null, and callers must handle that
     * case.
     */
    fun getMiChatSwitch(gagaId: String, callBack: LiveCallBack<SecretChatResponse?>)


    fun toCurrentVideoList()
    fun toAnchorPrepare(context: Activity)
    fun showGuardianVipSeatDialog(context: Context, roomId: String, anchorId: String, anchorAvatar: String, isAnchor: Boolean, childFragmentManager: FragmentManager)
    fun showGuardianOpenDialog(anchorId: String, isChatEnter: Boolean, fragmentManager: FragmentManager)

    fun moduleInit(context: Context)

    fun initListenter()

    fun isTopOfStackLiveAnchor(): Boolean

    fun isTopOfStackLiveAudience(): Boolean
    fun isTopOfStackFromLive(): Boolean
}
