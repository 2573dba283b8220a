package com.dalvotor.live.ui.audience

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.rtmp.ui.TXCloudVideoView
import com.dalvotor.gaga.base.datacollector.DataCollector
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.appflyer.AppsFlyerUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.net.NetworkType
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.view.CustomToast
import com.dalvotor.gaga.base.sys.view.DialogHelper
import com.dalvotor.gaga.base.widget.ScaleInTransformer
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.dialog.BaseBottomView
import com.dalvotor.gaga.base.widget.gifts.backpack.BackPackData
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.res.widget.imageview.DalvotorImageView
import com.dalvotor.lib.res.widget.textview.CardTextView
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.danmaku.GuardianDanmakuLayout
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.liveroom.message.LiveGuardianDanmakuMessage
import com.dalvotor.live.liveroom.message.LiveTextMessage
import com.dalvotor.live.liveroom.roomutil.commondef.AnchorInfo
import com.dalvotor.live.message.data.LiveChatEntity
import com.dalvotor.live.viewmodel.LiveAudienceModel
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import kotlin.math.abs
import org.json.JSONObject

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment :
    BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
    IMLVBLiveRoomListener, View.OnClickListener,
    TCInputTextMsgDialog.OnTextSendListener,
    NetStateChangeObserver,
    BaseNiceDialog.OnShowOrDismissListener{

    var h5Dialog: BaseNiceDialog?=null

    var bottomView: BaseBottomView? = null

    var onResume: Boolean = false

    var unReadCount: Int = 0 //未读消息

    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null // 主播ID

    @Autowired(name = "fromType")
    @JvmField
    var fromType: Int = 0 // 来源

    var linearLayoutManager: ScrollLinearLayoutManager? = null

    private var anchorInfo: LiveAnchorsInfoResponse? = null

    private var canScroll: Boolean = true

    var maxShowSize: Int = 4


    private var audienceInfo: LiveAudienceInfoResponse = LiveAudienceInfoResponse()

    private var roomInfo: LiveRoomInfoResponse = LiveRoomInfoResponse()

    var jsonObject: JSONObject = JSONObject()


    override fun onStart() {
        super.onStart()

         // Once the room has been entered, returning to the foreground skips re-initialising the
         // player and re-disabling the controls.
         if (viewModel.isEnterRoom()) return
        // The send, share and gift buttons start disabled on each fresh entry. The !! calls throw
        // if the view is not yet created.
        view?.findViewById<CardTextView>(R.id.tv_send_message)!!.isEnabled = false
        view?.findViewById<DalvotorImageView>(R.id.iv_share_live)!!.isEnabled = false
        view?.findViewById<DalvotorImageView>(R.id.iv_open_gifts)!!.isEnabled = false
          // anchorId comes from the route. Without it, the !! throws here.
          viewModel.init(requireContext(), anchorId!!, object : IMLVBLiveRoomListener.PlayCallback {
            override fun onError(errCode: Int, errInfo: String?) {

                // A playback error falls back to the same anchor view used when the room has
                // already ended.
                showAnchorPlayer()
            }

            override fun onBegin() {


            }

            override fun onEvent(event: Int, param: Bundle?) {

            }
        })
        /**
         * 获取直播间信息
         */

        viewModel.getRoomInfoByAnchorId(anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<LiveRoomInfoResponse>{
            override fun onError(errCode: Int, errInfo: String) {
                val s = getString(R.string.live_enter_error)
                showExitDialog(s)
            }

            override fun onSuccess(response: LiveRoomInfoResponse) {

                roomInfo = response

                // A positive endOn skips starting the stream. A null or zero endOn starts
                // playback.
                if(roomInfo.endOn != null && roomInfo.endOn!! > 0) {
                    showAnchorPlayer()
                }else{
                    viewModel.startPlay(response.playUrl, view?.findViewById<TXCloudVideoView>(R.id.anchor_video_view)!!)

                    /**
                     * 先将音量设置为0
                     */
                    viewModel.setPlayoutVolume(0)

                }
                // If room info arrives before resume, sound stays at 0 and setupRoom is not called
                // from here.
                if (onResume) {
                    viewModel.setPlayoutVolume(100)
                    setupRoom()
                }
            }
        })

        initDataCollectEvent("page_live_room", "直播间页面", true)

        Log.d("LiveAudienceFragment---$anchorId","onStart")
        // Only 1, 3, 5 and 100 have their own event. Every other value, including the default 0,
        // counts as another entry.
        when (fromType) {
            1 -> AppsFlyerUtils.event("偶遇进入直播间", null) // 随机
            3 -> {

                AppsFlyerUtils.event("GaGaLive进入直播间", null)
            }
            5 -> {

                AppsFlyerUtils.event("发现进入直播间", null)
            }

            100 -> AppsFlyerUtils.event("偶遇页推送进入直播间", null)
            //其他入口

            else ->{

                AppsFlyerUtils.event("其他页面进入直播间", null)
            }
        }
    }

    override fun onStop() {
        super.onStop()

        Log.d("LiveAudienceFragment---$anchorId","onStop")
    }

    override fun onTextSend(msg: String, isDanmaku: Boolean) {

        // An empty message is dropped without any feedback.
        if (msg.isEmpty())
            return

        try {

            val utf8 = Charset.forName("utf8")
            // The limit is 200 UTF-8 bytes, not 200 characters. A Chinese character takes 3 bytes,
            // so 66 of them (198 bytes) pass and 67 (201 bytes) are rejected with a toast.
            val bytes = msg.toByteArray(utf8)

            if (bytes.size > 200) {
                Toast.makeText(activity, getString(R.string.input_too_long), Toast.LENGTH_SHORT).show()

                return
            }

        }catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return
        }


        viewModel.sendRoomTextMsg(
            LiveTextMessage(buildLiveUserInfo(),"1",
                if (isDanmaku) 1 else 0),msg,object :
                IMLVBLiveRoomListener.SendRoomTextMsgCallback {
                override fun onError(errCode: Int, errInfo: String) {
                    Log.d(mTag, "sendRoomTextMsg error:")
                    // Only error 10017 tells the user anything. All other send errors are only
                    // logged.
                    if (errCode == 10017) {
                        CustomToast.showMessage(getString(R.string.live_already_speak_you))
                    }
                }

                override fun onSuccess() {

                    Log.d(mTag, "sendRoomTextMsg success:")


                    // The sender's own message is added to the chat list only after the server
                    // accepts it, so a failed send never shows locally.
                    val liveChatEntity = LiveChatEntity()
                    liveChatEntity.liveBaseUserInfo = buildLiveUserInfo()
                    liveChatEntity.content = msg
                    liveChatEntity.type = 1

                    // This forces the chat list to follow the new message even if the user had
                    // scrolled away.
                    canScroll = true


                    handleChatMessage(liveChatEntity)
                    // The guardian danmaku overlay is shown only when the message was sent as
                    // danmaku by a user with a guardian level.
                    if (buildLiveUserInfo()?.guardLevel != GuardianLevelName.NONE && isDanmaku) {

                        showGuradianDanmakuLayout(buildLiveUserInfo(), msg)
                    }

                    val values = ArrayMap<String, Any?>();
                    // This throws if there is no current user.
                    values["speakUserId"] = BaseManager.getCurrentGagaInfo()!!.gagaId
                    values["liveRoomId"] = roomInfo.id
                    values["speakContent"] = msg
                    DataCollector.insertCommonEvent(
                        "liveSpeak",
                        "直播间发言",
                        DataCollectorUtils.getTime(),
                        values
                    )



                }
            })

    }

    /**
     * Padding on each side is the given width plus |pageMargin|. For example, tlWidth 20 and
     * pageMargin -10 give 30 px of leading padding.
     */
    fun setPageMargin(tlWidth : Int,brWidth : Int,pageMargin : Int) {

        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(pageMargin))
        transformer.addTransformer(ScaleInTransformer())


        val viewPage = view?.findViewById<ViewPager2>(R.id.view_pager)
        viewPage!!.setPageTransformer(transformer)

        // This relies on the pager's first child being its internal RecyclerView.
        val recyclerView = viewPage.getChildAt(0) as RecyclerView
        val orientation = viewPage.orientation
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(
                viewPage.paddingLeft, tlWidth + abs(pageMargin), viewPage.paddingRight, brWidth + abs(pageMargin)
            )
        } else {
            recyclerView.setPadding(
                tlWidth + abs(pageMargin), viewPage.paddingTop, brWidth + abs(pageMargin), viewPage.paddingBottom)
        }
        // Turning clipping off lets neighbouring pages draw inside the padding, so they peek in at
        // the edges.
        recyclerView.clipToPadding = false


    }


    // 显示守护的弹幕
    fun showGuradianDanmakuLayout(liveBaseUserInfo: LiveBaseUserInfo?, text: String) {
        val liveGuardianDanmakuMessage =
            LiveGuardianDanmakuMessage(liveBaseUserInfo!!, "", text)
        view?.findViewById<GuardianDanmakuLayout>(R.id.layout_guardian_danmaku)!!.addMessage(liveGuardianDanmakuMessage)
    }


    fun showUserInfoDialog(b: String?) {

        // The card is fetched only when anchorInfo and the user id are both known. Otherwise the
        // call does nothing.
        if (audienceInfo != null && anchorInfo != null && b != null) {

            viewModel.getUserInfoCard(b!!, anchorId!!, object : IMLVBLiveRoomListener.CustomCallback<UserInfoCardResponse>{
                override fun onError(errCode: Int, errInfo: String) {

                    // The wait dialog is dismissed on both the error and success paths.
                    DialogHelper.getInstance().cancelWaitDialog()

                    CustomToast.showMessage(getString(R.string.live_user_info_error))
                }

                override fun onSuccess(response: UserInfoCardResponse) {
                    DialogHelper.getInstance().cancelWaitDialog()
                    showUserInfoCard(b,response)
                }
            })

        }
    }


    fun updateGravity(textView: TextView) {
        textView.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val lineCount = textView.lineCount

                // Three or more lines (lineCount - 1 >= 2) switch to top gravity. Two or fewer
                // keep the current gravity.
                if (lineCount-1 >= 2) {
                    textView.gravity =Gravity.TOP
                }
                // The listener removes itself after the first layout pass, so the check runs only
                // once per call.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

            }
        })

    }

    fun updateInviteShareTips() {
        dataBinding.flInviteTip.visibility = View.GONE
    }

    private fun handleBackPack(data: BackPackData) {
    }

    private fun handleGift(giftId: String, gift: GiftsBean) {


    }

    override fun onAnchorEnter(pusherInfo: AnchorInfo) {



    }

    override fun onAnchorExit(pusherInfo: AnchorInfo) {




    }

    override fun onAudienceEnter(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onAudienceExit(audienceInfo: LiveAudienceInfoResponse) {

    }

    override fun onNetConnected(networkType: NetworkType) {

    }

    override fun onRequestRoomPK(anchorInfo: AnchorInfo) {

    }

    override fun onQuitRoomPK(anchorInfo: AnchorInfo) {

    }

    override fun onRequestJoinAnchor(anchorInfo: AnchorInfo, reason: String) {


    }

    override fun onWarning(warningCode: Int, warningMsg: String, extraInfo: Bundle) {

    }
}
