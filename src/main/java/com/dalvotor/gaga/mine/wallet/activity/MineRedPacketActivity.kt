/*
 * Shows a red-packet screen with two tabs, each backed by a fragment for its tab position, and a
 * top image painted behind the status bar. `initView` loads the two tab titles and hands them, the
 * tab layout and the view pager to a `TabLayoutViewHelper` that builds one fragment per position.
 * `onCreate` sets the status-bar background through the companion helpers, then sets the title
 * text and colour. The companion's `setDrawable` reuses the platform's status-bar background view
 * when it exists, or adds a view of the same id and status-bar height to the decor view.
 */
package com.dalvotor.gaga.mine.wallet.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.mine.R
import com.dalvotor.gaga.mine.databinding.MineActivityGagaredpacketBinding
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.tablayout.TabLayoutViewHelper
import com.dalvotor.lib.tablayout.XTabLayout
import com.dalvotor.lib.titlebar.TitleBar

/**
 * 红包页面
 */
@Route(path = "/mine/GaGaRedPacketActivity")
class MineRedPacketActivity : BaseGaGaActivity<MineActivityGagaredpacketBinding, BaseMvvmViewModel>() {
    /**
     * Holds exactly two entries; index 0 and 1 are the tab positions passed to
     * `MineRedEnvelopeFragment.newInstance`.
     */
    private lateinit var titles: Array<String>
    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null
    private var titleBar: TitleBar? = null


    override fun getLayoutId(): Int = com.dalvotor.gaga.mine.R.layout.mine_activity_gagaredpacket

    override fun initView() {
        super.initView()
        titles = arrayOf(
            resources.getString(R.string.wsdd),
            resources.getString(R.string.wfcd)
        )
        tabLayout = findViewById<XTabLayout>(R.id.tab_layout)
        viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The helper instance is not stored in a field; the anonymous subclass only supplies the
        // page fragment for each position.
        object : TabLayoutViewHelper(supportFragmentManager, tabLayout, viewPager, titles) {
            override fun getItemFragment(position: Int): Fragment {
                // Position 0 pairs with the first title and position 1 with the second.
                return MineRedEnvelopeFragment.newInstance(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource id overload loads the drawable and delegates to the `Drawable` overload.
        setDrawable(this, R.drawable.mine_bg_red_packet_top)
        titleBar = findViewById<TitleBar>(R.id.layout_title)
        // Both `!!` assertions throw if the layout has no `layout_title` view or the title bar has
        // no title view.
        titleBar!!.setTitle(getString(R.string.gaga_red_packet))
        titleBar!!.getTitle()!!.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
    }

    companion object {
        /**
         * 设置状态栏背景
         *
         * @param activity 需要设置的activity
         * @param drawable 状态栏背景
         */
        fun setDrawable(activity: Activity, drawable: Drawable) {
            // On API 21 and above, the window draws its own bar background and the status bar
            // colour is transparent, so the drawable shows through. On API 19 and 20, only the
            // translucent flag is set. Below API 19, no flag is set, but the view below is still
            // set or added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = activity.resources
                    .getColor(android.R.color.transparent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            val decorView = activity.window.decorView as ViewGroup
            // Looks up the platform's status-bar background view by resource name, so the code
            // does not depend on a compile-time id.
            val statusBarView = decorView.findViewById<View>(
                activity.resources.getIdentifier(
                    "statusBarBackground", "id", "android"
                )
            )
            if (statusBarView != null) {
                if (statusBarView.visibility == View.GONE) {
                    statusBarView.visibility = View.VISIBLE
                }
                statusBarView.background = drawable
            } else {
                // The added view carries the same id, so a later call finds it and updates its
                // background instead of adding a second view.
                decorView.addView(createStatusBarView(activity, drawable))
            }
        }

        /**
         * 设置状态栏背景
         *
         * @param activity   需要设置的activity
         * @param drawableId 背景的资源id
         */
        fun setDrawable(activity: Activity, @DrawableRes drawableId: Int) {
            val drawable = activity.resources.getDrawable(drawableId)
            setDrawable(activity, drawable)
        }

        private fun createStatusBarView(activity: Activity, drawable: Drawable): View {
            val statusBarView = View(activity)
            // The width fills the decor view and the height equals the status bar height that
            // `ImmersionBar` reports.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ImmersionBar.getStatusBarHeight(activity)
            )
            statusBarView.layoutParams = params
            statusBarView.background = drawable
            statusBarView.id = activity.resources.getIdentifier("statusBarBackground", "id", "android")
            return statusBarView
        }
    }
}
