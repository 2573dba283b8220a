/*
 * Decides whether to show a bottom dialog of recommended users, loads those users and then fills
 * in their online state. showDialot is the entry point: it checks app and login state and calls
 * checkLiveShowAuth. That method calls loadRecommendations only when the audit has passed.
 * loadRecommendations fetches a page using a cursor stored per user and opens the dialog, whose
 * view setup fills a list and calls queryOnlineStatus. Network failures, non-zero statuses and
 * audits that did not pass post "MAIN_DIALOG_CHANGE". The only shared state is the dialog field,
 * which stops a second dialog while one is showing.
 */
package com.dalvotor.gaga.base.ui.automaticrecommen

import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortavan.imeet.app.event.BaseEvent
import com.lcodecore.tkrefreshlayout.utils.DensityUtil
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.manager.dialog.GaGaDialogManager
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.service.manager.chatService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.service.manager.mainService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.data.local.mmkv.LocalDataHelper
import com.dalvotor.gaga.data.model.pojo.AuditStatus
import com.dalvotor.gaga.data.model.pojo.AutomaticRecommenBean
import com.dalvotor.gaga.data.model.pojo.AutomaticRecommenData
import com.dalvotor.gaga.data.model.pojo.FriendsIfOnlineBean
import com.dalvotor.gaga.data.model.pojo.LiveStatusResponse
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.lib.base.utils.ScreenUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder

/**
 *@desc：自动推荐
 */


object AutomaticRecommendationManager {
    /**
     * Holds the last dialog built by loadRecommendations; showDialot reads its isShow to return
     * early, and this code never sets it back to null.
     */
    private var dialog: BaseNiceDialog? = null

