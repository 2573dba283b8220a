/*
 * Keeps a ranked list of live-room audience avatars in which the top three scorers get ranking
 * badges. addItem either puts an entering viewer at the front, first dropping any older entry with
 * the same audienceId, or copies a new score onto the matching entries. It then re-sorts the list,
 * zeros every score below third place and sorts again. convert draws a badge only for positions 0
 * to 2 with a positive score.
 */
package com.dalvotor.live.common.widget

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.glide.image.ImageLoader
import com.dalvotor.lib.res.widget.imageview.CardImageView
import com.dalvotor.live.liveroom.message.LiveBaseUserInfo

class TCUserAvatarListAdapter(var mContext: Context, private val mPusherId: String?) : BaseQuickAdapter<TCUserAvatarListAdapter.AudienceItemResponse, BaseViewHolder>(R.layout.item_user_avatar) {
    /**
     * Added to the current time on each enter and then incremented, so viewers entering in the
     * same millisecond still get distinct enterTime values.
     */
    var i: Int = 0   // to set the time sequence

    class AudienceItemResponse(val audienceInfo: LiveBaseUserInfo, var score: Double) {
        var enterTime: Long = 0
    }

    fun addItem(userInfo: AudienceItemResponse, isEnter: Boolean): Boolean {
        if (isEnter) {
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().audienceInfo.audienceId == userInfo.audienceInfo.audienceId) {
                    iterator.remove()
                }
            }
            userInfo.enterTime = System.currentTimeMillis() + i++
            data.add(0, userInfo)
        } else {
            for (response in data) {
                if (response.audienceInfo.audienceId == userInfo.audienceInfo.audienceId) {
                    response.score = userInfo.score
                }
            }
        }
        // Both sorts are stable, so after them the list runs by score descending, with equal
        // scores newest entry first.
        if (data.size > 1) {
            data.sortByDescending { it.enterTime }
        }
        if (data.size > 1) {
            data.sortByDescending { it.score }
        }
        val size = data.size
        if (size > 0) {
            var i = 0
            while (i < size) {
                // Only the first three places keep a score: scores 5, 3, 2, 1 become 5, 3, 2, 0. A
                // later call with isEnter false can set that viewer's score again.
                if (i >= 3) data[i].score = 0.0
                i++
            }
        }
        data.sortWith(Comparator { r1, r2 -> if (r2.score == r1.score) r2.enterTime.compareTo(r1.enterTime) else r2.score.compareTo(r1.score) })
        this.notifyDataSetChanged()
        // Only the entry at index MAX_SIZE is dropped, so one call shrinks the list by at most
        // one.
        if (data.size > MAX_SIZE) {
            data.removeAt(MAX_SIZE)
            this.notifyItemRemoved(MAX_SIZE)
        }
        return true
    }

    /**
     * If several entries share the id, the last match is removed; returns false and leaves the
     * list untouched when none match.
     */
    fun removeItem(audienceId: String): Boolean {
        L.d("要移除的观众id", audienceId)
        var removeuser: AudienceItemResponse? = null
        for (user in data) {
            L.d("遍历观众id", audienceId)
            if (user.audienceInfo.audienceId == audienceId) {
                removeuser = user
            }
        }
        if (removeuser != null) {
            data.remove(removeuser)
            this.notifyDataSetChanged()
            return true
        }
        return false
    }

    override fun convert(helper: BaseViewHolder, item: AudienceItemResponse) {
        // The else branch clears the icon and sets a transparent border because a recycled holder
        // may still show an earlier badge.
        if (helper.adapterPosition == 0 && item.score > 0.0) {
            helper.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_01)
            helper.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_01))
        } else if (helper.adapterPosition == 1 && item.score > 0.0) {
            helper.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_02)
            helper.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_02))
        } else if (helper.adapterPosition == 2 && item.score > 0.0) {
            helper.setImageResource(R.id.iv_ranking, R.drawable.live_ranking_03)
            helper.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.live_ranking_03))
        } else {
            helper.setImageResource(R.id.iv_ranking, 0)
            helper.getView<CardImageView>(R.id.iv_avatar).setBorderColor(ContextCompat.getColor(mContext, R.color.tran))
        }
        ImageLoader.getInstance().loadImage(helper.getView<ImageView>(R.id.iv_avatar), Util.getPicUrl(item.audienceInfo.userAvatar))
    }

    companion object {

        private const val MAX_SIZE = 1000
    }
}
