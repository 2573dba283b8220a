/*
 * Shows a gift screen with tabs whose titles come from the my_gift string array. Intent extras are
 * gathered into one GiftListParamBean, which is shared by the gift list tabs. When the "flag"
 * extra is true, the screen shows the current user's own gifts: the bean takes the current user's
 * gagaId and the title becomes the own-gifts title. Otherwise the title names the person given in
 * the "name" extra. The tab bar is switched between fixed and scrollable according to the measured
 * width of all titles. The tab from the "type" extra is selected last.
 */
package com.dalvotor.gaga.find.mall

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.gaga.find.R
import com.dalvotor.gaga.find.databinding.ActivityMyGiftBinding
import com.dalvotor.gaga.find.mall.fragment.GiftListFragment
import com.dalvotor.gaga.find.mall.fragment.LiveGiftsFragment
import com.dalvotor.gaga.find.mall.modle.GiftListParamBean
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.tablayout.TabLayoutViewHelper
import com.dalvotor.lib.tablayout.XTabLayout
import com.dalvotor.lib.titlebar.TitleBar

/**
 * 我的礼物
 */
@Route(path = "/discovermall/MyGiftListActivity")
class MyGiftListActivity : BaseGaGaActivity<ActivityMyGiftBinding, BaseMvvmViewModel>() {
    private var tabLayout: XTabLayout? = null
    private var viewPager: ViewPager? = null
    private var titleBar: TitleBar? = null
    var tabLayoutViewHelper: TabLayoutViewHelper? = null
    /**
     * Tab index from the "type" extra, defaulting to 0; it is applied only at the end of initView,
     * after the pager and tabs are configured.
     */
    var current = 0
    /**
     * Cached so that every request for position 2 returns the same LiveGiftsFragment instance
     * instead of a new one.
     */
    internal var liveGiftsFragment: LiveGiftsFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_gift
    }

    private fun bindView() {
        tabLayout = findViewById<XTabLayout>(R.id.tablayout_x)
        viewPager = findViewById<ViewPager>(R.id.viewpager)
        titleBar = findViewById<TitleBar>(R.id.layout_title)
    }


    override fun initView() {
        // Must run first because the lines below dereference the three views with !! and would
        // throw while they are still null.
        bindView()
        if (intent != null) {
            current = intent.getIntExtra("type", 0)
        }
        val bean = GiftListParamBean()
        val `is` = intent.getBooleanExtra("flag", false)
        bean.isMyFlag = `is`
        // The receiverId extra is stored first; when "flag" is true it is replaced with the
        // current user's gagaId further down.
        bean.setGagaid(intent.getStringExtra("receiverId"))
        bean.name = intent.getStringExtra("name")
        bean.nickname = intent.getStringExtra("nickname")
        bean.imuser = intent.getStringExtra("imuser")
        bean.headurl = intent.getStringExtra("headurl")
        if (`is`) {
            bean.setGagaid(BaseManager.getCurrentGagaInfo().gagaId)
            titleBar!!.title = resources.getString(R.string.my_gifts)
        } else {
            val string = resources.getString(R.string.whosgift)
            // Fills the whosgift format with the name extra; if that extra is missing, Java
            // formatting prints "null" in the title.
            val s = String.format(string, bean.name)
            titleBar!!.title = s
        }
        // Keeps up to three pages on each side of the visible one alive in the ViewPager.
        viewPager!!.offscreenPageLimit = 3
        val stringArray = resources.getStringArray(R.array.my_gift)
        tabLayoutViewHelper = object : TabLayoutViewHelper(supportFragmentManager, tabLayout, viewPager, stringArray) {

            // Positions 0 and 1 create a GiftListFragment of type 0 or 1 over the shared bean.
            // Position 2 returns the cached live fragment, and any other position falls back to
            // type 1.
            override fun getItemFragment(position: Int): Fragment {
                var fragment: Fragment? = null
                when (position) {
                    0 -> fragment = GiftListFragment.newInstance(0, bean)
                    1 -> fragment = GiftListFragment.newInstance(1, bean)
                    2 -> {
                        if (liveGiftsFragment == null) {
                            liveGiftsFragment = LiveGiftsFragment()
                        }
                        fragment = liveGiftsFragment
                    }
                    else -> fragment = GiftListFragment.newInstance(1, bean)
                }
                return fragment!!
            }
        }
        titleBar!!.setLeftLayoutClickListener { view -> finishActivity(view) }
        // Joins all tab titles with no separator so their combined text width can be measured.
        val builder = StringBuilder()
        for (s in stringArray) {
            builder.append(s)
        }
        // Fixed tabs when all titles fit in half the screen width, otherwise scrollable
        if (DisplayUtils.getFontWidth(this, 18f, builder.toString()).toInt() < DisplayUtils.getScreenWidth(this) / 2) {
            // Example: titles measuring 400 px on a 1080 px screen give 400 < 540, so tabs are
            // fixed and the selected tab gets no extra width.
            tabLayout!!.tabMode = 1
            tabLayout!!.setSelectedTabAddWidth(0)
        } else {
            tabLayout!!.tabMode = 0
        }
        // Setting the current item after the helper and tab mode are set up lets the tab bar
        // reflect the chosen page.
        viewPager!!.currentItem = current
    }

    private fun finishActivity(view: View) {
        this.finish()
    }
}
