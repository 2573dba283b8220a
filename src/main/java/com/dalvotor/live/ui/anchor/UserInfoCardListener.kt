/*
 * Fills a user info card dialog for either the live anchor or an audience member, choosing between
 * them by comparing userId with the anchor's gagaId. The anchor view shows the live mark and, when
 * no sign is set, a prompt to write one. The audience view shows the manager entry and a default
 * sign. Both views load the avatar, the optional guard avatar, the grade bar, the VIP badge, the
 * nickname and the display id, and hook clicks for profile, manager and close.
 */
package com.dalvotor.live.ui.anchor

import android.view.View
import android.widget.ImageView
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.widget.grade.GradeLinear
import com.dalvotor.gaga.data.model.live.UserInfoCardResponse
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.base.utils.StringUtils
import com.dalvotor.lib.dialog.BaseNiceDialog
import com.dalvotor.lib.dialog.ViewConvertListener
import com.dalvotor.lib.dialog.ViewHolder
import com.dalvotor.lib.glide.image.ImageLoader

/*
* 个人信息监听
* */
class UserInfoCardListener(
    private val avatarUrl: String,
    private val userId: String,
    private val activity: LiveBaseAnchorActivity<*, *>,
    private val signRef: String?,
    private val guardAvatarRef: String?,
    private val cardUserInfo: UserInfoCardResponse,
    private val gagaId: String,
    private val nickName: String,
    private val displayId:String
) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        ImageLoader.getInstance().loadImage(holder.getView<ImageView>(R.id.iv_avatar), avatarUrl)
        // The anchor check reads activity.liveAnchorsInfoResponse, which is force-unwrapped, so
        // the anchor info must be loaded before this card is built.
        if (userId == activity.liveAnchorsInfoResponse!!.extras.gagaId) {
            //主播
            holder.getView<View>(R.id.ll_manager).visibility = View.GONE
            holder.getView<View>(R.id.ll_mark).visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_chat).visibility = View.GONE
            if (!StringUtils.isEmpty(signRef)) {
                holder.setText(R.id.tv_sign, signRef)
            } else {
                holder.setText(R.id.tv_sign, activity.getString(R.string.live_write_sign_tip))
            }
            ImageLoader.getInstance()
                .loadGIF(holder.getView<ImageView>(R.id.iv_mark), "file:///android_asset/gif/living.gif")
        } else {
            //用户
            holder.getView<View>(R.id.ll_manager).visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_mark).visibility = View.GONE
            if (!StringUtils.isEmpty(signRef)) {
                holder.setText(R.id.tv_sign, signRef)
            } else {
                holder.setText(R.id.tv_sign, activity.getString(R.string.live_sign_normal))
            }
        }
        holder.getView<View>(R.id.iv_avatar).setOnClickListener { view -> onAvatarClick(gagaId, view) }
        // The guard block appears only when guardAvatarRef is both non-null and non-empty.
        if (guardAvatarRef == null || guardAvatarRef!!.isEmpty()) {
            holder.getView<View>(R.id.rl_anchor_guard_star).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.rl_anchor_guard_star).visibility = View.VISIBLE
            ImageLoader.getInstance()
                .loadImage(holder.getView<ImageView>(R.id.iv_guard_star_avatar), guardAvatarRef)
        }


        // The grade bar is set only when the card carries anchor data. The viewer's own card
        // passes "S" in place of a gender; other cards pass genderId, which must then be non-null.
        if (cardUserInfo.anchor != null) {
            holder.getView<GradeLinear>(R.id.grade).setAnchor(
                cardUserInfo.anchor, if (gagaId == BaseManager.getCurrentgagaInfo()!!.gagaId) "S" else cardUserInfo.genderId!!,
                activity.getSupportFragmentManager()
            )
        }
        val iv_user_vip = holder.getView<ImageView>(R.id.iv_user_vip)
        iv_user_vip.setVisibility(View.VISIBLE)
        // memberLevel 10, 20 and 30 pick the mini, ssvip and svip badges. Any other level hides
        // the badge that was just made visible.
        when (cardUserInfo.memberLevel) {
            10 -> iv_user_vip.setImageResource(com.dalvotor.gaga.live.R.drawable.vip_mini)
            20 -> iv_user_vip.setImageResource(com.dalvotor.gaga.live.R.drawable.vip_ssvip)
            30 -> iv_user_vip.setImageResource(com.dalvotor.gaga.live.R.drawable.vip_svip)
            else -> iv_user_vip.setVisibility(View.GONE)
        }
        //关注
        holder.getView<View>(R.id.ll_follow).setVisibility(View.GONE)
        //私聊
        holder.getView<View>(R.id.ll_chat).setVisibility(View.GONE)

        // The manager entry's click is wired on every card, but the entry is visible only in the
        // audience branch.
        holder.getView<View>(R.id.ll_manager).setOnClickListener { view -> onManagerClick(cardUserInfo, activity, nickName, userId, view) }
        holder.setText(R.id.tv_nick_name, nickName)
        // The ID line shows displayId, while gagaId is the value the avatar click and the grade
        // check use.
        holder.setText(R.id.tv_id, "GaGaID：$displayId")
        holder.setOnClickListener(R.id.ll_follow) { view -> onFollowClick(view) }
        holder.setOnClickListener(R.id.ll_chat) { view -> onChatClick(view) }
        holder.setOnClickListener(R.id.iv_cancel) { view -> onCloseClick(dialog, view) }
    }

    /**
     * 关闭dialog
     */
    private fun onCloseClick(dialog: BaseNiceDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * 与ta私聊
     */
    private fun onChatClick(view: View) {
    }

    /**
     * 关注
     */
    private fun onFollowClick(view: View) {
    }

    /**
     * 管理
     */
    private fun onManagerClick(
        cardUserInfo: UserInfoCardResponse,
        activity: LiveBaseAnchorActivity<*, *>,
        nickName: String,
        userId: String,
        view: View
    ) {
        // The manager dialog opens only when audienceInfo and its id are both present. The id is
        // passed as a string, together with the activity's block value.
        if (cardUserInfo.audienceInfo != null) {
            cardUserInfo.audienceInfo!!.id?.let {
                activity.showManagerDialog(
                    it.toString(),
                    nickName,
                    activity.block,
                    userId
                )
            }
        }
    }

    /**
     * 点击头像
     */
    private fun onAvatarClick(gagaId: String, view: View) {
        // An empty gagaId makes the avatar tap do nothing; otherwise findService() opens that
        // user's personal center.
        if (!StringUtils.isEmpty(gagaId))
            findService().toPersonalCenter(gagaId)
    }
}
