package com.dalvotor.live.ui.audience

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.BaseApi
import com.dalvotor.gaga.base.sys.api.Status
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse
import com.dalvotor.gaga.data.model.base.BaseResponse
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.GuardianSeatModel
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.CustomDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.ui.guardian.GuardianHelper
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
    IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener,
    NetStateChangeObserver, BaseNiceDialog.OnShowOrDismissListener {

    @JvmField
    @Autowired(name = "anchorId")
    var anchorId: String? = null
    private var isFirstLoad = false
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var canScroll = true
    private var audienceInfo = LiveAudienceInfoResponse()
    private var roomInfo = LiveRoomInfoResponse()

    private fun sendGift2(mGift: GiftsBean, mGiftCount: Boolean) {
        val giftId = mGift.id
        requestSendGift(
            giftId,
            object : ApiCallback<BaseResponse<GiveGiftResponse>>() {
                override fun onFailure(errorCode: Int, msg: String) {
                    super.onFailure(errorCode, msg)
                    // The wait dialog is cancelled on failure as well as on success. Otherwise it
                    // would stay up after a network error.
                    DialogHelper.getInstance().cancelWaitDialog()
                    CustomToast.showMessage(
                        Status.getErrorStatusMsg(
                            "/received-gifts",
                            msg,
                            errorCode
                        )
                    )
                    L.e(
                        "发送礼物",
                        "失败  errorCode：$errorCode  msg:$msg"
                    )
                }

                override fun onSuccess(
                    status: Int,
                    response: BaseResponse<GiveGiftResponse>
                ) {
                    DialogHelper.getInstance().cancelWaitDialog()
                    // The balance is reloaded on every reply that reaches onSuccess, whatever the
                    // status. That includes 802 and other failures, not only a sent gift.
                    BaseApi.getInstance().gagaUserFinanceInfo(LiveAudienceFinanceCallback())
                    // Status 0 is a sent gift and 802 is a short gold balance. Any other status
                    // shows the server message as a toast.
                    when (status) {
                        0 -> {
                            LiveEventBus.get(EventConstant.EVENT_SEND_GIFT_SUCCESS).post(0)
                            // response.data is dereferenced here, so a status-0 reply must carry
                            // data and an id.
                            handleGift(response.data.id.toString(), mGift)
                            L.e(
                                "发送礼物",
                                "发送成功:" + GsonUtils.toJson(mGift)
                            )
                        }
                        802 -> {
                            // The RECHARGE tag lets onShowOrDismiss tell this dialog apart from
                            // the EXIT dialog. Both report to the same listener.
                            CustomDialog.Builder(activity as AppCompatActivity?)
                                .setConfirmButtonText(getString(R.string.recharge))
                                .setCancelButtonText(getString(R.string.cancel))
                                .setMessage(getString(R.string.Your_account_balance_is_short_of_gold))
                                .setOnCancelClickListener { dialog, _ ->
                                    dialog!!.dismiss()
                                }.setOnConfirmClickListener { dialog, _ ->
                                    if (BaseManager.isHiLive()) {
                                        // HiLive builds open recharge through hiliveService. Other
                                        // builds route to /app/RechargeActivity.
                                        hiliveService().gold()
                                    } else {
                                        ARouter.getInstance().build("/app/RechargeActivity")
                                            .navigation(activity)
                                    }
                                    // This uses the same event key as the popup event below.
                                    // action 9 records the recharge click and action 1 records the
                                    // popup being shown.
                                    val map = ArrayMap<String, Any>()
                                    map["action"] = 9
                                    map["businessType"] = "pay"
                                    map["pageName"] = "page_live_room"
                                    NewDataCollectorManager.creatModel(
                                        "gagaHiAppEventStatistics",
                                        "click_insufficientBalanceToRecharge",
                                        "直播间送礼物-余额不足弹窗充值点击",
                                        DataCollectorUtils.getTime(),
                                        BaseManager.activeId,
                                        map
                                    )
                                    dialog!!.dismiss()
                                }
                                .setTag(LiveShowStatus.RECHARGE.name)
                                .setOnShowOrDismissListener(this@LiveAudienceFragment)
                                .build().show()
                            val map = ArrayMap<String, Any>()
                            map["action"] = 1
                            map["businessType"] = "pay"
                            map["pageName"] = "page_live_room"
                            NewDataCollectorManager.creatModel(
                                "gagaHiAppEventStatistics",
                                "click_insufficientBalanceToRecharge",
                                "直播间送礼物-余额不足弹出弹窗",
                                DataCollectorUtils.getTime(),
                                BaseManager.activeId,
                                map
                            )
                            L.e("发送礼物", "发送失败:金币不足")
                        }
                        else -> {
                            CustomToast.showMessage(
                                Status.getOtherStatusMsg(
                                    "/received-gifts",
                                    response.msg,
                                    response.status,
                                    response.code
                                )
                            )
                            L.e(
                                "发送礼物",
                                "发送失败：errorCode：" + response.code + "  msg:" + response.msg
                            )
                        }
                    }
                }
            })
    }

    /**
     * 退出直播间
     */
    private fun exitRoom() {
        // exitRoom2 runs before finish() so the room is left while requireActivity() still returns
        // a live activity.
        exitRoom2()
        requireActivity().finish()
    }

    private fun loadAnchorInfo() {
        viewModel.getAnchorInfo(
            roomInfo?.anchorId,
            object : IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse> {
                override fun onSuccess(params: LiveAnchorsInfoResponse) {
                    anchorInfo = params
                    // The secret-chat entry is shown or hidden only while the switch is on. When
                    // the switch is off, its visibility is left untouched.
                    if (Util.secretChatSwitch()) {
                        if (anchorInfo!!.secretChat == 1) {
                            getView()!!.findViewById<ConstraintLayout>(R.id.cl_michat).setVisibility(
                                View.VISIBLE
                            )
                        } else {
                            getView()!!.findViewById<ConstraintLayout>(R.id.cl_michat).setVisibility(
                                View.GONE
                            )
                        }
                    }
                    // The anchor player is shown when secretChatState is 1, whether or not the
                    // switch is on.
                    if (anchorInfo != null && anchorInfo!!.secretChatState == 1) {
                        showAnchorPlayer()
                    }
                }

                // Errors are ignored, so anchorInfo keeps its previous value.
                override fun onError(code: Int, info: String) {
                }
            })
    }

    private fun requestSendGift(
        giftId: String,
        callback: ApiCallback<BaseResponse<GiveGiftResponse>>
    ) {
        // Gifts go to the anchor from roomInfo, while loadGuardianSeat uses the routed anchorId.
        LiveApi.getInstance().sendGift(roomInfo.anchorId, giftId, callback)
    }

    /**
     * 获取观众信息
     */
    private fun loadAudienceInfo() {
        // audienceInfo.id must already be set, or this throws before any request is made.
        val audienceId = StringUtils.stringValue(audienceInfo!!.id!!)
        LiveApi.getInstance()
            .getAudienceInfo(audienceId, object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(
                    status: Int,
                    response: NewBasePojo<LiveAudienceInfoResponse>
                ) {
                    // A reply with no data leaves the icon and isFirstLoad unchanged. Failures are
                    // not overridden here.
                    if (response?.data != null) {
                        // Only an anchorLevel of exactly "SUBSCRIBED" shows the fans icon and sets
                        // isFirstLoad. Any other value, including null, shows the care icon.
                        val fansStr = "SUBSCRIBED" == response!!.data!!.anchorLevel
                        if (fansStr) {
                            isFirstLoad = true
                            getView()!!.findViewById<ImageView>(R.id.iv_anchor_option)
                                .setImageResource(R.drawable.live_ic_fans_audience)
                        } else {
                            isFirstLoad = false
                            getView()!!.findViewById<ImageView>(R.id.iv_anchor_option)
                                .setImageResource(R.drawable.live_ic_care_anchor)
                        }
                    }
                }
            })
    }

    private fun showExitDialog(errorMsg: String) {
        // The room is left at once, before the dialog appears. If the fragment has no activity,
        // the room is still left, but no dialog shows and nothing is finished.
        exitRoom2()
        if (activity != null) {
            CustomDialog.Builder(activity as AppCompatActivity?)
                .setMessage(errorMsg)
                .setConfirmButtonText(getString(R.string.ok))
                .setConfirmTextColor(ContextCompat.getColor(requireActivity(), R.color.main_blue))
                .setOnConfirmClickListener { dialog, _ ->
                    dialog!!.dismiss()
                    // The activity is finished only when the user confirms, so leaving the room
                    // and closing the screen happen at different times.
                    activity?.finish()
                }
                .setTag(LiveShowStatus.EXIT.name)
                .setOnShowOrDismissListener { showing, tag -> onShowOrDismiss(showing, tag) }
                .build().show()
        }
    }

    /* 构造发送消息所需的用户信息 */
    private val liveUserInfo: LiveBaseUserInfo
        get() {
            // Each profile field is taken from the audience extras when they exist and carry a
            // gagaId. Otherwise it falls back to the current account.
            return if (audienceInfo == null) {
                val sPID = BaseManager.getCurrentGagaInfo()!!.gagaId
                val appVersion = SystemInfo.getAppVersion()
                LiveBaseUserInfo(sPID,
                    BaseManager.getCurrentGagaInfo()!!.gagaId,
                    BaseManager.getCurrentGagaInfo()!!.nickName,
                    BaseManager.getCurrentGagaInfo()!!.avatarUrl,
                    BaseManager.getCurrentGagaInfo()!!.imUser,
                    appVersion.toString(),
                    GuardianLevelName.NONE,
                )
            } else if (audienceInfo?.extras == null || audienceInfo?.extras!!.gagaId == null) {
                // The extras are missing or have no gagaId, so only userID comes from the audience
                // record. sPID, name, avatar and imUser come from the current account.
                val sPID = BaseManager.getCurrentGagaInfo()!!.gagaId
                val userID = StringUtils.stringValue(audienceInfo!!.id!!)
                val appVersion = SystemInfo.getAppVersion()
                LiveBaseUserInfo(sPID,
                    userID,
                    BaseManager.getCurrentGagaInfo()!!.nickName,
                    BaseManager.getCurrentGagaInfo()!!.avatarUrl,
                    BaseManager.getCurrentGagaInfo()!!.imUser,
                    appVersion.toString(),
                    GuardianLevelName.NONE,
                )
            } else {
                val sPID = audienceInfo?.extras!!.gagaId
                val userID = StringUtils.stringValue(audienceInfo!!.id!!)
                val appVersion = SystemInfo.getAppVersion()
                // The guardian level stays NONE unless extras carry a guardList.
                var userGuardianLevel = GuardianLevelName.NONE
                if (audienceInfo?.extras!!.guardList != null) {
                    userGuardianLevel =
                        GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!)
                }
                LiveBaseUserInfo(sPID,
                    userID,
                    audienceInfo?.extras!!.nickName,
                    audienceInfo?.extras!!.avatarUrl,
                    audienceInfo?.extras!!.imUser,
                    appVersion.toString(),
                    userGuardianLevel
                )
            }
        }

    private fun loadGuardianSeat() {
        LiveApi.getInstance()
            .getGuardianSeat(anchorId, -1, object : ApiCallback<GuardianSeatModel>() {
                override fun onSuccess(
                    status: Int,
                    response: GuardianSeatModel
                ) {
                    if (status == 0) {
                        // The star avatar and count appear only for status 0 with data, a star and
                        // a count above zero. A null count throws here. A non-zero status leaves
                        // the seat views as they were.
                        if (response.data != null && response.data.star != null && response.data.count!! > 0) {
                            getView()!!.findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar)
                                .setVisibility(
                                    View.VISIBLE
                                )
                            getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_bg)
                                .setBackgroundResource(R.drawable.ic_guard_avatar_frame)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number).setVisibility(View.VISIBLE)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number)
                                .setText(java.lang.String.valueOf(response.data.count))
                            ImageLoader.getInstance().loadImage(
                                getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_avatar),
                                Util.getPicUrl(response.data.star.avatarUrl, 80, 80)
                            )
                        } else {
                            // With no star or a zero count, the avatar and number are hidden and
                            // the empty frame is shown instead.
                            getView()!!.findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar)
                                .setVisibility(
                                    View.GONE
                                )
                            getView()!!.findViewById<ImageView>(R.id.iv_top_guard_star_bg)
                                .setBackgroundResource(R.drawable.ic_guard_vip_empty_small)
                            getView()!!.findViewById<TextView>(R.id.tv_top_guard_number).setVisibility(View.GONE)
                        }
                    }
                }

                override fun onFailure(errorType: Int, msg: String) {
                    super.onFailure(errorType, msg)
                }
            })
    }
}
