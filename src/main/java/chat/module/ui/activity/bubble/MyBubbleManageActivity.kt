/*
 * Sets up a screen with two swipe-locked tab pages, each a BubbleFragment built with index 0 or 1,
 * under a title bar whose left button goes back. initView first looks up the views in bindView and
 * then wires them in initEvents, so every later step relies on those lookups having found non-null
 * views. The tab titles come from a string array resource and also decide whether the tabs share
 * the width equally.
 */
package chat.module.ui.activity.bubble

import androidx.fragment.app.Fragment
import chat.module.R
import chat.module.databinding.ActivityBubbleManageBinding
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.dalvotor.gaga.base.sys.common.BaseGaGaActivity
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.utils.DisplayUtils
import com.dalvotor.lib.res.widget.viewpager.ViewPagerSlide
import com.dalvotor.lib.tablayout.NewTabLayoutViewHelper
import com.dalvotor.lib.titlebar.TitleBar

class MyBubbleManageActivity : BaseGaGaActivity<ActivityBubbleManageBinding, BaseMvvmViewModel>() {

    private var tabLayout: SlidingTabLayout? = null
    private var viewPager: ViewPagerSlide? = null
    private var titleBar: TitleBar? = null
    private var appBarLayout: AppBarLayout? = null
    var tabLayoutViewHelper: NewTabLayoutViewHelper? = null
    private var bubbleTitles: Array<String>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bubble_manage
    }

    override fun initView() {
        bindView()
        initEvents()
    }

    private fun bindView() {
        tabLayout = findViewById(R.id.tablayout_x)
        viewPager = findViewById(R.id.viewpager)
        titleBar = findViewById(R.id.layout_title)
        appBarLayout = findViewById(R.id.appbar)
    }

    private fun initEvents() {
        titleBar!!.setTitle(resources.getString(R.string.chat_bubble_manage))

        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        viewPager!!.offscreenPageLimit = 2
        viewPager!!.setSlide(false)

        //Tablayout
        //设置标题
        bubbleTitles = resources.getStringArray(R.array.bubble_manage)

        //获取所有标题的宽度，如果未超出屏幕宽度则均分
        val allTitleWidth = DisplayUtils.getFontWidth(
            this, 16f,
            bubbleTitles!!.joinToString("")
        ).toInt()
        // All titles are joined and measured at 16f; if they total 300 px on a 1080 px screen, the
        // tabs are spaced equally, but at 1080 px or more they are not.
        tabLayout!!.setTabSpaceEqual(allTitleWidth < DisplayUtils.getScreenWidth(this))

        tabLayoutViewHelper = object : NewTabLayoutViewHelper(supportFragmentManager, tabLayout, viewPager, bubbleTitles) {
            // Any position other than 0 or 1 gets a blank Fragment.
            override fun getItemFragment(position: Int): Fragment {
                return when (position) {
                    0 -> BubbleFragment.getInstance(0, false)
                    1 -> BubbleFragment.getInstance(1, false)
                    else -> Fragment()
                }
            }
        }
        titleBar!!.setLeftLayoutClickListener { onBackPressed() }
    }
}
