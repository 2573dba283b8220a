package com.dalvotor.live.ui.audience

import android.os.Bundle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.live.R
import com.dalvotor.gaga.live.databinding.LiveActivityAudienceListBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

/**
 * The audience's live room screen: its pager holds the room (LiveAudienceFragment, whose fields
 * ARouter fills from the arguments) of the anchorId (or a live notice's anchor_id) and fromType extras.
 */
class LiveAudienceActivity : BaseGaGaActivity<LiveActivityAudienceListBinding, BaseMvvmViewModel>() {

    override fun getLayoutId(): Int = R.layout.live_activity_audience_list

    override fun initView() {
        val extras = intent.extras ?: Bundle()
        // a live notice names the anchor "anchor_id"
        intent.getStringExtra("anchor_id")?.let { extras.putString("anchorId", it) }
        val room = LiveAudienceFragment().apply { arguments = extras }
        dataBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1

            override fun createFragment(position: Int) = room
        }
    }
}