    /**
     * Asks the server for the audit state of the current user. Only a zero status with a passed
     * audit, while the app is in the foreground, goes on to loadRecommendations; every other
     * outcome, including onFailure, posts MAIN_DIALOG_CHANGE.
     */
    private fun checkLiveShowAuth() {
        BaseApi.getInstance()
            .getLiveShowAuthState(object : ApiCallback<NewBasePojo<LiveStatusResponse>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    BaseEvent().post("MAIN_DIALOG_CHANGE")
                }

                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveStatusResponse>?
                ) {

                    if (status == 0) {
                        // Only an audit status of PASSED can lead to the dialog; any other status
                        // posts MAIN_DIALOG_CHANGE.
                        when (AuditStatus.valueOf(response!!.data!!.auditStatus)) {
                            // The background check is repeated here because the answer arrives
                            // asynchronously, and the app may have gone to the background after
                            // showDialot checked it.
                            AuditStatus.PASSED -> if (!GaGaActivityManager.isBackstage()) {
                                loadRecommendations()
                            } else {
                                BaseEvent().post("MAIN_DIALOG_CHANGE")
                            }
                            else -> {
                                BaseEvent().post("MAIN_DIALOG_CHANGE")
                            }
                        }
                    } else {
                        BaseEvent().post("MAIN_DIALOG_CHANGE")
                    }
                }
            })
    }



    /**
     * Joins the beans' gagaIds with commas, so ids 11, 22 and 33 become "11,22,33". An empty list
     * gives an empty string and no request is made. On success it copies each returned onLine
     * value into the first bean with the same gagaId, changing the passed beans in place, and then
     * hands the whole list back to the adapter.
     */
    fun queryOnlineStatus(
        gagaIds: ArrayList<AutomaticRecommenBean>,
        mAdapter: AutomaticRecommendationAdapter
    ) {
        val builder = StringBuilder()
        for (i in 0 until gagaIds.size) {
            val gagaId = gagaIds[i]
            builder.append(gagaId.gagaId)
            if (i != gagaIds.size - 1) {
                builder.append(",")
            }
        }
        val ids = builder.toString()
        if (TextUtils.isEmpty(ids)) {
            return
        }
        BaseApi.getInstance().FriendIsOnLine(ids,
                object : ApiCallback<FriendsIfOnlineBean>() {
                    override fun onSuccess(status: Int, response: FriendsIfOnlineBean?) {
                        // A null response body throws here; an empty or null online list leaves
                        // the beans and the adapter untouched.
                        val onlineList = response!!.list
                        if (onlineList != null && onlineList.isNotEmpty()) {
                            for (friendsBeanX in onlineList) {
                                for (i in gagaIds.indices) {
                                    val item = gagaIds[i]
                                    if (friendsBeanX.gagaId == item.gagaId) {
                                        item.online = friendsBeanX.onLine
                                        break
                                    }
                                }
                            }
                            mAdapter.setData(gagaIds)
                        }
                    }
                })
    }


    /**
     * Sends a request only when a cursor is stored for the current user; if decodeLong returns
     * null, nothing happens and no event is posted.
     */
    fun loadRecommendations() {
        // The paging cursor is stored per logged-in user
        val cursorEnabled =
            LocalDataHelper.decodeLong("cursor_" + BaseManager.getCurrentGagaInfo().gagaId)
        if (cursorEnabled != null) {
            BaseApi.getInstance().getAutomaticRecommendation(
                0, cursorEnabled,
                object : ApiCallback<NewBasePojo<AutomaticRecommenData>>() {
                    override fun onSuccess(
                        status: Int,
                        response: NewBasePojo<AutomaticRecommenData>?
                    ) {
                        if (status == 0) {
                            val data = response?.data
                            val recommenBeans = data?.list
                            if (response != null && data != null && recommenBeans != null) {
                                // Fewer than five beans ends the flow silently: no dialog, no
                                // cursor update and no MAIN_DIALOG_CHANGE. Five or more save the
                                // returned cursor, so the next call continues from there.
                                if (recommenBeans.size >= 5) {
                                    LocalDataHelper.encode(
                                        "cursor_" + BaseManager.getCurrentGagaInfo().gagaId,
                                        data.cursor
                                    )
                                    // The dialog takes 60% of the screen height; a 2000 px screen
                                    // gives 1200 px, which is passed through px2dp before
                                    // setHeight.
                                    val height = ScreenUtils.getScreenHeight() * 0.6
                                    // With no current activity nothing is shown and no event is
                                    // posted. A current activity that is not a FragmentActivity
                                    // makes the cast throw.
                                    GaGaActivityManager
                                        .currentActivity?.let {
                                            val activity = it as FragmentActivity
                                            dialog = NiceDialog.init()
                                                .setLayoutId(R.layout.dialog_automatic_recommendation)
                                                .setConvertListener(object : ViewConvertListener() {
                                                    override fun convertView(
                                                        holder: ViewHolder?,
                                                        dialog: BaseNiceDialog?
                                                    ) {
                                                        val recycle = holder!!.getView<RecyclerView>(R.id.recycle)
                                                        // Each call to convertView builds a fresh adapter
                                                        // and starts its own online query for the same list.
                                                        val mAdapter = AutomaticRecommendationAdapter()
                                                        mAdapter.setData(data.list!!)
                                                        recycle.layoutManager =
                                                            LinearLayoutManager(recycle.context)
                                                        recycle.adapter = mAdapter
                                                        // The list is drawn first with whatever online
                                                        // values the beans already hold, then redrawn when
                                                        // the online response arrives.
                                                        queryOnlineStatus(data.list!!, mAdapter)
                                                    }
                                                })
                                                .setHeight(
                                                    DensityUtil.px2dp(
                                                        activity,
                                                        height.toFloat()
                                                    )
                                                )
                                                .setGravity(Gravity.BOTTOM)
                                                .setShowOrDismissListener({ isShow: Boolean, tag: String ->
                                                    resetDialogShowing(
                                                        isShow,
                                                        tag
                                                    )
                                                }, LiveShowStatus.GIFT.name)
                                                .show(activity.supportFragmentManager)
                                        }
                                }
                            } else {
                                BaseEvent().post("MAIN_DIALOG_CHANGE")
                            }
                        } else {
                            BaseEvent().post("MAIN_DIALOG_CHANGE")
                        }
                    }
                    override fun onFailure(errorCode: Int, msg: String?) {
                        super.onFailure(errorCode, msg)
                        BaseEvent().post("MAIN_DIALOG_CHANGE")
                    }
                })
        }
    }

    /**
     * Only a dismissal clears the shared has-dialog-showing flag; a show event changes nothing
     * here.
     */
    private fun resetDialogShowing(isShow: Boolean, tag: String) {
        if (!isShow) {
            GaGaDialogManager.getInstance().setHasDialogShowing(false)
        }
    }


    /**
     * Returns at once while this manager's dialog is showing. Otherwise the live switch must be on
     * and every condition must hold: the app is not on a live or recommend-chat screen, not in a
     * call, not on the launch activity, in the foreground and logged in. Another dialog being
     * shown blocks it unless isMain is true, which lifts only that condition. A failed condition
     * posts no event.
     */
    fun showDialot(isMain: Boolean) {
        if (dialog?.isShow == true) return
        if (Util.isShowLiveSwitch()) {
            if (!liveService()!!.isTopOfStackFromLive
                && !callingService().isCalling &&
                !chatService().isTopOfStackFromRecommend &&
                !mainService().isLaunchActivity &&
                (!GaGaDialogManager.getInstance().isHasDialogShowing || isMain)
                && !GaGaActivityManager.isBackstage()
                && BaseManager.isLogined()
            ) {
                checkLiveShowAuth()
            }
        }
    }

}
