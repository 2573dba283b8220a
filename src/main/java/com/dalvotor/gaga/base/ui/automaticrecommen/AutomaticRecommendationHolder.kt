/*
 * Looks up each row's views once, when the row is created. onBindViewHolder in
 * AutomaticRecommendationAdapter can then set them without calling findViewById again.
 */
package com.dalvotor.gaga.base.ui.automaticrecommen

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.ui.avatar.AvatarView

class AutomaticRecommendationHolder(itemview:View) :RecyclerView.ViewHolder(itemview){

    /**
     * The tv_call view is exposed as tvInvalidCall, and the adapter binds it to the call invite
     * action.
     */
    val tvInvalidCall = itemview.findViewById<AppCompatTextView>(R.id.tv_call)
    val ivAvatarView:AvatarView = itemview.findViewById(R.id.av_head)
    val tvName:AppCompatTextView = itemview.findViewById(R.id.tv_name)
    val tvId:AppCompatTextView = itemview.findViewById(R.id.tv_id)
    val ivSayHi:AppCompatImageView = itemview.findViewById(R.id.iv_say_hi)
    val vOnline:View = itemview.findViewById(R.id.v_online)

}
