/*
 * Shows recommended users in a RecyclerView list, one row per AutomaticRecommenBean, using the
 * views held by AutomaticRecommendationHolder. setData replaces the whole list and redraws every
 * row. Binding a row fills in the avatar, name, id and online dot, and wires two buttons. Both
 * buttons act on whatever activity GaGaActivityManager reports as current: one opens a chat with
 * that row's user and the other starts a call invite.
 */
package com.dalvotor.gaga.base.ui.automaticrecommen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalvotor.gaga.base.R
import com.dalvotor.gaga.base.arouter.chat.JumpChatUtils
import com.dalvotor.gaga.base.manager.GaGaActivityManager
import com.dalvotor.gaga.base.service.manager.callingService
import com.dalvotor.gaga.data.model.pojo.AutomaticRecommenBean
import com.dalvotor.gaga.base.utils.NoDoubleClickListener

class AutomaticRecommendationAdapter : RecyclerView.Adapter<AutomaticRecommendationHolder>() {

    private var recommendations = ArrayList<AutomaticRecommenBean>()

    override fun getItemCount(): Int {
        return recommendations.size
    }

    /**
     * Copies the items into the adapter's own list, so later adds or removes on the caller's list
     * do not reach the rows until setData is called again.
     */
    fun setData(list:ArrayList<AutomaticRecommenBean>){
        recommendations.clear()
        recommendations.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AutomaticRecommendationHolder, position: Int) {
        val bean = recommendations[position]
        holder.apply {
            ivAvatarView.setAvatar(bean.avatarUrl)
            tvName.text = bean.nickname
            tvId.text = bean.username
            // Only an isOnline value of exactly 1 shows the dot, and INVISIBLE keeps the dot's
            // layout space so the row does not shift.
            vOnline.visibility = if (bean.isOnline==1) View.VISIBLE else View.INVISIBLE

            ivSayHi.setOnClickListener(object :NoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    // If there is no current activity, the tap does nothing.
                    val currentActivity = GaGaActivityManager.currentActivity
                    currentActivity?.let {
                        JumpChatUtils.push(bean.imUser,bean.gagaId,bean.avatarUrl,bean.nickname,it as AppCompatActivity)
                    }
                }
            })

            tvInvalidCall.setOnClickListener(object :NoDoubleClickListener(){
                override fun onNoDoubleClick(v: View?) {
                    val currentActivity = GaGaActivityManager.currentActivity
                    currentActivity?.let {
                        // pcId is passed as its string form.
                        callingService().inviteCallDetail(it as AppCompatActivity,bean.gagaId,bean.pcId.toString(),bean.nickname,bean.avatarUrl)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutomaticRecommendationHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_automatic_recommendation, parent, false)
        return AutomaticRecommendationHolder(view)
    }
}
