package com.dalvotor.live.ui.audience

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dortavan.imeet.app.event.CommonEvent
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.event.EventConstant
import com.dalvotor.gaga.base.event.LivePlayEvent
import com.dalvotor.gaga.base.event.ShowUserInfoCardEvent
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.manager.qiniu.SwitchManger
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.widget.NestedScrollableHost
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.dialog.BaseBottomView
import com.dalvotor.gaga.base.widget.gifts.backpack.BackPackData
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.SizeUtils
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.imageview.CircleImageView
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.live.common.utils.TCUtils
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCSwipeAnimationController
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.common.widget.like.TCHeartLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.message.LiveMessageAdapter
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField
import org.json.JSONObject

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
    IMLVBLiveRoomListener, View.OnClickListener,
    TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver,
    BaseNiceDialog.OnShowOrDismissListener {

    private var bottomView: BaseBottomView? = null
    private var h5Dialog: BaseNiceDialog? = null

    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null

    private var inputDialog: TCInputTextMsgDialog? = null
    internal var messageAdapter: LiveMessageAdapter? = null
    private var audienceAdapter: TCUserAvatarListAdapter? = null
    private var heartLayout: TCHeartLayout? = null
    private var swipeAnimationController: TCSwipeAnimationController? = null
    private var isFirstLoad = false

    private var layoutManager: ScrollLinearLayoutManager? = null

    private var anchorInfo: LiveAnchorsInfoResponse? = null

    private var canScroll = true
    /**
     * -1 means no chat row has been acted on yet.
     */
    private var currentPosition = -1
    /**
     * 4 is the value of View.INVISIBLE.
     */
    private var viewVisibility = 4
    /**
     * The status is kept as the enum's name string. msgShow sets KEYBOARD and msgDismiss sets
     * DEFAULT.
     */
    private var showStatus = LiveShowStatus.DEFAULT.name
    private var audienceInfo = LiveAudienceInfoResponse()
    private var roomInfo = LiveRoomInfoResponse()

    private var jsonObject = JSONObject()
    override fun initView() {
        requireView().findViewById<DalvotorImageView>(R.id.iv_close).setOnClickListener(this)
        requireView().findViewById<CardTextView>(R.id.tv_send_message).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.iv_anchor_avatar)
            .setOnClickListener(this)
        requireView().findViewById<CardTextView>(R.id.tv_unread_message).setOnClickListener(this)
        requireView().findViewById<CircleImageView>(R.id.iv_anchor_avatar)
            .setOnClickListener(this)
        requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).setOnClickListener(this)
        // The getCurrentGagaInfo() result is force-unwrapped, so it throws if no current info
        // exists. Any langId containing "zh" gets the Chinese turntable art.
        if (BaseManager.getCurrentGagaInfo()!!.langId.contains("zh")) {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable)
                .setImageResource(R.drawable.live_turntable_zh)

        } else {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable)
                .setImageResource(R.drawable.live_turntable_en)

        }
        // The "turntable" switch defaults to off. INVISIBLE, rather than GONE, keeps the button's
        // space in the layout.
        if (SwitchManger.getSwitchByKey("turntable", false)) {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).visibility = View.VISIBLE
        }else {
            requireView().findViewById<DalvotorImageView>(R.id.iv_turntable).visibility = View.INVISIBLE
        }
        requireView().findViewById<ImageView>(R.id.iv_anchor_option).setOnClickListener(this)
        requireView().findViewById<DalvotorImageView>(R.id.iv_open_gifts)
            .setOnClickListener { view -> onGiftClick(view) }
        requireView().findViewById<TextView>(R.id.tv_michat_start)
            .setOnClickListener { view -> onInviteClick(view) }



        LiveEventBus.get("EVENT_GIFT_LIVE", GiftsBean::class.java)
            .observe(this) { view: GiftsBean -> onGiftSendClick(view) }
        LiveEventBus.get("EVENT_SHOW_FLOAT")
            .observe(this) { o: Any? -> onRefreshRequested(o) }

        // Unlike the other bus observers, this one uses observeForever, so it is not tied to the
        // fragment's lifecycle and keeps receiving play events while the fragment is stopped or
        // its view is gone.
        LiveEventBus.get("EVENT_LIVE_PLAY", LivePlayEvent::class.java).observeForever { view: LivePlayEvent ->
            handlePlayEvent(
                view
            )
        }

        LiveEventBus.get("GUARDIAN_BUY_SUCCESS").observe(this) { o: Any? ->
            handleRefreshEvent(
                o
            )
        }
        LiveEventBus.get("SHOW_USER_INFO_CARD", ShowUserInfoCardEvent::class.java)
            .observe(this) { view: ShowUserInfoCardEvent ->
                handleShowUserInfoCardEvent(
                    view
                )
            }

        LiveEventBus.get("EVENT_LIVE_BACKPCK", BackPackData::class.java)
            .observe(this) { data: BackPackData -> sendBackPackGift(data) }


        requireView().findViewById<DalvotorImageView>(R.id.iv_share_live)
            .setOnClickListener(this)
        // The swipe handler's return value decides whether the click listener set below still
        // fires. Returning true from onTouch consumes the event, so the click is never delivered.
        requireView().findViewById<RelativeLayout>(R.id.audience_play_root)
            .setOnTouchListener { v: View, event: MotionEvent ->
                handleSwipeTouch(
                    v,
                    event
                )
            }
        requireView().findViewById<RelativeLayout>(R.id.audience_play_root)
            .setOnClickListener(this)

        swipeAnimationController = TCSwipeAnimationController(activity)
        swipeAnimationController!!.setAnimationView(
            requireView().findViewById<RelativeLayout>(R.id.anchor_rl_controllLayer)
        )

        requireView().findViewById<TXCloudVideoView>(R.id.anchor_video_view)
            .setLogMargin(10f, 10f, 45f, 55f)

        heartLayout = findViewById(R.id.heart_layout)

        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar).visibility = View.VISIBLE

        audienceAdapter = TCUserAvatarListAdapter(mActivity, anchorId)
        layoutManager = ScrollLinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.HORIZONTAL
        // reverseLayout places item 0 at the right edge of the horizontal avatar row.
        layoutManager!!.reverseLayout = true
        // RecyclerView 装载内容不满一个屏幕时，堆积在底部
        layoutManager!!.stackFromEnd = true
        layoutManager!!.setmCanHorizontalScroll(true)
        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar).layoutManager =
            layoutManager
        requireView().findViewById<RecyclerView>(R.id.anchor_rv_avatar)
            .adapter = audienceAdapter

        inputDialog = TCInputTextMsgDialog(activity, R.style.InputDialog, false)
        inputDialog!!.setmOnTextSendListener(this)

        requireView().findViewById<RecyclerView>(R.id.message_recycler_view).visibility =
            View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .layoutManager = linearLayoutManager

        val listener: LiveMessageAdapter.OnChatItemListener//注意不能为null

        listener = object : LiveMessageAdapter.OnChatItemListener {
            override fun careAnchor(position: Int) {
                // The tapped row is stored before the follow request starts, so currentPosition
                // refers to that row while the request runs.
                currentPosition = position

                val actionMap = ArrayMap<String, Any>()
                actionMap["action"] = 1
                DataCollector.insertCommonEvent(
                    "click_followTheAnchor_chatList",
                    "直播间聊天列表关注主播点击",
                    DataCollectorUtils.getTime(),
                    actionMap
                )
                careAnchor2(null, null, true, true)
            }

            override fun itemClick(userId: String?) {
                // Null or empty user ids are ignored, and no info card opens.
                if (userId == null || userId.isEmpty()) {
                    return
                }
                showUserInfoDialog(userId)
            }

            override fun disCareAnchor(position: Int) {
                currentPosition = position
                unfollowAnchor(null, null)
            }

            override fun read() {
                // Each message reported as read lowers the counter by one, and the badge is then
                // refreshed from the new value.
                unReadCount--
                updateUnreadBadge()
            }

            override fun translate(position: Int) {
                translateMessage(position)
            }
        }

        messageAdapter = LiveMessageAdapter(listener)
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .adapter = messageAdapter
        // Clears the count once at startup, before any message arrives, so the badge starts from
        // zero.
        clearUnreadCount()
        requireView().findViewById<RecyclerView>(R.id.message_recycler_view)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScroll turns false as soon as the user drags the chat list. It turns true
                    // again only when the list comes to rest, or settles, with its last item
                    // visible. Reaching the bottom also clears the unread count.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> canScroll = false

                        RecyclerView.SCROLL_STATE_IDLE -> {
                            canScroll = isLastItemVisible(recyclerView)
                            if (canScroll) {
                                clearUnreadCount()
                            }
                        }

                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            canScroll = isLastItemVisible(recyclerView)
                            if (canScroll) {
                                clearUnreadCount()
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                }
            })

        LiveEventBus.get(EventConstant.EVENT_COMMON, CommonEvent::class.java)
            .observe(this) { event: CommonEvent -> handleCommonEvent(event) }


        val pager = requireView().findViewById<ViewPager2>(R.id.view_pager)

        // Keeps one page on each side laid out, so the peeking neighbours are already drawn when
        // they come into view.
        pager.offscreenPageLimit = 1

        val screenWidth = DisplayUtils.getScreenWidth(activity)
        val itemWidth = DisplayUtils.dp2px(pager.context, 260f)
        // Side padding that centres one 260dp page and lets its neighbours peek in. Example: a
        // 1080px screen at density 3 gives itemWidth 780px and offsetPx (1080 - 780) / 2 = 150px
        // per side, with a 120px gap between pages.
        val offsetPx = (screenWidth - itemWidth) / 2
        val pageMargin = DisplayUtils.dp2px(pager.context, 40f)
        setPageMargin(offsetPx, offsetPx, pageMargin)

        pager.adapter = object : BaseQuickAdapter<LiveRoomInfoResponse, BaseViewHolder>(
            R.layout.live_item_preview_pages,
            null
        ) {
            override fun convert(holder: BaseViewHolder, item: LiveRoomInfoResponse) {
                // 第0页显示当前主播的状态
                if (holder.layoutPosition == 0) {
                    // Page 0 hides and blanks the room number explicitly, because recycled holders
                    // can still carry the number shown on other pages.
                    holder.setVisible(R.id.tv_room_num, false)
                    holder.setText(R.id.tv_room_num, "")
                    // blockEndOn is compared with System.currentTimeMillis(), so it is epoch
                    // milliseconds. A block only counts while that time is still in the future.
                    if (anchorInfo != null && anchorInfo!!.blockEndOn != null && System.currentTimeMillis() < (anchorInfo!!.blockEndOn)!!) {
                        holder.setText(
                            R.id.tv_room_title,
                            getString(R.string.live_anchor_violation)
                        )
                    } else if (anchorInfo != null && anchorInfo!!.secretChatState == 1) {
                        holder.setText(
                            R.id.tv_room_title,
                            getString(R.string.live_chating, anchorInfo!!.secretChatCustomerName)
                        )
                    } else {
                        holder.setText(R.id.tv_room_title, getString(R.string.live_no_push))
                    }
                } else {
                    holder.setVisible(R.id.tv_room_num, true)
                    holder.setText(
                        R.id.tv_room_num,
                        StringUtils.stringValue(TCUtils.getAudienceCount(item.score))
                    )
                    holder.setText(R.id.tv_room_title, item.name)
                }

                ImageLoader.getInstance().loadImage(
                    holder.getView<ImageView>(R.id.iv_room_face),
                    item.coverImg
                )

                holder.itemView.setOnClickListener {
                    // Tapping page 0 does nothing. Any other page closes this activity and then
                    // opens that room's anchorId.
                    if (holder.adapterPosition == 0) return@setOnClickListener
                    activity!!.finish()
                    liveService()?.toLiveShowDetail(item.anchorId)
                }
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_live_room_anchor_guard_star)
            .setOnClickListener { view -> handleGuardianClick(view) }
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun msgDismiss() {
        // This can be called after the view is destroyed, so it returns early instead of letting
        // requireView() below throw.
        if (view?.findViewById<View>(R.id.fl_message) == null) return
        showStatus = LiveShowStatus.DEFAULT.name
        ObjectAnimator.ofFloat(requireView().findViewById(R.id.fl_message), "translationY", 0f)
            .setDuration(300).start()
        // The cast requires fl_message to sit inside a RelativeLayout. Any other parent throws
        // ClassCastException here.
        val localLayoutParams =
            requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams as RelativeLayout.LayoutParams
        // Restores the 230dp message area. msgShow shrinks it to 200dp while the keyboard is up.
        localLayoutParams.height = SizeUtils.dp2px(230f)
        requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams = localLayoutParams
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun msgShow(height: Float) {
        showStatus = LiveShowStatus.KEYBOARD.name

        Log.d("---------show", "" + height )
        // The message area is lifted by the full keyboard height, so a height of 600 moves it to
        // translationY -600. msgDismiss animates it back to 0.
        ObjectAnimator.ofFloat(
            view?.findViewById<View>(R.id.fl_message),
            "translationY",
            0f,
            -height
        ).setDuration(300).start()
        val localLayoutParams =
            requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams as RelativeLayout.LayoutParams
        localLayoutParams.height = SizeUtils.dp2px(200f)
        requireView().findViewById<NestedScrollableHost>(R.id.fl_message).layoutParams = localLayoutParams
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 直播间分享
        if (requestCode == 1200 && resultCode == Activity.RESULT_CANCELED) {
            val actionMap: ArrayMap<String, Any> = ArrayMap<String, Any>()
            actionMap["action"] = 1
            DataCollector.insertCommonEvent(
                "click_liveRoomSharing",
                "直播间分享成功",
                DataCollectorUtils.getTime(),
                actionMap
            )
        }
    }

}
