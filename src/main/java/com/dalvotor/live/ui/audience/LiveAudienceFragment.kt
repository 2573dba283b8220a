package com.dalvotor.live.ui.audience

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dortavan.imeet.app.event.CommonEvent
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.utils.TotalGiftsSuccessCallBack
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.dialog.BaseBottomView
import com.dalvotor.gaga.base.widget.gifts.backpack.LiveBackPackUtils
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBottomDialog
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.GsonUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.message.data.LiveMessage
import com.dalvotor.live.viewmodel.LiveAudienceModel
import org.json.JSONObject
import kotlin.jvm.JvmField

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding,LiveAudienceModel>(), IMLVBLiveRoomListener, View.OnClickListener,
        TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver, BaseNiceDialog.OnShowOrDismissListener {
    var h5Dialog: BaseNiceDialog? = null
    var bottomView: BaseBottomView? = null
    private var isLoading = false
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    private var audienceInfo = LiveAudienceInfoResponse()
    private var roomInfo = LiveRoomInfoResponse()
    private var showStatus = LiveShowStatus.DEFAULT.name
    private val flagMap = HashMap<String, Boolean>()

    private var isAnchorLive = false
    private var isInitialized = false
    private var inputTextMsgDialog: TCInputTextMsgDialog? = null
    internal var messageAdapter: LiveMessageAdapter? = null
    private var audienceAdapter: TCUserAvatarListAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    private var frequeControl: LiveFrequeControl? = null
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var swipeAnimationController: TCSwipeAnimationController? = null
    private var isPlaying = false
    private var messageLayoutManager: ScrollLinearLayoutManager? = null

    private var audienceCount = TCUtils.getAudienceCount(0)

    // whether new messages scroll the chat list to the bottom
    private var canScroll = true
    private var currentPosition = -1
    private var viewVisibility = 4
    private var jsonObject = JSONObject()

    companion object {
        private fun handleSwipeTouch(
                fragment: LiveAudienceFragment, view: View, motionEvent: MotionEvent
        ): Boolean {
            // `swipeAnimationController` must be set before any touch reaches this.
            return fragment.swipeAnimationController!!.processEvent(
                    view, motionEvent
            )
        }

        private fun handleCommonEvent(fragment: LiveAudienceFragment, commonEvent: CommonEvent) {
            val tag = commonEvent.tag
            when (tag) {
                "lotterySuccess" -> LiveBackPackUtils.addData(commonEvent.jsonData)
                "lotteryBeforeGiveGift" -> {
                    val totalGiftsBean = GsonUtils.GsonToBean(commonEvent.jsonData, GiftsBean::class.java)
                    // An empty first argument is passed with the parsed gift.
                    fragment.handleGift("", totalGiftsBean)
                }

                "goToBackPack" -> {
                    // Assumes `h5Dialog` and `anchorInfo` are both set before this event arrives.
                    // Otherwise this throws.
                    fragment.h5Dialog!!.dismiss()
                    fragment.viewModel.loadGiftsList(fragment.anchorInfo!!.extras.gagaId, object : TotalGiftsSuccessCallBack {
                        override fun onSuccess(hostGifts: ArrayList<GiftsBean>, guardGifts: ArrayList<GiftsBean>) {
                            val bottomDialog = GiftsBottomDialog(
                                    hostGifts, guardGifts, LiveBackPackUtils.combinationData(), fragment.activity as AppCompatActivity, 0, "EVENT_GIFT_LIVE", "EVENT_LIVE_BACKPCK", ""
                            )
                            // The dialog reports show and dismiss back to this fragment under the
                            // GIFT status, so `showStatus` leaves DEFAULT while it is open.
                            bottomDialog.setShowOrDismissListener(fragment, LiveShowStatus.GIFT.name)
                            bottomDialog.show()
                        }
                    })
                }
            }
        }


        private fun scrollToLastMessage(fragment: LiveAudienceFragment) {
            // With an empty adapter the index clamps to 0 instead of -1. Two items give index 1.
            val lastItemIndex = if (fragment.messageAdapter!!.itemCount > 0) fragment.messageAdapter!!.itemCount - 1 else 0
            fragment.view?.findViewById<RecyclerView>(R.id.message_recycler_view)?.scrollToPosition(lastItemIndex)
        }

        private fun appendChatMessage(fragment: LiveAudienceFragment, entity: LiveChatEntity) {
            fragment.messageAdapter?.data?.add(LiveMessage(entity))
            Log.d("OnMessageReceived", "notifyMsg: isCanScroll=>${fragment.canScroll}")
            if (fragment.canScroll) {
                fragment.clearUnreadCount()
                fragment.scheduleScrollToBottom()
            } else {
                // Only messages from other audience members raise the unread badge. A message
                // whose audienceId matches this viewer's id never counts. Both `liveBaseUserInfo`
                // and `audienceInfo.id` must be non-null here.
                if (!StringUtils.equals(entity.liveBaseUserInfo!!.audienceId, StringUtils.stringValue(fragment.audienceInfo.id!!))) {
                    ++fragment.unReadCount
                    fragment.updateUnreadBadge()
                }
            }
        }
    }

    var unReadCount = 0
    private fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        // The last item must be completely visible, not partly. With no items, `itemCount - 1` is
        // -1, which equals RecyclerView.NO_POSITION, so an empty list counts as scrolled to the
        // end.
        return lastVisibleItemPosition == (layoutManager.itemCount - 1)
    }


    public fun scheduleScrollToBottom() {
        // Scrolls after 100 ms instead of at once. Does nothing if the fragment view or the list
        // is gone.
        view?.findViewById<RecyclerView?>(R.id.message_recycler_view)?.postDelayed({ scrollToLastMessage(this) }, 100)
    }


    private fun showPopupGiftTip() {
        // Shown only while no other panel is open (status DEFAULT). `isLoading` is set true once
        // the tip appears and is never cleared here, so the tip shows at most once per fragment.
        if (!isLoading && LiveShowStatus.DEFAULT.name == showStatus) {
            LiveApi.getInstance().getPopupGift(object : ApiCallback<NewBasePojo<GiftsBean>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<GiftsBean>) {
                    if (status == 0) {
                        var data = response.data
                        // The bottom view is created on first use and reused afterwards.
                        if (bottomView == null) bottomView = BaseBottomView(context, view?.findViewById<ViewGroup>(R.id.audience_play_root), R.layout.layout_live_send_gift_bottom_tip)
                        bottomView!!.show()
                        isLoading = true

                        var ivHeadIcon = bottomView!!.findViewById<View>(R.id.iv_head_icon) as ImageView
                        var tvSendGiftTitle = bottomView!!.findViewById<View>(R.id.tv_send_gift_title) as TextView
                        var tvGold = bottomView!!.findViewById<View>(R.id.tv_gold) as TextView
                        var tvSend = bottomView!!.findViewById<View>(R.id.tv_send) as TextView
                        var ivGift = bottomView!!.findViewById<View>(R.id.iv_gift) as ImageView
                        var ivClose = bottomView!!.findViewById<View>(R.id.iv_close) as ImageView
                        ImageLoader.getInstance().loadImage(ivHeadIcon, roomInfo.extras!!.avatarUrl)

                        // `Html.fromHtml` lets the string resource carry markup around the
                        // viewer's nickname. `audienceInfo.extras` must be non-null.
                        tvSendGiftTitle.text = Html.fromHtml(resources.getString(R.string.live_msg_send_fift_title, audienceInfo.extras!!.nickName))
                        ImageLoader.getInstance().loadImage(ivGift, Util.getGiftPicUrl(data.giftImage))
                        tvGold.text = (getString(R.string.golds, data.giftPrice))

                        ivClose.setOnClickListener { bottomView!!.dismiss() }
                        tvSend.setOnClickListener {
                            sendGift2(data, false)
                        }
                        AppsFlyerUtils.event("显示赠送礼物提示", null)
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {}
            })
        }
    }

    private fun showAnchorPlayer() {
        // Returns early when the fragment has no view.
        view?.findViewById<View>(R.id.view_pager) ?: return
        // Playback stops before the visibility check, so it stops even when the pager is already
        // showing.
        viewModel.stopPlay()
        val viewPager = view?.findViewById<ViewPager2?>(R.id.view_pager)
        // If the pager is already visible, the anchor info and hot rooms are not fetched again.
        if (viewPager!!.visibility == View.VISIBLE) {
            return
        }
        viewPager.visibility = View.VISIBLE
        // Requires the routed `anchorId`. A successful reply sets `anchorInfo`, which
        // "goToBackPack" later dereferences.
        viewModel.getAnchorInfo(anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<LiveAnchorsInfoResponse> {
            override fun onSuccess(data: LiveAnchorsInfoResponse) {
                anchorInfo = data
                refreshHotRooms()
            }

            override fun onError(errorCode: Int, errorInfo: String) {}
        })
    }

    fun handleChatMessage(entity: LiveChatEntity) {
        // Same own-message check as in `appendChatMessage`: the viewer's own messages are never
        // flagged unread. `liveBaseUserInfo` and `audienceInfo.id` must be non-null.
        if (!StringUtils.equals(entity.liveBaseUserInfo!!.audienceId, StringUtils.stringValue(audienceInfo.id!!))) {
            entity.setUnRead(true)
        }
        // The append is posted to the main looper, so the adapter's list is only changed on the
        // main thread whatever thread delivers the message.
        mainHandler.post {
            appendChatMessage(this, entity)
        }
    }

    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null

    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0
    private fun playStream(playUrl: String) {
        // 开始播放
        view?.findViewById<ViewPager2?>(R.id.view_pager)!!.visibility = View.GONE
        viewModel.startPlay(playUrl, view?.findViewById<TXCloudVideoView>(R.id.anchor_video_view)!!)
        viewModel.getAudienceList(object : IMLVBLiveRoomListener.GetAudienceListCallback {
            override fun onSuccess(audienceInfoList: ArrayList<LiveAudienceInfoResponse>) {
                // The list is handed on in reverse of the order received.
                handleAudienceList(audienceInfoList.reversed())
            }

            override fun onError(errCode: Int, errInfo: String) {
            }

        })
    }


}
