/*
 * Shows a featured screen of five swipeable list pages, with a tab strip above them and a search
 * button. initView styles the header for one of two themes. initMagicIndicator then builds the
 * pager and the tab navigator and keeps them in step: pager scroll and selection events go to the
 * indicator, and tapping a tab sets the pager item. Each page fragment the adapter creates is
 * stored in fragments by position, and onPageSelected updates currentIndex. This lets
 * onHiddenChanged refresh the visible page after the screen has been hidden for more than five
 * minutes.
 */
package com.dalvotor.gaga.meet.meetcarefullychosen

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.festival.FestivalManager
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.common.Common
import com.dalvotor.gaga.base.sys.util.L
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.sys.view.snowingview.utils.DensityUtil
import com.dalvotor.gaga.meet.R
import com.dalvotor.gaga.meet.databinding.FragmentCarefullyChoseBinding
import com.dalvotor.gaga.meet.search.SearchActivity
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel
import com.dalvotor.lib.res.utils.click.AntiShake
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Registered with ARouter under this path, so other modules can create this fragment by path
 * instead of by class.
 */
@Route(path = "/meet/MeetCarefullyChosenFragment")
class MeetCarefullyChosenFragment : BaseGaGaFragment<FragmentCarefullyChoseBinding, BaseMvvmViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_carefully_chose
    }


    override fun initView() {
        // There are two header themes. With the festival switch on, llTitle gets the festival
        // background, status-bar top padding and a 10dp margin above and below scro. Otherwise
        // only llTop is padded by the status-bar height, so the header starts below the status
        // bar.
        if (FestivalManager.homeNavSwitch()){
            dataBinding.llTitle.background = resources.getDrawable(R.drawable.meet_festival_top_bg)
            dataBinding.llTitle.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
            dataBinding.meetTitle.setTextColor(resources.getColor(R.color.font_black))
            dataBinding.ivSearch.setImageResource(R.drawable.meet_festival_search)
            // These new LayoutParams replace scro's current ones, so any size or margins from the
            // layout file give way to full width, wrapped height and the margins set here.
            var lp: LinearLayout.LayoutParams  = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,DensityUtil.dip2px(context,10f),0,DensityUtil.dip2px(context,10f));
            dataBinding.scro.setLayoutParams(lp);

        }else{
            dataBinding.llTop.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
            dataBinding.meetTitle.setTextColor(resources.getColor(R.color.font_black))
            dataBinding.ivSearch.setImageResource(R.mipmap.meet_search)
        }



        dataBinding.meetTitle.text = getString(R.string.chat_face_featured)
        dataBinding.ivSearch.setOnClickListener { v: View -> onSearchClick(v) }
        dataBinding.flAdv.visibility = View.GONE
        // In non-debug builds a tap on the title does nothing; with Common.isDebug set it opens
        // the config screen.
        dataBinding.meetTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Common.isDebug) {
                    JumpUtils.navigation("/app/ConfigActivity")
                }
            }
        })

        initPointData("page_live", "直播页面")
        initMagicIndicator()
    }

    override fun initData() {}
    /**
     * Holds one slot per page position, 0 to 4, filled by the adapter's getItem. A slot stays null
     * until its page is created and is overwritten whenever the adapter creates that page again.
     */
    val fragments: Array<MeetCarefullyChosenListFragment?> = arrayOfNulls(5)
    /**
     * Time of the most recent hide, in milliseconds; it stays 0 until the first hide.
     */
    private var lastHiddenTime: Long = 0
    /**
     * Position of the selected page, written by onPageSelected and read to choose which page to
     * refresh.
     */
    private var currentIndex = 0

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            lastHiddenTime = System.currentTimeMillis()
        } else {
            // The limit is 5 * 60 * 1000 = 300000 ms. A screen hidden at t = 0 and shown at t =
            // 300001 refreshes its current page, but at t = 300000 it does not. With no recorded
            // hide, lastHiddenTime is 0, so the gap is always over the limit. Only the current
            // page is refreshed, and nothing happens if its slot is still null.
            if (System.currentTimeMillis() - lastHiddenTime > 5 * 60 * 1000) {
                if (fragments.size > currentIndex) {
                    fragments[currentIndex]?.refreshData()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        L.d("page-----setUserVisibleHint", isVisibleToUser)
    }

    private fun initMagicIndicator() {
        val titleArray = resources.getStringArray(R.array.meet_un_live_title)
        val list = listOf(*titleArray)
        // With a limit of 5 and only 5 pages, every created page is kept instead of being
        // destroyed off screen. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the
        // current page.
        dataBinding.viewPager.offscreenPageLimit = 5
        dataBinding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(i: Int): Fragment {
                var fragment: Fragment? = null
                // Maps position to the argument for newInstance, with positions 2 and 3 swapped: 0
                // gives "0", 1 gives "1", 2 gives "3", 3 gives "2" and 4 gives "4".
                when (i % 5) {
                    3 ->
                        fragment = MeetCarefullyChosenListFragment.newInstance("2")

                    2 ->
                        fragment = MeetCarefullyChosenListFragment.newInstance("3")
                    else ->
                        fragment = MeetCarefullyChosenListFragment.newInstance((i % 5).toString())
                }
                // Every branch assigns a fragment, so the !! below always has a value. Storing the
                // instance here is what lets onHiddenChanged call refreshData on it.
                fragments[i % 5] = fragment as? MeetCarefullyChosenListFragment
                return fragment!!
            }

            override fun getCount(): Int {
                return 5
            }
        }

        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(i: Int) {
                dataBinding.magicIndicator.onPageScrollStateChanged(i)
            }

            // Since getCount is 5, i % 5 equals i here, and the indicator receives the pager's own
            // positions.
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                dataBinding.magicIndicator.onPageScrolled(i % 5, v, i1)
            }

            override fun onPageSelected(i: Int) {
                // currentIndex is updated for every selection, whether it came from a swipe or a
                // tab tap.
                currentIndex = i % 5
                dataBinding.magicIndicator.onPageSelected(i % 5)
            }
        })

        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from the string array, not from the pager's fixed count of 5.
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                // This position is used both for the title text and as the page a tap on this tab
                // selects.
                val position = i % 5
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The festival tab layout has a parent container and two images in addition to the
                // title. Its listener toggles all of them, so the selected tab shows the images
                // and the parent's selected state.
                if (FestivalManager.homeNavSwitch()){
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.meet_hm_tab_pager_title_layout, null)
                    val titleText: TextView = customLayout.findViewById(R.id.title_text)
                    val con_parent: ConstraintLayout = customLayout.findViewById(R.id.con_parent)
                    val ivi_1: AppCompatImageView  = customLayout.findViewById(R.id.iv_1)
                    val ivi_2: AppCompatImageView  = customLayout.findViewById(R.id.iv_2)

                    titleText.text = list[position]
                    commonPagerTitleView.contentView = customLayout
                    commonPagerTitleView.onPagerTitleChangeListener =
                        object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            // On deselection the text goes back to the c_607ef6 colour, both
                            // images are hidden but keep their space, and the parent leaves its
                            // selected state.
                            override fun onDeselected(i: Int, i1: Int) {
                                titleText.isSelected = false
                                titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.c_607ef6))
                                ivi_1.visibility=View.INVISIBLE
                                ivi_2.visibility=View.INVISIBLE
                                con_parent.isSelected=false
                            }

                            override fun onEnter(i: Int, i1: Int, v: Float, b: Boolean) {

                            }

                            override fun onLeave(i: Int, i1: Int, v: Float, b: Boolean) {

                            }

                            // On selection the text turns white, the parent is marked selected and
                            // both images appear.
                            override fun onSelected(i: Int, i1: Int) {
                                titleText.isSelected = true
                                titleText.setTextColor(Color.WHITE)
                                con_parent.isSelected=true
                                ivi_1.visibility=View.VISIBLE
                                ivi_2.visibility=View.VISIBLE
                            }

                        }
                    // Setting currentItem makes the pager fire onPageSelected, which updates
                    // currentIndex and the indicator in turn.
                    commonPagerTitleView.setOnClickListener {
                        L.d("-----position", position)
                        dataBinding.viewPager.currentItem = position

                    }
                }else{
                    val customLayout =
                        LayoutInflater.from(context).inflate(R.layout.meet_tab_pager_title_layout, null)
                    val titleText: TextView = customLayout.findViewById(R.id.title_text)
                    titleText.text = list[position]
                    commonPagerTitleView.contentView = customLayout
                    commonPagerTitleView.onPagerTitleChangeListener =
                        object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            // The plain theme only switches the title's selected state and colour.
                            override fun onDeselected(i: Int, i1: Int) {
                                titleText.isSelected = false
                                titleText.setTextColor(ContextCompat.getColor(mActivity, R.color.c_607ef6))
                            }

                            override fun onEnter(i: Int, i1: Int, v: Float, b: Boolean) {

                            }

                            override fun onLeave(i: Int, i1: Int, v: Float, b: Boolean) {

                            }

                            override fun onSelected(i: Int, i1: Int) {
                                titleText.isSelected = true
                                titleText.setTextColor(Color.WHITE)
                            }

                        }
                    commonPagerTitleView.setOnClickListener {
                        dataBinding.viewPager.currentItem = position
                    }
                }

                return commonPagerTitleView
            }

            // Returning null means no sliding indicator is drawn; only each title view's own state
            // marks the selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        dataBinding.magicIndicator.setNavigator(commonNavigator)
    }


    private fun onSearchClick(view: View) {
        // When AntiShake.check reports true for this view id, the tap is dropped.
        if (AntiShake.check(view.id)) {
            return
        }
        if (view.id == R.id.iv_search) {
            // Search requires a logged-in user; otherwise the login dialog is shown and no screen
            // opens.
            if (!BaseManager.isLogined()) {
                Util.showToLoginDialog(activity, true)
                return
            }
            val searchIntent = Intent(activity, SearchActivity::class.java)
            startActivity(searchIntent)
        }
    }
}
