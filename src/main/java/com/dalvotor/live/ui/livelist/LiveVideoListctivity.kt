/*
 * Hosts a single LiveVideoListFragment under a title bar whose left button closes the screen.
 * ARouter can open it by the path in @Route.
 */
package com.dalvotor.live.ui.livelist

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.sys.common.BaseMenuActivity
import com.dalvotor.gaga.live.R
import com.dalvotor.lib.titlebar.TitleBar

@Route(path = "/live/LiveVideoListctivity")
class LiveVideoListctivity:BaseMenuActivity() {
    var pageId = ""
    override fun initLayout(): Int {
        return R.layout.live_activity_video_list
    }

    override fun initView() {
        initPointData("page_gagalive", "gagalive页面")
        val liveVideoListFragment = LiveVideoListFragment()
        // Using commitAllowingStateLoss lets the replace run even after state has been saved,
        // though it may then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, liveVideoListFragment).commitAllowingStateLoss()
        findViewById<TitleBar>(R.id.titleBar).setLeftLayoutClickListener { finish() }
    }
}
