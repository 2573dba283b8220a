/*
 * Shows a swipeable onboarding guide built from four inflated layouts, then leaves for login or
 * the main screen. initView inflates each layout into guideViews and wires only the last page's
 * enter button to enterApp. It hands the list to a ViewPager adapter and links the bezier
 * indicator to that pager. GuidePageChangeListener fades the indicator during the swipe from the
 * second-to-last page to the last, and hides it near the end. The activity finishes itself in
 * enterApp and also whenever it is paused.
 */
package com.dalvotor.gaga.splash

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.dalvotor.gaga.MainActivity
import com.dalvotor.gaga.R
import com.dalvotor.gaga.base.arouter.sign.JumpSignUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.base.ui.adapter.GuideViewPagerAdapter
import com.dalvotor.gaga.databinding.ActivityGuideBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.base.utils.ActivityUtils
import com.dalvotor.lib.res.widget.view.indicator.BezierIndicator

class LaunchGuideActivity : BaseGaGaActivity<ActivityGuideBinding, BaseMvvmViewModel>() {
    private var viewPager: ViewPager? = null
    private var guideAdapter: GuideViewPagerAdapter? = null
    private var guideViews: MutableList<View>? = null
    var bezierIndicator: BezierIndicator? = null

    /**
     * When BaseManager.isGaGaHi() is true it opens login; otherwise it starts MainActivity with
     * zoom animations. Either way the guide then finishes.
     */
    private fun enterApp(){
        if (BaseManager.isGaGaHi()) {
            JumpSignUtils.toLogin(this)
        } else {
            ActivityUtils.startActivity(
                MainActivity::class.java,
                R.animator.screen_zoom_in,
                R.animator.screen_zoom_out
            )
        }
        finish()
    }

    override fun getLayoutId(): Int {
        // Sets the fade transition as a side effect of supplying the layout id.
        overridePendingTransition(
            R.anim.alpha_enter,
            R.anim.alpha_exit
        )
        return R.layout.activity_guide
    }

    override fun initView() {
        super.initView()
        mImmersionBar?.transparentBar()?.init()

        guideViews = mutableListOf()

        for (i in guideLayoutIds.indices) {
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(guideLayoutIds[i], null)
            // Only the final layout, guide_view1, needs btn_enter, and that button is the sole
            // path into enterApp.
            if (i == guideLayoutIds.size - 1) {
                view.findViewById<Button>(R.id.btn_enter).setOnClickListener { enterApp() }
            }
            guideViews?.add(view)
        }
        viewPager = findViewById(R.id.vp_guide)
        guideAdapter = GuideViewPagerAdapter(guideViews)
        viewPager?.adapter = guideAdapter
        viewPager?.addOnPageChangeListener(GuidePageChangeListener())
        bezierIndicator = findViewById(R.id.bezierIndicator)
        bezierIndicator?.setUpWithViewPager(viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Finishing on pause means the guide cannot be returned to once the screen is left, for
        // example by going to the background.
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    inner class GuidePageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            posotionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // With four pages, position 2 is the second-to-last page. As posotionOffset moves from
            // 0 to 1 toward the last page, alpha goes from 1 to 0; an offset of 0.5 gives alpha
            // 0.5.
            if (position == guideViews!!.size - 2) {
                bezierIndicator!!.alpha = 1 - posotionOffset
                // Above 0.9 the indicator is removed from layout. Below that it is shown again, so
                // swiping back restores it.
                if (posotionOffset > 0.9)
                    bezierIndicator!!.visibility = View.GONE
                else
                    bezierIndicator!!.visibility = View.VISIBLE
            }
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    companion object{
        /**
         * Array order is page order, and the last entry must supply the enter button.
         */
        private val guideLayoutIds = intArrayOf(
            R.layout.guide_view3,
            R.layout.guide_view2,
            R.layout.guide_view4,
            R.layout.guide_view1
        )
    }
}
