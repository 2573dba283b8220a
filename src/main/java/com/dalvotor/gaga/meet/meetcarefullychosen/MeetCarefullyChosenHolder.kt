/*
 * Binds one featured-user entry to an existing view: country flag, avatar, nickname, gender badge,
 * an estimated age, and a tap handler on the greeting button that opens a chat with that user. The
 * constructor wraps the view in a BaseViewHolder and binds immediately through init, so creating
 * the object is all that is needed. The activity is held only through a WeakReference, and binding
 * is skipped once it has been cleared.
 */
package com.dalvotor.gaga.meet.meetcarefullychosen

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.help.GaGaHelper
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.data.model.pojo.MeetCarefullyChoseItemEntify
import com.dalvotor.gaga.meet.R
import com.dalvotor.lib.glide.image.ImageLoader
import java.lang.ref.WeakReference

class MeetCarefullyChosenHolder(
    private val rootView: View, private val item: MeetCarefullyChoseItemEntify,
    activity: AppCompatActivity?
) {
    private val viewHolder: BaseViewHolder = BaseViewHolder(rootView)
    private val activityRef = WeakReference<AppCompatActivity?>(activity)

    init {
        convertView()
    }

    fun convertView() {
        if (activityRef.get() == null) {
            return
        }
        GaGaHelper.setCountry(item.countryId, viewHolder.getView<ImageView>(R.id.iv_carefully_chosen_country), activityRef.get())
        ImageLoader.getInstance()
            .loadImage(
                viewHolder.getView<ImageView>(R.id.iv_carefully_chosen_header),
                Util.getPicUrl(item.avatarUrl)
            )
        viewHolder.setText(R.id.tv_carefully_chosen_name, item.nickName)

        val isOnline = item.isOnline

        if (isOnline != null && isOnline.toInt() == 1) {
            viewHolder.getView<TextView>(R.id.tv_carefully_chosen_name)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            viewHolder.getView<TextView>(R.id.tv_carefully_chosen_name)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        //性别
        if (item.genderId == "M") {
            // Only the exact value "M" gets the male colour and icon; any other value, including
            // null, gets the female ones.
            viewHolder.setBackgroundResource(R.id.ll_age, R.color.c_661976FF)
            viewHolder.setImageResource(R.id.iv_user_gender, R.mipmap.meet_ic_gender_man)
        } else {
            viewHolder.setBackgroundResource(R.id.ll_age, R.color.c_66FF458D)
            viewHolder.setImageResource(R.id.iv_user_gender, R.mipmap.meet_ic_gender_woman)
        }

        /// 年龄
        var age = 19L
        // Age falls back to 19 when birthday is null or not positive. Otherwise the elapsed
        // milliseconds are divided by 86400000 (ms per day), then by 365 with integer division,
        // and 1 is added. A birthday exactly 7300 days ago gives 7300 / 365 = 20, shown as 21.
        if (item.birthday != null) {
            if (item.birthday!! > 0L) {
                age =
                    ((System.currentTimeMillis() - item.birthday!!) / 86400000 / 365 + 1)
            }
        }
        viewHolder.setText(R.id.tv_user_age, age.toString())

        // The listener reads the activity when tapped, not when bound. It needs imUser, gagaId,
        // avatarUrl and nickName to be set, and the activity to still be available at that moment.
        viewHolder.getView<ImageView>(R.id.iv_carefully_chosen_hi).setOnClickListener { view ->
            JumpChatUtils.push(
                item.imUser!!,
                item.gagaId!!,
                item.avatarUrl!!,
                item.nickName!!,
                activityRef.get() as Activity
            )
        }
    }
}
