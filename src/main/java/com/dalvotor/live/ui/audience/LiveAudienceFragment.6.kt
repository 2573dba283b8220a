package com.dalvotor.live.ui.audience

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.LivePlayEvent
import com.dalvotor.gaga.base.event.LiveVolumeEvent
import com.dalvotor.gaga.base.event.ShowUserInfoCardEvent
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.dialog.BaseBottomView
import com.dalvotor.gaga.base.widget.gifts.backpack.BackPackData
import com.dalvotor.gaga.base.widget.gifts.backpack.LiveBackPackUtils
import com.dalvotor.gaga.base.widget.gifts.model.GiveGiftResponse
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.ColorUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.CustomMessage
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveSpeakMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.viewmodel.LiveAudienceModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(), IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener,
    NetStateChangeObserver, BaseNiceDialog.OnShowOrDismissListener {
    var h5Dialog: BaseNiceDialog? = null
    var bottomView: BaseBottomView? = null
    var onResume = false
    var unReadCount = 0
    private var inputDialog: TCInputTextMsgDialog? = null
    var messageAdapter: LiveMessageAdapter? = null
    private var audienceAdapter: TCUserAvatarListAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    private var frequencyControl: LiveFrequeControl? = null
    private var swipeAnimationController: TCSwipeAnimationController? = null
    var linearLayoutManager: ScrollLinearLayoutManager? = null
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    private var audienceCount = TCUtils.getAudienceCount(0)
    private var canScroll = true
    var maxShowSize = 4
    private var showStatus: String = LiveShowStatus.DEFAULT.name
    private var audienceInfo: LiveAudienceInfoResponse = LiveAudienceInfoResponse()
    private var roomInfo: LiveRoomInfoResponse = LiveRoomInfoResponse()
    var jsonObject: JSONObject = JSONObject()
    private val flagMap = HashMap<String, Boolean>()


    override fun getLayoutId(): Int {
        return R.layout.live_fragment_audience
    }

    /**
     * Counts below 1000 are returned unchanged, negatives included. From 1000 up they are shown in
     * thousands with one decimal, rounded half-up: 999 gives "999", 1000 gives "1.0K", 1250 gives
     * "1.3K".
     */
    fun getPopular(popular: Int): String {
        if (popular < 1000) {
            return popular.toString()
        }
        val bigDecimal = BigDecimal(popular)
        val d = BigDecimal("1000")
        return bigDecimal.divide(d, 1, RoundingMode.HALF_UP).toString() + "K"
    }


    fun goldDialog() {
        // Without a context the dialog is not shown and the call does nothing.
        if (context == null) {
            return
        }
        NiceDialog.init()
            .setLayoutId(R.layout.live_dialog_trans_no_gold)
            .setConvertListener(GoldDialogConvertListener())
            .setMargin(30)
            .setOutCancel(true)
            .show(childFragmentManager)
    }

    fun handleAudienceJoinMsg(
        userInfo: TCUserAvatarListAdapter.AudienceItemResponse,
        isAddEnter: Boolean,
        isAddChat: Boolean
    ) {
        // When the adapter does not add the item, this returns before the count, the scroll
        // position and the chat are touched.
        if (!audienceAdapter!!.addItem(userInfo, isAddEnter)) {
            return
        }
        // Once more avatars are held than maxShowSize, the list is scrolled back to its first
        // position.
        if (audienceAdapter!!.itemCount > maxShowSize) {
            linearLayoutManager!!.scrollToPositionWithOffset(0, Int.MIN_VALUE)
        }
        if (isAddEnter) {
            // The count is rebuilt from the adapter size plus the TCUtils baseline rather than
            // incremented, so it always matches the list after an enter.
            audienceCount = audienceAdapter!!.data.size + TCUtils.getAudienceCount(0)
            view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.text =
                String.format(Locale.CHINA, "%d", audienceCount)
        }
        view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.visibility =
            View.VISIBLE
        if (isAddChat) {
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(userInfo.getAudienceInfo())
            val content = getString(R.string.live_add)
            entity.setContent(content)
            entity.setType(2)
            handleChatMessage(entity)
            // The enter banner is added only when the guard level is non-empty and not NONE.
            if (!TextUtils.isEmpty(userInfo.getAudienceInfo().getGuardLevel()) && userInfo.getAudienceInfo().getGuardLevel() != GuardianLevelName.NONE) {
                addEnterMessage(userInfo.getAudienceInfo())
            }
        }
    }

    fun handleAudienceQuitMsg(userInfo: LiveBaseUserInfo) {
        // The count drops only when the adapter really removed this audienceId and the count is
        // above zero. Repeated or unknown quit messages therefore never push it below zero.
        if (audienceAdapter!!.removeItem(userInfo.audienceId) && audienceCount > 0) {
            audienceCount--
        } else {
            Log.d(
                mTag,
                "\u63a5\u53d7\u591a\u6b21\u9000\u51fa\u8bf7\u6c42\uff0c\u76ee\u524d\u4eba\u6570\u4e3a\u8d1f\u6570"
            )
        }
        view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.text =
            String.format(Locale.CHINA, "%d", audienceCount)
        // At zero the number is hidden but keeps its layout space.
        if (audienceCount <= 0) {
            view?.findViewById<CardTextView>(R.id.tv_audience_number)!!.visibility =
                View.INVISIBLE
        }
        // Clearing the praise flag lets this user's praise appear in the chat again after
        // rejoining.
        flagMap.remove(userInfo.userId)
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(userInfo)
        val content = getString(R.string.live_exit)
        entity.setContent(content)
        entity.setType(3)
    }

    override fun initData(){
        LiveEventBus.get(EventConstant.EVENT_LIVING_ROOM_LOTTERY, Boolean::class.java).observe(
            this
        ) {
            showLuckyTurntable(this, it)
        }
        // observeForever is not bound to this fragment's lifecycle, unlike the lottery observer
        // above.
        LiveEventBus.get("EVENT_LIVE_VOLUME", LiveVolumeEvent::class.java)
            .observeForever { event: LiveVolumeEvent ->
                applyPlayoutVolume(this, event)
            }
    }

    fun handlePraiseMsg(message: CustomMessage) {
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(message)
        val content = getString(R.string.live_add_praise)
        entity.setContent(content)
        // The heart animation runs for every praise, even when the chat line below is suppressed.
        if (heartLayout != null) {
            heartLayout!!.addFavor()
        }
        entity.setType(4)
        // each user's praise is shown in the chat only once
        if (!flagMap.isEmpty() && null != flagMap[message.userId] && flagMap[message.userId]!!) {
            return
        }
        // The flag is set before posting, so later praises from the same userId return early.
        flagMap[message.userId] = true;
        handleChatMessage(entity)
    }

    fun handleSpeakMsg(message: CustomMessage) {
        if (message is LiveSpeakMessage) {
            var isYouSpeak = false
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(message)
            // A cmd equal to StringUtils.stringValue(7) locks the send button. Any other cmd
            // reaching here unlocks it.
            if (StringUtils.stringValue(7) == message.cmd) {
                // audienceInfo.id must be loaded before speak messages arrive, or the !! throws.
                isYouSpeak = message.operationAuidenceId == StringUtils.stringValue(
                    audienceInfo.id!!)
                if (isYouSpeak) {
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled =
                        false
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.text =
                        getString(R.string.live_already_speak_you)
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setTextColor(ColorUtils.string2Int("#C94F2B"))
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setBackgroundColor(ColorUtils.string2Int("#ff8c8c8c"))
                    entity.setContent(
                        getString(R.string.menu_me) + " " + getString(R.string.live_already_unspeak)
                    )
                    // An open input dialog is closed so text already typed cannot be sent after
                    // the lock.
                    if (inputDialog != null && inputDialog!!.isShowing) {
                        inputDialog!!.dismiss()
                    }
                } else {
                    entity.setContent(
                        message.operationAuidenceNickName + getString(R.string.live_already_unspeak)
                    )
                }
                entity.setType(7)
            } else {
                isYouSpeak = message.operationAuidenceId == StringUtils.stringValue(
                    audienceInfo.id!!)
                if (isYouSpeak) {
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled =
                        true
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!.text =
                        getString(R.string.live_speck_normal)
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setTextColor(ColorUtils.string2Int("#ffffff"))
                    view?.findViewById<CardTextView>(R.id.tv_send_message)!!
                        .setBackgroundColor(ColorUtils.string2Int("#33000000"))
                    entity.setContent(
                        getString(R.string.menu_me) + " " + getString(R.string.live_already_speak)
                    )
                } else {
                    entity.setContent(
                        message.operationAuidenceNickName + getString(R.string.live_already_speak)
                    )
                }
                entity.setType(8)
            }
            handleChatMessage(entity)
        }
    }

    /**
     * The parameter is declared nullable, but the !! below requires a non-null message.
     */
    fun handleTextMsg(liveTextMessage: LiveTextMessage?, text: String) {
        val entity = LiveChatEntity()
        entity.setLiveBaseUserInfo(liveTextMessage)
        entity.setContent(text)
        entity.setType(1)
        handleChatMessage(entity)
        //收到弹幕
        if (liveTextMessage!!.guardLevel != GuardianLevelName.NONE && liveTextMessage.barrage == 1
        ) {
            showGuradianDanmakuLayout(liveTextMessage, text)
        }

    }

    fun handleUnSpeakTip(message: CustomMessage) {
        if (message is LiveSpeakMessage) {
            val entity = LiveChatEntity()
            entity.setLiveBaseUserInfo(message)
            // Only cmd 15 aimed at this viewer gives feedback, as a toast. It never adds a chat
            // entry.
            if (StringUtils.stringValue(15) == message.cmd) {
                val isYouSpeak =
                    message.operationAuidenceId == StringUtils.stringValue(audienceInfo.id!!)
                if (isYouSpeak) {
                    CustomToast.showMessage(getString(R.string.live_mute_intercept_msg))
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // These observers use this fragment as lifecycle owner and are registered on every
        // onStart.
        LiveEventBus.get(EventConstant.EVENT_SHOW_USERINFO_CARD, ShowUserInfoCardEvent::class.java)
            .observe(this) { showUserInfoCardEvent ->
                if (!showUserInfoCardEvent.gagaId.isNullOrEmpty()) {
                    showUserInfoDialog(showUserInfoCardEvent.gagaId)
                }
            }
        LiveEventBus.get(EventConstant.EVENT_PLAY, LivePlayEvent::class.java).observe(this) { event ->
            if (event.play) {
                viewModel.resumePlay()
            } else {
                viewModel.pausePlay()
            }
        }
        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPACK_REFRESH).observe(this) {
            loadAudienceInfo2()
        }
        // Only the first goodBaseInfo entry is sent and deleted, so the list must not be empty.
        LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK, BackPackData::class.java)
            .observe(this) { liveBackPackData: BackPackData ->
                LiveApi.getInstance().sendBackPackData(
                    liveBackPackData.goodBaseInfo[0].goodId,
                    roomInfo.anchorId,
                    object : ApiCallback<NewBasePojo<GiveGiftResponse>> {
                        override fun onSuccess(status: Int, response: NewBasePojo<GiveGiftResponse>) {
                            // On status 0 the local item is deleted and success is posted. Only
                            // GIFT_VIRTUAL items go on to handleBackPack.
                            if (response.status == 0) {
                                liveBackPackData.setRecordId(response.data.id.toString())
                                LiveBackPackUtils.deleteData(liveBackPackData.goodBaseInfo[0].goodId)
                                LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_SUCCESS).post(0)
                                if (liveBackPackData.goodType == "GIFT_VIRTUAL") {
                                    handleBackPack(liveBackPackData)
                                }
                            } else if (response.status == 400 || response.status == 401) {
                                // the backpack item has expired
                                CustomToast.showMessage(resources.getString(R.string.live_gift_expired))
                                LiveBackPackUtils.deleteData(liveBackPackData.goodBaseInfo[0].goodId)
                                LiveEventBus.get(EventConstant.EVENT_SEND_BACKPCK_EXPIRE).post(liveBackPackData)
                            }
                        }

                        // Network or API failure only shows a toast. The local backpack item is
                        // kept.
                        override fun onFailure(errorCode: Int, msg: String) {
                            CustomToast.showMessage(resources.getString(R.string.sendgift_fail))
                        }
                    })
            }

    }

    /**
     * Tapping the root view or cancel only dismisses. The gold button dismisses first, then calls
     * the operation listener if one is set.
     */
    open class GoldDialogConvertListener : ViewConvertListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
            holder.getConvertView().setOnClickListener { dialog.dismiss() }
            holder.setOnClickListener(R.id.tv_cancel) { dialog.dismiss() }
            holder.setOnClickListener(R.id.btn_gold) {
                dialog.dismiss()
                (dialog as BaseBottomView).getOperationListener()?.onClick()
            }
        }
    }


}
