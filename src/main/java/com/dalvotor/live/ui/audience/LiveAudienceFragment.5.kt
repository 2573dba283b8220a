package com.dalvotor.live.ui.audience

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.datacollector.DataCollectorUtils
import com.dalvotor.gaga.base.datacollector.NewDataCollectorManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.net.NetStateChangeObserver
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.service.manager.hiliveService
import com.dalvotor.gaga.base.service.manager.liveService
import com.dalvotor.gaga.base.sys.api.ApiCallback
import com.dalvotor.gaga.base.sys.api.live.LiveApi
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.SystemInfo
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.widget.ScrollLinearLayoutManager
import com.dalvotor.gaga.base.widget.gifts.dialog.GiftsBean
import com.dalvotor.gaga.base.widget.grade.GradeLinear
import com.dalvotor.gaga.data.model.base.NewBasePojo
import com.dalvotor.gaga.data.model.live.GuardianLevelName
import com.dalvotor.gaga.data.model.live.LiveAnchorsInfoResponse
import com.dalvotor.gaga.data.model.live.LiveAudienceInfoResponse
import com.dalvotor.gaga.data.model.live.LiveRoomInfoResponse
import com.dalvotor.gaga.data.model.live.LiveShowStatus
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveFragmentAudienceBinding
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.NiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.utils.click.AntiShake
import com.dalvotor.lib.res.widget.linearlayout.CardLinearLayout
import com.dalvotor.live.common.widget.TCInputTextMsgDialog
import com.dalvotor.live.common.widget.TCUserAvatarListAdapter
import com.dalvotor.live.liveroom.IMLVBLiveRoomListener
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo
import com.dalvotor.live.ui.guardian.GuardianHelper
import com.dalvotor.live.viewmodel.LiveAudienceModel
import kotlin.jvm.JvmField

