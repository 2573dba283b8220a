/*
 * Shows a two-tab screen, an emoticon shop and a bubble shop, in a ViewPager driven by a
 * SlidingTabLayout through NewTabLayoutViewHelper. initView first binds the views and click
 * listeners. It then reads the starting tab index and gagaId from the intent, falling back to the
 * current gaga's id when none is given. Tab fragments are created lazily with that gagaId and
 * cached in a two-slot array, and the pager is then moved to the requested tab.
 */
package com.dalvotor.gaga.mine

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import chat.module.ui.activity.bubble.BubbleShopFragment
import chat.module.ui.activity.emoticon.EmoticonRecommendFragment
import com.flyco.tablayout.SlidingTabLayout
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.mine.databinding.MineActivityDressUpBinding
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper

class MineDressUpActivity : BaseGaGaActivity<MineActivityDressUpBinding, BaseMvvmViewModel>() {
    private var slidingTabLayout: SlidingTabLayout? = null
    private var image_right: ImageView? = null
    private var viewPager: ViewPager? = null
    lateinit var tabLayoutViewHelper: NewTabLayoutViewHelper
    /**
     * One slot per tab title; its size must match the two titles built in initView, or
     * getItemFragment indexes out of range.
     */
    private val fragments = arrayOfNulls<Fragment>(2)
    /**
     * Index of the tab shown first, read from the "current" extra, with a default of 0.
     */
    var current = 0
    var gagaId: String? = null
    private var right: View? = null
    private var back: View? = null

    private fun btn_right(view: View) {
        onViewClick(view)
    }

    private fun btn_back(view: View) {
        onViewClick(view)
    }

    /**
     * Both click handlers route here; the back arrow finishes the activity.
     */
    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_right -> {

            }

            R.id.iv_back -> {finish()}
        }
    }

    private fun bindView() {
        slidingTabLayout = findViewById(R.id.tab_layout)
        image_right = findViewById(R.id.btn_right)
        viewPager = findViewById(R.id.view_pager)
        // right and image_right look up the same btn_right view.
        right = findViewById(R.id.btn_right)
        back = findViewById(R.id.iv_back)

        right?.setOnClickListener { view -> btn_right(view) }

        back?.setOnClickListener { view -> btn_back(view) }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_dress_up
    }

    override fun initView() {
        bindView()
        // Extras are read before the helper is built, so each fragment is created with the final
        // gagaId.
        if (intent != null) {
            current = intent.getIntExtra("current", 0)
            gagaId = intent.getStringExtra("gagaId")
        }
        // Empty ids, as well as null ones, fall back to the current gaga's id from BaseManager.
        if (TextUtils.isEmpty(gagaId)){
            gagaId = BaseManager.getCurrentGagaInfo().gagaId
        }
        // Title order fixes fragment order: position 0 is the emoticon shop and position 1 is the
        // bubble shop.
        val ss = arrayOf(
            resources.getString(R.string.emoticonshop),
            resources.getString(R.string.bubble_shop)
        )
        tabLayoutViewHelper = object : NewTabLayoutViewHelper(
            supportFragmentManager,
            slidingTabLayout,
            viewPager,
            ss,
            false,
            false
        ) {
            override fun getItemFragment(position: Int): Fragment {
                // The slot for a position is filled on its first request and reused after that.
                if (fragments[position] == null) {
                    // Any position other than 0 builds a bubble shop fragment; both kinds receive
                    // gagaId and false.
                    fragments[position] = if (position == 0) EmoticonRecommendFragment.getInstance(gagaId, false)
                    else BubbleShopFragment.getInstance(gagaId, false)
                }
                return fragments[position]!!
            }
        }
        tabLayoutViewHelper.setOnPageChanged { position -> onPageChanged(position) }
        // This is set after the helper is attached, so the pager opens on the tab requested by the
        // intent.
        viewPager!!.currentItem = current
    }

    private fun onPageChanged(position: Int) {}
}
