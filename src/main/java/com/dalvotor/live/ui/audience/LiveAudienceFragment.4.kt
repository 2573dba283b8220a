package com.dalvotor.live.ui.audience

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dortavan.imeet.app.event.LiveFloatEvent
import com.lzf.easyfloat.permission.PermissionUtils
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.event.LiveVolumeEvent
import com.dalvotor.gaga.base.h5.H5Utils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.PermissionListenerCallBack
import com.dalvotor.gaga.base.sys.util.RxPermissionUtil
import com.dalvotor.gaga.base.sys.util.SmileUtils
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.base.widget.gifts.backpack.LiveBackPackUtils
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBottomDialog
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.data.model.live.TranslationConsumeResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ConvertListener
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.dialog.svga.GiftType
import com.dalvotor.lib.dialog.svga.SvgaRefactorManager
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.live.common.widget.EnterRoomGuardianLayout
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveEnterMessage
import com.dalvotor.live.liveroom.message.LiveGiftMessage
import com.dalvotor.live.liveroom.message.LiveGuardianOpenMessage
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
        IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver,
        BaseNiceDialog.OnShowOrDismissListener {
    // 直播间基本信息
    @JvmField @Autowired(name = "anchorId") var anchorId:String? = null
    private var roomInfo = LiveRoomInfoResponse()
    /**
     * This is turned off while the translation dialog is shown.
     */
    private var canScroll = true
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    private var isFirstLoad = false
    private var swipeAnimationController: TCSwipeAnimationController? = null
    private var frequencyControl: LiveFrequeControl? = null
    private var heartLayout: TCHeartLayout? = null
    internal var messageAdapter: LiveMessageAdapter? = null
    private var audienceAdapter: TCUserAvatarListAdapter? = null
    private var inputDialog: TCInputTextMsgDialog? = null // 消息输入
    private var unReadCount = 0
    /**
     * This flag gates the gift animations in showGiftMessage.
     */
    private var onResume = false

    private fun refreshHotRooms() {
        (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).data.clear()
        (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).addData(roomInfo)
        // In a secret chat the pager keeps just the current room and no hot rooms are fetched.
        if (anchorInfo?.secretChatState == 1) {
            return
        }
        viewModel.getHotRooms(object : IMLVBLiveRoomListener.CustomCallback<List<LiveRoomInfoResponse>> {
            override fun onSuccess(data: List<LiveRoomInfoResponse>) {
                val rooms = data as MutableList<LiveRoomInfoResponse>
                // walk backwards so a removal does not shift the rooms still to be checked
                for (index in rooms.indices.reversed()) {
                    // The match is case-sensitive. If anchorId is null, rooms whose anchorId is
                    // also null are removed.
                    if (anchorId.equals(rooms[index].anchorId, ignoreCase = false)) {
                        rooms.removeAt(index)
                    }
                }
                // Append only when rooms other than the current anchor's remain.
                if (rooms.size > 0) {
                    (requireView().findViewById<ViewPager2>(R.id.view_pager).adapter as BaseQuickAdapter<LiveRoomInfoResponse, *>).addData(rooms)
                }
            }

            // On failure the pager keeps only the current room.
            override fun onError(code: Int, message: String) {}
        })
    }

    // 悬浮窗
    private fun showFloatWindow() {
        if (viewModel.isPlay) {
            // Clearing isPlay right after posting stops a repeated call from posting a second
            // float event. The event is delivered after 500 ms.
            LiveFloatEvent(anchorId!!, roomInfo.extras!!.gagaId, roomInfo.playUrl, GsonUtils.toJson(buildLiveUserInfo())).postDelay("EVENT_LIVE_FLOAT", 500)
            viewModel.isPlay = false
        }
        // The ready flag is set only when the overlay permission is already granted.
        if (PermissionUtils.checkPermission(requireActivity())) viewModel.setReadyShowFloat(true)
    }

    private fun addEnterMessage(liveBaseUserInfo: LiveBaseUserInfo) {
        val entity = LiveEnterMessage(liveBaseUserInfo, "2", 0.0)
        requireView().findViewById<EnterRoomGuardianLayout>(R.id.layout_guardian_enter).addMessage(entity)
    }

    private fun showInputDialog() {
        inputDialog!!.apply {
            val params = window!!.attributes
            params.width = DisplayUtils.getScreenWidth(activity)
            window!!.attributes = params
            setCancelable(true)
            // The keyboard opens together with the dialog.
            window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            show()
        }
        // The chat list is scrolled to the bottom when input starts.
        scheduleScrollToBottom()
    }

    private fun updateGuardianStar(liveOpenMessage: LiveGuardianOpenMessage) {
        // The guard star is shown only when a star exists and the guard count is positive.
        if (liveOpenMessage.star == null || liveOpenMessage.guardCount!! <= 0) {
            return
        }
        requireView().findViewById<CircleImageView>(R.id.iv_top_guard_star_avatar).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_top_guard_star_bg).setBackgroundResource(R.drawable.ic_guard_avatar_frame)
        requireView().findViewById<TextView>(R.id.tv_top_guard_number).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_top_guard_number).text = "${liveOpenMessage.guardCount}"
        // The avatar is requested at 80x80.
        ImageLoader.getInstance().loadImage(requireView().findViewById<ImageView>(R.id.iv_top_guard_star_avatar), Util.getPicUrl(liveOpenMessage.star!!.avatarUrl, 80, 80))
    }

    private fun updateUnreadBadge() {
        if (unReadCount > 0) {
            // The badge caps at "99+", so 150 unread shows "99+" and 42 shows "42".
            if (unReadCount > 99) {
                view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "99+")
            } else {
                view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "" + unReadCount)
            }
            view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.VISIBLE
        } else {
            // A zero or negative count is normalised to 0 and the badge is hidden.
            unReadCount = 0
            view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.GONE
        }
    }

    private fun showGiftMessage(message: LiveGiftMessage) {
        // add gift message to chat field
        val entity = LiveChatEntity()
        entity.liveBaseUserInfo = message
        entity.type = 6
        handleChatMessage(entity)
        // The gift animation plays only while resumed. The chat entry above is added either way.
        if (onResume) {
            // contentMode "1" selects the big-image animation, and any other value selects the
            // small one.
            SvgaRefactorManager.get().with(requireActivity() as AppCompatActivity, requireView().findViewById<ViewGroup>(R.id.audience_play_root), if (TextUtils.equals(message.contentMode, "1")) GiftType.BIG_IMG else GiftType.SMALL_IMG).push(message.giftSpecialUrl)
        }
    }

    private fun inviteCall() {
        RxPermissionUtil.checkPermissionRequestAudio(activity, object : PermissionListenerCallBack() {
            override fun fail() {
                super.fail()
            }

            override fun success() {
                callingService().inviteCallBig(activity as AppCompatActivity, anchorInfo!!.extras.gagaId, "page_live_room")
            }
        })
    }

    private fun clearUnreadCount() {
        unReadCount = 0
        view?.findViewById<CardTextView>(R.id.tv_unread_message)?.visibility = View.GONE
        view?.findViewById<CardTextView>(R.id.tv_unread_message)?.text = getString(R.string.live_unread_message, "0")
    }

    private fun exitRoom2() {
        // Playback always stops, even when the room was never entered.
        viewModel.stopPlay()
        if (!viewModel.isEnterRoom) {
            return
        }
        // 退出房间
        viewModel.exitRoom(buildLiveUserInfo(), object : IMLVBLiveRoomListener.ExitRoomCallback {
            override fun onError(code: Int, message: String) {
                L.e(mTag, "exit room error : $message")
            }

            // isEnterRoom is cleared only once the exit succeeds, so after an error it stays true.
            override fun onSuccess() {
                L.d(mTag, "exit room success ")
                viewModel.isEnterRoom = false
            }
        })
        // The listener is detached at once, without waiting for the exit callback.
        viewModel.setListener(null)
    }

    private fun showTranslateDialog(index: Int, translationConsumeResponse: TranslationConsumeResponse) {
        // If the fragment has no context, the dialog is not shown.
        context ?: return
        val message = messageAdapter!!.data[index] as LiveMessage
        // Scrolling is turned off while the translation dialog is up. The dialog reports show and
        // dismiss under the TRANSLATE tag.
        canScroll = false
        NiceDialog.init()
                .setLayoutId(R.layout.live_dialog_translate)
                .setConvertListener(object : ConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.getView<CardTextView>(R.id.tv_origin).text = message.chatEntity?.content
                        holder.getView<CardTextView>(R.id.tv_result).text = translationConsumeResponse.result
                        // The Baidu row appears only for a Baidu translation with no discount.
                        holder.getView<LinearLayout>(R.id.llBaiDupic).visibility = if (TextUtils.equals(translationConsumeResponse.isBaiduTranslate, "1") && "1" != translationConsumeResponse.isDiscount) View.VISIBLE else View.GONE
                        holder.getView<CardTextView>(R.id.tvDiscount).visibility = if ("1" == translationConsumeResponse.isDiscount) View.VISIBLE else View.GONE
                        // A discount shows the discount text, and otherwise the plain consume
                        // price is shown.
                        if (TextUtils.equals(translationConsumeResponse.isDiscount, "1")) {
                            holder.setText(R.id.tvDiscount, getString(R.string.live_discount, translationConsumeResponse.discount))
                        } else {
                            holder.setText(R.id.tvDiscount, getString(R.string.live_consume, translationConsumeResponse.consumePrice.toString()))
                        }
                        // When discounted, the undiscounted price is also shown, struck through.
                        if ("1" == translationConsumeResponse.isDiscount) {
                            holder.getView<CardTextView>(R.id.tvNoDiscount).text = getString(R.string.live_no_discount, translationConsumeResponse.consumePrice.toString())
                            val textView = holder.getView<TextView>(R.id.tvNoDiscount)
                            // Assigning paint.flags replaces every flag, anti-alias included, so
                            // anti-aliasing has to be switched back on afterwards.
                            textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            textView.paint.isAntiAlias = true
                        }
                    }
                })
                .setOutCancel(true)
                .setMargin(30)
                .setGravity(Gravity.CENTER)
                .setShowOrDismissListener(this@LiveAudienceFragment, LiveShowStatus.TRANSLATE.name)
                .show(childFragmentManager)
    }

    private fun translateMessage(index: Int) {
        val message = messageAdapter!!.data[index] as LiveMessage
        // Emoji are stripped before the text is sent for translation.
        LiveApi.getInstance().translationConsume(SmileUtils.removeFace(message.chatEntity!!.content), object : ApiCallback<NewBasePojo<TranslationConsumeResponse>>() {
            override fun onFailure(code: Int, msg: String) {
                CustomToast.showMessage(msg)
            }

            override fun onSuccess(code: Int, response: NewBasePojo<TranslationConsumeResponse>) {
                // Only code 0 opens the dialog. Any other code gives a generic failure toast.
                if (code == 0) {
                    showTranslateDialog(index, response.data)
                } else {
                    CustomToast.showMessage(getString(R.string.live_translate_check_fail))
                }
            }
        })
    }

    companion object {
        private fun applyPlayoutVolume(fragment: LiveAudienceFragment, event: LiveVolumeEvent) {
            fragment.viewModel.setPlayoutVolume(event.volume)
        }

        private fun onInviteClick(fragment: LiveAudienceFragment, v: View) {
            // The anti-shake check runs first. A call is only attempted when the anchor's gagaId
            // is non-empty, because inviteCall dereferences it.
            if (AntiShake.check(v.id) || fragment.anchorInfo == null || fragment.anchorInfo!!.extras == null || TextUtils.isEmpty(fragment.anchorInfo!!.extras.gagaId)) {
                return
            }
            val attribute = ArrayMap<String, Any>()
            attribute["action"] = 0
            attribute["businessType"] = "pay"
            NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveInviteCall", "直播间邀请通话点击", DataCollectorUtils.getTime(), BaseManager.activeId, attribute)
            fragment.inviteCall()
        }

        private fun onGiftClick(fragment: LiveAudienceFragment, v: View?) {
            // Gifts are offered only after the room has been entered.
            if (!fragment.viewModel.isEnterRoom) {
                return
            }
            // This is the same guard as the invite button, which ensures gagaId is non-empty for
            // loadGiftsList.
            if (AntiShake.check(v!!.id) || fragment.anchorInfo == null || fragment.anchorInfo!!.extras == null || TextUtils.isEmpty(fragment.anchorInfo!!.extras.gagaId)) {
                return
            }
            val attribute = ArrayMap<String, Any>()
            attribute["action"] = 0
            attribute["businessType"] = "pay"
            NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveOpenGifts", "直播间赠送礼物点击", DataCollectorUtils.getTime(), BaseManager.activeId, attribute)
            fragment.viewModel.loadGiftsList(fragment.anchorInfo!!.extras.gagaId, object : TotalGiftsSuccessCallBack {
                override fun onSuccess(hostList: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
                    val giftsBottomDialog = GiftsBottomDialog(
                            hostList,
                            guardGifts,
                            LiveBackPackUtils.combinationData(),
                            fragment.activity as AppCompatActivity?,
                            0,
                            "EVENT_GIFT_LIVE",
                            "EVENT_LIVE_BACKPCK",
                            "page_live_room")
                    // The dialog reports show and dismiss under the GIFT tag.
                    giftsBottomDialog.setShowOrDismissListener(fragment, LiveShowStatus.GIFT.name)
                    giftsBottomDialog.show()
                }
            })
        }

        private fun showLuckyTurntable(fragment: LiveAudienceFragment, show: Boolean) {
            // Passing false does nothing, and an open dialog is not closed here.
            if (show) {
                fragment.h5Dialog = H5Utils.showBottom((fragment.activity as AppCompatActivity?)!!,
                        "https://h5.example/h5/luckyTurntable/index.html",
                        fragment.jsonObject.toString())
            }
        }
    } // end companion
}