@Route(path = "/live/LiveAudienceFragment")
class LiveAudienceFragment : BaseGaGaFragment<LiveFragmentAudienceBinding, LiveAudienceModel>(),
    IMLVBLiveRoomListener, View.OnClickListener,
    TCInputTextMsgDialog.OnTextSendListener, NetStateChangeObserver, BaseNiceDialog.OnShowOrDismissListener {
    private var layoutManager: ScrollLinearLayoutManager? = null

    @Autowired(name = "anchorId")
    @JvmField
    var anchorId: String? = null
    private var audienceInfo = LiveAudienceInfoResponse()
    private var anchorInfo: LiveAnchorsInfoResponse? = null
    private var roomInfo = LiveRoomInfoResponse()
    private var canScroll = true
    private var maxShowSize = 4
    private var currentPosition = -1
    private var isFirstLoad = false
    private var inputDialog: TCInputTextMsgDialog? = null

    /**
     * audienceInfo must already hold an id and extras, or the non-null assertions throw.
     */
    private fun loadAudienceInfo2() {
        LiveApi.getInstance()
            .getAudienceInfo(StringUtils.stringValue(audienceInfo.id!!), object : ApiCallback<NewBasePojo<LiveAudienceInfoResponse>>() {
                override fun onSuccess(status: Int, response: NewBasePojo<LiveAudienceInfoResponse>) {
                    if (response.data != null) {
                        // The fetched guard list replaces the cached one on audienceInfo first, so
                        // later reads of audienceInfo see the refreshed list. A response with null
                        // data leaves the cache and the dialog unchanged.
                        audienceInfo.extras!!.guardList = response.data.extras!!.guardList
                        var isGuardian = false
                        if (audienceInfo.extras!!.guardList != null) {
                            // A guardian flag is set only when the level is neither NONE nor
                            // SILVER, so a SILVER guard gets the same input dialog as a
                            // non-guardian.
                            if (GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.NONE
                                    && GuardianHelper.getUserGuardianLevel(audienceInfo.extras!!.guardList!!) != GuardianLevelName.SILVER) isGuardian = true
                        }
                        // This callback assumes inputDialog was created before the request
                        // completes; a null dialog throws here.
                        inputDialog!!.setGuardian(isGuardian)
                    }
                }
            })
    }

    /**
     * 守护位点击
     */
    private fun onGuardianSeatClick(view: View) {
        // The seat dialog opens only when AntiShake.check returns false for this view id.
        if (!AntiShake.check(view.id)) {
            // Both guards must pass before the non-null assertions in the call below.
            if (anchorId.isNullOrEmpty()) return
            if (anchorInfo == null) return
            liveService()!!.showGuardianVipSeatDialog(requireActivity(), roomInfo.id, anchorId!!, anchorInfo!!.extras.avatarUrl, false, childFragmentManager)
        }
    }

    /**
     * 处理观众列表消息
     */
    internal fun handleAudienceList(userInfoList: List<LiveAudienceInfoResponse>) {
        // An empty list changes nothing. Each entry is passed to handleAudienceJoinMsg in list
        // order.
        if (userInfoList.size > 0) {
            for (liveAudienceInfoResponse in userInfoList) {
                val userInfo = LiveBaseUserInfo(
                        liveAudienceInfoResponse.extras!!.gagaId,
                        StringUtils.stringValue(liveAudienceInfoResponse.id!!),
                        liveAudienceInfoResponse.extras!!.nickName,
                        liveAudienceInfoResponse.extras!!.avatarUrl,
                        liveAudienceInfoResponse.extras!!.imUser,
                        SystemInfo.getAppVersion().toString(),
                        if (liveAudienceInfoResponse.extras!!.guardList != null)
                            GuardianHelper.getUserGuardianLevel(liveAudienceInfoResponse.extras!!.guardList!!)
                        else
                            GuardianLevelName.NONE
                )
                handleAudienceJoinMsg(TCUserAvatarListAdapter.AudienceItemResponse(userInfo, liveAudienceInfoResponse.extras!!.score), true, false)
            }
        }
    }

    private fun onGiftSendClick(bean: GiftsBean) {
        val maps = ArrayMap<String, Any>()
        maps["action"] = 0
        maps["businessType"] = "pay"// 业务类型
        NewDataCollectorManager.creatModel("gagaHiAppEventStatistics", "click_liveSendGift", "直播间礼物赠送点击", DataCollectorUtils.getTime(), BaseManager.activeId, maps)
        // The click event is recorded before the gift is sent, so it is logged whether or not the
        // send succeeds.
        sendGift2(bean, true)
    }

    private fun showUserInfoCard(userId: String, cardInfo: UserInfoCardResponse) {
        if (context == null) return
        val nickname = cardInfo.nickname!!
        val avatar_url = cardInfo.avatarUrl!!
        val username = cardInfo.username!!
        // The signature starts empty, so a null signature falls through to the default texts
        // below.
        var sign: String? = ""
        val imUser = cardInfo.imUser!!
        val gagaId = cardInfo.gagaId!!
        if (cardInfo.signature != null) sign = cardInfo.signature
        if (cardInfo.audienceInfo != null) {
            val blockLevel = cardInfo.audienceInfo!!.blockLevel
        }
        // An empty string means there is no guard star, and the guard-star section is hidden. A
        // null or empty avatar URL counts the same as no guard star.
        var anchorGuardStarUrl = ""
        if (cardInfo.anchor != null) {
            val guardStar = cardInfo.anchor!!.guardStar
            if (guardStar != null) {
                val isEmpty = guardStar.avatarUrl.isNullOrEmpty()
                if (!isEmpty) {
                    anchorGuardStarUrl = guardStar.avatarUrl!!
                }
            }
        }
        
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_group_user_info) //设置dialog布局文件
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        // The dialog can build its view after the fragment lost its context.
                        // Dismissing here avoids getString and requireActivity failing below.
                        if (context == null) {
                            dialog.dismiss()
                            return
                        }
                        ImageLoader.getInstance().loadImage((holder.getView(R.id.iv_avatar) as ImageView), Util.getPicUrl(avatar_url))

                        // anchorInfo must already be loaded when a card opens. A card whose userId
                        // equals the anchor's gagaId gets the follow button and the live marker.
                        if (userId == anchorInfo!!.extras.gagaId) { // 主播
                            holder.getView(R.id.ll_follow).setVisibility(View.VISIBLE)
                            holder.getView(R.id.ll_chat).setVisibility(View.VISIBLE)
                            holder.getView(R.id.ll_manager).setVisibility(View.GONE)
                            holder.getView(R.id.ll_mark).setVisibility(View.VISIBLE)
                            if (!StringUtils.isEmpty(sign))
                                holder.setText(R.id.tv_sign, sign)
                            else
                                holder.setText(R.id.tv_sign, getString(R.string.live_anchor_normal))
                            ImageLoader.getInstance().loadGIF(holder.getView(R.id.iv_mark) as ImageView, "file:///android_asset/gif/living.gif")
                        } else {  // 观众
                            holder.getView(R.id.ll_mark).setVisibility(View.GONE)
                            holder.getView(R.id.ll_follow).setVisibility(View.GONE)
                            holder.getView(R.id.ll_chat).setVisibility(View.VISIBLE)
                            if (!StringUtils.isEmpty(sign))
                                holder.setText(R.id.tv_sign, sign)
                            else {
                                // Only on the viewer's own card does an empty signature show the
                                // prompt to write one; other viewers get the default text.
                                if (userId == StringUtils.stringValue(audienceInfo.id!!))
                                    holder.setText(R.id.tv_sign, getString(R.string.live_write_sign_tip))
                                else
                                    holder.setText(R.id.tv_sign, getString(R.string.live_sign_normal))
                            }
                        }

                        // An empty gagaId makes the avatar click a no-op. Otherwise it opens the
                        // HiLive home page or the personal center, depending on the app mode.
                        holder.getView(R.id.iv_avatar).setOnClickListener { if (!StringUtils.isEmpty(gagaId)) if (BaseManager.isHiLive()) hiliveService().toHomePage(gagaId) else findService().toPersonalCenter(gagaId) }

                        if (anchorGuardStarUrl.isEmpty()) {
                            holder.getView(R.id.rl_anchor_guard_star).visibility = View.GONE
                        } else {
                            holder.getView(R.id.rl_anchor_guard_star).visibility = View.VISIBLE
                            ImageLoader.getInstance().loadImage((holder.getView(R.id.iv_guard_star_avatar) as ImageView), Util.getPicUrl(anchorGuardStarUrl))
                        }

                        if (null != cardInfo.anchor) {
                            val gender: String
                            // On the current user's own card, "S" is passed to the grade view
                            // instead of the card's genderId.
                            if (gagaId == BaseManager.getCurrentgagaInfo()!!.gagaId) { // 是自己
                                gender = "S"
                            } else {
                                gender = cardInfo.genderId!!
                            }
                            val gradeLinear: GradeLinear = holder.getView(R.id.grade) as GradeLinear
                            // childFragmentManager throws once the fragment is detached, so the
                            // grade view is filled only while the fragment is added.
                            if (isAdded) {
                                gradeLinear.setAnchor(cardInfo.anchor, gender, childFragmentManager)
                            }
                        }
                        //会员图标显示
                        val ivVip: ImageView = holder.getView(R.id.iv_user_vip) as ImageView
                        ivVip.visibility = View.VISIBLE
                        val memberLevel = cardInfo.memberLevel
                        // Member level 10 shows vip_mini, 20 shows vip_ssvip and 30 shows
                        // vip_svip. Null or any other value hides the icon that was made visible
                        // just above.
                        if (memberLevel == null || memberLevel != 10) {
                            if (memberLevel == null || memberLevel != 20) {
                                if (memberLevel == null || memberLevel != 30) {
                                    ivVip.visibility = View.GONE
                                } else {
                                    ivVip.setImageResource(R.drawable.vip_svip)
                                }
                            } else {
                                ivVip.setImageResource(R.drawable.vip_ssvip)
                            }
                        } else {
                            ivVip.setImageResource(R.drawable.vip_mini)
                        }
                        // These checks run after the anchor/audience branch and override its
                        // VISIBLE setting. Chat is hidden for the current user's own card and for
                        // any user without an imUser.
                        if (userId == BaseManager.getCurrentgagaInfo()!!.gagaId) {
                            holder.getView(R.id.ll_chat).setVisibility(View.GONE)
                        }
                        if (StringUtils.isEmpty(imUser))
                        {
                            holder.getView(R.id.ll_chat).setVisibility(View.GONE)
                        }

                        // The manager row ends up hidden on every card, whichever branch ran.
                        holder.getView(R.id.ll_manager).setVisibility(View.GONE)
                        // 昵称设置
                        holder.setText(R.id.tv_nick_name, nickname)
                        holder.setText(R.id.tv_id, resources.getString(R.string.live_audience_dialog_group_user_infor_id) + username)
                        // isFirstLoad decides both the follow button's look and what a click does.
                        // When true, the button shows the followed state and a click unfollows.
                        if (isFirstLoad) {
                            (holder.getView(R.id.ll_follow) as CardLinearLayout).setBackgroundGradient(
                                    0, 0, GradientDrawable.OVAL)
                            (holder.getView(R.id.ll_follow) as CardLinearLayout).setBorderColor(
                                    ContextCompat.getColor(requireActivity(), R.color.live_follow_un))
                            (holder.getView(R.id.tv_follow) as TextView).setText(getString(R.string.live_already_follow))
                        } else {
                            (holder.getView(R.id.ll_follow) as CardLinearLayout).setBackgroundGradient(
                                    ContextCompat.getColor(requireActivity(), R.color.live_follow_start),
                                    resources.getColor(R.color.live_follow_end), 0
                            )
                            (holder.getView(R.id.tv_follow) as TextView).setText(getString(R.string.live_follow))
                        }
                        // The flag is read at click time, not when the view was built, so the
                        // action follows whatever isFirstLoad holds then.
                        holder.setOnClickListener(R.id.ll_follow) {
                            if (isFirstLoad) { // 已经关注则取消关注
                                unfollowAnchor(holder.getView(R.id.ll_follow), holder.getView(R.id.tv_follow) as TextView)
                            } else { // 未关注则关注
                                careAnchor2(holder.getView(R.id.ll_follow), holder.getView(R.id.tv_follow) as TextView, true, false)
                            }
                        }
                        holder.setOnClickListener(R.id.ll_chat) { JumpChatUtils.push(imUser, gagaId, avatar_url, nickname, activity!!) }
                        holder.setOnClickListener(R.id.iv_cancel) { dialog.dismiss() }

                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setShowOrDismissListener(BaseNiceDialog.OnShowOrDismissListener { show, s -> dispatchShowOrDismiss(show, s)}, LiveShowStatus.USERINFO.name)
                .show(childFragmentManager)
    }

    private fun onRefreshRequested(o: Any) {
        showFloatWindow()
    }

}
