package com.dalvotor.live.ui.audience

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.notify.NotifyManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.data.model.live.AudienceExtras
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.ColorUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.lib.res.widget.textview.DalvotorTextview
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.ui.guardian.GuardianHelper
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField
import org.json.JSONException

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(), IMLVBLiveRoomListener,
    View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver,
    BaseNiceDialog.OnShowOrDismissListener {

    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0

    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null

    private var audienceInfo = LiveAudienceInfoResponse()
    private var roomInfo = LiveRoomInfoResponse()

    internal var messageAdapter: LiveMessageAdapter? = null

    private var heartLayout: TCHeartLayout? = null

    private val handler = Handler(Looper.getMainLooper())

    private var isFirstLoad = false

    /**
     * Busy flag shared by follow and unfollow: set before the request and cleared in both
     * callbacks, so a second tap is ignored while one request is in flight.
     */
    private var isAnchorLive = false

    private var inputDialog: TCInputTextMsgDialog? = null

    /**
     * Adapter index of the chat item whose follow state mirrors the anchor; -1 means none, and
     * follow results then touch only the header views.
     */
    private var currentPosition = -1

    private fun careAnchor2(careText: View?, tvAnchorFollow: TextView?, isLead: Boolean, followBystander: Boolean) {
        if (isAnchorLive)
            return

        // A lead follow goes ahead only when the notification check passes; otherwise it returns
        // before the busy flag is set, so nothing needs undoing.
        if (isLead && !NotifyManager.checkNotifyOpenState(requireActivity() as AppCompatActivity)) {
            return
        }

        AppsFlyerUtils.event("关注主播", null)

        isAnchorLive = true
        LiveApi.getInstance().updateAudienceInfo(anchorId, "UPDATE_LEVEL", "SUBSCRIBED",
            object : ApiCallback<String>(activity) {
                override fun onFailure(errorType: Int, msg: String) {
                    CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                    isAnchorLive = false
                }

                override fun onSuccess(status: Int, response: String) {
                    isAnchorLive = false
                    if (status == 0) {
                        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setImageResource(R.drawable.live_ic_fans_audience)
                        isFirstLoad = true
                        if (careText is CardLinearLayout) {
                            (careText as CardLinearLayout).setBackgroundGradient(0, 0, 1)
                            (careText as CardLinearLayout).setBorderColor(resources.getColor(R.color.live_follow_un))
                        }
                        tvAnchorFollow?.setText(getString(R.string.live_already_follow))
                        // The item at currentPosition must be a LiveMessage with a non-null
                        // followEntity, or the cast or the !! throws.
                        if (currentPosition >= 0) {
                            val message =
                                messageAdapter!!.data.get(currentPosition) as LiveMessage
                            message.followEntity!!.isMyCareAnchor = true
                            messageAdapter!!.notifyItemChanged(currentPosition)
                        }

                        //发送自定义全局消息
                        val msg = CustomMessage(buildLiveUserInfo(), "9")
                        viewModel.sendRoomCustomMsg(
                            msg,
                            object : IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
                                override fun onError(errCode: Int, errInfo: String) {
                                    L.d(mTag, "错误码：", errCode, "错误信息：", errInfo)
                                }

                                override fun onSuccess() {
                                    val message = LiveMessage()
                                    message.messageType = LiveMessage.TCMessageType.MESSAGE_GLOBAL_CUSTOM
                                    message.customMessage = msg
                                    messageAdapter!!.addMessageItem(message)
                                }

                            })
                    } else {
                        CustomToast.showMessage(getString(R.string.live_care_anchor_failed))
                    }
                }
            })
    }

    private fun unfollowAnchor(careText: View?, tvAnchorFollow: TextView?) {
        if (isAnchorLive)
            return

        isAnchorLive = true
        LiveApi.getInstance().updateAudienceInfo(anchorId, "UPDATE_LEVEL", "NONE",
            object : ApiCallback<String>() {
                override fun onFailure(errorType: Int, msg: String) {
                    isAnchorLive = false
                    CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                }

                override fun onSuccess(status: Int, response: String) {
                    isAnchorLive = false
                    if (status == 0) {
                        isFirstLoad = false
                        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setImageResource(R.drawable.live_ic_care_anchor)
                        if (careText is CardLinearLayout) {
                            (careText as CardLinearLayout).setBackgroundGradient(
                                resources.getColor(R.color.live_follow_start),
                                resources.getColor(R.color.live_follow_end),
                                0
                            )
                        }
                        tvAnchorFollow?.setText(getString(R.string.live_follow))
                        // Same rule as in careAnchor2: the item must be a LiveMessage carrying a
                        // followEntity.
                        if (currentPosition >= 0) {
                            val message =
                                messageAdapter!!.data.get(currentPosition) as LiveMessage
                            message.followEntity!!.isMyCareAnchor = false
                            messageAdapter!!.notifyItemChanged(currentPosition)
                        }
                    } else {
                        CustomToast.showMessage(getString(R.string.live_discare_anchor_failed))
                    }
                }
            })
    }

    private fun setupRoom() {

        requireView().findViewById<RelativeLayout>(R.id.anchor_rl_controllLayer).visibility = View.VISIBLE
        // roomInfo.extras must already be set before this runs; each !! here throws otherwise.
        ImageLoader.getInstance().loadImage(requireView().findViewById<ImageView>(R.id.iv_anchor_avatar), roomInfo.extras!!.avatarUrl)
        requireView().findViewById<TextView>(R.id.tv_anchor_nickname).text = roomInfo.extras!!.nickName
        requireView().findViewById<DalvotorTextview>(R.id.tv_anchor_tag).text = getPopular(roomInfo.popularity)
        // The fragment is registered as room listener before enterRoom, so room callbacks have a
        // receiver once entry completes.
        viewModel.setListener(this)

        viewModel.enterRoom(roomInfo.extras!!.gagaId, object : IMLVBLiveRoomListener.CustomCallback<LiveAudienceInfoResponse>() {
            override fun onError(errCode: Int, errInfo: String) {
                L.e(mTag, "加入房间失败，Error:", errInfo, errCode)
                val msg: String = getString(R.string.live_enter_error) + "---" + errInfo
                showExitDialog(msg)
            }

            override fun onSuccess(value: LiveAudienceInfoResponse) {
                viewModel.setEnterRoom(true)

                // Share and gifts become usable only after entry succeeds; on failure the exit
                // dialog is shown instead.
                requireView().findViewById<DalvotorImageView>(R.id.iv_share_live).isEnabled = true
                requireView().findViewById<DalvotorImageView>(R.id.iv_open_gifts).isEnabled = true

                //是否允许说话
                if ("NONE" == value.blockLevel) {
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).isEnabled = true
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).text = getString(R.string.live_speck_normal)
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setTextColor(ColorUtils.string2Int("#ffffff"))
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setBackgroundColor(ColorUtils.string2Int("#33000000"))
                } else if ("MUTE_ONCE" == value.blockLevel || "MUTE_ALWAYS" == value.blockLevel) {
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).isEnabled = false
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).text = getString(R.string.live_already_speak_you)
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setTextColor(ColorUtils.string2Int("#C94F2B"))
                    requireView().findViewById<CardTextView>(R.id.tv_send_message).setBackgroundColor(ColorUtils.string2Int("#ff8c8c8c"))
                }

                audienceInfo = value

                // With fromType 8 no entry message is broadcast or added locally.
                if (fromType != 8) {

                    viewModel.sendRoomCustomMsg(
                        LiveEnterMessage(buildLiveUserInfo(), "2", value.extras!!.score),
                        null
                    )
                    //添加观众进入消息
                    if (buildLiveUserInfo().guardLevel != GuardianLevelName.NONE) {
                        addEnterMessage(buildLiveUserInfo())
                    }
                }

                // Guardians above silver level get the guardian input style
                inputDialog!!.setGuardian(
                    audienceInfo.extras!!.guardList != null && GuardianHelper.getUserGuardianLevel(
                        audienceInfo.extras!!.guardList!!
                    ) != GuardianLevelName.NONE && GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.SILVER
                )

                loadAudienceInfo()

                loadAnchorInfo()

                viewModel.getAudienceList(object : IMLVBLiveRoomListener.CustomCallback<List<AudienceExtras>>() {
                    override fun onError(errCode: Int, errInfo: String) {

                    }

                    // A failed audience-list request is ignored, so the adapter keeps whatever it
                    // held before.
                    override fun onSuccess(value: List<AudienceExtras>) {
                        audienceAdapter!!.replaceData(value)
                    }

                })

                loadGuardianSeat()

                val liveEntity = LiveChatEntity()
                liveEntity.content = getString(R.string.live_first_msg)
                // -10000 marks this locally built greeting entry; it is handed to
                // handleChatMessage and is not sent to the room.
                liveEntity.type = -10000
                liveEntity.liveBaseUserInfo = buildLiveUserInfo()
                handleChatMessage(liveEntity)

                // JSONObject.put throws JSONException only for invalid values such as NaN; it is
                // logged and the entry flow continues.
                try {
                    jsonObject.put("roomId", roomInfo.id)
                    jsonObject.put("anchorId", roomInfo.anchorId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        })
    }
}
