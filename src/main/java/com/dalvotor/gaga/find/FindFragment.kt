/*
 * Shows a tabbed screen: a view pager of child fragments, a tab strip above it and an action icon
 * on the right. initView picks the tab titles once, based on Util.secretChatSwitch(). That same
 * list sets the pager's page count, the tab strip's count and the tab labels, so they always
 * match. Changing the page swaps the icon. Tapping the icon opens login, publishing or search,
 * depending on login state and the current page.
 */
package com.dalvotor.gaga.find

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dalvotor.gaga.base.arouter.JumpUtils
import com.dalvotor.gaga.base.manager.BaseManager
import com.dalvotor.gaga.base.service.manager.findService
import com.dalvotor.gaga.base.sys.common.BaseGaGaFragment
import com.dalvotor.gaga.base.sys.util.Util
import com.dalvotor.gaga.base.widget.ScaleTransitionPagerTitleView
import com.dalvotor.gaga.find.databinding.FindFragmentFindBinding
import com.dalvotor.lib.bar.ImmersionBar
import com.dalvotor.lib.base.mvvm.viewmodel.BaseMvvmViewModel

import kotlin.jvm.JvmStatic

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FindFragment : BaseGaGaFragment<FindFragmentFindBinding, BaseMvvmViewModel>() {
    /**
     * Tab titles. The list is empty until initView fills it, so both adapters must read it only
     * after that point.
     */
    var mDataList: List<String> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance(): FindFragment {
            val args = Bundle()
            val fragment = FindFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.find_fragment_find
    }

    override fun initView() {
        (dataBinding as FindFragmentFindBinding).clRoot.setPadding(0, ImmersionBar.getStatusBarHeight(activity), 0, 0)
        // With the switch on there are two tabs: index 0 is menu_find and index 1 is
        // international_circle. The icon starts as search because page 0 is shown first. With the
        // switch off there is one tab and the icon is send.
        if (Util.secretChatSwitch()) {
            (dataBinding as FindFragmentFindBinding).ivRight.setImageResource(R.drawable.find_search)
            mDataList = listOf(
                resources.getString(R.string.menu_find), resources.getString(R.string.international_circle)
            )
        } else {
            (dataBinding as FindFragmentFindBinding).ivRight.setImageResource(R.drawable.find_send)
            mDataList = listOf(
                resources.getString(R.string.international_circle),
            )
        }

        (dataBinding as FindFragmentFindBinding).viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The page count comes from the title list, so it stays in step with the tab strip.
            override fun getCount(): Int {
                return mDataList.size
            }

            // The switch is checked again on every call. In both branches, each position gets its
            // fragment from findService().toFindCircle() through JumpUtils. requireContext() means
            // the fragment must be attached when a page is built. Only the visible page is
            // resumed, because of BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
            override fun getItem(position: Int): Fragment {
                return if (Util.secretChatSwitch()) {
                    when (position) {
                        0 -> {
                            JumpUtils.navigationFragment(findService().toFindCircle(), requireContext())
                        }
                        else -> {
                            JumpUtils.navigationFragment(findService().toFindCircle(), requireContext())
                        }

                    }
                } else {
                    when (position) {
                        else -> {
                            JumpUtils.navigationFragment(findService().toFindCircle(), requireContext())
                        }
                    }
                }
            }
        }
        (dataBinding as FindFragmentFindBinding).viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Rule for the icon: if there is only one tab, or page 1 of two is selected, show
                // send; if page 0 of two is selected, show search. Example: with two tabs,
                // selecting 1 shows send and selecting 0 shows search.
                if (mDataList.size == 1 || position == 1) {
                    (dataBinding as FindFragmentFindBinding).ivRight.setImageResource(R.drawable.find_send)
                } else {
                    if (position == 0) {
                        (dataBinding as FindFragmentFindBinding).ivRight.setImageResource(R.drawable.find_search)
                    } else {
                        (dataBinding as FindFragmentFindBinding).ivRight.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        // The tab strip is built from the same title list as the pager.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            // Draws a fixed line, 18dp wide and 4dp tall, in main_blue. MODE_EXACTLY uses
            // lineWidth instead of the title's width.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.setColors(ContextCompat.getColor(requireContext(), R.color.main_blue))
                return indicator
            }

            // Builds one title per tab from mDataList[index] at text size 21, with one colour when
            // unselected and another when selected.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val indicatorTitleView = ScaleTransitionPagerTitleView(context)
                indicatorTitleView.text = mDataList[index]
                indicatorTitleView.textSize = 21f
                indicatorTitleView.paddingLeft
                indicatorTitleView.normalColor = ContextCompat.getColor(requireContext(), R.color.c_92a3b7)
                indicatorTitleView.selectedColor = ContextCompat.getColor(requireContext(), R.color.font_black)
                // Tapping a title moves the pager to that title's index.
                indicatorTitleView.setOnClickListener { v: View? ->

                    (dataBinding as FindFragmentFindBinding).viewPager.currentItem = index
                }
                return indicatorTitleView
            }
        }
        (dataBinding as FindFragmentFindBinding).findIndicator.setNavigator(commonNavigator)
        // Passes the pager's scroll and selection events to the tab strip so the indicator follows
        // swipes.
        ViewPagerHelper.bind(
            (dataBinding as FindFragmentFindBinding).findIndicator,
            (dataBinding as FindFragmentFindBinding).viewPager
        )
        (dataBinding as FindFragmentFindBinding).ivRight.setOnClickListener {
            // Users who are not logged in see the login dialog, and no other action runs.
            if (!BaseManager.isLogined()) {
                Util.showToLoginDialog(activity, true)
            } else {
                // Uses the same rule as onPageSelected. Send opens the publish screen with an
                // empty argument. Search on page 0 of two opens the /meet/SearchActivity route.
                if (mDataList.size == 1 || (dataBinding as FindFragmentFindBinding).viewPager.currentItem == 1) {
                    findService().toPublishNews("")
                } else if ((dataBinding as FindFragmentFindBinding).viewPager.currentItem == 0) {
                    JumpUtils.navigation("/meet/SearchActivity")
                }

            }
        }
    }

    /**
     * Does nothing; all setup happens in initView.
     */
    override fun initData() {

    }

}
