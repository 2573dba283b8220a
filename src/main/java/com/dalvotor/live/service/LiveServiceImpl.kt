package com.dalvotor.live.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.live.LiveCallBack
import com.dalvotor.gaga.base.service.live.LiveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.widget.gifts.LiveBackPackUtils
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.pojo.SecretChatResponse
import com.dalvotor.live.float_.LiveFloat
import com.dalvotor.live.ui.audience.LiveAudienceActivity
import com.dalvotor.live.ui.guardian.GuardianOpenFragmentDialog
import com.dalvotor.live.ui.guardian.GuardianVipSeatDialog

/**
 * The live module's service, found by liveService() under SERVICE_LIVE. It answers other modules'
 * questions about anchors (calling, profiles, chat) and opens the live screens by their routes.
 */
@Route(path = "/live/LiveServiceImpl")
class LiveServiceImpl : LiveService {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    override fun moduleInit(context: Context) {
        this.context = context
    }

    override fun initListenter() {
    }

    /**
     * The room opens in the audience screen, which shows the /live/LiveAudienceFragment route; a
     * float still showing a room closes first.
     */
    override fun toLiveShowDetail(anchorId: String, fromType: Int) {
        dismissLiveFloat(anchorId)
        val from = GaGaActivityManager.currentActivity ?: context ?: return
        val intent = Intent(from, LiveAudienceActivity::class.java).putExtra("anchorId", anchorId)
            .putExtra("fromType", fromType)
        if (from !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    /** The audience screen, opened when a live notice is tapped. */
    override fun getLiveAudienceIntent(context: Context): Intent = Intent(context, LiveAudienceActivity::class.java)

    override fun getAnchorInfo(gagaId: String, callBack: LiveCallBack<LiveAnchorsInfoResponse?>) {
        LiveApi.getInstance().getAnchorsInfo(gagaId, object : ApiCallback<NewBasePojo<LiveAnchorsInfoResponse?>>() {
            override fun onSuccess(status: Int, response: NewBasePojo<LiveAnchorsInfoResponse?>) {
                if (status == 0) {
                    callBack.onSuccess(response.data)
                } else {
                    callBack.onError(status, response.msg ?: "")
                }
            }

            override fun onFailure(status: Int, msg: String) {
                callBack.onError(status, msg)
            }
        })
    }

    /** The secret-chat switch and prices are the anchor's: secretChat, voicePrice and videoPrice. */
    override fun getMiChatSwitch(gagaId: String, callBack: LiveCallBack<SecretChatResponse?>) {
        getAnchorInfo(gagaId, object : LiveCallBack<LiveAnchorsInfoResponse?> {
            override fun onSuccess(result: LiveAnchorsInfoResponse?) {
                callBack.onSuccess(result?.let {
                    SecretChatResponse(it.secretChat, it.gagaShortId, it.voicePrice, it.videoPrice, it.id)
                })
            }

            override fun onError(code: Int, message: String) {
                callBack.onError(code, message)
            }
        })
    }

    /** The room left keeps playing in a float over the screen in front (asking for the overlay first). */
    override fun showLiveFloat(anchorId: String, groupId: String, url: String, currentAudiences: String) {
        LiveFloat.checkPermission(GaGaActivityManager.currentActivity ?: return, anchorId, groupId, url, currentAudiences)
    }

    /** Entering anchorId's room ends the float; it leaves its room unless that is anchorId's. */
    override fun dismissLiveFloat(anchorId: String) {
        LiveFloat.close(anchorId)
    }

    override fun getBackPackData(isForceUpdate: Boolean) {
        LiveBackPackUtils.getLiveBackPacks(isForceUpdate)
    }

    override fun toCurrentVideoList() {
        ARouter.getInstance().build("/live/LiveVideoListctivity").navigation()
    }

    override fun toAnchorPrepare(context: Activity) {
        ARouter.getInstance().build("/live/LiveCameraAnchorActivity").navigation(context)
    }

    /** The room's guardian seats (and from there, opening a guardianship). */
    override fun showGuardianVipSeatDialog(
        context: Context, roomId: String, anchorId: String, anchorAvatar: String, isAnchor: Boolean,
        childFragmentManager: FragmentManager
    ) {
        GuardianVipSeatDialog(context, roomId, anchorId, anchorAvatar, isAnchor, childFragmentManager).show()
    }

    override fun showGuardianOpenDialog(anchorId: String, isChatEnter: Boolean, fragmentManager: FragmentManager) {
        val dialog = GuardianOpenFragmentDialog()
        dialog.arguments = Bundle().apply {
            putString("anchorId", anchorId)
            putBoolean("isChatEnter", isChatEnter)
        }
        dialog.show(fragmentManager, "show")
    }

    override fun isTopOfStackLiveAnchor() = topIs(ANCHOR_SCREEN)

    override fun isTopOfStackLiveAudience() = GaGaActivityManager.currentActivity is LiveAudienceActivity

    override fun isTopOfStackFromLive() = isTopOfStackLiveAnchor() || isTopOfStackLiveAudience()

    private fun topIs(name: String) = GaGaActivityManager.currentActivity?.javaClass?.name == name

    companion object {
        const val ANCHOR_SCREEN = "com.dalvotor.live.ui.anchor.LiveCameraAnchorActivity"
    }
}
